/*
 * Holds two result lists read from JSON, AllProductService entries from All_Product_Services and
 * AllBusiness entries from All_Business, filled either by Gson or by the two-argument constructor.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchProductServicesData implements Serializable
{

    /**
     * Either list is null, not empty, when its key is absent or null in the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("All_Product_Services")
    @Expose
    private List<AllProductService> allProductServices = null;
    @SerializedName("All_Business")
    @Expose
    private List<AllBusiness> allBusiness = null;
    private final static long serialVersionUID = -522180611151382738L;

    /**
     * No args constructor for use in serialization
     *
     */
    public SearchProductServicesData() {
    }

    /**
     * Both lists are stored by reference, so later edits to the passed lists show through the
     * getters.
     */
    public SearchProductServicesData(List<AllProductService> allProductServices, List<AllBusiness> allBusiness) {
        this.allProductServices = allProductServices;
        this.allBusiness = allBusiness;
    }

    public List<AllProductService> getAllProductServices() {
        return allProductServices;
    }

    public void setAllProductServices(List<AllProductService> allProductServices) {
        this.allProductServices = allProductServices;
    }

    public List<AllBusiness> getAllBusiness() {
        return allBusiness;
    }

    public void setAllBusiness(List<AllBusiness> allBusiness) {
        this.allBusiness = allBusiness;
    }

}
