/*
 * Parses a place-name search: the envelope's extras hold a list of Source rows and a result type,
 * and each Source names a place at several administrative levels with its coordinates. Source and
 * Location are static nested classes, so they hold no reference to an enclosing response and can
 * be created on their own. Extras is an inner class, tied to one response instance.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Places matching a typed place name. Source rows travel through Intents, so they are static
 * and Serializable.
 */
public class Search_All_Places extends ServerResponse<Search_All_Places.Extras> {

    public class Extras implements Serializable {

        @SerializedName("Data")
        @Expose
        private List<Source> data;
        /**
         * Boxed, so it is null when the key is absent; compare it with equals instead of unboxing
         * it.
         */
        @SerializedName("Result_Type")
        @Expose
        private Integer resultType;

        public List<Source> getData() {
            return data;
        }

        public Integer getResultType() {
            return resultType;
        }
    }

    public static class Source implements Serializable {

        @SerializedName("PlaceID")
        @Expose
        private String placeID;
        @SerializedName("Display_String")
        @Expose
        private String displayString;
        @SerializedName("Place")
        @Expose
        private String place;
        /**
         * Mandal, District, State and Country are separate keys, and any of them can be null on
         * its own when the row omits it, whatever Display_String shows.
         */
        @SerializedName("Mandal")
        @Expose
        private String mandal;
        @SerializedName("District")
        @Expose
        private String district;
        @SerializedName("State")
        @Expose
        private String state;
        @SerializedName("Country")
        @Expose
        private String country;
        @SerializedName("location")
        @Expose
        private Location location;

        public String getPlaceID() {
            return placeID;
        }

        public String getDisplayString() {
            return displayString;
        }

        public String getPlace() {
            return place;
        }

        public String getMandal() {
            return mandal;
        }

        public String getDistrict() {
            return district;
        }

        public String getState() {
            return state;
        }

        public String getCountry() {
            return country;
        }

        public Location getLocation() {
            return location;
        }
    }

    /**
     * Both coordinates are boxed Doubles, null when their key is missing; unboxing a missing one
     * throws NullPointerException.
     */
    public static class Location implements Serializable {

        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lon")
        @Expose
        private Double lon;

        public Double getLat() {
            return lat;
        }

        public Double getLon() {
            return lon;
        }
    }
}
