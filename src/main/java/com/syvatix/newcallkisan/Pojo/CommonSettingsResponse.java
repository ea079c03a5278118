package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The app's common settings.
 */
public class CommonSettingsResponse implements Serializable {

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
        private CommonSettingsData data;
        @SerializedName("msg")
        @Expose
        private String msg;

        public CommonSettingsData getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }
    }
}
