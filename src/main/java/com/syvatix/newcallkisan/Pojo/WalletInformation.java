/*
 * Holds wallet balances as a Gson model: available, credited and debited amounts and points, plus
 * a bonus amount with its credits and debits. All values are Integer, so any of them can be null
 * when its key is missing, except Available_Point, which starts at 0. The accessors only read or
 * store fields, and no totals are computed here.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletInformation implements Serializable
{
    /**
     * These fields take whole numbers only. A JSON value such as 10.5, or one above 2,147,483,647,
     * makes Gson throw JsonSyntaxException for the whole object.
     */
    @SerializedName("Available_Amount")
    @Expose
    private Integer availableAmount;
    @SerializedName("Bonus_Amount")
    @Expose
    private Integer bonusAmount;
    @SerializedName("Bonus_Credits_Amount")
    @Expose
    private Integer bonusCreditsAmount;
    @SerializedName("Bonus_Debits_Amount")
    @Expose
    private Integer bonusDebitsAmount;
    @SerializedName("Credited_Point")
    @Expose
    private Integer creditedPoint;
    @SerializedName("Debited_Point")
    @Expose
    private Integer debitedPoint;
    /**
     * Gson creates the object through the implicit no-argument constructor, so this 0 survives
     * when the key is absent. An explicit "Available_Point": null in the JSON still overwrites it
     * with null.
     */
    @SerializedName("Available_Point")
    @Expose
    private Integer availablePoint = 0;
    @SerializedName("Credited_Amount")
    @Expose
    private Integer creditedAmount;
    @SerializedName("Debited_Amount")
    @Expose
    private Integer debitedAmount;

    public Integer getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Integer availableAmount) {
        this.availableAmount = availableAmount;
    }

    public Integer getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(Integer bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public Integer getBonusCreditsAmount() {
        return bonusCreditsAmount;
    }

    public void setBonusCreditsAmount(Integer bonusCreditsAmount) {
        this.bonusCreditsAmount = bonusCreditsAmount;
    }

    public Integer getBonusDebitsAmount() {
        return bonusDebitsAmount;
    }

    public void setBonusDebitsAmount(Integer bonusDebitsAmount) {
        this.bonusDebitsAmount = bonusDebitsAmount;
    }

    public Integer getDebitedPoint() {
        return debitedPoint;
    }

    public void setDebitedPoint(Integer debitedPoint) {
        this.debitedPoint = debitedPoint;
    }

    public Integer getCreditedPoint() {
        return creditedPoint;
    }

    public void setCreditedPoint(Integer creditedPoint) {
        this.creditedPoint = creditedPoint;
    }

    public Integer getAvailablePoint() {
        return availablePoint;
    }

    public void setAvailablePoint(Integer availablePoint) {
        this.availablePoint = availablePoint;
    }

    public Integer getCreditedAmount() {
        return creditedAmount;
    }

    public void setCreditedAmount(Integer creditedAmount) {
        this.creditedAmount = creditedAmount;
    }

    public Integer getDebitedAmount() {
        return debitedAmount;
    }

    public void setDebitedAmount(Integer debitedAmount) {
        this.debitedAmount = debitedAmount;
    }
}
