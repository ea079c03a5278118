/*
 * Gson maps the server's two phone-number lists straight onto these fields; the @SerializedName
 * values are the keys the server sends.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The app's contact numbers; callers use the first entry of each list.
 */
public class FetchContactInfoData implements Serializable {

    /**
     * A caller that takes the first entry must guard against a null or empty list, because Gson
     * leaves absent keys null.
     */
    @SerializedName("Phone_Number_Array")
    @Expose
    private List<String> phoneNumberArray;
    @SerializedName("Support_Phone_Number_Array")
    @Expose
    private List<String> supportPhoneNumberArray;

    public List<String> getPhoneNumberArray() {
        return phoneNumberArray;
    }

    public List<String> getSupportPhoneNumberArray() {
        return supportPhoneNumberArray;
    }
}
