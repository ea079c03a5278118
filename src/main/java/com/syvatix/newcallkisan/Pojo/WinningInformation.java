/*
 * Wraps a winning lookup for Gson and Java serialization as an Available flag plus a WinningData
 * record under Data. Either value can be null when its key is missing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WinningInformation implements Serializable
{
    public static final long serialVersionUID = -3033988671409646996L;
    @SerializedName("Available")
    @Expose
    public Boolean available;
    /**
     * Data is read independently of available, so it can be null even when available is true.
     */
    @SerializedName("Data")
    @Expose
    public WinningData data;

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public WinningData getData() {
        return data;
    }

    public void setData(WinningData data) {
        this.data = data;
    }

}
