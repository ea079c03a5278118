package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The request id under which a new post is created.
 */
public class GeneratePostRequestResponse implements Serializable {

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

        @SerializedName("Data")
        @Expose
        private GeneratePostRequestData data;

        public GeneratePostRequestData getData() {
            return data;
        }
    }
}
