package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Fragments.FileChooserBottomSheet
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost,NewGalleryUploadedAdapter.OnClickListener,
    Upload_Service.VideoUploadServiceCallBack{

    lateinit var recyclerViewGallary: RecyclerView
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonMethods: CommonMethods? = null
    /**
     * Images and the single video share this list, so size checks include the video.
     */
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()
    private var galleryAdapter: NewGalleryUploadedAdapter? = null
    var indicatorPicker = 0
    var isVideoUploaded = false
    private var mCurrentVideoPath: String? = null
    private var videoUri: Uri? = null
    lateinit var txtUserLocation: TextView
    /**
     * Loads an existing post for editing. It sends the stored ApiKey, USERID and SessionID with
     * the post id, then fills category, transaction type and address from the reply.
     */
    private fun fetchUserPostDetails(postId: String) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))

        jsonObject.addProperty("PostID",postId)

        val apiInterface = RestApiClient.getClient().create(APIService::class.java)
        val call = apiInterface.fetchUserPostDetails(jsonObject)
        try {

            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val obj = response.body()

                        val gson = Gson()

                        // The body is parsed as the success type first. On failure the same JSON
                        // is parsed again as Validate_Login_OTP, only to read extras.code and
                        // extras.msg.
                        val reponse = gson.fromJson(obj, GetPostDetailsReponse::class.java)

                        if(reponse.success){

                            // Serializing and reparsing converts the post's category data into the
                            // Datum type used elsewhere on this screen.
                            categoryData =    gson.fromJson(gson.toJson(reponse.extras.postID.categoryData),
                                Fetch_all_Home_Screen_Categories.Datum::class.java);
                            isCategoryAdded = true;
                            transactionId = reponse.extras.postID!!.transactionTypeID;


                            // Category and transaction images are loaded only when the server
                            // flags an image as available.
                            if(reponse.extras.postID!!.categoryData.whetherImageAvailable){
                                Glide.with(applicationContext)
                                    .load(reponse.extras.postID!!.categoryData.imageInformation.image250)
                                    .into(imageViewCategory)
                            }

                            if(reponse.extras.postID!!.transactionTypeData.whetherImageAvailable){
                                Glide.with(applicationContext)
                                    .load(reponse.extras.postID!!.transactionTypeData.imageInformation.image250)
                                    .into(imageViewTransaction)
                            }

                            placeId = reponse.extras.postID!!.addressInformation.placeId;
                            txtUserLocation.text = reponse.extras.postID!!.addressInformation.address

                        }
                        else{


                            val errorResponse =  gson.fromJson(obj, Validate_Login_OTP::class.java)

                            // Code 1 means the session ended: all preferences are cleared and the
                            // user is sent back to SplashActivity. Code 2 shows the server
                            // message. Any other code is ignored without feedback.
                            if(errorResponse.extras.code == 1){
                                mCommonMethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            else if(errorResponse.extras.code == 2){
                                mCommonMethods!!.showToast(errorResponse.extras.msg);
                            }


                        }

                    } else {
                        // A non-2xx HTTP status only shows a generic message.
                        mCommonMethods!!.showToast("Something went wrong")
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }
    fun showBottomSheetDialogFragment() {
        val sheet = FileChooserBottomSheet()
        sheet.show(supportFragmentManager, sheet.tag)
        // Effects 1 and 4 check the camera permission, 2 picks gallery images and 3 picks a
        // gallery video. Only one video is allowed in the list.
        sheet.setCallback(object : FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {
                when (effect) {
                    // With a video uploaded, the list may hold 6 images plus the video
                    1 -> if (isVideoUploaded) {
                        if (uploadedMedia.size < 7) {
                            indicator = 1
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                requestStoragePermission();
                            } else {
                                showCamaraPermissionPopup()
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    } else {
                        if (uploadedMedia.size < 6) {
                            indicator = 1
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                requestStoragePermission();
                            } else {
                                showCamaraPermissionPopup()
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }
                    2 -> if (isVideoUploaded) {
                        if (uploadedMedia.size < 7) {
                            if (!Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                showGalleryPermissionPopup(2)
                            } else {

                                // Request code 9 marks the image picker and 10 the video picker.
                                // The code is passed to requestPermissions, so the permission
                                // result can tell which picker was asked for.
                                requestToOpenImagePicker(
                                    9,
                                    UwMediaPicker.GalleryMode.ImageGallery,
                                    ::imagePickHandler
                                )
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    } else {
                        if (uploadedMedia.size < 6) {
                            if (!Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                showGalleryPermissionPopup(2)
                            } else {
                                requestToOpenImagePicker(
                                    9,
                                    UwMediaPicker.GalleryMode.ImageGallery,
                                    ::imagePickHandler2
                                )
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }
                    3 -> if (isVideoUploaded) {
                        mCommonMethods!!.showToast("You can upload only one video")
                    } else {
                        if (!Utility.checkWriteExternalPermission(
                                applicationContext,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            showGalleryPermissionPopup(1)
                        } else {

                            requestToOpenImagePicker(
                                10,
                                UwMediaPicker.GalleryMode.VideoGallery,
                                ::videoPickHandler
                            )
                        }
                    }
                    4 -> {
                        indicatorPicker = 4
                        if (Utility.checkWriteExternalPermission(
                                applicationContext,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            requestStoragePermission();
                        } else {
                            showCamaraPermissionPopup()
                        }
                    }
                }
            }
        })
    }


    /**
     * The picker opens only when READ_EXTERNAL_STORAGE is already granted. Otherwise this just
     * requests the permission and returns. Both rationale branches make the same request.
     */
    private fun requestToOpenImagePicker(requestCode:Int,galleryMode:UwMediaPicker.GalleryMode,openMediaPickerFunc:((galleryMode: UwMediaPicker.GalleryMode)->Unit)){
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    requestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    requestCode
                )
            }
        } else {
            openMediaPickerFunc(galleryMode)
        }
    }
    private fun videoPickHandler(galleryMode: UwMediaPicker.GalleryMode){
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)    // ImageGallery or VideoGallery
            .launch(::onMediaSelected)      // Receives the selected media list
    }
    private fun imagePickHandler(galleryMode: UwMediaPicker.GalleryMode){
        // Remaining slots out of six, e.g. 2 items already in the list allow 4 more picks.
        var maxSelectableCount = 6-uploadedMedia.size.toInt() // Max selectable media count
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)    // ImageGallery or VideoGallery
            .setMaxSelectableMediaCount(maxSelectableCount)
            .launch(::onMediaSelected)      // Receives the selected media list
    }
    private fun imagePickHandler2(galleryMode: UwMediaPicker.GalleryMode){
        var maxSelectableCount = 6-uploadedMedia.size.toInt() // Max selectable media count
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)    // ImageGallery or VideoGallery
            .setMaxSelectableMediaCount(maxSelectableCount)
            .launch(::onMediaSelected)      // Receives the selected media list
    }
    @SuppressLint("SetTextI18n")
    internal fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {

        // A null or empty list, as from a cancelled picker, leaves the media list and views
        // untouched.
        if (selectedMediaList != null && selectedMediaList.size > 0) {

            for(i in 0 until selectedMediaList.size){

                // Each picked item is stored with media type 2 for video or 1 for image. The
                // limits elsewhere count both kinds together in uploadedMedia.
                if(selectedMediaList[i].mediaType == UwMediaPickerMediaType.VIDEO){

                    val file = File(selectedMediaList[i].mediaPath);

                    val retriever =  MediaMetadataRetriever();
                    retriever.setDataSource(this,Uri.fromFile(file));
                    // Duration is in milliseconds and toSeconds truncates, so 30900 ms becomes 30
                    // s and skips the trimmer. The !! throws if the file has no duration metadata.
                    val time =  retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong();
                    val seconds =  TimeUnit.MILLISECONDS.toSeconds(time);
                    retriever.release();

                    val videoLength = seconds.toString().toInt();

                    // Videos longer than 30 seconds go to the trimmer first
                    if(videoLength > 30){


                        val videoTrimmerIntent = Intent(this,NewVideoTrimmerActivity::class.java);
                        videoTrimmerIntent.putExtra("EXTRA_PATH",selectedMediaList[i].mediaPath);
                        // The trimmed clip comes back under request code 888. It is not added to
                        // uploadedMedia here, and isVideoUploaded stays false until that result is
                        // handled.
                        startActivityForResult(videoTrimmerIntent,888);


                    }
                    else{

                        // Only a video added directly sets this flag, which raises the list limit
                        // by one and blocks a second video.
                        isVideoUploaded = true;
                        videoUri = Uri.parse(selectedMediaList[i].mediaPath);

                        var mDialog = GalleryArrayRequestPojo();
                        mDialog.setUrl(selectedMediaList[i].mediaPath);
                        mDialog.setMediType(2);
                        uploadedMedia.add(mDialog);
                    }
                }
                else{


                    var mDialog = GalleryArrayRequestPojo();
                    mDialog.setUrl(selectedMediaList[i].mediaPath);
                    mDialog.setMediType(1);
                    uploadedMedia.add(mDialog);

                }

            }

            // The first added media switches the layout from the status card to the title field.
            // The status text is copied into the title so nothing typed is lost.
            if (uploadedMedia.size > 0) {
                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                editTextTitle.setText(editTextStatus.text.toString())
                recyclerViewGallary!!.visibility = View.VISIBLE
                galleryAdapter!!.notifyDataSetChanged()

                rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE

                // Scroll so the newest added item is visible.
                recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
            }
        }
    }


    /**
     * Continues after permission checks. Mode 1 takes a photo while the list holds fewer than 7
     * items. Mode 4 records a video only when none is present yet.
     */
    private fun openAccordingly() {
        if (indicatorPicker == 1) {
            if (uploadedMedia.size >= 7) {
                mCommonMethods!!.showToast("You can upload only 6 images")
            } else {
                openCameraIntent()
            }
        } else if (indicatorPicker == 4) {
            if (isVideoUploaded) {
                mCommonMethods!!.showToast("You can upload only 1 video")
            } else {
                openVideoIntent()
            }
        }
    }
    private fun openCameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Guards against ActivityNotFoundException when no app can handle image capture.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // An IOException is swallowed. photoFile then stays null and the camera is not
                // launched.
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT < 24) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                } else {
                    val mPath = File(photoFile.path)
                    val photoUri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        mPath
                    )
                    takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
                // Request code 13 identifies the photo capture result.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(
                        takePictureIntent,
                        13
                    )
                }
            }
        }
    }

    /**
     * Returns null when the CallKisan directory cannot be created, and throws IOException if the
     * temp file fails. The name is "VIDEO" plus a yyyyMMdd_HHmmss stamp and "_", and
     * createTempFile adds random digits before ".mp4".
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File? {
        // Create a video file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val videoFileName = "VIDEO" + timeStamp + "_"
        // An app-specific external directory, which needs no storage permission from API 19 on.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)

        val mDirectory = File(storageDir, "CallKisan")
        if (!mDirectory.exists() && !mDirectory.mkdirs()) {
            return null
        }

        val image = File.createTempFile(
            videoFileName,  /* prefix */
            ".mp4",  /* suffix */
            mDirectory /* directory */
        )

        // Kept so the recorded file can be found once the capture result returns.
        mCurrentVideoPath = image.absolutePath

        return image
    }

}
