/*
 * Holds the server's ad-watch state for the user: whether a timer shows, and whether a previous
 * and a next ad exist. It also carries the last reference id, the last, next and current times as
 * strings, two time differences, and the per-ad credit, daily limit, time gap, today's count and
 * pending count. Gson fills each field from its @SerializedName key, and the accessors return and
 * set values unchanged, so this class does no timing or limit logic itself. Every Boolean and
 * Integer here stays null when its key is missing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FetchNextAdData implements Serializable
{

    /**
     * Unboxing a null flag in an if throws NullPointerException, so Boolean.TRUE.equals(flag) is
     * the form that tolerates an absent key.
     */
    @SerializedName("Whether_Timer_Display")
    @Expose
    private Boolean whetherTimerDisplay;
    @SerializedName("Whether_Last_Advertise_Available")
    @Expose
    private Boolean whetherLastAdvertiseAvailable;

    @SerializedName("Whether_Next_Advertise_Available")
    @Expose
    private Boolean whetherNextAdvertiseAvailable;

    @SerializedName("Last_ReferenceID")
    @Expose
    private String lastReferenceID;
    /**
     * The times are kept as raw strings and nothing here parses them, so comparing them needs
     * parsing in the format the server sends.
     */
    @SerializedName("Last_Advertise_Time")
    @Expose
    private String lastAdvertiseTime;
    @SerializedName("Next_Advertise_Time")
    @Expose
    private String nextAdvertiseTime;
    @SerializedName("Current_Time")
    @Expose
    private String currentTime;
    /**
     * This is read as an int, so a JSON value above 2147483647 or one with a fraction makes Gson's
     * read fail; 2147483647 ms is about 24.8 days.
     */
    @SerializedName("ms_diff")
    @Expose
    private Integer msDiff;
    /**
     * min_diff is its own key; nothing here derives it from ms_diff or checks that the two agree.
     */
    @SerializedName("min_diff")
    @Expose
    private Integer minDiff;
    @SerializedName("Per_Add_Watch_Credit")
    @Expose
    private Integer perAddWatchCredit;

    @SerializedName("Add_Watch_Per_Day_Limit")
    @Expose
    private Integer addWatchPerDayLimit;

    @SerializedName("Add_Watch_Time_Gap")
    @Expose
    private Integer addWatchTimeGap;

    @SerializedName("User_Today_Count")
    @Expose
    private Integer userTodayCount;

    @SerializedName("Pending_Adds_For_Day")
    @Expose
    private Integer pendingAddsForDay;
    /**
     * A fixed serialVersionUID keeps serialized copies readable across compatible changes.
     */
    private final static long serialVersionUID = 8479891419938696523L;

    public Boolean getWhetherNextAdvertiseAvailable() {
        return whetherNextAdvertiseAvailable;
    }

    public void setWhetherNextAdvertiseAvailable(Boolean whetherNextAdvertiseAvailable) {
        this.whetherNextAdvertiseAvailable = whetherNextAdvertiseAvailable;
    }

    public Integer getPerAddWatchCredit() {
        return perAddWatchCredit;
    }

    public void setPerAddWatchCredit(Integer perAddWatchCredit) {
        this.perAddWatchCredit = perAddWatchCredit;
    }

    public Integer getAddWatchPerDayLimit() {
        return addWatchPerDayLimit;
    }

    public void setAddWatchPerDayLimit(Integer addWatchPerDayLimit) {
        this.addWatchPerDayLimit = addWatchPerDayLimit;
    }

    public Integer getAddWatchTimeGap() {
        return addWatchTimeGap;
    }

    public void setAddWatchTimeGap(Integer addWatchTimeGap) {
        this.addWatchTimeGap = addWatchTimeGap;
    }

    public Integer getUserTodayCount() {
        return userTodayCount;
    }

    public void setUserTodayCount(Integer userTodayCount) {
        this.userTodayCount = userTodayCount;
    }

    public Integer getPendingAddsForDay() {
        return pendingAddsForDay;
    }

    public void setPendingAddsForDay(Integer pendingAddsForDay) {
        this.pendingAddsForDay = pendingAddsForDay;
    }

    public Boolean getWhetherLastAdvertiseAvailable() {
        return whetherLastAdvertiseAvailable;
    }

    public void setWhetherLastAdvertiseAvailable(Boolean whetherLastAdvertiseAvailable) {
        this.whetherLastAdvertiseAvailable = whetherLastAdvertiseAvailable;
    }

    public String getLastReferenceID() {
        return lastReferenceID;
    }

    public void setLastReferenceID(String lastReferenceID) {
        this.lastReferenceID = lastReferenceID;
    }

    public String getLastAdvertiseTime() {
        return lastAdvertiseTime;
    }

    public void setLastAdvertiseTime(String lastAdvertiseTime) {
        this.lastAdvertiseTime = lastAdvertiseTime;
    }

    public String getNextAdvertiseTime() {
        return nextAdvertiseTime;
    }

    public void setNextAdvertiseTime(String nextAdvertiseTime) {
        this.nextAdvertiseTime = nextAdvertiseTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public Boolean getWhetherTimerDisplay() {
        return whetherTimerDisplay;
    }

    public void setWhetherTimerDisplay(Boolean whetherTimerDisplay) {
        this.whetherTimerDisplay = whetherTimerDisplay;
    }

    public Integer getMsDiff() {
        return msDiff;
    }

    public void setMsDiff(Integer msDiff) {
        this.msDiff = msDiff;
    }

    public Integer getMinDiff() {
        return minDiff;
    }

    public void setMinDiff(Integer minDiff) {
        this.minDiff = minDiff;
    }

}
