package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account holder the bank reports for a UPI address.
 */
public class UPIDetails implements Serializable {

    @SerializedName("Customer_Name")
    @Expose
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }
}
