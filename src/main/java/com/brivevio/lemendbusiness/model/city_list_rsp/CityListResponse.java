/*
 * City list reply with status and citylist only, and no msg. The list comes back null when the key
 * is absent, so check it before iterating.
 */
package com.brivevio.lemendbusiness.model.city_list_rsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("citylist")
    @Expose
    private List<Citylist> citylist;

    public String getStatus() {
        return status;
    }

    public List<Citylist> getCitylist() {
        return citylist;
    }
}
