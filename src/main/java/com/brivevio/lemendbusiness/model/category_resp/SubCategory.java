/*
 * Holds a category id and name with getters only. Gson fills both from JSON. The one-argument
 * constructor sets only the name and leaves catid null, which code calling getCatid must allow
 * for.
 */
package com.brivevio.lemendbusiness.model.category_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategory {

    @SerializedName("catid")
    @Expose
    private String catid;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;

    public SubCategory(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCatid() {
        return catid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    /**
     * Spinners show this text.
     */
    @Override
    public String toString() {
        return categoryname;
    }
}
