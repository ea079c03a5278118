/*
 * Carries the list of report reasons as ReportData entries, which Gson maps from the key "Data"
 * into the Extras given to ServerResponse.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The reasons a post can be reported for.
 */
public class FetchAllReportsResponse extends ServerResponse<FetchAllReportsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when the server omits "Data".
         */
        @SerializedName("Data")
        @Expose
        private List<ReportData> data;

        public List<ReportData> getData() {
            return data;
        }
    }
}
