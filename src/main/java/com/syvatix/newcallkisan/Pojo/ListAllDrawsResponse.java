/*
 * Maps one page of draws, ActiveDrawData entries under "Data", with a count, inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Draws (open, completed or bought into), a page at a time.
 */
public class ListAllDrawsResponse extends ServerResponse<ListAllDrawsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when absent.
         */
        @SerializedName("Data")
        @Expose
        private List<ActiveDrawData> data;
        /**
         * Boxed count; null when the server omits it.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<ActiveDrawData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
