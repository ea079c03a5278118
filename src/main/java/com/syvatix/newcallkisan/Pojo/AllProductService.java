package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product or service name found by a search, with the number of posts that carry it.
 */
public class AllProductService implements Serializable {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("doc_count")
    @Expose
    private Integer docCount;

    public String getKey() {
        return key;
    }

    public Integer getDocCount() {
        return docCount;
    }
}
