/*
 * Holds the detail view of one tag as Gson maps it from JSON: the same keys that TagsData reads
 * apart from Count, Following_Information and Search_Input, plus _id, and without any selection
 * flags. Every field is a wrapper type, so a key missing from the JSON leaves its field null
 * rather than zero or false. No serialVersionUID is declared, so Java serialization computes one
 * from the class structure and any structural change makes previously serialized instances
 * unreadable.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagsDetailData implements Serializable {
    @SerializedName("Tag")
    @Expose
    private String tag;
    @SerializedName("No_of_Posts")
    @Expose
    private Integer noOfPosts;
    @SerializedName("No_of_Stories")
    @Expose
    private Integer noOfStories;
    @SerializedName("No_of_Total_Posts")
    @Expose
    private Integer noOfTotalPosts;
    /**
     * Boolean wrapper, so an absent Status key leaves it null and unboxing it throws.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("TagID")
    @Expose
    private String tagID;
    /**
     * An Integer, like TagsData's v, so a non-numeric __v value makes Gson parsing fail.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * The _id key is read separately from TagID; both are kept as strings and nothing here ties
     * one to the other.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("Whether_Following")
    @Expose
    private Boolean whetherFollowing;
    @SerializedName("No_of_Active_Posts")
    @Expose
    private Integer noOfActivePosts;
    /**
     * Reads the No_of_Active_Status key even though the field and accessors speak of stories.
     */
    @SerializedName("No_of_Active_Status")
    @Expose
    private Integer noOfActiveStories;
    @SerializedName("Total_Followers")
    @Expose
    private Integer totalFollowers;

    /**
     * Returns the value read from the _id key, not the TagID value.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getNoOfPosts() {
        return noOfPosts;
    }

    public void setNoOfPosts(Integer noOfPosts) {
        this.noOfPosts = noOfPosts;
    }

    public Integer getNoOfStories() {
        return noOfStories;
    }

    public void setNoOfStories(Integer noOfStories) {
        this.noOfStories = noOfStories;
    }

    public Integer getNoOfTotalPosts() {
        return noOfTotalPosts;
    }

    public void setNoOfTotalPosts(Integer noOfTotalPosts) {
        this.noOfTotalPosts = noOfTotalPosts;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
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


    public Boolean getWhetherFollowing() {
        return whetherFollowing;
    }

    public void setWhetherFollowing(Boolean whetherFollowing) {
        this.whetherFollowing = whetherFollowing;
    }

    public Integer getNoOfActivePosts() {
        return noOfActivePosts;
    }

    public void setNoOfActivePosts(Integer noOfActivePosts) {
        this.noOfActivePosts = noOfActivePosts;
    }

    public Integer getNoOfActiveStories() {
        return noOfActiveStories;
    }

    public void setNoOfActiveStories(Integer noOfActiveStories) {
        this.noOfActiveStories = noOfActiveStories;
    }

    public Integer getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(Integer totalFollowers) {
        this.totalFollowers = totalFollowers;
    }
}
