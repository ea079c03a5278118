/*
 * Holds one draw record as a flat set of fields that Gson fills from a JSON object, with each
 * field bound to its JSON key by @SerializedName. Nested JSON objects, such as the sponsor,
 * timing, purchase and winning blocks, are decoded into their own classes, and three JSON arrays
 * become Lists. Every field is public and also has a plain getter and setter, so code can read or
 * write either way, and both reach the same storage. Because the class is Serializable, a decoded
 * instance can be passed whole through Java serialization.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one. Gson uses it, which means
 * field initializers run first and any key missing from the JSON leaves its field at that initial
 * value.
 */
public class ActiveDrawData implements Serializable {

    /**
     * Kept as the raw string from the JSON. Nothing here parses it, so any time arithmetic is left
     * to the caller.
     */
    @SerializedName("Current_Time")
    @Expose
    public String currentTime;
    @SerializedName("DrawID")
    @Expose
    public String drawID;
    /**
     * Boxed types like this Integer are null when the key is missing or holds JSON null. Unboxing
     * such a value into an int throws NullPointerException, so check for null first.
     */
    @SerializedName("Draw_Type")
    @Expose
    public Integer drawType;
    @SerializedName("Draw_Number")
    @Expose
    public String drawNumber;
    @SerializedName("Draw_Title")
    @Expose
    public String drawTitle;
    @SerializedName("Sponsor_Information")
    @Expose
    public SponsorInformation sponsorInformation;
    @SerializedName("Timing_Information")
    @Expose
    public TimingInformation timingInformation;
    @SerializedName("Scheme_1_Information")
    @Expose
    public Scheme1Information scheme1Information;
    /**
     * The explicit null matches the default. A missing key therefore gives a null list, not an
     * empty one, so callers must check for null before iterating.
     */
    @SerializedName("Multipolygon_Information")
    @Expose
    public List<MultipolygonInformation> multipolygonInformation = null;
    @SerializedName("Geometry")
    @Expose
    public Geometry geometry;
    @SerializedName("Gallery_Records_Information")
    @Expose
    public List<GalleryRecordsInformation> galleryRecordsInformation = null;
    @SerializedName("Purchase_Information")
    @Expose
    public PurchaseInformation purchaseInformation;
    @SerializedName("Winning_Information")
    @Expose
    public WinningInformation winningInformation;
    /**
     * Nothing here checks this count against totalPurchasedTickets. For example, 100 total and 40
     * purchased are stored as given, and any remaining figure such as 60 must be worked out by the
     * caller.
     */
    @SerializedName("Total_Tickets")
    @Expose
    public Integer totalTickets;
    @SerializedName("Draw_Status")
    @Expose
    public Integer drawStatus;
    @SerializedName("Total_Purchased_Tickets")
    @Expose
    public Integer totalPurchasedTickets;
    @SerializedName("Draw_Status_Logs")
    @Expose
    public List<DrawStatusLog> drawStatusLogs = null;
    @SerializedName("Whether_Lived")
    @Expose
    public Boolean whetherLived;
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
     * Bound to the JSON key __v and passed through unchanged.
     */
    @SerializedName("__v")
    @Expose
    public Integer v;

    /**
     * Each getter and setter pair only reads or assigns its field, with no validation, copying or
     * defaulting.
     */
    public PurchaseInformation getPurchaseInformation() {
        return purchaseInformation;
    }

    public void setPurchaseInformation(PurchaseInformation purchaseInformation) {
        this.purchaseInformation = purchaseInformation;
    }

    public WinningInformation getWinningInformation() {
        return winningInformation;
    }

    public void setWinningInformation(WinningInformation winningInformation) {
        this.winningInformation = winningInformation;
    }

    public Integer getTotalPurchasedTickets() {
        return totalPurchasedTickets;
    }

    public void setTotalPurchasedTickets(Integer totalPurchasedTickets) {
        this.totalPurchasedTickets = totalPurchasedTickets;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getDrawID() {
        return drawID;
    }

    public void setDrawID(String drawID) {
        this.drawID = drawID;
    }

    public Integer getDrawType() {
        return drawType;
    }

    public void setDrawType(Integer drawType) {
        this.drawType = drawType;
    }

    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    public String getDrawTitle() {
        return drawTitle;
    }

    public void setDrawTitle(String drawTitle) {
        this.drawTitle = drawTitle;
    }

    public SponsorInformation getSponsorInformation() {
        return sponsorInformation;
    }

    public void setSponsorInformation(SponsorInformation sponsorInformation) {
        this.sponsorInformation = sponsorInformation;
    }

    public TimingInformation getTimingInformation() {
        return timingInformation;
    }

    public void setTimingInformation(TimingInformation timingInformation) {
        this.timingInformation = timingInformation;
    }

    public Scheme1Information getScheme1Information() {
        return scheme1Information;
    }

    public void setScheme1Information(Scheme1Information scheme1Information) {
        this.scheme1Information = scheme1Information;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this object
     * and by anyone else holding the same list.
     */
    public List<MultipolygonInformation> getMultipolygonInformation() {
        return multipolygonInformation;
    }

    public void setMultipolygonInformation(List<MultipolygonInformation> multipolygonInformation) {
        this.multipolygonInformation = multipolygonInformation;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public List<GalleryRecordsInformation> getGalleryRecordsInformation() {
        return galleryRecordsInformation;
    }

    public void setGalleryRecordsInformation(List<GalleryRecordsInformation> galleryRecordsInformation) {
        this.galleryRecordsInformation = galleryRecordsInformation;
    }

    public Integer getTotalTickets() {
        return totalTickets;
    }

    public void setTotalTickets(Integer totalTickets) {
        this.totalTickets = totalTickets;
    }

    public Integer getDrawStatus() {
        return drawStatus;
    }

    public void setDrawStatus(Integer drawStatus) {
        this.drawStatus = drawStatus;
    }

    public List<DrawStatusLog> getDrawStatusLogs() {
        return drawStatusLogs;
    }

    /**
     * Stores the caller's list directly, so later changes to that list show through
     * getDrawStatusLogs.
     */
    public void setDrawStatusLogs(List<DrawStatusLog> drawStatusLogs) {
        this.drawStatusLogs = drawStatusLogs;
    }

    public Boolean getWhetherLived() {
        return whetherLived;
    }

    public void setWhetherLived(Boolean whetherLived) {
        this.whetherLived = whetherLived;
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
