/*
 * Carries three money values that Gson maps to and from the keys Amount, Service_Amount and
 * Total_Amount; nothing here computes or checks the total against the other two, so it is taken as
 * given.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceAmountData implements Serializable {
    /**
     * Double wrappers stay null when a key is absent, so unboxing an unset amount throws.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("Service_Amount")
    @Expose
    private Double serviceAmount;
    @SerializedName("Total_Amount")
    @Expose
    private Double totalAmount;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(Double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
