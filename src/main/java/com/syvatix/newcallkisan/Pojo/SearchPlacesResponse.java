/*
 * Parses a place search answer into the shared envelope, with extras.Data as a list of
 * SearchPlaceData rows.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Places found by a search.
 */
public class SearchPlacesResponse extends ServerResponse<SearchPlacesResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when the key is missing.
         */
        @SerializedName("Data")
        @Expose
        private List<SearchPlaceData> data;

        public List<SearchPlaceData> getData() {
            return data;
        }
    }
}
