package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Utils.Utility
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Receives upload-service callbacks, gallery item clicks and ad-type selections, so all three
 * flows end up changing the state held here.
 */
class UpdatePostActivity : AppCompatActivity(), UpdatePostService.VideoUploadServiceCallBack , NewGalleryUploadedAdapter.OnClickListener
    , SelcetAdTpeAdapter.ClickToPost{

    companion object

    var txtUserLocation: TextView? = null
    var destinationLocation: TextView? = null
    var recyclerViewGallary: RecyclerView? = null
    // Backs the gallery adapter. New items are appended, and the list is shown scrolled to its
    // last index.
    private val uploadedMedia = mutableListOf<GalleryArrayRequestPojo>()
    var mCommonMethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    private var videoUri: Uri? = null
    private var transactionUrl: String = ""
    private var mCurrentVideoPath: String? = null
    private var mCurrentPhotoPath: String? = null
    // Set by every result that edits the post. onBackPressed reads it to decide whether to ask
    // before leaving.
    private var isChangesAdded = false
    private var WhetherTransport: Boolean = false
    private var placeId: String? = null
    private var dropPlaceId: String? = null
    private var albumListTags: List<String>? = null
    private var isTagsAdded: Boolean = false
    private var galleryAdapter: NewGalleryUploadedAdapter? = null
    private var isVideoUploaded: Boolean = false
    private var isNewVideoUploaded: Boolean = false
    var progressDialog: ProgressDialog? = null
    private var categoryID: String? = null






    // Each request code has its own branch. Every branch except 888 and 400 needs RESULT_OK.
    // Except for 888 and 400, the branches also read data with !!, so they expect an intent on
    // success.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCommonMethods!!.hideSoftKeyboard()
        // 100: category picked
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val categoryDatum = data!!.getStringExtra("Categorydata")
            isChangesAdded = true
            categoryData = Gson().fromJson(
                categoryDatum,
                Fetch_all_Home_Screen_Categories.Datum::class.java
            )
            categoryID = categoryData.categoryID
            txtCategoryName.text = categoryData.categoryName
            transactionUrl = categoryData.imageInformation.image250
            Glide.with(applicationContext).load(categoryData.imageInformation.image250).into(imageViewCategory)


            // The transport section only shows for categories that can be transported.
            // WhetherTransport keeps the same flag for later use.
            if(categoryData.whetherCanTransport){
                layoutTransport.visibility=View.VISIBLE
            }else{
                layoutTransport.visibility=View.GONE
            }
            WhetherTransport = categoryData.whetherCanTransport
            showTransactionPopup()
        // 400: product tags picked
        } else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                isChangesAdded = true
                isTagsAdded = true
                // An unchecked cast. The picker has to return the tags as a serializable list of
                // strings under "Data".
                albumListTags = data.getSerializableExtra("Data") as List<String>

                addProducts(albumListTags!!)

            }
        }



        // 200: pickup location picked
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {

            isChangesAdded = true

            val address: String? = data!!.getStringExtra("area")
            val addressId =data.getStringExtra("addressId")

            txtUserLocation!!.text = address

            if (addressId != null) {
                placeId = addressId
            }
        // 300: destination location picked
        }else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {

            isChangesAdded = true

            isNewVideoUploaded=true


            val address: String? = data!!.getStringExtra("area")
            val addressId =data.getStringExtra("addressId")

            destinationLocation!!.text = address

            if (addressId != null) {
                dropPlaceId = addressId
            }
        // 888: trimmed video returned
        }else if (requestCode == 888 && data != null) {
            isChangesAdded = true
            isVideoUploaded=true
            videoUri = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE"))
            val uploadedItem = GalleryArrayRequestPojo()
            uploadedItem.url = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE")).path
            // mediType 2 marks a video and 1 marks a photo. newlyAdded marks items that were not
            // part of the existing post.
            uploadedItem.mediType = 2
            uploadedItem.newlyAdded = true
            cardViewStatus.setVisibility(View.GONE)
            editTextTitle.setVisibility(View.VISIBLE)
            changeTitleEdit()

            uploadedMedia.add(uploadedItem)
            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.setVisibility(View.VISIBLE)
            rl_imageupload.setVisibility(View.VISIBLE)
            LL_uploadimage.setVisibility(View.GONE)
            // size - 1 is the index of the item just added, so the list shows the newest media.
            recyclerViewGallary!!.scrollToPosition(uploadedMedia.size - 1)

        // 13: photo taken with the camera
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            isChangesAdded = true
            val uploadedItem = GalleryArrayRequestPojo()
            uploadedItem.url = Utility.getCameraPhotoOrientation(mCurrentPhotoPath)
            uploadedItem.mediType = 1
            uploadedItem.newlyAdded = true
            cardViewStatus.setVisibility(View.GONE)
            editTextTitle.setVisibility(View.VISIBLE)
            changeTitleEdit()
            uploadedMedia.add(uploadedItem)

            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.setVisibility(View.VISIBLE)
            rl_imageupload.setVisibility(View.VISIBLE)
            LL_uploadimage.setVisibility(View.GONE)
            recyclerViewGallary!!.scrollToPosition(uploadedMedia.size - 1)

        // 14: video recorded with the camera; longer than 30 seconds goes to the trimmer
        } else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            // Only the duration is read here. A value that cannot be parsed as a number throws at
            // toLong.
            val retriever = MediaMetadataRetriever()
            isChangesAdded = true
            videoUri=Uri.parse(mCurrentVideoPath)
            retriever.setDataSource(this, videoUri)
            val time: String =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            val timeInMillisec: Long = time.toLong()
            val duration: Long = timeInMillisec
             // The conversion truncates. For example, 45000 ms gives 45 s and goes to the trimmer.
             // Both 30000 ms and 30999 ms give 30 s and are added directly, because the check is
             // strictly greater than 30.
             val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(duration)

            // The retriever is released before branching, so it is freed on both paths.
            retriever.release()
            if (seconds > 30) {
                val intent = Intent(this, NewVideoTrimmerActivity::class.java)
                intent.putExtra("EXTRA_PATH", mCurrentVideoPath)
                // The trimmed file comes back through request 888, which adds it to the gallery.
                startActivityForResult(intent, 888)
            } else {
                isVideoUploaded=true
                val uploadedItem = GalleryArrayRequestPojo()
                uploadedItem.url = videoUri!!.path
                uploadedItem.mediType = 2
                uploadedItem.newlyAdded = true
                cardViewStatus.setVisibility(View.GONE)
                editTextTitle.setVisibility(View.VISIBLE)
                changeTitleEdit()
                uploadedMedia.add(uploadedItem)
                galleryAdapter!!.notifyDataSetChanged()
                recyclerViewGallary!!.setVisibility(View.VISIBLE)
                rl_imageupload.setVisibility(View.VISIBLE)
                LL_uploadimage.setVisibility(View.GONE)
                recyclerViewGallary!!.scrollToPosition(uploadedMedia.size - 1)
            }
        // 12345: post deleted
        }else if (requestCode==12345&&resultCode== Activity.RESULT_OK){
            // Passes RESULT_OK back so the caller knows the post is gone.
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun onBackPressed() {

        if(isChangesAdded){
            discardChangesPopUp()
        }else{
             super.onBackPressed()
        }

    }

    /***
     * Requests an upload link for the given file extension, then uploads the image to it.
     * @param strExtension
     * @param imageBytes
     */
    private fun getDynamicLink(strExtension: String, imageBytes: File) {
        // Not cancellable, so the user cannot interact while the link request is in flight.
        progressDialog!!.setTitle("Uploading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val apiService =
            RestApiClient.getClient()!!.create(APIService::class.java)
        val call = apiService.getImageLink(strExtension)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    progressDialog!!.dismiss()
                    if (response.isSuccessful) {

                        val jsonObject = response.body()
                        val uploadUrlResponse = Gson()
                            .fromJson(jsonObject, UploadUrlResponse::class.java)
                        if (uploadUrlResponse.success!!) {
                            progressDialog!!.dismiss()

                            // The image ID is recorded before the bytes are sent, so it is already
                            // set when the follow-up request runs.
                            setThumbNailaImageID(uploadUrlResponse.extras!!.data.imageID)

                            newImageUpload(uploadUrlResponse.extras!!.presignedUrl,imageBytes)


                        }
                    } else {

                        val errorResponse = Gson()
                            .fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                        // Error code 1 ends the session by going to the splash screen and clearing
                        // stored preferences. Code 2 only shows the server's message. Any other
                        // code is ignored.
                        if (errorResponse.extras!!.code != null && errorResponse.extras.code == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (errorResponse.extras.code != null && errorResponse.extras.code == 2) {
                            mCommonMethods!!.showToast(errorResponse.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressDialog!!.dismiss()
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            progressDialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }
private fun newImageUpload(strUrl: String,imageBytes:File) {
    progressDialog!!.setTitle("Uploading...")
    progressDialog!!.setCancelable(false)
    progressDialog!!.show()
    // The file is sent as the raw request body with type image/jpeg, not as a multipart form.
    val fileRB = RequestBody.create("image/jpeg".toMediaTypeOrNull(), imageBytes)
    // Retrofit.Builder will not build without a base URL. The upload target is the strUrl passed
    // into updateImage.
    val createClient: APIService = Retrofit.Builder().baseUrl("http://www.dummy.com/").build()
        .create(APIService::class.java)
    val cal: Call<Void> =createClient.updateImage(strUrl,fileRB)
    cal.enqueue(object : Callback<Void?> {
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            progressDialog!!.dismiss()
            if (response.isSuccessful) {
                val jsonObject = response.body()
                Gson()
                // The post data is only requested after the image bytes have been accepted. A
                // failed upload leaves the post unchanged.
                getPostRequestDataService()



            } else {
                val errorResponse = Gson()
                    .fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                if (errorResponse.extras!!.code != null && errorResponse.extras.code == 1) {
                    mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                    mAllsharedPreference!!.clearAllSharedPreferences()
                } else if (errorResponse.extras.code != null && errorResponse.extras.code == 2) {
                    mCommonMethods!!.showToast(errorResponse.extras.msg)
                }
            }
        }

        override fun onFailure(call: Call<Void?>, t: Throwable) {
            progressDialog!!.dismiss()
            mCommonMethods!!.showToast("Check Internet Connection")
        }
    })
}

}
