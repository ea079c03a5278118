/*
 * Carries a request body of API key, user id, session id and contact list, which Gson writes under
 * the @SerializedName keys; postArray is filled only through its setter. The setters and
 * constructor store lists by reference, so later changes by the caller show up in the request.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactSyncRequest implements Serializable {

    /**
     * Field initializers such as contactArray = null run before this body even though they appear
     * below it, so the passed list survives. postArray stays null, and Gson by default omits
     * nulls, leaving "PostID_Array" out.
     */
    public ContactSyncRequest(String apiKey, String userid, String sessionID, List<ContactArray> contactArray) {
        this.apiKey = apiKey;
        this.userid = userid;
        this.sessionID = sessionID;
        this.contactArray = contactArray;
    }

    /**
     * Leaves every field null, and Gson omits each one until it is set.
     */
    public ContactSyncRequest() {
    }

    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    @SerializedName("USERID")
    @Expose
    private String userid;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    @SerializedName("PostID_Array")
    @Expose
    private List<String> postArray = null;
    @SerializedName("Contact_Array")
    @Expose
    private List<ContactArray> contactArray = null;

    public List<String> getPostArray() {
        return postArray;
    }

    public void setPostArray(List<String> postArray) {
        this.postArray = postArray;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public List<ContactArray> getContactArray() {
        return contactArray;
    }

    public void setContactArray(List<ContactArray> contactArray) {
        this.contactArray = contactArray;
    }

}
