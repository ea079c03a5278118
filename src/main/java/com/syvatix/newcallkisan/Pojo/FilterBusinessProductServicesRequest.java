/*
 * Request body that the caller fills and Gson turns into JSON to search business products and
 * services a page at a time. It carries session fields (ApiKey, USERID, SessionID), free-text
 * inputs (Product_Service_Title, Search_Input, Address), a position as Latitude and Longitude with
 * an optional distance filter bounded by minimum_distance and maximum_distance, an optional
 * business-type filter made of a flag plus an ID list, and skip and limit. Each flag and its data
 * are set separately; no setter checks that they agree, that the minimum is below the maximum, or
 * that the coordinates are in range.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterBusinessProductServicesRequest implements Serializable
{




    @SerializedName("ApiKey")
    @Expose
    private String apiKey;


    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    /**
     * The annotations still apply to the field below despite the blank line; the JSON key is
     * USERID whatever the Java name is.
     */
    @SerializedName("USERID")
    @Expose

    private String uSERID;


    @SerializedName("SessionID")
    @Expose
    private String sessionID;

    @SerializedName("Product_Service_Title")
    @Expose
    private String productServiceTitle;

    /**
     * Double wrappers, so an unset coordinate stays null and is omitted under Gson's default
     * rather than sent as 0.0, which would name a real point on the map.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;

    @SerializedName("Longitude")
    @Expose
    private Double longitude;

    @SerializedName("Whether_Distance_Filter")
    @Expose
    private Boolean whetherDistanceFilter;

    /**
     * The distance bounds are Integers, so a fractional distance such as 2.5 must be rounded or
     * cut by the caller before it is set.
     */
    @SerializedName("minimum_distance")
    @Expose
    private Integer minimumDistance;

    public Boolean getWhetherDistanceFilter() {
        return whetherDistanceFilter;
    }

    public void setWhetherDistanceFilter(Boolean whetherDistanceFilter) {
        this.whetherDistanceFilter = whetherDistanceFilter;
    }

    public Integer getMinimumDistance() {
        return minimumDistance;
    }

    public void setMinimumDistance(Integer minimumDistance) {
        this.minimumDistance = minimumDistance;
    }

    public Integer getMaximumDistance() {
        return maximumDistance;
    }

    public void setMaximumDistance(Integer maximumDistance) {
        this.maximumDistance = maximumDistance;
    }

    @SerializedName("maximum_distance")
    @Expose
    private Integer maximumDistance;

    /**
     * Search_Input is a separate key from Product_Service_Title; if both are set, both are sent,
     * and nothing here merges them.
     */
    @SerializedName("Search_Input")
    @Expose
    private String searchInput;


    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    @SerializedName("Whether_Business_Type_Filter")
    @Expose
    private Boolean whetherBusinessTypeFilter;


    /**
     * Starts null; an empty list set here is sent as [], which differs from leaving it null and
     * having the key omitted under Gson's default.
     */
    @SerializedName("Business_TypeID_Array")
    @Expose
    private List<String> businessTypeIDArray = null;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @SerializedName("Address")
    @Expose
    private String address;

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * skip and limit stay null until the caller sets them, and a null one is left out of the JSON
     * under Gson's default rather than sent as 0.
     */
    @SerializedName("skip")
    @Expose
    private Integer skip;

    @SerializedName("limit")
    @Expose
    private Integer limit;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }



    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getProductServiceTitle() {
        return productServiceTitle;
    }

    public void setProductServiceTitle(String productServiceTitle) {
        this.productServiceTitle = productServiceTitle;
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

    public Boolean getWhetherBusinessTypeFilter() {
        return whetherBusinessTypeFilter;
    }

    public void setWhetherBusinessTypeFilter(Boolean whetherBusinessTypeFilter) {
        this.whetherBusinessTypeFilter = whetherBusinessTypeFilter;
    }

    public List<String> getBusinessTypeIDArray() {
        return businessTypeIDArray;
    }

    public void setBusinessTypeIDArray(List<String> businessTypeIDArray) {
        this.businessTypeIDArray = businessTypeIDArray;
    }

}
