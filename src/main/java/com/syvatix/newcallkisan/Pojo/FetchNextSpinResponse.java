/*
 * Wraps the next-spin timing record, a NextSpinResponseData, under "Data" inside the Extras given
 * to ServerResponse.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * When the next wheel spin is available.
 */
public class FetchNextSpinResponse extends ServerResponse<FetchNextSpinResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the server sends no "Data".
         */
        @SerializedName("Data")
        @Expose
        private NextSpinResponseData data;

        public NextSpinResponseData getData() {
            return data;
        }
    }
}
