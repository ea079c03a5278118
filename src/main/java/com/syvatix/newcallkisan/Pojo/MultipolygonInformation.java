/*
 * Holds one polygon entry parsed by Gson: a PolygonProperties object, an address kept as a plain
 * string, and a list of PolygonPath entries, each stored and returned unchanged by its getter and
 * setter.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MultipolygonInformation implements Serializable {

    @SerializedName("Polygon_Properties")
    @Expose
    private PolygonProperties polygonProperties;
    /**
     * This "Address_Information" key is read as a plain String, not as an object. A JSON object
     * under this key makes Gson parsing throw.
     */
    @SerializedName("Address_Information")
    @Expose
    private String addressInformation;
    /**
     * Null when the key is absent. The getter returns the list itself, so a caller's changes alter
     * this object.
     */
    @SerializedName("Polygon_Paths")
    @Expose
    private List<PolygonPath> polygonPaths = null;

    public PolygonProperties getPolygonProperties() {
        return polygonProperties;
    }

    public void setPolygonProperties(PolygonProperties polygonProperties) {
        this.polygonProperties = polygonProperties;
    }

    public String getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(String addressInformation) {
        this.addressInformation = addressInformation;
    }

    public List<PolygonPath> getPolygonPaths() {
        return polygonPaths;
    }

    public void setPolygonPaths(List<PolygonPath> polygonPaths) {
        this.polygonPaths = polygonPaths;
    }

}
