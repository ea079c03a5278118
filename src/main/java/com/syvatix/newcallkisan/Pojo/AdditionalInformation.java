/*
 * Maps a JSON object of og-prefixed text fields, a video-link flag and two position numbers into
 * private fields through Gson, each bound to its JSON key. The getters and setters are the only
 * way to reach them.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalInformation implements Serializable {
    @SerializedName("ogType")
    @Expose
    private String ogType;
    @SerializedName("ogSiteName")
    @Expose
    private String ogSiteName;
    @SerializedName("ogDynamicUrl")
    @Expose
    private String ogDynamicUrl;
    @SerializedName("Whether_Video_Link")
    @Expose
    private Boolean whetherVideoLink;
    @SerializedName("ogDescription")
    @Expose
    private String ogDescription;
    /**
     * Starts at 0 rather than null. Gson builds the object through the implicit no-arg
     * constructor, so if the JSON has no font_position key the getter returns 0. An explicit JSON
     * null still sets the field to null.
     */
    @SerializedName("font_position")
    @Expose
    private Integer fontPosition = 0;
    /**
     * Defaults the same way as fontPosition: a missing key gives 0. A JSON null or a setter call
     * with null stores null, so a caller that unboxes should still check.
     */
    @SerializedName("color_position")
    @Expose
    private Integer colorPosition = 0;

    public String getOgType() {
        return ogType;
    }

    public void setOgType(String ogType) {
        this.ogType = ogType;
    }

    public String getOgSiteName() {
        return ogSiteName;
    }

    public void setOgSiteName(String ogSiteName) {
        this.ogSiteName = ogSiteName;
    }

    public String getOgDynamicUrl() {
        return ogDynamicUrl;
    }

    public void setOgDynamicUrl(String ogDynamicUrl) {
        this.ogDynamicUrl = ogDynamicUrl;
    }

    public Boolean getWhetherVideoLink() {
        return whetherVideoLink;
    }

    public void setWhetherVideoLink(Boolean whetherVideoLink) {
        this.whetherVideoLink = whetherVideoLink;
    }


    public String getOgDescription() {
        return ogDescription;
    }

    public void setOgDescription(String ogDescription) {
        this.ogDescription = ogDescription;
    }

    public Integer getFontPosition() {
        return fontPosition;
    }

    public void setFontPosition(Integer fontPosition) {
        this.fontPosition = fontPosition;
    }

    public Integer getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(Integer colorPosition) {
        this.colorPosition = colorPosition;
    }
}
