/*
 * Top-level category with catid, categoryname and the isSubCat flag, all strings filled by Gson.
 * The one-argument constructor sets only categoryname, so such an object returns null from
 * getCatid and getIsSubCat.
 */
package com.brivevio.lemendbusiness.model.category_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A top-level category; isSubCat "1" means it has sub categories.
 */
public class Topcategory {

    @SerializedName("catid")
    @Expose
    private String catid;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("isSubCat")
    @Expose
    private String isSubCat;

    public Topcategory(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCatid() {
        return catid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    /**
     * Compare the text, e.g. "1".equals(getIsSubCat()), which also copes with a null flag.
     */
    public String getIsSubCat() {
        return isSubCat;
    }

    /**
     * Spinners show this text.
     */
    @Override
    public String toString() {
        return categoryname;
    }
}
