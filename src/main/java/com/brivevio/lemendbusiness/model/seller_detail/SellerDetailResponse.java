/*
 * Seller detail reply: status, msg and one seller_detail Seller. This is not the seller_login
 * Seller of the same simple name; the two packages differ.
 */
package com.brivevio.lemendbusiness.model.seller_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellerDetailResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("seller")
    @Expose
    private Seller seller;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Seller getSeller() {
        return seller;
    }
}
