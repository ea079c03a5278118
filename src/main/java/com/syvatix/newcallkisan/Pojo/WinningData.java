/*
 * Models one draw ticket record as a Gson model: draw, ticket, purchase and user IDs, price, draw
 * type, win rank and amount, ticket status with its log list, and timestamps kept as strings.
 * Every field is public and also has a plain getter and setter, so direct access and the accessors
 * read and write the same value. A fixed serialVersionUID covers Java serialization of the record.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WinningData implements Serializable
{
    /**
     * Java deserialization of a stored copy fails with InvalidClassException if this number
     * changes.
     */
    public static final long serialVersionUID = -1752641398321403318L;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("DrawID")
    @Expose
    public String drawID;
    @SerializedName("USERID")
    @Expose
    public String userid;
    @SerializedName("Ticket_Number")
    @Expose
    public String ticketNumber;
    @SerializedName("Draw_Type")
    @Expose
    public Integer drawType;
    @SerializedName("Ticket_Price")
    @Expose
    public Integer ticketPrice;
    /**
     * The key Win_Rank binds to the field winningRank, while its accessors are named getWinRank
     * and setWinRank.
     */
    @SerializedName("Win_Rank")
    @Expose
    public Integer winningRank;
    @SerializedName("Win_Amount")
    @Expose
    public Integer winAmount;
    @SerializedName("Ticket_Status")
    @Expose
    public Integer ticketStatus;
    /**
     * Java serialization writes these TicketStatusLog elements too, so a non-null list needs
     * serializable elements.
     */
    @SerializedName("Ticket_Status_Logs")
    @Expose
    public List<TicketStatusLog> ticketStatusLogs = null;
    @SerializedName("Status")
    @Expose
    public Boolean status;
    /**
     * created_at and updated_at stay as raw strings, and no date parsing is done here.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    /**
     * The __v key is bound to the field v and exposed through getV/setV.
     */
    @SerializedName("__v")
    @Expose
    public Integer v;

    /**
     * This getter is declared ahead of its field, which Java allows, so it reads the drawTicketID
     * field declared just below.
     */
    public String getDrawTicketID() {
        return drawTicketID;
    }

    public void setDrawTicketID(String drawTicketID) {
        this.drawTicketID = drawTicketID;
    }

    @SerializedName("Draw_TicketID")
    @Expose
    public String drawTicketID;



    public String getDrawID() {
        return drawID;
    }

    public void setDrawID(String drawID) {
        this.drawID = drawID;
    }

    /**
     * Like drawTicketID, the field this getter reads is declared after its accessors.
     */
    public String getDrawPurchaseID() {
        return drawPurchaseID;
    }

    public void setDrawPurchaseID(String drawPurchaseID) {
        this.drawPurchaseID = drawPurchaseID;
    }

    @SerializedName("Draw_PurchaseID")
    @Expose
    public String drawPurchaseID;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Integer getDrawType() {
        return drawType;
    }

    public void setDrawType(Integer drawType) {
        this.drawType = drawType;
    }

    public Integer getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(Integer ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public Integer getWinRank() {
        return winningRank;
    }

    public void setWinRank(Integer winningRank) {
        this.winningRank = winningRank;
    }

    public Integer getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(Integer winAmount) {
        this.winAmount = winAmount;
    }

    public Integer getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(Integer ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public List<TicketStatusLog> getTicketStatusLogs() {
        return ticketStatusLogs;
    }

    public void setTicketStatusLogs(List<TicketStatusLog> ticketStatusLogs) {
        this.ticketStatusLogs = ticketStatusLogs;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }





    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

}
