/*
 * Holds two totals, Total_App_Versions and Total_Priority_Value, read by Gson as boxed Integers
 * that stay null when their key is missing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other models here, this class does not implement Serializable, so Java serialization
 * cannot write it.
 */
public class FetchPriorityData {

    @SerializedName("Total_App_Versions")
    @Expose
    private Integer totalAppVersions;
    @SerializedName("Total_Priority_Value")
    @Expose
    private Integer totalPriorityValue;

    public Integer getTotalAppVersions() {
        return totalAppVersions;
    }

    public void setTotalAppVersions(Integer totalAppVersions) {
        this.totalAppVersions = totalAppVersions;
    }

    public Integer getTotalPriorityValue() {
        return totalPriorityValue;
    }

    public void setTotalPriorityValue(Integer totalPriorityValue) {
        this.totalPriorityValue = totalPriorityValue;
    }

}
