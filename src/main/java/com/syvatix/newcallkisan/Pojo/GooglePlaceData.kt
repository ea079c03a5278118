/*
 * A place result as Gson reads it: address, place ID, latitude and longitude. Each is null when
 * its key is missing from the JSON.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GooglePlaceData : Serializable {
    @SerializedName("Address")
    @Expose
    val address: String? = null
    @SerializedName("place_id")
    @Expose
    val placeId: String? = null
    @SerializedName("lat")
    @Expose
    val lat: Double? = null
    @SerializedName("lng")
    @Expose
    val lng: Double? = null

}
