/*
 * Holds the wallet reply's status, message and balance, all as strings; WalletActivity shows the
 * balance unparsed after "₹", and only when the status is "200".
 */
package com.brivevio.lemendbusiness.model.wallet_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletResp {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("balance")
    @Expose
    private String balance;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBalance() {
        return balance;
    }
}
