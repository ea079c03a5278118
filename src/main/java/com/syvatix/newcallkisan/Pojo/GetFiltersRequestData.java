/*
 * Holds the inputs of a filter request as a Gson-mapped bean, using the same JSON keys as
 * FilterPostsRequestPojo for credentials, search text, category and position. It also carries the
 * distance, transaction type, price, tag and category filters. It has no skip, limit, sorting,
 * address or business type fields, so those keys never appear in its JSON. Each field is set on
 * its own through its setter, nothing validates or links them, and unset fields stay null and are
 * omitted under default Gson settings.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape.
 * Any added or removed field changes that value.
 */
public class GetFiltersRequestData implements Serializable {
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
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
     * Each Whether_ switch is a boxed Boolean and stays null until it is set. Unboxing a null
     * getter result into a boolean throws NullPointerException.
     */
    @SerializedName("Whether_Distance_Filter")
    @Expose
    private Boolean  whetherDistanceFilter;

    /**
     * These two keys are lower case, unlike Minimum_Price and Maximum_Price. Gson matches keys
     * case-sensitively, so changing their case breaks the mapping.
     */
    @SerializedName("minimum_distance")
    @Expose
    private Integer minimumDistance;

    @SerializedName("maximum_distance")
    @Expose
    private Integer maximumDistance;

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
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("Search_Input")
    @Expose
    private String searchInput;
    /**
     * Latitude and Longitude are Double and are sent exactly as set, with no range limit applied
     * here.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("Whether_Transaction_Type_Filter")
    @Expose
    private Boolean whetherTransactionTypeFilter;
    /**
     * The list fields start out null. A setter keeps the caller's list reference, so the caller's
     * later edits change what this object sends.
     */
    @SerializedName("Transaction_Type_ID_Array")
    @Expose
    private List<String> transactionTypeIDArray = null;
    @SerializedName("Whether_Price_Range_Filter")
    @Expose
    private Boolean whetherPriceRangeFilter;
    /**
     * Whole numbers only: reading a JSON value such as 12.5 into these Integer fields makes Gson
     * throw JsonSyntaxException.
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

    public String getCategoryID() {
        return categoryID;
    }

    public String getProductServiceTitle() {
        return productServiceTitle;
    }

    public void setProductServiceTitle(String productServiceTitle) {
        this.productServiceTitle = productServiceTitle;
    }

    public Boolean getWhetherDistanceFilter() {
        return whetherDistanceFilter;
    }

    /**
     * Only assigns the switch; the minimum and maximum distance are set separately and never
     * compared. A minimum of 50 with a maximum of 10 is therefore kept as given.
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

    /**
     * Sets the single CategoryID string, which is separate from CategoryID_Array and
     * Whether_Category_Filter. Setting one of these never changes the others.
     */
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

    public Boolean getWhetherTransactionTypeFilter() {
        return whetherTransactionTypeFilter;
    }

    public void setWhetherTransactionTypeFilter(Boolean whetherTransactionTypeFilter) {
        this.whetherTransactionTypeFilter = whetherTransactionTypeFilter;
    }

    public List<String> getTransactionTypeIDArray() {
        return transactionTypeIDArray;
    }

    /**
     * Passing null clears the list again, and under default Gson settings the key then drops out
     * of the JSON.
     */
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

}
