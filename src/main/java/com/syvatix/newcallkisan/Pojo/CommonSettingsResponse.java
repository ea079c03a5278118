/*
 * Gson reads the settings answer into ServerResponse; its extras hold one CommonSettingsData
 * object under "Data" and the server text under "msg".
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The app's common settings.
 */
public class CommonSettingsResponse extends ServerResponse<CommonSettingsResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private CommonSettingsData data;
        @SerializedName("msg")
        @Expose
        private String msg;

        /**
         * Null when the answer omits "Data".
         */
        public CommonSettingsData getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }
    }
}
