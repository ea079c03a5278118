/*
 * Holds a draw sponsor's record as Gson parses it: a numeric type, a name and three contact
 * strings, all read-only through getters.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Who sponsors a draw (type 1 is the referral program) and how to reach them.
 */
public class SponsorInformation implements Serializable {

    /**
     * Boxed, so a missing type is null; compare it with equals, as in
     * Integer.valueOf(1).equals(getSponsorType()), to avoid unboxing.
     */
    @SerializedName("Sponsor_Type")
    @Expose
    private Integer sponsorType;
    @SerializedName("Sponsor_Name")
    @Expose
    private String sponsorName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Phone_Number")
    @Expose
    private String phoneNumber;
    /**
     * Kept as a raw string; nothing here checks that it is a valid URL.
     */
    @SerializedName("Website_URL")
    @Expose
    private String websiteURL;

    public Integer getSponsorType() {
        return sponsorType;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }
}
