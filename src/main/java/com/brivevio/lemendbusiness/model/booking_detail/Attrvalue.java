/*
 * Holds one attribute value read by Gson from booking-detail JSON; each field takes the JSON key
 * named in its annotation, not the field name.
 */
package com.brivevio.lemendbusiness.model.booking_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attrvalue {

    /**
     * Left null when the key is missing from the response.
     */
    @SerializedName("atr_val_id")
    @Expose
    private String atrValId;
    @SerializedName("attrvalname")
    @Expose
    private String attrvalname;

    public String getAtrValId() {
        return atrValId;
    }

    public void setAtrValId(String atrValId) {
        this.atrValId = atrValId;
    }

    public String getAttrvalname() {
        return attrvalname;
    }

    public void setAttrvalname(String attrvalname) {
        this.attrvalname = attrvalname;
    }

}
