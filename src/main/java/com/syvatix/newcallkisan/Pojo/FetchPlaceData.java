/*
 * Describes one place record: a display string, the place name and an integer type, two admin
 * levels, country, locality, sub-locality, pincode, an id, a __v value and a Location. Gson fills
 * it from keyed JSON through the no-args constructor, while code can build a full record through
 * the twelve-argument constructor. The accessors pass values through unchanged.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FetchPlaceData implements Serializable
{

    @SerializedName("Display_String")
    @Expose
    private String displayString;
    @SerializedName("Place")
    @Expose
    private String place;
    @SerializedName("Place_Type")
    @Expose
    private Integer placeType;
    @SerializedName("Admin_Lvl1")
    @Expose
    private String adminLvl1;
    @SerializedName("Admin_Lvl2")
    @Expose
    private String adminLvl2;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("Locality")
    @Expose
    private String locality;
    /**
     * The pincode is a String, so leading zeros and any non-digit characters are kept exactly as
     * sent.
     */
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    @SerializedName("PlaceID")
    @Expose
    private String placeID;
    @SerializedName("Sub_Locality")
    @Expose
    private String subLocality;
    /**
     * Maps the JSON key __v onto field v, stored as received.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * Location is not imported, so this is the Location type in this package, not
     * android.location.Location; Gson reads the nested location object into it.
     */
    @SerializedName("location")
    @Expose
    private Location location;

    private final static long serialVersionUID = 1966211785745631195L;

    /**
     * No args constructor
     *
     */
    public FetchPlaceData() {
    }

    /**
     * Arguments must come in field order; eleven of the twelve are String or Integer, so swapping
     * neighbours such as adminLvl1 and adminLvl2, or locality and subLocality, compiles but stores
     * each value in the wrong field.
     */
    public FetchPlaceData(String displayString, String place, Integer placeType, String adminLvl1, String adminLvl2, String country, String locality, String pincode, String placeID, String subLocality, Integer v, Location location) {
        this.displayString = displayString;
        this.place = place;
        this.placeType = placeType;
        this.adminLvl1 = adminLvl1;
        this.adminLvl2 = adminLvl2;
        this.country = country;
        this.locality = locality;
        this.pincode = pincode;
        this.placeID = placeID;
        this.subLocality = subLocality;
        this.v = v;
        this.location = location;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Integer getPlaceType() {
        return placeType;
    }

    public void setPlaceType(Integer placeType) {
        this.placeType = placeType;
    }

    public String getAdminLvl1() {
        return adminLvl1;
    }

    public void setAdminLvl1(String adminLvl1) {
        this.adminLvl1 = adminLvl1;
    }

    public String getAdminLvl2() {
        return adminLvl2;
    }

    public void setAdminLvl2(String adminLvl2) {
        this.adminLvl2 = adminLvl2;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
