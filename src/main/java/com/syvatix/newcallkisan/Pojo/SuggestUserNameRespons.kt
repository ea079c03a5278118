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

    /**
     * Data is the suggested user name; msg is the server's message when the name is refused.
     */
    class Extras : Serializable {
        @Expose
        @SerializedName("Data")
        var data: String? = null

        @Expose
        @SerializedName("msg")
        var msg: String? = null
    }
}
