/*
 * Keeps three time values read by Gson from Live_Time, Cut_Off_Time and Result_Time as raw
 * strings; nothing here parses them or checks their order, so callers must parse each one and
 * handle null when a key is absent.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimingInformation implements Serializable {

    @SerializedName("Live_Time")
    @Expose
    private String liveTime;
    @SerializedName("Cut_Off_Time")
    @Expose
    private String cutOffTime;
    @SerializedName("Result_Time")
    @Expose
    private String resultTime;

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }
}
