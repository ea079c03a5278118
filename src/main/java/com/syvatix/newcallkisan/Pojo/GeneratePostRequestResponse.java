/*
 * Carries the GeneratePostRequestData whose id a new post is created under, as "Data" inside
 * Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The request id under which a new post is created.
 */
public class GeneratePostRequestResponse extends ServerResponse<GeneratePostRequestResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null if the server omits "Data".
         */
        @SerializedName("Data")
        @Expose
        private GeneratePostRequestData data;

        public GeneratePostRequestData getData() {
            return data;
        }
    }
}
