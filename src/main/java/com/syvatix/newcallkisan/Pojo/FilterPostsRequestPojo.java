/*
 * Holds the parameters of a post filtering request as a flat bean that Gson turns into a JSON
 * object, with each field written under the key named in its @SerializedName. Callers fill it
 * through the setters and hand it on; nothing in the class validates the fields or links them to
 * each other. Most optional filters pair a Boolean switch with value fields, such as the distance
 * switch with its minimum and maximum, or the tag switch with a tag list. Every field is boxed or
 * a reference, so an unset field stays null, and default Gson settings leave it out of the JSON.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding or removing a field changes that value and stops older serialized copies from being read
 * back.
 */
public class FilterPostsRequestPojo implements Serializable {
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * A boxed Boolean, so an unset switch is null rather than false. Unboxing the getter result
     * into a primitive boolean throws NullPointerException while it is null.
     */
    @SerializedName("Whether_Distance_Filter")
    @Expose
    private Boolean  whetherDistanceFilter;

    /**
     * The distance keys are lower case, while the price keys are capitalised. Gson matches keys
     * case-sensitively, so each must stay exactly as written.
     */
    @SerializedName("minimum_distance")
    @Expose
    private Integer minimumDistance;

    @SerializedName("maximum_distance")
    @Expose
    private Integer maximumDistance;

    /**
     * This field is public, unlike the others, so it can be read and written directly as well as
     * through getuSERID and setuSERID.
     */
    @SerializedName("USERID")
    @Expose
    public String uSERID;

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    @SerializedName("SessionID")
    @Expose
    private String sessionID;

    @SerializedName("Whether_Business_Type_Filter")
    @Expose
    private Boolean whetherBusinessTypeFilter;

    /**
     * An explicit null is the same as the default, so the list stays null until
     * setBusinessTypeIDArray stores one. The setter keeps the caller's list itself rather than a
     * copy, so later changes to that list show up in the request.
     */
    @SerializedName("Business_TypeID_Array")
    @Expose
    private List<String> businessTypeIDArray = null;

    public String getSessionID() {
        return sessionID;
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

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    @SerializedName("CategoryID")
    @Expose
    private String categoryID;

    @SerializedName("Search_Input")
    @Expose
    private String searchInput;

    @SerializedName("Latitude")
    @Expose
    private Double latitude;

    @SerializedName("Longitude")
    @Expose
    private Double longitude;

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("Product_Service_Title")
    @Expose
    private String productServiceTitle;

    /**
     * skip and limit are plain Integer values sent as they are, with no sign or range check. For
     * example, skip 20 with limit 10 goes out as exactly those two numbers.
     */
    @SerializedName("skip")
    @Expose
    private Integer skip;

    @SerializedName("limit")
    @Expose
    private Integer limit;

    @SerializedName("Whether_Transaction_Type_Filter")
    @Expose
    private Boolean whetherTransactionTypeFilter;

    @SerializedName("Transaction_Type_ID_Array")
    @Expose
    private List<String> transactionTypeIDArray = null;

    @SerializedName("Whether_Price_Range_Filter")
    @Expose
    private Boolean whetherPriceRangeFilter;

    /**
     * Prices are Integer, so a fractional price cannot be held. If Gson reads a JSON value such as
     * 12.5 into one of these fields, it fails with JsonSyntaxException.
     */
    @SerializedName("Minimum_Price")
    @Expose
    private Integer minimumPrice;

    @SerializedName("Maximum_Price")
    @Expose
    private Integer maximumPrice;

    @SerializedName("Whether_Tag_Filter")
    @Expose
    private Boolean whetherTagFilter;

    @SerializedName("Tag_Array")
    @Expose
    private List<String> tagArray = null;

    @SerializedName("Whether_Category_Filter")
    @Expose
    private Boolean whetherCategoryFilter;

    @SerializedName("CategoryID_Array")
    @Expose
    private List<String> categoryIDArray = null;

    /**
     * Whether_Sorting and Sort_Type are independent fields. The Integer sort type is passed
     * through unchanged, and no allowed values are defined in this class.
     */
    @SerializedName("Whether_Sorting")
    @Expose
    private Boolean whetherSorting;

    @SerializedName("Sort_Type")
    @Expose
    private Integer sortType;

    public Boolean getWhetherDistanceFilter() {
        return whetherDistanceFilter;
    }

    /**
     * Only assigns the switch; turning it on does not fill the minimum or maximum distance. The
     * two bounds are never compared, so a minimum of 50 with a maximum of 10 is kept as given.
     */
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

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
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

    public Boolean getWhetherTransactionTypeFilter() {
        return whetherTransactionTypeFilter;
    }

    public void setWhetherTransactionTypeFilter(Boolean whetherTransactionTypeFilter) {
        this.whetherTransactionTypeFilter = whetherTransactionTypeFilter;
    }

    public List<String> getTransactionTypeIDArray() {
        return transactionTypeIDArray;
    }

    public void setTransactionTypeIDArray(List<String> transactionTypeIDArray) {
        this.transactionTypeIDArray = transactionTypeIDArray;
    }

    public Boolean getWhetherPriceRangeFilter() {
        return whetherPriceRangeFilter;
    }

    public void setWhetherPriceRangeFilter(Boolean whetherPriceRangeFilter) {
        this.whetherPriceRangeFilter = whetherPriceRangeFilter;
    }

    public Integer getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(Integer minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public Integer getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(Integer maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public Boolean getWhetherTagFilter() {
        return whetherTagFilter;
    }

    public void setWhetherTagFilter(Boolean whetherTagFilter) {
        this.whetherTagFilter = whetherTagFilter;
    }

    public List<String> getTagArray() {
        return tagArray;
    }

    public void setTagArray(List<String> tagArray) {
        this.tagArray = tagArray;
    }

    public Boolean getWhetherCategoryFilter() {
        return whetherCategoryFilter;
    }

    public void setWhetherCategoryFilter(Boolean whetherCategoryFilter) {
        this.whetherCategoryFilter = whetherCategoryFilter;
    }

    public List<String> getCategoryIDArray() {
        return categoryIDArray;
    }

    public void setCategoryIDArray(List<String> categoryIDArray) {
        this.categoryIDArray = categoryIDArray;
    }

    public Boolean getWhetherSorting() {
        return whetherSorting;
    }

    public void setWhetherSorting(Boolean whetherSorting) {
        this.whetherSorting = whetherSorting;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProductServiceTitle() {
        return productServiceTitle;
    }

    public void setProductServiceTitle(String productServiceTitle) {
        this.productServiceTitle = productServiceTitle;
    }
}
