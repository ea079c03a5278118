/*
 * Maps one page of notifications, NotificationResponseData entries under "Data", with a count,
 * inside Extras.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Notifications, a page at a time.
 */
public class NotificationsResponse extends ServerResponse<NotificationsResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null rather than empty when absent.
         */
        @SerializedName("Data")
        @Expose
        private List<NotificationResponseData> data;
        /**
         * Boxed count; null when the server omits it.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<NotificationResponseData> getData() {
            return data;
        }

        public Integer getCount() {
            return count;
        }
    }
}
