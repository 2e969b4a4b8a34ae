/*
 * Gson fills these thirteen string fields from one booking object. There are no setters or
 * constructors, so values come only from parsing, and any key the server leaves out stays null.
 * Dates, the slot and the amount are returned as unparsed text, so callers convert them
 * themselves.
 */
package com.brivevio.lemendbusiness.model.booking_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The booking itself: its state, its visit and the customer's address.
 */
public class BookingDet {

    /**
     * Booking and payment state are separate keys, and both stay raw server strings with no enum
     * mapping here.
     */
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("timeslot")
    @Expose
    private String timeslot;
    /**
     * Amount and otp are read as text and returned exactly as sent; Gson's String adapter also
     * accepts a JSON number here and yields its text.
     */
    @SerializedName("estimation_amount")
    @Expose
    private String estimationAmount;
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Customer details begin here; the address is split over address, landmark, city, state and
     * country and is never joined in this class.
     */
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getTimeslot() {
        return timeslot;
    }

    public String getEstimationAmount() {
        return estimationAmount;
    }

    public String getOtp() {
        return otp;
    }

    public String getFname() {
        return fname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }
}
