/*
 * Holds five notification counters from a JSON payload: total, new, seen, unclicked and clicked.
 * Gson fills them by their SerializedName keys, and the class only stores and returns them. No
 * check ties the counters together.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * removing a field changes it for any stored serialized copy.
 */
public class NotificationCountData implements Serializable {
    @SerializedName("Total_Notifications")
    @Expose
    private Integer totalNotifications;
    @SerializedName("New_Notifications")
    @Expose
    private Integer newNotifications;
    @SerializedName("Seen_Notifications")
    @Expose
    private Integer seenNotifications;
    @SerializedName("Unclicked_Notifications")
    @Expose
    private Integer unclickedNotifications;
    @SerializedName("Clicked_Notifications")
    @Expose
    private Integer clickedNotifications;

    /**
     * May return null if the key was absent; unboxing it to int for a badge or a sum throws
     * NullPointerException.
     */
    public Integer getTotalNotifications() {
        return totalNotifications;
    }

    public void setTotalNotifications(Integer totalNotifications) {
        this.totalNotifications = totalNotifications;
    }

    public Integer getNewNotifications() {
        return newNotifications;
    }

    public void setNewNotifications(Integer newNotifications) {
        this.newNotifications = newNotifications;
    }

    /**
     * Seen and clicked counts are stored separately from new and unclicked; any relation between
     * them comes only from the server's values.
     */
    public Integer getSeenNotifications() {
        return seenNotifications;
    }

    public void setSeenNotifications(Integer seenNotifications) {
        this.seenNotifications = seenNotifications;
    }

    public Integer getUnclickedNotifications() {
        return unclickedNotifications;
    }

    public void setUnclickedNotifications(Integer unclickedNotifications) {
        this.unclickedNotifications = unclickedNotifications;
    }

    public Integer getClickedNotifications() {
        return clickedNotifications;
    }

    public void setClickedNotifications(Integer clickedNotifications) {
        this.clickedNotifications = clickedNotifications;
    }
}
