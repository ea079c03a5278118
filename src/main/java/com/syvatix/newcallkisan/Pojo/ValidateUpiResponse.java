/*
 * Wraps a UPI check in the shared envelope; extras.Data parses into UPIDetails, whose getter gives
 * the holder's name.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account holder behind a UPI address.
 */
public class ValidateUpiResponse extends ServerResponse<ValidateUpiResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the key is missing.
         */
        @SerializedName("Data")
        @Expose
        private UPIDetails data;

        public UPIDetails getData() {
            return data;
        }
    }
}
