/*
 * Models one purchase record as Gson reads it from JSON: identifiers for the purchase, the draw
 * and the user, ticket prices and counts, a purchase status code, a nested DeviceInformation, a
 * list of PurchaseStatusLog entries, a status flag and timestamps. Every value is stored as
 * received, and the class neither computes nor checks anything, so relations between counts or
 * prices hold only if the incoming data keeps them.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The explicit serialVersionUID lets fields be added or removed while still reading previously
 * serialized instances, and changing the number makes those copies fail with
 * InvalidClassException.
 */
public class PurchaseData implements Serializable
{

    @SerializedName("Draw_PurchaseID")
    @Expose
    private String drawPurchaseID;
    @SerializedName("DrawID")
    @Expose
    private String drawID;
    @SerializedName("USERID")
    @Expose
    private String userid;
    /**
     * Prices and ticket counts are boxed Integer, so a missing key gives null and unboxing it
     * throws NullPointerException. A JSON number outside int range makes Gson fail the whole parse
     * with JsonSyntaxException.
     */
    @SerializedName("Ticket_Price")
    @Expose
    private Integer ticketPrice;
    @SerializedName("Final_Tickets_Price")
    @Expose
    private Integer finalTicketsPrice;
    @SerializedName("Total_Tickets")
    @Expose
    private Integer totalTickets;
    @SerializedName("Generated_Tickets")
    @Expose
    private Integer generatedTickets;
    @SerializedName("Pending_Tickets")
    @Expose
    private Integer pendingTickets;
    @SerializedName("Device_Information")
    @Expose
    private DeviceInformation deviceInformation;
    /**
     * Purchase_Status is a bare integer code, and no constant or enum here names its values, so
     * comparisons must use the same numbers the JSON carries.
     */
    @SerializedName("Purchase_Status")
    @Expose
    private Integer purchaseStatus;
    /**
     * The null initializer means a response without this key, or with it set to null, leaves the
     * getter returning null rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("Purchase_Status_Logs")
    @Expose
    private List<PurchaseStatusLog> purchaseStatusLogs = null;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("__v")
    @Expose
    private Integer v;
    private final static long serialVersionUID = -3697278230968412692L;

    public String getDrawPurchaseID() {
        return drawPurchaseID;
    }

    public void setDrawPurchaseID(String drawPurchaseID) {
        this.drawPurchaseID = drawPurchaseID;
    }

    public String getDrawID() {
        return drawID;
    }

    public void setDrawID(String drawID) {
        this.drawID = drawID;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(Integer ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public Integer getFinalTicketsPrice() {
        return finalTicketsPrice;
    }

    public void setFinalTicketsPrice(Integer finalTicketsPrice) {
        this.finalTicketsPrice = finalTicketsPrice;
    }

    public Integer getTotalTickets() {
        return totalTickets;
    }

    public void setTotalTickets(Integer totalTickets) {
        this.totalTickets = totalTickets;
    }

    public Integer getGeneratedTickets() {
        return generatedTickets;
    }

    public void setGeneratedTickets(Integer generatedTickets) {
        this.generatedTickets = generatedTickets;
    }

    public Integer getPendingTickets() {
        return pendingTickets;
    }

    public void setPendingTickets(Integer pendingTickets) {
        this.pendingTickets = pendingTickets;
    }

    public DeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    public void setDeviceInformation(DeviceInformation deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public List<PurchaseStatusLog> getPurchaseStatusLogs() {
        return purchaseStatusLogs;
    }

    public void setPurchaseStatusLogs(List<PurchaseStatusLog> purchaseStatusLogs) {
        // The setter keeps the given list reference, so later changes to that list are visible
        // through getPurchaseStatusLogs.
        this.purchaseStatusLogs = purchaseStatusLogs;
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
