/*
 * Gives one page of the points log: ServerResponse supplies the success flag and extras, and
 * Extras here holds the page's rows with the count sent beside them.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's points log, a page at a time.
 */
public class PointsTransactionLogsResponse extends ServerResponse<PointsTransactionLogsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null, not empty, when the page has no Data key.
         */
        @SerializedName("Data")
        @Expose
        private List<PointsResponseData> data;
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<PointsResponseData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
