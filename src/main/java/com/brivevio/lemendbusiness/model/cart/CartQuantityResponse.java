/*
 * Carries status and totalrecords, a count returned as a String. Callers must parse it, and a
 * missing key leaves it null.
 */
package com.brivevio.lemendbusiness.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartQuantityResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("totalrecords")
    @Expose
    private String totalrecords;

    public String getStatus() {
        return status;
    }

    public String getTotalrecords() {
        return totalrecords;
    }
}
