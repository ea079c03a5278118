/*
 * Gson reads the answer into ServerResponse, whose extras carry the chatroom's data under "Data"
 * and the server's text under "msg".
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The chatroom created (or found) for a one-to-one chat.
 */
public class CreateIndividualChatResponse extends ServerResponse<CreateIndividualChatResponse.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private CreateIndividualChatRoomData data;
        @SerializedName("msg")
        @Expose
        private String msg;

        /**
         * Null when the answer carries no "Data", so callers must check it before opening a chat.
         */
        public CreateIndividualChatRoomData getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }
    }
}
