package com.syvatix.newcallkisan.mvvm.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvatix.newcallkisan.Pojo.ServerResponse;

import java.io.Serializable;

/**
 * The plain success/extras answer of calls that return no data (like, logout, location update):
 * extras carries the server's code (1 = session expired) and message.
 */
public class CommonModel extends ServerResponse<CommonModel.Extras> {

    public class Extras implements Serializable {

        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("msg")
        @Expose
        private String msg;

        public Integer getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
