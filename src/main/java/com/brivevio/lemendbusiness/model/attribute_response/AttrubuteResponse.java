/*
 * Reply carrying a category's attributes: status, msg and a list of Attribute. Each Attribute is
 * parsed with ServiceAttributes' keys, since Attribute adds nothing. An absent attributes key
 * leaves the list null rather than empty.
 */
package com.brivevio.lemendbusiness.model.attribute_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttrubuteResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("attributes")
    @Expose
    private List<Attribute> attributes;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }
}
