/*
 * Maps one page of a chatroom's messages into Extras: a list of LastChatData under "Data", the
 * total count under "count", and a message.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The messages of a chatroom, a page at a time, with the total count.
 */
public class FetchUserChatDataResponse extends ServerResponse<FetchUserChatDataResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when "Data" is absent.
         */
        @SerializedName("Data")
        @Expose
        private List<LastChatData> data;
        /**
         * Boxed total, so it is null when the server omits it; check for null before unboxing or
         * comparing it with the page size.
         */
        @SerializedName("count")
        @Expose
        private Integer count;
        @SerializedName("msg")
        @Expose
        private String msg;

        public List<LastChatData> getData() {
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
