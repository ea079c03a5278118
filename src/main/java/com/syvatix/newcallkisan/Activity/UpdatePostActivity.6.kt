package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Fragments.FileChooserBottomSheet
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Utils.Utility
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class UpdatePostActivity : AppCompatActivity(), UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener, SelcetAdTpeAdapter.ClickToPost {

    var indicator = 0
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonMethods: CommonMethods? = null

    // CHOOSING IMAGES FOR UPLOAD
    private fun requestToOpenImagePicker(
        permissionRequestCode: Int,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPickerFunc: (galleryMode: UwMediaPicker.GalleryMode) -> Unit,
    ) {
        // If storage read permission is already held, the picker opens at once. Otherwise a
        // request is made with permissionRequestCode, and the picker opens from
        // onRequestPermissionsResult once the request is granted.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            } else {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        } else {
            openMediaPickerFunc(galleryMode)
        }
    }

    /**
     * An empty grantResults (a cancelled request) is handled as a denial.
     */
    private fun handleMediaPickPermissionRequest(
        grantResults: IntArray,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPicker: (galleryMode: UwMediaPicker.GalleryMode) -> Unit,
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker(galleryMode)
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // When no rationale is to be shown, the first such denial only records the flag.
                // Every later one sends the user to the app settings instead.
                if (mAllsharedPreference!!.getShared_Booleen("IS_GALLARY_FIRST")) {
                    gotoGallaryAppSettings()
                } else {
                    mAllsharedPreference!!.setShared_Booleen("IS_GALLARY_FIRST", true)
                }
            }
        }
    }

    private fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        // Image slots: six images in total, plus one extra entry when a video already sits in the
        // list. With 2 images and 1 video, size is 3, so 7 - 3 = 4 more images may be picked; an
        // empty list allows 6. The video gallery allows 1 and any other mode passes 0.
        val maxCount: Int = if (galleryMode == UwMediaPicker.GalleryMode.ImageGallery) {
            if (uploadedMedia.isNotEmpty()) {
                if (isVideoUploaded) 7 - uploadedMedia.size else 6 - uploadedMedia.size
            } else {
                6
            }
        } else {
            if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery) {
                1
            } else {
                0
            }
        }

        // Images are compressed to fit within 1280x720 before being returned. maxCount caps how
        // many items one launch can return.
        UwMediaPicker
            .with(this)
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280f)
            .setCompressionMaxHeight(720f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(maxCount)
            .setLightStatusBar(true)
            .launch(::onMediaSelected)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 123 covers camera capture; codes 9, 10 and 11 match the request codes passed to
            // requestToOpenImagePicker for each gallery mode.
            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAccordingly()
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // A false rationale after a denial means the user chose not to be asked
                        // again. The first such case only sets IS_CAMARA_FIRST; later ones open
                        // settings.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            // user denied flagging NEVER ASK AGAIN
                            if (mAllsharedPreference!!.getShared_Booleen("IS_CAMARA_FIRST"))
                                gotoCamaraAppSettings()
                            else
                                mAllsharedPreference!!.setShared_Booleen("IS_CAMARA_FIRST", true)
                        }
                    } else
                        requestStoragePermission()

                }
            }

            9 -> {
                handleMediaPickPermissionRequest(
                    grantResults = grantResults,
                    galleryMode = UwMediaPicker.GalleryMode.ImageGallery,
                    ::openUwMediaPicker
                )
            }
            10 -> {
                handleMediaPickPermissionRequest(
                    grantResults = grantResults,
                    galleryMode = UwMediaPicker.GalleryMode.VideoGallery,
                    ::openUwMediaPicker
                )
            }
            11 -> {
                handleMediaPickPermissionRequest(
                    grantResults = grantResults,
                    galleryMode = UwMediaPicker.GalleryMode.ImageAndVideoGallery,
                    ::openUwMediaPicker
                )
            }
        }
    }

    /**
     * mediType 1 is an image and 2 is a video. newlyAdded marks items picked in this screen. The
     * adapter shows this list, so every change must be followed by a notify call.
     */
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = mutableListOf()
    private var isChangesAdded: Boolean = false
    private var galleryAdapter: NewGalleryUploadedAdapter? = null
    private var videoUri: Uri? = null

    private fun onMediaSelected(data: List<UwMediaPickerMediaModel>?) {
        if (data != null) {
            if (data.size > 0) {
                // Set as soon as anything is picked, even if every pick is a long video sent to
                // the trimmer.
                isChangesAdded = true
                for (i in data.indices) {
                    if (data[i].mediaType == UwMediaPickerMediaType.VIDEO) {
                        val videoFile = File(data[i].mediaPath)
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(this@UpdatePostActivity, videoFile.toUri())
                        val time =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // A file whose duration metadata is missing returns null here, and the !!
                        // throws a NullPointerException.
                        val timeInMilliseconds = time!!.toLong()

                        // toSeconds truncates, so a 30 999 ms clip counts as 30 s and is added
                        // directly; only 31 s or more goes to the trimmer.
                        val duration = TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds)

                        retriever.release()
                        val time1: Int = "$duration".toInt()
                        // Longer videos are handed to the trimmer under request code 888 and are
                        // not added to the list here, so isVideoUploaded stays unchanged for them.
                        if (time1 > 30) {
                            val intent =
                                Intent(
                                    this@UpdatePostActivity,
                                    NewVideoTrimmerActivity::class.java
                                )
                            intent.putExtra(
                                "EXTRA_PATH",
                                data[i].mediaPath
                            )
                            startActivityForResult(intent, 888)
                        } else {
                            // This flag blocks a second video and raises the entry limit from 6 to
                            // 7 elsewhere. It must stay in step with the mediType 2 entries in
                            // uploadedMedia.
                            isVideoUploaded = true
                            videoUri = data[i].mediaPath.toUri()
                            val tempGalleryItem = GalleryArrayRequestPojo()
                            tempGalleryItem.url = data[i].mediaPath
                            tempGalleryItem.newlyAdded = true
                            tempGalleryItem.mediType = 2
                            uploadedMedia.add(tempGalleryItem)
                        }

                    } else {
                        val tempGalleryItem = GalleryArrayRequestPojo()
                        tempGalleryItem.url = data[i].mediaPath
                        tempGalleryItem.mediType = 1
                        tempGalleryItem.newlyAdded = true
                        uploadedMedia.add(tempGalleryItem)
                    }
                }
                if (uploadedMedia.size > 0) {
                    cardViewStatus.visibility = View.GONE
                    editTextTitle.visibility = View.VISIBLE
                    changeTitleEdit()
                    recyclerViewGallary.visibility = View.VISIBLE
                    galleryAdapter!!.notifyDataSetChanged()
                    rl_imageupload.visibility = View.VISIBLE
                    LL_uploadimage.visibility = View.GONE
                    // Scrolls to the last entry so the newest picks are visible.
                    recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
                }
            }
        }
    }

    override fun onRemove(data: GalleryArrayRequestPojo, position: Int) {
        isChangesAdded = true
        // Clearing the flag together with removing the video entry frees the video slot again and
        // drops the image limit back to 6 entries.
        if (data.mediType == 2)
            isVideoUploaded = false
        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        // Entries after the removed one shift down by one. Rebinding them keeps the position
        // handed back to onRemove matching the list index.
        galleryAdapter!!.notifyItemRangeChanged(position, uploadedMedia.size)
        when {
            uploadedMedia.isEmpty() -> {
                cardViewStatus.visibility = View.VISIBLE
                editTextTitle.visibility = View.GONE
                // When the last media item goes, the title text is carried into the status field,
                // so typed text survives the switch back to the text-only layout.
                editTextStatus.setText(editTextTitle.text.toString())
                rl_imageupload.visibility = View.GONE
                LL_uploadimage.visibility = View.VISIBLE
            }
            else -> {
                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
            }
        }
    }

    private fun showBottomSheetDialogFragment() {
        val bottomSheetFragment = FileChooserBottomSheet()
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        bottomSheetFragment.setCallback(object :
            FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {
                when (effect) {
                    1 -> {
                        if (isVideoUploaded) {
                            // With a video present, the limit is 7 entries, meaning 6 images plus
                            // the video. Without a video it is 6 entries.
                            if (uploadedMedia.size < 7) {
                                // indicator must be set before any permission request. After
                                // request code 123 is granted, openAccordingly reads it to pick
                                // between the photo and video capture.
                                indicator = 1
                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        Manifest.permission.CAMERA
                                    )
                                ) {
                                    requestStoragePermission()
                                } else {
                                    showCamaraPermissionPopup()
                                }

                            } else
                                mCommonMethods!!.showToast("You can only upload 6 images ")

                        } else if (uploadedMedia.size < 6) {
                            indicator = 1
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                requestStoragePermission()
                            } else {
                                showCamaraPermissionPopup()
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }

                    2 -> {
                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {

                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    requestToOpenImagePicker(
                                        permissionRequestCode = 9,
                                        galleryMode = UwMediaPicker.GalleryMode.ImageGallery,
                                        openMediaPickerFunc = ::openUwMediaPicker
                                    )
                                } else {
                                    showGalleryPermissionPopup(2)
                                }
                            } else
                                mCommonMethods!!.showToast("You can only upload 6 images ")

                        } else if (uploadedMedia.size < 6) {
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                requestToOpenImagePicker(
                                    permissionRequestCode = 9,
                                    galleryMode = UwMediaPicker.GalleryMode.ImageGallery,
                                    openMediaPickerFunc = ::openUwMediaPicker
                                )
                            } else {
                                showGalleryPermissionPopup(2)
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }

                    3 -> {

                        if (!isVideoUploaded) {
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                requestToOpenImagePicker(
                                    permissionRequestCode = 10,
                                    galleryMode = UwMediaPicker.GalleryMode.VideoGallery,
                                    openMediaPickerFunc = ::openUwMediaPicker
                                )
                            } else {
                                showGalleryPermissionPopup(1)
                            }
                        } else {
                            mCommonMethods!!.showToast("You can upload only one video")
                        }
                    }

                    4 -> {

                        // Same as option 1: indicator 4 routes a granted code 123 to
                        // openVideoIntent.
                        indicator = 4
                        if (Utility.checkWriteExternalPermission(
                                applicationContext,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            requestStoragePermission()
                        } else {
                            showCamaraPermissionPopup()
                        }
                    }

                    5 -> {
                        imagePicker(uploadedMedia.size)
                    }
                }
            }

        })
    }

    private fun openAccordingly() {
        when (indicator) {
            // Rechecked after the permission round trip, since the list may have changed while the
            // dialog was open.
            1 -> if (uploadedMedia.size >= 7)
                mCommonMethods!!.showToast("You can upload only 6 images")
            else
                openCameraIntent()
            4 -> {
                if (isVideoUploaded)
                    mCommonMethods!!.showToast("You can upload only 1 video")
                else
                    openVideoIntent()
            }


        }
    }

    var isVideoUploaded = false
    private fun openCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            var imageFile: File? = null
            try {
                // On IOException imageFile stays null and no camera is started, with no message
                // shown.
                imageFile = createImageFile()
            } catch (ex: IOException) {
                //Error occurred while creating the File
            }

            if (imageFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile))
                } else {
                    val photoFile = File(imageFile.path)
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        photoFile
                    )
                    // Assigning flags replaces any set earlier. The read grant lets the camera app
                    // open the content URI.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // resolveActivity returns null when no app can take a picture, and
                // startActivityForResult would then throw ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 13)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createVideoFile(): File? {
        // The name carries a timestamp to the second. createTempFile appends its own unique part,
        // so two captures within one second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "VIDEO" + timeStamp + "_"
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "CallKisan")
        // Returns null when the folder cannot be created, and callers then skip the capture.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null
        }

        // Avoid joining path components manually
        val tempFile = File.createTempFile(imageFileName, ".mp4", storageDir)

        // Use the empty tempFile object you created:
        mCurrentVideoPath = tempFile.absolutePath

        return tempFile
    }

    private var mCurrentVideoPath: String? = null
    private var mCurrentPhotoPath: String? = null

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan")
        // Same rule as for videos: a folder that cannot be created yields null and no capture.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null
        }

        // Avoid joining path components manually
        val tempFile = File.createTempFile(imageFileName, ".jpg", storageDir)

        // Use the empty tempFile object you created:
        mCurrentPhotoPath = tempFile.absolutePath

        return tempFile
    }
}
