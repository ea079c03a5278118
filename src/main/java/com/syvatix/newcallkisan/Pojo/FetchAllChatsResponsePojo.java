/*
 * Deserialises one page of the user's chatrooms. Gson fills the nested Extras, which is the type
 * argument given to ServerResponse, with a list of FetchAllChatsDataPojo entries, a count and a
 * message.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's chatrooms, a page at a time.
 */
public class FetchAllChatsResponsePojo extends ServerResponse<FetchAllChatsResponsePojo.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<FetchAllChatsDataPojo> data;
        /**
         * Boxed, so a missing "count" key leaves null rather than 0; check for null before
         * unboxing.
         */
        @SerializedName("count")
        @Expose
        private Integer count;
        @SerializedName("msg")
        @Expose
        private String msg;

        public List<FetchAllChatsDataPojo> getData() {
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
