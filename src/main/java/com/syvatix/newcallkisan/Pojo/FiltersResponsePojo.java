package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The filter values available for a post list.
 */
public class FiltersResponsePojo implements Serializable {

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
        private FiltersDataPojo data;

        public FiltersDataPojo getData() {
            return data;
        }
    }
}
