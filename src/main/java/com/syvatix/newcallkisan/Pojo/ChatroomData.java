/*
 * Models one chatroom as parsed by Gson: its IDs, name, counters for users, indexes and messages,
 * the date and ID of the last chat, admin and user ID arrays, status, timestamps, the owning user
 * ID, and two nested objects for the user's chatroom data and the last chat. The
 * Whether_Last_Chat_Available flag arrives as its own key, apart from LastChatData and
 * Last_ChatID, and this class does not keep them consistent. All fields are private with plain
 * accessors.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatroomData implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("ChatroomID")
    @Expose
    private String chatroomID;
    @SerializedName("Last_ChatID")
    @Expose
    private String lastChatID;
    /**
     * Kept as the raw JSON string; nothing here parses it or relates it to created_at or
     * updated_at.
     */
    @SerializedName("Last_Chat_Date")
    @Expose
    private String lastChatDate;
    /**
     * Boxed count, null when absent; nothing here checks it against the size of aLLUSERIDARRAY.
     */
    @SerializedName("No_of_Users")
    @Expose
    private Integer noOfUsers;

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * state.
     */
    public List<Object> getaLLADMINARRAY() {
        return aLLADMINARRAY;
    }

    public void setaLLADMINARRAY(List<Object> aLLADMINARRAY) {
        this.aLLADMINARRAY = aLLADMINARRAY;
    }

    public List<String> getaLLUSERIDARRAY() {
        return aLLUSERIDARRAY;
    }

    public void setaLLUSERIDARRAY(List<String> aLLUSERIDARRAY) {
        this.aLLUSERIDARRAY = aLLUSERIDARRAY;
    }

    /**
     * Elements are typed Object, so Gson fills them with whatever JSON values appear: objects
     * become maps, numbers become Double and strings stay String. Callers must inspect or cast
     * each element.
     */
    @SerializedName("ALL_ADMIN_ARRAY")
    @Expose
    private List<Object> aLLADMINARRAY = null;

    /**
     * Starts as null and stays null when the key is absent, so a missing array can be told apart
     * from an empty one, which is a list of size zero.
     */
    @SerializedName("ALL_USERID_ARRAY")
    @Expose
    private List<String> aLLUSERIDARRAY = null;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("No_of_Index")
    @Expose
    private Integer noOfIndex;
    @SerializedName("No_of_Message")
    @Expose
    private Integer noOfMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("UserChatroomData")
    @Expose
    private UserChatroomData userChatroomData;

    @SerializedName("LastChatData")
    @Expose
    private LastChatData lastChatData;

    public UserChatroomData getUserChatroomData() {
        return userChatroomData;
    }

    public void setUserChatroomData(UserChatroomData userChatroomData) {
        this.userChatroomData = userChatroomData;
    }

    /**
     * Boxed Boolean that is null when the key is missing, so unboxing it directly would throw. It
     * is parsed independently of lastChatData, so a true value does not by itself guarantee that
     * lastChatData is non-null.
     */
    public Boolean getWhetherLastChatAvailable() {
        return whetherLastChatAvailable;
    }

    public void setWhetherLastChatAvailable(Boolean whetherLastChatAvailable) {
        this.whetherLastChatAvailable = whetherLastChatAvailable;
    }

    @SerializedName("Whether_Last_Chat_Available")
    @Expose
    private Boolean whetherLastChatAvailable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatroomID() {
        return chatroomID;
    }

    public void setChatroomID(String chatroomID) {
        this.chatroomID = chatroomID;
    }

    public String getLastChatID() {
        return lastChatID;
    }

    public void setLastChatID(String lastChatID) {
        this.lastChatID = lastChatID;
    }

    public String getLastChatDate() {
        return lastChatDate;
    }

    public void setLastChatDate(String lastChatDate) {
        this.lastChatDate = lastChatDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNoOfIndex() {
        return noOfIndex;
    }

    public void setNoOfIndex(Integer noOfIndex) {
        this.noOfIndex = noOfIndex;
    }

    public Integer getNoOfMessage() {
        return noOfMessage;
    }

    public void setNoOfMessage(Integer noOfMessage) {
        this.noOfMessage = noOfMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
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

    public LastChatData getLastChatData() {
        return lastChatData;
    }

    public void setLastChatData(LastChatData lastChatData) {
        this.lastChatData = lastChatData;
    }
}
