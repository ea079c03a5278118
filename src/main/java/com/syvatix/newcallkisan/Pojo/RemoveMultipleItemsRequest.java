/*
 * Builds a request body that Gson turns into JSON: credential and session keys plus three lists of
 * ids under ChatroomID_Array, Other_USERID_Array and LogID_Array. Callers use either the
 * six-argument constructor or the empty one followed by setters, and nothing here checks that any
 * field or list is present.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RemoveMultipleItemsRequest implements Serializable {

    private static final long serialVersionUID = -4115323673446334123L;
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    /**
     * With Gson's default settings, null fields are left out of the output, so a list that was
     * never set produces no key at all rather than an empty array.
     */
    @SerializedName("ChatroomID_Array")
    @Expose
    private List<String> chatroomIDArray = null;
    @SerializedName("Other_USERID_Array")
    @Expose
    private List<String> otherUSERIDArray = null;
    @SerializedName("LogID_Array")
    @Expose
    private List<String> logIDArray = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public RemoveMultipleItemsRequest() {
    }

    /**
     * Arguments are stored as given, with the lists kept by reference, so changing a passed list
     * before serialization changes the JSON that is produced.
     */
    public RemoveMultipleItemsRequest(String apiKey, String uSERID, String sessionID, List<String> chatroomIDArray, List<String> otherUSERIDArray, List<String> logIDArray) {
        this.apiKey = apiKey;
        this.uSERID = uSERID;
        this.sessionID = sessionID;
        this.chatroomIDArray = chatroomIDArray;
        this.otherUSERIDArray = otherUSERIDArray;
        this.logIDArray = logIDArray;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * The accessor names use USERID while the field is uSERID, but Gson reads the field and its
     * "USERID" annotation, not these method names.
     */
    public String getUSERID() {
        return uSERID;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public List<String> getChatroomIDArray() {
        return chatroomIDArray;
    }

    public void setChatroomIDArray(List<String> chatroomIDArray) {
        this.chatroomIDArray = chatroomIDArray;
    }

    public List<String> getOtherUSERIDArray() {
        return otherUSERIDArray;
    }

    public void setOtherUSERIDArray(List<String> otherUSERIDArray) {
        this.otherUSERIDArray = otherUSERIDArray;
    }

    public List<String> getLogIDArray() {
        return logIDArray;
    }

    public void setLogIDArray(List<String> logIDArray) {
        this.logIDArray = logIDArray;
    }

}
