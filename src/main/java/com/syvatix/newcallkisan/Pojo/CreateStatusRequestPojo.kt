/*
 * Request body for creating a status, which Gson serializes under keys such as USERID, Title,
 * Tags, PlaceID, Address_Information and Gallery_Array. The getuSERID and setuSERID methods and
 * the userid and placeID properties all read or write only the uSERID and PlaceID fields. Their
 * JvmName renames keep them from clashing with the generated accessors.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateStatusRequestPojo : Serializable {
    @SerializedName("ApiKey")
    @Expose
    var apiKey: String? = null
    @SerializedName("SessionID")
    @Expose
    var sessionID: String? = null
    @SerializedName("USERID")
    @Expose
    var uSERID: String? = null
    @SerializedName("Title")
    @Expose
    var title: String? = null
    @SerializedName("Tags")
    @Expose
    var tags: List<String>? = null
    @SerializedName("PlaceID")
    @Expose
    var PlaceID: String? = null

    @SerializedName("Address_Information")
    @Expose
    var addressInformation: AddressInformation? = null

    @SerializedName("Gallery_Array")
    @Expose
    var galleryArray: List<GalleryArray>? = null

    fun getuSERID(): String? {
        return uSERID
    }

    fun setuSERID(uSERID: String?) {
        this.uSERID = uSERID
    }

    // The status screens fill this request in the Java accessor form.
    @JvmName("putUSERID") fun setUSERID(uSERID: String?) { this.uSERID = uSERID }
    /**
     * Has no backing field, so Gson skips it and the id is sent only under USERID.
     */
    var userid: String?
        @JvmName("readUserid") get() = uSERID
        @JvmName("assignUserid") set(value) { uSERID = value }
    var placeID: String?
        @JvmName("readPlaceID") get() = PlaceID
        @JvmName("assignPlaceID") set(value) { PlaceID = value }
}
