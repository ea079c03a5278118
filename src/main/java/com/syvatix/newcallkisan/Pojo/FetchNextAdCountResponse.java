/*
 * Wraps the next-ad timing record, a FetchNextAdData, under "Data" inside the Extras given to
 * ServerResponse.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * When the next rewarded ad can be watched.
 */
public class FetchNextAdCountResponse extends ServerResponse<FetchNextAdCountResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the server sends no "Data".
         */
        @SerializedName("Data")
        @Expose
        private FetchNextAdData data;

        public FetchNextAdData getData() {
            return data;
        }
    }
}
