/*
 * Gson fills both fields from the "Bank" and "Branch" keys; with getters only, the values come
 * only from parsing.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The bank and branch an IFSC belongs to.
 */
public class BankData implements Serializable {

    @SerializedName("Bank")
    @Expose
    private String bank;
    @SerializedName("Branch")
    @Expose
    private String branch;

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }
}
