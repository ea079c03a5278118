/*
 * Holds one contest record decoded from JSON by Gson. It carries identifiers, number, tag, type
 * codes, name, description, terms, an optional date range, status flags, an image and a creation
 * time. The accessors only get and set fields, so values stay exactly as sent, with dates kept as
 * unparsed strings. Every field is boxed and becomes null when its key is missing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so changing the field set alters the derived
 * id and breaks reading back older copies. Serializing an instance that holds an image also
 * requires the image object's class to be Serializable.
 */
public class ContestData implements Serializable {
    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Home_Screen_Categories.ImageInformation imageInformation;

    @SerializedName("Contest_ID")
    @Expose
    private String contestID;
    @SerializedName("Contest_Number")
    @Expose
    private Integer contestNumber;
    @SerializedName("Tag")
    @Expose
    private String tag;
    /**
     * Contest_Type and Contest_Post_Type are kept as raw Integer codes; nothing here limits or
     * names their values.
     */
    @SerializedName("Contest_Type")
    @Expose
    private Integer contestType;
    @SerializedName("Contest_Post_Type")
    @Expose
    private Integer contestPostType;
    @SerializedName("Contest_Name")
    @Expose
    private String contestName;
    @SerializedName("Contest_Description")
    @Expose
    private String contestDescription;
    @SerializedName("Contest_Terms_and_Condition")
    @Expose
    private String contestTermsAndCondition;
    /**
     * This flag and the two date strings are independent fields. True does not make startDate or
     * endDate non-null, and false does not clear them.
     */
    @SerializedName("Whether_Date_Available")
    @Expose
    private Boolean whetherDateAvailable;
    /**
     * Dates stay as the JSON strings, so comparing them requires parsing in the server's format,
     * because string order need not match time order.
     */
    @SerializedName("Start_Date")
    @Expose
    private String startDate;
    @SerializedName("End_Date")
    @Expose
    private String endDate;
    /**
     * whetherActive and status are separate Booleans, each null when absent. Unboxing either one
     * in a condition then throws NullPointerException.
     */
    @SerializedName("Whether_Active")
    @Expose
    private Boolean whetherActive;
    @SerializedName("Whether_Image_Available")
    @Expose
    private Boolean whetherImageAvailable;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("__v")
    @Expose
    private Integer v;

    public Fetch_all_Home_Screen_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public void setImageInformation(Fetch_all_Home_Screen_Categories.ImageInformation imageInformation) {
        this.imageInformation = imageInformation;
    }

    public String getContestID() {
        return contestID;
    }

    public void setContestID(String contestID) {
        this.contestID = contestID;
    }

    /**
     * Returns null, not 0, when Contest_Number was absent.
     */
    public Integer getContestNumber() {
        return contestNumber;
    }

    public void setContestNumber(Integer contestNumber) {
        this.contestNumber = contestNumber;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getContestType() {
        return contestType;
    }

    public void setContestType(Integer contestType) {
        this.contestType = contestType;
    }

    public Integer getContestPostType() {
        return contestPostType;
    }

    public void setContestPostType(Integer contestPostType) {
        this.contestPostType = contestPostType;
    }

    public String getContestName() {
        return contestName;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public String getContestDescription() {
        return contestDescription;
    }

    public void setContestDescription(String contestDescription) {
        this.contestDescription = contestDescription;
    }

    public String getContestTermsAndCondition() {
        return contestTermsAndCondition;
    }

    public void setContestTermsAndCondition(String contestTermsAndCondition) {
        this.contestTermsAndCondition = contestTermsAndCondition;
    }

    public Boolean getWhetherDateAvailable() {
        return whetherDateAvailable;
    }

    public void setWhetherDateAvailable(Boolean whetherDateAvailable) {
        this.whetherDateAvailable = whetherDateAvailable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Boolean getWhetherActive() {
        return whetherActive;
    }

    public void setWhetherActive(Boolean whetherActive) {
        this.whetherActive = whetherActive;
    }

    public Boolean getWhetherImageAvailable() {
        return whetherImageAvailable;
    }

    public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
        this.whetherImageAvailable = whetherImageAvailable;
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

    /**
     * Returns the "__v" value as decoded; nothing else in the class uses it.
     */
    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

}
