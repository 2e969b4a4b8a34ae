/*
 * Holds an attribute id and name from a service-detail response, filled by Gson from the atr_id
 * and attributename keys.
 */
package com.brivevio.lemendbusiness.model.service_det_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceAttribute {

    @SerializedName("atr_id")
    @Expose
    private String atrId;
    /**
     * The key is attributename here, whereas the booking-detail attribute model reads attrname.
     */
    @SerializedName("attributename")
    @Expose
    private String attributename;

    public String getAtrId() {
        return atrId;
    }

    public void setAtrId(String atrId) {
        this.atrId = atrId;
    }

    public String getAttributename() {
        return attributename;
    }

    public void setAttributename(String attributename) {
        this.attributename = attributename;
    }

}
