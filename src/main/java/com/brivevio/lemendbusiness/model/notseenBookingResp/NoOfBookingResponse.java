/*
 * Holds status and totalrec, a count sent as text. Parse it before doing arithmetic, and expect
 * null if the server omits the key.
 */
package com.brivevio.lemendbusiness.model.notseenBookingResp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoOfBookingResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("totalrec")
    @Expose
    private String totalrec;

    public String getStatus() {
        return status;
    }

    public String getTotalrec() {
        return totalrec;
    }
}
