/*
 * The seller returned by sign-in: uid, first and last name, email, mobile and logo, all strings
 * with getters only. Names come as separate fname and lname keys, and this class offers no
 * combined name. Any key the server omits stays null.
 */
package com.brivevio.lemendbusiness.model.seller_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seller {

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("sellerlogo")
    @Expose
    private String sellerlogo;

    public String getUid() {
        return uid;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSellerlogo() {
        return sellerlogo;
    }
}
