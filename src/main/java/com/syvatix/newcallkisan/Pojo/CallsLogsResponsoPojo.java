/*
 * One set of extras serves both answers: Data holds the entries of a fetch, and Status and msg
 * hold the server's text. UpdateUserNameFragment also reads Status from this type after a username
 * change.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's call logs, or the server's answer to a call log change.
 */
public class CallsLogsResponsoPojo extends ServerResponse<CallsLogsResponsoPojo.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<CallsLogsDataPojo> data;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("msg")
        @Expose
        private String msg;

        /**
         * Null for answers without "Data", such as change answers.
         */
        public List<CallsLogsDataPojo> getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
