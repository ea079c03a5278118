/*
 * Gson maps a user's follower and following totals from the two keys below.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How many users follow this user and how many this user follows.
 */
public class FollowInformation implements Serializable {

    /**
     * Boxed, so a missing Total_Followers stays null. It is the only count here with a setter, so
     * a caller can change it locally without a new response.
     */
    @SerializedName("Total_Followers")
    @Expose
    private Integer totalFollowers;
    /**
     * Read-only: no setter exists, so it changes only when a new response is parsed.
     */
    @SerializedName("Total_Following")
    @Expose
    private Integer totalFollowing;

    public Integer getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(Integer totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

    public Integer getTotalFollowing() {
        return totalFollowing;
    }
}
