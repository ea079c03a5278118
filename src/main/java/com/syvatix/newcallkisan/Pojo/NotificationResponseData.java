/*
 * Represents one notification record from a JSON list: its ID, target user, numeric type, title
 * and body, viewed and clicked flags, status, creation time, a __v number and a nested
 * NotificationData holding the attached objects. Gson fills the fields through the no-args
 * constructor by their SerializedName keys. The eleven-argument constructor sets the same fields
 * in declaration order. The accessors only read and assign fields.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationResponseData implements Serializable {

    private final static long serialVersionUID = 5967412691196933737L;
    @SerializedName("NotificationID")
    @Expose
    private String notificationID;
    /**
     * The field keeps the JSON key's capitals behind a lowercase u, and Gson maps it only through
     * SerializedName, so renaming the field is harmless while changing the annotation is not.
     */
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    /**
     * Kept as a raw Integer; this class gives no meaning to its values and does not check the
     * range.
     */
    @SerializedName("Notification_Type")
    @Expose
    private Integer notificationType;
    @SerializedName("Notification_Title")
    @Expose
    private String notificationTitle;
    @SerializedName("Notification_Body")
    @Expose
    private String notificationBody;
    /**
     * Both flags are Boolean and null when absent, so callers must check for null before unboxing
     * them.
     */
    @SerializedName("Whether_Viewed")
    @Expose
    private Boolean whetherViewed;
    @SerializedName("Whether_Clicked")
    @Expose
    private Boolean whetherClicked;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * Holds the attached post, user, chat, comment, rating and category objects; each of those may
     * itself be null.
     */
    @SerializedName("Notification_Data")
    @Expose
    private NotificationData notificationData;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Maps the JSON key __v; the value is stored without interpretation.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * No args constructor for use in serialization
     */
    public NotificationResponseData() {
    }

    /**
     * Several neighbouring parameters share a type (title and body are Strings; viewed, clicked
     * and status are Booleans), so swapping two arguments still compiles and silently stores
     * values in the wrong fields.
     */
    public NotificationResponseData(String notificationID, String uSERID, Integer notificationType, String notificationTitle, String notificationBody, Boolean whetherViewed, Boolean whetherClicked, Boolean status, NotificationData notificationData, String createdAt, Integer v) {
        super();
        this.notificationID = notificationID;
        this.uSERID = uSERID;
        this.notificationType = notificationType;
        this.notificationTitle = notificationTitle;
        this.notificationBody = notificationBody;
        this.whetherViewed = whetherViewed;
        this.whetherClicked = whetherClicked;
        this.status = status;
        this.notificationData = notificationData;
        this.createdAt = createdAt;
        this.v = v;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    /**
     * Getter and setter names mirror the field's capital letters, getUSERID and setUSERID, so
     * callers must use that exact form.
     */
    public String getUSERID() {
        return uSERID;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public Integer getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(Integer notificationType) {
        this.notificationType = notificationType;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationBody() {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public Boolean getWhetherViewed() {
        return whetherViewed;
    }

    public void setWhetherViewed(Boolean whetherViewed) {
        this.whetherViewed = whetherViewed;
    }

    public Boolean getWhetherClicked() {
        return whetherClicked;
    }

    public void setWhetherClicked(Boolean whetherClicked) {
        this.whetherClicked = whetherClicked;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    /**
     * Returns the timestamp text as received; any sorting or display by date must parse it first.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
