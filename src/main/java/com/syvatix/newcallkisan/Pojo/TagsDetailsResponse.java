/*
 * Parses one tag's details into the shared envelope, where extras.PostID holds a whole
 * TagsDetailData object.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tag's details, under extras.PostID like the other detail answers.
 */
public class TagsDetailsResponse extends ServerResponse<TagsDetailsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Read through getPostID; it is null when the key is missing.
         */
        @SerializedName("PostID")
        @Expose
        private TagsDetailData postID;

        public TagsDetailData getPostID() {
            return postID;
        }
    }
}
