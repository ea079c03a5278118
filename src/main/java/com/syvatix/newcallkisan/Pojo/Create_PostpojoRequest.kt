/*
 * Holds the fields of a post or post request while screens fill it, and Gson and Java
 * serialization both read and write it. The @SerializedName fields set the JSON keys. The
 * unannotated fields further down hold display and upload state. Gson writes those fields under
 * their own names unless it is built to exclude fields without @Expose. The link Uri goes through
 * Java serialization by its own path, in writeObject and readObject. Several setter functions and
 * alias properties reach the same backing fields under other JVM names.
 */
package com.syvatix.newcallkisan.Pojo

import android.net.Uri
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class Create_PostpojoRequest : Serializable {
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
    /**
     * Because the name is capitalized, its JVM accessors are getPlaceID and setPlaceID. So the
     * setter function and the lowercase alias below must take other JVM names.
     */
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
     * Kotlin gives an is-prefixed Boolean the setter name setVideoUploaded. That is why the setter
     * function for this property takes the JVM name putVideoUploaded, and the same holds for
     * isNewVideoUploaded.
     */
    var isVideoUploaded: Boolean = false
    var typeUrl: String? = null
    var address: String? = null
    var categoryName: String? = null
    var transactionName: String? = null
    var unitName: String? = null
    var transactionUrl: String? = null
    /**
     * The kotlin.jvm.Transient annotation makes the field transient. defaultWriteObject skips it,
     * and Gson skips transient fields by default. It survives Java serialization only through
     * writeObject and readObject.
     */
    @Transient
    var dynamicLinkUri: Uri? = null
    var whetherOgUrl: Boolean = false
    /**
     * Non-null, and 0 until putFromPostCreatePage or a direct assignment changes it.
     */
    var FromPostCreatePage: Int = 0
    var indicator: Int? = null

    var isNewVideoUploaded: Boolean = false

    var uploadedMedia: List<GalleryArrayRequestPojo>? = null
    var updatedMedia: List<GalleryArrayRequestPojo>? = null
    var VideoUrl: String? = null
    var ThumbnailImageId: String? = null
    var videoUploadedToServer: Boolean = false

    // The screens that fill this request call its members in the Java accessor form; the JVM names
    // keep clear of the property accessors.
    @JvmName("putApiKey") fun setApiKey(apiKey: String?) { this.apiKey = apiKey }
    @JvmName("putUSERID") fun setUSERID(uSERID: String?) { this.uSERID = uSERID }
    @JvmName("putSessionID") fun setSessionID(sessionID: String?) { this.sessionID = sessionID }
    @JvmName("putPlaceID") fun setPlaceID(placeID: String?) { PlaceID = placeID }
    @JvmName("putDrop_PlaceID") fun setDrop_PlaceID(dropPlaceID: String?) { Drop_PlaceID = dropPlaceID }
    @JvmName("putAddress") fun setAddress(address: String?) { this.address = address }
    @JvmName("putCategoryID") fun setCategoryID(categoryID: String?) { this.categoryID = categoryID }
    @JvmName("putCategoryName") fun setCategoryName(categoryName: String?) { this.categoryName = categoryName }
    @JvmName("putTransactionTypeID") fun setTransactionTypeID(transactionTypeID: String?) { this.transactionTypeID = transactionTypeID }
    @JvmName("putTransactionName") fun setTransactionName(transactionName: String?) { this.transactionName = transactionName }
    @JvmName("putTransactionUrl") fun setTransactionUrl(transactionUrl: String?) { this.transactionUrl = transactionUrl }
    @JvmName("putWhetherCanComment") fun setWhetherCanComment(whetherCanComment: Boolean?) { this.whetherCanComment = whetherCanComment }
    @JvmName("putWhetherCanCalls") fun setWhetherCanCalls(whetherCanCalls: Boolean?) { this.whetherCanCalls = whetherCanCalls }
    @JvmName("putFromPostCreatePage") fun setFromPostCreatePage(fromPostCreatePage: Int) { FromPostCreatePage = fromPostCreatePage }
    @JvmName("putQuantity") fun setQuantity(quantity: String?) { this.quantity = quantity }
    @JvmName("putPrice") fun setPrice(price: String?) { this.price = price }
    @JvmName("putTags") fun setTags(tags: List<String>?) { this.tags = tags }
    @JvmName("putName") fun setName(name: String?) { this.name = name }
    @JvmName("putTitle") fun setTitle(title: String?) { this.title = title }
    @JvmName("putVideoUrl") fun setVideoUrl(videoUrl: String?) { VideoUrl = videoUrl }
    @JvmName("putThumbnailImageId") fun setThumbnailImageId(thumbnailImageId: String?) { ThumbnailImageId = thumbnailImageId }
    @JvmName("putVideoUploaded") fun setVideoUploaded(videoUploaded: Boolean) { isVideoUploaded = videoUploaded }
    @JvmName("putNewVideoUploaded") fun setNewVideoUploaded(newVideoUploaded: Boolean) { isNewVideoUploaded = newVideoUploaded }
    @JvmName("putUploadedMedia") fun setUploadedMedia(uploadedMedia: List<GalleryArrayRequestPojo>?) { this.uploadedMedia = uploadedMedia }
    @JvmName("putUpdatedMedia") fun setUpdatedMedia(updatedMedia: List<GalleryArrayRequestPojo>?) { this.updatedMedia = updatedMedia }
    @JvmName("putAddInfo") fun setAddInfo(addInfo: AdditionalInformation?) { this.addInfo = addInfo }
    @JvmName("putAddInfoAvailable") fun setAddInfoAvailable(addInfoAvailable: Boolean?) { this.addInfoAvailable = addInfoAvailable }
    @JvmName("putTransportationDate") fun setTransportationDate(transportationDate: String?) { this.transportationDate = transportationDate }
    @JvmName("putWhetherOgUrl") fun setWhetherOgUrl(whetherOgUrl: Boolean) { this.whetherOgUrl = whetherOgUrl }
    @JvmName("putOgImageUrl") fun setOgImageUrl(ogImageUrl: String?) { this.ogImageUrl = ogImageUrl }
    @JvmName("putOgSiteName") fun setOgSiteName(ogSiteName: String?) { this.ogSiteName = ogSiteName }
    @JvmName("putIndicator") fun setIndicator(indicator: Int?) { this.indicator = indicator }
    @JvmName("putPostId") fun setPostId(postId: String?) { this.postId = postId }
    /**
     * These aliases have no backing field; they only forward to PlaceID, Drop_PlaceID, uSERID,
     * VideoUrl and ThumbnailImageId. Because they have no field, neither Gson nor Java
     * serialization writes them, so each key goes out once. Their JVM accessors are renamed, since
     * getPlaceID and setPlaceID already belong to PlaceID.
     */
    var placeID: String?
        @JvmName("readPlaceID") get() = PlaceID
        @JvmName("assignPlaceID") set(value) { PlaceID = value }
    var drop_PlaceID: String?
        @JvmName("readDrop_PlaceID") get() = Drop_PlaceID
        @JvmName("assignDrop_PlaceID") set(value) { Drop_PlaceID = value }
    var userid: String?
        @JvmName("readUserid") get() = uSERID
        @JvmName("assignUserid") set(value) { uSERID = value }
    var videoUrl: String?
        @JvmName("readVideoUrl") get() = VideoUrl
        @JvmName("assignVideoUrl") set(value) { VideoUrl = value }
    var thumbnailImageId: String?
        @JvmName("readThumbnailImageId") get() = ThumbnailImageId
        @JvmName("assignThumbnailImageId") set(value) { ThumbnailImageId = value }

    /**
     * Java serialization finds this private method by reflection. It first writes every
     * non-transient field, then writes the Uri as a String. A null Uri is written as null.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(dynamicLinkUri?.toString())
    }

    /**
     * Reads in the same order writeObject wrote. The cast to String? accepts the null written for
     * a missing Uri. A set Uri comes back through Uri.parse of its toString form.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        dynamicLinkUri = (input.readObject() as String?)?.let { Uri.parse(it) }
    }
}
