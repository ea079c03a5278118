/*
 * Maps the list of business types, BusinessTypesPojo entries under "Data", inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The business types a post list can be filtered by.
 */
public class ListAllBusinessCategoryResponse extends ServerResponse<ListAllBusinessCategoryResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when the key is absent.
         */
        @SerializedName("Data")
        @Expose
        private List<BusinessTypesPojo> data;

        public List<BusinessTypesPojo> getData() {
            return data;
        }
    }
}
