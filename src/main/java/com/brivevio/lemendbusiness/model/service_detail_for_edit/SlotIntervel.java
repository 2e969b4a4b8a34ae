/*
 * Wraps one itemvalue string read by Gson from JSON, the same single-key shape that Timeslot_ uses
 * for each slot entry.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlotIntervel {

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
