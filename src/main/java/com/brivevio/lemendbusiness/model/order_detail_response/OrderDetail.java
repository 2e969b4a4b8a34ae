/*
 * Gson fills one order from JSON. It reads header fields such as id, date, status, quantity,
 * shipping cost and total, then the product lines under prodetails, then the shipping contact
 * under s-prefixed keys. Every value is a string or list with getters only, so callers parse money
 * and counts themselves. Ordertotal is taken as sent, not summed from the lines.
 */
package com.brivevio.lemendbusiness.model.order_detail_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order with its products and the shipping address.
 */
public class OrderDetail {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("orderdate")
    @Expose
    private String orderdate;
    @SerializedName("orderstatus")
    @Expose
    private String orderstatus;
    /**
     * Quantity is its own key, not derived from the qty values of prodetails.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("shippingcost")
    @Expose
    private String shippingcost;
    @SerializedName("ordertotal")
    @Expose
    private String ordertotal;
    /**
     * Prodetails is null, not empty, when the key is absent; iterate only after a null check.
     */
    @SerializedName("prodetails")
    @Expose
    private List<Productdetail> prodetails;
    @SerializedName("sfname")
    @Expose
    private String sfname;
    @SerializedName("slname")
    @Expose
    private String slname;
    @SerializedName("emailid")
    @Expose
    private String emailid;
    @SerializedName("sphone")
    @Expose
    private String sphone;
    @SerializedName("saddress")
    @Expose
    private String saddress;
    /**
     * The JSON key is spelled slankmark. Renaming the field is harmless, but changing the
     * SerializedName value stops the landmark from loading.
     */
    @SerializedName("slankmark")
    @Expose
    private String slankmark;
    @SerializedName("scity")
    @Expose
    private String scity;
    @SerializedName("sstate")
    @Expose
    private String sstate;
    @SerializedName("spincode")
    @Expose
    private String spincode;

    public String getOrderid() {
        return orderid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippingcost() {
        return shippingcost;
    }

    public String getOrdertotal() {
        return ordertotal;
    }

    public List<Productdetail> getProdetails() {
        return prodetails;
    }

    public String getSfname() {
        return sfname;
    }

    public String getSlname() {
        return slname;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getSphone() {
        return sphone;
    }

    public String getSaddress() {
        return saddress;
    }

    public String getSlankmark() {
        return slankmark;
    }

    public String getScity() {
        return scity;
    }

    public String getSstate() {
        return sstate;
    }

    public String getSpincode() {
        return spincode;
    }
}
