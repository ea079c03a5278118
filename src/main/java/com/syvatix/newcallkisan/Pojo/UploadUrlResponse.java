/*
 * Gson model for a response that reports success and, under "extras", a status, a numeric type, a
 * presigned URL and an image-information object. The outer class only wraps the flag and the
 * Extras object, and Extras holds the rest. Both have no-argument constructors for reflective
 * creation and all-field constructors for building one directly.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadUrlResponse implements Serializable
{
    /**
     * A fixed serialVersionUID keeps Java serialization matching across compatible field changes
     * instead of depending on a computed value.
     */
    private static final long serialVersionUID = 1838350051640668856L;
    @Expose
    @SerializedName("success")
    private Boolean success;

    @Expose
    @SerializedName("extras")
    private Extras extras;

    public UploadUrlResponse() {}

    public UploadUrlResponse(Boolean success, Extras extras) {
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
     * Extras is a non-static inner class, so each instance keeps a reference to an enclosing
     * UploadUrlResponse. Code outside must create one as outer.new Extras(), and Java-serializing
     * an Extras writes that outer object too.
     */
    public class Extras implements Serializable
    {
        private static final long serialVersionUID = -1398724595144713105L;
        @Expose
        @SerializedName("Status")
        private String status;

        @Expose
        @SerializedName("Type")
        private Integer type;

        /**
         * This key is camel case ("presignedUrl"), unlike the capitalized Status, Type and Data
         * keys beside it, so each must match the sender exactly.
         */
        @Expose
        @SerializedName("presignedUrl")
        private String presignedUrl;

        /**
         * The "Data" payload reuses the ImageInformation type nested in Fetch_all_Categories
         * rather than a type of its own.
         */
        @Expose
        @SerializedName("Data")
        private Fetch_all_Categories.ImageInformation data;

        public Extras() {}
        public Extras(String status, Integer type, String presignedUrl, Fetch_all_Categories.ImageInformation data) {
            this.status = status;
            this.type = type;
            this.presignedUrl = presignedUrl;
            this.data = data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getPresignedUrl() {
            return presignedUrl;
        }

        public void setPresignedUrl(String presignedUrl) {
            this.presignedUrl = presignedUrl;
        }

        public Fetch_all_Categories.ImageInformation getData() {
            return data;
        }

        public void setData(Fetch_all_Categories.ImageInformation data) {
            this.data = data;
        }
    }
}
