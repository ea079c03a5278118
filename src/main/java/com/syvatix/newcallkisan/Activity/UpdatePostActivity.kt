/*
 * Lets the user edit an existing post. onCreate reads a ListAllPostData from the "Data" extra and
 * fills in the title or status text, the tag chips, the pickup and drop locations, quantity,
 * price, category, transaction type and the two switches. It also copies the post's media records
 * into uploadedMedia, the list the gallery adapter shows. When the "indicator" extra is not 1, the
 * category, transaction and transport data come from a fetch-post-details request instead. New
 * media arrive through the file chooser bottom sheet, the camera, two gallery pickers and a video
 * trimmer; onMediaSelected and onActivityResult append them to uploadedMedia, set isChangesAdded
 * and switch the layout from the coloured status card to the gallery. Publishing builds a
 * Create_PostpojoRequest from the fields and flags and opens a preview screen, and a RESULT_OK
 * from that screen finishes this one with RESULT_OK too.
 */
package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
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
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.Utils.Utility
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The activity itself is the listener for the upload service and both adapters, so those callbacks
 * arrive here.
 *
 * Receives callbacks from the post upload service, from clicks in the uploaded-gallery adapter and
 * from ad type selection in the adapter.
 *
 * Edits an existing post held in album and acts as the callback target for the upload service, the
 * gallery adapter and the ad type adapter.
 *
 * Receives upload-service callbacks, gallery item clicks and ad-type selections, so all three
 * flows end up changing the state held here.
 *
 * Screen for editing a post. It handles picking images or videos and choosing the transaction
 * type.
 *
 * This screen edits an existing post passed in as "Data". It prefills every field, tracks edits
 * through the change flags, and publishes through UpdatePost.
 */
class UpdatePostActivity : AppCompatActivity(),
    UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener,
    SelcetAdTpeAdapter.ClickToPost {

    /**
     * Its click goes straight to goToNext, so it publishes without the checks that the post_adnext
     * branch of onClick runs.
     */
    lateinit var txtPublish: TextView
    lateinit var editTextTitle: EditText
    lateinit var cardViewStatus: MaterialCardView
    lateinit var img_upload: ImageButton
    lateinit var editTextQuantity: EditText
    lateinit var editTextPrice: EditText
    /**
     * Holds the text of a text-only post, shown on the coloured status card. Its font and
     * background cycle through Utility.fonts and Utility.colors, and its text is sent as the title
     * when the post has no media.
     */
    lateinit var editTextStatus: EditText
    /**
     * Shows the drop address. Tapping it or layoutLocation opens the location picker with request
     * code 300, and that result sets dropPlaceId.
     */
    lateinit var destinationLocation: TextView

    //--Show Helper Panels
    lateinit var layoutTransport: LinearLayout
    lateinit var layoutSelectTransaction: LinearLayout
    lateinit var layoutSelectCategory: LinearLayout
    lateinit var layoutLocation: RelativeLayout
    lateinit var layoutDatePicker: LinearLayout

    //--Chip Options
    lateinit var chipGroup: ChipGroup
    /**
     * Shows userSelectedDate, which is written by both date listeners and by the prefill from the
     * post's transportation date.
     */
    lateinit var txtDate: TextView
    /**
     * Horizontal list of uploadedMedia. After each addition it is scrolled to the last index so
     * the newest item is visible.
     */
    lateinit var recyclerViewGallary: RecyclerView
    /**
     * Both switches default to checked when the post carries no value for them, and their states
     * are sent unchanged in the request.
     */
    lateinit var switchComments: Switch
    lateinit var switchCall: Switch

    lateinit var txtCategoryName: TextView
    lateinit var imageViewCategory: ImageView
    lateinit var imgEditCategory: ImageView

    /**
     * The request reads the transaction name from this label, so the label update in SelectType is
     * what changes the name that gets sent.
     */
    lateinit var txtTransactionType: TextView
    lateinit var imageViewTransaction: ImageView
    lateinit var imgEditTransaction: ImageView

    lateinit var layoutImagesTotal: LinearLayout
    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var textBackgroundLayout: RelativeLayout
    /**
     * Set by every text watcher, by each media, location, category and tag result, and by
     * onRemove. While it is true, onBackPressed shows the discard dialog. The watchers are
     * attached after the prefill in onCreate, so prefilled text does not set it.
     */
    private var isChangesAdded: Boolean = false
    /**
     * Read by changeTitleEdit for posts without additional info: when true, the status text is
     * copied into the title. The title watcher clears it and the status watcher sets it.
     */
    private var isStatusChanged: Boolean = false
    /**
     * getPostRequestDataService reads the chip texts only when this is true; otherwise it sends an
     * empty tag list. Set by the prefill when the post has tags and by a tag search result.
     */
    var isTagsAdded: Boolean = false
    /**
     * Read by changeTitleEdit for posts with additional info: when true, the title text is copied
     * into the status. Both text watchers set it to true.
     */
    private var isTitleChanged: Boolean = false
    var isCategoryAdded: Boolean = false
    lateinit var LL_uploadimage: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout
    lateinit var addtags: LinearLayout
    lateinit var txtUserLocation: TextView
    lateinit var layoutUserLocation: RelativeLayout

    /**
     * Index into Utility.fonts for editTextStatus. It wraps from the last index back to 0, is
     * restored from the post's additional info, and is sent back in it for text-only posts.
     */
    private var fontPosition = 0
    /**
     * First holds the "indicator" extra: 1 prefills category and transport from the post, and any
     * other value fetches them from the server. The bottom sheet then reuses it: 1 means take a
     * photo and 4 means record a video, and openAccordingly reads it once the camera permission is
     * settled.
     */
    var indicator: Int = 0
    var indicatorPicker: Int = 0
    /**
     * True while uploadedMedia holds a video. It raises the item cap from 6 to 7 so one video can
     * sit beside six images, blocks a second video, and tells getPostRequestDataService to look
     * for the video entry. Set by the prefill and by each video addition; cleared when the video
     * is removed.
     */
    private var isVideoUploaded: Boolean = false
    var galleryImages: MutableList<GalleryArrayRequestPojo> = mutableListOf()
    /**
     * Date held by the edit_picker dialog; onDateSet writes the picked day into it and updateLabel
     * formats it.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    var progressDialog: ProgressDialog? = null
    lateinit var imageViewBack: ImageView
    /**
     * Location of the newly picked, recorded or trimmed video. When the video entry is newly
     * added, getPostRequestDataService sends this path as the video URL.
     */
    private var videoUri: Uri? = null

    private var serviceCallBack: UpdatePostService.VideoUploadServiceCallBack? = null
    /**
     * Sent as the transportation date when WhetherTransport is true. Its form depends on where it
     * was set: Utility.OrderDate, Utility.getOrderDate or updateLabel.
     */
    private var userSelectedDate: String? = ""

    /**
     * Checked by post_adnext for transport categories. Set by either date listener and by the
     * prefill of a transport post.
     */
    private var whetherDateSelected: Boolean = false

    /**
     * Whether the current category allows transport; when true, the request carries dropPlaceId
     * and userSelectedDate. Set by the prefill, the details response and a category result.
     */
    var WhetherTransport: Boolean = false
    private var isNewVideoUploaded: Boolean = false

    //-----Setting Location
    var isDropAddressAdded: Boolean = false
    /**
     * Pickup place id, taken from the post, the details response or a 200 result. A result without
     * an addressId leaves it unchanged.
     */
    var placeId: String? = null  // place Id for api
    /**
     * Drop place id, set the same way from the post's drop address or from a 300 result.
     */
    var dropPlaceId: String? = null

    /**
     * Index into Utility.colors for textBackgroundLayout, cycled and restored the same way as
     * fontPosition.
     */
    private var colorPosition = 0
    var mAllsharedPreference: Allsharedpreference? = null
    /**
     * Category of the post, including its transaction types. Because it is lateinit, it must be
     * set before showTransactionPopup reads it. It is set by the prefill when indicator is 1, by
     * the details response, or by a category result. post_adnext checks isInitialized and does
     * nothing until then.
     */
    lateinit var categoryData: Fetch_all_Home_Screen_Categories.Datum
    /**
     * Category id sent in the request. Set from the post in onCreate and from a category result.
     */
    var categoryID: String? = null
    /**
     * Transaction type id sent in the request. Set from the post, the details response or
     * SelectType.
     */
    var transactionId: String? = null
    var uploadedGalleryAdapter: UploadedGalleryAdapter? = null
    var mCommonMethods: CommonMethods? = null
    /**
     * Path of the last file made by createVideoFile; the 14 result reads the recording from it.
     */
    private var mCurrentVideoPath: String? = null
    /**
     * Path of the last file made by createImageFile; the 13 result reads the photo from it.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Set from the image id returned by the upload responses.
     */
    private var thumbNailaImageID: String? = null
    //tags
    var albumListTags: List<String>? = null
    /**
     * Texts of chips removed with their close icon; entries are only ever appended.
     */
    var deleteTags = ArrayList<String>()
    /**
     * The post being edited, from the "Data" extra. Many methods use it with !!, so the screen
     * needs that extra.
     */
    var album: ListAllPostData? = null
    /**
     * Holds the category's image250 URL, not the transaction type's, and is sent through
     * setTransactionUrl.
     */
    private var transactionUrl: String = ""
    /**
     * Transaction type name taken from the post; the request itself uses the txtTransactionType
     * label.
     */
    private var transactionName: String = ""
    /**
     * Reused buffer that handleGalleryResult clears and refills before passing it to
     * onMediaSelected.
     */
    private var selectMediaList = ArrayList<UwMediaPickerMediaModel>();
    /**
     * mediType 1 is an image and 2 is a video. newlyAdded marks items picked in this screen. The
     * adapter shows this list, so every change must be followed by a notify call.
     */
    // Backs the gallery adapter. New items are appended, and the list is shown scrolled to its
    // last index.
    //upload images
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = arrayListOf()
    /**
     * Shares the uploadedMedia list object, so list changes only show up after one of its notify
     * calls. Its onRemove callback comes back to this activity.
     */
    var galleryAdapter: NewGalleryUploadedAdapter? = null
    /**
     * The transaction type dialog, kept as a field so SelectType can dismiss it after a choice.
     */
    var dialogBuiilder: Dialog? = null

    /**
     * Codes 9, 10 and 11 route permission results to the image, video and mixed gallery pickers,
     * and 123 routes them to the camera flow. onRequestPermissionsResult matches these as literal
     * numbers, so a change here must be repeated there.
     */
    companion object {
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE = 9
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO = 10
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO = 11
        private const val STORAGE_PERMISSION_CODE = 123

        /**
         * Enables AppCompat's support for vector drawables from resources once, when the class is
         * loaded.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }


    /**
     * Binds the views and listeners, prefills from the extras, and only then attaches the text
     * watchers. That order keeps prefilled text from counting as an edit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_post)
        serviceCallBack = this
        // One dialog instance, reused by the upload methods with different titles.
        progressDialog = ProgressDialog(this)
        mCommonMethods = CommonMethods(this)

        switchComments = findViewById(R.id.switchComments)
        switchCall = findViewById(R.id.switchCall)
        imgEditTransaction = findViewById(R.id.imgEditTransaction)
        // Shared preferences supply the API key, user id and session id sent with each request,
        // and hold the first-denial flags for camera and gallery permission.
        mAllsharedPreference = Allsharedpreference(this.applicationContext)
        txtDate = findViewById(R.id.txtDate)

        imgEditCategory = findViewById(R.id.imgEditCategory)

        textBackgroundLayout = findViewById(R.id.textBackgroundLayout)
        editTextStatus = findViewById(R.id.editTextStatus)
        imgChangeTextFont = findViewById(R.id.imgChangeTextFont)
        imgChangeBackgroundColor = findViewById(R.id.imgChangeBackgroundColor)
        cardViewStatus = findViewById(R.id.cardViewStatus)
        //Linearlayout for camera icon
        LL_uploadimage = findViewById(R.id.LL_uploadimage)

        //for images
        layoutImagesTotal = findViewById(R.id.layoutImagesTotal)
        Rl_imageupload = findViewById(R.id.Rl_imageupload)



        txtUserLocation = findViewById(R.id.presentlocation)
        img_upload = findViewById(R.id.img_upload)
        layoutLocation = findViewById(R.id.layoutLocation)
        addtags = findViewById(R.id.addtags)

        layoutUserLocation = findViewById(R.id.locationaction)

        // The back arrow id is looked up through another package's R class. The arrow calls
        // finish, so it closes the screen without the discard check in onBackPressed.
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack)

        txtPublish = findViewById(R.id.txtPublish)
        //Dtination address
        destinationLocation = findViewById(R.id.destinationLocation)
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
        imageViewBack.setOnClickListener {
            finish()

        }
        // Both upload buttons and the camera icon open the same file chooser; which of them is
        // visible depends on whether the post has media.
        LL_uploadimage.setOnClickListener {
            showBottomSheetDialogFragment()
        }
        Rl_imageupload.setOnClickListener {
            showBottomSheetDialogFragment()

        }
        // Ignored while a video is in the list. The other upload buttons still open the chooser
        // and leave the limits to its options.
        layoutImagesTotal.setOnClickListener {
            if (isVideoUploaded) {
                return@setOnClickListener
            }

            showBottomSheetDialogFragment()


        }

        // Listener for the Utility date dialog. It stores the date in the form Utility.OrderDate
        // builds and marks a date as chosen for the post_adnext check.
        val datePickerDialog = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Display Selected date in TextView
            userSelectedDate = Utility.OrderDate(year, monthOfYear, dayOfMonth)
            txtDate.text = userSelectedDate
            whetherDateSelected = true
        }

        // The dialog starts from the current date each time; the previously picked value is not
        // used as its starting date.
        layoutDatePicker.setOnClickListener {
            // Launch Date Picker Dialog
            Utility.datePickerDialog(
                datePickerDialog, this@UpdatePostActivity,
                Calendar.getInstance(), false
            )

        }
        img_upload.setOnClickListener {
            showBottomSheetDialogFragment()
        }
        txtUserLocation.setOnClickListener {
            // Request code 200 fills the user's location and 300 the drop location.
            Utility.loadPicker(this@UpdatePostActivity, 200)
        }
        layoutUserLocation.setOnClickListener {
            Utility.loadPicker(this@UpdatePostActivity, 200)
        }
        destinationLocation.setOnClickListener {
            Utility.loadPicker(this@UpdatePostActivity, 300)
        }
        layoutLocation.setOnClickListener {
            Utility.loadPicker(this@UpdatePostActivity, 300)
        }
        // The tag list is cast to ArrayList to go into the extra, so it must be an ArrayList or
        // null. The result comes back with request code 400.
        addtags.setOnClickListener {
            val intent = Intent(applicationContext, SearchAllTagsActivity::class.java)
            startActivityForResult(intent.putExtra("data", albumListTags as ArrayList<String>?), 400)
        }
        //keyboard override when recyclerview is active
        editTextStatus.setOnTouchListener(View.OnTouchListener { v, event ->
            if (editTextStatus.hasFocus()) {
                // While the status field has focus, the parent is told not to intercept touches,
                // so drags scroll the multi-line text instead of the surrounding layout.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // A scroll event hands interception back to the parent and is consumed.
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@OnTouchListener true
                    }
                }
            }
            // Returning false lets the EditText still handle the touch for cursor placement and
            // focus.
            false
        })
        // Opens the same tag search as addtags, from the chip area.
        chipGroup.setOnClickListener {
            //all the product will remove and current will add
            val intent = Intent(applicationContext, SearchAllTagsActivity::class.java)
            startActivityForResult(intent.putExtra("data", albumListTags as ArrayList<String>?), 400)
        }
        imgChangeTextFont.setOnClickListener {
            // Fonts cycle round, as the text_customize click does.
            fontPosition = if (Utility.fonts.size - 1 == fontPosition) 0 else fontPosition + 1
            Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
        }
        // Colours wrap the same way as fonts: with N colours, position N-1 goes back to 0.
        imgChangeBackgroundColor.setOnClickListener {

            colorPosition = if (Utility.colors.size - 1 == colorPosition) 0 else colorPosition + 1
            Utility.setBackgroundColor(colorPosition, textBackgroundLayout)

        }
        // Applies font 0 and colour 0 before the prefill, so a post without additional info still
        // has a styled status card if its media are later removed.
        Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
        Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
        val bundle = intent.extras
        if (bundle != null) {
            // The post to edit. The code below assumes it is present whenever extras exist.
            album = bundle.getSerializable("Data") as ListAllPostData?


            indicator = bundle.getInt("indicator")
            txtTransactionType.setText(album!!.getTransactionTypeName())
            transactionName = album!!.getTransactionTypeName()
            editTextTitle.setText(album!!.getTitle())

            // Tags are used as they are; getTags must not be null, because its size is read next.
            albumListTags = album!!.getTags()
            if (album!!.getTags().size > 0) {
                isTagsAdded = true
                // The prefill sets isTagsAdded, so existing tags are sent back even if the user
                // never opens the tag search.
                addProducts(album!!.getTags())
            }
            // The address goes through Utility.getDisplayString before it is shown.
            txtUserLocation.setText(Utility.getDisplayString(album!!.getAddressInformation().getAddress()))
            editTextQuantity.setText(album!!.getQuantity().toString())
            editTextPrice.setText(album!!.getPrice().toString())
            txtCategoryName.setText(album!!.getCategoryName())
            // categoryID comes from the post in both indicator branches; the details response does
            // not change it.
            categoryID = album!!.getCategoryID()
            // The post's category data is turned into Fetch_all_Home_Screen_Categories.Datum by
            // serializing it to JSON and parsing it back. Values carry over only where the two
            // classes share field names.
            val gson = Gson()
            // With indicator 1, category, transaction and transport all come from the passed post.
            // Any other value leaves them to fetchUserPostDetails.
            if (indicator == 1) {
                val categoryData = gson.fromJson<Fetch_all_Home_Screen_Categories.Datum>(
                    gson.toJson(album!!.getCategoryData()),
                    Fetch_all_Home_Screen_Categories.Datum::class.java
                )
                this.categoryData = categoryData
                isCategoryAdded = true
                transactionId = album!!.getTransactionTypeID()

                // transactionUrl is set only when the category has an image; otherwise it stays
                // empty.
                if (album!!.getCategoryData().getWhetherImageAvailable()) {
                    transactionUrl = album!!.getCategoryData().getImageInformation().getImage250()
                    Glide.with(applicationContext)
                        .load(album!!.getCategoryData().getImageInformation().getImage250())
                        .into(imageViewCategory)
                }
                if (album!!.getTransactionTypeData().getWhetherImageAvailable()) {

                    Glide.with(applicationContext)
                        .load(album!!.getTransactionTypeData().getImageInformation().getImage250())
                        .into(imageViewTransaction)
                }

                placeId = album!!.getAddressInformation().getPlaceId()
                txtUserLocation.setText(Utility.getDisplayString(album!!.getAddressInformation().getAddress()))
                WhetherTransport = album!!.getWhetherCanTransport()
                if (album!!.getWhetherCanTransport()) {
                    layoutTransport.visibility = View.VISIBLE
                } else {
                    layoutTransport.visibility = View.GONE
                }
                // A missing calls or comments flag is treated as allowed.
                if (album!!.getWhetherCanCalls() != null) {
                    switchCall.isChecked = album!!.getWhetherCanCalls()
                } else {
                    switchCall.isChecked = true
                }
                if (album!!.getWhetherCanComments() != null) {
                    switchComments.isChecked = album!!.getWhetherCanComments()
                } else {
                    switchComments.isChecked = true
                }
                // For a transport post, the stored drop address and date already count as given,
                // so post_adnext passes its transport checks without the user picking them again.
                if (album!!.getWhetherCanTransport()) {
                    isDropAddressAdded = true
                    whetherDateSelected = true
                    layoutTransport.visibility = View.VISIBLE
                    dropPlaceId = album!!.getDropAddressInformation().getPlaceId()
                    destinationLocation.setText(
                        Utility.getDisplayString(
                            album!!.getDropAddressInformation().getAddress()
                        )
                    )
                    userSelectedDate = Utility.getOrderDate(album!!.getTransportionDate())
                    txtDate.text = userSelectedDate

                } else {
                    layoutTransport.visibility = View.GONE
                }
            } else {
               // Runs asynchronously. Until the response arrives, categoryData is uninitialized,
               // so post_adnext does nothing and showTransactionPopup cannot run.
               fetchUserPostDetails(album!!.getPostID())

            }


            // Mode 1 is passed to the adapter, and this activity receives its onRemove callback.
            galleryAdapter = NewGalleryUploadedAdapter(
                applicationContext,
                uploadedMedia, 1, this
            )
            recyclerViewGallary.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewGallary.adapter = galleryAdapter
            // Turns each stored media record into a gallery item. newlyAdded is not set here,
            // unlike for items added in this screen, so getPostRequestDataService treats these as
            // existing media.
            for (i in 0 until album!!.getGalleryRecordsInformation().size) {
                val galleryPOJO = GalleryArrayRequestPojo()
                galleryPOJO.setMediType(
                    album!!.getGalleryRecordsInformation().get(i).getMediaType()
                )
                // Media type 2 is a video: its id is kept, and the URL shown is the thumbnail
                // image when one exists, otherwise the original video URL. Any other type keeps
                // the image URL and id.
                if (galleryPOJO.getMediType() == 2) {
                    isVideoUploaded = true
                    galleryPOJO.setVideoId(
                        album!!.getGalleryRecordsInformation()[i].getVideoInformation()
                            .getVideoID()
                    )
                    if (album!!.getGalleryRecordsInformation()[i].getVideoInformation().getWhetherThumbnailImageAvailable()) {
                        galleryPOJO.setUrl(
                            album!!.getGalleryRecordsInformation()[i].videoInformation
                                .imageInformation.imageOriginal
                        )
                    } else {
                        galleryPOJO.setUrl(album!!.getGalleryRecordsInformation()[i].videoInformation.videoOriginalURL)
                    }
                } else {
                    galleryPOJO.setUrl(album!!.getGalleryRecordsInformation()[i].imageInformation.imageOriginal)
                    galleryPOJO.setImageID(album!!.getGalleryRecordsInformation()[i].imageInformation.imageID)
                }
                uploadedMedia.add(galleryPOJO)
                // Scrolls to the last item on every pass, so after the loop the last stored item
                // is in view.
                if (uploadedMedia.size > 0) {
                    recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
                }
            }


            // A post with additional info is a text-only status. Its colour and font are restored,
            // and both must be non-null because of !!. The coloured card replaces the title field,
            // and the stored title fills the status text.
            if (album!!.getAddInfoAvailable()) {
                colorPosition = album!!.getAdditionalInformation().getColorPosition()!!

                fontPosition = album!!.getAdditionalInformation().getFontPosition()!!

                cardViewStatus.visibility = View.VISIBLE
                //get typefaces from assets folder
                Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
                Utility.setBackgroundColor(colorPosition, textBackgroundLayout)

                editTextTitle.visibility = View.GONE

                editTextStatus.setText(album!!.getTitle())
                //camera
                Rl_imageupload.visibility = View.GONE
                LL_uploadimage.visibility = View.VISIBLE
            } else {
                editTextTitle.visibility = View.VISIBLE
                cardViewStatus.visibility = View.GONE
                if (uploadedMedia.size > 0) {
                    recyclerViewGallary.visibility = View.VISIBLE
                    galleryAdapter!!.notifyDataSetChanged()
                    Rl_imageupload.visibility = View.VISIBLE
                    LL_uploadimage.visibility = View.GONE
                }
            }

        }
        // The category result (100) also opens the transaction type dialog, so choosing a new
        // category is followed by choosing a type.
        imageViewCategory.setOnClickListener {

            //load category screen
            val categoryScreen = Intent(applicationContext, CategoriesActivity::class.java)
            startActivityForResult(categoryScreen, 100)
        }
        imageViewTransaction.setOnClickListener {

            showTransactionPopup()
        }


        // Goes straight to goToNext, without the category, drop address, date and price checks of
        // post_adnext.
        txtPublish.setOnClickListener {

            goToNext()
        }

        // Any change to the price counts as an edit for the discard prompt.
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

            // Editing the title marks it as the changed field and clears the status flag; this
            // decides the copy direction in changeTitleEdit.
            override fun afterTextChanged(s: Editable) {
                isChangesAdded = true
                isTitleChanged = true
                isStatusChanged = false
            }

        })

        editTextStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Editing the status sets both flags. The setText calls made by changeTitleEdit and
            // onRemove also trigger these watchers.
            override fun afterTextChanged(s: Editable) {
                isChangesAdded = true
                isStatusChanged = true
                isTitleChanged = true
            }

        })

    }

    /**
     * Clears focus from the text fields when the screen comes back from another activity, such as
     * a picker or the preview.
     */
    override fun onRestart() {
        super.onRestart()
        editTextQuantity.clearFocus()
        editTextTitle.clearFocus()
        editTextStatus.clearFocus()
        editTextPrice.clearFocus()
    }
    // Stores the picked date and refreshes the date label
    private val onDateSet = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        updateLabel()
    }


    /**
     * Dispatches clicks by view id. Each branch opens a picker, cycles a style, or validates
     * before publishing.
     */
    fun onClick(view: View) {

        when (view.id) {
            R.id.back_icon -> { onBackPressed()
            }

            R.id.media_sheet -> showBottomSheetDialogFragment()

            // Opens on the date held in myCalendar and sets the minimum to now, so only today or a
            // later day can be picked.
            R.id.edit_picker -> {
                val datePickerDialog = DatePickerDialog(
                    this,
                    onDateSet,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DATE)
                )
                val instance = Calendar.getInstance()
                datePickerDialog.datePicker.minDate = instance.timeInMillis
                datePickerDialog.show()

            }

            // Refuses a new picker once the list holds 7 items.
            R.id.text_media_add -> {
                if (uploadedMedia.size == 7) {
                    mCommonMethods!!.showToast("You can't upload more than 7 media files")

                } else {
                    showBottomSheetDialogFragment()
                }

            }


            // Pickup location search with result code 200; location_1a does the same.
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

            // Drop location search with result code 300; location_2a does the same.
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

            // Sends the texts of the current chips as "data", or no extra at all when there are
            // none. Every child of chipGroup must be a Chip for the cast.
            R.id.tags -> {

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

            // Same font cycle as the imgChangeTextFont click.
            R.id.text_customize -> {
                if (Utility.fonts.size - 1 == fontPosition) {
                    fontPosition = 0
                } else {
                    fontPosition += 1
                }
                Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
            }

            R.id.text_bg_changer -> {
                if (Utility.colors.size - 1 == colorPosition) {
                    colorPosition = 0
                } else {
                    colorPosition += 1
                }
                Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
            }


            R.id.edit_category -> {
                val intent = Intent(this, CategoriesActivity::class.java)
                startActivityForResult(intent, 100)
            }

            R.id.edit_transaction -> {

                showTransactionPopup()
            }

            // Publishing with checks. Nothing happens until categoryData is set. A transport
            // category needs a drop address and then a date, each with its own toast. A price that
            // is only "." is cleared first, and getPostRequestDataService then sends the empty
            // price as "0".
            R.id.post_adnext -> {
                if (this::categoryData.isInitialized) {
                    if (categoryData.whetherCanTransport) {
                        if (isDropAddressAdded) {

                            if (whetherDateSelected){

                                //check for price integrity here
                                val trim = editTextPrice.text.trim().toString()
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
     * With media, it continues at once and only records whether the video entry is newly added.
     * Without media, it needs non-blank status text; for example, no media and a status of "   "
     * gives the toast and no request.
     */
    private fun goToNext() {

        if (uploadedMedia.size > 0) {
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
            if (!editTextStatus.text.trim().isEmpty()) {
                getPostRequestDataService()
            } else {
                mCommonMethods!!.showToast("Please add Media or Description")
            }
        }
    }

    /**
     * Fetches the post from the server with the stored key, user and session, then fills in
     * category, transaction, location and transport. The calls and comments switches and
     * transactionName still come from album. Error code 1 clears preferences and restarts at the
     * splash screen; code 2 shows the server's message.
     */
    private fun fetchUserPostDetails(postId: String) {
        val `object` = JsonObject()

        `object`.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        `object`.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        `object`.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        `object`.addProperty("PostID", postId)

        val mServices =
            RestApiClient.getClient().create(APIService::class.java)

        val call: Call<JsonObject> = mServices.fetchUserPostDetails(`object`)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val returnObject = response.body()

                        val gson = Gson()
                        val reponse =
                            gson.fromJson(returnObject, GetPostDetailsReponse::class.java)
                        val success: Boolean? = reponse.success
                        if (success!!) {

                            // Same JSON round trip as in onCreate, turning the response's category
                            // data into the Datum type.
                            categoryData = gson.fromJson(
                                gson.toJson(reponse.extras.postID!!.categoryData),
                                Fetch_all_Home_Screen_Categories.Datum::class.java
                            )
                            isCategoryAdded = true
                            transactionId = reponse.extras.postID!!.transactionTypeID
                            transactionName = album!!.transactionTypeName

                            if (album!!.whetherCanCalls != null) {
                                switchCall.isChecked = album!!.whetherCanCalls
                            } else {
                                switchCall.isChecked = true
                            }

                            if (album!!.whetherCanComments != null) {
                                switchComments.isChecked = album!!.whetherCanComments
                            } else {
                                switchComments.isChecked = true
                            }

                            if (reponse.extras.postID!!.categoryData.whetherImageAvailable) {
                                transactionUrl =
                                    reponse.extras.postID!!.categoryData.imageInformation.image250

                                Glide.with(applicationContext)
                                    .load(reponse.extras.postID!!.categoryData.imageInformation.image250)
                                    .into(imageViewCategory)
                            }
                            if (reponse.extras.postID!!.transactionTypeData.whetherImageAvailable) {
                                Glide.with(applicationContext)
                                    .load(reponse.extras.postID!!.transactionTypeData.imageInformation.image250)
                                    .into(imageViewTransaction)
                            }

                            placeId = reponse.extras.postID!!.addressInformation.placeId
                            // This address is shown as returned, while the drop address below goes
                            // through Utility.getDisplayString.
                            txtUserLocation.text =
                                reponse.extras.postID!!.addressInformation.address

                            WhetherTransport = reponse.extras.postID!!.whetherCanTransport
                            if (reponse.extras.postID!!.whetherCanTransport) {
                                layoutTransport.visibility = View.VISIBLE
                            } else {
                                layoutTransport.visibility = View.GONE
                            }

                            // As in the prefill, a transport post's drop address and date count as
                            // already given.
                            if (reponse.extras.postID!!.whetherCanTransport) {
                                isDropAddressAdded = true
                                whetherDateSelected = true
                                layoutTransport.visibility = View.VISIBLE

                                dropPlaceId =
                                    reponse.extras.postID!!.dropAddressInformation.placeId
                                destinationLocation.text =
                                    Utility.getDisplayString(reponse.extras.postID!!.dropAddressInformation.address)

                                userSelectedDate =
                                    Utility.getOrderDate(reponse.extras.postID!!.transportionDate)
                                txtDate.text = userSelectedDate

                            } else {
                                layoutTransport.visibility = View.GONE
                            }
                        } else {

                            // A body with success false is parsed again as Validate_Login_OTP to
                            // read its error code and message.
                            val errorResponse =
                                gson.fromJson(returnObject, Validate_Login_OTP::class.java)
                            if (errorResponse.extras.code != null && errorResponse.extras.code == 1) {
                                mCommonMethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            } else if (errorResponse.extras.code != null && errorResponse.extras.code == 2) {
                                mCommonMethods!!.showToast(errorResponse.extras.msg)
                            }

                        }
                    } else {
                        // Any unsuccessful HTTP status gives a generic toast without reading the
                        // error body.
                        mCommonMethods!!.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (ex: Exception) {
            mCommonMethods!!.showToast(ex.message)
        }
    }




    private fun gotoNextApi() {
        var file: File? = null
        try {
            file = createImageFile()
        } catch (ex: IOException) {

        }
        val thumb: Bitmap? =
            ThumbnailUtils.createVideoThumbnail(videoUri!!.getPath()!!, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        val stream = ByteArrayOutputStream()
        thumb?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bitmapdata = stream.toByteArray()


        //write the bytes in file
        val fos = FileOutputStream(file!!.getPath())
        fos.write(bitmapdata)
        fos.close()

        if (thumb != null) {
            val strExtension = Utility.getExtension(file.absolutePath)
            getDynamicLink(strExtension, file)
        } else {
            getPostRequestDataService()
        }
    }

    /**
     * Formats myCalendar as day-month-year in the US locale, writes it into both the label and
     * userSelectedDate, and marks a date as chosen.
     */
    private fun updateLabel() {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        txtDate.text = sdf.format(myCalendar.time)
        userSelectedDate = sdf.format(myCalendar.time).toString()
        whetherDateSelected = true
    }

    /**
     * Asks before discarding edits. Discard calls super.onBackPressed, which skips this class's
     * override and so does not reopen the dialog; Cancel only closes the dialog.
     */
    private fun discardChangesPopUp() {

        val dialogBuilder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.getLayoutInflater()
        val dialogView: View =
            inflater.inflate(R.layout.layout_discard_changes, null) // This view is used for add the layout to the alert dialog
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        try {
            val txtTitle: TextView = dialogView.findViewById(R.id.txtBlockUser)
            val txtDiscard: TextView = dialogView.findViewById(R.id.txtBlock)
            val txtCancel: TextView = dialogView.findViewById(R.id.txtCancel)
            txtDiscard.setOnClickListener {
                alertDialog.dismiss()

                super.onBackPressed()
            }
            txtCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The dialog window is centred and uses the DialogAnimation style.
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * Rebuilds all chips from the list, skipping empty strings, and does nothing for null. For
     * example, ["wheat", "", "rice"] gives two chips. A chip's close icon removes it and records
     * its text in deleteTags.
     */
    fun addProducts(data: List<String>?) {
        if (data != null) {
            if (chipGroup.childCount > 0) {
                chipGroup.removeAllViews()
            }

            for (text: String in data) {
                if (text.isNotEmpty()) {
                    val chip = Chip(this)
                    chip.closeIcon = resources.getDrawable(R.drawable.ic_cancel)
                    chip.isCloseIconEnabled = true
                    chip.text = text
                    chipGroup.addView(chip)
                    chip.setOnCloseIconClickListener(View.OnClickListener {
                        chipGroup.removeView(chip)
                        deleteTags.add(chip.text as String)
                    })
                }
            }
        }
    }
    // CHOOSING IMAGES FOR UPLOAD
    private fun requestToOpenImagePicker(
        permissionRequestCode: Int,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPickerFunc: (galleryMode: UwMediaPicker.GalleryMode) -> Unit,
    ) {
        // Opens the picker at once when storage read permission is held. Otherwise it requests the
        // permission with the caller's code, and the picker opens later from
        // onRequestPermissionsResult. Both branches of the rationale check make the same request.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            } else {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        } else {
            openMediaPickerFunc(galleryMode)
        }
    }

    /**
     * Opens the picker when permission is granted. On a denial with no rationale to show, the
     * first time only records IS_GALLARY_FIRST; after that the settings dialog is shown instead.
     */
    private fun handleMediaPickPermissionRequest(
        grantResults: IntArray,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPicker: (galleryMode: UwMediaPicker.GalleryMode) -> Unit,
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker(galleryMode)
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                if (mAllsharedPreference!!.getShared_Booleen("IS_GALLARY_FIRST")) {
                    gotoGallaryAppSettings()
                } else {
                    mAllsharedPreference!!.setShared_Booleen("IS_GALLARY_FIRST", true)
                }
            }
        }
    }

    /**
     * Caps the selection so images never exceed six. Without a video the cap is 6 minus the list
     * size; with a video it is 7 minus the list size, since the video takes one slot. For example,
     * a video plus two images gives 7 - 3 = 4. Video mode allows one item and mixed mode 0. Images
     * are compressed to at most 1280 by 720, and results go to onMediaSelected.
     */
    fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        val maxCount: Int = if (galleryMode == UwMediaPicker.GalleryMode.ImageGallery) {
            if (uploadedMedia.isNotEmpty()) {
                if (isVideoUploaded) 7 - uploadedMedia.size else 6 - uploadedMedia.size
            } else {
                6
            }
        } else {
            if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery) {
                1
            } else {
                0
            }
        }

        UwMediaPicker
            .with(this)
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280f)
            .setCompressionMaxHeight(720f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(maxCount)
            .setLightStatusBar(true)
            .launch(::onMediaSelected)
    }

    /**
     * Routes permission results by request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Camera permission requested by requestStoragePermission. A grant continues with
            // openAccordingly. A permanent denial first records IS_CAMARA_FIRST and later shows
            // the settings dialog. Below Marshmallow the request is made again.
            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAccordingly()
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                            // user denied flagging NEVER ASK AGAIN
                            if (mAllsharedPreference!!.getShared_Booleen("IS_CAMARA_FIRST"))
                                gotoCamaraAppSettings()
                            else
                                mAllsharedPreference!!.setShared_Booleen("IS_CAMARA_FIRST", true)
                        }
                    } else
                        requestStoragePermission()

                }
            }

            // Codes 9, 10 and 11 share one handler and differ only in gallery mode.
            9 -> {
                handleMediaPickPermissionRequest(
                    grantResults = grantResults,
                    galleryMode = UwMediaPicker.GalleryMode.ImageGallery,
                    ::openUwMediaPicker
                )
            }
            10 -> {
                handleMediaPickPermissionRequest(
                    grantResults = grantResults,
                    galleryMode = UwMediaPicker.GalleryMode.VideoGallery,
                    ::openUwMediaPicker
                )
            }
            11 -> {
                handleMediaPickPermissionRequest(
                    grantResults = grantResults,
                    galleryMode = UwMediaPicker.GalleryMode.ImageAndVideoGallery,
                    ::openUwMediaPicker
                )
            }
        }
    }

    /**
     * Appends picked media to uploadedMedia as newly added items. Each video's duration is read:
     * over 30 seconds it goes to the trimmer (888) and is added from that result instead;
     * otherwise it becomes the video entry. For example, 45000 ms gives 45 s and goes to the
     * trimmer, while 30000 ms gives 30 s and is added. An empty or null list changes nothing.
     */
    fun onMediaSelected(data: List<UwMediaPickerMediaModel>?) {
        if (data != null) {
            if (data.size > 0) {
                isChangesAdded = true
                for (i in data.indices) {
                    if (data[i].mediaType == UwMediaPickerMediaType.VIDEO) {
                        val videoFile = File(data[i].mediaPath)
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(this@UpdatePostActivity, videoFile.toUri())
                        val time =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        val timeInMilliseconds = time!!.toLong()

                        val duration = TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds)

                        retriever.release()
                        val time1: Int = "$duration".toInt()
                        if (time1 > 30) {
                            val intent =
                                Intent(
                                    this@UpdatePostActivity,
                                    NewVideoTrimmerActivity::class.java
                                )
                            intent.putExtra(
                                "EXTRA_PATH",
                                data[i].mediaPath
                            )
                            startActivityForResult(intent, 888)
                        } else {
                            isVideoUploaded = true
                            videoUri = data[i].mediaPath.toUri()
                            val tempGalleryItem = GalleryArrayRequestPojo()
                            tempGalleryItem.url = data[i].mediaPath
                            tempGalleryItem.newlyAdded = true
                            tempGalleryItem.mediType = 2
                            uploadedMedia.add(tempGalleryItem)
                        }

                    } else {
                        val tempGalleryItem = GalleryArrayRequestPojo()
                        tempGalleryItem.url = data[i].mediaPath
                        tempGalleryItem.mediType = 1
                        tempGalleryItem.newlyAdded = true
                        uploadedMedia.add(tempGalleryItem)
                    }
                }
                // After any addition the screen switches to the gallery layout. changeTitleEdit
                // copies text between the title and status fields before the title field takes
                // over.
                if (uploadedMedia.size > 0) {
                    cardViewStatus.visibility = View.GONE
                    editTextTitle.visibility = View.VISIBLE
                    changeTitleEdit()
                    recyclerViewGallary.visibility = View.VISIBLE
                    galleryAdapter!!.notifyDataSetChanged()
                    Rl_imageupload.visibility = View.VISIBLE
                    LL_uploadimage.visibility = View.GONE
                    recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
                }
            }
        }
    }

    /**
     * Removes the item at the adapter's position, and notifyItemRangeChanged refreshes the items
     * after it so their positions match the list again. Removing the video frees the video slot.
     * When the list becomes empty, the status card returns and the title text is copied into the
     * status, which also trips the status watcher.
     */
    override fun onRemove(data: GalleryArrayRequestPojo, position: Int) {
        isChangesAdded = true
        if (data.mediType == 2)
            isVideoUploaded = false
        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        galleryAdapter!!.notifyItemRangeChanged(position, uploadedMedia.size)
        when {
            uploadedMedia.isEmpty() -> {
                cardViewStatus.visibility = View.VISIBLE
                editTextTitle.visibility = View.GONE
                editTextStatus.setText(editTextTitle.text.toString())
                Rl_imageupload.visibility = View.GONE
                LL_uploadimage.visibility = View.VISIBLE
            }
            else -> {
                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
            }
        }
    }

    /**
     * The options are: 1 take a photo, 2 images from the gallery, 3 one video from the gallery, 4
     * record a video, 5 several images with the second picker. The photo and image options stop at
     * 6 items, or 7 when one of them is the video. When Utility.checkWriteExternalPermission
     * returns false, an explanation popup is shown before the system request.
     */
    private fun showBottomSheetDialogFragment() {
        val bottomSheetFragment = FileChooserBottomSheet()
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        bottomSheetFragment.setCallback(object :
            FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {
                when (effect) {
                    1 -> {
                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {
                                // Records the camera choice for openAccordingly, which runs after
                                // the permission step.
                                indicator = 1
                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        Manifest.permission.CAMERA
                                    )
                                ) {
                                    requestStoragePermission()
                                } else {
                                    showCamaraPermissionPopup()
                                }

                            } else
                                mCommonMethods!!.showToast("You can only upload 6 images ")

                        } else if (uploadedMedia.size < 6) {
                            indicator = 1
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                requestStoragePermission()
                            } else {
                                showCamaraPermissionPopup()
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }

                    2 -> {
                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {

                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    requestToOpenImagePicker(
                                        permissionRequestCode = 9,
                                        galleryMode = UwMediaPicker.GalleryMode.ImageGallery,
                                        openMediaPickerFunc = ::openUwMediaPicker
                                    )
                                } else {
                                    showGalleryPermissionPopup(2)
                                }
                            } else
                                mCommonMethods!!.showToast("You can only upload 6 images ")

                        } else if (uploadedMedia.size < 6) {
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                requestToOpenImagePicker(
                                    permissionRequestCode = 9,
                                    galleryMode = UwMediaPicker.GalleryMode.ImageGallery,
                                    openMediaPickerFunc = ::openUwMediaPicker
                                )
                            } else {
                                showGalleryPermissionPopup(2)
                            }
                        } else {
                            mCommonMethods!!.showToast("You can only upload 6 images ")
                        }
                    }

                    3 -> {

                        if (!isVideoUploaded) {
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                requestToOpenImagePicker(
                                    permissionRequestCode = 10,
                                    galleryMode = UwMediaPicker.GalleryMode.VideoGallery,
                                    openMediaPickerFunc = ::openUwMediaPicker
                                )
                            } else {
                                showGalleryPermissionPopup(1)
                            }
                        } else {
                            mCommonMethods!!.showToast("You can upload only one video")
                        }
                    }

                    4 -> {

                        // The one-video limit for recording is checked later, in openAccordingly.
                        indicator = 4
                        if (Utility.checkWriteExternalPermission(
                                applicationContext,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            requestStoragePermission()
                        } else {
                            showCamaraPermissionPopup()
                        }
                    }

                    5 -> {
                        // For example, no video and four items gives a limit of 2; a video and
                        // four items gives 3.
                        imagePicker(if (isVideoUploaded) 7 - uploadedMedia.size else 6 - uploadedMedia.size)
                    }
                }
            }

        })
    }

    /**
     * Runs the camera action chosen in the bottom sheet once the camera permission is settled.
     * Indicator 1 takes a photo while fewer than 7 items exist, and 4 records a video unless one
     * is already present. Any other indicator does nothing.
     */
    private fun openAccordingly() {
        when (indicator) {
            1 -> if (uploadedMedia.size >= 7)
                mCommonMethods!!.showToast("You can upload only 6 images")
            else
                openCameraIntent()
            4 -> {
                if (isVideoUploaded)
                    mCommonMethods!!.showToast("You can upload only 1 video")
                else
                    openVideoIntent()
            }


        }
    }

    /**
     * Creates the output file first and does nothing if that fails. Before Nougat the file URI is
     * passed directly; from Nougat on a FileProvider content URI is used, because file URIs may
     * not be shared with other apps there. The camera writes to mCurrentPhotoPath, which the 13
     * result reads.
     */
    private fun openCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            var imageFile: File? = null
            try {
                imageFile = createImageFile()
            } catch (ex: IOException) {
                //Error occurred while creating the File
            }

            if (imageFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile))
                } else {
                    val photoFile = File(imageFile.path)
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        photoFile
                    )
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 13)
                }
            }
        }
    }

    /**
     * Makes an empty .mp4 file in a fixed subfolder of the app's external movies directory and
     * remembers its path. The name uses a yyyyMMdd_HHmmss timestamp plus a random suffix. Returns
     * null if the folder cannot be created.
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "VIDEO" + timeStamp + "_"
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "CallKisan")
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null
        }

        // Avoid joining path components manually
        val tempFile = File.createTempFile(imageFileName, ".mp4", storageDir)

        // Use the empty tempFile object you created:
        mCurrentVideoPath = tempFile.absolutePath

        return tempFile
    }

    /**
     * Same as createVideoFile, but for .jpg files in the pictures directory, with the path kept in
     * mCurrentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan")
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null
        }

        // Avoid joining path components manually
        val tempFile = File.createTempFile(imageFileName, ".jpg", storageDir)

        // Use the empty tempFile object you created:
        mCurrentPhotoPath = tempFile.absolutePath

        return tempFile
    }
    /**
     * Same URI handling as openCameraIntent, for a video recording; the 14 result reads
     * mCurrentVideoPath.
     */
    private fun openVideoIntent() {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            var videoFile: File? = null
            try {
                videoFile = createVideoFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (videoFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    takeVideoIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(videoFile)
                    )
                } else {
                    val file =
                        File(videoFile.path)
                    val photoURI: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                        file
                    )
                    takeVideoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (takeVideoIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(takeVideoIntent, 14)
                }
            }
        }
    }

    /**
     * Requests the CAMERA permission with code 123, or continues to openAccordingly when it is
     * already held. Before Marshmallow there are no runtime grants, so it continues directly.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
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

    // Keeps the title and status text fields in sync, depending on which one the user edited
    private fun  changeTitleEdit()  {
        // Requires album to be set. For a post with additional info, a changed title is copied
        // into the status, otherwise a non-empty status fills the title. Without additional info
        // the roles are swapped. Each setText here fires the watchers and changes the flags.
        if (album!!.getAddInfoAvailable()){
            if (isTitleChanged){
                editTextStatus.setText(editTextTitle.text.toString())
            }else{
                if (editTextStatus.text.isNotEmpty()) editTextTitle.setText(editTextStatus.text.toString())
            }
        }else{
            if (isStatusChanged){
                editTextTitle.setText(editTextStatus.text.toString())
            }else{
                if (editTextTitle.text.isNotEmpty()) editTextStatus.setText(editTextTitle.text.toString())
            }
        }
    }

    /**
     * Builds the request from the fields and opens the preview with it (result 12345). Quantity is
     * sent empty when blank, and price as "0". The first video entry decides the video fields: a
     * newly added one sends videoUri's path, an existing one sends the stored URL. updatedImages
     * holds copies of newly added images only, while the whole list goes in as uploadedMedia.
     */
    private fun getPostRequestDataService(){
        var postData = Create_PostpojoRequest()
        postData.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        postData.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        postData.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        postData.setPlaceID(placeId)
        postData.setCategoryID(categoryID)
        postData.setTransactionTypeID(transactionId)
        postData.setTransactionUrl(transactionUrl)
        postData.setCategoryName(txtCategoryName.text.toString())
        postData.setTransactionName(txtTransactionType.text.toString())
        postData.setWhetherCanComment(switchComments.isChecked)
        postData.setWhetherCanCalls(switchCall.isChecked)
        postData.setAddress(txtUserLocation.text.toString())
        postData.setFromPostCreatePage(7)
        if(editTextQuantity!!.getText().toString().isNotEmpty())
            postData.setQuantity(editTextQuantity!!.getText().toString())
        else
            postData.setQuantity("")
        if(editTextPrice!!.getText().toString().isNotEmpty())
            postData.setPrice(editTextPrice!!.getText().toString())
        else
            postData.setPrice("0")
        // Chip texts are read only if tags were added or prefilled; otherwise an empty list is
        // sent.
        var tagsArray = mutableListOf<String>()
        if (isTagsAdded){
            tagsArray = mutableListOf()
            for (i in 0 until chipGroup.childCount){
                tagsArray.add((chipGroup.getChildAt(i) as Chip).text.toString())
            }
            postData.setTags(tagsArray)
        }else
            postData.setTags(tagsArray)
        postData.setIndicator(1)
        postData.setName(editTextTitle.text.toString())
        // Stops at the first type 2 item; only one video is allowed, so that item is the video
        // entry.
        if (isVideoUploaded){
            for (i in 0 until uploadedMedia.size) {
                if (uploadedMedia[i].getMediType() == 2) {
                    if (uploadedMedia[i].isNewlyAdded()) {
                        postData.setVideoUploaded(false)
                        postData.setNewVideoUploaded(true)
                        postData.setVideoUrl(videoUri!!.path)
                        break
                    } else {
                        postData.setVideoUploaded(true)
                        postData.setNewVideoUploaded(false)
                        postData.setVideoUrl(uploadedMedia[i].getUrl())
                        break
                    }
                }
            }
        }else{
            postData.setVideoUploaded(false)
            postData.setNewVideoUploaded(false)
        }
        val updatedImages = mutableListOf<GalleryArrayRequestPojo>()
        for (i in 0 until uploadedMedia.size) {
            if (uploadedMedia[i].getMediType() == 1) {
                if (uploadedMedia[i].isNewlyAdded()) {
                    if (uploadedMedia[i].getMediType() == 1) {
                        val imageModel = GalleryArrayRequestPojo()
                        imageModel.setUrl(uploadedMedia[i].getUrl())
                        imageModel.setNewlyAdded( uploadedMedia[i].isNewlyAdded())
                        imageModel.setMediType(1)
                        updatedImages.add(imageModel)
                    }
                }
            }
        }
        postData.setUploadedMedia(uploadedMedia)
        postData.setUpdatedMedia(updatedImages)
        postData.setPostId(album!!.getPostID())
        // Requires an empty media list and both video flags false. The post is then sent as a
        // text-only status, with its colour and font and the status text as title.
        if (uploadedMedia.isEmpty() and updatedImages.isEmpty() and !postData.isNewVideoUploaded and !postData.isVideoUploaded){
            postData.setAddInfoAvailable(true)
            val additionalInformation = AdditionalInformation()
            additionalInformation.setColorPosition(colorPosition)
            additionalInformation.setFontPosition(fontPosition)
            postData.setTitle(editTextStatus.text.toString())
            postData.setAddInfo(additionalInformation)
        }else{
            postData.setAddInfoAvailable(false)
            postData.setTitle(editTextTitle.text.toString())
        }
        // The drop place and date are sent only for transport categories.
        if (WhetherTransport){
            postData.setDrop_PlaceID(dropPlaceId)
            postData.setTransportationDate(userSelectedDate)
        }

        // The preview also receives indicator 1. Its RESULT_OK closes this screen in
        // onActivityResult.
        val intent = Intent(applicationContext, NewPostPreviewActivity::class.java)
        val b = Bundle()
        b.putSerializable("Data", postData)
        b.putInt(
            "indicator",
            1
        )
        intent.putExtras(b)
        startActivityForResult(intent, 12345)

    }

    private fun startService(create_post: Create_PostpojoRequest, serviceClass: Class<*>) {
        val serviceIntent = Intent(applicationContext, serviceClass)
        serviceIntent.action = "startservice"
        serviceIntent.putExtra("Data", create_post as Serializable)
        startService(serviceIntent)
        val intent = Intent()
        setResult(RESULT_OK)
        finish()
    }

    private fun imageUpload(imageBytes: ByteArray) {
        progressDialog!!.setTitle("Please Wait...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val requestBody = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(),
            imageBytes
        )
        val part = MultipartBody.Part.createFormData(
            "image",
            "image.jpg",
            requestBody
        )
        val call: Call<JsonObject> =
            UploadAPiClient.getClient().create(APIService::class.java)
                .uploadImage(part)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val json =
                            response.body()
                        progressDialog!!.dismiss()
                        val userImageDataPojo = Gson().fromJson(
                            json,
                            UserImageDataPojo::class.java
                        )
                        thumbNailaImageID =
                            userImageDataPojo.getExtras().getImageID()
                        getPostRequestDataService()
                    } else {
                        progressDialog!!.dismiss()
                        val gson = Gson()
                        val otpModel =
                            gson.fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        if (otpModel.getExtras().getCode() != null && otpModel.getExtras().getCode() == 1) {

                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonMethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (otpModel.getExtras().getCode() != null && otpModel.getExtras().getCode() == 2) {
                            mCommonMethods!!.showToast(otpModel.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }

    }

    /**
     * Shows a non-cancelable dialog listing the category's transaction types. It closes through
     * its dismiss icon or when SelectType is called. categoryData must already be set.
     */
    private fun showTransactionPopup() {
        dialogBuiilder = Dialog(this)
        dialogBuiilder!!.setContentView(R.layout.pop_uplayout)
        dialogBuiilder!!.setCancelable(false)
        val dismiss = dialogBuiilder!!.findViewById<ImageView>(R.id.dismiss)
        val seller = dialogBuiilder!!.findViewById<RelativeLayout>(R.id.seller)
        val buyers = dialogBuiilder!!.findViewById<RelativeLayout>(R.id.buyers)
        val recyclerView = dialogBuiilder!!.findViewById<RecyclerView>(R.id.recyclerView)
        val selcetAdTpeAdapter =
            SelcetAdTpeAdapter(
                applicationContext,
                categoryData!!,
                this
            )
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = selcetAdTpeAdapter

        dismiss.setOnClickListener { dialogBuiilder!!.dismiss() }

        dialogBuiilder!!.show()
    }

    /**
     * Hides the keyboard for every result, then handles the result by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCommonMethods!!.hideSoftKeyboard()
        // 100: category picked
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The category arrives as a JSON string and is parsed into the Datum type.
            val categoryDatum = data!!.getStringExtra("Categorydata")
            isChangesAdded = true
            categoryData = Gson().fromJson(
                categoryDatum,
                Fetch_all_Home_Screen_Categories.Datum::class.java
            )
            categoryID = categoryData.categoryID
            txtCategoryName.text = categoryData.categoryName
            // transactionUrl follows the new category's image.
            transactionUrl = categoryData.imageInformation.image250
            Glide.with(applicationContext).load(categoryData.imageInformation.image250).into(imageViewCategory)


            if(categoryData.whetherCanTransport){
                layoutTransport.visibility=View.VISIBLE
            }else{
                layoutTransport.visibility=View.GONE
            }
            WhetherTransport = categoryData.whetherCanTransport
            // Opens the type choice at once, so the transaction type matches the new category.
            showTransactionPopup()
        // 400: product tags picked
        } else if (requestCode == 400) {
            // A cancelled tag search leaves the tags unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                isChangesAdded = true
                isTagsAdded = true
                // The result comes back under "Data", not the "data" key used to send the list.
                albumListTags = data.getSerializableExtra("Data") as List<String>

                addProducts(albumListTags!!)

            }
        }



        // 200: pickup location picked
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {

            isChangesAdded = true

            // Without an addressId the old placeId stays, even though the label changes.
            val address: String? = data!!.getStringExtra("area")
            val addressId =data.getStringExtra("addressId")

            txtUserLocation!!.text = address

            if (addressId != null) {
                placeId = addressId
            }
        // 300: destination location picked
        }else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {

            isChangesAdded = true

            isNewVideoUploaded=true


            val address: String? = data!!.getStringExtra("area")
            val addressId =data.getStringExtra("addressId")

            destinationLocation!!.text = address

            if (addressId != null) {
                dropPlaceId = addressId
            }
        // 888: trimmed video returned
        }else if (requestCode == 888 && data != null) {
            // Accepted whenever the trimmer returns data, whatever the result code. The trimmed
            // file replaces videoUri and is added as the new video entry.
            isChangesAdded = true
            isVideoUploaded=true
            videoUri = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE"))
            val uploadedItem = GalleryArrayRequestPojo()
            uploadedItem.url = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE")).path
            uploadedItem.mediType = 2
            uploadedItem.newlyAdded = true
            cardViewStatus.setVisibility(View.GONE)
            editTextTitle.setVisibility(View.VISIBLE)
            changeTitleEdit()

            uploadedMedia.add(uploadedItem)
            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.setVisibility(View.VISIBLE)
            Rl_imageupload.setVisibility(View.VISIBLE)
            LL_uploadimage.setVisibility(View.GONE)
            recyclerViewGallary!!.scrollToPosition(uploadedMedia.size - 1)

        // 13: photo taken with the camera
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            isChangesAdded = true
            val uploadedItem = GalleryArrayRequestPojo()
            // The item URL is whatever Utility.getCameraPhotoOrientation returns for the captured
            // file's path.
            uploadedItem.url = Utility.getCameraPhotoOrientation(mCurrentPhotoPath)
            uploadedItem.mediType = 1
            uploadedItem.newlyAdded = true
            cardViewStatus.setVisibility(View.GONE)
            editTextTitle.setVisibility(View.VISIBLE)
            changeTitleEdit()
            uploadedMedia.add(uploadedItem)

            galleryAdapter!!.notifyDataSetChanged()
            recyclerViewGallary!!.setVisibility(View.VISIBLE)
            Rl_imageupload.setVisibility(View.VISIBLE)
            LL_uploadimage.setVisibility(View.GONE)
            recyclerViewGallary!!.scrollToPosition(uploadedMedia.size - 1)

        // 14: video recorded with the camera; longer than 30 seconds goes to the trimmer
        } else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            val retriever = MediaMetadataRetriever()
            isChangesAdded = true
            // The plain file path is parsed as a URI, so its path later gives the file path back.
            videoUri=Uri.parse(mCurrentVideoPath)
            retriever.setDataSource(this, videoUri)
            val time: String =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            val timeInMillisec: Long = time.toLong()
            val duration: Long = timeInMillisec
             val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(duration)

            retriever.release()
            // For example, 31000 ms is 31 s and goes to the trimmer, whose 888 result adds it; a
            // video of 30 s or less is added now.
            if (seconds > 30) {
                val intent = Intent(this, NewVideoTrimmerActivity::class.java)
                intent.putExtra("EXTRA_PATH", mCurrentVideoPath)
                startActivityForResult(intent, 888)
            } else {
                isVideoUploaded=true
                val uploadedItem = GalleryArrayRequestPojo()
                uploadedItem.url = videoUri!!.path
                uploadedItem.mediType = 2
                uploadedItem.newlyAdded = true
                cardViewStatus.setVisibility(View.GONE)
                editTextTitle.setVisibility(View.VISIBLE)
                changeTitleEdit()
                uploadedMedia.add(uploadedItem)
                galleryAdapter!!.notifyDataSetChanged()
                recyclerViewGallary!!.setVisibility(View.VISIBLE)
                Rl_imageupload.setVisibility(View.VISIBLE)
                LL_uploadimage.setVisibility(View.GONE)
                recyclerViewGallary!!.scrollToPosition(uploadedMedia.size - 1)
            }
        // 12345: post deleted
        }else if (requestCode==12345&&resultCode== Activity.RESULT_OK){
            // Passes RESULT_OK on to this screen's caller and closes the screen.
            setResult(RESULT_OK)
            finish()
        }
    }


    /**
     * Asks before leaving only when something was edited.
     */
    override fun onBackPressed() {

        if(isChangesAdded){
            discardChangesPopUp()
        }else{
             super.onBackPressed()
        }

    }

    /***
     * Requests an upload link for the given file extension, then uploads the image to it.
     * @param strExtension
     * @param imageFile
     */
    private fun getDynamicLink(strExtension: String, imageFile: File) {
        progressDialog!!.setTitle("Uploading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val apiService =
            RestApiClient.getClient()!!.create(APIService::class.java)
        val call = apiService.getImageLink(strExtension)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    progressDialog!!.dismiss()
                    if (response.isSuccessful) {

                        val jsonObject = response.body()
                        val uploadUrlResponse = Gson()
                            .fromJson(jsonObject, UploadUrlResponse::class.java)
                        if (uploadUrlResponse.success!!) {
                            progressDialog!!.dismiss()

                            thumbNailaImageID = uploadUrlResponse.extras!!.data.imageID

                            newImageUpload(uploadUrlResponse.extras!!.presignedUrl,imageFile)


                        }
                    } else {

                        val errorResponse = Gson()
                            .fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                        if (errorResponse.extras!!.code != null && errorResponse.extras.code == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (errorResponse.extras.code != null && errorResponse.extras.code == 2) {
                            mCommonMethods!!.showToast(errorResponse.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressDialog!!.dismiss()
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            progressDialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }
private fun newImageUpload(strUrl: String,imageFile:File) {
    progressDialog!!.setTitle("Uploading...")
    progressDialog!!.setCancelable(false)
    progressDialog!!.show()
    val fileRB = RequestBody.create("image/jpeg".toMediaTypeOrNull(), imageFile)
    val createClient: APIService = Retrofit.Builder().baseUrl("http://www.dummy.com/").build()
        .create(APIService::class.java)
    val uploadCall: Call<Void> =createClient.updateImage(strUrl,fileRB)
    uploadCall.enqueue(object : Callback<Void?> {
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            progressDialog!!.dismiss()
            if (response.isSuccessful) {
                val jsonObject = response.body()
                Gson()
                getPostRequestDataService()



            } else {
                val errorResponse = Gson()
                    .fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                if (errorResponse.extras!!.code != null && errorResponse.extras.code == 1) {
                    mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                    mAllsharedPreference!!.clearAllSharedPreferences()
                } else if (errorResponse.extras.code != null && errorResponse.extras.code == 2) {
                    mCommonMethods!!.showToast(errorResponse.extras.msg)
                }
            }
        }

        override fun onFailure(call: Call<Void?>, t: Throwable) {
            progressDialog!!.dismiss()
            mCommonMethods!!.showToast("Check Internet Connection")
        }
    })
}

    /**
     * Explains why the camera is needed before the system prompt. Allow continues to
     * requestStoragePermission, and Deny only closes the dialog.
     */
    private fun showCamaraPermissionPopup() {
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
     * Shown after a permanent camera denial. The buttons read NOT NOW and APP SETTINGS, and APP
     * SETTINGS opens the app settings through Utility.openSettings.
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
     * Storage version of gotoCamaraAppSettings, shown after a permanent gallery denial.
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
     * Explains storage access before requesting it. Allow continues to requestToOpenImagePicker
     * with code 10 or 9.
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
     * Launches the second picker for images with request code 501. The limit is passed through
     * static ImageUtils fields, so it must be set before each launch; VIDEO is cleared because the
     * same fields also serve video. Results are wrapped as images and go to onMediaSelected;
     * errors are only printed.
     */
    private fun imagePicker(size: Int = 6) {
        ImageUtils.MEDIA_COUNT = size
        ImageUtils.VIDEO = false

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
     * Clears the shared buffer, wraps each URI's string as a model of the given type, and hands
     * the buffer to onMediaSelected. A null list reaches it as empty and adds nothing.
     */
    private fun handleGalleryResult(media: ArrayList<Uri>?, type: UwMediaPickerMediaType) {
        selectMediaList.clear()
        media?.forEach {
            selectMediaList.add(UwMediaPickerMediaModel(it.toString(), type))
        }
        onMediaSelected(selectMediaList)
    }
    override fun ShowResponse(responce: String?) {
    }

    /**
     * Stores the chosen type's id, closes the dialog, and updates the icon and label. The label is
     * what the request sends as the transaction name.
     */
    override fun SelectType(transactionType: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        transactionId = (transactionType.transactionTypeID)
        dialogBuiilder!!.dismiss()
        if (transactionType.whetherImageAvailable) {
            Glide.with(applicationContext).load(transactionType.imageInformation.image250)
                .into(imageViewTransaction!!)
        }
        txtTransactionType!!.text = transactionType.transactionTypeName
    }

}
