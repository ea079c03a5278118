/*
 * Parses the new-status count: extras hold the count and a nested StatusTimeInformation, whose
 * single string gives the time the count runs from.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How many new statuses the followed users posted, and since when.
 */
public class StatusCountResponse extends ServerResponse<StatusCountResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("count")
        @Expose
        private Integer count;
        @SerializedName("Status_Time_Information")
        @Expose
        private StatusTimeInformation statusTimeInformation;

        public Integer getCount() {
            return count;
        }

        public StatusTimeInformation getStatusTimeInformation() {
            return statusTimeInformation;
        }
    }

    /**
     * An inner class of the response, like Extras; the time stays a raw string, and nothing here
     * parses it into a date.
     */
    public class StatusTimeInformation implements Serializable {

        @SerializedName("Following_Status_Time")
        @Expose
        private String followingStatusTime;

        public String getFollowingStatusTime() {
            return followingStatusTime;
        }
    }
}
