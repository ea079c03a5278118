/*
 * Holds one place record: its own IDs and names for country, state, district, mandal and pincode,
 * plus its coordinates and a Point list. Gson fills it through the empty constructor and the
 * @SerializedName keys. The full constructor builds a record in code. The fixed serialVersionUID
 * lets records written earlier be read again after compatible field changes.
 */
package com.syvatix.newcallkisan.Pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlacesData : Serializable {

    constructor() {}


    /**
     * Positional parameters in declaration order, any of which may be null. All are String? except
     * latitude, longitude, point and v. So swapped string arguments, such as district and
     * districtID, compile without error; named arguments keep them apart.
     */
    constructor(id: String?, countryID: String?, districtID: String?, mandalID: String?, pincodeID: String?, place: String?, stateID: String?, country: String?, district: String?, latitude: Double?, longitude: Double?, mandal: String?, pincode: String?, placeID: String?, point: List<Double>?, state: String?, v: Int?) {
        this.id = id
        this.countryID = countryID
        this.districtID = districtID
        this.mandalID = mandalID
        this.pincodeID = pincodeID
        this.place = place
        this.stateID = stateID
        this.country = country
        this.district = district
        this.latitude = latitude
        this.longitude = longitude
        this.mandal = mandal
        this.pincode = pincode
        this.placeID = placeID
        this.point = point
        this.state = state
        this.v = v
    }

    /**
     * The JSON keys _id and __v map to id and v. The other keys map to camel-cased names.
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("CountryID")
    @Expose
    var countryID: String? = null
    @SerializedName("DistrictID")
    @Expose
    var districtID: String? = null
    @SerializedName("MandalID")
    @Expose
    var mandalID: String? = null
    @SerializedName("PincodeID")
    @Expose
    var pincodeID: String? = null
    @SerializedName("Place")
    @Expose
    var place: String? = null
    @SerializedName("StateID")
    @Expose
    var stateID: String? = null
    @SerializedName("Country")
    @Expose
    var country: String? = null
    @SerializedName("District")
    @Expose
    var district: String? = null
    @SerializedName("Latitude")
    @Expose
    var latitude: Double? = null
    @SerializedName("Longitude")
    @Expose
    var longitude: Double? = null
    @SerializedName("Mandal")
    @Expose
    var mandal: String? = null
    @SerializedName("Pincode")
    @Expose
    var pincode: String? = null
    @SerializedName("PlaceID")
    @Expose
    var placeID: String? = null
    /**
     * Kept as sent, as a list separate from Latitude and Longitude. Nothing here checks that the
     * two agree.
     */
    @SerializedName("Point")
    @Expose
    var point: List<Double>? = null
    @SerializedName("State")
    @Expose
    var state: String? = null
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    companion object {
        /**
         * Declared the same way as in GooglePlaceResponse, so it becomes a static field on
         * PlacesData.
         */
        private const val serialVersionUID = 6530587960162481504L
    }

}
