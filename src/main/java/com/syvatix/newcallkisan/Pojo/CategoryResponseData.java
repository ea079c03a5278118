/*
 * Maps one category entry from JSON through Gson: its own ID, a default category ID and number,
 * status, timestamps, __v, and a nested category object. Each field is private with a plain getter
 * and setter, and none of them checks or converts its value.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryResponseData implements Serializable {

    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    /**
     * Comes from a separate key than CategoryID; nothing in this class relates the two IDs or
     * checks that they differ.
     */
    @SerializedName("Default_CategoryID")
    @Expose
    private String defaultCategoryID;
    /**
     * Boxed Integer, null when the key is absent.
     */
    @SerializedName("Default_Category_Number")
    @Expose
    private Integer defaultCategoryNumber;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * The Category_Information object is stored here as album and read through getAlbum and
     * setAlbum. It reuses the Datum type nested in Fetch_all_Home_Screen_Categories, so its shape
     * follows that type.
     */
    @SerializedName("Category_Information")
    @Expose
    private Fetch_all_Home_Screen_Categories.Datum album;

    public Fetch_all_Home_Screen_Categories.Datum getAlbum() {
        return album;
    }

    public void setAlbum(Fetch_all_Home_Screen_Categories.Datum album) {
        this.album = album;
    }


    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getDefaultCategoryID() {
        return defaultCategoryID;
    }

    public void setDefaultCategoryID(String defaultCategoryID) {
        this.defaultCategoryID = defaultCategoryID;
    }

    public Integer getDefaultCategoryNumber() {
        return defaultCategoryNumber;
    }

    public void setDefaultCategoryNumber(Integer defaultCategoryNumber) {
        this.defaultCategoryNumber = defaultCategoryNumber;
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

}
