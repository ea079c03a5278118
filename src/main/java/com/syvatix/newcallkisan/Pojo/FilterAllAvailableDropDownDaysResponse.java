/*
 * Carries the boost durations as a bare list of integers under "Data" inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The boost durations offered, in days.
 */
public class FilterAllAvailableDropDownDaysResponse extends ServerResponse<FilterAllAvailableDropDownDaysResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Each value is a number of days; the list is null when the key is absent.
         */
        @SerializedName("Data")
        @Expose
        private List<Integer> data;

        public List<Integer> getData() {
            return data;
        }
    }
}
