/*
 * Holds one user's profile as exchanged with the server in JSON. Gson reads and writes it through
 * the keys fixed in each @SerializedName, not through the getters. Every field carries @Expose, so
 * a Gson instance built to skip unexposed fields still maps all of them. Nested objects such as
 * location, ratings, wallet, bank beneficiary and home address are attached as their own types.
 * Getters and setters only read or write one field each; nothing here validates or derives a
 * value, so every state comes from the JSON or from a caller.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and copies serialized before the change no longer read back. Java
 * serialization also fails at runtime if any non-null nested object stored here is not itself
 * Serializable.
 */
public class UserInformation implements Serializable {
    /**
     * Gson builds the object through the implicit no-arg constructor, which runs every field
     * initializer first. A key missing from the JSON therefore leaves the initializer's value,
     * here null, while a key that is present replaces it.
     */
    @Expose
    @SerializedName("Search_Input")
    String searchInput=null;
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("PhoneNumber")
    @Expose
    String phoneNumber;
    /**
     * Starts as an empty string, so a user whose JSON has no Name key reads back as "" rather than
     * null; a JSON null for the key still stores null.
     */
    @SerializedName("Name")
    @Expose
    String name="";
    @SerializedName("Address")
    @Expose
    String address;
    /**
     * Boxed, so an absent age stays null instead of 0; unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("Age")
    @Expose
    Integer age;
    @SerializedName("Business_TypeID")
    @Expose
    String businessTypeID;
    @SerializedName("DeviceID")
    @Expose
    String deviceID;
    @SerializedName("EmailID")
    @Expose
    String emailID;
    @SerializedName("Flat_Information")
    @Expose
    String flatInformation;
    /**
     * Boxed like age: null when the key is absent, so callers must check before comparing it as an
     * int.
     */
    @SerializedName("Gender")
    @Expose
    Integer gender;
    /**
     * Reuses the nested image type from Fetch_all_Categories, so any change to that nested class
     * also changes how this user's image is read.
     */
    @SerializedName("Image_Information")
    @Expose
    Fetch_all_Categories.ImageInformation imageInformation;
    /**
     * Stays null until the JSON carries the key. The getter and setter pass this same list
     * reference, so a caller's edits show up in this object.
     */
    @SerializedName("Product_Service_Array")
    @Expose
    List<String> productServiceArray = null;
    @SerializedName("SessionID")
    @Expose
    String sessionID;
    @SerializedName("Signup_Time")
    @Expose
    String signupTime;
    /**
     * Like the other flags initialised to false, it reads false when the key is absent, so
     * unboxing it is safe unless the JSON sent an explicit null.
     */
    @SerializedName("Status")
    @Expose
    Boolean status = false;
    @SerializedName("Whether_Referral")
    @Expose
    Boolean whetherReferral = false;
    @SerializedName("Summary")
    @Expose
    String summary;
    /**
     * Public as well as behind getuSERID and setuSERID, so it can be read or changed directly;
     * both paths touch the same field.
     */
    @SerializedName("USERID")
    @Expose
    public String uSERID;
    @SerializedName("USERNAME")
    @Expose
    public String uSERNAME;
    @SerializedName("Whether_Basic_Information_Available")
    @Expose
    Boolean whetherBasicInformationAvailable = false;
    @SerializedName("Whether_Business_Account")
    @Expose
    Boolean whetherBusinessAccount = false;
    @SerializedName("Whether_Complete_Information_Available")
    @Expose
    Boolean whetherCompleteInformationAvailable = false;
    @SerializedName("Whether_Image_Available")
    @Expose
    Boolean whetherImageAvailable = false;
    @SerializedName("Whether_Signup")
    @Expose
    Boolean whetherSignup = false;
    /**
     * Maps the server's __v key.
     */
    @SerializedName("__v")
    @Expose
    Integer v;
    /**
     * Timestamps are kept as the raw strings the server sends; nothing here parses them, so their
     * format is whatever arrives.
     */
    @SerializedName("created_at")
    @Expose
    String createdAt;
    @SerializedName("location")
    @Expose
    Location location;
    @SerializedName("updated_at")
    @Expose
    String updatedAt;
    /**
     * Rating is a Double and totalRatings an Integer; both stay null when absent, so a display
     * must null-check them before unboxing.
     */
    @SerializedName("Rating")
    @Expose
    Double rating;
    @SerializedName("Total_Ratings")
    @Expose
    Integer totalRatings;
    @SerializedName("CountryCode")
    @Expose
    String CountryCode;
    @SerializedName("FinalPhoneNumber")
    @Expose
    String FinalPhoneNumber;
    @SerializedName("Rating_Information")
    @Expose
    RatingInformation ratingInformation;
    @SerializedName("Whether_Contact_Saved")
    @Expose
    Boolean whetherContactSaved = false;
    @SerializedName("Whether_You_Blocked")
    @Expose
    Boolean Whether_You_Blocked = false;
    @SerializedName("Whether_Bell_Notification")
    @Expose
    Boolean whetherBellNotification = false;
    /**
     * Public and initialised to false. It is a separate key from Whether_You_Blocked, and each
     * getter reads only its own field.
     */
    @SerializedName("Whether_Blocked")
    @Expose
    public Boolean Whether_Blocked = false;
    // Whether this user's posts are shown to the reader, or muted (ListAllPostsActivity's menu).
    @SerializedName("ShowContents")
    @Expose
    Boolean ShowContents = true;
    @SerializedName("ShowMuteContent")
    @Expose
    Boolean ShowMuteContent = false;
    @SerializedName("Whether_Follower")
    @Expose
    Boolean Whether_Follower = false;
    @SerializedName("Whether_Following")
    @Expose
    Boolean Whether_Following = false;
    @SerializedName("Post_Status_Information")
    @Expose
    PostStatusInformation postStatusInformation;
    /**
     * Only the annotation string decides the JSON key here, so the field and its accessors can be
     * renamed without touching the wire format.
     */
    @SerializedName("Follow_Information")
    @Expose
    FollowInformation followInfomration;
    @SerializedName("BusinessTypeData")
    @Expose
    BusinessTypesPojo businessTypeData;
    @SerializedName("Whether_Business_Account_Status")
    @Expose
    Boolean Whether_Business_Account_Status = false;
    @SerializedName("Whether_Referral_Information_Submitted")
    @Expose
    Boolean whetherReferralInformationSubmitted = false;
    @Expose
    @SerializedName("USER_REFERRAL_CODE")
    String userReferralCode;
    @Expose
    @SerializedName("Whether_Enable_Notification")
    Boolean whetherEnableNotification = false;
    /**
     * Private, unlike most fields above. Gson reaches fields by reflection, so the access level
     * does not change how the field is mapped.
     */
    @Expose
    @SerializedName("KYC_Status")
    private Integer kYCStatus;

    @Expose
    @SerializedName("Wallet_Information")
    WalletInformation walletInformation;

    @Expose
    @SerializedName("Whether_Firebase_Link_Generated")
    Boolean whetherFirebaseLinkGenerated = false;
    @Expose
    @SerializedName("Firebase_Link")
    String firebaseLink;

    @Expose
    @SerializedName("Bank_Beneficiary_Account_Information")
    private BankBeneficiaryAccountInformation bankBeneficiaryAccountInformation;

    /**
     * Has no initializer, unlike most Whether flags here, so it is null when the key is absent.
     * Callers must null-check it before using it as a boolean.
     */
    @Expose
    @SerializedName("Whether_Bank_Beneficiary_Account")
    private Boolean whetherBankBeneficiaryAccount;

    @Expose
    @SerializedName("KYC_Type")
    private Integer kYCType;

    /**
     * Declared with element type Object, so Gson fills it with its generic forms: JSON objects
     * become maps and numbers become Double.
     */
    @Expose
    @SerializedName("KYC_Status_Logs")
    private List<Object> kYCStatusLogs = null;

    /**
     * No initializer, so it is null until the JSON or the setter provides a value.
     */
    @Expose
    @SerializedName("Whether_Home_Location")
    private Boolean Whether_Home_Location;

    public Boolean getWhether_Home_Location() {
        return Whether_Home_Location;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which lets the
     * bare assignment target the field.
     */
    public void setWhether_Home_Location(Boolean whether_Home_Location) {
        Whether_Home_Location = whether_Home_Location;
    }

    /**
     * The accessors refer to Home_Address_Information, which is declared further down; Java
     * resolves fields across the whole class, so the order has no effect.
     */
    public AddressInformation getHome_Address_Information() {
        return Home_Address_Information;
    }

    public void setHome_Address_Information(AddressInformation home_Address_Information) {
        Home_Address_Information = home_Address_Information;
    }

    @Expose
    @SerializedName("Home_Address_Information")
    private AddressInformation Home_Address_Information;


    public String getUserReferralCode() {
        return userReferralCode;
    }

    public void setUserReferralCode(String userReferralCode) {
        this.userReferralCode = userReferralCode;
    }

    public WalletInformation getWalletInformation() {
        return walletInformation;
    }

    public void setWalletInformation(WalletInformation walletInformation) {
        this.walletInformation = walletInformation;
    }

    public Boolean getWhetherFirebaseLinkGenerated() {
        return whetherFirebaseLinkGenerated;
    }

    public void setWhetherFirebaseLinkGenerated(Boolean whetherFirebaseLinkGenerated) {
        this.whetherFirebaseLinkGenerated = whetherFirebaseLinkGenerated;
    }

    public String getFirebaseLink() {
        return firebaseLink;
    }

    public void setFirebaseLink(String firebaseLink) {
        this.firebaseLink = firebaseLink;
    }

    public Boolean getWhetherBankBeneficiaryAccount() {
        return whetherBankBeneficiaryAccount;
    }

    public void setWhetherBankBeneficiaryAccount(Boolean whetherBankBeneficiaryAccount) {
        this.whetherBankBeneficiaryAccount = whetherBankBeneficiaryAccount;
    }

    public BankBeneficiaryAccountInformation getBankBeneficiaryAccountInformation() {
        return bankBeneficiaryAccountInformation;
    }

    public void setBankBeneficiaryAccountInformation(BankBeneficiaryAccountInformation bankBeneficiaryAccountInformation) {
        this.bankBeneficiaryAccountInformation = bankBeneficiaryAccountInformation;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this user's logs.
     */
    public List<Object> getkYCStatusLogs() {
        return kYCStatusLogs;
    }

    public void setkYCStatusLogs(List<Object> kYCStatusLogs) {
        this.kYCStatusLogs = kYCStatusLogs;
    }

    public Integer getkYCType() {
        return kYCType;
    }

    public void setkYCType(Integer kYCType) {
        this.kYCType = kYCType;
    }

    public Integer getkYCStatus() {
        return kYCStatus;
    }

    public void setkYCStatus(Integer kYCStatus) {
        this.kYCStatus = kYCStatus;
    }

    public Boolean getWhetherReferralInformationSubmitted() {
        return whetherReferralInformationSubmitted;
    }

    public void setWhetherReferralInformationSubmitted(Boolean whetherReferralInformationSubmitted) {
        this.whetherReferralInformationSubmitted = whetherReferralInformationSubmitted;
    }

    public Boolean getWhetherReferral() {
        return whetherReferral;
    }

    public void setWhetherReferral(Boolean whetherReferral) {
        this.whetherReferral = whetherReferral;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Integer getTotalRatings() {
        return totalRatings;
    }

    public void setTotalRatings(Integer totalRatings) {
        this.totalRatings = totalRatings;
    }

    public Boolean getWhetherEnableNotification() {
        return whetherEnableNotification;
    }

    public void setWhetherEnableNotification(Boolean whetherEnableNotification) {
        this.whetherEnableNotification = whetherEnableNotification;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    /**
     * Assigns without this because the lowercase parameter cannot shadow the capitalised field.
     */
    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getFinalPhoneNumber() {
        return FinalPhoneNumber;
    }

    public void setFinalPhoneNumber(String finalPhoneNumber) {
        FinalPhoneNumber = finalPhoneNumber;
    }

    public RatingInformation getRatingInformation() {
        return ratingInformation;
    }

    public void setRatingInformation(RatingInformation ratingInformation) {
        this.ratingInformation = ratingInformation;
    }

    public Boolean getWhetherContactSaved() {
        return whetherContactSaved;
    }

    public Boolean getWhether_You_Blocked() {
        return Whether_You_Blocked;
    }

    public void setWhether_You_Blocked(Boolean whether_You_Blocked) {
        Whether_You_Blocked = whether_You_Blocked;
    }

    public void setWhetherContactSaved(Boolean whetherContactSaved) {
        this.whetherContactSaved = whetherContactSaved;
    }

    public Boolean getWhetherBellNotification() {
        return whetherBellNotification;
    }

    public void setWhetherBellNotification(Boolean whetherBellNotification) {
        this.whetherBellNotification = whetherBellNotification;
    }

    public Boolean getShowContents() {
        return ShowContents;
    }

    public void setShowContents(Boolean showContents) {
        ShowContents = showContents;
    }

    /**
     * Writes the field that the ShowMuteContent key also fills when Gson reads JSON.
     */
    public void setShowMuteContent(Boolean showMuteContent) {
        ShowMuteContent = showMuteContent;
    }

    public Boolean getWhether_Blocked() {
        return Whether_Blocked;
    }

    public void setWhether_Blocked(Boolean whether_Blocked) {
        Whether_Blocked = whether_Blocked;
    }

    public Boolean getWhether_Follower() {
        return Whether_Follower;
    }

    public void setWhether_Follower(Boolean whether_Follower) {
        Whether_Follower = whether_Follower;
    }

    public Boolean getWhether_Following() {
        return Whether_Following;
    }

    public void setWhether_Following(Boolean whether_Following) {
        Whether_Following = whether_Following;
    }

    public PostStatusInformation getPostStatusInformation() {
        return postStatusInformation;
    }

    public void setPostStatusInformation(PostStatusInformation postStatusInformation) {
        this.postStatusInformation = postStatusInformation;
    }

    public FollowInformation getFollowInfomration() {
        return followInfomration;
    }

    public void setFollowInfomration(FollowInformation followInfomration) {
        this.followInfomration = followInfomration;
    }

    public BusinessTypesPojo getBusinessTypeData() {
        return businessTypeData;
    }

    public Boolean getWhether_Business_Account_Status() {
        return Whether_Business_Account_Status;
    }

    public void setWhether_Business_Account_Status(Boolean whether_Business_Account_Status) {
        Whether_Business_Account_Status = whether_Business_Account_Status;
    }

    public void setBusinessTypeData(BusinessTypesPojo businessTypeData) {
        this.businessTypeData = businessTypeData;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Fetch_all_Categories.ImageInformation getImageInformation() {
        return imageInformation;
    }

    public void setImageInformation(Fetch_all_Categories.ImageInformation imageInformation) {
        this.imageInformation = imageInformation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same list that Gson or setProductServiceArray stored, not a copy.
     */
    public List<String> getProductServiceArray() {
        return productServiceArray;
    }

    /**
     * Stores the caller's list without copying, so later changes by the caller are reflected here.
     */
    public void setProductServiceArray(List<String> productServiceArray) {
        this.productServiceArray = productServiceArray;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSignupTime() {
        return signupTime;
    }

    public void setSignupTime(String signupTime) {
        this.signupTime = signupTime;
    }

    /**
     * May return null if the JSON sent an explicit null for Status, even though the field starts
     * false.
     */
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
     * Null when the JSON has no location key, so map or distance code must check it first.
     */
    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
