/*
 * One media entry of a post: image ID, media type and video ID from the JSON. imageUrl is
 * unannotated, so its key is its own name.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GalleryArray : Serializable {
    @SerializedName("ImageID")
    @Expose
    var imageID: String? = null
    @SerializedName("Media_Type")
    @Expose
    var mediaType: Int? = null
    @SerializedName("VideoID")
    @Expose
    var videoID: String? = null
    var imageUrl :String? = null
}
