package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.AdditionalInformation
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Services.UploadAPiClient
import java.io.File
import java.io.IOException
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Edits an existing post held in album and acts as the callback target for the upload service, the
 * gallery adapter and the ad type adapter.
 */
class UpdatePostActivity : AppCompatActivity(),
    UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener,
    SelcetAdTpeAdapter.ClickToPost {

    companion object

    var isTagsAdded = false
    var progressDialog: ProgressDialog? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonMethods: CommonMethods? = null
    lateinit var chipGroup: ChipGroup
    var album: ListAllPostData? = null
    var placeId : String?= null
    var transactionId : String?=null
    var categoryID : String?=null
    var dropPlaceId : String?= null
    var WhetherTransport = false
    var dialogBuiilder: Dialog? = null
    var userSelectedDate = ""
    var transactionUrl = ""
    var isStatusChanged = false
    var isTitleChanged = false
    var isVideoUploaded = false

    var fontPosition = 0
    var colorPosition = 0


    private var videoUri: Uri? = null

    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = mutableListOf()



    private fun openVideoIntent() {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            var videoFile: File? = null
            try {
                videoFile = createVideoFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (videoFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    takeVideoIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(videoFile)
                    )
                } else {
                    val file =
                        File(videoFile.path)
                    val photoURI: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        file
                    )
                    takeVideoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                // The read grant lets the camera app open the content URI it is handed.
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (takeVideoIntent.resolveActivity(packageManager) != null) {
                    // The result comes back under request code 14.
                    startActivityForResult(takeVideoIntent, 14)
                }
            }
        }
    }

    /**
     * Asks only for the camera permission, with request code 123. Below API 23 permissions are
     * granted at install, so it opens directly.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openAccordingly()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    123
                )
            }
        } else {
            openAccordingly()
        }
    }

    // Keeps the title and status text fields in sync, depending on which one the user edited
    private fun  changeTitleEdit()  {
        // When the post has add-info, the title is copied into status if the title was edited.
        // Otherwise status is copied into title, but only when status is non-empty. Without
        // add-info the roles are swapped.
        if (album!!.getAddInfoAvailable()){
            if (isTitleChanged){
                editTextStatus.setText(editTextTitle.text.toString())
            }else{
                if (editTextStatus.text.isNotEmpty()) editTextTitle.setText(editTextStatus.text.toString())
            }
        }else{
            if (isStatusChanged){
                editTextTitle.setText(editTextStatus.text.toString())
            }else{
                if (editTextTitle.text.isNotEmpty()) editTextStatus.setText(editTextTitle.text.toString())
            }
        }
    }

    /**
     * Builds the update request from the saved session values and the current field contents.
     */
    private fun getPostRequestDataService(){
        var postData = Create_PostpojoRequest()
        postData.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        postData.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        postData.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        postData.setPlaceID(placeId)
        postData.setCategoryID(categoryID)
        postData.setTransactionTypeID(transactionId)
        postData.setTransactionUrl(transactionUrl)
        postData.setCategoryName(txtCategoryName.text.toString())
        postData.setTransactionName(txtTransactionType.text.toString())
        postData.setWhetherCanComment(switchComments.isChecked)
        postData.setWhetherCanCalls(switchCall.isChecked)
        postData.setAddress(txtUserLocation.text.toString())
        postData.setFromPostCreatePage(7)
        // An empty quantity is sent as an empty string, but an empty price is sent as "0".
        if(editTextQuantity!!.getText().toString().isNotEmpty())
            postData.setQuantity(editTextQuantity!!.getText().toString())
        else
            postData.setQuantity("")
        if(editTextPrice!!.getText().toString().isNotEmpty())
            postData.setPrice(editTextPrice!!.getText().toString())
        else
            postData.setPrice("0")
        // Tags are always set, as an empty list when none were added. The chips are read only when
        // isTagsAdded is true, and each child is assumed to be a Chip.
        var tagsArray = mutableListOf<String>()
        if (isTagsAdded){
            tagsArray = mutableListOf()
            for (i in 0 until chipGroup.childCount){
                tagsArray.add((chipGroup.getChildAt(i) as Chip).text.toString())
            }
            postData.setTags(tagsArray)
        }else
            postData.setTags(tagsArray)
        postData.setIndicator(1)
        postData.setName(editTextTitle.text.toString())
        // Only the first entry with media type 2 sets the video flags, because of the break. A
        // newly added one takes its URL from the local videoUri path, so videoUri must be non-null
        // by then.
        if (isVideoUploaded){
            for (i in 0 until uploadedMedia.size) {
                if (uploadedMedia[i].getMediType() == 2) {
                    if (uploadedMedia[i].isNewlyAdded()) {
                        postData.setVideoUploaded(false)
                        postData.setNewVideoUploaded(true)
                        postData.setVideoUrl(videoUri!!.path)
                        break
                    } else {
                        postData.setVideoUploaded(true)
                        postData.setNewVideoUploaded(false)
                        postData.setVideoUrl(uploadedMedia[i].getUrl())
                        break
                    }
                }
            }
        }else{
            postData.setVideoUploaded(false)
            postData.setNewVideoUploaded(false)
        }
        // Holds copies of only the newly added type 1 entries, carrying their URL, newly-added
        // flag and type.
        val updatedImages = mutableListOf<GalleryArrayRequestPojo>()
        for (i in 0 until uploadedMedia.size) {
            if (uploadedMedia[i].getMediType() == 1) {
                if (uploadedMedia[i].isNewlyAdded()) {
                    if (uploadedMedia[i].getMediType() == 1) {
                        val imageModel = GalleryArrayRequestPojo()
                        imageModel.setUrl(uploadedMedia[i].getUrl())
                        imageModel.setNewlyAdded( uploadedMedia[i].isNewlyAdded())
                        imageModel.setMediType(1)
                        updatedImages.add(imageModel)
                    }
                }
            }
        }
        postData.setUploadedMedia(uploadedMedia)
        postData.setUpdatedMedia(updatedImages)
        postData.setPostId(album!!.getPostID())
        // With no media at all, the post is sent as a text post. The title comes from the status
        // field and the font and colour positions go in the add-info. Otherwise the title comes
        // from the title field. The non-short-circuit and evaluates all four checks.
        if (uploadedMedia.isEmpty() and updatedImages.isEmpty() and !postData.isNewVideoUploaded() and !postData.isVideoUploaded()){
            postData.setAddInfoAvailable(true)
            val additionalInformation = AdditionalInformation()
            additionalInformation.setColorPosition(colorPosition)
            additionalInformation.setFontPosition(fontPosition)
            postData.setTitle(editTextStatus.text.toString())
            postData.setAddInfo(additionalInformation)
        }else{
            postData.setAddInfoAvailable(false)
            postData.setTitle(editTextTitle.text.toString())
        }
        // The drop place and date are sent only for transport posts.
        if (WhetherTransport){
            postData.setDrop_PlaceID(dropPlaceId)
            postData.setTransportationDate(userSelectedDate)
        }

        // The request goes to the preview screen with indicator 1, and its result returns under
        // request code 12345.
        val intent = Intent(applicationContext, NewPostPreviewActivity::class.java)
        val b = Bundle()
        b.putSerializable("Data", postData)
        b.putInt(
            "indicator",
            1
        )
        intent.putExtras(b)
        startActivityForResult(intent, 12345)

    }

    /**
     * Hands the request to the service under the "Data" key, then reports RESULT_OK and closes.
     * The upload carries on in the service after this screen is gone.
     */
    private fun startService(create_post: Create_PostpojoRequest, serviceClass: Class<*>) {
        val serviceIntent = Intent(applicationContext, serviceClass)
        serviceIntent.action = "startservice"
        serviceIntent.putExtra("Data", create_post as Serializable)
        startService(serviceIntent)
        val intent = Intent()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Uploads a JPEG as multipart field "image" named "image.jpg". The dialog cannot be cancelled,
     * so it stays up until a response arrives.
     */
    private fun imageUpload(imageBytes: ByteArray) {
        progressDialog!!.setTitle("Please Wait...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val requestBody = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(),
            imageBytes
        )
        val part = MultipartBody.Part.createFormData(
            "image",
            "image.jpg",
            requestBody
        )
        val call: Call<JsonObject> =
            UploadAPiClient.getClient().create(APIService::class.java)
                .uploadImage(part)
        // This catch covers only exceptions thrown by enqueue itself. Errors inside the callbacks
        // are not caught here.
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val json =
                            response.body()
                        progressDialog!!.dismiss()
                        val userImageDataPojo = Gson().fromJson(
                            json,
                            UserImageDataPojo::class.java
                        )
                        // The image ID is stored before the post request is built.
                        thumbNailaImageID =
                            userImageDataPojo.getExtras().getImageID()
                        getPostRequestDataService()
                    } else {
                        progressDialog!!.dismiss()
                        val gson = Gson()
                        val otpModel =
                            gson.fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // Error code 1 clears all saved preferences and returns to the splash
                        // screen. Code 2 only shows the server message, and any other code is
                        // ignored.
                        if (otpModel.getExtras().getCode() != null && otpModel.getExtras().getCode() == 1) {

                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonMethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (otpModel.getExtras().getCode() != null && otpModel.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(otpModel.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }

    }

    /**
     * The dialog cannot be cancelled, so the dismiss icon or the adapter callback must close it.
     * categoryData must be non-null here.
     */
    private fun showTransactionPopup() {
        dialogBuiilder = Dialog(this)
        dialogBuiilder!!.setContentView(R.layout.pop_uplayout)
        dialogBuiilder!!.setCancelable(false)
        val dismiss = dialogBuiilder!!.findViewById<ImageView>(R.id.dismiss)
        val seller = dialogBuiilder!!.findViewById<RelativeLayout>(R.id.seller)
        val buyers = dialogBuiilder!!.findViewById<RelativeLayout>(R.id.buyers)
        val recyclerView = dialogBuiilder!!.findViewById<RecyclerView>(R.id.recyclerView)
        val selcetAdTpeAdapter =
            SelcetAdTpeAdapter(
                applicationContext,
                categoryData!!,
                this
            )
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = selcetAdTpeAdapter

        dismiss.setOnClickListener { dialogBuiilder!!.dismiss() }

        dialogBuiilder!!.show()
    }

}
