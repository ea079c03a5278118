package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Tags found by a search or followed by the user.
 */
public class SearchTagsResponse extends ServerResponse<SearchTagsResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<TagsData> data;

        public List<TagsData> getData() {
            return data;
        }
    }
}
