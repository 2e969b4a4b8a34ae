/*
 * Holds one attribute value id that Gson reads from the "atr_val_id" key, null when absent.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttrvalueEdit {

    @SerializedName("atr_val_id")
    @Expose
    private String attrValId;

    public String getAttrValId() {
        return attrValId;
    }
}
