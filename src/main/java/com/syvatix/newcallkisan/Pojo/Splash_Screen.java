/*
 * Parses the session check made at the splash screen: extras carry a status, a numeric code and a
 * message, and Data holds the API key.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The splash screen's session check: the API key to use from now on, or why the session
 * ended (code 1 = expired).
 */
public class Splash_Screen extends ServerResponse<Splash_Screen.Extras> {

    public class Extras implements Serializable {

        /**
         * Check for null before calling getApiKey, because Gson leaves this field null when the
         * key is absent.
         */
        @SerializedName("Data")
        @Expose
        private Data data;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Boxed, so test it with equals; a missing code is null, and unboxing it throws.
         */
        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public Data getData() {
            return data;
        }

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

    public class Data implements Serializable {

        @SerializedName("ApiKey")
        @Expose
        private String apiKey;

        public String getApiKey() {
            return apiKey;
        }
    }
}
