/*
 * Carries the withdrawal's service charge as a ServiceAmountData under "Data", together with the
 * server's message, both inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The service charge of a withdrawal.
 */
public class FetchServiceAmountResponse extends ServerResponse<FetchServiceAmountResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private ServiceAmountData data;
        /**
         * Read independently of data; either one may be null when its key is missing.
         */
        @SerializedName("msg")
        @Expose
        private String msg;

        public ServiceAmountData getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }
    }
}
