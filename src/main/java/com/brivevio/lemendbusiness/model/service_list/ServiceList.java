/*
 * Carries one service entry as Gson reads it from JSON: each field takes the value of the key
 * named in its @SerializedName, and @Expose keeps it in when Gson is set to skip fields without
 * that annotation. Every value, prices and amounts included, is kept as a String with no parsing
 * or checks, so any arithmetic has to convert it first. The getters and setters only read and
 * write the matching field.
 */
package com.brivevio.lemendbusiness.model.service_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceList {

    @SerializedName("serviceid")
    @Expose
    private String serviceid;
    @SerializedName("servicename")
    @Expose
    private String servicename;
    @SerializedName("paymentterm")
    @Expose
    private String paymentterm;
    /**
     * Cost price, discount, selling price and booking amount arrive as text; an empty or
     * non-numeric value passes through unchanged and only fails when something parses it.
     */
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("discountvalue")
    @Expose
    private String discountvalue;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("bookingamount")
    @Expose
    private String bookingamount;
    /**
     * Unlike the other keys this one is camelCase, so the JSON must use exactly imageUrl for this
     * field to be filled.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getPaymentterm() {
        return paymentterm;
    }

    public void setPaymentterm(String paymentterm) {
        this.paymentterm = paymentterm;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public String getDiscountvalue() {
        return discountvalue;
    }

    public void setDiscountvalue(String discountvalue) {
        this.discountvalue = discountvalue;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public void setSellingprice(String sellingprice) {
        this.sellingprice = sellingprice;
    }

    public String getBookingamount() {
        return bookingamount;
    }

    public void setBookingamount(String bookingamount) {
        this.bookingamount = bookingamount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
