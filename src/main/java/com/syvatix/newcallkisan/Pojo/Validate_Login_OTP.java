/*
 * Models a JSON reply made of a success flag and an Extras object that carries a status, a numeric
 * code, a message, a UserInformation record and Additional_Information. readError reuses the same
 * shape to read the error body of a failed Retrofit response, so success and failure replies can
 * be handled through one type. Data is a separate nested model holding account values such as
 * phone number, session, device, sign-up time and several profile-completeness flags.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import retrofit2.Response;

public class Validate_Login_OTP implements Serializable
{
    /**
     * The flag is a Boolean rather than a boolean, so a reply without the success key leaves it
     * null. Unboxing it in a condition would then throw a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("extras")
    @Expose
    private Extras extras;

    /** The error body of a failed call in this shape, or null when it is not JSON of this shape or has no extras. */
    public static Validate_Login_OTP readError(Response<?> response) {
        // Call this only on an unsuccessful Response. Retrofit's errorBody() is null for a
        // successful one, and the resulting NullPointerException is not caught here.
        try {
            // A new Gson with default settings is used, so @Expose is ignored and all fields are
            // read. Gson returns null for an empty body, which the next line turns into a null
            // result.
            Validate_Login_OTP error = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
            // Requiring extras lets a non-null result be read through getExtras() without another
            // null check. For example, a body of {"success":false} parses to an object whose
            // extras are null, so null is returned rather than a half-filled error.
            return error == null || error.getExtras() == null ? null : error;
        } catch (JsonParseException e) {
            // JsonParseException is the parent of Gson's JsonSyntaxException and JsonIOException.
            // A plain-text or HTML error page, or JSON of the wrong shape such as an array,
            // therefore ends here as null.
            return null;
        }
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    /**
     * Extras is a non-static inner class. Creating one in Java code needs an enclosing
     * Validate_Login_OTP instance, as in outer.new Extras().
     */
    public class Extras
    {
        /**
         * This field is bound to the JSON key Additional_Information and typed
         * Additional_Information. It is reached through
         * getAddressInformation/setAddressInformation.
         */
        @SerializedName("Additional_Information")
        @Expose
        private Additional_Information addressInformation;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * The Data key maps to UserInformation, not to the nested Data class declared below.
         */
        @SerializedName("Data")
        @Expose
        private UserInformation data;
        /**
         * code and msg can each be null even when readError returned a non-null object, because
         * only extras itself is checked there.
         */
        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public UserInformation getData() {
            return data;
        }

        public void setData(UserInformation data) {
            this.data = data;
        }

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Additional_Information getAddressInformation() {
            return addressInformation;
        }

        public void setAddressInformation(Additional_Information addressInformation) {
            this.addressInformation = addressInformation;
        }
    }

    /**
     * Data has its own key set. Like Extras it is non-static, so Java code needs an enclosing
     * instance to construct one.
     */
    public class Data
    {
        /**
         * The nested address object is typed AddressInformation and stays null when the key is
         * absent.
         */
        @SerializedName("Home_Address_Information")
        @Expose
        private AddressInformation Home_Address_Information;
        @SerializedName("Whether_Home_Location")
        @Expose
        private Boolean Whether_Home_Location;
        @SerializedName("Age")
        @Expose
        private Integer age;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("DeviceID")
        @Expose
        private String deviceID;
        @SerializedName("Gender")
        @Expose
        private Integer gender;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("SessionID")
        @Expose
        private String sessionID;
        @SerializedName("Signup_Time")
        @Expose
        private String signupTime;
        /**
         * Here Status is a Boolean, whereas Extras.status is a String, so the same key name
         * carries different JSON types at the two levels.
         */
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("USERID")
        @Expose
        private String uSERID;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("Whether_Basic_Information_Available")
        @Expose
        private Boolean whetherBasicInformationAvailable;
        @SerializedName("Whether_Business_Account")
        @Expose
        private Boolean whetherBusinessAccount;
        @SerializedName("Whether_Complete_Information_Available")
        @Expose
        private Boolean whetherCompleteInformationAvailable;
        @SerializedName("Whether_Image_Available")
        @Expose
        private Boolean whetherImageAvailable;
        /**
         * Each of these flags is a Boolean and is null when the reply omits it. Checks on them
         * need to handle null as well as true and false.
         */
        @SerializedName("Whether_Signup")
        @Expose
        private Boolean whetherSignup;

        public Boolean getWhether_Home_Location() {
            return Whether_Home_Location;
        }

        public void setWhether_Home_Location(Boolean whether_Home_Location) {
            Whether_Home_Location = whether_Home_Location;
        }

        public AddressInformation getHome_Address_Information() {
            return Home_Address_Information;
        }

        public void setHome_Address_Information(AddressInformation home_Address_Information) {
            this.Home_Address_Information = home_Address_Information;
        }

        public Boolean getWhetherImageAvailable() {
            return whetherImageAvailable;
        }

        public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
            this.whetherImageAvailable = whetherImageAvailable;
        }

        public String getUSERID() {
            return uSERID;
        }

        public void setUSERID(String uSERID) {
            this.uSERID = uSERID;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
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

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public Boolean getWhetherBusinessAccount() {
            return whetherBusinessAccount;
        }

        public void setWhetherBusinessAccount(Boolean whetherBusinessAccount) {
            this.whetherBusinessAccount = whetherBusinessAccount;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public Boolean getWhetherBasicInformationAvailable() {
            return whetherBasicInformationAvailable;
        }

        public void setWhetherBasicInformationAvailable(Boolean whetherBasicInformationAvailable) {
            this.whetherBasicInformationAvailable = whetherBasicInformationAvailable;
        }

        public Boolean getWhetherCompleteInformationAvailable() {
            return whetherCompleteInformationAvailable;
        }

        public void setWhetherCompleteInformationAvailable(Boolean whetherCompleteInformationAvailable) {
            this.whetherCompleteInformationAvailable = whetherCompleteInformationAvailable;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Boolean getWhetherSignup() {
            return whetherSignup;
        }

        public void setWhetherSignup(Boolean whetherSignup) {
            this.whetherSignup = whetherSignup;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }
    }
}
