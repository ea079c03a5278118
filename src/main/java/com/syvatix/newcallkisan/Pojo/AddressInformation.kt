/*
 * Holds a place's address, which Gson maps to and from JSON: "Address" fills formattedAddress,
 * "Display_String" fills address, and PlaceID and location map to their matching fields. The read
 * methods are renamed with JvmName so they do not clash with the getters the properties already
 * generate. It is Serializable, so it can travel in a Bundle.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressInformation : Serializable {
    @SerializedName("Address")
    @Expose
    var formattedAddress: String? = null
    @SerializedName("Display_String")
    @Expose
    var address: String? = null
    @SerializedName("PlaceID")
    @Expose
    var placeId: String? = null

    @SerializedName("location")
    @Expose
    var location: Location? = null

    // Screens read an address in the Java accessor form.
    @JvmName("readFormattedAddress") fun getFormattedAddress(): String? = formattedAddress
    @JvmName("readAddress") fun getAddress(): String? = address
    @JvmName("readPlaceId") fun getPlaceId(): String? = placeId
    @JvmName("readLocation") fun getLocation(): Location? = location
}
