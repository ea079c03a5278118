/*
 * Built through setters and turned into JSON by Gson under the keys in @SerializedName: three
 * credential strings and the list of product and service entries.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The products and services a business user offers, sent to be stored on the profile.
 */
public class UpdateProductsRequestPojo implements Serializable {

    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    /**
     * Unset fields stay null, and a Gson without serializeNulls leaves null fields out, so a
     * skipped setter call drops that key from the body.
     */
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    /**
     * Stored as passed, not copied, so later changes to the caller's list also appear in the
     * request.
     */
    @SerializedName("Product_Service_Array")
    @Expose
    private List<String> productServiceArray;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public List<String> getProductServiceArray() {
        return productServiceArray;
    }

    public void setProductServiceArray(List<String> productServiceArray) {
        this.productServiceArray = productServiceArray;
    }
}
