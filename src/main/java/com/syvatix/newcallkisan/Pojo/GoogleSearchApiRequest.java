/*
 * A caller fills this through its setters, and Gson serialises it to send a chosen place to the
 * server. The key, user id and session id go with the request; the place text, address components
 * and coordinates describe the location. Every field carries @Expose and a @SerializedName, so an
 * expose-only Gson writes each one under the server's key. Unset fields stay null, and by default
 * Gson leaves null fields out of the JSON.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A place picked from Google's search, sent to the server to be stored.
 */
public class GoogleSearchApiRequest implements Serializable {

    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    /**
     * The getter and setter keep the field's casing as getuSERID and setuSERID, and callers must
     * use them as spelled.
     */
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    @SerializedName("Place")
    @Expose
    private String place;
    /**
     * A list of AddressComponent entries for the chosen place, sent as is.
     */
    @SerializedName("Address_Components")
    @Expose
    private List<AddressComponent> addressComponents;
    /**
     * Boxed Double, so an unset coordinate is null rather than 0.0 and is left out of the JSON by
     * default.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;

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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
