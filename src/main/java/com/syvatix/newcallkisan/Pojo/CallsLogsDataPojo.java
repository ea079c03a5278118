/*
 * Gson fills each entry from a call log answer; the other party comes both as an id and as a
 * nested UserInformation. selected has no annotations and starts false on every parsed entry, so a
 * list keeps the user's choices on these objects.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One call log entry: who was called or called (type 1 outgoing, 2 incoming) and when.
 * selected is local list state, never sent.
 */
public class CallsLogsDataPojo implements Serializable {

    @SerializedName("LogID")
    @Expose
    private String logID;
    @SerializedName("Other_USERID")
    @Expose
    private String otherUSERID;
    @SerializedName("Other_User_Data")
    @Expose
    private UserInformation otherUserData;
    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Set through setSelected by the list; parsing does not change it unless a matching key is
     * present.
     */
    private boolean selected;

    public String getLogID() {
        return logID;
    }

    public String getOtherUSERID() {
        return otherUSERID;
    }

    public UserInformation getOtherUserData() {
        return otherUserData;
    }

    /**
     * Boxed Integer, so it is null when the key is missing; unboxing it would throw.
     */
    public Integer getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
