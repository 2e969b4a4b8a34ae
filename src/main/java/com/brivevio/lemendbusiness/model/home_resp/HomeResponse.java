/*
 * Carries the summary figures that Gson reads from the home response: a status and message pair,
 * booking counts by state, order counts by state and two payment figures. Gson sets each field
 * from the key in its annotation, and the accessors return and replace the values unchanged. The
 * totals are not cross-checked against their parts.
 */
package com.brivevio.lemendbusiness.model.home_resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Primitive int: a missing key or a JSON null leaves 0, so a zero count can't be told apart
     * from an absent one. A quoted number such as "12" still parses to 12, but a non-integer value
     * makes Gson throw and the whole response fails to parse.
     */
    @SerializedName("totalbookings")
    @Expose
    private int totalbookings;
    /**
     * Nothing here ties the per-state counts to totalbookings; for example, approved 3, pending 2
     * and cancelled 1 are not required to add up to a total of 6.
     */
    @SerializedName("approvedbookings")
    @Expose
    private int approvedbookings;
    @SerializedName("pendingbookings")
    @Expose
    private int pendingbookings;
    @SerializedName("inprocessbookings")
    @Expose
    private int inprocessbookings;
    @SerializedName("completedbookings")
    @Expose
    private int completedbookings;
    @SerializedName("cancelledbookings")
    @Expose
    private int cancelledbookings;
    /**
     * Order counters follow the same int rules as the booking counters. Key casing differs,
     * camelCase here but all lowercase for cancelledorders, and each annotation must match the
     * server's spelling.
     */
    @SerializedName("totalOrders")
    @Expose
    private int totalOrders;
    @SerializedName("confirmOrders")
    @Expose
    private int confirmOrders;
    @SerializedName("deliveredOrders")
    @Expose
    private int deliveredOrders;
    @SerializedName("cancelledorders")
    @Expose
    private int cancelledorders;
    /**
     * Payment figures are Strings, unlike the int counters, so any amount formatting from the
     * server is kept as is and arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("paymentPending")
    @Expose
    private String paymentPending;
    @SerializedName("paymentReceived")
    @Expose
    private String paymentReceived;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalbookings() {
        return totalbookings;
    }

    public void setTotalbookings(int totalbookings) {
        this.totalbookings = totalbookings;
    }

    public int getApprovedbookings() {
        return approvedbookings;
    }

    public void setApprovedbookings(int approvedbookings) {
        this.approvedbookings = approvedbookings;
    }

    public int getPendingbookings() {
        return pendingbookings;
    }

    public void setPendingbookings(int pendingbookings) {
        this.pendingbookings = pendingbookings;
    }

    public int getInprocessbookings() {
        return inprocessbookings;
    }

    public void setInprocessbookings(int inprocessbookings) {
        this.inprocessbookings = inprocessbookings;
    }

    public int getCompletedbookings() {
        return completedbookings;
    }

    public void setCompletedbookings(int completedbookings) {
        this.completedbookings = completedbookings;
    }

    public int getCancelledbookings() {
        return cancelledbookings;
    }

    public void setCancelledbookings(int cancelledbookings) {
        this.cancelledbookings = cancelledbookings;
    }

    public int getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(int totalOrders) {
        this.totalOrders = totalOrders;
    }

    public int getConfirmOrders() {
        return confirmOrders;
    }

    public void setConfirmOrders(int confirmOrders) {
        this.confirmOrders = confirmOrders;
    }

    public int getDeliveredOrders() {
        return deliveredOrders;
    }

    public void setDeliveredOrders(int deliveredOrders) {
        this.deliveredOrders = deliveredOrders;
    }

    public int getCancelledorders() {
        return cancelledorders;
    }

    public void setCancelledorders(int cancelledorders) {
        this.cancelledorders = cancelledorders;
    }

    public String getPaymentPending() {
        return paymentPending;
    }

    public void setPaymentPending(String paymentPending) {
        this.paymentPending = paymentPending;
    }

    public String getPaymentReceived() {
        return paymentReceived;
    }

    public void setPaymentReceived(String paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

}
