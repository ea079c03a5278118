package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The point packs that can be bought.
 */
public class FetchUtilityPointsResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("extras")
    @Expose
    private Extras extras;

    public Boolean getSuccess() {
        return success;
    }

    public Extras getExtras() {
        return extras;
    }

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<AvailableUtilityPointsData> data;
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
