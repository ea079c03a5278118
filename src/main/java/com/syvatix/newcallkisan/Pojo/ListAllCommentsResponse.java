package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The comments of a post, a page at a time. Many screens also read their error bodies through
 * it for the server's code (1 = session expired, 2 = refused) and message.
 */
public class ListAllCommentsResponse extends ServerResponse<ListAllCommentsResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private ArrayList<CommentData> data;
        @SerializedName("count")
        @Expose
        private Integer count;
        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public ArrayList<CommentData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
