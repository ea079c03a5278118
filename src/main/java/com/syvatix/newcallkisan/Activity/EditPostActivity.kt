/*
 * Edits a post: the "Data" extra fills the form, the user changes category, transaction type,
 * tags, locations, transport date and media, and publishing validates the form and starts a
 * background service that sends the request. Child screens and the camera answer in
 * onActivityResult under request codes 100, 200, 300, 400, 888, 13 and 14. uploadedMedia is the
 * one list shared with the gallery adapter, and isVideoUploaded with videoUri mark the single
 * video it may hold. With a video, publishing first uploads a thumbnail to a presigned URL.
 * isChangesAdded and uploadedMedia decide whether back asks before discarding.
 */
package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.greentoad.turtlebody.mediapicker.MediaPicker
import com.greentoad.turtlebody.mediapicker.core.MediaPickerConfig
import com.greentoad.turtlebody.mediapicker.util.ImageUtils
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Adapters.UploadedGalleryAdapter
import com.syvatix.newcallkisan.Fragments.FileChooserBottomSheet
import com.syvatix.newcallkisan.Pojo.AdditionalInformation
import com.syvatix.newcallkisan.Pojo.CreatePostResponse
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.StatusUploadService
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Acts as the listener for ad-type selection, gallery item clicks and upload service results, so
 * each of those can report straight back to this screen.
 *
 * The activity implements the three listener interfaces, so it can be handed to both adapters and
 * the upload service as their callback.
 *
 * Screen for creating or editing a post; it also receives ad-type picks, gallery clicks and video
 * upload service callbacks.
 *
 * Screen for editing an existing post. The post arrives as the Serializable "Data" extra, and the
 * "indicator" extra chooses which checks publishing applies.
 */
class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost,
    NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {
    /**
     * Title for media posts. It is hidden while the post is a text status, and its text is copied
     * to or from editTextStatus whenever the screen switches between the two modes.
     */
    lateinit var editTextTitle: EditText
    /**
     * Card holding the text-status editor; it is shown while the post is a text status with
     * nothing in uploadedMedia, and hidden as soon as media is added.
     */
    lateinit var cardViewStatus: MaterialCardView
    lateinit var layoutSelectCategory: LinearLayout
    lateinit var layoutSelectTransaction: LinearLayout
    /**
     * Background behind the status text, coloured from colorPosition through
     * Utility.setBackgroundColor.
     */
    lateinit var textBackgroundLayout: RelativeLayout
    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var imgChangeTextFont: ImageView
    lateinit var imageViewCategory: ImageView
    lateinit var imageViewTransaction: ImageView
    lateinit var txtTransactionType: TextView
    lateinit var imageViewBack: ImageView
    lateinit var txtPublish: TextView
    lateinit var layoutLocation: RelativeLayout
    lateinit var txtUserLocation: TextView
    lateinit var txtDestinationLocation: TextView

    lateinit var layoutUserLocation: RelativeLayout
    lateinit var layoutDatePicker: LinearLayout
    lateinit var txtDate: TextView

    lateinit var editTextPrice: EditText
    lateinit var editTextQuantity: EditText
    lateinit var editTextTags: EditText
    lateinit var layoutImagesTotal: LinearLayout
    lateinit var recyclerViewGallary: RecyclerView

    lateinit var addtags: LinearLayout

    lateinit var editTextStatus: EditText
    lateinit var chipGroup: ChipGroup
    /**
     * Indexed by adapter position in status and onError, alongside selectMediaList, to mark items
     * as uploaded or failed.
     */
    var galleryImages: MutableList<GalleryArrayRequestPojo> = ArrayList()
    /**
     * Media shown in the horizontal gallery and sent with the post. The gallery adapter is built
     * over this same list object, so each add or remove here must be followed by a notify call on
     * galleryAdapter. Image entries use media type 1 and video entries 2.
     */
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()
    lateinit var txtCategoryName: TextView
    /**
     * The post being edited, read from the "Data" extra in onCreate; the !! reads that follow
     * assume the extra was present.
     */
    var album: ListAllPostData? = null
    var albumListTags: List<String>? = null
    /**
     * Category sent with the post; it starts as the post's own and is replaced by a pick from the
     * categories screen.
     */
    var categoryID: String? = null
    /**
     * Image ID of the video thumbnail, set from getDynamicLink's response (or imageUpload's) and
     * sent as thumbnailImageId.
     */
    var thumbNailaImageID: String? = null
    /**
     * Place ID of the drop location; sent only when WhetherTransport is true.
     */
    var dropPlaceId: String? = null
    /**
     * Transaction type sent with the post: set from the post, from the server, from SelectType, or
     * to "1" when the type popup is closed with its dismiss icon.
     */
    var transactionId: String? = null
    /**
     * Lets publishing pass the category check under indicator 1 and lets onSubmitClick open the
     * transaction popup.
     */
    var isCategoryAdded: Boolean = false
    /**
     * Set only when the tag screen returns a result; until then getPostRequestDataService sends an
     * empty tag list instead of reading the chips.
     */
    var isTagsAdded: Boolean = false
    /**
     * Transport date sent as transportationDate. The date pickers write it as day-month-year with
     * two-digit day and month; for example day 5 with month index 2 becomes "05-03-" followed by
     * the year.
     */
    var userSelectedDate: String = ""
    var mCommonMethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Callback handed to Upload_Service when a new post is sent; onCreate points it at this
     * activity.
     */
    var serviceCallBack: Upload_Service.VideoUploadServiceCallBack? = null
    lateinit var img_upload:ImageButton

    lateinit var layoutTransport: LinearLayout
    /**
     * Whether the current category allows transport. When true, publishing also needs a drop
     * location and a date, and the request carries drop_PlaceID and transportationDate.
     */
    var WhetherTransport: Boolean = false


    /**
     * Category of the post as the transaction popup needs it. It is lateinit, so it must be set
     * from the post (indicator 1), from fetchUserPostDetails (indicator 2) or from a category pick
     * before showTransactionPopup reads it.
     */
    lateinit var categoryData: Fetch_all_Home_Screen_Categories.Datum


    /**
     * Holds the date chosen through onDatePickerClick, so reopening that picker starts at the last
     * choice.
     */
    private val myCalendar = Calendar.getInstance()

    companion object {
        // Request codes 9, 10 and 11 for the media permission requests; IMAGE, VIDEO and BOTH
        // below carry the same values and route the answers in onRequestPermissionsResult.
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO: Int = 10
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE: Int = 9
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO: Int = 11
        // Equals the literal 123 under which requestStoragePermission asks for the camera
        // permission and onRequestPermissionsResult answers.
        private const val STORAGE_PERMISSION_CODE = 123

        // Runs once when the class is initialized, before any instance exists, so vector drawables
        // can be loaded from resources on every instance of this screen.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        // Matched in onRequestPermissionsResult against the codes 9 and 10 that
        // requestToOpenImagePicker is given, and 11 for a combined gallery.
        private const val IMAGE = 9
        private const val VIDEO = 10
        private const val BOTH = 11
    }

    var galleryAdapter: NewGalleryUploadedAdapter? = null
    var uploadedGalleryAdapter: UploadedGalleryAdapter? = null
    /**
     * Transaction-type dialog; showTransactionPopup replaces it on each call and SelectType
     * dismisses it.
     */
    var dialogBuiilder: Dialog? = null

    /**
     * True once a transport date is known, either from the post or from a picker; publishing
     * checks it only for transport categories.
     */
    private var whetherDateSelected: Boolean = false
    /**
     * Media records built by handleGalleryResult before they reach onMediaSelected; status and
     * onError also update their upload flags.
     */
    private var selectMediaList: ArrayList<UwMediaPickerMediaModel> = ArrayList()
    /**
     * Place ID of the user's location, taken from the post, the server or the location screen's
     * "addressId" result.
     */
    var placeId: String? = null
    /**
     * Copied from the "indicator" extra; 1 fills category data from the post, 2 fetches it from
     * the server and turns publishing into an update. Any other value, including the 0 given when
     * the extra is absent, leaves the publish button doing nothing.
     */
    var indicator = 0
    /**
     * Chooser action waiting on the camera permission: 1 takes a photo and 4 records a video, read
     * by openAccordingly.
     */
    var indicatorPicker = 0
    /**
     * True while uploadedMedia holds a video. It raises the chooser's limit from 6 to 7 entries,
     * blocks a second video and makes publishing upload a thumbnail first. Other classes can read
     * it, but only this class sets it.
     */
    var isVideoUploaded: Boolean = false
        private set

    lateinit var LL_uploadimage: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout

    /**
     * Any edit since the screen opened; together with uploadedMedia it decides whether back shows
     * the discard dialog.
     */
    private var isChangesAdded = false
    /**
     * True once a drop location exists; a transport category can't be published until it is.
     */
    private var isDropAddressAdded = false

    /**
     * Font and background indexes for a text status, loaded from the post's additional information
     * and sent back in addInfo.
     */
    private var fontPosition = 0
    private var colorPosition = 0

    /**
     * Absolute path of the last file made by createImageFile; the camera result under 13 reads it.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Absolute path of the file made by createVideoFile; the video capture result under 14 reads
     * it.
     */
    private var mCurrentVideoPath: String? = null

    /**
     * The video in uploadedMedia; its path is used for the thumbnail and sent as videoUrl.
     * onRemove clears it together with the video entry.
     */
    private var videoUri: Uri? = null


    /**
     * Binds the views, wires each click to its picker or child screen, fills the form from the
     * "Data" extra and only then adds the text watchers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_post)

        // Upload_Service receives this as its callback when getPostRequestDataService sends a new
        // post.
        serviceCallBack = this@EditPostActivity
        progressDialog = ProgressDialog(this)
        mCommonMethods =  CommonMethods(this)
        mAllsharedPreference  = Allsharedpreference(applicationContext)

        addtags = findViewById(R.id.addtags)
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout)
        editTextStatus = findViewById(R.id.editTextStatus)
        imgChangeTextFont = findViewById(R.id.imgChangeTextFont)
        imgChangeBackgroundColor = findViewById(R.id.imgChangeBackgroundColor)
        cardViewStatus = findViewById(R.id.cardViewStatus)
        LL_uploadimage = findViewById(R.id.LL_uploadimage)
        txtUserLocation = findViewById(R.id.presentlocation)
        layoutImagesTotal = findViewById(R.id.layoutImagesTotal)
        Rl_imageupload = findViewById(R.id.Rl_imageupload)
        img_upload = findViewById(R.id.img_upload)
        layoutLocation = findViewById(R.id.layoutLocation)
        layoutUserLocation = findViewById(R.id.layoutUserLocation)
        // This one view is resolved through com.callkisan.android.R, not this package's R.
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack)
        txtPublish = findViewById(R.id.txtPublish)
        txtDate = findViewById(R.id.txtDate)
        txtDestinationLocation = findViewById(R.id.txtDestinationLocation)
        layoutDatePicker = findViewById(R.id.layoutDatePicker)
        layoutSelectTransaction = findViewById(R.id.layoutSelectTransaction)
        layoutTransport = findViewById(R.id.layoutTransport)
        recyclerViewGallary = findViewById(R.id.recyclergallery)
        chipGroup = findViewById(R.id.chipGroup)
        editTextQuantity = findViewById(R.id.editTextQuantity)
        editTextPrice = findViewById(R.id.editTextPrice)
        txtCategoryName = findViewById(R.id.txtCategoryName)
        txtTransactionType = findViewById(R.id.txtTransactionType)
        imageViewCategory = findViewById(R.id.imageViewCategory)
        imageViewTransaction = findViewById(R.id.imageViewTransaction)
        editTextTitle = findViewById(R.id.editTextTitle)
        layoutSelectCategory = findViewById(R.id.layoutSelectCategory)

        // Closes without the discard check that onBackPressed applies.
        imageViewBack.setOnClickListener {
            finish()
        }

        //while the status box has focus, keep the parent from intercepting touches so the box scrolls itself
        editTextStatus.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (editTextStatus.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })

        img_upload!!.setOnClickListener{
            showBottomSheetDialogFragment()
        }

        layoutSelectCategory.setOnClickListener{
            val intent = Intent(applicationContext, CategoriesActivity::class.java)
            intent.putExtra("pagetype", "1")
            // 100 is the request code under which the chosen category comes back.
            startActivityForResult(intent, 100)

        }

        // Only swaps the empty-media prompt for the upload row; the chooser opens from the row's
        // own click.
        LL_uploadimage!!.setOnClickListener{
            LL_uploadimage!!.visibility = View.GONE
            Rl_imageupload!!.visibility = View.VISIBLE
        }

        Rl_imageupload!!.setOnClickListener{
            showBottomSheetDialogFragment()
        }

        layoutImagesTotal.setOnClickListener{
            showBottomSheetDialogFragment()
        }

        img_upload!!.setOnClickListener{
            showBottomSheetDialogFragment()
        }

        // 200 marks the answer as the user's location in onActivityResult.
        layoutUserLocation.setOnClickListener{
            val intent = Intent(applicationContext, NewSearchLocationActivity::class.java)
            startActivityForResult(intent, 200)
        }

        txtUserLocation.setOnClickListener{
            val intent = Intent(applicationContext, NewSearchLocationActivity::class.java)
            startActivityForResult(intent, 200)
        }

        // Used by the layout's date picker; it marks a change as well as storing the date. The
        // shown text goes through Utility.getOrderDate, while userSelectedDate keeps the fixed
        // two-digit format.
        val DOBListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

            val date2 = dayOfMonth.toString() + "-" + (monthOfYear + 1).toString() + "-" + year.toString()
            txtDate.text = Utility.getOrderDate(date2)
            userSelectedDate = String.format(Locale.US, "%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year)
            whetherDateSelected = true
            isChangesAdded = true

        }

        layoutDatePicker.setOnClickListener {

            val dpd: DatePickerDialog
            val now = Calendar.getInstance()
            // The picker opens at today's date.
            dpd = DatePickerDialog(this, DOBListener, now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH))

            /*no dates before today*/
            dpd.datePicker.minDate = System.currentTimeMillis() - 1000
            dpd.show()
        }

        // The popup is built from categoryData, which must already be set.
        layoutSelectTransaction.setOnClickListener{
            showTransactionPopup()
        }

        layoutLocation.setOnClickListener{
            val intent = Intent(applicationContext, NewSearchLocationActivity::class.java)
            // 200 is the user's location and 300 the drop location, as onActivityResult reads them.
            startActivityForResult(intent, 300)
        }

        txtDestinationLocation.setOnClickListener{
            val intent = Intent(applicationContext, NewSearchLocationActivity::class.java)
            startActivityForResult(intent, 300)
        }

        // Opens the tag search with the current title and, when the post had tags, the saved list
        // as "LIST"; the chosen tags return under 400.
        addtags.setOnClickListener{
            val intent = Intent(applicationContext, SearchAllTagsActivity::class.java)
            intent.putExtra("TitleData", editTextTitle.text.toString())
            if (!albumListTags.isNullOrEmpty()){
                intent.putExtra("LIST", albumListTags as ArrayList<String>)
            }

            startActivityForResult(intent, 400)
        }

        chipGroup.setOnClickListener{
            val intent = Intent(applicationContext, SearchAllTagsActivity::class.java)
            intent.putExtra("TitleData", editTextTitle.text.toString())
            if (!albumListTags.isNullOrEmpty()){
                intent.putExtra("LIST", albumListTags as ArrayList<String>)
            }

            startActivityForResult(intent, 400)
        }

        // Everything below reads the post; without extras the form stays empty and indicator stays
        // 0.
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // getInt gives 0 when "indicator" is missing.
            album = extras.getSerializable("Data") as ListAllPostData?
            indicator = extras.getInt("indicator")

            txtTransactionType.text = album!!.transactionTypeName
            editTextTitle.setText(album!!.title)

            // albumListTags is assigned only here. The tag click handlers pass it on only when it
            // holds tags.
            albumListTags = album!!.tags
            if (album!!.tags.size > 0){
                addProducts(album!!.tags)
            }

            // The address text goes through Utility.getDisplayString; placeId itself is set
            // further down, from the post under indicator 1 or from the server under 2.
            txtUserLocation.text = Utility.getDisplayString(album!!.addressInformation.address)
            editTextQuantity.setText(album!!.quantity.toString())
            editTextPrice.setText(album!!.price.toString())
            txtCategoryName.text = album!!.categoryName
            categoryID = album!!.categoryID

            // Built over uploadedMedia itself, so later additions need only a notify call. The
            // list is still empty at this point.
            galleryAdapter = NewGalleryUploadedAdapter(applicationContext, uploadedMedia, 1, this)
            recyclerViewGallary.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
            recyclerViewGallary.adapter = galleryAdapter

            WhetherTransport = album!!.whetherCanTransport

            // A post with additional information is a text status: the saved font and colour are
            // applied to the status editor, the title goes into it, and the media prompt replaces
            // the gallery row.
            val addInfoAvailable = album!!.addInfoAvailable
            if (addInfoAvailable) {

                colorPosition = album!!.additionalInformation.colorPosition.toInt()
                fontPosition = album!!.additionalInformation.fontPosition.toInt()
                cardViewStatus!!.visibility = View.VISIBLE
                Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
                Utility.setBackgroundColor(colorPosition, textBackgroundLayout)

                editTextTitle.visibility = View.GONE

                editTextStatus.setText(album!!.title)

                Rl_imageupload!!.visibility = View.GONE
                LL_uploadimage!!.visibility = View.VISIBLE

            } else {
                editTextTitle.visibility = View.VISIBLE
                cardViewStatus.visibility = View.GONE

                if (uploadedMedia.size > 0) {
                    recyclerViewGallary.visibility = View.VISIBLE
                    galleryAdapter!!.notifyDataSetChanged()
                    Rl_imageupload!!.visibility = View.VISIBLE
                    LL_uploadimage!!.visibility = View.GONE
                }

            }

            // For a transport post the drop location and date are already known, so both flags
            // start true and publishing won't ask for them again.
            if (album!!.whetherCanTransport) {
                isDropAddressAdded = true
                whetherDateSelected = true
                dropPlaceId = album!!.dropAddressInformation.placeId
                txtDestinationLocation.text = Utility.getDisplayString(album!!.dropAddressInformation.address)
                layoutTransport.visibility = View.VISIBLE
                // The stored transport date is reformatted through the same helper used by the
                // date picker, and is sent again unless another date is picked.
                txtDate.text = Utility.getOrderDate(album!!.transportionDate)
                userSelectedDate = txtDate.text.toString()
            } else {
                layoutTransport.visibility = View.GONE
            }

            // Gson writes the post's category to JSON and reads it back as
            // Fetch_all_Home_Screen_Categories.Datum, converting between the two types through
            // their matching JSON field names.
            if (indicator == 1) {
                val gson = Gson()
                val intent = gson.toJson(album!!.categoryData)
                categoryData = gson.fromJson(intent, Fetch_all_Home_Screen_Categories.Datum::class.java)

                isCategoryAdded = true
                transactionId = album!!.transactionTypeID
                if (album!!.categoryData.whetherImageAvailable){
                    Glide.with(applicationContext).load(album!!.categoryData.imageInformation.imageOriginal).into(imageViewCategory)
                }

                if (album!!.transactionTypeData.whetherImageAvailable){
                    Glide.with(applicationContext).load(album!!.transactionTypeData.imageInformation.imageOriginal).into(imageViewTransaction)
                }

                placeId = album!!.addressInformation.placeId
                txtUserLocation.text = Utility.getDisplayString(album!!.addressInformation.address)
            } else if (indicator == 2) {

                // The server answer fills category, transaction type and location asynchronously;
                // until it arrives categoryData is unset.
                fetchUserPostDetails(album!!.postID)

            }

        }

        txtPublish.setOnClickListener{

            // Indicator 1 requires a category. Indicator 2 requires, for a transport post, a
            // transport date first, then a drop location. The first missing item is reported as a toast.
            if (indicator == 1) {

                if(isCategoryAdded){
                    checkPriceValue()
                } else {
                    mCommonMethods!!.showToast("Please select the category")
                }

            } else if (indicator == 2) {

                if (WhetherTransport && !whetherDateSelected) {
                    mCommonMethods!!.showToast("Please select the transport date")
                } else if (WhetherTransport && !isDropAddressAdded) {
                    mCommonMethods!!.showToast("Please select the drop location")
                } else {
                    checkPriceValue()
                }

            }
        }


        // The watchers are added after the form was filled, so loading the post doesn't count as a
        // change; any later edit of price, quantity or title does.
        editTextPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                isChangesAdded = true
            }
        })

        editTextQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                isChangesAdded = true
            }
        })

        editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                isChangesAdded = true
            }
        })


    }

    /**
     * Both replace outcomes mark the video as present, success and failure alike.
     */
    fun onReplaceSuccess() {
        isVideoUploaded = true
    }

    fun onReplaceError() {
        isVideoUploaded = true
    }

    /**
     * Marks the gallery item at position as uploaded: every selectMediaList entry whose path
     * equals that item's path is flagged and gives the item imageId as its thumbnail ID. The
     * adapter refresh goes through runOnUiThread, so this may be called from any thread.
     */
    fun status(position: Int, imageId: String?) {
        for (i in selectMediaList.indices) {
            if (selectMediaList[i].uwMediaPickerMediaPath == galleryImages[position].path) {
                galleryImages[position].thumbnailID = imageId
                Timber.tag("EDITPOST").d("statuSselectMediaList[i].isUploaded ==> %s", selectMediaList[i].isUploaded)
                selectMediaList[i].isUploaded = true
            }
        }
        galleryImages[position].isUploaded = true
        runOnUiThread { galleryAdapter!!.notifyItemChanged(position) }
    }

    /**
     * Clears the upload flag at the same position in both lists and refreshes that row on the main
     * thread; position must be valid for both lists.
     */
    fun onError(position: Int) {
        runOnUiThread {
            selectMediaList[position].isUploaded = false
            galleryImages[position].isUploaded = false
            galleryAdapter!!.notifyItemChanged(position)
        }
    }

    interface AlbumDetailsCallBack {
        fun onSuccess(postId: String?)
        fun onError()
    }

    interface TagsCallBack {
        fun onSuccess(tags: String?)
    }

    interface ImagePathsCallBacks {
        fun onSuccess(tags: String?)
    }

    fun onEditSuccess() {

    }

    fun onfail() {

    }

    var currentPos = 0
    var position = -1
    var latitude:Double? = null
    var longitude:Double? = null
    lateinit var edtTxtMessage:EditText
    lateinit var recyclerStoreCategory:RecyclerView
    lateinit var recyclerAddMedia:RecyclerView
    lateinit var scrollViewBody:ScrollView
    lateinit var btn_post:Button
    lateinit var registerPhoto:ActivityResultLauncher<Intent>
    lateinit var registerVideo:ActivityResultLauncher<Intent>
    var address:String = ""
    /**
     * Goes through onBackPressed, so the discard dialog can appear.
     */
    fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * At exactly 7 items a toast replaces the chooser; the chooser then applies its own limits per
     * media type.
     */
    fun onGalleryAddClick(view: View?) {
        if (uploadedMedia.size == 7) {
            mCommonMethods!!.showToast("You can't upload more than 7 media files")
        } else {
            showBottomSheetDialogFragment()
        }
    }

    /**
     * Same request code as the layout's category click, but without the "pagetype" extra.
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

    /**
     * Passes indicator 1 to the location search; the answer comes back under 200 as the user's
     * location.
     */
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

    /**
     * Stores the pick in myCalendar so updateLabel can format it.
     */
    private val date =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }

    /**
     * Opens at the last picked date and allows nothing earlier than the current moment.
     */
    fun onDatePickerClick(v: View?) {
        val now = Calendar.getInstance() // Gets the current date and time
        val dialog = DatePickerDialog(
            this@EditPostActivity, date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )

        dialog.datePicker.minDate = now.timeInMillis
        dialog.show()
    }

    /**
     * The transaction popup is built from categoryData, so a category must be chosen first.
     */
    fun onSubmitClick(view: View?) {
        if (isCategoryAdded) {
            showTransactionPopup()
        } else {
            Toast.makeText(this@EditPostActivity, "Please add category", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Under 300 the answer becomes the drop location and sets isDropAddressAdded.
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

    /**
     * Sends the current chip texts as "data", a different key from the "LIST" the layout's tag
     * click uses; with no chips no extra is sent.
     */
    fun onTagsClick(view: View?) {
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

    /**
     * A price of only "." is cleared before validation; either way checkPriceValue runs.
     */
    fun onPriceDone(view: View?) {
        val strPrice = editTextPrice!!.text.trim().toString()
        if (strPrice.length == 1 && strPrice == ".") {
            editTextPrice!!.setText("")
            checkPriceValue()
        } else {
            checkPriceValue()
        }
    }

    /**
     * Validates in a fixed order and reports only the first gap. With media: title, then for
     * transport categories the drop location, then the date; then a video goes through gotoNextApi
     * for its thumbnail and anything else straight to getPostRequestDataService. Without media
     * only the status text is required. For example, two images, a title and a transport category
     * with a drop location but no date give "Please add available date".
     */
    private fun checkPriceValue() {
        val v = uploadedMedia.size
        if (v > 0) {
            if (editTextTitle!!.text.toString().length > 0) {
                if (WhetherTransport) {
                    if (isDropAddressAdded) {
                        if (whetherDateSelected) {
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
     * Writes a video thumbnail to a fresh JPEG file and starts its upload; getDynamicLink,
     * newImageUpload and getPostRequestDataService follow in that order, each from the previous
     * one's success callback. createImageFile also overwrites mCurrentPhotoPath here.
     */
    private fun gotoNextApi() {
        var file: File? = null
        try {
            file = createImageFile()
        } catch (ignored: IOException) {
        }
        // videoUri holds a plain file path parsed as a Uri, so path gives the file location back.
        val filePath: String = videoUri!!.path!!
        val thumb = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
        )
        val bytes = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting.
        thumb!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val bb = bytes.toByteArray()
        val fo = FileOutputStream(file!!.path)
        fo.write(bb)
        fo.close()
        // The extension tells getImageLink what kind of file the upload URL is for.
        val strExtension: String = Utility.getExtension(file.absolutePath)
        getDynamicLink(strExtension, file)
    }

    /**
     * Formats myCalendar as dd-MM-yyyy for both the label and the request, and counts as a
     * selected date.
     */
    private fun updateLabel() {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        txtDate!!.text = sdf.format(myCalendar.time)
        userSelectedDate = sdf.format(myCalendar.time)
        whetherDateSelected = true
    }

    /**
     * Returning from a child screen leaves no text field focused.
     */
    override fun onRestart() {
        super.onRestart()
        editTextQuantity.clearFocus()
        editTextTitle.clearFocus()
        editTextPrice.clearFocus()
    }

    /**
     * Discard confirmation: txtBlock discards the edits and leaves, txtCancel keeps editing.
     */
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
                // Calls the base onBackPressed directly; this class's override would only reopen
                // the dialog.
                super@EditPostActivity.onBackPressed()
            }
            txtCancel.setOnClickListener { alertDialog2.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The window exists once create() has run, so gravity and the animation style can be set
        // before show.
        val window = alertDialog2.window
        window!!.setGravity(Gravity.CENTER)
        alertDialog2.window!!.attributes
            .windowAnimations = com.syvatix.newcallkisan.R.style.DialogAnimation
        alertDialog2.show()
    }
    /**
     * Fetches the post's details for indicator 2 using the stored API key, user ID and session ID.
     * On success it sets categoryData, isCategoryAdded, transactionId, placeId and the category
     * and transaction images. An unsuccessful payload is read as Validate_Login_OTP: code 1 clears
     * all stored preferences and restarts at SplashActivity, code 2 shows the server message. A
     * non-2xx answer shows a generic toast.
     */
    private fun fetchUserPostDetails(postId: String) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))

        jsonObject.addProperty("PostID",postId)

        val apiInterface = RestApiClient.getClient().create(APIService::class.java)
        val call = apiInterface.fetchUserPostDetails(jsonObject)
        try {

            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val body = response.body()

                        val gson = Gson()

                        val reponse = gson.fromJson(body, GetPostDetailsReponse::class.java)

                        if(reponse.success){

                            // Converted through JSON as in onCreate, so showTransactionPopup gets
                            // a Datum.
                            categoryData =    gson.fromJson(gson.toJson(reponse.extras.postID.categoryData),
                                Fetch_all_Home_Screen_Categories.Datum::class.java);
                            isCategoryAdded = true;
                            transactionId = reponse.extras.postID!!.transactionTypeID;


                            if(reponse.extras.postID!!.categoryData.whetherImageAvailable){
                                Glide.with(applicationContext)
                                    .load(reponse.extras.postID!!.categoryData.imageInformation.image250)
                                    .into(imageViewCategory)
                            }

                            if(reponse.extras.postID!!.transactionTypeData.whetherImageAvailable){
                                Glide.with(applicationContext)
                                    .load(reponse.extras.postID!!.transactionTypeData.imageInformation.image250)
                                    .into(imageViewTransaction)
                            }

                            placeId = reponse.extras.postID!!.addressInformation.placeId;
                            txtUserLocation.text = reponse.extras.postID!!.addressInformation.address

                        }
                        else{


                            val errorResponse =  gson.fromJson(body, Validate_Login_OTP::class.java)

                            if(errorResponse.extras.code == 1){
                                mCommonMethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            else if(errorResponse.extras.code == 2){
                                mCommonMethods!!.showToast(errorResponse.extras.msg);
                            }


                        }

                    } else {
                        mCommonMethods!!.showToast("Something went wrong")
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }
    /**
     * Shows the file chooser. Its effect codes: 1 takes a photo and 4 records a video, both behind
     * the camera permission; 2 picks gallery images and 3 picks one gallery video, both behind the
     * storage permission. Image limits count the whole list: up to 7 entries with a video present,
     * otherwise up to 6; for example a video plus 5 images still allows one more.
     */
    fun showBottomSheetDialogFragment() {
        val sheet = FileChooserBottomSheet()
        sheet.show(supportFragmentManager, sheet.tag)
        sheet.setCallback(object : FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {
                when (effect) {
                    // With a video uploaded, the list may hold 6 images plus the video
                    1 -> if (isVideoUploaded) {
                        if (uploadedMedia.size < 7) {
                            indicatorPicker = 1
                            // When this check passes, requestStoragePermission still confirms the
                            // camera permission before openAccordingly; otherwise the explanation
                            // popup's Allow button leads to the same call.
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                requestStoragePermission();
                            } else {
                                showCamaraPermissionPopup()
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    } else {
                        if (uploadedMedia.size < 6) {
                            indicatorPicker = 1
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                requestStoragePermission();
                            } else {
                                showCamaraPermissionPopup()
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }
                    2 -> if (isVideoUploaded) {
                        if (uploadedMedia.size < 7) {
                            if (!Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                showGalleryPermissionPopup(2)
                            } else {

                                // With a video present imagePickHandler allows 7 minus the list
                                // size; without one imagePickHandler2 allows 6 minus it.
                                requestToOpenImagePicker(
                                    9,
                                    UwMediaPicker.GalleryMode.ImageGallery,
                                    ::imagePickHandler
                                )
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    } else {
                        if (uploadedMedia.size < 6) {
                            if (!Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                showGalleryPermissionPopup(2)
                            } else {
                                requestToOpenImagePicker(
                                    9,
                                    UwMediaPicker.GalleryMode.ImageGallery,
                                    ::imagePickHandler2
                                )
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }
                    // Only one video per post: with one already in the list the video gallery is
                    // refused.
                    3 -> if (isVideoUploaded) {
                        mCommonMethods!!.showToast("You can upload only one video")
                    } else {
                        if (!Utility.checkWriteExternalPermission(
                                applicationContext,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            showGalleryPermissionPopup(1)
                        } else {

                            requestToOpenImagePicker(
                                10,
                                UwMediaPicker.GalleryMode.VideoGallery,
                                ::videoPickHandler
                            )
                        }
                    }
                    4 -> {
                        indicatorPicker = 4
                        if (Utility.checkWriteExternalPermission(
                                applicationContext,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            requestStoragePermission();
                        } else {
                            showCamaraPermissionPopup()
                        }
                    }
                }
            }
        })
    }


    /**
     * Opens the picker at once when storage read permission is held. Otherwise it requests the
     * permission under requestCode, the same way whether or not a rationale should show;
     * openMediaPickerFunc is not kept, and on a grant onRequestPermissionsResult opens
     * openUwMediaPicker for codes 9 and 10 instead.
     */
    private fun requestToOpenImagePicker(requestCode:Int,galleryMode:UwMediaPicker.GalleryMode,openMediaPickerFunc:((galleryMode: UwMediaPicker.GalleryMode)->Unit)){
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    requestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    requestCode
                )
            }
        } else {
            openMediaPickerFunc(galleryMode)
        }
    }
    /**
     * Sets no count limit on the picker; results go to onMediaSelected.
     */
    private fun videoPickHandler(galleryMode: UwMediaPicker.GalleryMode){
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)    // ImageGallery or VideoGallery
            .launch(::onMediaSelected)      // Receives the selected media list
    }
    private fun imagePickHandler(galleryMode: UwMediaPicker.GalleryMode){
        // Remaining image slots out of six; the video in the list takes none, e.g. 2 items
        // including the video allow 5 more picks.
        var maxSelectableCount = 7-uploadedMedia.size.toInt() // Max selectable media count
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)    // ImageGallery or VideoGallery
            .setMaxSelectableMediaCount(maxSelectableCount)
            .launch(::onMediaSelected)      // Receives the selected media list
    }
    /**
     * Six images at most without a video; for example 4 images already in the list allow 2 more.
     */
    private fun imagePickHandler2(galleryMode: UwMediaPicker.GalleryMode){
        var maxSelectableCount = 6-uploadedMedia.size.toInt() // Max selectable media count
        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)    // ImageGallery or VideoGallery
            .setMaxSelectableMediaCount(maxSelectableCount)
            .launch(::onMediaSelected)      // Receives the selected media list
    }
    /**
     * Adds picked media to uploadedMedia. An image is added as type 1 at once. A video is measured
     * first: at 30 seconds or less it is added as type 2 and becomes videoUri; longer, it goes to
     * the trimmer under 888 and is added only when the trimmed file returns. Afterwards, if the
     * list holds anything, the screen switches from text status to the media row, moving the
     * status text into the title.
     */
    @SuppressLint("SetTextI18n")
    internal fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {

        if (selectedMediaList != null && selectedMediaList.size > 0) {

            for(i in 0 until selectedMediaList.size){

                if(selectedMediaList[i].mediaType == UwMediaPickerMediaType.VIDEO){

                    val file = File(selectedMediaList[i].mediaPath);

                    val retriever =  MediaMetadataRetriever();
                    retriever.setDataSource(this,Uri.fromFile(file));
                    // Duration metadata is in milliseconds; 45000 becomes 45 seconds and goes to
                    // the trimmer, while 30000 becomes 30 and is added directly.
                    val time =  retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong();
                    val seconds =  TimeUnit.MILLISECONDS.toSeconds(time);
                    retriever.release();

                    val videoLength = seconds.toString().toInt();

                    // Videos longer than 30 seconds go to the trimmer first
                    if(videoLength > 30){


                        val videoTrimmerIntent = Intent(this,NewVideoTrimmerActivity::class.java);
                        videoTrimmerIntent.putExtra("EXTRA_PATH",selectedMediaList[i].mediaPath);
                        startActivityForResult(videoTrimmerIntent,888);


                    }
                    else{

                        isVideoUploaded = true;
                        videoUri = Uri.parse(selectedMediaList[i].mediaPath);

                        var mDialog = GalleryArrayRequestPojo();
                        mDialog.setUrl(selectedMediaList[i].mediaPath);
                        mDialog.setMediType(2);
                        uploadedMedia.add(mDialog);
                    }
                }
                else{


                    var mDialog = GalleryArrayRequestPojo();
                    mDialog.setUrl(selectedMediaList[i].mediaPath);
                    mDialog.setMediType(1);
                    uploadedMedia.add(mDialog);

                }

            }

            if (uploadedMedia.size > 0) {
                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                editTextTitle.setText(editTextStatus.text.toString())
                recyclerViewGallary!!.visibility = View.VISIBLE
                galleryAdapter!!.notifyDataSetChanged()

                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE

                // Scrolls to the newest item, which sits at the end of the list.
                recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
            }
        }
    }


    /**
     * Runs once the camera permission is confirmed, choosing by indicatorPicker; any value other
     * than 1 or 4 does nothing.
     */
    private fun openAccordingly() {
        if (indicatorPicker == 1) {
            if (uploadedMedia.size >= 7) {
                mCommonMethods!!.showToast("You can upload only 6 images")
            } else {
                openCameraIntent()
            }
        } else if (indicatorPicker == 4) {
            if (isVideoUploaded) {
                mCommonMethods!!.showToast("You can upload only 1 video")
            } else {
                openVideoIntent()
            }
        }
    }
    /**
     * Starts the camera with its output written to a new file from createImageFile. Below API 24
     * the file URI is passed directly; from 24 on it goes through FileProvider with read
     * permission granted. Nothing starts if no camera app resolves or the file can't be made. The
     * result arrives under 13.
     */
    private fun openCameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT < 24) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                } else {
                    val mPath = File(photoFile.path)
                    val photoUri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        mPath
                    )
                    takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(
                        takePictureIntent,
                        13
                    )
                }
            }
        }
    }

    /**
     * Makes an empty .mp4 in the app's external Movies directory, subfolder CallKisan, named
     * "VIDEO" plus a yyyyMMdd_HHmmss timestamp, an underscore and the random part createTempFile
     * adds. Returns null when the folder can't be created, and records the path in
     * mCurrentVideoPath.
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File? {
        // Create a video file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val videoFileName = "VIDEO" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)

        val mDirectory = File(storageDir, "CallKisan")
        if (!mDirectory.exists() && !mDirectory.mkdirs()) {
            return null
        }

        val image = File.createTempFile(
            videoFileName,  /* prefix */
            ".mp4",  /* suffix */
            mDirectory /* directory */
        )

        mCurrentVideoPath = image.absolutePath

        return image
    }

    /**
     * Same scheme as createVideoFile for a .jpg in the external Pictures directory, with prefix
     * "JPEG_", recording mCurrentPhotoPath.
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
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image

    }

    /**
     * Video counterpart of openCameraIntent: output goes to a createVideoFile file, through
     * FileProvider on API 24 and up, and the result arrives under 14.
     */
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
                    startActivityForResult(takeVideoIntent, 14)
                }
            }
        }
    }

    /**
     * Checks only the camera permission: when it is granted, or on any version below M, this goes
     * straight to openAccordingly; otherwise it asks under 123 and onRequestPermissionsResult
     * continues.
     */
    private fun requestStoragePermission() {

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

    /**
     * Reads the whole stream into memory 1024 bytes at a time until read returns -1; a 2500-byte
     * stream takes reads of 1024, 1024 and 452. A null stream fails at the !!, and closing the
     * stream is left to the caller.
     */
    @Throws(IOException::class)
    fun getBytes(`is`: InputStream?): ByteArray {
        val byteBuff = ByteArrayOutputStream()

        val buffSize = 1024
        val buff = ByteArray(buffSize)

        var len = 0
        while (`is`!!.read(buff).also({ len = it }) != -1) {
            byteBuff.write(buff, 0, len)
        }

        return byteBuff.toByteArray()
    }

    /**
     * Opens the square cropper with guidelines; its answer comes under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun showFileChooser() {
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
        // Category result: it replaces the category data, shows or hides the transport section to
        // match, and then opens the transaction popup built from the new category.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val returnValue = data!!.getStringExtra("Categorydata")


            isChangesAdded = true
            categoryData = Gson().fromJson(returnValue, Fetch_all_Home_Screen_Categories.Datum::class.java)
            categoryID = categoryData.categoryID
            txtCategoryName.text = categoryData.categoryName
            Glide.with(applicationContext)
                .load(categoryData.imageInformation.image250)
                .into(imageViewCategory!!)
            if (categoryData.whetherCanTransport) {
                layoutTransport.visibility = View.VISIBLE
            } else {
                layoutTransport.visibility = View.GONE
            }
            WhetherTransport = categoryData.whetherCanTransport

            showTransactionPopup()
        }
        // Tag result: the returned list replaces all chips, and isTagsAdded makes the request read
        // the chips from now on.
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
        // User location: the area text is always shown, but placeId changes only when an
        // "addressId" comes back.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            isChangesAdded = true
            val returnValue = data!!.getStringExtra("area")
            val returnIdValue = data.getStringExtra("addressId")
            txtUserLocation.text = returnValue
            if (returnIdValue != null) {
                placeId = returnIdValue
            }
        }

        // Drop location, handled like 200. The branches after this one are else-branches of it,
        // reached whenever this test fails.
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
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
        } else if (requestCode == 13 && resultCode == RESULT_OK) {
            isChangesAdded = true
            val galleryArrayRequestPojo = GalleryArrayRequestPojo()
            galleryArrayRequestPojo.setUrl(Utility.getCameraPhotoOrientation(mCurrentPhotoPath))
            galleryArrayRequestPojo.setMediType(1)
            cardViewStatus.visibility = View.GONE
            editTextTitle.visibility = View.VISIBLE
            editTextTitle.setText(editTextStatus.text.toString())
            uploadedMedia.add(galleryArrayRequestPojo)
            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
        } else if (requestCode == 14 && resultCode == RESULT_OK) {
            isChangesAdded = true
            var retriever=MediaMetadataRetriever()
            videoUri = Uri.parse(mCurrentVideoPath)
            retriever.setDataSource(this@EditPostActivity,videoUri)
            var time = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            val timeInMillisec = java.lang.Long.parseLong(time!!)
            val duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);
            retriever.release();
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
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
            }

        }
    }

    /**
     * Saves the bitmap into the device's image store with the title "Title" and returns the
     * store's URI for it.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Returns the DATA column of the first row the URI resolves to, or an empty string when the
     * URI, resolver or cursor is null.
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

    /**
     * Builds the full post request and hands it to Upload_Service (a new post) or, for an edit
     * (indicator 2), to StatusUploadService, which updates the post held in album, instead of
     * calling the API here, so media upload continues after this screen finishes.
     */
    private fun getPostRequestDataService() {
        val create_postpojo_request = Create_PostpojoRequest()
        create_postpojo_request.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        create_postpojo_request.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        create_postpojo_request.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        create_postpojo_request.placeID = placeId
        create_postpojo_request.categoryID = categoryID
        create_postpojo_request.transactionTypeID = transactionId
        // An empty quantity is sent as an empty string, an empty price as "0".
        if (editTextQuantity!!.text.toString().isNotEmpty()) {
            create_postpojo_request.quantity = editTextQuantity!!.text.toString()
        } else {
            create_postpojo_request.quantity = ""
        }
        if (editTextPrice!!.text.toString().isNotEmpty()){
            create_postpojo_request.price = editTextPrice!!.text.toString()
        }else{
            create_postpojo_request.price = "0"
        }
        val mTagList = ArrayList<String>()
        if (isTagsAdded) {
            val chiparray = ArrayList<String>()
            for (i in 0 until chipGroup!!.childCount) {
                chiparray.add((chipGroup!!.getChildAt(i) as Chip).text.toString())
            }
            create_postpojo_request.tags = chiparray
        }
        else {
            create_postpojo_request.tags = mTagList
        }
        create_postpojo_request.name = editTextTitle.text.toString()
        create_postpojo_request.isVideoUploaded = isVideoUploaded
        if (isVideoUploaded) {
            // thumbnailImageId comes from getDynamicLink, which ran before this on the video path.
            create_postpojo_request.videoUrl = videoUri!!.path
            create_postpojo_request.thumbnailImageId = thumbNailaImageID

        }

        // The uploaded video travels as videoUrl, so its gallery entry (media type 2) is dropped
        // from the copy that is sent
        val mediaToSend: MutableList<GalleryArrayRequestPojo> = ArrayList(uploadedMedia)
        if (isVideoUploaded) {
            // The break matters: removing from the list while the for-loop iterates over it would
            // fail on the next step, and only the first video entry is dropped.
            for ((i, element) in mediaToSend.withIndex()) {
                if (mediaToSend[i].mediType == 2) {
                    mediaToSend.remove(element)
                    break
                }
            }
        }
        // A post without media is a text status that carries its font and colour
        if (!mediaToSend.isEmpty() || isVideoUploaded) {
            // A post holding only a video leaves mediaToSend empty, yet still counts as a media
            // post and sends the title.
            create_postpojo_request.title = editTextTitle.text.toString()
        }
        else {
            val addInfo = AdditionalInformation()
            addInfo.colorPosition = colorPosition
            addInfo.fontPosition = fontPosition
            create_postpojo_request.title = editTextStatus.text.trim().toString()
            create_postpojo_request.addInfo = addInfo
        }
        create_postpojo_request.uploadedMedia = mediaToSend
        // An edit carries the post's ID and indicator 1 (Update_Post), as UpdatePostActivity's
        // request does; the media picked here are its additions.
        if (indicator == 2) {
            create_postpojo_request.postId = album!!.postID
            create_postpojo_request.indicator = 1
            for (media in mediaToSend) media.isNewlyAdded = true
            create_postpojo_request.updatedMedia = mediaToSend
            create_postpojo_request.isNewVideoUploaded = isVideoUploaded
        }
        if (this@EditPostActivity.WhetherTransport) {
            create_postpojo_request.drop_PlaceID = dropPlaceId
            create_postpojo_request.transportationDate = userSelectedDate
        }
        // The instance serves only to name the service class; isMyServiceRunning keeps a second
        // upload from starting while one runs, and in that case the user only sees a toast and
        // stays on this screen.
        val service = if (indicator == 2) StatusUploadService(null, applicationContext) else Upload_Service(serviceCallBack, applicationContext)
        if (!Utility.isMyServiceRunning(applicationContext, service.javaClass)) {
            val i = Intent(applicationContext, service.javaClass)
            i.action = "startservice"
            i.putExtra("Data", create_postpojo_request)
            if (indicator == 2) {
                // StatusUploadService updates a market post when indicator is 1
                i.putExtra("indicator", 1)
                i.putExtra("market_post", true)
            }
            startService(i)
            // Tells listeners to reload with indicator 1, then after 1000 ms moves to
            // HomeNavigation and finishes this screen.
            val refresh = Intent("refresh")
            refresh.putExtra("indicator", 1)
            LocalBroadcastManager.getInstance(this).sendBroadcast(refresh)
            Handler().postDelayed({ mCommonMethods!!.movetoactivtywithfinish(HomeNavigation::class.java) },1000)
        }
        else {
            Toast.makeText(applicationContext, "Please wait your post is already in uploading progress", Toast.LENGTH_LONG).show()
        }

    }


    /**
     * Uploads JPEG bytes as a multipart "image" part named image.jpg behind a non-cancelable
     * progress dialog. On success the returned image ID becomes thumbNailaImageID and the request
     * is built; an error body is read as Validate_Login_OTP, where code 1 clears the preferences
     * and restarts at SplashActivity and code 2 shows the message.
     */
    private fun imageUpload(inputData: ByteArray) {
        progressDialog!!.setTitle("Please Wait...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val reqFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), inputData)
        val body = MultipartBody.Part.createFormData("image", "image.jpg", reqFile)
        val apiService = UploadAPiClient.getClient().create(APIService::class.java)
        val call = apiService.uploadImage(body)
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<com.google.gson.JsonObject>) {
                    if (response.isSuccessful) {
                        val jsonObject = response.body()
                        val gson = Gson()
                        progressDialog!!.dismiss()
                        val user = gson.fromJson(jsonObject, UserImageDataPojo::class.java)
                        thumbNailaImageID = user.extras.imageID
                        getPostRequestDataService()
                    }
                    else {
                        progressDialog!!.dismiss()
                        val gson = Gson()
                        val validateLoginOTP: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (validateLoginOTP.extras.code == 1) {
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        }
                        else if (validateLoginOTP.extras.code == 2) {
                            mCommonMethods!!.showToast(validateLoginOTP.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    progressDialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }
            })
        }
        catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sends the form straight to the API: a create under indicator 1, an update of album's post
     * under indicator 2. Success goes home (1) or returns RESULT_OK and finishes (2). Error bodies
     * are read as CreatePostResponse with the same code 1 and 2 handling. With any other indicator
     * the call stays null and the !! throw lands in the catch, which shows its message.
     */
    private fun createPost() {
        val create_postpojo_request = Create_PostpojoRequest()
        create_postpojo_request.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        create_postpojo_request.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        create_postpojo_request.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        create_postpojo_request.placeID = placeId
        create_postpojo_request.transactionTypeID = transactionId
        create_postpojo_request.title = editTextTitle!!.text.toString()
        create_postpojo_request.quantity = editTextQuantity!!.text.toString()
        create_postpojo_request.price = editTextPrice!!.text.toString()
        val chiparray = ArrayList<String>()
        for (i in 0 until chipGroup!!.childCount) {
            chiparray.add((chipGroup!!.getChildAt(i) as Chip).text.toString())
        }
        create_postpojo_request.tags = chiparray
        val array = JsonArray()
        if (this@EditPostActivity.WhetherTransport) {
            create_postpojo_request.drop_PlaceID = dropPlaceId
        }
        if (indicator == 1) {
        } else if (indicator == 2) {
            create_postpojo_request.postId = album!!.postID
        }

        val apiService = RestApiClient.getClient().create(APIService::class.java)
        var call: Call<JsonObject>? = null
        if (indicator == 1) {
            call = apiService.getCreate_Post(Gson().toJsonTree(create_postpojo_request).asJsonObject)
        } else if (indicator == 2) {
            call = apiService.updatePost(Gson().toJsonTree(create_postpojo_request).asJsonObject)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        val gson = Gson()
                        if (indicator == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(HomeNavigation::class.java)
                        } else if (indicator == 2) {
                            val returnIntent = Intent()
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                    } else {
                        val gson = Gson()
                        val validateLoginOTP: CreatePostResponse = gson.fromJson(response.errorBody()!!.charStream(), CreatePostResponse::class.java)
                        if (validateLoginOTP.extras.code == 1) {
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (validateLoginOTP.extras.code == 2) {
                            mCommonMethods!!.showToast(validateLoginOTP.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }

    }

    /**
     * Builds a non-cancelable dialog whose list comes from categoryData; a row tap reaches
     * SelectType, and the dismiss icon closes it with transactionId set to "1".
     */
    private fun showTransactionPopup() {
        dialogBuiilder = Dialog(this)
        dialogBuiilder!!.setContentView(R.layout.pop_uplayout)
        dialogBuiilder!!.setCancelable(false)
        val dismiss = dialogBuiilder!!.findViewById<View>(R.id.dismiss) as ImageView
        val sell = dialogBuiilder!!.findViewById<View>(R.id.seller) as RelativeLayout
        val buyers = dialogBuiilder!!.findViewById<View>(R.id.buyers) as RelativeLayout
        val recyclerView = dialogBuiilder!!.findViewById<View>(R.id.recyclerView) as RecyclerView
        val selcetAdTpeAdapter = SelcetAdTpeAdapter(applicationContext, categoryData!!, this)
        val layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = selcetAdTpeAdapter
        dismiss.setOnClickListener {
            transactionId = "1"
            dialogBuiilder!!.dismiss()
        }
        dialogBuiilder!!.show()
    }

    private fun dismissTransactionPopup(
        activity: EditPostActivity,
        view: View
    ) {
        activity.dialogBuiilder!!.dismiss()


    }

    /**
     * Replaces every chip with one per non-empty tag, so ["rice", "", "wheat"] gives two chips. A
     * chip's close icon removes only the chip; albumListTags keeps the tag. Null leaves the chips
     * as they are.
     */
    fun addProducts(data: List<String>?) {
        if (data != null) {
            if (chipGroup!!.childCount > 0) {
                chipGroup!!.removeAllViews()
            }

            for (i in data.indices) {
                if (data[i].isNotEmpty()) {
                    val chip = Chip(this)
                    chip.closeIcon = resources.getDrawable(R.drawable.ic_cancel)
                    chip.isCloseIconEnabled = true
                    val name = data[i]
                    chip.text = name
                    chipGroup!!.addView(chip)
                    chip.setOnCloseIconClickListener {
                        chipGroup!!.removeView(chip)
                    }
                }
            }



        }

    }

    /**
     * Adapter callback from the transaction popup: stores the type, closes the popup, and shows
     * the type's image and name.
     */
    override fun SelectType(transactionType: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        this.transactionId = transactionType.transactionTypeID
        dialogBuiilder!!.dismiss()
        if (transactionType.whetherImageAvailable!!) {
            Glide.with(applicationContext).load(
                transactionType.imageInformation!!.image250
            ).into(imageViewTransaction!!)
        }
        txtTransactionType!!.text = transactionType.transactionTypeName


    }
    /**
     * Opens the picker on a grant. On a denial where no rationale should show, the first time only
     * records IS_GALLARY_FIRST, and each later such denial shows the settings dialog. A denial
     * that still allows a rationale does nothing.
     */
    private fun handleMediaPickPermissionRequest(
        grantResults: IntArray,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPicker: (galleryMode: UwMediaPicker.GalleryMode) -> Unit
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker(galleryMode)
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (mAllsharedPreference!!.getShared_Booleen("IS_GALLARY_FIRST")) {
                gotoGallaryAppSettings()
            } else {
                mAllsharedPreference!!.setShared_Booleen("IS_GALLARY_FIRST", true)
            }
        }
    }


    /**
     * 123 is the camera request: a grant runs openAccordingly; from M on, a denial without
     * rationale follows the same first-time flag scheme with IS_CAMARA_FIRST; below M it asks
     * again. 9, 10 and 11 go to handleMediaPickPermissionRequest with the matching gallery mode
     * and openUwMediaPicker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAccordingly()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                        if (mAllsharedPreference!!.getShared_Booleen("IS_CAMARA_FIRST")) {
                            gotoCamaraAppSettings()
                        } else {
                            mAllsharedPreference!!.setShared_Booleen("IS_CAMARA_FIRST", true)
                        }

                    }
                } else {
                    requestStoragePermission()
                }
            }
            IMAGE -> handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.ImageGallery, ::openUwMediaPicker)
            VIDEO -> handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.VideoGallery, ::openUwMediaPicker)
            BOTH -> handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.ImageAndVideoGallery, ::openUwMediaPicker)
        }
    }
    /**
     * Limits the pick to the free slots: images get 6 minus the list size, plus one when a video
     * is in the list, so 3 items with a video allow 4 and 2 images allow 4; an empty list allows
     * 6. The video gallery allows 1 and any other mode 0. Picks are compressed to at most 1280 by
     * 720.
     */
    internal fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        val mediaCount = if (galleryMode == UwMediaPicker.GalleryMode.ImageGallery) {
            if (uploadedMedia.isNotEmpty())
                if (isVideoUploaded) {
                    6 - uploadedMedia.size + 1
                } else 6 - uploadedMedia.size
            else 6
        } else if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery) {
            1

        } else 0

        UwMediaPicker.with(this)
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280.0f)
            .setCompressionMaxHeight(720.0f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(mediaCount)
            .setLightStatusBar(true)
            .launch { mediaList ->
                for (media in mediaList) {
                    val imgFile = File(media.path)
                    uploadedMedia.add(
                        GalleryArrayRequestPojo(
                            media.mediaType, null, imgFile.extension, imgFile.name, null, imgFile, media.thumbnailPath,

                            )
                    )
                }
                // Reorders the whole list descending by mediaType once the picks are appended.
                Collections.sort(uploadedMedia, { lhs, rhs ->
                    rhs.mediaType!!.compareTo(
                            lhs.mediaType!!
                    )
                })

                // The adapter exists only if onCreate found extras or openGallery built it on an
                // earlier pick; otherwise openGallery builds it now.
                if (galleryAdapter != null) {
                    galleryAdapter!!.notifyDataSetChanged()
                } else {

                    openGallery()
                }
                // Empty list: show the status editor and carry the title into it. Otherwise show
                // the title and the media row.
                if (uploadedMedia.isEmpty()) {
                    cardViewStatus!!.visibility = View.VISIBLE
                    editTextTitle!!.visibility = View.GONE
                    editTextStatus.setText(editTextTitle.text.toString())
                    Rl_imageupload!!.visibility = View.GONE
                    LL_uploadimage!!.visibility = View.VISIBLE

                } else {
                    cardViewStatus!!.visibility = View.GONE
                    editTextTitle!!.visibility = View.VISIBLE
                    Rl_imageupload!!.visibility = View.VISIBLE
                    LL_uploadimage!!.visibility = View.GONE


                }


            }
    }

    // Creates the gallery row's adapter on the first pick when the screen opened without a post.
    private fun openGallery() {
        galleryAdapter = NewGalleryUploadedAdapter(applicationContext, uploadedMedia, 1, this)
        recyclerViewGallary.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        recyclerViewGallary.adapter = galleryAdapter
        recyclerViewGallary.visibility = View.VISIBLE
    }

    /**
     * Removing the video entry clears isVideoUploaded and videoUri, so another video may be
     * picked. Emptying the list turns the screen back into a text status, copying the title into
     * the status editor, the reverse of onMediaSelected.
     */
    override fun onRemove(data: GalleryArrayRequestPojo, position: Int) {
        if (data.mediType == 2) {
            isVideoUploaded = false
            videoUri = null
        }
        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        galleryAdapter!!.notifyDataSetChanged()
        if (uploadedMedia.isEmpty()){
            cardViewStatus.visibility = View.VISIBLE
            editTextTitle!!.visibility = View.GONE
            editTextStatus.setText(editTextTitle.text.toString())
            Rl_imageupload!!.visibility = View.GONE
            LL_uploadimage!!.visibility = View.VISIBLE

        }else{
            cardViewStatus.visibility = View.GONE
            editTextTitle!!.visibility = View.VISIBLE
            Rl_imageupload!!.visibility = View.VISIBLE
            LL_uploadimage!!.visibility = View.GONE
        }
    }

    /**
     * Leaves directly only when the list is empty and nothing was changed; otherwise asks first.
     * An untouched screen closes at once, as uploadedMedia starts empty.
     */
    override fun onBackPressed() {

        if (uploadedMedia.size <= 0 && !isChangesAdded) {
            super.onBackPressed()
        } else {
            discardChangesPopUp()
        }
    }

    /**
     * Asks getImageLink for an upload URL for the given extension. On success the returned image
     * ID becomes thumbNailaImageID and the file goes to newImageUpload at the presigned URL. A
     * response with success false ends here after closing the dialog. An error body is read as
     * Validate_Login_OTP: code 1 restarts at SplashActivity and clears the preferences, code 2
     * shows the message.
     */
    private fun getDynamicLink(strExtension: String, imageBytes: File) {
        progressDialog!!.setTitle("Uploading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val retrofit = RestApiClient.getClient()
        val anInterface = retrofit!!.create(APIService::class.java)
        val registerCall = anInterface.getImageLink(strExtension)
        try {
            registerCall!!.enqueue(object : Callback<JsonObject?> {
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressDialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    progressDialog!!.dismiss()
                    if (response.isSuccessful) {
                        val jsonBody = response.body()
                        val uploadUrlResponse = Gson().fromJson(
                            jsonBody,
                            UploadUrlResponse::class.java
                        )
                        val success = uploadUrlResponse.success!!
                        if (success) {
                            progressDialog!!.dismiss()
                            thumbNailaImageID = uploadUrlResponse.extras!!.data!!.imageID
                            newImageUpload(
                                uploadUrlResponse.extras!!.presignedUrl, imageBytes
                            )
                        }
                    } else {
                        val errorResponse =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        val response_code = errorResponse.extras!!.code
                        if (response_code != null) {
                            if (response_code == 1) {
                                mCommonMethods!!.movetoactivtywithfinish(
                                    SplashActivity::class.java
                                )
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            } else if (response_code == 2) {
                                val respMessage = errorResponse.extras!!.msg
                                mCommonMethods!!.showToast(respMessage)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            progressDialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sends the file as image/jpeg to the presigned URL; success goes on to
     * getPostRequestDataService, and failures use the same error-code handling as getDynamicLink.
     */
    private fun newImageUpload(strUrl: String, file: File) {
        progressDialog!!.setTitle("Uploading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The presigned URL passed to updateImage replaces this placeholder base URL
        val apiService: APIService = Retrofit.Builder().baseUrl("http://www.dummy.com/")
            .build().create(APIService::class.java)
        val call: Call<Void> = apiService.updateImage(strUrl, requestFile)
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                progressDialog!!.dismiss()
                if (response.isSuccessful) {
                    val jsonBody = response.body()
                    val gson = Gson()
                    getPostRequestDataService()

                } else {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                    val response_code = errorResponse.extras!!.code
                    if (response_code != null) {
                        if (response_code == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (response_code == 2) {
                            val respMessage = errorResponse.extras!!.msg
                            mCommonMethods!!.showToast(respMessage)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                progressDialog!!.dismiss()
                mCommonMethods!!.showToast(t.message)
            }
        })
    }

    /**
     * Explains the camera request before asking; Allow calls requestStoragePermission, which
     * requests the camera permission.
     */
    @SuppressLint("MissingInflatedId")
    private fun showCamaraPermissionPopup() {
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
            "FieldMate uses this to capture pictures or videos and share them into the application"
        val txtDeny = dialogLayout.findViewById<View>(R.id.txtDeny) as TextView
        val txtAllow = dialogLayout.findViewById<View>(R.id.txtAllow) as TextView
        txtDeny.setOnClickListener { dialog.dismiss() }
        txtAllow.setOnClickListener {
            requestStoragePermission()
            dialog.dismiss()
        }
    }

    /**
     * Shown after a repeated denial without rationale; the relabelled Allow button opens the app's
     * settings through Utility.openSettings.
     */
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

    /**
     * Storage counterpart of gotoCamaraAppSettings, shown from handleMediaPickPermissionRequest.
     */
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

    /**
     * Explains the storage request; Allow goes through requestToOpenImagePicker, which opens
     * openUwMediaPicker at once if the permission is already held.
     */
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
     * Opens the other media picker with 501 for images, first setting the shared
     * ImageUtils.MEDIA_COUNT to size and VIDEO to false; results go through handleGalleryResult as
     * images, and errors are only printed.
     */
    private fun imagePicker(size: Int = 6) {
        ImageUtils.MEDIA_COUNT=size
        ImageUtils.VIDEO=false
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

    /**
     * Same flow for videos with 502, with ImageUtils.VIDEO set to true first.
     */
    private fun videoPicker(size: Int = 1) {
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
                handleGalleryResult(mediaFiles,UwMediaPickerMediaType.VIDEO)
            }, { e ->
                e.printStackTrace()
            }
            )
    }
    /**
     * Replaces selectMediaList with one record per returned Uri, using its string form as the path
     * and the given type, then passes them to onMediaSelected.
     */
    private fun handleGalleryResult(media: ArrayList<Uri>?,type:UwMediaPickerMediaType) {
        selectMediaList.clear()
        media?.map { selectMediaList.add(UwMediaPickerMediaModel(it.toString(), type)) }

        onMediaSelected(selectMediaList)
    }
    /**
     * Upload service callback; this screen ignores the message.
     */
    override fun ShowResponse(responce: String) {
    }
}
