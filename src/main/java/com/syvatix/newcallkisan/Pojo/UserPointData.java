/*
 * Models one point request record from the server's JSON: which utility points a user asked for,
 * the amount and point counts, and whether and when payment completed, with the order data nested.
 * Gson fills the public fields by their @SerializedName keys. toString renders every field in a
 * fixed order.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPointData implements Serializable {

    /**
     * Fixed, so Java serialization still accepts streams written before compatible edits such as
     * added fields; if it were derived from the class shape, any edit would reject older streams.
     */
    private final static long serialVersionUID = -1983886459134196870L;
    /**
     * All fields are public and have no accessors, so code reads and writes them directly. Boxed
     * types mean any of them can be null when the key is absent.
     */
    @SerializedName("Point_RequestID")
    @Expose
    public String pointRequestID;
    @SerializedName("UtilityPointID")
    @Expose
    public String utilityPointID;
    @SerializedName("USERID")
    @Expose
    public String userid;
    /**
     * Amount and point are Integer; unboxing either one while it is null throws
     * NullPointerException.
     */
    @SerializedName("Amount")
    @Expose
    public Integer amount;
    @SerializedName("Point")
    @Expose
    public Integer point;
    @SerializedName("Whether_Request")
    @Expose
    public Boolean whetherRequest;
    @SerializedName("Request_Time")
    @Expose
    public String requestTime;
    /**
     * Printed through its own toString, and it must be Serializable for a non-null instance to
     * survive Java serialization.
     */
    @SerializedName("OrderData")
    @Expose
    public OrderData orderData;
    @SerializedName("Whether_Payment_Done")
    @Expose
    public Boolean whetherPaymentDone;
    @SerializedName("Payment_Time")
    @Expose
    public String paymentTime;
    @SerializedName("PaymentID")
    @Expose
    public String paymentID;
    @SerializedName("Status")
    @Expose
    public Boolean status;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    /**
     * Maps the server's __v key.
     */
    @SerializedName("__v")
    @Expose
    public Integer v;


    /**
     * Produces text such as
     * com.syvatix.newcallkisan.Pojo.UserPointData@1b6d3586[pointRequestID=<null>,...]. Null fields
     * print as <null> rather than null, and orderData prints through its own toString.
     */
    @Override
    public String toString() {
        // Uses identityHashCode rather than hashCode, so the prefix stays stable even if hashCode
        // is later overridden.
        StringBuilder sb = new StringBuilder();
        sb.append(UserPointData.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("pointRequestID");
        sb.append('=');
        sb.append(((this.pointRequestID == null) ? "<null>" : this.pointRequestID));
        sb.append(',');
        sb.append("utilityPointID");
        sb.append('=');
        sb.append(((this.utilityPointID == null) ? "<null>" : this.utilityPointID));
        sb.append(',');
        sb.append("userid");
        sb.append('=');
        sb.append(((this.userid == null) ? "<null>" : this.userid));
        sb.append(',');
        sb.append("amount");
        sb.append('=');
        sb.append(((this.amount == null) ? "<null>" : this.amount));
        sb.append(',');
        sb.append("point");
        sb.append('=');
        sb.append(((this.point == null) ? "<null>" : this.point));
        sb.append(',');
        sb.append("whetherRequest");
        sb.append('=');
        sb.append(((this.whetherRequest == null) ? "<null>" : this.whetherRequest));
        sb.append(',');
        sb.append("requestTime");
        sb.append('=');
        sb.append(((this.requestTime == null) ? "<null>" : this.requestTime));
        sb.append(',');
        sb.append("orderData");
        sb.append('=');
        sb.append(((this.orderData == null) ? "<null>" : this.orderData));
        sb.append(',');
        sb.append("whetherPaymentDone");
        sb.append('=');
        sb.append(((this.whetherPaymentDone == null) ? "<null>" : this.whetherPaymentDone));
        sb.append(',');
        sb.append("paymentTime");
        sb.append('=');
        sb.append(((this.paymentTime == null) ? "<null>" : this.paymentTime));
        sb.append(',');
        sb.append("paymentID");
        sb.append('=');
        sb.append(((this.paymentID == null) ? "<null>" : this.paymentID));
        sb.append(',');
        sb.append("status");
        sb.append('=');
        sb.append(((this.status == null) ? "<null>" : this.status));
        sb.append(',');
        sb.append("createdAt");
        sb.append('=');
        sb.append(((this.createdAt == null) ? "<null>" : this.createdAt));
        sb.append(',');
        sb.append("updatedAt");
        sb.append('=');
        sb.append(((this.updatedAt == null) ? "<null>" : this.updatedAt));
        sb.append(',');
        sb.append("v");
        sb.append('=');
        sb.append(((this.v == null) ? "<null>" : this.v));
        sb.append(',');
        // Every field is written with a trailing comma, so the last character is ',' here. It is
        // swapped for the closing bracket, turning "v=3," into "v=3]". The else branch appends the
        // bracket when no comma trails.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
