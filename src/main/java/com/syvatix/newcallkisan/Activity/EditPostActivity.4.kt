package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// This excerpt is one section of the EditPostActivity class. It holds the click and date
// handlers, the price and submit validation flow, the video thumbnail and upload preparation,
// the date label update, and the discard-changes dialog. The members below are declared in
// other sections and are used here:
//   val editTextTitle: EditText
//   val chipGroup: ChipGroup?
//   val editTextQuantity: EditText
//   val editTextPrice: EditText
//   val categoryData: Fetch_all_Home_Screen_Categories.Datum
//   val txtDate: TextView?
//   val editTextStatus: EditText
//   fun showBottomSheetDialogFragment()
//   private fun createImageFile(): File
//   private fun getPostRequestDataService()
//   private fun showTransactionPopup()
//   override fun onBackPressed()
//   private fun getDynamicLink(strExtension: String, imageBytes: File)
class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost,
    NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {
    private var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()

    private var isCategoryAdded = false
    private var isDropAddressAdded = false
    private var isVideoUploaded = false
    private var videoUri: Uri? = null

    private var whetherDateSelected = false

    private var userSelectedDate: String = ""

    private val myCalendar = Calendar.getInstance()

    private var mCommonMethods: CommonMethods? = null

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    fun onGalleryAddClick(view: View?) {
        // The gallery is capped at 7 items. The check is for equality, so it stops new media only
        // when the list holds exactly 7.
        if (uploadedMedia.size == 7) {
            mCommonMethods!!.showToast("You can't upload more than 7 media files")
        } else {
            showBottomSheetDialogFragment()
        }
    }

    /**
     * Code 100 identifies the category result when this activity gets it back.
     */
    fun onCategoryClick(view: View?) {
        startActivityForResult(
            Intent(
                this@EditPostActivity,
                CategoriesActivity::class.java
            ), 100
        )
    }

    fun onPhotoIconClick(view: View?) {
        showBottomSheetDialogFragment()
    }

    fun onVideoIconClick(view: View?) {
        showBottomSheetDialogFragment()
    }

    fun onAttachClick(view: View?) {
        showBottomSheetDialogFragment()
    }

    fun onUploadMediaClick(view: View?) {
        if (uploadedMedia.size == 7) {
            mCommonMethods!!.showToast("You can't upload more than 7 media files")
        } else {
            showBottomSheetDialogFragment()
        }
    }

    fun onLocationClick(view: View?) {
        val i = Intent(this@EditPostActivity, NewSearchLocationActivity::class.java)
        val movetodashboard = Bundle()
        movetodashboard.putInt("indicator", 1)
        i.putExtras(movetodashboard)
        startActivityForResult(i, 200)
    }

    fun onLocationTextClick(view: View?) {
        val i = Intent(this@EditPostActivity, NewSearchLocationActivity::class.java)
        val movetodashboard = Bundle()
        movetodashboard.putInt("indicator", 1)
        i.putExtras(movetodashboard)
        startActivityForResult(i, 200)
    }

    private val date =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }

    fun onDatePickerClick(v: View?) {
        val now = Calendar.getInstance() // Gets the current date and time
        val dialog = DatePickerDialog(
            this@EditPostActivity, date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )

        // Setting the minimum to the current moment keeps past days from being picked. Today stays
        // selectable.
        dialog.datePicker.minDate = now.timeInMillis
        dialog.show()
    }

    fun onSubmitClick(view: View?) {
        // Submitting checks only the category here. The remaining checks happen in the transaction
        // popup flow.
        if (isCategoryAdded) {
            showTransactionPopup()
        } else {
            Toast.makeText(this@EditPostActivity, "Please add category", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Drop location uses request code 300 and pickup uses 200. Both send indicator 1, so only the
     * request code tells the two results apart.
     */
    fun onDropLocationClick(view: View?) {
        val i = Intent(this@EditPostActivity, NewSearchLocationActivity::class.java)
        val movetodashboard = Bundle()
        movetodashboard.putInt("indicator", 1)
        i.putExtras(movetodashboard)
        startActivityForResult(i, 300)
    }

    fun onDropLocationTextClick(view: View?) {
        val i = Intent(this@EditPostActivity, NewSearchLocationActivity::class.java)
        val movetodashboard = Bundle()
        movetodashboard.putInt("indicator", 1)
        i.putExtras(movetodashboard)
        startActivityForResult(i, 300)
    }

    fun onTagsClick(view: View?) {
        val i = Intent(this@EditPostActivity, SearchAllTagsActivity::class.java)
        val movetodashboard = Bundle()
        // The current chip texts are passed under "data" only when at least one chip exists.
        // Otherwise the tag search starts empty.
        if (chipGroup!!.childCount > 0) {
            val tagdata = ArrayList<String?>()
            for (index in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(index) as Chip
                tagdata.add(chip.getText().toString())
            }
            movetodashboard.putSerializable("data", tagdata)
            i.putExtras(movetodashboard)
        }
        startActivityForResult(i, 400)
    }

    fun onTagsTextClick(view: View?) {
        val i = Intent(this@EditPostActivity, SearchAllTagsActivity::class.java)
        val movetodashboard = Bundle()
        if (chipGroup!!.childCount > 0) {
            val tagdata = ArrayList<String?>()
            for (index in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(index) as Chip
                tagdata.add(chip.getText().toString())
            }
            movetodashboard.putSerializable("data", tagdata)
            i.putExtras(movetodashboard)
        }
        startActivityForResult(i, 400)
    }

    fun onPriceDone(view: View?) {
        val strPrice = editTextPrice!!.text.trim().toString()
        // A price of only "." is cleared before validation, so it is treated as an empty price and
        // not as a number.
        if (strPrice.length == 1 && strPrice == ".") {
            editTextPrice!!.setText("")
            checkPriceValue()
        } else {
            checkPriceValue()
        }
    }

    /**
     * The checks run in this order: media, then title, then drop address and date (only for
     * categories that can be transported), then the request. With no media, status text alone is
     * enough to send the request.
     */
    private fun checkPriceValue() {
        val v = uploadedMedia.size
        if (v > 0) {
            if (editTextTitle!!.text.toString().length > 0) {
                if (categoryData.whetherCanTransport) {
                    if (isDropAddressAdded) {
                        if (whetherDateSelected) {
                            // A post that has a video first gets a thumbnail through gotoNextApi.
                            // Other posts go straight to the request.
                            if (isVideoUploaded) {
                                gotoNextApi()
                            } else {
                                getPostRequestDataService()
                            }
                        } else {
                            mCommonMethods!!.showToast("Please add available date")
                        }
                    } else {
                        mCommonMethods!!.showToast("Please add drop location")
                    }
                } else {
                    if (isVideoUploaded) {
                        gotoNextApi()
                    } else {
                        getPostRequestDataService()
                    }
                }
            } else {
                editTextTitle!!.error = "Please add title"
                editTextTitle!!.requestFocus()
            }
        } else {
            val editable: Editable = editTextStatus!!.text
            if (editable.length > 0) {
                getPostRequestDataService()
            } else {
                mCommonMethods!!.showToast("Please add gallery images or text status")
            }
        }
    }

    /**
     * Builds a full-screen thumbnail from the local video path and writes it as a quality-100 JPEG
     * into a new image file. getDynamicLink then gets that file and its extension.
     */
    private fun gotoNextApi() {
        var file: File? = null
        try {
            file = createImageFile()
        } catch (ignored: IOException) {
        }
        val filePath: String = videoUri!!.path!!
        val thumb = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
        )
        val bytes = ByteArrayOutputStream()
        thumb!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val bb = bytes.toByteArray()
        val fo = FileOutputStream(file!!.path)
        fo.write(bb)
        fo.close()
        val strExtension: String = Utility.getExtension(file.absolutePath)
        getDynamicLink(strExtension, file)
    }

    private fun updateLabel() {
        // Locale.US keeps ASCII digits in the label, and the month prints one-based. For example,
        // picker month index 2 and day 5 print as "05-03-" followed by the four-digit year.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        txtDate!!.text = sdf.format(myCalendar.time)
        userSelectedDate = sdf.format(myCalendar.time)
        // This flag is set only here. checkPriceValue needs it for categories that can be
        // transported.
        whetherDateSelected = true
    }

    /**
     * Focus is cleared from the text fields when this activity comes back from another one.
     */
    override fun onRestart() {
        super.onRestart()
        editTextQuantity.clearFocus()
        editTextTitle.clearFocus()
        editTextPrice.clearFocus()
    }

    private fun discardChangesPopUp() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this@EditPostActivity
        )
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(
            com.syvatix.newcallkisan.R.layout.layout_discard_changes,
            null
        )
        builder.setView(dialogView)
        val alertDialog2 = builder.create()
        try {
            val txtBlockUser: TextView =
                dialogView.findViewById(R.id.txtBlockUser)
            val txtBlock: TextView = dialogView.findViewById(R.id.txtBlock)
            val txtCancel: TextView = dialogView.findViewById(R.id.txtCancel)
            txtBlock.setOnClickListener {
                alertDialog2.dismiss()
                // This calls the superclass directly, skipping this class's own override of
                // onBackPressed, so confirming discard closes the screen.
                super@EditPostActivity.onBackPressed()
            }
            txtCancel.setOnClickListener { alertDialog2.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val window = alertDialog2.window
        // The window exists once create() has run, so its gravity and animation can be set before
        // show().
        window!!.setGravity(Gravity.CENTER)
        alertDialog2.window!!.attributes
            .windowAnimations = com.syvatix.newcallkisan.R.style.DialogAnimation
        alertDialog2.show()
    }
}
