/*
 * Carries three integers read from JSON, Ticket_Price, Win_Amount and No_Of_Winners, each passed
 * through unchanged by its getter and setter.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Scheme1Information implements Serializable
{

    /**
     * All three are boxed Integer with no range check, so an absent key yields null, which throws
     * NullPointerException if unboxed.
     */
    @SerializedName("Ticket_Price")
    @Expose
    private Integer ticketPrice;
    @SerializedName("Win_Amount")
    @Expose
    private Integer winAmount;
    @SerializedName("No_Of_Winners")
    @Expose
    private Integer noOfWinners;

    public Integer getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(Integer ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public Integer getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(Integer winAmount) {
        this.winAmount = winAmount;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

}
