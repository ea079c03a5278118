/*
 * Carries six integer counts that Gson reads from a JSON object, each bound to its key through
 * @SerializedName, so renaming a Java field leaves the wire format unchanged; the class only
 * stores and returns values.
 */
package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing a field makes older serialized copies unreadable.
 */
public class PostStatusInformation implements Serializable
{

    /**
     * Fields are boxed Integer, so a key missing from the JSON leaves the field null, and unboxing
     * it to int then throws NullPointerException.
     */
    @SerializedName("Total_Archived_Posts")
    @Expose
    private Integer Total_Archived_Posts;
    @SerializedName("Total_Archived_Status")
    @Expose
    private Integer Total_Archived_Status;
    @SerializedName("Total_Saved_Posts")
    @Expose
    private Integer Total_Saved_Posts;
    @SerializedName("Total_Saved_Status")
    @Expose
    private Integer Total_Saved_Status;
    @SerializedName("Total_Posts")
    @Expose
    private Integer totalPosts;
    @SerializedName("Total_Status")
    @Expose
    private Integer totalStatus;

    public Integer getTotal_Archived_Posts() {
        return Total_Archived_Posts;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * assignment needs no this.
     */
    public void setTotal_Archived_Posts(Integer total_Archived_Posts) {
        Total_Archived_Posts = total_Archived_Posts;
    }

    public Integer getTotal_Archived_Status() {
        return Total_Archived_Status;
    }

    public void setTotal_Archived_Status(Integer total_Archived_Status) {
        Total_Archived_Status = total_Archived_Status;
    }

    public Integer getTotal_Saved_Posts() {
        return Total_Saved_Posts;
    }

    public void setTotal_Saved_Posts(Integer total_Saved_Posts) {
        Total_Saved_Posts = total_Saved_Posts;
    }

    public Integer getTotal_Saved_Status() {
        return Total_Saved_Status;
    }

    public void setTotal_Saved_Status(Integer total_Saved_Status) {
        Total_Saved_Status = total_Saved_Status;
    }

    public Integer getTotalPosts() {
        return totalPosts;
    }

    public void setTotalPosts(Integer totalPosts) {
        this.totalPosts = totalPosts;
    }

    public Integer getTotalStatus() {
        return totalStatus;
    }

    public void setTotalStatus(Integer totalStatus) {
        this.totalStatus = totalStatus;
    }
}
