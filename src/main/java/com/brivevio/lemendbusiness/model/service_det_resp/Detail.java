/*
 * Gson fills a service's detail from JSON. It reads names, three price strings, long text blocks,
 * a price-information URL, the attribute list and the images. Fields are strings or lists with
 * getters only, so nothing is computed here and every absent key yields null.
 */
package com.brivevio.lemendbusiness.model.service_det_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivevio.lemendbusiness.model.booking_detail.Serviceimage;

import java.util.List;

/**
 * A service as its detail page shows it.
 */
public class Detail {

    @SerializedName("servicename")
    @Expose
    private String servicename;
    @SerializedName("sellername")
    @Expose
    private String sellername;
    @SerializedName("payment_terms")
    @Expose
    private String paymentTerms;
    /**
     * Cost, selling and booking amounts arrive as text, so any difference must be computed after
     * parsing, e.g. cost "1000" and selling "800" differ by 200.
     */
    @SerializedName("costprice")
    @Expose
    private String costprice;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("booking_amount")
    @Expose
    private String bookingAmount;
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
    /**
     * price_information and priceInfoUrl are distinct keys, one snake-case and one camel-case, and
     * both must match the JSON exactly.
     */
    @SerializedName("price_information")
    @Expose
    private String priceInformation;
    @SerializedName("priceInfoUrl")
    @Expose
    private String priceInfoUrl;
    @SerializedName("serviceAttributes")
    @Expose
    private List<ServiceAttribute> serviceAttributes;
    /**
     * The images reuse booking_detail's Serviceimage, so each item reads imageid and imageUrl.
     */
    @SerializedName("serviceimage")
    @Expose
    private List<Serviceimage> serviceimage;

    public String getServicename() {
        return servicename;
    }

    public String getSellername() {
        return sellername;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getCostprice() {
        return costprice;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getBookingAmount() {
        return bookingAmount;
    }

    public String getLongdescription() {
        return longdescription;
    }

    public String getInclusion() {
        return inclusion;
    }

    public String getExclusion() {
        return exclusion;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public String getPriceInformation() {
        return priceInformation;
    }

    public String getPriceInfoUrl() {
        return priceInfoUrl;
    }

    public List<ServiceAttribute> getServiceAttributes() {
        return serviceAttributes;
    }

    public List<Serviceimage> getServiceimage() {
        return serviceimage;
    }
}
