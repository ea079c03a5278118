package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.google.android.material.card.MaterialCardView
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Services.Upload_Service
import java.util.Calendar

/**
 * The activity implements the three listener interfaces, so it can be handed to both adapters and
 * the upload service as their callback.
 */
class EditPostActivity : AppCompatActivity(),SelcetAdTpeAdapter.ClickToPost,NewGalleryUploadedAdapter.OnClickListener,Upload_Service.VideoUploadServiceCallBack {
    var currentPos = 0
    /**
     * Starts at -1, which is not a valid list index, so it cannot be mistaken for the first item.
     */
    var position = -1
    var colorPosition = 0
    var fontPosition = 0
    var userSelectedDate = ""
    var latitude:Double? = null
    var longitude:Double? = null
    var videoUri:Uri? = null
    var mCurrentPhotoPath:String? = null
    var mCurrentVideoPath:String? = null
    /**
     * Each lateinit view must be assigned before first use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txtDate:TextView
    lateinit var edtTxtMessage:EditText
    lateinit var recyclerStoreCategory:RecyclerView
    lateinit var recyclerAddMedia:RecyclerView
    lateinit var scrollViewBody:ScrollView
    lateinit var btn_post:Button
    lateinit var layoutUserLocation:RelativeLayout
    lateinit var layoutDatePicker:LinearLayout
    var isVideoUploaded = false
    var whetherDateSelected = false
    /**
     * Activity result launchers must be registered before the activity reaches the STARTED state.
     */
    lateinit var registerPhoto:ActivityResultLauncher<Intent>
    lateinit var registerVideo:ActivityResultLauncher<Intent>
    lateinit var imgChangeTextFont:ImageView
    lateinit var imgChangeBackgroundColor:ImageView
    lateinit var editTextStatus:EditText
    lateinit var textBackgroundLayout:RelativeLayout
    var isChangesAdded = false
    lateinit var cardViewStatus:MaterialCardView
    /**
     * Holds the date and time at which the activity was constructed, in the default time zone.
     */
    val myCalendar = Calendar.getInstance()
    var address:String = ""
    var isDropAddressAdded = false
     var selectMediaList = arrayListOf<UwMediaPickerMediaModel>()


}
