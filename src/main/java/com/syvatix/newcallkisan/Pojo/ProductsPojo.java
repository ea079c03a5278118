/*
 * Holds one product or service entry as Gson reads it from JSON: title, identifier, status flag,
 * counters, timestamps, the search text and a nested AddressInformation object. Each
 * @SerializedName fixes the JSON key, so Java names can change without touching the wire format,
 * and the getters and setters only pass values through.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and adding a
 * field breaks reading instances serialized before. Java serialization of this object also needs
 * any non-null AddressInformation to be serializable.
 */
public class ProductsPojo implements Serializable
{

    @SerializedName("Product_Service_Title")
    @Expose
    private String productServiceTitle;
    @SerializedName("ProductServiceID")
    @Expose
    private String productServiceID;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * The "__v" key maps to the field named v, which is stored as received.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * Timestamps are kept as raw strings, so any date comparison or formatting needs the caller to
     * parse them first.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("Search_Input")
    @Expose
    private String searchInput;
    @SerializedName("Count")
    @Expose
    private Integer count;
    @SerializedName("Address_Information")
    @Expose
    private AddressInformation addressInformation;

    public String getProductServiceTitle() {
        return productServiceTitle;
    }

    public void setProductServiceTitle(String productServiceTitle) {
        this.productServiceTitle = productServiceTitle;
    }

    public String getProductServiceID() {
        return productServiceID;
    }

    public void setProductServiceID(String productServiceID) {
        this.productServiceID = productServiceID;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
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

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public AddressInformation getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }
}
