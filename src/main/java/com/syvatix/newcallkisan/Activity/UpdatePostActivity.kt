package com.syvatix.newcallkisan.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.net.Uri
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Adapters.UploadedGalleryAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Services.UpdatePostService
import java.util.ArrayList
import java.util.Calendar

/**
 * The activity itself is the listener for the upload service and both adapters, so those callbacks
 * arrive here.
 */
class UpdatePostActivity : AppCompatActivity(),
    UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener,
    SelcetAdTpeAdapter.ClickToPost {

    /**
     * Every lateinit view must be assigned before first use, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txtPublish: TextView
    lateinit var editTextTitle: EditText
    lateinit var cardViewStatus: MaterialCardView
    lateinit var img_upload: ImageButton
    lateinit var editTextQuantity: EditText
    lateinit var editTextPrice: EditText
    lateinit var editTextStatus: EditText
    lateinit var destinationLocation: TextView

    //--Show Helper Panels
    lateinit var layoutTransport: LinearLayout
    lateinit var layoutSelectTransaction: LinearLayout
    lateinit var layoutSelectCategory: LinearLayout
    lateinit var layoutLocation: RelativeLayout
    lateinit var layoutDatePicker: LinearLayout

    //--Chip Options
    lateinit var chipGroup: ChipGroup
    lateinit var txtDate: TextView
    lateinit var recyclerViewGallary: RecyclerView
    lateinit var switchComments: Switch
    lateinit var switchCall: Switch

    lateinit var txtCategoryName: TextView
    lateinit var imageViewCategory: ImageView
    lateinit var imgEditCategory: ImageView

    lateinit var txtTransactionType: TextView
    lateinit var imageViewTransaction: ImageView
    lateinit var imgEditTransaction: ImageView

    lateinit var layoutImagesTotal: LinearLayout
    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var textBackgroundLayout: RelativeLayout
    private var isChangesAdded: Boolean = false
    private var isStatusChanged: Boolean = false
    var isTagsAdded: Boolean = false
    private var isTitleChanged: Boolean = false
    var isCategoryAdded: Boolean = false
    lateinit var LL_uploadimage: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout
    lateinit var addtags: LinearLayout
    lateinit var txtUserLocation: TextView
    lateinit var layoutUserLocation: RelativeLayout

    private var fontPosition = 0
    var indicator: Int = 0
    var indicatorPicker: Int = 0
    private var isVideoUploaded: Boolean = false
    /**
     * Both galleryImages and uploadedMedia are separate mutable lists of the same type; adding to
     * one does not change the other.
     */
    var galleryImages: MutableList<GalleryArrayRequestPojo> = mutableListOf()
    /**
     * Created once per activity instance with the current time in the default time zone, so it
     * keeps its value until changed.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    var progressDialog: ProgressDialog? = null
    lateinit var imageViewBack: ImageView
    private var videoUri: Uri? = null

    private var serviceCallBack: UpdatePostService.VideoUploadServiceCallBack? = null
    /**
     * Nullable but starts as an empty string, so readers must handle both null and empty.
     */
    private var userSelectedDate: String? = ""

    private var whetherDateSelected: Boolean = false

    var WhetherTransport: Boolean = false
    private var isNewVideoUploaded: Boolean = false

    //-----Setting Location
    var isDropAddressAdded: Boolean = false
    var placeId: String? = null
    var dropPlaceId: String? = null

    private var colorPosition = 0
    var mAllsharedPreference: Allsharedpreference? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; no default
     * category exists.
     */
    lateinit var categoryData: Fetch_all_Home_Screen_Categories.Datum
    var categoryID: String? = null
    var transactionId: String? = null
    var uploadedGalleryAdapter: UploadedGalleryAdapter? = null
    var mCommonMethods: CommonMethods? = null
    private var mCurrentVideoPath: String? = null
    private var mCurrentPhotoPath: String? = null
    private var thumbNailaImageID: String? = null
    var albumListTags: List<String>? = null
    var album: ListAllPostData? = null
    private var transactionUrl: String = ""
    private var transactionName: String = ""
    private var selectMediaList = ArrayList<UwMediaPickerMediaModel>();
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = arrayListOf()
    var galleryAdapter: NewGalleryUploadedAdapter? = null
    var dialogBuiilder: Dialog? = null

    companion object {
        /**
         * Request codes must stay distinct so result and permission callbacks can tell which
         * request answered; 9, 10, 11 and 123 do not overlap.
         */
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE = 9
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO = 10
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO = 11
        private const val STORAGE_PERMISSION_CODE = 123

        /**
         * Runs once per process, when the class is first loaded, and sets a global AppCompat flag
         * that lets vector drawables referenced from resources inflate on older API levels.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }


}
