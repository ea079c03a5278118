/*
 * Represents one account record with personal, business and location details, decoded from JSON by
 * Gson with each private field bound to its key by @SerializedName. An instance can be built empty
 * through the no-arg constructor and then filled by Gson or setters, or all at once through the
 * 26-argument constructor. Getters and setters only read and assign fields. Only uSERID is also
 * public, so it can be changed without calling setUSERID. A fixed serialVersionUID ties the
 * Java-serialized form to this value rather than to one computed from the class layout.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllBusiness implements Serializable {

    /**
     * Because the ID is fixed, Java deserialization of a stream written before fields were added
     * or removed still succeeds. New fields read back as null, and dropped ones are ignored.
     */
    private final static long serialVersionUID = -5807668889269639010L;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    @SerializedName("Signup_Time")
    @Expose
    private String signupTime;
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    @SerializedName("Whether_Signup")
    @Expose
    private Boolean whetherSignup;
    /**
     * Not set by the full constructor, so an object built that way has a null address until
     * setAddressInformation is called or Gson fills it.
     */
    @SerializedName("Address_Information")
    @Expose
    private AddressInformation addressInformation;
    /**
     * Also left out of the full constructor, yet it has a JSON key, so Gson reads and writes it
     * like the other fields.
     */
    @SerializedName("Search_Input")
    @Expose
    private String searchInput;

    public AddressInformation getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Age and Gender are boxed Integers that are null when absent. The code attaches no range or
     * meaning to the numbers.
     */
    @SerializedName("Age")
    @Expose
    private Integer age;
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("Business_TypeID")
    @Expose
    private String businessTypeID;
    @SerializedName("Flat_Information")
    @Expose
    private String flatInformation;
    @SerializedName("Summary")
    @Expose
    private String summary;
    /**
     * The full constructor replaces this null initializer with whatever list it is given. Gson
     * leaves it null when the key is missing.
     */
    @SerializedName("Product_Service_Array")
    @Expose
    private List<String> productServiceArray = null;
    /**
     * Typed as the ImageInformation class nested in Fetch_all_Categories, so that class's JSON
     * shape decides how Image_Information is decoded.
     */
    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation imageInformation;
    /**
     * The three availability flags are independent Booleans. Nothing here derives one from another
     * or from whether the image or summary fields are present.
     */
    @SerializedName("Whether_Basic_Information_Available")
    @Expose
    private Boolean whetherBasicInformationAvailable;
    @SerializedName("Whether_Image_Available")
    @Expose
    private Boolean whetherImageAvailable;
    @SerializedName("Whether_Complete_Information_Available")
    @Expose
    private Boolean whetherCompleteInformationAvailable;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * Unlike its neighbours this field is public, so code can assign it directly. setUSERID and
     * direct writes change the same field.
     */
    @SerializedName("USERID")
    @Expose
    public String uSERID;
    @SerializedName("USERNAME")
    @Expose
    private String uSERNAME;
    @SerializedName("Whether_Business_Account")
    @Expose
    private Boolean whetherBusinessAccount;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Decoded into the Location class and, unlike addressInformation, passed through the full
     * constructor.
     */
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * No args constructor for use in serialization
     */
    public AllBusiness() {
    }

    /**
     * Assigns 26 of the 28 fields in parameter order, which differs from declaration order. Many
     * neighbouring parameters share a type, so swapped arguments still compile. For example, the
     * run of Booleans is basic-info, business-account, complete-info, image, then signup.
     */
    public AllBusiness(String phoneNumber, String address, Integer age, String businessTypeID, String deviceID,
                       String emailID, String flatInformation, Integer gender,
                       Fetch_all_Categories.ImageInformation imageInformation,
                       String name, List<String> productServiceArray, String sessionID, String signupTime,
                       Boolean status, String summary, String uSERID, String uSERNAME, Boolean
                               whetherBasicInformationAvailable, Boolean whetherBusinessAccount, Boolean
                               whetherCompleteInformationAvailable, Boolean whetherImageAvailable, Boolean
                               whetherSignup, Integer v, String createdAt, Location location, String updatedAt) {
        // Explicit call to Object's constructor, which does nothing beyond what the implicit call
        // would do.
        super();
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.age = age;
        this.businessTypeID = businessTypeID;
        this.deviceID = deviceID;
        this.emailID = emailID;
        this.flatInformation = flatInformation;
        this.gender = gender;
        this.imageInformation = imageInformation;
        this.name = name;
        this.productServiceArray = productServiceArray;
        this.sessionID = sessionID;
        this.signupTime = signupTime;
        this.status = status;
        this.summary = summary;
        // uSERID and uSERNAME are taken as given; the constructor does no checks, so null
        // arguments are stored as is.
        this.uSERID = uSERID;
        this.uSERNAME = uSERNAME;
        this.whetherBasicInformationAvailable = whetherBasicInformationAvailable;
        this.whetherBusinessAccount = whetherBusinessAccount;
        this.whetherCompleteInformationAvailable = whetherCompleteInformationAvailable;
        this.whetherImageAvailable = whetherImageAvailable;
        this.whetherSignup = whetherSignup;
        this.v = v;
        this.createdAt = createdAt;
        this.location = location;
        this.updatedAt = updatedAt;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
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
     * Returns the stored list itself, not a copy, so callers that modify it modify this object's
     * list.
     */
    public List<String> getProductServiceArray() {
        return productServiceArray;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * getProductServiceArray.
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

    /**
     * The getter and setter names use upper-case USERID and USERNAME, matching the JSON keys
     * rather than the field names uSERID and uSERNAME.
     */
    public String getUSERID() {
        return uSERID;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public String getUSERNAME() {
        return uSERNAME;
    }

    public void setUSERNAME(String uSERNAME) {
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
