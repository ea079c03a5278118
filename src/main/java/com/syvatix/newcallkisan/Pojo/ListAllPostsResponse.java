package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Posts or statuses, a page at a time, with the total count. Post actions (like, save, share,
 * report ...) answer with the same envelope.
 */
public class ListAllPostsResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("extras")
    @Expose
    private Extras extras;

    public Boolean getSuccess() {
        return success;
    }

    public Extras getExtras() {
        return extras;
    }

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
