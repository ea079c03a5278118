/*
 * Holds a post-request record mapped to JSON by Gson. It carries the request and post identifiers,
 * the user, a creation flag, the post type and a status, plus the _id, created_at, updated_at and
 * __v keys. Unlike the other beans alongside it, it does not implement Serializable, so
 * ObjectOutputStream rejects it as it stands.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneratePostRequestData {
    @SerializedName("Post_Request_ID")
    @Expose
    private String postRequestID;

    public String getPostRequestID() {
        return postRequestID;
    }

    public void setPostRequestID(String postRequestID) {
        this.postRequestID = postRequestID;
    }

    @SerializedName("USERID")
    @Expose
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * A boxed Boolean, so it is null when the key is absent. Unboxing it into a boolean then
     * throws NullPointerException.
     */
    @SerializedName("Whether_Post_Created")
    @Expose
    private Boolean whetherPostCreated;

    public Boolean getWhetherPostCreated() {
        return whetherPostCreated;
    }

    public void setWhetherPostCreated(Boolean whetherPostCreated) {
        this.whetherPostCreated = whetherPostCreated;
    }

    @SerializedName("PostID")
    @Expose
    private String postID;
    @SerializedName("Post_Type")
    @Expose
    private Integer postType;
    /**
     * Typed as Object, so Gson chooses the Java type from the JSON value: a string becomes String,
     * a number becomes Double, and a JSON object becomes a map. Callers must check the type before
     * casting.
     */
    @SerializedName("Post_Creation_Time")
    @Expose
    private Object postCreationTime;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The timestamps are kept as raw strings and are never parsed here, so their format is
     * whatever the JSON carries.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * The JSON key __v maps to the field v. As an Integer, it stays null when the key is absent.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getPostID() {
        return postID;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public Object getPostCreationTime() {
        return postCreationTime;
    }

    public void setPostCreationTime(Object postCreationTime) {
        this.postCreationTime = postCreationTime;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }



}
