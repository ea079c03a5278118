/*
 * Holds one user's profile, account flags, device and session values as plain fields, each with a
 * getter and setter, plus a toString that lists every field. Most values, including age, flags,
 * timestamps and identifiers, are kept as text, so callers parse or compare strings themselves;
 * only the image flag, the image details, the location and the product list have other types. No
 * field carries a serialization annotation, so a reflection-based mapper would match keys by the
 * exact field names, case and underscores included.
 */
package com.syvatix.newcallkisan.Pojo;

public class SelectUserData {
    private String EmailID;

    /**
     * Reuses the ImageInformation type nested in Fetch_all_Home_Screen_Categories, so any change
     * to that nested class also changes the shape of this record.
     */
    private Fetch_all_Home_Screen_Categories.ImageInformation Image_Information;

    private String Address;

    private String created_at;

    /**
     * Kept as a String, unlike Whether_Image_Available, so any test of this flag is a string
     * comparison, and an unset value stays null.
     */
    private String Whether_Basic_Information_Available;

    private String Gender;

    private String Name;

    private String updated_at;

    /**
     * TagsData and TagsDetailData map the same-named __v key to an Integer; here it is a String,
     * so a numeric value would have to arrive or be converted as text.
     */
    private String __v;

    private String USERID;

    private String Whether_Business_Account;

    private String USERNAME;

    private String Business_TypeID;

    private String Signup_Time;

    /**
     * Age is text, so numeric use needs a parse that fails on empty or non-digit content and must
     * handle null when the value was never set.
     */
    private String Age;

    private String Status;

    private String DeviceID;

    /**
     * A Boolean wrapper rather than a primitive, so it starts as null; unboxing it directly in a
     * condition throws a NullPointerException until a value is set.
     */
    private Boolean Whether_Image_Available;

    private String Flat_Information;

    private String Whether_Complete_Information_Available;

    private String Whether_Signup;

    private String PhoneNumber;

    private String Summary;

    /**
     * The only field whose name starts in lower case, so a name-matching mapper expects the key
     * location, not Location.
     */
    private Location location;

    private String _id;

    /**
     * Null until set; the setter stores the caller's array and the getter hands the same array
     * back, so element changes made through either reference show up in this object.
     */
    private String[] Product_Service_Array;

    private String SessionID;

    /**
     * May return null, so callers comparing with true should use Boolean.TRUE.equals rather than
     * unboxing.
     */
    public Boolean getWhether_Image_Available() {
        return Whether_Image_Available;
    }

    public void setWhether_Image_Available(Boolean whether_Image_Available) {
        Whether_Image_Available = whether_Image_Available;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public Fetch_all_Home_Screen_Categories.ImageInformation getImage_Information() {
        return Image_Information;
    }

    public void setImage_Information(Fetch_all_Home_Screen_Categories.ImageInformation image_Information) {
        Image_Information = image_Information;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getWhether_Basic_Information_Available() {
        return Whether_Basic_Information_Available;
    }

    public void setWhether_Basic_Information_Available(String whether_Basic_Information_Available) {
        Whether_Basic_Information_Available = whether_Basic_Information_Available;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String get__v() {
        return __v;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getWhether_Business_Account() {
        return Whether_Business_Account;
    }

    public void setWhether_Business_Account(String whether_Business_Account) {
        Whether_Business_Account = whether_Business_Account;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getBusiness_TypeID() {
        return Business_TypeID;
    }

    public void setBusiness_TypeID(String business_TypeID) {
        Business_TypeID = business_TypeID;
    }

    public String getSignup_Time() {
        return Signup_Time;
    }

    public void setSignup_Time(String signup_Time) {
        Signup_Time = signup_Time;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getFlat_Information() {
        return Flat_Information;
    }

    public void setFlat_Information(String flat_Information) {
        Flat_Information = flat_Information;
    }

    public String getWhether_Complete_Information_Available() {
        return Whether_Complete_Information_Available;
    }

    public void setWhether_Complete_Information_Available(String whether_Complete_Information_Available) {
        Whether_Complete_Information_Available = whether_Complete_Information_Available;
    }

    public String getWhether_Signup() {
        return Whether_Signup;
    }

    public void setWhether_Signup(String whether_Signup) {
        Whether_Signup = whether_Signup;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String[] getProduct_Service_Array() {
        return Product_Service_Array;
    }

    /**
     * No copy is made: the passed array becomes this object's state.
     */
    public void setProduct_Service_Array(String[] product_Service_Array) {
        Product_Service_Array = product_Service_Array;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    @Override
    public String toString() {
        // The label reads ClassPojo rather than the class name, null fields print as null, nested
        // objects print through their own toString, and the array prints as its type and identity
        // hash rather than its elements.
        return "ClassPojo [EmailID = " + EmailID + ", Image_Information = " + Image_Information + ", Address = " + Address + ", created_at = " + created_at + ", Whether_Basic_Information_Available = " + Whether_Basic_Information_Available + ", Gender = " + Gender + ", Name = " + Name + ", updated_at = " + updated_at + ", __v = " + __v + ", USERID = " + USERID + ", Whether_Business_Account = " + Whether_Business_Account + ", USERNAME = " + USERNAME + ", Business_TypeID = " + Business_TypeID + ", Signup_Time = " + Signup_Time + ", Age = " + Age + ", Status = " + Status + ", DeviceID = " + DeviceID + ", Whether_Image_Available = " + Whether_Image_Available + ", Flat_Information = " + Flat_Information + ", Whether_Complete_Information_Available = " + Whether_Complete_Information_Available + ", Whether_Signup = " + Whether_Signup + ", PhoneNumber = " + PhoneNumber + ", Summary = " + Summary + ", location = " + location + ", _id = " + _id + ", Product_Service_Array = " + Product_Service_Array + ", SessionID = " + SessionID + "]";
    }
}
