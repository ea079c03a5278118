package com.syvatix.newcallkisan.Activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Utils.Utility
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

class UpdatePostActivity : AppCompatActivity(), NewGalleryUploadedAdapter.OnClickListener,
    UpdatePostService.VideoUploadServiceCallBack, SelcetAdTpeAdapter.ClickToPost {
    private var colorPosition = 0
    private var fontPosition = 0

    private var mCommonMethods: CommonMethods? = null

    private var isVideoUploaded = false
    private var isNewVideoUploaded = false
    private var isDropAddressAdded = false
    private var whetherDateSelected = false

    private var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()

    private val myCalendar = Calendar.getInstance()

    lateinit var categoryData: Fetch_all_Home_Screen_Categories.Datum

    // Stores the picked date and refreshes the date label
    private val onDateSet = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
        myCalendar.set(Calendar.YEAR, year)
        // DatePicker months are zero-based, like Calendar.MONTH, so the value is stored unchanged.
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        updateLabel()
    }


    fun onClick(view: View) {

        when (view.id) {
            R.id.back_icon -> { onBackPressed()
            }

            R.id.media_sheet -> showBottomSheetDialogFragment()

            R.id.edit_picker -> {
                val datePickerDialog = DatePickerDialog(
                    this,
                    onDateSet,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DATE)
                )
                val instance = Calendar.getInstance()
                // Past days cannot be picked because the earliest allowed date is the moment the
                // dialog opens.
                datePickerDialog.datePicker.minDate = instance.timeInMillis
                datePickerDialog.show()

            }

            R.id.text_media_add -> {
                // Adding is blocked once the list holds exactly 7 items.
                if (uploadedMedia.size == 7) {
                    mCommonMethods!!.showToast("You can't upload more than 7 media files")

                } else {
                    showBottomSheetDialogFragment()
                }

            }


            // Both first-location views use request code 200 and both second-location views use
            // 300. Only the request code tells the result apart, since the indicator extra is
            // always 1.
            R.id.location_1 -> {
                val intent = Intent(this, NewSearchLocationActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("indicator", 1)
                intent.putExtras(bundle)
                startActivityForResult(intent, 200)
            }

            R.id.location_1a -> {
                val intent = Intent(this, NewSearchLocationActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("indicator", 1)
                intent.putExtras(bundle)
                startActivityForResult(intent, 200)
            }

            R.id.location_2 -> {
                val intent = Intent(this, NewSearchLocationActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("indicator", 1)
                intent.putExtras(bundle)
                startActivityForResult(intent, 300)
            }
            R.id.location_2a -> {
                val intent = Intent(this, NewSearchLocationActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("indicator", 1)
                intent.putExtras(bundle)
                startActivityForResult(intent, 300)
            }

            R.id.tags -> {

                val intent = Intent(this, SearchAllTagsActivity::class.java)
                val bundle = Bundle()

                // The current chip texts are sent as "data" so the tag screen can preselect them.
                // With no chips, the intent carries no extras at all.
                if (chipGroup.childCount > 0) {
                    val inputStringList: MutableList<String> = ArrayList()
                    for (i in 0 until chipGroup.childCount) {
                        val childAt = chipGroup.getChildAt(i)
                        if (childAt != null) {
                            val data = (childAt as Chip).text.toString()
                            inputStringList.add(data)
                        } else {
                            // A missing child aborts the click with this exception instead of
                            // sending a partial tag list.
                            throw NullPointerException("null cannot be cast to non-null type com.google.android.material.chip.Chip")
                        }
                    }

                    // The list is backed by java.util.ArrayList, which is Serializable, so the
                    // cast holds.
                    bundle.putSerializable("data", inputStringList as Serializable)
                    intent.putExtras(bundle)
                }

                startActivityForResult(intent, 400)
            }

            R.id.tags_2 -> {
                val intent = Intent(this, SearchAllTagsActivity::class.java)
                val bundle = Bundle()

                if (chipGroup.childCount > 0) {
                    val inputStringList: MutableList<String> = ArrayList()
                    for (i in 0 until chipGroup.childCount) {
                        val childAt = chipGroup.getChildAt(i)
                        if (childAt != null) {
                            val data = (childAt as Chip).text.toString()
                            inputStringList.add(data)
                        } else {
                            throw NullPointerException("null cannot be cast to non-null type com.google.android.material.chip.Chip")
                        }
                    }

                    bundle.putSerializable("data", inputStringList as Serializable)
                    intent.putExtras(bundle)
                }

                startActivityForResult(intent, 400)
            }

            R.id.text_customize -> {
                // Fonts cycle round. With 3 fonts, positions go 0, 1, 2, then back to 0.
                if (Utility.fonts.size - 1 == fontPosition) {
                    fontPosition = 0
                } else {
                    fontPosition += 1
                }
                Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
            }

            R.id.text_bg_changer -> {
                // Background colours cycle the same way, wrapping to 0 after the last index.
                if (Utility.colors.size - 1 == colorPosition) {
                    colorPosition = 0
                } else {
                    colorPosition += 1
                }
                Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
            }


            // Category, location (200/300) and tag (400) picks are told apart by request code when
            // results come back.
            R.id.edit_category -> {
                val intent = Intent(this, CategoriesActivity::class.java)
                startActivityForResult(intent, 100)
            }

            R.id.edit_transaction -> {

                showTransactionPopup()
            }

            // Nothing happens, not even a toast, until a category has been chosen and categoryData
            // is set.
            R.id.post_adnext -> {
                if (this::categoryData.isInitialized) {
                    // Transport categories need a drop address and a date before moving on. Other
                    // categories skip both checks.
                    if (categoryData.whetherCanTransport) {
                        if (isDropAddressAdded) {

                            if (whetherDateSelected){

                                //check for price integrity here
                                val trim = editTextPrice.text.trim().toString()
                                // A price that is only a dot, such as " . " after trimming, is
                                // cleared so an empty price goes forward instead of an unparseable
                                // one.
                                if (trim.length == 1 && trim == ".") {
                                    editTextPrice.setText("")
                                    goToNext()
                                } else {
                                    goToNext()
                                }

                            }else{
                                mCommonMethods!!.showToast("Please add selected date")

                            }
                        } else {
                            mCommonMethods!!.showToast("Please add drop address")
                        }
                    } else {


                        //check for price integrity here
                        val trim = editTextPrice.text.trim().toString()
                        if (trim.length == 1 && trim == ".") {
                            editTextPrice.setText("")
                            goToNext()
                        } else {
                            goToNext()
                        }

                    }
                }
            }

        }
    }


    /**
     * Decides whether the post has enough content to send. It then triggers the request data
     * service.
     */
    private fun goToNext() {

        if (uploadedMedia.size > 0) {
            // isNewVideoUploaded is only recomputed when a video was already uploaded. Otherwise
            // it keeps its earlier value. A new video is an item with mediType 2 that is flagged
            // isNewlyAdded.
            if (isVideoUploaded) {
                var isContaindsNewVideo = false
                for (data in uploadedMedia) {
                    if (data.mediType == 2 && data.isNewlyAdded) {
                        isContaindsNewVideo = true
                        break
                    }
                }

                isNewVideoUploaded = isContaindsNewVideo
                getPostRequestDataService()
            } else {
                getPostRequestDataService()
            }
        } else {
            // With no media, a non-blank description is the only thing that lets the post
            // continue.
            if (!editTextStatus.text.trim().isEmpty()) {
                getPostRequestDataService()
            } else {
                mCommonMethods!!.showToast("Please add Media or Description")
            }
        }
    }

}
