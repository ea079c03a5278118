package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Same success/extras envelope as SearchPostsResponse. Absent keys leave nulls.
 */
class SuggestUserNameRespons : Serializable {
    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("extras")
    var extras: Extras? = null
}
