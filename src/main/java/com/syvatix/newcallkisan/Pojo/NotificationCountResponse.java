/*
 * Wraps the notification count reply: a success flag plus an extras object whose Data entry holds
 * the counters. Callers reach the counts through getExtras().getData(), and either step can return
 * null if the JSON left that part out.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationCountResponse implements Serializable {

    private final static long serialVersionUID = -3657657218816754086L;
    /**
     * A Boolean, so an absent key gives null; unboxing it in an if throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("extras")
    @Expose
    private Extras extras;

    /**
     * No args constructor for use in serialization
     */
    public NotificationCountResponse() {
    }

    /**
     * Builds a filled response by hand, for example in tests; Gson uses the no-args constructor
     * instead.
     */
    public NotificationCountResponse(Boolean success, Extras extras) {
        super();
        this.success = success;
        this.extras = extras;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    /**
     * Extras is a non-static inner class, so each instance holds an implicit reference to an
     * enclosing NotificationCountResponse. Code outside must create it as response.new
     * Extras(...), and serializing it also serializes that enclosing object.
     */
    public class Extras implements Serializable {

        private final static long serialVersionUID = -4981213000187681414L;
        /**
         * The JSON key is Data with a capital D, so a lowercase data key in the payload would
         * leave this field null.
         */
        @SerializedName("Data")
        @Expose
        private NotificationCountData data;

        /**
         * No args constructor for use in serialization
         */
        public Extras() {
        }

        public Extras(NotificationCountData data) {
            super();
            this.data = data;
        }

        public NotificationCountData getData() {
            return data;
        }

        public void setData(NotificationCountData data) {
            this.data = data;
        }
    }
}
