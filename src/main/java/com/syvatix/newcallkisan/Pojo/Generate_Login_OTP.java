/*
 * Maps the reply to a login OTP request: a status string, a numeric code and a message, all inside
 * Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a login OTP request (code 1 = try later, 2 and 4 = refused).
 */
public class Generate_Login_OTP extends ServerResponse<Generate_Login_OTP.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Boxed, so it is null when the server omits it; compare with equals, or unbox only after
         * a null check.
         */
        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getStatus() {
            return status;
        }

        public Integer getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
