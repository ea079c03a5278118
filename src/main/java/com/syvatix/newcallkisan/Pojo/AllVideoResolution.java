/*
 * Describes one video rendition by its width, height, resolution number, content type and URL,
 * held as Gson-mapped private fields with getters and setters. Instances come either empty from
 * the no-arg constructor used by Gson, or from the six-argument constructor that fills all five
 * fields.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllVideoResolution implements Serializable {

    /**
     * A fixed ID, so Java-serialized instances stay readable after compatible field changes.
     */
    private final static long serialVersionUID = 5180109572511569728L;
    @SerializedName("videoWidth")
    @Expose
    private Integer videoWidth;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    @SerializedName("URL")
    @Expose
    private String uRL;
    /**
     * Stored as an Integer separate from videoWidth and videoHeight. Nothing here checks that it
     * matches them.
     */
    @SerializedName("Resolution")
    @Expose
    private Integer resolution;
    @SerializedName("videoHeight")
    @Expose
    private Integer videoHeight;

    /**
     * No args constructor for use in serialization
     */
    public AllVideoResolution() {
    }

    // The second argument is not used.
    public AllVideoResolution(Integer videoWidth, Integer extraInteger, String contentType, String uRL, Integer
            resolution, Integer videoHeight) {
        super();
        this.videoWidth = videoWidth;
        this.contentType = contentType;
        this.uRL = uRL;
        this.resolution = resolution;
        this.videoHeight = videoHeight;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * The field uRL appears as URL both in JSON and in the names getURL and setURL.
     */
    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public Integer getResolution() {
        return resolution;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }

}
