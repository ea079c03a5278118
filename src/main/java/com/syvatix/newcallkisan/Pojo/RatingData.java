/*
 * Represents one rating record read from JSON by Gson: the rating's id, two user ids, the score
 * and comment, report and reply flags with their text, a status flag, timestamps, and two nested
 * UserInformation objects. The getters and setters pass values through unchanged, and no field is
 * checked against another, so a true Whether_Replied with a null Reply_Information is stored as
 * given.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the JVM derives one from the class structure, so any field
 * change breaks reading previously serialized copies. UserInformation must also be serializable
 * for non-null nested values to be written.
 */
public class RatingData implements Serializable
{

    @SerializedName("RatingID")
    @Expose
    private String ratingId;
    /**
     * The JSON key Select_USERID lands in selectedUserId, while USERID lands in uSERID, and
     * neither string gets a format check.
     */
    @SerializedName("Select_USERID")
    @Expose
    private String selectedUserId;
    /**
     * The score is a boxed Integer with no range check, and an absent key leaves it null.
     */
    @SerializedName("Rating")
    @Expose
    private Integer rating;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("Comment")
    @Expose
    private String comment;
    /**
     * The Boolean flags are null when their keys are absent, so using one directly in an if
     * condition unboxes it and throws NullPointerException, while Boolean.TRUE.equals(...) avoids
     * that.
     */
    @SerializedName("Whether_Reported")
    @Expose
    private Boolean Whether_Reported;
    @SerializedName("Reported_Information")
    @Expose
    private String reportedInformation;
    @SerializedName("Whether_Replied")
    @Expose
    private Boolean whetherReplied;
    @SerializedName("Reply_Information")
    @Expose
    private String replyInformation;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    /**
     * Owner_User_Information fills userInformation and Reviewer_User_Information fills
     * reviewerUserInformation, so the two share a type but come from separate keys, and each can
     * be null on its own.
     */
    @SerializedName("Owner_User_Information")
    @Expose
    private UserInformation userInformation;
    @SerializedName("Reviewer_User_Information")
    @Expose
    private UserInformation reviewerUserInformation;

    public String getReplyInformation() {
        return replyInformation;
    }

    public void setReplyInformation(String replyInformation) {
        this.replyInformation = replyInformation;
    }

    public String getReportedInformation() {
        return reportedInformation;
    }

    public void setReportedInformation(String reportedInformation) {
        this.reportedInformation = reportedInformation;
    }

    public Boolean getWhetherReplied() {
        return whetherReplied;
    }

    public void setWhetherReplied(Boolean whetherReplied) {
        this.whetherReplied = whetherReplied;
    }


    public  Boolean getWhether_Reported() {
        return Whether_Reported;
    }

    public void setWhether_Reported( Boolean whether_Reported) {
        Whether_Reported = whether_Reported;
    }

    public String getSelectedUserId() {
        return selectedUserId;
    }

    public void setSelectedUserId(String selectedUserId) {
        this.selectedUserId = selectedUserId;
    }

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRatingId() {
        return ratingId;
    }

    public void setRatingId(String ratingId) {
        this.ratingId = ratingId;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

    public UserInformation getReviewerUserInformation() {
        return reviewerUserInformation;
    }

    public void setReviewerUserInformation(UserInformation reviewerUserInformation) {
        this.reviewerUserInformation = reviewerUserInformation;
    }
}
