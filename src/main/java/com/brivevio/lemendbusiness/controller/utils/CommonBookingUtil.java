package com.brivevio.lemendbusiness.controller.utils;

/**
 * One booking form shared by every screen in the process, created when first read.
 */
public class CommonBookingUtil {

    public static BookingData plotFormData;


    public static BookingData getFormData() {
        if (plotFormData == null)
            plotFormData = new BookingData();

        return plotFormData;
    }

    public static void clearData() {
        // The next getFormData() call starts a new, empty form.
        plotFormData = null;
    }

}
