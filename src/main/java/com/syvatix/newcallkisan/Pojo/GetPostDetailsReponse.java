/*
 * Carries one post as a ListAllPostData under the key "PostID" inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One post's details, under extras.PostID.
 */
public class GetPostDetailsReponse extends ServerResponse<GetPostDetailsReponse.Extras> {

    public class Extras implements Serializable {

        /**
         * The key name is the server's; the value is the full post, and it is null when the key is
         * absent.
         */
        @SerializedName("PostID")
        @Expose
        private ListAllPostData postID;

        public ListAllPostData getPostID() {
            return postID;
        }
    }
}
