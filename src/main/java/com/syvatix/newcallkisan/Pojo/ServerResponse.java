package com.syvatix.newcallkisan.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope every server answer comes in: the success flag, and the payload in extras, whose
 * shape each response class gives as its Extras.
 */
public abstract class ServerResponse<E> implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("extras")
    @Expose
    private E extras;

    public Boolean getSuccess() {
        return success;
    }

    public E getExtras() {
        return extras;
    }
}
