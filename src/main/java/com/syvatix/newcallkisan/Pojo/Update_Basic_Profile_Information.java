/*
 * Carries only two strings under extras, a status and a message, beside the envelope's success
 * flag.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a profile, link or purchase update.
 */
public class Update_Basic_Profile_Information extends ServerResponse<Update_Basic_Profile_Information.Extras> {

    public class Extras implements Serializable {

        /**
         * A string, not a number, so compare it with equals against the server's text.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
