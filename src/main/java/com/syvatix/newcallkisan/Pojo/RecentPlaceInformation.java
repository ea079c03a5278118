/*
 * Carries one recent place as Gson parses it: an id, the text shown for it, and its coordinates.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The place of a recent location search.
 */
public class RecentPlaceInformation implements Serializable {

    @SerializedName("PlaceID")
    @Expose
    private String placeID;
    @SerializedName("Display_String")
    @Expose
    private String displayString;
    /**
     * Null when the row has no location key, so check it before reading coordinates.
     */
    @SerializedName("location")
    @Expose
    private Location location;

    public String getPlaceID() {
        return placeID;
    }

    public String getDisplayString() {
        return displayString;
    }

    public Location getLocation() {
        return location;
    }
}
