/*
 * Parses a product and service search into the shared envelope, and extras.Data becomes a list of
 * ProductsPojo rows.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Products and services found by a search.
 */
public class SearchProductsResponse extends ServerResponse<SearchProductsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when the answer has no Data key.
         */
        @SerializedName("Data")
        @Expose
        private List<ProductsPojo> data;

        public List<ProductsPojo> getData() {
            return data;
        }
    }
}
