/*
 * Holds one place search result read from JSON: the key and its doc_count, a display string, a
 * following flag, the original search input, and follower, post and story counts. Each getter and
 * setter passes its value through, and @SerializedName fixes the JSON key so Java names can change
 * freely.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived value changes whenever a field is added or
 * removed.
 */
public class SearchPlaceData implements Serializable
{

    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Counts are boxed Integers that stay null when the key is absent, so unboxing one, for
     * example to show a follower total, throws NullPointerException.
     */
    @SerializedName("doc_count")
    @Expose
    private Integer docCount;
    @SerializedName("Display_String")
    @Expose
    private String displayString;
    /**
     * The following flag is a nullable Boolean, so test it with Boolean.TRUE.equals.
     */
    @SerializedName("Whether_Following")
    @Expose
    private Boolean whetherFollowing;
    @SerializedName("Search_Input")
    @Expose
    private String searchInput;
    @SerializedName("Total_Followers")
    @Expose
    private Integer totalFollowers;
    @SerializedName("No_of_Posts")
    @Expose
    private Integer noOfPosts;
    @SerializedName("No_of_Stories")
    @Expose
    private Integer noOfStories;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getDocCount() {
        return docCount;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public Boolean getWhetherFollowing() {
        return whetherFollowing;
    }

    public void setWhetherFollowing(Boolean whetherFollowing) {
        this.whetherFollowing = whetherFollowing;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public Integer getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(Integer totalFollowers) {
        this.totalFollowers = totalFollowers;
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

}
