/*
 * A booking list row that Gson fills into eight string fields with getters only. Beside the keys
 * it shares with BookingDet, it reads bookingid, servicename and isseen. Any key the server omits
 * stays null, and amounts and dates are returned as sent.
 */
package com.brivevio.lemendbusiness.model.booking_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the seller's bookings; the keys are those of booking_detail.BookingDet.
 */
public class Bookinglist {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("servicename")
    @Expose
    private String servicename;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("timeslot")
    @Expose
    private String timeslot;
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("estimation_amount")
    @Expose
    private String estimationAmount;
    /**
     * isseen stays a raw string; this class defines no true-or-false mapping, so callers compare
     * the text themselves.
     */
    @SerializedName("isseen")
    @Expose
    private String isseen;

    public String getBookingid() {
        return bookingid;
    }

    public String getServicename() {
        return servicename;
    }

    public String getFname() {
        return fname;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getTimeslot() {
        return timeslot;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getEstimationAmount() {
        return estimationAmount;
    }

    public String getIsseen() {
        return isseen;
    }
}
