package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Users found by a search or a follow list, a page at a time.
 */
public class SearchAllUsersResponse extends ServerResponse<SearchAllUsersResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<UserInformation> data;
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<UserInformation> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
