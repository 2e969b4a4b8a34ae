/*
 * Reply of the order list call, read by Gson. It holds status and msg as strings and orderlist as
 * OrderDetail objects, the same type the order detail reply holds. A key missing from the JSON
 * leaves its field null.
 */
package com.brivevio.lemendbusiness.model.all_oreder_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivevio.lemendbusiness.model.order_detail_response.OrderDetail;

import java.util.List;

public class AllOredrResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("orderlist")
    @Expose
    private List<OrderDetail> orderlist;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderDetail> getOrderlist() {
        return orderlist;
    }
}
