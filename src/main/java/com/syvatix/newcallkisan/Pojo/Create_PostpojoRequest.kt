package com.syvatix.newcallkisan.Pojo

import android.net.Uri
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing members makes older serialized copies unreadable.
 */
class Create_PostpojoRequest : Serializable {
    /**
     * Every field starts as null, and Gson by default omits nulls, so only the fields that were
     * assigned reach the request body.
     */
    @Expose
    @SerializedName("Address_Information")
    var addressInformation: AddressInformation? = null
    @Expose
    @SerializedName("Description")
    var description: String? = null
    @Expose
    @SerializedName("Price")
    var price: String? = null
    @Expose
    @SerializedName("Tags")
    var tags: List<String>? = null
    @Expose
    @SerializedName("PlaceID")
    var PlaceID: String? = null
    @Expose
    @SerializedName("Whether_Can_Calls")
    var whetherCanCalls: Boolean? = null
    @Expose
    @SerializedName("Quantity")
    var quantity: String? = null
    @Expose
    @SerializedName("Quantity_Unit_ID")
    var quantityUnitID: String? = null
    @Expose
    @SerializedName("Title")
    var title: String? = null
    @Expose
    @SerializedName("USERID")
    var uSERID: String? = null
    @Expose
    @SerializedName("CategoryID")
    var categoryID: String? = null
    @Expose
    @SerializedName("Whether_Post_Request")
    var whetherPostRequest: Boolean? = null
    @Expose
    @SerializedName("Transaction_Type_ID")
    var transactionTypeID: String? = null
    @Expose
    @SerializedName("PostID")
    var postId: String? = null
    @Expose
    @SerializedName("ApiKey")
    var apiKey: String? = null
    @Expose
    @SerializedName("SessionID")
    var sessionID: String? = null
    @Expose
    @SerializedName("Transportation_Date")
    var transportationDate: String? = null
    @Expose
    @SerializedName("Whether_Can_Comments")
    var whetherCanComment: Boolean? = null
    @Expose
    @SerializedName("Additional_Information")
    var addInfo: AdditionalInformation? = null
    @Expose
    @SerializedName("Whether_Additional_Information_Available")
    var addInfoAvailable: Boolean? = null
    @Expose
    @SerializedName("Drop_Address_Information")
    var dropAddressInformation: AddressInformation? = null
    /**
     * Gson reads and writes this field directly, so making it private does not keep it out of the
     * JSON; Kotlin callers go through getGalleryArray and setGalleryArray.
     */
    @Expose
    @SerializedName("Gallery_Array")
    private var galleryArray: List<GalleryArray>? = null
    @Expose
    @SerializedName("Post_Request_ID")
    var postRequestID: String? = null

    fun getGalleryArray(): List<GalleryArray>? {
        return galleryArray
    }
    @Expose
    @SerializedName("Drop_PlaceID")
    var Drop_PlaceID: String? = null

    fun setGalleryArray(galleryArray: List<GalleryArray>?) {
        this.galleryArray = galleryArray
    }

    var ogImageUrl: String? = null
    var ogSiteName: String? = null
    var name: String? = null
    var whetherImageAvailable: Boolean? = null
    var type: String? = null
    /**
     * These non-null flags default to false and are never absent when the object is written.
     */
    var isVideoUploaded: Boolean = false
    var typeUrl: String? = null
    var address: String? = null
    var categoryName: String? = null
    var transactionName: String? = null
    var unitName: String? = null
    var transactionUrl: String? = null
    var dynamicLinkUri: Uri? = null
    var whetherOgUrl: Boolean = false
    var FromPostCreatePage: Int = 0
    var indicator: Int? = null

    var isNewVideoUploaded: Boolean = false

    var uploadedMedia: List<GalleryArrayRequestPojo>? = null
    var updatedMedia: List<GalleryArrayRequestPojo>? = null
    var VideoUrl: String? = null
    var ThumbnailImageId: String? = null
    var videoUploadedToServer: Boolean = false
}

// The screens that fill this request call its members in the Java accessor form.
fun Create_PostpojoRequest.setApiKey(apiKey: String?) { this.apiKey = apiKey }
fun Create_PostpojoRequest.setUSERID(uSERID: String?) { this.uSERID = uSERID }
fun Create_PostpojoRequest.setSessionID(sessionID: String?) { this.sessionID = sessionID }
fun Create_PostpojoRequest.setPlaceID(placeID: String?) { PlaceID = placeID }
fun Create_PostpojoRequest.setDrop_PlaceID(dropPlaceID: String?) { Drop_PlaceID = dropPlaceID }
fun Create_PostpojoRequest.setAddress(address: String?) { this.address = address }
fun Create_PostpojoRequest.setCategoryID(categoryID: String?) { this.categoryID = categoryID }
fun Create_PostpojoRequest.setCategoryName(categoryName: String?) { this.categoryName = categoryName }
fun Create_PostpojoRequest.setTransactionTypeID(transactionTypeID: String?) { this.transactionTypeID = transactionTypeID }
fun Create_PostpojoRequest.setTransactionName(transactionName: String?) { this.transactionName = transactionName }
fun Create_PostpojoRequest.setTransactionUrl(transactionUrl: String?) { this.transactionUrl = transactionUrl }
fun Create_PostpojoRequest.setWhetherCanComment(whetherCanComment: Boolean?) { this.whetherCanComment = whetherCanComment }
fun Create_PostpojoRequest.setWhetherCanCalls(whetherCanCalls: Boolean?) { this.whetherCanCalls = whetherCanCalls }
fun Create_PostpojoRequest.setFromPostCreatePage(fromPostCreatePage: Int) { FromPostCreatePage = fromPostCreatePage }
fun Create_PostpojoRequest.setQuantity(quantity: String?) { this.quantity = quantity }
fun Create_PostpojoRequest.setPrice(price: String?) { this.price = price }
fun Create_PostpojoRequest.setTags(tags: List<String>?) { this.tags = tags }
fun Create_PostpojoRequest.setName(name: String?) { this.name = name }
fun Create_PostpojoRequest.setTitle(title: String?) { this.title = title }
fun Create_PostpojoRequest.setVideoUrl(videoUrl: String?) { VideoUrl = videoUrl }
fun Create_PostpojoRequest.setThumbnailImageId(thumbnailImageId: String?) { ThumbnailImageId = thumbnailImageId }
fun Create_PostpojoRequest.setVideoUploaded(videoUploaded: Boolean) { isVideoUploaded = videoUploaded }
fun Create_PostpojoRequest.setNewVideoUploaded(newVideoUploaded: Boolean) { isNewVideoUploaded = newVideoUploaded }
fun Create_PostpojoRequest.setUploadedMedia(uploadedMedia: List<GalleryArrayRequestPojo>?) { this.uploadedMedia = uploadedMedia }
fun Create_PostpojoRequest.setUpdatedMedia(updatedMedia: List<GalleryArrayRequestPojo>?) { this.updatedMedia = updatedMedia }
fun Create_PostpojoRequest.setAddInfo(addInfo: AdditionalInformation?) { this.addInfo = addInfo }
fun Create_PostpojoRequest.setAddInfoAvailable(addInfoAvailable: Boolean?) { this.addInfoAvailable = addInfoAvailable }
fun Create_PostpojoRequest.setTransportationDate(transportationDate: String?) { this.transportationDate = transportationDate }
fun Create_PostpojoRequest.setWhetherOgUrl(whetherOgUrl: Boolean) { this.whetherOgUrl = whetherOgUrl }
fun Create_PostpojoRequest.setOgImageUrl(ogImageUrl: String?) { this.ogImageUrl = ogImageUrl }
fun Create_PostpojoRequest.setOgSiteName(ogSiteName: String?) { this.ogSiteName = ogSiteName }
fun Create_PostpojoRequest.setIndicator(indicator: Int?) { this.indicator = indicator }
fun Create_PostpojoRequest.setPostId(postId: String?) { this.postId = postId }
var Create_PostpojoRequest.placeID: String?
    get() = PlaceID
    @JvmName("assignPlaceID") set(value) { PlaceID = value }
var Create_PostpojoRequest.drop_PlaceID: String?
    get() = Drop_PlaceID
    @JvmName("assignDrop_PlaceID") set(value) { Drop_PlaceID = value }
var Create_PostpojoRequest.userid: String?
    get() = uSERID
    set(value) { uSERID = value }
var Create_PostpojoRequest.videoUrl: String?
    get() = VideoUrl
    @JvmName("assignVideoUrl") set(value) { VideoUrl = value }
var Create_PostpojoRequest.thumbnailImageId: String?
    get() = ThumbnailImageId
    @JvmName("assignThumbnailImageId") set(value) { ThumbnailImageId = value }
