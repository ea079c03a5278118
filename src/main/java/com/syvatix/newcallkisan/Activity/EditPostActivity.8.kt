package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.Upload_Service
import java.io.File
import java.util.Collections

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost, NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {
    private var uploadedMedia = mutableListOf<GalleryArrayRequestPojo>()
    private var isChangesAdded: Boolean = false
    private var isVideoUploaded: Boolean = false
    lateinit var imageViewTransaction: ImageView

    private var transactionId: String? = null
    private var dialogBuiilder: Dialog? = null
    private var galleryAdapter: NewGalleryUploadedAdapter? = null

    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonMethods: CommonMethods? = null
    var progressDialog: ProgressDialog? = null

    lateinit var chipGroup: ChipGroup
    private fun dismissTransactionPopup(
        activity: EditPostActivity,
        view: View
    ) {
        activity.dialogBuiilder!!.dismiss()


    }

    /**
     * A null list leaves the current chips in place. Otherwise all chips are rebuilt and empty
     * strings are skipped.
     */
    fun addProducts(data: MutableList<String>?) {
        if (data != null) {
            if (chipGroup!!.childCount > 0) {
                chipGroup!!.removeAllViews()
            }

            for (i in data.indices) {
                if (data[i].isNotEmpty()) {
                    val chip = Chip(this)
                    chip.closeIcon = resources.getDrawable(R.drawable.ic_cancel)
                    chip.isCloseIconEnabled = true
                    val name = data[i]
                    chip.text = name
                    chipGroup!!.addView(chip)
                    chip.setOnCloseIconClickListener {
                        // The close icon removes only the chip view. The list passed in is not
                        // changed.
                        chipGroup!!.removeView(chip)
                    }
                }
            }



        }

    }

    /**
     * The chosen transaction type ID is kept for later. The type image is loaded only when
     * whetherImageAvailable is true, so otherwise the previous image stays on screen.
     */
    override fun SelectType(position: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        this.transactionId = position.transactionTypeID
        dialogBuiilder!!.dismiss()
        if (position.whetherImageAvailable!!) {
            Glide.with(applicationContext).load(
                position.imageInformation!!.image250
            ).into(imageViewTransaction!!)
        }
        txtTransactionType!!.text = position.transactionTypeName


    }
    private fun handleMediaPickPermissionRequest(
        grantResults: IntArray,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPicker: (galleryMode: UwMediaPicker.GalleryMode) -> Unit
    ) {
        // If the permission is granted, the picker opens. If it is denied and no rationale
        // applies, the first time only sets a flag, and later denials open the app settings. A
        // denial where a rationale applies does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker(galleryMode)
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (mAllsharedPreference!!.getShared_Booleen("IS_GALLARY_FIRST")) {
                gotoGallaryAppSettings()
            } else {
                mAllsharedPreference!!.setShared_Booleen("IS_GALLARY_FIRST", true)
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 123 is the camera request. Before Android M, a denial asks for storage
            // permission again instead.
            123 -> {
                if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAccordingly()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        // The same first-time flag pattern as the gallery request: settings open
                        // only after the flag has already been set once.
                        if (mAllsharedPreference!!.getShared_Booleen("IS_CAMARA_FIRST")) {
                            gotoCamaraAppSettings()
                        } else {
                            mAllsharedPreference!!.setShared_Booleen("IS_CAMARA_FIRST", true)
                        }

                    }
                } else {
                    requestStoragePermission()
                }
            }
            IMAGE -> handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.ImageGallery, ::openUwMediaPicker)
            VIDEO -> handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.VideoGallery, ::openUwMediaPicker)
            BOTH -> handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.ImageAndVideoGallery, ::openUwMediaPicker)
        }
    }
    internal fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        // The image gallery allows at most six items in total. The video gallery allows one pick.
        // Any other mode, including image-and-video, passes 0.
        val mediaCount = if (galleryMode == UwMediaPicker.GalleryMode.ImageGallery) {
            if (uploadedMedia.isNotEmpty())
                if (isVideoUploaded) {
                    // When a video is already in the list, one slot is added back so the video
                    // does not use up one of the six image slots. For example, with 3 items
                    // including a video, 6 - 3 + 1 = 4 more images can be picked.
                    6 - uploadedMedia.size + 1
                } else 6 - uploadedMedia.size
            else 6
        } else if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery) {
            1

        } else 0

        // Compression limits picked images to 1280 by 720.
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280.0f)
            .setCompressionMaxHeight(720.0f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(mediaCount)
            .setLightStatusBar(true)
            .launch { mediaList ->
                for (media in mediaList) {
                    val imgFile = File(media.path)
                    uploadedMedia.add(
                        GalleryArrayRequestPojo(
                            media.mediaType, null, imgFile.extension, imgFile.name, null, imgFile, media.thumbnailPath,

                            )
                    )
                }
                // Comparing rhs to lhs sorts by mediaType in descending order, so items with the
                // larger mediaType come first in the grid.
                Collections.sort(uploadedMedia, { lhs, rhs ->
                    rhs.mediaType!!.compareTo(
                            lhs.mediaType!!
                    )
                })

                if (galleryAdapter != null) {
                    galleryAdapter!!.notifyDataSetChanged()
                } else {

                    // The first pick creates the adapter through openGallery. Later picks only
                    // refresh the adapter that already exists.
                    openGallery()
                }
                // The screen switches between a text-only status card and the media layout. When
                // the list is empty, the title text is copied into the status field so the typed
                // text carries over.
                if (uploadedMedia.isEmpty()) {
                    cardViewStatus!!.visibility = View.VISIBLE
                    editTextTitle!!.visibility = View.GONE
                    editTextStatus.setText(editTextTitle.text.toString())
                    rl_imageupload!!.visibility = View.GONE
                    LL_uploadimage!!.visibility = View.VISIBLE

                } else {
                    cardViewStatus!!.visibility = View.GONE
                    editTextTitle!!.visibility = View.VISIBLE
                    rl_imageupload!!.visibility = View.VISIBLE
                    LL_uploadimage!!.visibility = View.GONE


                }


            }
    }

    override fun onRemove(data: GalleryArrayRequestPojo, position: Int) {
        // position must be a valid index into uploadedMedia. The list is changed before the
        // adapter is notified, so the adapter never reads a stale size.
        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        galleryAdapter!!.notifyDataSetChanged()
        if (uploadedMedia.isEmpty()){
            cardViewStatus.visibility = View.VISIBLE
            editTextTitle!!.visibility = View.GONE
            editTextStatus.setText(editTextTitle.text.toString())
            rl_imageupload!!.visibility = View.GONE
            LL_uploadimage!!.visibility = View.VISIBLE

        }else{
            cardViewStatus.visibility = View.GONE
            editTextTitle!!.visibility = View.VISIBLE
            rl_imageupload!!.visibility = View.VISIBLE
            LL_uploadimage!!.visibility = View.GONE
        }
    }

    override fun onBackPressed() {

        // Back leaves at once only when there is no media and no change was made. Otherwise the
        // user is asked to confirm discarding.
        if (uploadedMedia.size <= 0 && !isChangesAdded) {
            super.onBackPressed()
        } else {
            discardChangesPopUp()
        }
    }

    /**
     * The upload takes two steps. First a presigned URL is requested for the extension, then the
     * file is uploaded to that URL by newImageUpload.
     */
    private fun getDynamicLink(strExtension: String, imageBytes: File) {
        progressDialog!!.setTitle("Uploading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val retrofit = RestApiClient.getClient()
        val anInterface = retrofit!!.create(APIService::class.java)
        val registerCall = anInterface.getImageLink(strExtension)
        try {
            registerCall!!.enqueue(object : Callback<JsonObject?> {
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressDialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    progressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        val jsonBody = response.body()
                        val uploadUrlResponse = Gson().fromJson(
                            jsonBody,
                            UploadUrlResponse::class.java
                        )
                        val success = uploadUrlResponse.success!!
                        if (success) {
                            progressDialog!!.dismiss()
                            // The imageID is stored before the upload starts, so it is already set
                            // when the upload succeeds.
                            thumbNailaImageID = uploadUrlResponse.extras!!.data!!.imageID
                            newImageUpload(
                                uploadUrlResponse.extras!!.presignedUrl, imageBytes
                            )
                        }
                    } else {
                        // Error bodies are read as Validate_Login_OTP. Code 1 returns to
                        // SplashActivity and clears the stored preferences. Code 2 shows the
                        // server message. Any other code is ignored.
                        val errorResponse =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        val response_code = errorResponse.extras!!.code
                        if (response_code != null) {
                            if (response_code == 1) {
                                mCommonMethods!!.movetoactivtywithfinish(
                                    SplashActivity::class.java
                                )
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            } else if (response_code == 2) {
                                val respMessage = errorResponse.extras!!.msg
                                mCommonMethods!!.showToast(respMessage)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            progressDialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }

    private fun newImageUpload(strUrl: String, file: File) {
        progressDialog!!.setTitle("Uploading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        // The body is always sent as image/jpeg, whatever the file extension is.
        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The presigned URL passed to updateImage replaces this placeholder base URL
        val apiService: APIService = Retrofit.Builder().baseUrl("http://www.dummy.com/")
            .build().create(APIService::class.java)
        val call: Call<Void> = apiService.updateImage(strUrl, requestFile)
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                progressDialog!!.dismiss()
                if (response.isSuccessful) {
                    val jsonBody = response.body()
                    val gson = Gson()
                    // Posting continues only after the file upload succeeds. The response body is
                    // not read.
                    getPostRequestDataService()

                } else {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                    val response_code = errorResponse.extras!!.code
                    if (response_code != null) {
                        if (response_code == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (response_code == 2) {
                            val respMessage = errorResponse.extras!!.msg
                            mCommonMethods!!.showToast(respMessage)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                progressDialog!!.dismiss()
                mCommonMethods!!.showToast(t.message)
            }
        })
    }

    /**
     * These request codes are kept apart from 123 so that onRequestPermissionsResult can map each
     * one to its gallery mode.
     */
    companion object {
        private const val IMAGE = 9
        private const val VIDEO = 10
        private const val BOTH = 11
    }
}
