/*
 * Wraps a rating lookup result: an availability flag from "Available" and a RatingData from
 * "Data", both of which stay null when their keys are absent.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingInformation implements Serializable
{

    @SerializedName("Available")
    @Expose
    private Boolean available;
    @SerializedName("Data")
    @Expose
    private RatingData ratingData;

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public RatingData getRatingData() {
        return ratingData;
    }

    /**
     * Despite its name, this is the only setter that assigns ratingData.
     */
    public void setUserInformation(RatingData ratingData) {
        this.ratingData = ratingData;
    }

}
