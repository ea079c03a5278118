/*
 * Maps the per-tier boost costs, a list of BoostPointsSettingsData under "Data", and their count,
 * inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The points a boost costs per tier.
 */
public class FilterAllBoostPointsSettingsResponse extends ServerResponse<FilterAllBoostPointsSettingsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when absent.
         */
        @SerializedName("Data")
        @Expose
        private List<BoostPointsSettingsData> data;
        /**
         * Boxed count; check for null before unboxing.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<BoostPointsSettingsData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
