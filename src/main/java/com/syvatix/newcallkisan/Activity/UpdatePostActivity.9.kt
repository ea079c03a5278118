package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.bumptech.glide.Glide
import com.greentoad.turtlebody.mediapicker.MediaPicker
import com.greentoad.turtlebody.mediapicker.core.MediaPickerConfig
import com.greentoad.turtlebody.mediapicker.util.ImageUtils
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Utils.Utility

/**
 * Screen for editing a post. It handles picking images or videos and choosing the transaction
 * type.
 */
class UpdatePostActivity : AppCompatActivity(),UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener,
    SelcetAdTpeAdapter.ClickToPost {
    var imageViewTransaction: ImageView? = null
    /**
     * Reused across picks and cleared each time, so it holds only the latest result.
     */
    var selectMediaList: ArrayList<UwMediaPickerMediaModel> = ArrayList()

    private fun showCamaraPermissionPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater

        val dialogView: View = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        // The dialog closes only through its two buttons, never by back press or by touching
        // outside.
        alertDialog.setCancelable(false)

        val txtHead: TextView = dialogView.findViewById(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your Camera"
        val txtDescription: TextView = dialogView.findViewById(R.id.txtDescription)
        txtDescription.text =
            "Callkisan uses this to capture pictures or videos and share them into the application"

        val txtDeny: TextView = dialogView.findViewById(R.id.txtDeny)
        val txtAllow: TextView = dialogView.findViewById(R.id.txtAllow)
        txtDeny.setOnClickListener { alertDialog.dismiss() }
        txtAllow.setOnClickListener {
            requestStoragePermission()
            alertDialog.dismiss()
        }
    }

    /**
     * Unlike showCamaraPermissionPopup, Allow here opens the system app settings instead of making
     * a runtime request.
     */
    private fun gotoCamaraAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater

        val dialogView: View = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)

        val txtHead: TextView = dialogView.findViewById(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your Camera"
        val txtDescription: TextView = dialogView.findViewById(R.id.txtDescription)
        txtDescription.text =
            "Callkisan uses this to  capture pictures or videos and share them into the application"

        val txtDeny: TextView = dialogView.findViewById(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow: TextView = dialogView.findViewById(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener { alertDialog.dismiss() }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            alertDialog.dismiss()
        }
    }

    /**
     * Storage version of the settings dialog. Only the text differs from gotoCamaraAppSettings.
     */
    private fun gotoGallaryAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater

        val dialogView: View = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)

        val txtHead: TextView = dialogView.findViewById(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription: TextView = dialogView.findViewById(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"

        val txtDeny: TextView = dialogView.findViewById(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow: TextView = dialogView.findViewById(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener { alertDialog.dismiss() }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            alertDialog.dismiss()
        }
    }

    /**
     * indicator selects the gallery mode once Allow is tapped.
     */
    private fun showGalleryPermissionPopup(indicator: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater

        val dialogView: View = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)

        val txtHead: TextView = dialogView.findViewById(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription: TextView = dialogView.findViewById(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"

        val txtDeny: TextView = dialogView.findViewById(R.id.txtDeny)
        val txtAllow: TextView = dialogView.findViewById(R.id.txtAllow)
        txtDeny.setOnClickListener { alertDialog.dismiss() }
        txtAllow.setOnClickListener {
            // indicator 1 opens the video gallery, anything else the image gallery
            if (indicator == 1) {
                requestToOpenImagePicker(
                    10,
                    UwMediaPicker.GalleryMode.VideoGallery,
                    ::openUwMediaPicker
                )
            } else {
                requestToOpenImagePicker(
                    9,
                    UwMediaPicker.GalleryMode.ImageGallery,
                    ::openUwMediaPicker
                )
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Up to six images by default, passed to the picker through ImageUtils.MEDIA_COUNT.
     */
    private fun imagePicker(size: Int = 6) {
        // ImageUtils fields are shared static state. They must be set before MediaPicker.with, and
        // they affect every later pick until changed.
        ImageUtils.MEDIA_COUNT = size
        ImageUtils.VIDEO = false

        // Request code 501 marks image picks and 502 marks video picks, so the two flows stay
        // apart.
        MediaPicker.with(this, 501)
            .setConfig(
                MediaPickerConfig()
                    .setUriPermanentAccess(false)
                    .setAllowMultiSelection(true)
                    .setShowConfirmationDialog(true)
                    .setScreenOrientation(1)
            )
            .setFileMissingListener(object : MediaPicker.MediaPickerImpl.OnMediaListener {
                override fun onMissingFileWarning() {
                    Toast.makeText(this@UpdatePostActivity, "some file is missing", Toast.LENGTH_LONG).show()                }
            })
            .onResult()
            .subscribe({ list ->
                handleGalleryResult(list, UwMediaPickerMediaType.IMAGE)
            }) { e ->
                e.printStackTrace()
            }
    }

    private fun videoPicker(size: Int = 1) {
        ImageUtils.VIDEO = true
        MediaPicker.with(this, 502)
            .setConfig(
                MediaPickerConfig()
                    .setUriPermanentAccess(false)
                    .setAllowMultiSelection(true)
                    .setShowConfirmationDialog(true)
                    .setScreenOrientation(1)
            )
            .setFileMissingListener(object : MediaPicker.MediaPickerImpl.OnMediaListener {
                override fun onMissingFileWarning() {
                    Toast.makeText(this@UpdatePostActivity, "some file is missing", Toast.LENGTH_LONG).show()
                }
            })
            .onResult()
            .subscribe({ list ->
                Log.e("size", "list size: ${list.size}")
                handleGalleryResult(list, UwMediaPickerMediaType.VIDEO)
            }) { e ->
                e.printStackTrace()
            }
    }


    /**
     * Every Uri is wrapped with the same media type, so one result is never a mix of images and
     * videos.
     */
    private fun handleGalleryResult(media: ArrayList<Uri>?, type: UwMediaPickerMediaType) {
        // Each picker result replaces the previous selection rather than adding to it. A null
        // result still reaches onMediaSelected, as an empty list.
        selectMediaList.clear()
        media?.forEach {
            selectMediaList.add(UwMediaPickerMediaModel(it.toString(), type))
        }
        onMediaSelected(selectMediaList)
    }
    private var dialogBuiilder: Dialog? = null
    /**
     * Set from the chosen transaction type in SelectType. It stays null until a type is chosen.
     */
    private var transactionId: String? = null


    companion object


    override fun ShowResponse(responce: String?) {
    }

    /**
     * The parameter is a transaction type, not an index. dialogBuiilder and imageViewTransaction
     * must both be set before this callback fires, or the !! throws.
     */
    override fun SelectType(position: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        transactionId = (position.transactionTypeID)
        // The selection dialog closes first, so it is gone even if the steps below throw.
        dialogBuiilder!!.dismiss()
        // With no image available, imageViewTransaction keeps whatever it showed before.
        if (position.whetherImageAvailable) {
            // The application context ties the load to the app, not to this activity's lifecycle.
            Glide.with(applicationContext).load(position.imageInformation.image250)
                .into(imageViewTransaction!!)
        }
        txtTransactionType!!.text = position.transactionTypeName
    }

}
