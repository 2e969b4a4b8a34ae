/*
 * Holds one slot entry as the raw itemvalue string from the inner timeslot array; any time parsing
 * is left to callers.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeslot_ {

    @SerializedName("itemvalue")
    @Expose
    private String itemvalue;

    public String getItemvalue() {
        return itemvalue;
    }

    public void setItemvalue(String itemvalue) {
        this.itemvalue = itemvalue;
    }

}
