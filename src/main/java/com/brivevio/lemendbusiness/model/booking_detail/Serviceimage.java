/*
 * One service image: imageid and imageUrl. The capital U must match the JSON exactly, because
 * SerializedName matching is case-sensitive.
 */
package com.brivevio.lemendbusiness.model.booking_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Serviceimage {

    @SerializedName("imageid")
    @Expose
    private String imageid;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getImageid() {
        return imageid;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
