/*
 * Holds one contact record decoded from JSON by Gson. It mixes server-sent details (name, phone
 * parts, profile flags, business fields, image, location) with two local booleans, isClicked and
 * isSelected, that carry no key annotation. Getters and setters touch the fields directly without
 * checks, so each boxed field is null when its key was missing and both local flags start false.
 * Gson binds by field and key, not by accessor, so renaming a getter leaves the JSON unchanged.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * There is no equals or hashCode, so two instances holding the same data compare unequal. Lists
 * and sets of these records therefore match by object identity.
 */
public class ContactLogsDataPojo implements Serializable {

    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * FinalPhoneNumber and CountryCode are package-private rather than private, so other classes
     * in this package can change them without the accessors. Their setters assign without this.
     * because the capitalized field names differ from the lowercase parameter names.
     */
    @SerializedName("FinalPhoneNumber")
    @Expose
    String FinalPhoneNumber;
    /**
     * This field is not derived from FinalPhoneNumber and CountryCode, or the reverse. Each of the
     * three holds only what the JSON or its setter supplied.
     */
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("CountryCode")
    @Expose
    String CountryCode;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("Age")
    @Expose
    private Integer age;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Gender arrives as an Integer code, and the class neither checks nor maps its values.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("Business_TypeID")
    @Expose
    private String businessTypeID;
    @SerializedName("Summary")
    @Expose
    private String summary;
    /**
     * The explicit null matches Java's default. Gson replaces it with a list when the key holds a
     * JSON array and leaves it null otherwise, so iterating without a check can throw
     * NullPointerException.
     */
    @SerializedName("Product_Service_Array")
    @Expose
    private List<String> productServiceArray = null;
    @SerializedName("Flat_Information")
    @Expose
    private String flatInformation;
    @SerializedName("Signup_Time")
    @Expose
    private String signupTime;
    /**
     * Uses Fetch_all_Home_Screen_Categories.ImageInformation, a different type name from the
     * Fetch_all_Categories one used in CommonSettingsData.
     */
    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Home_Screen_Categories.ImageInformation imageInformation;
    @SerializedName("Whether_Image_Available")
    @Expose
    private Boolean whetherImageAvailable;
    @SerializedName("Whether_Basic_Information_Available")
    @Expose
    private Boolean whetherBasicInformationAvailable;
    @SerializedName("Whether_Complete_Information_Available")
    @Expose
    private Boolean whetherCompleteInformationAvailable;
    @SerializedName("Whether_Business_Account")
    @Expose
    private Boolean whetherBusinessAccount;
    @SerializedName("Whether_Signup")
    @Expose
    private Boolean whetherSignup;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    @SerializedName("USERNAME")
    @Expose
    private String uSERNAME;
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("Whether_Business_Account_Status")
    @Expose
    private Boolean whetherBusinessAccountStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Decoded from the object under "location" using Location's own mappings, and null when the
     * key is absent.
     */
    @SerializedName("location")
    @Expose
    private Location location;


    boolean isClicked;
    boolean isSelected;
    /**
     * Returns null, not false, when the key was absent.
     */
    public Boolean getWhetherBusinessAccountStatus() {
        return whetherBusinessAccountStatus;
    }

    public void setWhetherBusinessAccountStatus(Boolean whetherBusinessAccountStatus) {
        this.whetherBusinessAccountStatus = whetherBusinessAccountStatus;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getFinalPhoneNumber() {
        return FinalPhoneNumber;
    }

    public void setFinalPhoneNumber(String finalPhoneNumber) {
        FinalPhoneNumber = finalPhoneNumber;
    }

    /**
     * The accessor shares its name with the field, following the boolean is-prefix pattern, and is
     * paired with setClicked.
     */
    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getBusinessTypeID() {
        return businessTypeID;
    }

    public void setBusinessTypeID(String businessTypeID) {
        this.businessTypeID = businessTypeID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getFlatInformation() {
        return flatInformation;
    }

    public void setFlatInformation(String flatInformation) {
        this.flatInformation = flatInformation;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Fetch_all_Home_Screen_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public void setImageInformation(Fetch_all_Home_Screen_Categories.ImageInformation imageInformation) {
        this.imageInformation = imageInformation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this record's list.
     */
    public List<String> getProductServiceArray() {
        return productServiceArray;
    }

    public void setProductServiceArray(List<String> productServiceArray) {
        this.productServiceArray = productServiceArray;
    }

    public String getSignupTime() {
        return signupTime;
    }

    public void setSignupTime(String signupTime) {
        this.signupTime = signupTime;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public String getuSERNAME() {
        return uSERNAME;
    }

    public void setuSERNAME(String uSERNAME) {
        this.uSERNAME = uSERNAME;
    }

    public Boolean getWhetherBasicInformationAvailable() {
        return whetherBasicInformationAvailable;
    }

    public void setWhetherBasicInformationAvailable(Boolean whetherBasicInformationAvailable) {
        this.whetherBasicInformationAvailable = whetherBasicInformationAvailable;
    }

    public Boolean getWhetherBusinessAccount() {
        return whetherBusinessAccount;
    }

    public void setWhetherBusinessAccount(Boolean whetherBusinessAccount) {
        this.whetherBusinessAccount = whetherBusinessAccount;
    }

    public Boolean getWhetherCompleteInformationAvailable() {
        return whetherCompleteInformationAvailable;
    }

    public void setWhetherCompleteInformationAvailable(Boolean whetherCompleteInformationAvailable) {
        this.whetherCompleteInformationAvailable = whetherCompleteInformationAvailable;
    }

    public Boolean getWhetherImageAvailable() {
        return whetherImageAvailable;
    }

    public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
        this.whetherImageAvailable = whetherImageAvailable;
    }

    public Boolean getWhetherSignup() {
        return whetherSignup;
    }

    public void setWhetherSignup(Boolean whetherSignup) {
        this.whetherSignup = whetherSignup;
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

    /**
     * Returns the same Location object that the setter was given or that Gson created.
     */
    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
