/*
 * Carries the spin timing state from a JSON response: whether a last and a next spin exist, the
 * daily cap, the gap between spins, today's count and remaining spins, the last reference ID,
 * three time strings, a timer display flag and two differences. Gson fills the fields by their
 * SerializedName keys, and the class only stores them. The time values stay as raw strings and are
 * not parsed here.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextSpinResponseData implements Serializable {

    private final static long serialVersionUID = 515377241947886136L;
    @SerializedName("Whether_Last_Spin_Available")
    @Expose
    private Boolean whetherLastSpinAvailable;
    @SerializedName("Whether_Next_Spin_Available")
    @Expose
    private Boolean whetherNextSpinAvailable;
    /**
     * Integer so an absent key reads as null; unboxing to int in a comparison such as
     * userTodayCount < maxSpinPerDay throws NullPointerException in that case.
     */
    @SerializedName("Max_Spin_Per_Day")
    @Expose
    private Integer maxSpinPerDay;
    @SerializedName("Spin_Time_Gap")
    @Expose
    private Integer spinTimeGap;
    @SerializedName("User_Today_Count")
    @Expose
    private Integer userTodayCount;
    @SerializedName("Pending_Spins_For_Day")
    @Expose
    private Integer pendingSpinsForDay;
    @SerializedName("Last_ReferenceID")
    @Expose
    private String lastReferenceID;
    /**
     * Kept as the server's text; any date arithmetic must parse it elsewhere using the format the
     * server sends.
     */
    @SerializedName("Last_Spin_Time")
    @Expose
    private String lastSpinTime;
    @SerializedName("Next_Spin_Time")
    @Expose
    private String nextSpinTime;
    @SerializedName("Current_Time")
    @Expose
    private String currentTime;
    @SerializedName("Whether_Timer_Display")
    @Expose
    private Boolean whetherTimerDisplay;
    /**
     * Parsed as a 32-bit Integer, so the JSON must hold a whole number within int range; for
     * example, 3000000000 would fail when Gson builds the object.
     */
    @SerializedName("ms_diff")
    @Expose
    private Integer msDiff;
    @SerializedName("min_diff")
    @Expose
    private Integer minDiff;

    /**
     * Getters and setters are not in field order, and Gson does not depend on that order.
     */
    public Boolean getWhetherNextSpinAvailable() {
        return whetherNextSpinAvailable;
    }

    public void setWhetherNextSpinAvailable(Boolean whetherNextSpinAvailable) {
        this.whetherNextSpinAvailable = whetherNextSpinAvailable;
    }

    public Integer getMaxSpinPerDay() {
        return maxSpinPerDay;
    }

    public void setMaxSpinPerDay(Integer maxSpinPerDay) {
        this.maxSpinPerDay = maxSpinPerDay;
    }

    public Integer getSpinTimeGap() {
        return spinTimeGap;
    }

    public void setSpinTimeGap(Integer spinTimeGap) {
        this.spinTimeGap = spinTimeGap;
    }

    public Integer getUserTodayCount() {
        return userTodayCount;
    }

    public void setUserTodayCount(Integer userTodayCount) {
        this.userTodayCount = userTodayCount;
    }

    public Integer getPendingSpinsForDay() {
        return pendingSpinsForDay;
    }

    public void setPendingSpinsForDay(Integer pendingSpinsForDay) {
        this.pendingSpinsForDay = pendingSpinsForDay;
    }

    /**
     * A null result means the key was missing, which is not the same as false; test with
     * Boolean.TRUE.equals(...) to avoid an unboxing exception.
     */
    public Boolean getWhetherLastSpinAvailable() {
        return whetherLastSpinAvailable;
    }

    public void setWhetherLastSpinAvailable(Boolean whetherLastSpinAvailable) {
        this.whetherLastSpinAvailable = whetherLastSpinAvailable;
    }

    public String getLastReferenceID() {
        return lastReferenceID;
    }

    public void setLastReferenceID(String lastReferenceID) {
        this.lastReferenceID = lastReferenceID;
    }

    public String getLastSpinTime() {
        return lastSpinTime;
    }

    public void setLastSpinTime(String lastSpinTime) {
        this.lastSpinTime = lastSpinTime;
    }

    public String getNextSpinTime() {
        return nextSpinTime;
    }

    public void setNextSpinTime(String nextSpinTime) {
        this.nextSpinTime = nextSpinTime;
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

    /**
     * Paired with getMinDiff; this class does not check that the two describe the same interval.
     */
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
