/*
 * Holds the state list reply, which has no message field; Gson fills the status and the
 * "statelist" array, which is null when the reply lacks it.
 */
package com.brivevio.lemendbusiness.model.state_list_rsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statelist")
    @Expose
    private List<Statelist> statelist;

    public String getStatus() {
        return status;
    }

    public List<Statelist> getStatelist() {
        return statelist;
    }
}
