/*
 * Carries a tag-based post request as a Gson-mapped bean, with each field written under its
 * @SerializedName key. The caller sets the credentials, the tag and its display string, an
 * optional category filter, a post type, and skip and limit values. Fields are boxed or
 * references, so anything unset is null and is omitted under default Gson settings.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterTagPostRequest implements Serializable {
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * This field is private, unlike the public field with the same key in FilterPostsRequestPojo,
     * so it can only be reached through getuSERID and setuSERID.
     */
    @SerializedName("USERID")
    @Expose
    private String uSERID;

    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    @SerializedName("SessionID")
    @Expose
    private String sessionID;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    @SerializedName("Whether_Category_Filter")
    @Expose
    private Boolean whetherCategoryFilter;
    /**
     * Stays null until setCategoryIDArray stores a list, and the reference is kept without
     * copying. Whether_Category_Filter is a separate field and has to be set on its own.
     */
    @SerializedName("CategoryID_Array")
    @Expose
    private List<String> categoryIDArray = null;
    /**
     * Post_Type is a bare Integer. No allowed values are defined here, so any number is passed
     * through.
     */
    @SerializedName("Post_Type")
    @Expose
    private Integer postType;
    @SerializedName("skip")
    @Expose
    private Integer skip;
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("Tag")
    @Expose
    private String tag;
    /**
     * Display_String and Tag are two independent strings, and setting one never fills in the
     * other.
     */
    @SerializedName("Display_String")
    @Expose
    private String displayString;

    public Boolean getWhetherCategoryFilter() {
        return whetherCategoryFilter;
    }

    public void setWhetherCategoryFilter(Boolean whetherCategoryFilter) {
        this.whetherCategoryFilter = whetherCategoryFilter;
    }

    public List<String> getCategoryIDArray() {
        return categoryIDArray;
    }

    public void setCategoryIDArray(List<String> categoryIDArray) {
        this.categoryIDArray = categoryIDArray;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }
}
