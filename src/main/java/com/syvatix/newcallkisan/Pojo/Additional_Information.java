/*
 * Wraps an optional address as a Gson-mapped Boolean flag beside the AddressInformation object,
 * both reached only through getters and setters.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Additional_Information implements Serializable {
    /**
     * The flag and the object are stored independently and nothing here keeps them consistent, so
     * a true flag may still come with a null address.
     */
    @SerializedName("Whether_Address_Information")
    @Expose
    private Boolean whetherAddressInfo;
    @SerializedName("Address_Information")
    @Expose
    private AddressInformation addressInformation;

    public Boolean getWhetherAddressInfo() {
        return whetherAddressInfo;
    }

    public void setWhetherAddressInfo(Boolean whetherAddressInfo) {
        this.whetherAddressInfo = whetherAddressInfo;
    }

    public AddressInformation getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }
}
