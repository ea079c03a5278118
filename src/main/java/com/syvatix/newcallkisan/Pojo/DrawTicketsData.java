/*
 * Models one draw ticket from the server: ids linking it to a draw, a purchase and a user, plus
 * its number, price, win rank and amount, status, and a list of status log entries. It also holds
 * timestamps and embedded draw and user records. Gson fills each field from the key named in its
 * @SerializedName, and the getters and setters pass values through with no checks or conversions.
 * The class is Serializable, so Java serialization succeeds only if the nested ActiveDrawData,
 * UserInformation and TicketStatusLog objects are Serializable too.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DrawTicketsData implements Serializable
{

    @SerializedName("Draw_TicketID")
    @Expose
    private String drawTicketID;
    @SerializedName("DrawID")
    @Expose
    private String drawID;
    @SerializedName("Draw_PurchaseID")
    @Expose
    private String drawPurchaseID;
    @SerializedName("USERID")
    @Expose
    private String userid;
    @SerializedName("Ticket_Number")
    @Expose
    private String ticketNumber;
    /**
     * Boxed Integer fields stay null when their key is missing, so unboxing the draw type, price,
     * win rank, win amount or ticket status into an int then throws NullPointerException.
     */
    @SerializedName("Draw_Type")
    @Expose
    private Integer drawType;
    @SerializedName("Ticket_Price")
    @Expose
    private Integer ticketPrice;
    @SerializedName("Win_Rank")
    @Expose
    private Integer winRank;
    @SerializedName("Win_Amount")
    @Expose
    private Integer winAmount;
    @SerializedName("Ticket_Status")
    @Expose
    private Integer ticketStatus;
    /**
     * This stays null when the JSON has no Ticket_Status_Logs key, so check it before iterating;
     * an empty JSON array gives an empty list.
     */
    @SerializedName("Ticket_Status_Logs")
    @Expose
    private List<TicketStatusLog> ticketStatusLogs = null;
    /**
     * Status is a Boolean flag kept apart from the integer Ticket_Status code, and nothing here
     * ties the two together.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Maps the JSON key __v onto field v, which is stored as received and not interpreted here.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * Gson builds this from the nested Draw_Information object, and it is null when that key is
     * absent.
     */
    @SerializedName("Draw_Information")
    @Expose
    private ActiveDrawData drawInformation;
    /**
     * UserInformation is unqualified and not imported, so it resolves to the top-level type in
     * this package.
     */
    @SerializedName("User_Information")
    @Expose
    private UserInformation userInformation;
    /**
     * A fixed serialVersionUID lets serialized tickets be read back after compatible changes to
     * the class.
     */
    private final static long serialVersionUID = 7706755473003999645L;

    public ActiveDrawData getDrawInformation() {
        return drawInformation;
    }

    public void setDrawInformation(ActiveDrawData drawInformation) {
        this.drawInformation = drawInformation;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

    public String getDrawTicketID() {
        return drawTicketID;
    }

    public void setDrawTicketID(String drawTicketID) {
        this.drawTicketID = drawTicketID;
    }

    public String getDrawID() {
        return drawID;
    }

    public void setDrawID(String drawID) {
        this.drawID = drawID;
    }

    public String getDrawPurchaseID() {
        return drawPurchaseID;
    }

    public void setDrawPurchaseID(String drawPurchaseID) {
        this.drawPurchaseID = drawPurchaseID;
    }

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
        return winRank;
    }

    public void setWinRank(Integer winRank) {
        this.winRank = winRank;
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
