/*
 * Cart reply: status, msg, the cart's products as Productdetail entries (the same type order lines
 * use) and total. Total is the server's text, not a sum worked out here from sellingprice and qty,
 * so it stays as sent.
 */
package com.brivevio.lemendbusiness.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivevio.lemendbusiness.model.order_detail_response.Productdetail;

import java.util.List;

public class CartDetailResp {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("products")
    @Expose
    private List<Productdetail> products;
    @SerializedName("total")
    @Expose
    private String total;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Productdetail> getProducts() {
        return products;
    }

    public String getTotal() {
        return total;
    }
}
