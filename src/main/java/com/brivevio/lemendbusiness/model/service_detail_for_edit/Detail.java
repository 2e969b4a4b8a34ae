/*
 * Represents one service's editable record as Gson reads it from JSON: identifiers and category,
 * pricing, descriptive texts, an image list, an attribute list, per-day time slots and a main
 * image. Nested arrays are built into Serviceimage, AttributeEdit and Timeslot objects. Each
 * Timeslot holds its own list of Timeslot_ entries, giving a two-level day-then-slot structure.
 * The class does no validation or calculation; getters return fields and setters replace them
 * directly.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Detail {

    @SerializedName("serviceid")
    @Expose
    private String serviceid;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("servicename")
    @Expose
    private String servicename;
    @SerializedName("payment_terms")
    @Expose
    private String paymentTerms;
    /**
     * All prices and the discount are Strings, so values such as "1000" and "10" need parsing
     * before any arithmetic, and nothing here relates cost, discount, selling price and booking
     * amount to each other. A JSON number in any of these keys is stored in its string form.
     */
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("discount_percent")
    @Expose
    private String discountPercent;
    @SerializedName("discount_value")
    @Expose
    private String discountValue;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("booking_amount")
    @Expose
    private String bookingAmount;
    @SerializedName("shortdescription")
    @Expose
    private String shortdescription;
    @SerializedName("longdescription")
    @Expose
    private String longdescription;
    @SerializedName("inclusion")
    @Expose
    private String inclusion;
    @SerializedName("exclusion")
    @Expose
    private String exclusion;
    @SerializedName("terms_conditions")
    @Expose
    private String termsConditions;
    @SerializedName("price_information")
    @Expose
    private String priceInformation;
    /**
     * The three lists default to null and stay null when their keys are absent, so callers get
     * null rather than an empty list and must check before looping or adding.
     */
    @SerializedName("serviceimage")
    @Expose
    private List<Serviceimage> serviceimage = null;
    /**
     * This key is the same as in the booking-detail model, but here it must be a JSON array; an
     * object in this position makes Gson fail the parse.
     */
    @SerializedName("serviceAttributes")
    @Expose
    private List<AttributeEdit> serviceAttributes = null;
    /**
     * Outer level of the schedule: each Timeslot carries a dayname and its own list under the same
     * timeslot key, so a separate Timeslot_ class holds the inner entries.
     */
    @SerializedName("timeslot")
    @Expose
    private List<Timeslot> timeslot = null;
    /**
     * A single image value as text, separate from the serviceimage list; nothing here checks that
     * it appears in that list.
     */
    @SerializedName("mainimage")
    @Expose
    private String mainimage;



    public String getMainimage() {
        return mainimage;
    }

    public void setMainimage(String mainimage) {
        this.mainimage = mainimage;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public void setSellingprice(String sellingprice) {
        this.sellingprice = sellingprice;
    }

    public String getBookingAmount() {
        return bookingAmount;
    }

    public void setBookingAmount(String bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public String getLongdescription() {
        return longdescription;
    }

    public void setLongdescription(String longdescription) {
        this.longdescription = longdescription;
    }

    public String getInclusion() {
        return inclusion;
    }

    public void setInclusion(String inclusion) {
        this.inclusion = inclusion;
    }

    public String getExclusion() {
        return exclusion;
    }

    public void setExclusion(String exclusion) {
        this.exclusion = exclusion;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

    public String getPriceInformation() {
        return priceInformation;
    }

    public void setPriceInformation(String priceInformation) {
        this.priceInformation = priceInformation;
    }

    public List<Serviceimage> getServiceimage() {
        return serviceimage;
    }

    public void setServiceimage(List<Serviceimage> serviceimage) {
        this.serviceimage = serviceimage;
    }

    public List<AttributeEdit> getServiceAttributes() {
        return serviceAttributes;
    }

    public void setServiceAttributes(List<AttributeEdit> serviceAttributes) {
        this.serviceAttributes = serviceAttributes;
    }

    public List<Timeslot> getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(List<Timeslot> timeslot) {
        this.timeslot = timeslot;
    }

}
