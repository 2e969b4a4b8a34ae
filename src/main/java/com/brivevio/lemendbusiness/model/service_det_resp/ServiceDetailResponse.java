/*
 * Holds a parsed reply: a status string, a message and a Detail object, which Gson fills from the
 * keys named in the annotations and which are read only through getters.
 */
package com.brivevio.lemendbusiness.model.service_det_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDetailResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("detail")
    @Expose
    private Detail detail;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Detail getDetail() {
        return detail;
    }
}
