/*
 * One state, with its id and name taken from the JSON keys; toString returns the name alone.
 */
package com.brivevio.lemendbusiness.model.state_list_rsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statelist {

    @SerializedName("stateid")
    @Expose
    private String stateid;
    @SerializedName("statename")
    @Expose
    private String statename;

    /**
     * Builds an entry from a name only, so getStateid returns null for it.
     */
    public Statelist(String statename) {
        this.statename = statename;
    }

    public String getStateid() {
        return stateid;
    }

    public String getStatename() {
        return statename;
    }

    /**
     * Spinners show this text.
     */
    @Override
    public String toString() {
        return statename;
    }
}
