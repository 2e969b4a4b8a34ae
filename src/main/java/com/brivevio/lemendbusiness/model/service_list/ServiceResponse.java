/*
 * Holds the service list reply: Gson fills the status, the message and the "serviceList" array,
 * and getServiceList returns that list, or null when the key is absent, so a caller must handle
 * null.
 */
package com.brivevio.lemendbusiness.model.service_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("serviceList")
    @Expose
    private List<ServiceList> serviceList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServiceList> getServiceList() {
        return serviceList;
    }
}
