/*
 * Request body that the caller fills and Gson turns into JSON to fetch posted posts a page at a
 * time. It carries session fields (ApiKey, USERID, SessionID), a Following_Status_Time string, an
 * optional category filter made of a flag plus a list of category IDs, a post type, an optional
 * other user's ID, and skip and limit for paging. Each field is set on its own through its setter;
 * nothing here checks that the flag and the ID list agree or that any value is present.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterAllPostedPostsRequest implements Serializable
{




    @SerializedName("ApiKey")
    @Expose
    private String apiKey;


    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    /**
     * The annotations still apply to the field below despite the blank line, so it is sent under
     * the key USERID whatever the Java name is.
     */
    @SerializedName("USERID")
    @Expose

    private String uSERID;


    @SerializedName("SessionID")
    @Expose
    private String sessionID;

    @SerializedName("Following_Status_Time")
    @Expose
    private String followingStatusTime;

    /**
     * A boxed flag and a list that starts as null; when left unset they are omitted from the JSON
     * under Gson's default, rather than sent as false or [], unless the Gson instance serializes
     * nulls.
     */
    @SerializedName("Whether_Category_Filter")
    @Expose
    private Boolean whetherCategoryFilter;


    @SerializedName("CategoryID_Array")
    @Expose
    private List<String> categoryIDArray = null;

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    @SerializedName("Post_Type")
    @Expose
    private Integer postType;

    /**
     * Boxed Integers with no default; an unset skip or limit stays null and, under Gson's default,
     * is left out of the JSON rather than sent as 0.
     */
    @SerializedName("skip")
    @Expose
    private Integer skip;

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

    @SerializedName("limit")
    @Expose
    private Integer limit;

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    @SerializedName("Other_USERID")
    @Expose
    private String otherUserId;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }



    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getFollowingStatusTime() {
        return followingStatusTime;
    }

    public void setFollowingStatusTime(String followingStatusTime) {
        this.followingStatusTime = followingStatusTime;
    }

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

}
