/*
 * Holds one settings record decoded from JSON by Gson. Each @SerializedName key fills its matching
 * private field, and the getters and setters only read or write that field, with no checks or
 * defaults. The values cover spin and Add_Watch limits, transaction amounts, per-action point
 * amounts, NSFW settings, referral screen content and radius limits, each kept exactly as
 * received. Every field is a boxed type, so a key missing from the JSON leaves that field null,
 * and callers must handle the null before unboxing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and older serialized copies then fail to read
 * back.
 */
public class CommonSettingsData implements Serializable {
    @SerializedName("Max_Spin_Per_Day")
    @Expose
    private Integer maxSpinPerDay;
    @SerializedName("Spin_Time_Gap")
    @Expose
    private Integer spinTimeGap;
    /**
     * Stored as an Integer, so a non-whole JSON number such as 12.5 makes Gson's parse fail rather
     * than round. No range check is made on the value.
     */
    @SerializedName("NSFW_PORN_DETECTION_PERCENTAGE")
    @Expose
    private Integer nsfwPornDetectionPercentage;
    @SerializedName("NSFW_RANDOM_FRAMES_FROM_VIDEO_PER_MINUTE")
    @Expose
    private Integer nsfwRandomFramesFromVideoPerMinute;
    /**
     * Boolean flags arrive as JSON true or false, and a missing key leaves null. A check like if
     * (getWhetherContactSync()) then throws NullPointerException, while Boolean.TRUE.equals(...)
     * treats null as false.
     */
    @SerializedName("Whether_Contact_Sync")
    @Expose
    private Boolean whetherContactSync;
    @SerializedName("Add_Watch_Per_Day_Limit")
    @Expose
    private Integer addWatchPerDayLimit;
    @SerializedName("Add_Watch_Time_Gap")
    @Expose
    private Integer addWatchTimeGap;
    @SerializedName("Maximum_Draw_Purchase_Tickets")
    @Expose
    private Integer maximumDrawPurchaseTickets;
    /**
     * The maximum and minimum amounts are independent fields. Nothing here keeps the minimum at or
     * below the maximum, so any such check is left to the caller.
     */
    @SerializedName("Maximum_Transaction_Amount")
    @Expose
    private Integer maximumTransactionAmount;
    @SerializedName("Minimum_Transaction_Amount")
    @Expose
    private Integer minimumTransactionAmount;
    @SerializedName("Per_Add_Watch_Credit")
    @Expose
    private Integer perAddWatchCredit;
    @SerializedName("Per_Referal_Credit")
    @Expose
    private Integer perReferalCredit;
    @SerializedName("Whether_Bonus_Program")
    @Expose
    private Boolean whetherBonusProgram;
    @SerializedName("Whether_NSFW_Setting")
    @Expose
    private Boolean whetherNSFWSetting;
    @SerializedName("Post_Call_Points")
    @Expose
    private Integer postCallPoints;
    @SerializedName("Post_Comment_Points")
    @Expose
    private Integer postCommentPoints;
    @SerializedName("Referral_Screen_Description")
    @Expose
    private String referralScreenDescription;
    /**
     * Typed as Fetch_all_Categories.ImageInformation, so Gson decodes the JSON object under this
     * key with that type's own mappings. A JSON null or a missing key leaves the field null.
     */
    @SerializedName("Referral_Screen_Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation referralImage;
    /**
     * This flag is set independently of referralImage. A value of true therefore does not by
     * itself guarantee that referralImage is non-null.
     */
    @SerializedName("Whether_Referral_Screen_Image_Available")
    @Expose
    private Boolean whetherReferralScreenImage_Available;
    @SerializedName("Post_Like_Points")
    @Expose
    private Integer postLikePoints;
    @SerializedName("Post_Message_Points")
    @Expose
    private Integer postMessagePoints;
    @SerializedName("Post_Save_Points")
    @Expose
    private Integer postSavePoints;
    @SerializedName("Post_Share_Points")
    @Expose
    private Integer postSharePoints;
    @SerializedName("Post_View_Points")
    @Expose
    private Integer postViewPoints;
    /**
     * Holds the "__v" value unchanged; nothing else in this class reads it.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("Archive_Post_Month")
    @Expose
    private Integer archivePostMonth;
    @SerializedName("Customize_Max_Radius")
    @Expose
    private Integer customizeMaxRadius;
    @SerializedName("Home_Screen_Max_Radius")
    @Expose
    private Integer homeScreenMaxRadius;
    @SerializedName("Whether_Default_Categories")
    @Expose
    private Boolean whetherDefaultCategories;

    /**
     * Getters return the stored Integer as it is, which is null when the key was absent. Assigning
     * the result to an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getMaxSpinPerDay() {
        return maxSpinPerDay;
    }

    /**
     * Setters replace the field without validation, so whatever is set here is what Gson writes if
     * the object is serialized again.
     */
    public void setMaxSpinPerDay(Integer maxSpinPerDay) {
        this.maxSpinPerDay = maxSpinPerDay;
    }

    public Integer getSpinTimeGap() {
        return spinTimeGap;
    }

    public void setSpinTimeGap(Integer spinTimeGap) {
        this.spinTimeGap = spinTimeGap;
    }

    public Integer getNsfwPornDetectionPercentage() {
        return nsfwPornDetectionPercentage;
    }

    public void setNsfwPornDetectionPercentage(Integer nsfwPornDetectionPercentage) {
        this.nsfwPornDetectionPercentage = nsfwPornDetectionPercentage;
    }

    public Integer getNsfwRandomFramesFromVideoPerMinute() {
        return nsfwRandomFramesFromVideoPerMinute;
    }

    public void setNsfwRandomFramesFromVideoPerMinute(Integer nsfwRandomFramesFromVideoPerMinute) {
        this.nsfwRandomFramesFromVideoPerMinute = nsfwRandomFramesFromVideoPerMinute;
    }

    public Boolean getWhetherContactSync() {
        return whetherContactSync;
    }

    public void setWhetherContactSync(Boolean whetherContactSync) {
        this.whetherContactSync = whetherContactSync;
    }

    public Integer getAddWatchPerDayLimit() {
        return addWatchPerDayLimit;
    }

    public void setAddWatchPerDayLimit(Integer addWatchPerDayLimit) {
        this.addWatchPerDayLimit = addWatchPerDayLimit;
    }

    public Integer getAddWatchTimeGap() {
        return addWatchTimeGap;
    }

    public void setAddWatchTimeGap(Integer addWatchTimeGap) {
        this.addWatchTimeGap = addWatchTimeGap;
    }

    public Integer getMaximumDrawPurchaseTickets() {
        return maximumDrawPurchaseTickets;
    }

    public void setMaximumDrawPurchaseTickets(Integer maximumDrawPurchaseTickets) {
        this.maximumDrawPurchaseTickets = maximumDrawPurchaseTickets;
    }

    public Integer getMaximumTransactionAmount() {
        return maximumTransactionAmount;
    }

    public void setMaximumTransactionAmount(Integer maximumTransactionAmount) {
        this.maximumTransactionAmount = maximumTransactionAmount;
    }

    public Integer getMinimumTransactionAmount() {
        return minimumTransactionAmount;
    }

    public void setMinimumTransactionAmount(Integer minimumTransactionAmount) {
        this.minimumTransactionAmount = minimumTransactionAmount;
    }

    public Integer getPerAddWatchCredit() {
        return perAddWatchCredit;
    }

    public void setPerAddWatchCredit(Integer perAddWatchCredit) {
        this.perAddWatchCredit = perAddWatchCredit;
    }

    public Integer getPerReferalCredit() {
        return perReferalCredit;
    }

    public void setPerReferalCredit(Integer perReferalCredit) {
        this.perReferalCredit = perReferalCredit;
    }

    public Boolean getWhetherBonusProgram() {
        return whetherBonusProgram;
    }

    public void setWhetherBonusProgram(Boolean whetherBonusProgram) {
        this.whetherBonusProgram = whetherBonusProgram;
    }

    public Boolean getWhetherNSFWSetting() {
        return whetherNSFWSetting;
    }

    public void setWhetherNSFWSetting(Boolean whetherNSFWSetting) {
        this.whetherNSFWSetting = whetherNSFWSetting;
    }

    public Integer getPostCallPoints() {
        return postCallPoints;
    }

    public void setPostCallPoints(Integer postCallPoints) {
        this.postCallPoints = postCallPoints;
    }

    public Integer getPostCommentPoints() {
        return postCommentPoints;
    }

    public void setPostCommentPoints(Integer postCommentPoints) {
        this.postCommentPoints = postCommentPoints;
    }

    public String getReferralScreenDescription() {
        return referralScreenDescription;
    }

    public void setReferralScreenDescription(String referralScreenDescription) {
        this.referralScreenDescription = referralScreenDescription;
    }

    /**
     * Returns the object held by the field, not a copy, so changes made through this reference
     * also change this settings object.
     */
    public Fetch_all_Categories.ImageInformation getReferralImage() {
        return referralImage;
    }

    public void setReferralImage(Fetch_all_Categories.ImageInformation referralImage) {
        this.referralImage = referralImage;
    }

    public Boolean getWhetherReferralScreenImage_Available() {
        return whetherReferralScreenImage_Available;
    }

    public void setWhetherReferralScreenImage_Available(Boolean whetherReferralScreenImage_Available) {
        this.whetherReferralScreenImage_Available = whetherReferralScreenImage_Available;
    }

    public Integer getPostLikePoints() {
        return postLikePoints;
    }

    public void setPostLikePoints(Integer postLikePoints) {
        this.postLikePoints = postLikePoints;
    }

    public Integer getPostMessagePoints() {
        return postMessagePoints;
    }

    public void setPostMessagePoints(Integer postMessagePoints) {
        this.postMessagePoints = postMessagePoints;
    }

    public Integer getPostSavePoints() {
        return postSavePoints;
    }

    public void setPostSavePoints(Integer postSavePoints) {
        this.postSavePoints = postSavePoints;
    }

    public Integer getPostSharePoints() {
        return postSharePoints;
    }

    public void setPostSharePoints(Integer postSharePoints) {
        this.postSharePoints = postSharePoints;
    }

    public Integer getPostViewPoints() {
        return postViewPoints;
    }

    public void setPostViewPoints(Integer postViewPoints) {
        this.postViewPoints = postViewPoints;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public Integer getArchivePostMonth() {
        return archivePostMonth;
    }

    public void setArchivePostMonth(Integer archivePostMonth) {
        this.archivePostMonth = archivePostMonth;
    }

    public Integer getCustomizeMaxRadius() {
        return customizeMaxRadius;
    }

    public void setCustomizeMaxRadius(Integer customizeMaxRadius) {
        this.customizeMaxRadius = customizeMaxRadius;
    }

    public Integer getHomeScreenMaxRadius() {
        return homeScreenMaxRadius;
    }

    public void setHomeScreenMaxRadius(Integer homeScreenMaxRadius) {
        this.homeScreenMaxRadius = homeScreenMaxRadius;
    }

    /**
     * Like the other Boolean getters, this returns null rather than false when the key was
     * missing.
     */
    public Boolean getWhetherDefaultCategories() {
        return whetherDefaultCategories;
    }

    public void setWhetherDefaultCategories(Boolean whetherDefaultCategories) {
        this.whetherDefaultCategories = whetherDefaultCategories;
    }

}
