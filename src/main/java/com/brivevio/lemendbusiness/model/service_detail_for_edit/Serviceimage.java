/*
 * Holds one image id and URL pair from the edit-detail JSON, with Gson filling each field from its
 * annotated key.
 */
package com.brivevio.lemendbusiness.model.service_detail_for_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Serviceimage {

    @SerializedName("imageid")
    @Expose
    private String imageid;
    /**
     * The URL is kept as plain text and is not checked or resolved here.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

}
