/*
 * Groups the lists of available filter choices, which Gson maps to and from JSON under the All_
 * keys. The five lists are independent and all start out null. Each element type is defined in
 * another class, and no list is copied on get or set.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FiltersDataPojo implements Serializable {
    @SerializedName("All_Available_Transaction_Types")
    @Expose
    private List<Fetch_all_Categories.AllAvailableTransactionType> allAvailableTransactionTypes = null;
    /**
     * Prices are held as Float, which stores whole numbers exactly only up to 16777216. A JSON
     * price of 16777217 is read as 16777216, and decimal prices keep only about seven significant
     * digits.
     */
    @SerializedName("All_Prices")
    @Expose
    private List<Float> allPrices = null;
    /**
     * A key missing from the JSON leaves its list null rather than empty. Callers therefore need a
     * null check before iterating any of these lists.
     */
    @SerializedName("All_Tags")
    @Expose
    private List<TagsData> allTags = null;
    @SerializedName("All_Business_Types")
    @Expose
    private List<BusinessTypesPojo> allBusinessTypes = null;
    @SerializedName("All_Categories")
    @Expose
    private List<Fetch_all_Home_Screen_Categories.Datum> allCategories = null;

    public List<Fetch_all_Categories.AllAvailableTransactionType> getAllAvailableTransactionTypes() {
        return allAvailableTransactionTypes;
    }

    public void setAllAvailableTransactionTypes(List<Fetch_all_Categories.AllAvailableTransactionType> allAvailableTransactionTypes) {
        this.allAvailableTransactionTypes = allAvailableTransactionTypes;
    }

    public List<Float> getAllPrices() {
        return allPrices;
    }

    public void setAllPrices(List<Float> allPrices) {
        this.allPrices = allPrices;
    }

    public List<TagsData> getAllTags() {
        return allTags;
    }

    public void setAllTags(List<TagsData> allTags) {
        this.allTags = allTags;
    }

    public List<BusinessTypesPojo> getAllBusinessTypes() {
        return allBusinessTypes;
    }

    public void setAllBusinessTypes(List<BusinessTypesPojo> allBusinessTypes) {
        this.allBusinessTypes = allBusinessTypes;
    }

    public List<Fetch_all_Home_Screen_Categories.Datum> getAllCategories() {
        return allCategories;
    }

    public void setAllCategories(List<Fetch_all_Home_Screen_Categories.Datum> allCategories) {
        this.allCategories = allCategories;
    }
}
