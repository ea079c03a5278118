/*
 * Maps one page of ratings, RatingData entries under "Data", with a count and a message, inside
 * Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Ratings given or received, a page at a time.
 */
public class ListAllRatingResponse extends ServerResponse<ListAllRatingResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when absent.
         */
        @SerializedName("Data")
        @Expose
        private List<RatingData> data;
        /**
         * Boxed count; null when absent, so check it before unboxing.
         */
        @SerializedName("count")
        @Expose
        private Integer count;
        /**
         * Read independently of data; null when the key is missing.
         */
        @SerializedName("msg")
        @Expose
        private String msg;

        public List<RatingData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }

        public String getMsg() {
            return msg;
        }
    }
}
