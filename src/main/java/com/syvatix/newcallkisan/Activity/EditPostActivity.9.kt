package com.syvatix.newcallkisan.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.greentoad.turtlebody.mediapicker.MediaPicker
import com.greentoad.turtlebody.mediapicker.core.MediaPickerConfig
import com.greentoad.turtlebody.mediapicker.util.ImageUtils
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility

class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost,
    NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {

    /**
     * Holds only the media from the most recent picker result, because handleGalleryResult clears
     * it first.
     */
    private var selectMediaList = ArrayList<UwMediaPickerMediaModel>()

    @SuppressLint("MissingInflatedId")
    private fun showCamaraPermissionPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        // With a null root the layout's own root layout params are not applied, and the dialog
        // sizes the view instead.
        val dialogLayout: View = inflater.inflate(
            R.layout.layout_location_permission_popup,
            null
        )
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        // Set again on the created dialog so that Back and outside taps never close it. Only the
        // two buttons dismiss it.
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow FieldMate to access your Camera"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text =
            "FieldMate uses this to capture pictures or videos and share them into the application"
        val txtDeny = dialogLayout.findViewById<View>(R.id.txtDeny) as TextView
        val txtAllow = dialogLayout.findViewById<View>(R.id.txtAllow) as TextView
        txtDeny.setOnClickListener { dialog.dismiss() }
        txtAllow.setOnClickListener {
            // The permission request starts before the popup closes. If the user denies, the popup
            // does not come back on its own.
            requestStoragePermission()
            dialog.dismiss()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun gotoCamaraAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(
            R.layout.layout_location_permission_popup,
            null
        )
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow FieldMate to access your Camera"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text =
            "FieldMate uses this to  capture pictures or videos and share them into the application"
        val txtDeny = dialogLayout.findViewById<View>(R.id.txtDeny) as TextView
        txtDeny.text = "NOT NOW"
        val txtAllow = dialogLayout.findViewById<View>(R.id.txtAllow) as TextView
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener { dialog.dismiss() }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            dialog.dismiss()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun gotoGallaryAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(
            R.layout.layout_location_permission_popup,
            null
        )
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow FieldMate to access your phone storage"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text = "FieldMate uses this to add images and videos from your gallery"
        val txtDeny = dialogLayout.findViewById<View>(R.id.txtDeny) as TextView
        txtDeny.text = "NOT NOW"
        val txtAllow = dialogLayout.findViewById<View>(R.id.txtAllow) as TextView
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener { dialog.dismiss() }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            dialog.dismiss()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun showGalleryPermissionPopup(indicator: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(
            R.layout.layout_location_permission_popup,
            null
        )
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow FieldMate to access your phone storage"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text = "FieldMate uses this to add images and videos from your gallery"
        val txtDeny = dialogLayout.findViewById<View>(R.id.txtDeny) as TextView
        val txtAllow = dialogLayout.findViewById<View>(R.id.txtAllow) as TextView
        txtDeny.setOnClickListener { dialog.dismiss() }
        txtAllow.setOnClickListener {
            // indicator 1 opens the video gallery, anything else the image gallery
            if (indicator==1) {
                requestToOpenImagePicker(
                    10,
                    UwMediaPicker.GalleryMode.VideoGallery,
                    this::openUwMediaPicker
                )
            } else {
                requestToOpenImagePicker(
                    9,
                    UwMediaPicker.GalleryMode.ImageGallery,
                    this::openUwMediaPicker
                )
            }
            dialog.dismiss()
        }
    }
    /**
     * Lets up to six images be picked unless the caller passes another limit.
     */
    private fun imagePicker(size: Int = 6) {
        // These are process-wide fields on ImageUtils, so they must be set before the picker
        // opens. Any later picker call overwrites them for every caller.
        ImageUtils.MEDIA_COUNT=size
        ImageUtils.VIDEO=false
        // Request code 501 marks image picks and 502 marks video picks. A failed pick only prints
        // the stack trace, so the user sees nothing and selectMediaList keeps its old contents.
        MediaPicker.with(this, 501)
            .setConfig(
                MediaPickerConfig()
                    .setUriPermanentAccess(false)
                    .setAllowMultiSelection(true)
                    .setShowConfirmationDialog(true)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            )
            .setFileMissingListener(object : MediaPicker.MediaPickerImpl.OnMediaListener {
                override fun onMissingFileWarning() {
                    Toast.makeText(this@EditPostActivity, "some file is missing", Toast.LENGTH_LONG)
                        .show()
                }
            })
            .onResult()
            .subscribe({ mediaFiles ->
                handleGalleryResult(mediaFiles,UwMediaPickerMediaType.IMAGE)
            }, { e ->
                e.printStackTrace()
            }
            )
    }

    private fun videoPicker(size: Int = 1) {
        // The video flag is reset to true here and to false in imagePicker, so whichever picker
        // opened last decides its value.
        ImageUtils.VIDEO=true
        MediaPicker.with(this, 502)
            .setConfig(
                MediaPickerConfig()
                    .setUriPermanentAccess(false)
                    .setAllowMultiSelection(true)
                    .setShowConfirmationDialog(true)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            )
            .setFileMissingListener(object : MediaPicker.MediaPickerImpl.OnMediaListener {
                override fun onMissingFileWarning() {
                    Toast.makeText(this@EditPostActivity, "some file is missing", Toast.LENGTH_LONG)
                        .show()
                }
            })
            .onResult()
            .subscribe({ mediaFiles ->
                Log.e("size", "list size: " + mediaFiles.size)
                // Every Uri in this result is tagged as VIDEO, whatever file it points to.
                handleGalleryResult(mediaFiles,UwMediaPickerMediaType.VIDEO)
            }, { e ->
                e.printStackTrace()
            }
            )
    }
    private fun handleGalleryResult(media: ArrayList<Uri>?,type:UwMediaPickerMediaType) {
        // Each pick replaces the previous selection rather than adding to it.
        selectMediaList.clear()
        // A null result still clears the list and calls onMediaSelected with it empty. Each Uri is
        // stored by its string form, tagged with the type the caller passed.
        media?.map { selectMediaList.add(UwMediaPickerMediaModel(it.toString(), type)) }

        onMediaSelected(selectMediaList)
    }
    override fun ShowResponse(responce: String) {
    }
}
