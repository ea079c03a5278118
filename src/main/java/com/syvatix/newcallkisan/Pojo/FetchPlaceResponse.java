package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place stored from Google's details, with its display string and location.
 */
public class FetchPlaceResponse extends ServerResponse<FetchPlaceResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private FetchPlaceData data;

        public FetchPlaceData getData() {
            return data;
        }
    }
}
