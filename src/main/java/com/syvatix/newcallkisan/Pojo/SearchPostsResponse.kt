/*
 * Wraps the search reply: a success flag and an extras object whose Data array Gson turns into a
 * list of SearchPostData, with both levels Serializable.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchPostsResponse : Serializable {
    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("extras")
    var extras: Extras? = null

   constructor(){

   }

    constructor(success: Boolean?, extras: Extras?) {
        this.success = success
        this.extras = extras
    }


    class Extras : Serializable {
        @Expose
        @SerializedName("Data")
        var data: List<SearchPostData>? = null
    }

    companion object {
        private const val serialVersionUID = -2859434450627046516L
    }
}
