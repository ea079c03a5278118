/*
 * Request body that Gson turns into JSON for a transaction query: an ApiKey, the user and session
 * IDs, a category, a transportation date, p- and d-prefixed coordinates and addresses, optional
 * filters, a sort choice and skip and limit values. Each filter is a Boolean switch paired with
 * its data: transaction type IDs, a minimum and maximum price, tags, or category IDs;
 * Whether_Sorting pairs with Sort_Type. Every field is a wrapper or a list that starts as null,
 * and under Gson's default settings null fields are left out of the JSON, so a caller sends only
 * what it sets.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionPostRequest implements Serializable {

    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    /**
     * The field is named uSERID, which gives the unusual accessor names getuSERID and setuSERID,
     * but the annotation still writes the key USERID.
     */
    @SerializedName("USERID")
    @Expose
    private String uSERID;
    @SerializedName("SessionID")
    @Expose
    private String sessionID;
    /**
     * Starts null, which leaves the key out of the request; the setter keeps the caller's list
     * itself, so later changes to that list appear when the object is serialized.
     */
    @SerializedName("Transaction_Type_ID_Array")
    @Expose
    private List<String> transactionTypeIDArray = null;
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    /**
     * Sent exactly as given; no date format is checked or produced here.
     */
    @SerializedName("Transportation_Date")
    @Expose
    private String transportationDate;
    /**
     * The p-prefixed and d-prefixed coordinates are Double wrappers, so an unset value is omitted
     * rather than sent as 0.0.
     */
    @SerializedName("pLatitude")
    @Expose
    private Double pLatitude;
    @SerializedName("pLongitude")
    @Expose
    private Double pLongitude;
    @SerializedName("dLatitude")
    @Expose
    private Double dLatitude;
    @SerializedName("dLongitude")
    @Expose
    private Double dLongitude;
    @SerializedName("Whether_Transaction_Type_Filter")
    @Expose
    private Boolean whetherTransactionTypeFilter;
    @SerializedName("Whether_Price_Range_Filter")
    @Expose
    private Boolean whetherPriceRangeFilter;
    /**
     * Nothing here checks that the minimum does not exceed the maximum or that either is set when
     * the price range switch is true.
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
    /**
     * Like the other filter lists, this is sent independently of its switch, so a list may be
     * present while its filter flag is false or null.
     */
    @SerializedName("Tag_Array")
    @Expose
    private List<String> tagArray = null;
    @SerializedName("Whether_Category_Filter")
    @Expose
    private Boolean whetherCategoryFilter;
    @SerializedName("CategoryID_Array")
    @Expose
    private List<String> categoryIDArray = null;
    @SerializedName("Whether_Sorting")
    @Expose
    private Boolean whetherSorting;
    /**
     * An integer code sent as given; the meaning of each value is not defined here.
     */
    @SerializedName("Sort_Type")
    @Expose
    private Integer sortType;
    /**
     * Neither skip nor limit is range-checked, so negative or zero values are sent unchanged, and
     * null values are omitted.
     */
    @SerializedName("skip")
    @Expose
    private Integer skip;
    @SerializedName("limit")
    @Expose
    private Integer limit;

    /**
     * These accessors come before the pAddress and dAddress fields they use, which Java allows
     * because fields are visible anywhere in the class.
     */
    public String getpAddress() {
        return pAddress;
    }

    public void setpAddress(String pAddress) {
        this.pAddress = pAddress;
    }

    public String getdAddress() {
        return dAddress;
    }

    public void setdAddress(String dAddress) {
        this.dAddress = dAddress;
    }

    /**
     * The p and d addresses are sent under the keys pAddress and dAddress alongside, not instead
     * of, the matching coordinates.
     */
    @SerializedName("pAddress")
    @Expose
    private String pAddress;
    @SerializedName("dAddress")
    @Expose
    private String dAddress;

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

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getTransportationDate() {
        return transportationDate;
    }

    public void setTransportationDate(String transportationDate) {
        this.transportationDate = transportationDate;
    }

    public Double getpLatitude() {
        return pLatitude;
    }

    public void setpLatitude(Double pLatitude) {
        this.pLatitude = pLatitude;
    }

    public Double getpLongitude() {
        return pLongitude;
    }

    public void setpLongitude(Double pLongitude) {
        this.pLongitude = pLongitude;
    }

    public Double getdLatitude() {
        return dLatitude;
    }

    public void setdLatitude(Double dLatitude) {
        this.dLatitude = dLatitude;
    }

    public Double getdLongitude() {
        return dLongitude;
    }

    public void setdLongitude(Double dLongitude) {
        this.dLongitude = dLongitude;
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

    /**
     * Returns the list object itself, so adding to the result changes the request that will be
     * serialized.
     */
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
}
