/*
 * One product line shared by carts and orders: productname, imageurl, sellingprice and qty, all
 * strings. No line amount is stored. Computing one means parsing both values, e.g. "250" and "2"
 * give 500.
 */
package com.brivevio.lemendbusiness.model.order_detail_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Productdetail {

    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("sellingprice")
    @Expose
    private String sellingprice;
    @SerializedName("qty")
    @Expose
    private String qty;

    public String getProductname() {
        return productname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getSellingprice() {
        return sellingprice;
    }

    public String getQty() {
        return qty;
    }
}
