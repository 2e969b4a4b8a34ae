/*
 * One sub-category the seller deals in, holding only its category_id string.
 */
package com.brivevio.lemendbusiness.model.seller_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealsInCat {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }
}
