/*
 * Carries one NotificationResponseData under "Data" inside Extras; NotificationsResponse lists a
 * page of the same entry type.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One notification.
 */
public class FetchNotificationDataResponse extends ServerResponse<FetchNotificationDataResponse.Extras> {

    public class Extras implements Serializable {

        /**
         * Null when the key is absent.
         */
        @SerializedName("Data")
        @Expose
        private NotificationResponseData data;

        public NotificationResponseData getData() {
            return data;
        }
    }
}
