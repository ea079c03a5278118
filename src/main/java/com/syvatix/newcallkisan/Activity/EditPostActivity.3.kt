package com.syvatix.newcallkisan.Activity

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility
import java.util.Calendar

/**
 * Screen for editing an existing post. The post arrives as the Serializable "Data" extra, and the
 * "indicator" extra chooses which checks publishing applies.
 */
class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost, NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {

    lateinit var editTextStatus : EditText
    lateinit var cardViewStatus : MaterialCardView
    lateinit var img_upload : ImageButton
    lateinit var LL_uploadimage : LinearLayout
    lateinit var Rl_imageupload : RelativeLayout
    lateinit var txtUserLocation: TextView
    lateinit var imageViewBack: ImageView
    lateinit var txtPublish: TextView
    lateinit var editTextTitle: EditText
    lateinit var recyclerViewGallary: RecyclerView
    lateinit var chipGroup: ChipGroup
    lateinit var addtags: LinearLayout
    lateinit var layoutLocation: RelativeLayout
    lateinit var layoutImagesTotal: LinearLayout
    lateinit var textBackgroundLayout: RelativeLayout
    lateinit var layoutUserLocation: RelativeLayout
    lateinit var txtDate: TextView
    lateinit var layoutDatePicker: LinearLayout
    lateinit var editTextPrice: EditText
    lateinit var editTextQuantity: EditText
    lateinit var txtDestinationLocation: TextView
    lateinit var layoutSelectCategory: LinearLayout
    lateinit var layoutSelectTransaction: LinearLayout
    lateinit var layoutTransport: LinearLayout
    lateinit var imageViewCategory: ImageView
    lateinit var txtCategoryName: TextView
    lateinit var imageViewTransaction: ImageView
    lateinit var txtTransactionType: TextView
    private lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var progressDialog : ProgressDialog

    private var album: ListAllPostData? = null

    private var transactionId : String? = null
    private var categoryID : String? = null

    private var placeId : String? = null
    private var dropPlaceId : String? = null

    /**
     * 1 or 2 from the "indicator" extra. Any other value, including the 0 default when the extra
     * is absent, means publishing does nothing.
     */
    private var indicator = 0

    /**
     * These flags gate publishing. Category is checked for indicator 1; date and drop location are
     * checked for indicator 2.
     */
    private var whetherDateSelected = false
    private var isCategoryAdded = false
    private var isDropAddressAdded = false
    private var WhetherTransport = false

    private var colorPosition: Int = 0
    private var fontPosition: Int = 0

    private var galleryAdapter: NewGalleryUploadedAdapter? = null
    /**
     * Backing list shared with galleryAdapter. Change it in place and notify the adapter rather
     * than replacing the list.
     */
    private var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()

    private var albumListTags: List<String>? = null

    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView

    private var serviceCallBack: Upload_Service.VideoUploadServiceCallBack? = null


}
