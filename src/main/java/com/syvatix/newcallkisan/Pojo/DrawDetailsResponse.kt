/*
 * Gson maps a response into a success flag and an extras block. The extras block holds a code, a
 * message, a count, a current time and ActiveDrawData.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DrawDetailsResponse : Serializable {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
    @SerializedName("extras")
    @Expose
    val extras: Extras? = null

    class Extras : Serializable {

        @SerializedName("Data")
        @Expose
        val data: ActiveDrawData? = null

        @SerializedName("code")
        @Expose
        val code: Int? = null
        @SerializedName("msg")
        @Expose
        val msg: String? = null
        @SerializedName("Count")
        @Expose
        var count: Int? = null
        @SerializedName("Current_Time")
        @Expose
        var currentTime: String? = null
    }

}
