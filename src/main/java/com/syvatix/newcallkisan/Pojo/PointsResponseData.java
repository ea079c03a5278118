/*
 * Holds one parsed row of the points log, read through getters after Gson fills each field from
 * the JSON key named in its @SerializedName. The nested Data groups the records that an entry
 * points to.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the points log: type 14 = points bought, 15 = spent on a boost, 16 = other
 * credits, with what it refers to.
 */
public class PointsResponseData implements Serializable {

    /**
     * Boxed, so a missing key leaves it null; compare it with equals instead of unboxing it.
     */
    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("Data")
    @Expose
    private Data data;
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("Time")
    @Expose
    private String time;

    public Integer getType() {
        return type;
    }

    public Data getData() {
        return data;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    /**
     * Either member is null when the entry's Data object lacks that key, so check it before
     * reading through it.
     */
    public class Data implements Serializable {

        @SerializedName("UserPointData")
        @Expose
        private UserPointData userPointData;
        @SerializedName("BoostPostReferenceData")
        @Expose
        private BoostPostReferenceData boostPostReferenceData;

        public UserPointData getUserPointData() {
            return userPointData;
        }

        public BoostPostReferenceData getBoostPostReferenceData() {
            return boostPostReferenceData;
        }
    }
}
