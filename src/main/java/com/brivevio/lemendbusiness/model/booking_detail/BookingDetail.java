/*
 * Maps one booking's detail JSON onto a Java object through Gson: each field is filled from the
 * key in its SerializedName annotation, and nested objects and arrays become their own model
 * classes. The getters and setters read and write the fields directly. Nothing here checks or
 * derives a value, so each field holds what the response carried, or null when its key is missing.
 * Text such as payment terms and descriptions arrives as plain strings for the caller to display
 * or parse.
 */
package com.brivevio.lemendbusiness.model.booking_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingDetail {

    /**
     * Stored as text; if the JSON holds a number here, Gson converts it to its string form.
     */
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("servicename")
    @Expose
    private String servicename;
    @SerializedName("sellerid")
    @Expose
    private String sellerid;
    @SerializedName("sellername")
    @Expose
    private String sellername;
    /**
     * The JSON key uses an underscore while the field is camelCase, and only the annotation links
     * them: renaming the field leaves parsing unchanged, but editing the annotation string stops
     * Gson from filling it.
     */
    @SerializedName("payment_terms")
    @Expose
    private String paymentTerms;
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
     * Must be a JSON array of image objects. The explicit null initializer means the getter
     * returns null, not an empty list, when the key is absent, so callers should iterate only
     * after a null check.
     */
    @SerializedName("serviceimage")
    @Expose
    private List<Serviceimage> serviceimage = null;
    /**
     * Read here as a single JSON object, unlike the edit-detail model where the same key holds an
     * array; Gson rejects a value of the other shape and the parse fails.
     */
    @SerializedName("serviceAttributes")
    @Expose
    private ServiceAttributes serviceAttributes;
    @SerializedName("bookingDet")
    @Expose
    private BookingDet bookingDet;
    /**
     * Like serviceAttributes and bookingDet, this key is camelCase, so the annotation string must
     * match the server's spelling exactly.
     */
    @SerializedName("priceInfoUrl")
    @Expose
    private String priceInfoUrl;


    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getSellerid() {
        return sellerid;
    }

    public void setSellerid(String sellerid) {
        this.sellerid = sellerid;
    }

    public String getSellername() {
        return sellername;
    }

    public void setSellername(String sellername) {
        this.sellername = sellername;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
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

    public ServiceAttributes getServiceAttributes() {
        return serviceAttributes;
    }

    public void setServiceAttributes(ServiceAttributes serviceAttributes) {
        this.serviceAttributes = serviceAttributes;
    }

    public BookingDet getBookingDet() {
        return bookingDet;
    }

    public void setBookingDet(BookingDet bookingDet) {
        this.bookingDet = bookingDet;
    }

    public String getPriceInfoUrl() {
        return priceInfoUrl;
    }

    public void setPriceInfoUrl(String priceInfoUrl) {
        this.priceInfoUrl = priceInfoUrl;
    }

}
