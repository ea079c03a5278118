/*
 * Parses an upload answer whose extras can carry an image id, a video id and a status, each a
 * string read through its getter.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The id of an uploaded image or video.
 */
public class UserImageDataPojo extends ServerResponse<UserImageDataPojo.Extras> {

    public class Extras implements Serializable {

        @SerializedName("ImageID")
        @Expose
        private String imageID;
        /**
         * Either id can be null, because Gson leaves any key the answer omits unset.
         */
        @SerializedName("VideoID")
        @Expose
        private String videoID;
        @SerializedName("Status")
        @Expose
        private String status;

        public String getImageID() {
            return imageID;
        }

        public String getVideoID() {
            return videoID;
        }

        public String getStatus() {
            return status;
        }
    }
}
