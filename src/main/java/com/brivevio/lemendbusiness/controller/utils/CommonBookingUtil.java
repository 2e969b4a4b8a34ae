/*
 * Keeps one static shared BookingData. getFormData creates it lazily on first use, and clearData
 * drops it so the next call starts with a blank object.
 */
package com.brivevio.lemendbusiness.controller.utils;

public class CommonBookingUtil {

    public static BookingData bookingFormData;


    public static BookingData getFormData() {
        if (bookingFormData == null)
            bookingFormData = new BookingData();

        return bookingFormData;
    }

    public static void clearData() {
        bookingFormData = null;
    }

}
