package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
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
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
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
import com.syvatix.newcallkisan.BuildConfig
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Utils.Utility
import java.util.Calendar

/**
 * This screen edits an existing post passed in as "Data". It prefills every field, tracks edits
 * through the change flags, and publishes through UpdatePost.
 */
class UpdatePostActivity : AppCompatActivity(), UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener, SelcetAdTpeAdapter.ClickToPost {

    lateinit var switchComments: Switch
    lateinit var switchCall: Switch
    lateinit var imgEditTransaction: ImageView
    private var album: ListAllPostData? = null
    lateinit var txtDate: TextView
    lateinit var imgEditCategory: ImageView

    lateinit var textBackgroundLayout: RelativeLayout
    lateinit var editTextStatus: EditText
    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var cardViewStatus: MaterialCardView
    private var userSelectedDate = ""

    lateinit var LL_uploadimage: LinearLayout
    lateinit var layoutImagesTotal: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout

    lateinit var txtUserLocation: TextView
    lateinit var img_upload: ImageButton
    lateinit var layoutLocation: RelativeLayout
    lateinit var addtags: LinearLayout
    lateinit var layoutUserLocation: RelativeLayout

    lateinit var imageViewBack: ImageView

    lateinit var destinationLocation: TextView

    lateinit var txtPublish: TextView
    //tags
    private var albumListTags: List<String>? = null
    private var isTagsAdded = false
    private var isCategoryAdded: Boolean = false

    private var transactionId: String? = null
    private var WhetherTransport: Boolean = false
    private var dropPlaceId: String? = null
    private var whetherDateSelected: Boolean = false
    private var isDropAddressAdded: Boolean = false

    lateinit var layoutDatePicker: LinearLayout
    lateinit var layoutSelectTransaction: LinearLayout
    lateinit var layoutTransport: LinearLayout
    lateinit var layoutSelectCategory: LinearLayout
    private var progressDialog: ProgressDialog? = null
    private var transactionName = ""
    lateinit var recyclerViewGallary: RecyclerView
    private var galleryAdapter: NewGalleryUploadedAdapter? = null

    private var isVideoUploaded: Boolean = false
    private var indicator = 0;

    lateinit var chipGroup: ChipGroup
    private var placeId: String? = null  // place Id for api
    //upload images
    private var uploadedMedia = mutableListOf<GalleryArrayRequestPojo>()

    private lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var editTextQuantity: EditText
    lateinit var editTextPrice: EditText
    lateinit var txtCategoryName: TextView
    lateinit var txtTransactionType: TextView
    lateinit var imageViewCategory: ImageView
    lateinit var imageViewTransaction: ImageView

    private var categoryID: String? = null
    private var transactionUrl = ""
    private var colorPosition = 0
    private var fontPosition = 0
    lateinit var editTextTitle: EditText
    private lateinit var serviceCallBack: UpdatePostService.VideoUploadServiceCallBack



}
