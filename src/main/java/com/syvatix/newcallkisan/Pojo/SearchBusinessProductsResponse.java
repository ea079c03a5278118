/*
 * Maps a response of the form {"success": ..., "extras": {"Data": ...}}, in which the inner Extras
 * class unwraps the Data object into a SearchProductServicesData. Callers reach the results
 * through getExtras().getSearchProductServicesData() and must check each step for null, because
 * any level can be missing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchBusinessProductsResponse implements Serializable
{

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("extras")
    @Expose
    private Extras extras;
    private final static long serialVersionUID = -8783704955522689346L;

    /**
     * No args constructor for use in serialization
     *
     */
    public SearchBusinessProductsResponse() {
    }

    public SearchBusinessProductsResponse(Boolean success, Extras extras) {
        this.success = success;
        this.extras = extras;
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
     * Extras is an inner class, not a static one, so each instance holds a reference to an
     * enclosing SearchBusinessProductsResponse, and Java serialization of an Extras also writes
     * that enclosing object.
     */
    public class Extras implements Serializable
    {

        @SerializedName("Data")
        @Expose
        private SearchProductServicesData searchProductServicesData;
        private final static long serialVersionUID = -4981213000187681414L;

        /**
         * No args constructor for use in serialization
         *
         */
        public Extras() {
        }

        public Extras(SearchProductServicesData searchProductServicesData) {
            this.searchProductServicesData = searchProductServicesData;
        }

        public SearchProductServicesData getSearchProductServicesData() {
            return searchProductServicesData;
        }

        /**
         * The setter is named after the JSON key Data rather than after the field.
         */
        public void setData(SearchProductServicesData searchProductServicesData) {
            this.searchProductServicesData = searchProductServicesData;
        }


    }
}
