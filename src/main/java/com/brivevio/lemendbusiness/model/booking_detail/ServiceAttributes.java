/*
 * Holds one service attribute and its list of possible values from booking-detail JSON, with Gson
 * filling each field from its annotated key.
 */
package com.brivevio.lemendbusiness.model.booking_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceAttributes {

    @SerializedName("atr_id")
    @Expose
    private String atrId;
    @SerializedName("attrname")
    @Expose
    private String attrname;
    /**
     * Written by Gson through reflection; it is null rather than empty when the key is missing, so
     * check before looping.
     */
    @SerializedName("attrvalues")
    @Expose
    private List<Attrvalue> attrvalues = null;

    public String getAtrId() {
        return atrId;
    }

    public void setAtrId(String atrId) {
        this.atrId = atrId;
    }

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public List<Attrvalue> getAttrvalues() {
        return attrvalues;
    }

}
