package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The id of an image uploaded to a chat.
 */
public class UploadImageResponsePojo implements Serializable {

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
