package com.syvatix.newcallkisan.Activity

import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.google.android.material.card.MaterialCardView
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Services.UpdatePostService
import java.util.Calendar

/**
 * Receives callbacks from the post upload service, from clicks in the uploaded-gallery adapter and
 * from ad type selection in the adapter.
 */
class UpdatePostActivity : AppCompatActivity(),
    UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener,
    SelcetAdTpeAdapter.ClickToPost {

    var isVideoUploaded: Boolean = false
    var serviceCallBack: UpdatePostService.VideoUploadServiceCallBack? = null
    var thumbNailaImageID: String? = null
    var mCurrentPhotoPath: String? = null
    var mCurrentVideoPath: String? = null
    var isStatusChanged: Boolean = false
    var isNewVideoUploaded: Boolean = false

    lateinit var destinationLocation: TextView

    var videoUri: Uri? = null
    var isChangesAdded: Boolean = false
    var whetherDateSelected: Boolean = false
    lateinit var txtDate: TextView
    var userSelectedDate: String = ""
    lateinit var layoutDatePicker: LinearLayout
    /**
     * Holds the current date and time in the default time zone from when the activity was created.
     */
    val myCalendar: Calendar = Calendar.getInstance()

    var transactionUrl: String = ""
    var transactionName: String = ""


    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var switchComments: Switch
    /**
     * Must be assigned before onRestart runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var editTextStatus: EditText

    var fontPosition: Int = 0

    lateinit var layoutUserLocation: RelativeLayout
    var isTitleChanged: Boolean = false

    lateinit var imgEditTransaction: ImageView
    lateinit var imgEditCategory: ImageView
    lateinit var switchCall: Switch

    lateinit var imgChangeTextFont: ImageView
    lateinit var cardViewStatus: MaterialCardView
    var colorPosition: Int = 0
    lateinit var textBackgroundLayout: RelativeLayout

    var selectMediaList: ArrayList<UwMediaPickerMediaModel> = ArrayList()


    /**
     * Runs when the activity comes back after being stopped; focus is cleared so no edit field
     * resumes holding the cursor.
     */
    override fun onRestart() {
        super.onRestart()
        editTextQuantity.clearFocus()
        editTextTitle.clearFocus()
        editTextStatus.clearFocus()
        editTextPrice.clearFocus()
    }
}
