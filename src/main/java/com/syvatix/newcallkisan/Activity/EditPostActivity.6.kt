package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost,
    NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {

    private var isChangesAdded: Boolean = false
    private var albumListTags: List<String>? = null
    private var placeId: String? = null
    private var isDropAddressAdded: Boolean = false
    private var dropPlaceId: String? = null
    private var isTagsAdded: Boolean = false
    private var categoryID: String? = null
    private var WhetherTransport: Boolean = false
    private var mCurrentVideoPath: String? = null
    private var mCurrentPhotoPath: String? = null
    lateinit var recyclerViewGallary: RecyclerView
    lateinit var txtDestinationLocation: TextView
    lateinit var txtUserLocation: TextView
    lateinit var imageViewCategory: ImageView
    lateinit var layoutTransport: LinearLayout
    private var galleryAdapter: NewGalleryUploadedAdapter? = null
    private val uploadedMedia = mutableListOf<GalleryArrayRequestPojo>()
    private var videoUri: Uri? = null
    private var isVideoUploaded: Boolean = false

    /**
     * Returns null when the app-specific Pictures/CallKisan folder is missing and cannot be
     * created. On success the path is kept in mCurrentPhotoPath, which the request-13 result
     * reads.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan")
        if (!storageDir.exists() && !storageDir.mkdirs()) {

            return null
        }
        // createTempFile adds a unique suffix to the prefix, so two shots in the same second get
        // different files.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image

    }

    private fun openVideoIntent() {

        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            var videoFile: File? = null
            try {
                videoFile = createVideoFile()
            } catch (ex: IOException) {

            }

            if (videoFile != null) {
                var videoURI: Uri? = null
                val apiVersion = Build.VERSION.SDK_INT
                if (apiVersion < Build.VERSION_CODES.N) {
                    videoURI = Uri.fromFile(videoFile)
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, (videoURI))
                } else {
                    var photoFile: File?
                    photoFile = File(videoFile.path);
                    // The authority string must match a provider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    videoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        photoFile
                    );
                    takeVideoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, (videoURI))

                }
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                if (takeVideoIntent.resolveActivity(packageManager) != null) {
                    // The result returns under request code 14, which checks the clip length.
                    startActivityForResult(takeVideoIntent, 14)
                }
            }
        }
    }

    private fun requestStoragePermission() {

            // Runtime permission checks exist only from Android M. Earlier versions grant CAMERA
            // at install, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this@EditPostActivity,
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

    @Throws(IOException::class)
    fun getBytes(`is`: InputStream?): ByteArray {
        val byteBuff = ByteArrayOutputStream()

        val buffSize = 1024
        val buff = ByteArray(buffSize)

        var len = 0
        // Copies in 1024-byte chunks until read returns -1. A null stream throws at the !!.
        while (`is`!!.read(buff).also({ len = it }) != -1) {
            byteBuff.write(buff, 0, len)
        }

        return byteBuff.toByteArray()
    }

    private fun showFileChooser() {
        // The crop result arrives under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and is limited
        // to a square, 1:1 crop.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .start(this@EditPostActivity)
    }

    /*
    1 for image
    2 for video
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 100, 400 and 200 are tested by separate ifs. The chain of else-ifs starts at 300,
        // so it is still checked after any of them match.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val returnValue = data!!.getStringExtra("Categorydata")


            isChangesAdded = true
            categoryData = Gson().fromJson(returnValue, Fetch_all_Home_Screen_Categories.Datum::class.java)
            categoryID = categoryData.categoryID
            txtCategoryName.text = categoryData.categoryName
            Glide.with(applicationContext)
                .load(categoryData.imageInformation.image250)
                .into(imageViewCategory!!)
            // The transport section is shown only for categories that allow transport.
            // WhetherTransport keeps the same flag.
            if (categoryData.whetherCanTransport) {
                layoutTransport.visibility = View.VISIBLE
            } else {
                layoutTransport.visibility = View.GONE
            }
            WhetherTransport = categoryData.whetherCanTransport

            showTransactionPopup()
        }
        if (requestCode == 400) {
            // Check which request it is that we're responding to//
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Make sure the request was successful//
                isChangesAdded = true
                isTagsAdded = true
                albumListTags = data.getSerializableExtra("Data") as List<String>
                addProducts(albumListTags!!)

            }

        }
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            isChangesAdded = true
            val returnValue = data!!.getStringExtra("area")
            val returnIdValue = data.getStringExtra("addressId")
            txtUserLocation.text = returnValue
            // When no addressId comes back, the earlier placeId is kept while the shown text
            // changes.
            if (returnIdValue != null) {
                placeId = returnIdValue
            }
        }

        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            isChangesAdded = true
            isDropAddressAdded = true
            val returnValue = data!!.getStringExtra("area")
            val returnIdValue = data.getStringExtra("addressId")
            txtDestinationLocation.text = returnValue
            if (returnIdValue != null) {
                dropPlaceId = returnIdValue
            }


        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                isChangesAdded = true
                val resultUri = result.uri
                Log.e("ImageURI", resultUri.toString())
                try {
                    applicationContext.contentResolver.openInputStream(
                        resultUri
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
            }
        } else if (requestCode == 888 && data != null) {
            isChangesAdded = true
            isVideoUploaded = true
            videoUri = Uri.parse(data!!.extras!!.getString("INTENT_VIDEO_FILE"))
            val uri = Uri.parse(data!!.extras!!.getString("INTENT_VIDEO_FILE"))
            val galleryArrayRequestPojo = GalleryArrayRequestPojo()
            galleryArrayRequestPojo.setUrl(uri.path)
            galleryArrayRequestPojo.setMediType(2)

            cardViewStatus.visibility = View.GONE
            editTextTitle.visibility = View.VISIBLE
            editTextTitle.setText(editTextStatus.text.toString())


            uploadedMedia.add(galleryArrayRequestPojo)
            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.visibility = View.VISIBLE
            rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            // Scrolls to the item just appended, which is the last index.
            recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
        } else if (requestCode == 13 && resultCode == RESULT_OK) {
            isChangesAdded = true
            val galleryArrayRequestPojo = GalleryArrayRequestPojo()
            // The photo path recorded by createImageFile is passed through
            // Utility.getCameraPhotoOrientation before being stored as media type 1.
            galleryArrayRequestPojo.setUrl(Utility.getCameraPhotoOrientation(mCurrentPhotoPath))
            galleryArrayRequestPojo.setMediType(1)
            cardViewStatus.visibility = View.GONE
            editTextTitle.visibility = View.VISIBLE
            editTextTitle.setText(editTextStatus.text.toString())
            uploadedMedia.add(galleryArrayRequestPojo)
            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.visibility = View.VISIBLE
            rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
        } else if (requestCode == 14 && resultCode == RESULT_OK) {
            isChangesAdded = true
            var retriever=MediaMetadataRetriever()
            videoUri = Uri.parse(mCurrentVideoPath)
            retriever.setDataSource(this@EditPostActivity,videoUri)
            var time = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // If the clip has no duration metadata, time!! throws.
            val timeInMillisec = java.lang.Long.parseLong(time!!)
            // toSeconds truncates, so 30900 ms gives 30 and is accepted directly, while 31000 ms
            // gives 31 and goes to trimming.
            val duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);
            retriever.release();
            // Clips longer than 30 seconds are not added here. They go to the trimmer, and request
            // 888 adds the trimmed file instead.
            if (Integer.parseInt(duration.toString())>30){
                val intent = Intent(this@EditPostActivity, NewVideoTrimmerActivity::class.java)
                intent.putExtra("EXTRA_PATH", mCurrentVideoPath)
                startActivityForResult(intent, 888)

            }else{
                isChangesAdded = true
                isVideoUploaded = true
                var galleryArrayRequestPojo = GalleryArrayRequestPojo()
                galleryArrayRequestPojo.setUrl(videoUri!!.path)
                galleryArrayRequestPojo.setMediType(2)

                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                editTextTitle.setText(editTextStatus.text.toString())


                uploadedMedia.add(galleryArrayRequestPojo)
                galleryAdapter!!.notifyDataSetChanged()
                recyclerViewGallary!!.visibility = View.VISIBLE
                rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
            }

        }
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage saves the bitmap to the shared MediaStore under the title "Title" and
        // returns its content URI as a string.
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Returns an empty string when there is no content resolver, the uri is null or the query
     * gives no cursor. Otherwise it returns the DATA column of the first row.
     */
    fun getRealPathFromURI(uri: Uri?): String {
        val path: String
        if (contentResolver != null) {
            val cursor = if (uri == null) null else contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                path = cursor.getString(idx)
                cursor.close()
                return path
            }
        }
        return ""
    }

}
