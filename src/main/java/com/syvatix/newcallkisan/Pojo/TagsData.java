/*
 * Describes one tag as Gson reads it from JSON: its name and ID, post and story counts, follower
 * total, status, timestamps, whether the current user follows it and the search text. Two flags,
 * isSelected and filterSelected, have neither @SerializedName nor @Expose, so whether Gson reads
 * or writes them depends on how the Gson instance is built; the rest of the code can set them
 * freely. Java serialization uses the fixed serialVersionUID, so serialized instances stay
 * readable while that number is unchanged.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagsData implements Serializable {

    /**
     * Package-private primitive that starts false; isSelected() and getSelected() both read it and
     * setSelected() writes it.
     */
    boolean isSelected;
    /**
     * Public and also reachable through its accessors, so code may change it directly without
     * going through setFilterSelected.
     */
    public boolean filterSelected;
    /**
     * The Count key is separate from the post, story and follower counts, and stays null when the
     * JSON omits it.
     */
    @SerializedName("Count")
    @Expose
    private Integer count;

    public boolean isFilterSelected() {
        return filterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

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
    @SerializedName("No_of_Active_Posts")
    @Expose
    private Integer noOfActivePosts;
    /**
     * The JSON key is No_of_Active_Status even though the field and accessors speak of stories;
     * the annotation, not the field name, decides which key Gson uses.
     */
    @SerializedName("No_of_Active_Status")
    @Expose
    private Integer noOfActiveStories;
    @SerializedName("Total_Followers")
    @Expose
    private Integer totalFollowers;

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("TagID")
    @Expose
    private String tagID;
    /**
     * The __v key is read as an Integer, so a non-numeric value there makes Gson parsing fail with
     * a JsonSyntaxException.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;



    @SerializedName("Whether_Following")
    @Expose
    private Boolean whetherFollowing;

    @SerializedName("Following_Information")
    @Expose
    private TagFollowingInformation followingInformation;

    @SerializedName("Search_Input")
    @Expose
    private String searchInput;

    /**
     * Changing this number makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private final static long serialVersionUID = 1725667116204547683L;

    /**
     * No-argument constructor that leaves every wrapper field null and both selection flags false;
     * Gson can fill such an instance field by field.
     */
    public TagsData() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns the same field as isSelected(), so the two accessors always agree.
     */
    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets nine fields; count, the active counts, total followers, the following fields and the
     * search input stay null, and both selection flags stay false.
     */
    public TagsData(String tag, Integer noOfPosts, Integer noOfStories, Integer noOfTotalPosts, Boolean status, String tagID, Integer v, String createdAt, String updatedAt) {
        super();
        this.tag = tag;
        this.noOfPosts = noOfPosts;
        this.noOfStories = noOfStories;
        this.noOfTotalPosts = noOfTotalPosts;
        this.status = status;
        this.tagID = tagID;
        this.v = v;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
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

    public String getSearchInput() {
        return searchInput;
    }

    /**
     * The parameter is spelled search_Input, but it writes the searchInput field that maps to the
     * Search_Input key.
     */
    public void setSearchInput(String search_Input) {
        this.searchInput = search_Input;
    }

    public Boolean getWhetherFollowing() {
        return whetherFollowing;
    }

    public void setWhetherFollowing(Boolean whetherFollowing) {
        this.whetherFollowing = whetherFollowing;
    }

    public TagFollowingInformation getFollowingInformation() {
        return followingInformation;
    }

    public void setFollowingInformation(TagFollowingInformation followingInformation) {
        this.followingInformation = followingInformation;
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

    /**
     * Static, so it can be called without an instance; it returns the fixed serialization number.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
