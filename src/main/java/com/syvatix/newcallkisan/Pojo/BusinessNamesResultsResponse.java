/*
 * Gson reads the search answer into the shared ServerResponse shape, whose extras hold the
 * matching entries under "Data".
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Business names that match a search.
 */
public class BusinessNamesResultsResponse extends ServerResponse<BusinessNamesResultsResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<AllBusiness> data;

        /**
         * Null when the answer has no "Data" key, so callers must check it before iterating.
         */
        public List<AllBusiness> getData() {
            return data;
        }
    }
}
