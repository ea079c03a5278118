package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Posts or statuses, a page at a time, with the total count. Post actions (like, save, share,
 * report ...) answer with the same envelope.
 */
public class ListAllPostsResponse extends ServerResponse<ListAllPostsResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<ListAllPostData> data;
        @SerializedName("count")
        @Expose
        private Integer count;
        @SerializedName("msg")
        @Expose
        private String msg;

        public List<ListAllPostData> getData() {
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
