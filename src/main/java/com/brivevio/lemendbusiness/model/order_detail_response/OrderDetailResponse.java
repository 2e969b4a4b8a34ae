/*
 * Order detail reply: status, msg and orderdetails, a list of OrderDetail. To show one order, take
 * an element such as index 0 only after checking the list is non-null and non-empty.
 */
package com.brivevio.lemendbusiness.model.order_detail_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("orderdetails")
    @Expose
    private List<OrderDetail> orderdetails;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderDetail> getOrderdetails() {
        return orderdetails;
    }
}
