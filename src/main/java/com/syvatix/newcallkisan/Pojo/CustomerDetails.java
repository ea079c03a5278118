/*
 * Carries a customer's id, name, email and phone, which Gson reads from snake_case keys, and
 * prints them in a bracketed name=value form.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerDetails implements Serializable
{

    /**
     * The fields are public and have no accessors, so callers read and write them directly, and
     * any key missing from the JSON leaves its field null.
     */
    @SerializedName("customer_id")
    @Expose
    public String customerId;
    @SerializedName("customer_name")
    @Expose
    public String customerName;
    /**
     * Because this is declared as Object, Gson stores whatever JSON type arrives here, such as a
     * String for text.
     */
    @SerializedName("customer_email")
    @Expose
    public Object customerEmail;
    @SerializedName("customer_phone")
    @Expose
    public String customerPhone;
    private final static long serialVersionUID = -8280695483528131675L;

    /**
     * Each field is appended with a trailing comma, so the last character is always a comma and
     * becomes the closing bracket; with only customerId "7" set, the text ends in
     * [customerId=7,customerName=<null>,customerEmail=<null>,customerPhone=<null>].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CustomerDetails.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("customerId");
        sb.append('=');
        sb.append(((this.customerId == null)?"<null>":this.customerId));
        sb.append(',');
        sb.append("customerName");
        sb.append('=');
        sb.append(((this.customerName == null)?"<null>":this.customerName));
        sb.append(',');
        sb.append("customerEmail");
        sb.append('=');
        sb.append(((this.customerEmail == null)?"<null>":this.customerEmail));
        sb.append(',');
        sb.append("customerPhone");
        sb.append('=');
        sb.append(((this.customerPhone == null)?"<null>":this.customerPhone));
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
