/*
 * Holds one attribute as Gson reads it: its id from "atr_id" and its value list from "attrvalues";
 * each stays null when its key is absent.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttributeEdit {

    @SerializedName("atr_id")
    @Expose
    private String attrId;
    @SerializedName("attrvalues")
    @Expose
    private List<AttrvalueEdit> attrvalues;

    public String getAttrId() {
        return attrId;
    }

    public List<AttrvalueEdit> getAttrvalues() {
        return attrvalues;
    }
}
