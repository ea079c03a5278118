/*
 * Carries one business type read from JSON through Gson (ID, number, title, status, timestamps,
 * __v, an image-availability flag and a nested image object) together with two unannotated boolean
 * flags for selection and filter selection. Mapped fields are private behind plain getters and
 * setters. The two flags are public fields that callers may also change directly.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessTypesPojo implements Serializable {
    /**
     * Boxed Boolean, null when the key is missing, so unboxing it in a condition would throw a
     * NullPointerException.
     */
    @SerializedName("Whether_Image_Available")
    @Expose
    private Boolean whetherImageAvailable;

    public Boolean getWhetherImageAvailable() {
        return whetherImageAvailable;
    }

    public void setWhetherImageAvailable(Boolean whetherImageAvailable) {
        this.whetherImageAvailable = whetherImageAvailable;
    }

    /**
     * Returns the same isSelected field as getSelected; both names read one flag, and setSelected
     * is its only setter.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isFilterSelected() {
        return filterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

    public boolean filterSelected;
    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected;
    @SerializedName("Business_TypeID")
    @Expose
    private String businessTypeID;
    @SerializedName("Business_Type_Number")
    @Expose
    private Integer businessTypeNumber;
    @SerializedName("Business_Type_Title")
    @Expose
    private String businessTypeTitle;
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
     * Reuses the ImageInformation type nested in Fetch_all_Categories for the Image_Information
     * key, so a change to that type changes how this object parses.
     */
    @SerializedName("Image_Information")
    @Expose
    private Fetch_all_Categories.ImageInformation image_information;

    public String getBusinessTypeID() {
        return businessTypeID;
    }

    public void setBusinessTypeID(String businessTypeID) {
        this.businessTypeID = businessTypeID;
    }

    public Integer getBusinessTypeNumber() {
        return businessTypeNumber;
    }

    public void setBusinessTypeNumber(Integer businessTypeNumber) {
        this.businessTypeNumber = businessTypeNumber;
    }

    public String getBusinessTypeTitle() {
        return businessTypeTitle;
    }

    public void setBusinessTypeTitle(String businessTypeTitle) {
        this.businessTypeTitle = businessTypeTitle;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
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

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public Fetch_all_Categories.ImageInformation getImage_information() {
        return image_information;
    }

    public void setImage_information(Fetch_all_Categories.ImageInformation image_information) {
        this.image_information = image_information;
    }

}
