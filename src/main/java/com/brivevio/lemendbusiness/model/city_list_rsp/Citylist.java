/*
 * Holds a city id and name. The one-argument constructor sets only cityname and leaves cityid
 * null. toString returns cityname, so it returns null when the name key was absent.
 */
package com.brivevio.lemendbusiness.model.city_list_rsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Citylist {

    @SerializedName("cityid")
    @Expose
    private String cityid;
    @SerializedName("cityname")
    @Expose
    private String cityname;

    public Citylist(String cityname) {
        this.cityname = cityname;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    /**
     * Spinners show this text.
     */
    @Override
    public String toString() {
        return cityname;
    }
}
