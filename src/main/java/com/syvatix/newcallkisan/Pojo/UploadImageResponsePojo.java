/*
 * Parses the answer to a chat image upload: extras give the new image id plus a status string and
 * a message.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The id of an image uploaded to a chat.
 */
public class UploadImageResponsePojo extends ServerResponse<UploadImageResponsePojo.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the answer omits ImageID, so check it before using the id to refer to the
         * image.
         */
        @SerializedName("ImageID")
        @Expose
        private String imageID;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getImageID() {
            return imageID;
        }

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
