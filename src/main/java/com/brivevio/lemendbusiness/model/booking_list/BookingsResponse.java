/*
 * Booking list reply with only status and bookinglist, and no msg key. An absent bookinglist makes
 * getBookinglist return null, so check it before iterating.
 */
package com.brivevio.lemendbusiness.model.booking_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("bookinglist")
    @Expose
    private List<Bookinglist> bookinglist;

    public String getStatus() {
        return status;
    }

    public List<Bookinglist> getBookinglist() {
        return bookinglist;
    }
}
