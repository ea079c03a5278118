/*
 * Maps one page of draw tickets, DrawTicketsData entries under "Data", with a count, inside
 * Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Draw tickets (bought, won or winning), a page at a time.
 */
public class ListAllDrawTicketsResponse extends ServerResponse<ListAllDrawTicketsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when absent.
         */
        @SerializedName("Data")
        @Expose
        private List<DrawTicketsData> data;
        /**
         * Boxed count; null when the server omits it.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<DrawTicketsData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
