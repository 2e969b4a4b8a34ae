/*
 * Sub-category reply: status, msg and a list of SubCategory read from the key topcategory, the
 * same key CategoryResponse uses. Only the element type differs, so each entry carries just catid
 * and categoryname.
 */
package com.brivevio.lemendbusiness.model.category_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategoryResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("topcategory")
    @Expose
    private List<SubCategory> topcategory;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SubCategory> getTopcategory() {
        return topcategory;
    }
}
