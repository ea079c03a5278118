/*
 * Holds one recent-place entry as Gson reads it from JSON: a place id, a user id, a transport
 * flag, a count, a reference id, a status flag, the "__v" value, timestamps and a nested
 * RecentPlaceInformation under Place_Information. Values pass through the getters and setters
 * unchanged, and each @SerializedName pins the JSON key regardless of the Java field name.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one changes with any field edit. A non-null
 * RecentPlaceInformation must itself be serializable for Java serialization of this object to
 * succeed.
 */
public class RecentPlaceData implements Serializable
{

    @SerializedName("PlaceID")
    @Expose
    private String placeID;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    /**
     * Whether_Transport and Status are boxed Booleans that stay null when absent, so test them
     * with Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("Whether_Transport")
    @Expose
    private Boolean whetherTransport;
    /**
     * Count is a boxed Integer that is null when the key is missing, and no lower bound is
     * enforced.
     */
    @SerializedName("Count")
    @Expose
    private Integer count;
    @SerializedName("ReferenceID")
    @Expose
    private String referenceID;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * Timestamps remain unparsed strings.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("Place_Information")
    @Expose
    private RecentPlaceInformation placeInformation;

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public Boolean getWhetherTransport() {
        return whetherTransport;
    }

    public void setWhetherTransport(Boolean whetherTransport) {
        this.whetherTransport = whetherTransport;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getReferenceID() {
        return referenceID;
    }

    public void setReferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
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

    public RecentPlaceInformation getPlaceInformation() {
        return placeInformation;
    }

    public void setPlaceInformation(RecentPlaceInformation placeInformation) {
        this.placeInformation = placeInformation;
    }

}
