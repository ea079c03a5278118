/*
 * Parses the recent-places answer into the shared envelope, and extras.Data becomes a list of
 * RecentPlaceData rows.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The places the user searched recently.
 */
public class RecentPlacesResponse extends ServerResponse<RecentPlacesResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the key is missing, so check it before iterating.
         */
        @SerializedName("Data")
        @Expose
        private List<RecentPlaceData> data;

        public List<RecentPlaceData> getData() {
            return data;
        }
    }
}
