/*
 * Maps the purchasable point packs, a list under "Data", and their count under "count", both
 * inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The point packs that can be bought.
 */
public class FetchUtilityPointsResponse extends ServerResponse<FetchUtilityPointsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Each entry is an AvailableUtilityPointsData; the list is null rather than empty when the
         * key is missing.
         */
        @SerializedName("Data")
        @Expose
        private List<AvailableUtilityPointsData> data;
        /**
         * Null if absent; check before unboxing.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<AvailableUtilityPointsData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
