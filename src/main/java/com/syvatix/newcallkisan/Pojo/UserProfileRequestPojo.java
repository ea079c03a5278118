/*
 * Holds a user profile as a Gson model, in which each field is bound by @SerializedName to the
 * JSON key the server uses, so Java names can differ from the keys (flatInformation travels as
 * Flat_Information). Every value is a boxed type or a reference, so an unset field stays null, and
 * Gson by default leaves null fields out of the JSON it writes. The accessors only read or store a
 * field, with no checks or conversions.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding or removing members changes that number, and older serialized copies then no longer read
 * back.
 */
public class UserProfileRequestPojo implements Serializable
{
    @SerializedName("Age")
    @Expose
    private Integer age;
    @SerializedName("Business_TypeID")
    @Expose
    private String businessTypeID;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("EmailID")
    @Expose
    private String emailID;

    @SerializedName("Flat_Information")
    @Expose
    private String flatInformation;
    /**
     * The explicit null is the same as the default. When reading, Gson replaces it with a new list
     * if the key is present. When writing, it skips the key while the field is null.
     */
    @SerializedName("Product_Service_Array")
    @Expose
    private List<String> productServiceArray = null;
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("ImageID")
    @Expose
    private String imageID;
    /**
     * No range check is made on the coordinates, so any Double a caller sets is written as is.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    @SerializedName("Summary")
    @Expose
    private String summary;

    /**
     * Unlike the other fields, these two are public. Code can read or assign them directly as well
     * as through getuSERID/setuSERID and getuSERNAME/setuSERNAME.
     */
    @SerializedName("USERID")
    @Expose
    public String uSERID;
    @SerializedName("USERNAME")
    @Expose
    public String uSERNAME;

    @SerializedName("Whether_Business_Account")
    @Expose
    private Boolean whetherBusinessAccount;
    @SerializedName("Whether_Image_Available")
    @Expose
    private Boolean whetherImageAvailable;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getuSERNAME() {
        return uSERNAME;
    }

    public void setuSERNAME(String uSERNAME) {
        this.uSERNAME = uSERNAME;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public Boolean getWhetherImageAvailable() {
        return whetherImageAvailable;
    }

    public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
        this.whetherImageAvailable = whetherImageAvailable;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getFlatInformation() {
        return flatInformation;
    }

    public void setFlatInformation(String flatInformation) {
        this.flatInformation = flatInformation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Boolean getWhetherBusinessAccount() {
        return whetherBusinessAccount;
    }

    public void setWhetherBusinessAccount(Boolean whetherBusinessAccount) {
        this.whetherBusinessAccount = whetherBusinessAccount;
    }

    public String getBusinessTypeID() {
        return businessTypeID;
    }

    public void setBusinessTypeID(String businessTypeID) {
        this.businessTypeID = businessTypeID;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object and in any JSON written from it.
     */
    public List<String> getProductServiceArray() {
        return productServiceArray;
    }

    /**
     * Stores the caller's list by reference, so a later change to that list by the caller also
     * changes this request.
     */
    public void setProductServiceArray(List<String> productServiceArray) {
        this.productServiceArray = productServiceArray;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
