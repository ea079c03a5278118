/*
 * Maps a user's full record, a UserInformation, which the server nests under the key "PostID" in
 * Extras, next to a result code and a message.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's complete information. The server answers it under extras.PostID.
 */
public class FetchUserDetailsResponse extends ServerResponse<FetchUserDetailsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * The field and its getter keep the wire name postID, although the value is a
         * UserInformation rather than an id.
         */
        @SerializedName("PostID")
        @Expose
        private UserInformation postID;
        /**
         * Boxed, so it is null when the server omits code.
         */
        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public UserInformation getPostID() {
            return postID;
        }

        public Integer getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
