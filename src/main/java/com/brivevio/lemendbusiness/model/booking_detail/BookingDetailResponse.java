/*
 * Wraps the booking detail call: status and msg strings plus one object under the camel-case key
 * bookingDetail. If the server omits that key, getBookingDetail returns null.
 */
package com.brivevio.lemendbusiness.model.booking_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetailResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("bookingDetail")
    @Expose
    private BookingDetail bookingDetail;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public BookingDetail getBookingDetail() {
        return bookingDetail;
    }
}
