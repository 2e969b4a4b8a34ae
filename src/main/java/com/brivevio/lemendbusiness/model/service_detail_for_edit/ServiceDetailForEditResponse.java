/*
 * Holds a parsed reply whose status, message and Detail come from "status", "msg" and "detail";
 * this Detail resolves to the type in this package, not the one used by ServiceDetailResponse.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDetailForEditResponse {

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
