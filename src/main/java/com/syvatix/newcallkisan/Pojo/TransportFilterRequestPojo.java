/*
 * Gson request body for filtering transport listings, where each field's JSON key comes from its
 * @SerializedName, so Java names can change without changing the wire format. Four filter groups
 * pair a Boolean switch with its data: price range with minimum and maximum price, tags with
 * Tag_Array, categories with CategoryID_Array, and transaction types with
 * Transaction_Type_ID_Array. All fields are boxed types or references, so anything a caller never
 * sets stays null. Callers fill it through the setters and hand the whole object to a serializer;
 * no method reads another field or checks that the groups agree.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransportFilterRequestPojo  implements Serializable {
    /**
     * Integer rather than int, so an unset bound stays null instead of 0; these two bounds are the
     * data for the Whether_Price_Range_Filter switch further down.
     */
    @SerializedName("Minimum_Price")
    @Expose
    private Integer minimumPrice;
    @Expose
    @SerializedName("Maximum_Price")
    private Integer maximumPrice;
    /**
     * Switch for the transaction-type group; the ID list just below carries the values it filters
     * on.
     */
    @Expose
    @SerializedName("Whether_Transaction_Type_Filter")
    private Boolean whetherTransactionTypeFilter;
    /**
     * The explicit null matches the default; under Gson's default settings a null field is left
     * out of the JSON, so an unset list sends no key at all rather than an empty array.
     */
    @Expose
    @SerializedName("Transaction_Type_ID_Array")
    private List<String> transactionTypeIDArray = null;
    @Expose
    @SerializedName("ApiKey")
    private String apiKey;
    /**
     * The lower-case first letter gives accessors named getuSERID and setuSERID, while the key on
     * the wire stays "USERID" from the annotation.
     */
    @Expose
    @SerializedName("USERID")
    private String uSERID;
    @Expose
    @SerializedName("SessionID")
    private String sessionID;
    /**
     * A single category ID, kept apart from the CategoryID_Array list used by the category filter
     * switch.
     */
    @Expose
    @SerializedName("CategoryID")
    private String categoryID;
    @Expose
    @SerializedName("Transportation_Date")
    private String transportationDate;
    /**
     * The p and d coordinate pairs are boxed Doubles, so a missing point serializes as absent
     * instead of 0.0, 0.0.
     */
    @SerializedName("pLatitude")
    @Expose
    private Double pLatitude;
    @Expose
    @SerializedName("pLongitude")
    private Double pLongitude;
    @SerializedName("dLatitude")
    @Expose
    private Double dLatitude;
    @SerializedName("dLongitude")
    @Expose
    private Double dLongitude;

    @SerializedName("Whether_Price_Range_Filter")
    @Expose
    private Boolean whetherPriceRangeFilter;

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

    /**
     * These accessors sit above the fields they read; Java allows members in any order, so moving
     * them changes nothing.
     */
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

    /**
     * Switch for the tag group, paired with Tag_Array right after it.
     */
    @SerializedName("Whether_Tag_Filter")
    @Expose
    private Boolean whetherTagFilter;

    @SerializedName("Tag_Array")
    @Expose
    private List<String> tagArray = null;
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

    /**
     * Switch for the category group, paired with the CategoryID_Array list that follows.
     */
    @SerializedName("Whether_Category_Filter")
    @Expose
    private Boolean whetherCategoryFilter;
    @SerializedName("CategoryID_Array")
    @Expose
    private List<String> categoryIDArray = null;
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
}
