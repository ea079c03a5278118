/*
 * Wraps a contact-info reply made of a success flag and an Extras object whose Data field holds
 * the FetchContactInfoData. Each field has a plain setter and a with-setter that returns this, so
 * calls can be chained, as in new FetchContactInfoResponse().withSuccess(true).withExtras(extras).
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FetchContactInfoResponse implements Serializable
{

    /**
     * This is a primitive boolean, so a reply without a success key reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("extras")
    @Expose
    private Extras extras;
    private final static long serialVersionUID = -6764624267637640078L;

    /**
     * No args constructor
     *
     */
    public FetchContactInfoResponse() {
    }

    public FetchContactInfoResponse(boolean success, Extras extras) {
        this.success = success;
        this.extras = extras;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public FetchContactInfoResponse withSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public FetchContactInfoResponse withExtras(Extras extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Extras is an inner, non-static class, so outside code creates it as response.new
     * Extras(data). Java serialization of an Extras also writes its enclosing response through the
     * hidden outer reference.
     */
    public class Extras implements Serializable
    {

        @SerializedName("Data")
        @Expose
        private FetchContactInfoData data;
        private final static long serialVersionUID = 3286480972333182362L;

        /**
         * No args constructor
         *
         */
        public Extras() {
        }

        public Extras(FetchContactInfoData data) {
            this.data = data;
        }

        public FetchContactInfoData getData() {
            return data;
        }

        public void setData(FetchContactInfoData data) {
            this.data = data;
        }

        public Extras withData(FetchContactInfoData data) {
            this.data = data;
            return this;
        }

    }
}
