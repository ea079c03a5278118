/*
 * Wraps a place search answer: a success flag and an extras block. The extras block holds a code,
 * a message, a Result_Type and a list of GooglePlaceData. Gson can use the empty constructor, and
 * the two-argument one builds an answer in code.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GooglePlaceResponse : Serializable {
    constructor() {}

    constructor(success: Boolean?, extras: Extras?) {
        this.success = success
        this.extras = extras
    }

    class Extras : Serializable {
        @SerializedName("code")
        @Expose
        var code: Int? = null
        @SerializedName("msg")
        @Expose
        var msg: String? = null
        @SerializedName("Data")
        @Expose
        var googlePlaceData: List<GooglePlaceData>? = null

        @SerializedName("Result_Type")
        @Expose
        var Result_Type: Int? = null

        // The place search reads the places in the Java accessor form.
        @JvmName("readGooglePlaceData") fun getGooglePlaceData(): List<GooglePlaceData>? = googlePlaceData
    }

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
    @SerializedName("extras")
    @Expose
    var extras: Extras? = null

    // The place search reads this answer in the Java accessor form.
    @JvmName("readExtras") fun getExtras(): Extras? = extras

    companion object {
        /**
         * A const in the companion compiles to a static field on GooglePlaceResponse itself, which
         * is where Java serialization looks for it.
         */
        private const val serialVersionUID = 7255598244700996472L
    }
}
