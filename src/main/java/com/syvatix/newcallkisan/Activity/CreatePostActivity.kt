/*
 * Runs the screen where a user composes a post: choosing a category and transaction type, pickup
 * and drop places, a transport date, tags, and either media (camera or gallery photos and videos)
 * or a styled text status, then packing everything into a Create_PostpojoRequest for a preview
 * screen. Most steps open another activity or a system permission prompt, and their results return
 * through onActivityResult and onRequestPermissionsResult, keyed by request code. Every media
 * source ends by appending to uploadedMedia, the list the gallery adapter displays, and onRemove
 * takes items out again. Flags such as isCategorySelected, isVideoUploaded, isDropAddressAdded and
 * whetherDateSelected record progress, and the next button checks them in a fixed order before
 * getPostRequestDataService runs. A category must be set before the transaction popup or the
 * request builder is used, because both dereference Categorydata.
 */
package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.annotation.SuppressLint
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
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.UwMediaPicker.GalleryMode
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.greentoad.turtlebody.mediapicker.MediaPicker
import com.greentoad.turtlebody.mediapicker.MediaPicker.MediaPickerImpl
import com.greentoad.turtlebody.mediapicker.core.MediaPickerConfig
import com.greentoad.turtlebody.mediapicker.util.ImageUtils
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Fragments.FileChooserBottomSheet
import com.syvatix.newcallkisan.Pojo.AdditionalInformation
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.TextFonts.RegularFont
import com.syvatix.newcallkisan.Utils.Utility

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Implements three callbacks: Upload_Service's response hook, the transaction-type adapter's
 * SelectType and the gallery adapter's onRemove, so those components call straight back into this
 * screen.
 */
class CreatePostActivity : AppCompatActivity(), Upload_Service.VideoUploadServiceCallBack, SelcetAdTpeAdapter.ClickToPost, NewGalleryUploadedAdapter.OnClickListener {

    private var listCurrentMedias: List<Pair<String, String>> = listOf()
    /**
     * Reused buffer that handleGalleryResult clears and refills before passing it to
     * onMediaSelected, so earlier picker results are not added a second time.
     */
    var selectMediaList: ArrayList<UwMediaPickerMediaModel> = ArrayList()

    /**
     * Required by Upload_Service.VideoUploadServiceCallBack; the body is empty, so any response
     * passed here is ignored.
     */
    override fun ShowResponse(responce: String) {

    }

    lateinit var next: TextView
    /**
     * Set only by updateLabel once the user confirms a date; checkPriceValue requires it for
     * categories that can transport.
     */
    var whetherDateSelected: Boolean = false
    lateinit var select_transcation: LinearLayout
    lateinit var selectcategory: LinearLayout
    lateinit var presentlocation: RegularFont
    lateinit var destinationLocation: TextView
    lateinit var transitionname: MediumFont
    lateinit var back: ImageView
    /**
     * Indexes into Utility.colors and Utility.fonts that cycle on each tap and wrap to 0; for
     * text-only posts they are sent in AdditionalInformation so the status can be rendered with
     * the same style.
     */
    var colorPosition: Int = 0
    var fontPosition: Int = 0

    /**
     * Request codes for the permission prompts and for the camera intents;
     * onRequestPermissionsResult and onActivityResult dispatch on these values, so each must stay
     * distinct from the literal codes 100, 200, 555, 666, 888 and 12345 used elsewhere.
     */
    companion object {
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE = 9
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO = 10
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO = 11
        const val PERMISSION_REQUEST_CODE_CAMERA = 12
        const val REQUEST_CODE_CAPTURE = 13
        const val REQUEST_CODE_CAPTURE_VIDEO = 14

        // Allow vector drawables to be loaded from resources
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }


    /**
     * Holds the date picked for transport and also seeds the picker's initial year, month and day,
     * so reopening the picker shows the last choice.
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Formatted transport date sent as the transportation date when the category can transport;
     * empty until updateLabel runs.
     */
    var userSelectedDate: String = ""
    /**
     * Address ID of the drop place, filled from the result for request code 200 when the search
     * screen returns an addressId.
     */
    var dropPlaceID: String = ""

    /**
     * The transaction-type dialog; created in showTransactionPopup and dismissed from SelectType,
     * so SelectType relies on the popup having been shown first.
     */
    lateinit var dialogBuiilder: Dialog
    /**
     * Every media item attached to the post, in display order; mediType 1 marks images and 2 marks
     * videos. The same list is given to galleryAdapter, and each change is followed by an adapter
     * notify call.
     */
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()

    lateinit var cardViewStatus: MaterialCardView

    lateinit var lineartransction: LinearLayout
    lateinit var buyerimg: ImageView
    lateinit var testImage: ImageView
    lateinit var txtDate: TextView
    var chipGroup: ChipGroup? = null
    var addtags: LinearLayout? = null
    private var mAllsharedPreference: Allsharedpreference? = null
    var serviceCallBack: Upload_Service.VideoUploadServiceCallBack? = null
    lateinit var LL_uploadimage: LinearLayout
    lateinit var layoutFrom: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout
    lateinit var recyclergallery: RecyclerView
    lateinit var img_upload: ImageView
    lateinit var switchComments: Switch
    lateinit var switchCall: Switch
    lateinit var txtCategoryName: TextView
    /**
     * Path of the temp file handed to the video camera; set by createVideoFile and read back when
     * REQUEST_CODE_CAPTURE_VIDEO returns.
     */
    var mCurrentVideoPath: String? = null
    /**
     * Path of the temp file handed to the photo camera; set by createImageFile and read when
     * REQUEST_CODE_CAPTURE returns.
     */
    var mCurrentPhotoPath: String? = null
    var mCommonMethods: CommonMethods? = null
    /**
     * Chosen transaction type ID; empty means none chosen, which the next button rejects. A new
     * category selection resets it.
     */
    var transactionId = ""
    /**
     * Pickup place ID sent as the post's place; starts from the stored ADDRESS_ID and is replaced
     * by the result for request code 100.
     */
    var userPlaceId = ""
    lateinit var layoutSelectCategory: FrameLayout
    lateinit var layoutSelectedCategory: LinearLayout
    lateinit var imageViewCategory: ImageView
    lateinit var layoutTransport: LinearLayout
    /**
     * Category parsed from JSON, either from the launch intent or from the category screen; its
     * whetherCanTransport flag decides which fields are shown and validated.
     */
    var Categorydata: Fetch_all_Home_Screen_Categories.Datum? = null
    lateinit var editTextTitle: EditText
    lateinit var editTextStatus: EditText
    /**
     * Value passed in through the launch intent and copied unchanged into the request.
     */
    var FromPostCreatePage: Int = 0
    /**
     * Set to the category's image550 URL when the category has an image, and sent as the
     * transaction URL.
     */
    var transactionUrl: String = ""
    var transactionName: String = ""
    /**
     * One progress dialog shared by all network calls; each call shows it and dismisses it in both
     * the response and the failure callback.
     */
    var dialog: ProgressDialog? = null
    /**
     * URI of the single attached video; its path becomes the request's video URL and is the source
     * for the thumbnail in gotoNextApi.
     */
    var videoUri: Uri? = null
    lateinit var editTextQuantity: EditText
    lateinit var editTextPrice: EditText
    /**
     * Server image ID of the video thumbnail, written by imageUpload or getDynamicLink and sent
     * only when a video is attached.
     */
    var thumbNailaImageID: String? = null
    var galleryAdapter: NewGalleryUploadedAdapter? = null
    /**
     * Progress flags: a category, a video, tags, or a drop address has been added; they drive
     * validation, back handling and media limits.
     */
    var isCategorySelected: Boolean = false
    var isVideoUploaded: Boolean = false
    var isTagsAdded: Boolean = false
    /**
     * Which of the title and status fields was edited last; the two watchers keep these two flags
     * opposite, and changeTitleEdit uses them to decide the copy direction.
     */
    var isTitleChanged: Boolean = false
    var isDropAddressAdded: Boolean = false
    var isStatusChanged: Boolean = false
    lateinit var textBackgroundLayout: RelativeLayout

    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var layoutImagesTotal: LinearLayout
    lateinit var layoutDatePicker: LinearLayout
    /**
     * Clears focus from the text fields when the user returns to this screen, so the keyboard does
     * not reopen on a field.
     */
    override fun onRestart() {
        super.onRestart()
        editTextQuantity.clearFocus()
        editTextTitle.clearFocus()
        editTextStatus.clearFocus()
        editTextPrice.clearFocus()

    }

    /**
     * Binds every view, attaches the click and text listeners, and finally reads launch extras
     * that may preset either tags or a category. The listeners must exist before the extras block,
     * because a preset category immediately opens the transaction popup.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)
        serviceCallBack = this
        mAllsharedPreference = Allsharedpreference(applicationContext)
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout)
        switchComments = findViewById(R.id.switchComments)
        switchCall = findViewById(R.id.switchCall)

        editTextStatus = findViewById(R.id.editTextStatus)
        imgChangeTextFont = findViewById(R.id.imgChangeTextFont)
        imgChangeBackgroundColor = findViewById(R.id.imgChangeBackgroundColor)
        cardViewStatus = findViewById(R.id.cardViewStatus)
        layoutFrom = findViewById(R.id.layoutFrom)
        editTextPrice = findViewById(R.id.editTextPrice)
        layoutImagesTotal = findViewById(R.id.layoutImagesTotal)


        editTextQuantity = findViewById(R.id.editTextQuantity)
        editTextTitle = findViewById(R.id.editTextTitle)

        lineartransction = findViewById(R.id.lineartransction)
        buyerimg = findViewById(R.id.buyerimg)


        layoutDatePicker = findViewById(R.id.layoutDatePicker)

        next = findViewById(R.id.next)



        transitionname = findViewById(R.id.transitionname)
        select_transcation = findViewById(R.id.select_transcation)
        selectcategory = findViewById(R.id.selectcategory)
        presentlocation = findViewById(R.id.presentlocation)

        destinationLocation = findViewById(R.id.destinationLocation)


        dialog = ProgressDialog(this)
        back = findViewById(R.id.back)
        txtDate = findViewById(R.id.txtDate)

        chipGroup = findViewById(R.id.chipGroup)
        addtags = findViewById(R.id.addtags)
        layoutTransport = findViewById(R.id.layoutTransport)
        txtCategoryName = findViewById(R.id.txtCategoryName)
        layoutSelectCategory = findViewById(R.id.layoutSelectCategory)
        imageViewCategory = findViewById(R.id.imageViewCategory)


        mCommonMethods = CommonMethods(this)
        LL_uploadimage = findViewById(R.id.LL_uploadimage)
        Rl_imageupload = findViewById(R.id.Rl_imageupload)
        recyclergallery = findViewById(R.id.recyclergallery)
        img_upload = findViewById(R.id.img_upload)
        layoutSelectedCategory = findViewById(R.id.layoutSelectedCategory)

        editTextStatus.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Keep the parent from intercepting touches while the status field has focus
                if (editTextStatus.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // A scroll action hands interception back to the parent and consumes the
                    // event; any other action returns false, so the EditText still handles it
                    // normally.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        }
                    }
                }
                return false;
            }

        })
        // Copies the picked year, month and day into myCalendar; monthOfYear is zero-based, the
        // same as Calendar.MONTH, so no offset is needed.
        val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }
        // The pickup label starts from the stored area text, and userPlaceId is loaded from the
        // matching stored ID further down.
        presentlocation.text = mAllsharedPreference!!.getShared_String("Area"!!)

        // The three upload areas open the same source chooser; the limits are checked later,
        // inside the chooser callback.
        LL_uploadimage.setOnClickListener {

           showBottomSheetDialogFragment()
        }
        Rl_imageupload.setOnClickListener {

            showBottomSheetDialogFragment()
        }
        layoutImagesTotal.setOnClickListener {

                showBottomSheetDialogFragment()
        }


        // This add button refuses at 7 items, which is one image slot more than the image-only
        // limit, so that a video can sit alongside 6 images.
        img_upload.setOnClickListener {
            if (uploadedMedia.size == 7) {
                mCommonMethods!!.showToast("You can't upload more than 7 media files")
            } else {
                showBottomSheetDialogFragment()
            }
        }
        // The two watchers mark which field was typed in last; changeTitleEdit reads these flags
        // when media switches the screen from the status card to the title field.
        editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                isTitleChanged = true
                isStatusChanged = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        editTextStatus.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                isStatusChanged = true
                isTitleChanged = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Applies the starting font and background (both index 0) before any user change.
        Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
        Utility.setBackgroundColor(colorPosition,textBackgroundLayout)

        // The minimum date is the current time, so past days cannot be chosen; the selection goes
        // through the date listener into updateLabel.
        layoutDatePicker.setOnClickListener { view ->
            val cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(this, date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH])
            datePickerDialog.datePicker.minDate = cal.timeInMillis
            datePickerDialog.show()
        }
        // The adapter gets uploadedMedia and this activity as its remove listener, so removals
        // come back through onRemove.
        galleryAdapter = NewGalleryUploadedAdapter(this, uploadedMedia, 1, this)
        recyclergallery.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclergallery.adapter = galleryAdapter

        // The toolbar back button asks for confirmation only when a category or media is present;
        // otherwise it goes through onBackPressed, which checks the other fields.
        back.setOnClickListener {
            if (isCategorySelected || uploadedMedia.size > 0)
                discardChangesPopUp()
            else
                onBackPressed()
        }


        // Stored default pickup place; the !! fails if no ADDRESS_ID was ever saved.
        userPlaceId = mAllsharedPreference!!.getShared_String("ADDRESS_ID")!!
        // Request code 555 opens the category list; its result is handled in onActivityResult,
        // which resets the transaction type.
        layoutSelectCategory.setOnClickListener {
            val intent = Intent(this, CategoriesActivity::class.java)
            startActivityForResult(intent, 555)
        }
        selectcategory.setOnClickListener {
            val intent = Intent(this, CategoriesActivity::class.java)
            startActivityForResult(intent, 555)
        }
        layoutSelectCategory.setOnClickListener {
            val intent = Intent(this, CategoriesActivity::class.java)
            startActivityForResult(intent, 555)
        }

        // Both location searches send indicator 1; request code 100 marks the pickup place and 200
        // the drop place, and onActivityResult tells them apart only by that code.
        layoutFrom.setOnClickListener {
            mCommonMethods!!.hideSoftKeyboard()
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val `in` = Bundle()
            `in`.putInt("indicator", 1)
            intent.putExtras(`in`)
            startActivityForResult(intent, 100)

        }
        destinationLocation.setOnClickListener {
            mCommonMethods!!.hideSoftKeyboard()
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val `in` = Bundle()
            `in`.putInt("indicator", 1)
            intent.putExtras(`in`)
            startActivityForResult(intent, 200)

        }
        // Passes the current chip texts under "data" so the tag screen can start from them; the
        // chosen tags come back under "Data" with code 666.
        addtags!!.setOnClickListener {
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val e = Bundle()
            if (chipGroup != null) {
                if (chipGroup!!.childCount > 0) {
                    val al = java.util.ArrayList<String>()
                    for (i in 0 until chipGroup!!.childCount) {
                        val chip = chipGroup!!.getChildAt(i) as Chip
                        al.add(chip.text.toString())
                    }
                    e.putSerializable("data", al)
                    intent.putExtras(e)
                }
            }
            startActivityForResult(intent, 666)
        }
        chipGroup!!.setOnClickListener {
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val e = Bundle()
            if (chipGroup != null) {
                if (chipGroup!!.childCount > 0) {
                    val al = java.util.ArrayList<String>()
                    for (i in 0 until chipGroup!!.childCount) {
                        val chip = chipGroup!!.getChildAt(i) as Chip
                        al.add(chip.text.toString())
                    }
                    e.putSerializable("data", al)
                    intent.putExtras(e)
                }
            }
            startActivityForResult(intent, 666)
        }
        // The transaction list comes from the selected category, so it cannot open before one is
        // chosen.
        select_transcation.setOnClickListener {
            if (isCategorySelected) {
                showTransactionPopup()
            } else {
                mCommonMethods!!.showToast("Please select Category")
            }
        }

        // Example: with 4 fonts and fontPosition 3, the next tap wraps to 0; otherwise the index
        // simply increases by one.
        imgChangeTextFont.setOnClickListener {
            fontPosition = if (Utility.fonts.size - 1 == fontPosition) {
                0
            } else {
                fontPosition + 1
            }

            Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)


        }

        // Same wrap-around as the font button: reaching the last colour index resets to 0.
        imgChangeBackgroundColor.setOnClickListener {
            colorPosition = if (Utility.colors.size - 1 == colorPosition) {
                0
            } else {
                colorPosition + 1
            }
            Utility.setBackgroundColor(colorPosition,textBackgroundLayout)
        }

        // Checks happen in a fixed order: category, then transaction type, then the remaining
        // rules in checkPriceValue; only the first missing item is reported.
        next.setOnClickListener {
            if (isCategorySelected) {
                if (transactionId.length > 0) {
                    val num = editTextPrice.text.trim().toString()
                    // A price made of a single "." cannot be a number, so it is cleared and the
                    // request then sends the default "0".
                    if (num.length == 1 && num.equals(".")) {
                        editTextPrice.setText("")
                        checkPriceValue()
                    } else {

                        checkPriceValue()
                    }
                } else {
                    mCommonMethods!!.showToast("Please select transaction type")
                }
            } else {
                mCommonMethods!!.showToast("Please select category type")
            }
        }

        // Launch extras preset either the tags (indicator 1) or the category (any other indicator
        // with a "Data" JSON string); without extras the form starts empty.
        val mIntent = intent
        val `in` = mIntent.extras

        if (`in` != null) {

            if (`in`.getInt("indicator", 0) == 1) {
                //TAGS
                isTagsAdded = true
                // The tag list comes under key "Data", the same key as the category JSON in the
                // other branch, so indicator is what tells them apart.
                al = `in`.getSerializable("Data") as List<String>
                chipGroup!!.visibility = View.VISIBLE
                addProducts(al)
            } else {

                //category Selection
                val Data = `in`!!.getString("Data")
                // The category JSON is parsed here; the transaction popup opens only when
                // whetherCanTransport is non-null, so a category without that field shows its name
                // but no popup.
                Categorydata = Gson().fromJson(Data, Fetch_all_Home_Screen_Categories.Datum::class.java)
                isCategorySelected = true
                FromPostCreatePage = `in`.getInt("FromPostCreatePage", 0)
                layoutSelectedCategory.visibility = View.VISIBLE
                layoutSelectCategory.visibility = View.GONE
                txtCategoryName.visibility = View.VISIBLE
                txtCategoryName.text = Categorydata?.categoryName
                if (Categorydata?.whetherCanTransport != null) {

                    if (Categorydata!!.whetherCanTransport) {
                        layoutTransport.visibility = View.VISIBLE
                    } else {
                        layoutTransport.visibility = View.GONE
                    }
                    imageViewCategory.visibility = View.VISIBLE
                    layoutSelectCategory.visibility = View.GONE

                    // transactionUrl is set only when the category has an image, otherwise it
                    // stays empty in the request.
                    if (Categorydata!!.whetherImageAvailable) {
                        transactionUrl = Categorydata!!.imageInformation.image550
                        Glide.with(applicationContext).load(Categorydata!!.imageInformation!!.image550).into(imageViewCategory)
                    }
                    showTransactionPopup()
                }
            }

        }

    }

    /**
     * Last validation step: transport categories need a drop address, then a date, then media or
     * status text; other categories need only media or status text. Status text counts only if it
     * is non-blank after trimming.
     */
    private fun checkPriceValue() {
        if (Categorydata!!.whetherCanTransport) {
            if (isDropAddressAdded) {
                if (whetherDateSelected) {
                    if (uploadedMedia.size > 0) {
                        getPostRequestDataService()
                    } else if (editTextStatus.text.trim().length > 0) {
                        getPostRequestDataService()
                    } else {
                        mCommonMethods!!.showToast("Please add Media or Description")
                    }
                } else {
                    mCommonMethods!!.showToast("Please add selected date")
                }
            } else {
                mCommonMethods!!.showToast("Please add drop address")
            }
        } else if (uploadedMedia.size > 0) {
            getPostRequestDataService()
        } else if (editTextStatus.text.trim().length > 0) {
            getPostRequestDataService()
        } else {
            mCommonMethods!!.showToast("Please add Media or Description")
        }
    }

    // Copies the text between the status field and the title field, depending on which one was edited last
    private fun changeTitleEdit() {
        // Example: with media just added, if the title was typed last, the title is copied into
        // the status; if the status holds text and was typed last, the status fills the title.
        // When the status is empty, an empty status typed last clears the title, and otherwise a
        // non-empty title is copied into the status.
        if (editTextStatus.text.length > 0) {
            if (isTitleChanged) {
                editTextStatus.setText(editTextTitle.text.toString())
            } else if (editTextStatus.text.length > 0) {
                editTextTitle.setText(editTextStatus.text.toString())
            }
        } else if (isStatusChanged) {
            editTextTitle.setText(editTextStatus.text.toString())
        } else if (editTextTitle.text.length > 0) {
            editTextStatus.setText(editTextTitle.text.toString())
        }
    }

    /**
     * Builds a JPEG thumbnail of the attached video, writes it to a new temp image file, and
     * starts the upload chain getDynamicLink, then newImageUpload, then getPostRequestDataService.
     * It needs videoUri to be set and readable as a file path.
     */
    @Throws(IOException::class)
    private fun gotoNextApi() {
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
        }
        // Full-quality JPEG (quality 100) bytes are written straight to the temp file; if
        // createImageFile returned null, the photoFile!! below throws.
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoUri!!.path!!, 2)
        val bytes = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val byteArray = bytes.toByteArray()
        val fo = FileOutputStream(photoFile!!.path)
        fo.write(byteArray)
        fo.close()
        // The file extension is sent to the server so the upload link it returns matches the file
        // type.
        val strExtension = Utility.getExtension(photoFile.absolutePath)
        getDynamicLink(strExtension, photoFile)
    }

    /**
     * Writes the chosen date as dd-MM-yyyy with Locale.US, so digits stay ASCII whatever the
     * device language; it also sets whetherDateSelected for validation.
     */
    private fun updateLabel() {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        txtDate.text = sdf.format(myCalendar.getTime())
        userSelectedDate = sdf.format(myCalendar.getTime())
        whetherDateSelected = true
    }

    /**
     * Creates an empty .mp4 in the app's Movies folder under a fixed subfolder, named from a
     * timestamp prefix, and remembers its path for the capture result.
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File? {
        // Create a video file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "VIDEO$timeStamp" + "_"

        val mImageFile = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val storageDir = File(mImageFile, "CallKisan")
        // A missing folder that cannot be created gives null, and the caller then skips launching
        // the camera.
        if (!storageDir.exists() && !storageDir.mkdirs()) return null
        // createTempFile adds a unique number between prefix and suffix, so two captures in the
        // same second still get different files.
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".mp4",  /* suffix */
                storageDir /* directory */)

        // Remember the file path
        mCurrentVideoPath = image.absolutePath
        return image

    }

    /**
     * Same as createVideoFile but for a .jpg in the Pictures folder; it sets mCurrentPhotoPath,
     * which the REQUEST_CODE_CAPTURE result reads.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$timeStamp" + "_"

        val mImageFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val storageDir = File(mImageFile, "CallKisan")
        if (!storageDir.exists() && !storageDir.mkdirs()) return null
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */)

        // Remember the file path
        mCurrentPhotoPath = image.absolutePath
        return image

    }

    /**
     * Confirmation dialog for leaving with unsaved input: the confirm button dismisses the dialog
     * and leaves, cancel only dismisses it.
     */
    private fun discardChangesPopUp() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_discard_changes, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        try {
            val btnBlockUser = dialogView.findViewById<TextView>(R.id.txtBlockUser)
            val txtBlock = dialogView.findViewById<TextView>(R.id.txtBlock)
            val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)


            txtBlock.setOnClickListener {
                alertDialog.dismiss()
                // Calls the superclass back handling directly, because this class's onBackPressed
                // would show this same dialog again.
                super.onBackPressed()
            }
            txtCancel.setOnClickListener { alertDialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Centers the dialog and applies the custom animation; window is non-null only after
        // create, which happened above.
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks until read returns -1; a null stream
     * throws at the !!.
     */
    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream?): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream!!.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * Opens the picker at once if storage read permission is granted or the OS is below M;
     * otherwise it requests the permission with the given code, and onRequestPermissionsResult
     * opens the picker once it is granted.
     */
    private fun requestToOpenImagePicker(requestCode: Int, galleryMode: GalleryMode, openMediaPickerFunc: (GalleryMode) -> Unit) {
        if (ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
                } else {
                    requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
                }
            } else {
                openMediaPickerFunc(galleryMode)
            }

        } else {
            openMediaPickerFunc(galleryMode)
        }
    }

    /**
     * Routes permission results by request code: the three picker codes share
     * handleMediaPickPermissionRequest with their own gallery mode, and the camera code is handled
     * inline.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            PERMISSION_REQUEST_CODE_PICK_IMAGE -> handleMediaPickPermissionRequest(grantResults, GalleryMode.ImageGallery, this::openUwMediaPicker)

            PERMISSION_REQUEST_CODE_PICK_VIDEO -> handleMediaPickPermissionRequest(grantResults, GalleryMode.VideoGallery, this::openUwMediaPicker)

            PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO -> handleMediaPickPermissionRequest(grantResults, GalleryMode.ImageAndVideoGallery, this::openUwMediaPicker)

            // A granted camera permission continues with whatever the chooser asked for, through
            // indicator in openAccordingly.
            PERMISSION_REQUEST_CODE_CAMERA -> return if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAccordingly()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the OS would still show a rationale, nothing more is done, so the user can
                // simply try again.
                if (permissions.isEmpty() || shouldShowRequestPermissionRationale(permissions[0])) {

                } else {
                    // The first permanent denial only sets the IS_CAMARA_FIRST flag; later denials
                    // open the settings dialog, since the system prompt no longer appears.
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
    }


    /**
     * Sets how many items the picker may return, then launches it with JPEG compression to at most
     * 1280x720, sending results to onMediaSelected.
     */
    internal fun openUwMediaPicker(galleryMode: GalleryMode) {

        var maxSelectableCount = 0
        // Examples: an empty list allows 6 images; 2 images allow 4 more; 1 video plus 2 images
        // allow 6-3+1 = 4, because the video does not use an image slot. Video mode allows 1, and
        // other modes 0.
        if (galleryMode == GalleryMode.ImageGallery && uploadedMedia.isEmpty()) {
            maxSelectableCount = 6
        } else if (galleryMode == GalleryMode.ImageGallery && !uploadedMedia.isEmpty()) {
            if (isVideoUploaded) {
                maxSelectableCount = 6 - uploadedMedia.size + 1
            } else {
                maxSelectableCount = 6 - uploadedMedia.size
            }

        } else if (galleryMode == GalleryMode.VideoGallery) {
            maxSelectableCount = 1
        } else {
            maxSelectableCount = 0
        }
        return UwMediaPicker
                .with(this)
                .setGalleryMode(galleryMode)
                .enableImageCompression(true)
                .setCompressionMaxWidth(1280f)
                .setCompressionMaxHeight(720f)
                .setGridColumnCount(3)
                .setMaxSelectableMediaCount(maxSelectableCount)
                .setLightStatusBar(true)
                .launch(this::onMediaSelected)
    }


    /**
     * On a grant it opens the picker; on a denial with no rationale it shows the settings dialog,
     * except the first time, when it only sets IS_GALLARY_FIRST.
     */
    private fun handleMediaPickPermissionRequest(grantResults: IntArray?, galleryMode: GalleryMode, openMediaPicker: (GalleryMode) -> Unit) {
        if (grantResults != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * Launches the photo camera with EXTRA_OUTPUT set to a new temp file, so the full image is
     * written to mCurrentPhotoPath, not returned in the result intent.
     */
    private fun openCameraIntent() {


        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                } else {
                    val file = File(photoFile.path)
                    val photoURI = FileProvider.getUriForFile(applicationContext,
                            "com.greentoad.turtlebody.mediapicker" + ".greentoad.turtlebody.mediaprovider",
                            file)
                    // The read grant lets the camera app open the content URI; setting flags and
                    // then adding the same flag leaves it set once.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, com.syvatix.newcallkisan.Activity.CreatePostActivity.Companion.REQUEST_CODE_CAPTURE)
                }
            }
        }
    }

    /**
     * Same pattern as openCameraIntent for video: output goes to a temp .mp4 at mCurrentVideoPath,
     * and the result comes back with REQUEST_CODE_CAPTURE_VIDEO.
     */
    private fun openVideoIntent() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(getPackageManager()) != null) {
            var photoFile: File? = null
            try {
                photoFile = createVideoFile()
            } catch (ex: IOException) {
            }

            if (photoFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                } else {
                    val file = File(photoFile.path)
                    val photoURI = FileProvider.getUriForFile(applicationContext,
                            "com.greentoad.turtlebody.mediapicker" + ".greentoad.turtlebody.mediaprovider",
                            file)
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val packageManager = applicationContext.packageManager
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, CreatePostActivity.Companion.REQUEST_CODE_CAPTURE_VIDEO)
                }
            }
        }
    }

    /**
     * Uploads JPEG bytes as the multipart field "image" with file name image.jpg; on server
     * success it stores the returned image ID as the thumbnail ID and builds the post request. A
     * response with success false only closes the progress dialog.
     */
    private fun imageUpload(imageBytes: ByteArray?) {
        dialog!!.setTitle("Please Wait...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val requestFile = imageBytes!!.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", "image.jpg", requestFile)
        val service = UploadAPiClient.getClient()!!.create(APIService::class.java)
        val call = service.uploadImage(body)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    dialog!!.dismiss()
                    if (response.isSuccessful) {
                        val responseJson = response.body()
                        // The body is parsed into UserImageDataPojo, and getSuccess()!! throws if
                        // the field is absent.
                        val pojoobj: UserImageDataPojo = Gson().fromJson(responseJson, UserImageDataPojo::class.java)
                        val success: Boolean = pojoobj.getSuccess()!!
                        if (success) {
                            val res: UserImageDataPojo.Extras = pojoobj.getExtras()!!
                            thumbNailaImageID =res.imageID
                            dialog!!.dismiss()
                            getPostRequestDataService()
                        }
                    } else {


                        mCommonMethods!!.showToast("Check Internet Connection")

                    }
                }


                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast("Check Internet Connection")

                }


            })
        } catch (Ex: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(Ex.message)
        }
    }

    /**
     * The first four request codes are checked independently; from 888 on, the checks form one
     * else-if chain. Code 888 does not check resultCode, only that data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCommonMethods!!.hideSoftKeyboard()
        // A new category replaces the old one, shows its name and image, and reopens the
        // transaction popup.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            mCommonMethods!!.hideSoftKeyboard()
            if (data != null) {
                isCategorySelected = true
                layoutSelectedCategory.visibility = View.VISIBLE
                layoutSelectCategory.visibility = View.GONE
                val Data = data.getStringExtra("Categorydata")
                // Clears the earlier transaction type, since it belonged to the previous category
                // and the next button must demand a new choice.
                transactionId = ""
                Categorydata = Gson().fromJson(Data, Fetch_all_Home_Screen_Categories.Datum::class.java)
                txtCategoryName.visibility = View.VISIBLE
                txtCategoryName.text = Categorydata!!.categoryName
                if (Categorydata!!.whetherCanTransport) {
                    layoutTransport.visibility = View.VISIBLE
                } else {
                    layoutTransport.visibility = View.GONE
                }
                imageViewCategory.visibility = View.VISIBLE
                layoutSelectCategory.visibility = View.GONE

                if (Categorydata!!.whetherImageAvailable) {
                    transactionUrl = Categorydata!!.imageInformation.image550
                    Glide.with(applicationContext).load(Categorydata!!.imageInformation!!.image550).into(imageViewCategory)
                }
                showTransactionPopup()
            }
        }
        // Pickup place: the label always updates, but userPlaceId changes only when the result
        // carries an addressId.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mCommonMethods!!.hideSoftKeyboard()
            val presentlocation1 = data!!.getStringExtra("area")
            val addressId = data.getStringExtra("addressId")
            presentlocation.text = presentlocation1
            if (addressId != null)
                userPlaceId = addressId
        }
        // Drop place: isDropAddressAdded is set even if no addressId comes back, in which case
        // dropPlaceID keeps its earlier value.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            mCommonMethods!!.hideSoftKeyboard()
            isDropAddressAdded = true
            val destinationlocation1 = data!!.getStringExtra("area")
            val addressId = data.getStringExtra("addressId")
            destinationLocation.text = destinationlocation1
            if (addressId != null)
                dropPlaceID = addressId
        }
        // The tag screen returns the full tag list, and addProducts replaces every chip with it.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            mCommonMethods!!.hideSoftKeyboard()
            if (data != null) {
                isTagsAdded = true
                al = data.getSerializableExtra("Data") as List<String>
                chipGroup!!.visibility = View.VISIBLE
                addProducts(al)
            }
        }
        // Result of the trimmer: the trimmed file path under INTENT_VIDEO_FILE becomes the post's
        // single video and is added as mediType 2.
        if (requestCode == 888 && (null != data)) {
            mCommonMethods!!.hideSoftKeyboard()
            isVideoUploaded = true
            videoUri = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE"))
            val uri = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE"))
            val galleryArrayRequestPojo = GalleryArrayRequestPojo()
            galleryArrayRequestPojo.url = uri.toString()
            galleryArrayRequestPojo.mediType = 2
            uploadedMedia.add(galleryArrayRequestPojo)
            galleryAdapter!!.notifyDataSetChanged()
            cardViewStatus.visibility = View.GONE
            editTextTitle.visibility = View.VISIBLE
            changeTitleEdit()

            recyclergallery.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclergallery.scrollToPosition(uploadedMedia.size - 1)

        } else if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            mCommonMethods!!.hideSoftKeyboard()
            val galleryArrayRequestPojo = GalleryArrayRequestPojo()
            galleryArrayRequestPojo.url = Utility.getCameraPhotoOrientation(mCurrentPhotoPath)
            galleryArrayRequestPojo.mediType = 1
            uploadedMedia.add(galleryArrayRequestPojo)
            galleryAdapter!!.notifyDataSetChanged()
            cardViewStatus.visibility = View.GONE
            editTextTitle.visibility = View.VISIBLE
            changeTitleEdit()

            recyclergallery.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclergallery.scrollToPosition(uploadedMedia.size - 1)
        } else if (requestCode == REQUEST_CODE_CAPTURE_VIDEO && resultCode == Activity.RESULT_OK) {

            // A captured video is measured first; anything over 30 seconds goes to the trimmer and
            // comes back later as code 888.
            mCommonMethods!!.hideSoftKeyboard()
            val mediaMetadataRetriever = MediaMetadataRetriever()
            videoUri = Uri.parse(mCurrentVideoPath)
            mediaMetadataRetriever.setDataSource(this, Uri.parse(mCurrentVideoPath))
            val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Example: a duration string of 45000 ms becomes 45 seconds, which exceeds 30 and
            // opens the trimmer; 30000 ms gives 30 and is added directly.
            val timInMilSec = duration!!.toLong()
            val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timInMilSec)
            val output = Integer.parseInt(timeInSeconds.toString())
            mediaMetadataRetriever.release()
            if (output > 30) {


                val i = Intent(this, NewVideoTrimmerActivity::class.java)
                i.putExtra("EXTRA_PATH", mCurrentVideoPath)
                startActivityForResult(i, 888)
            } else {
                isVideoUploaded = true
                val galleryArrayRequestPojo = GalleryArrayRequestPojo()
                galleryArrayRequestPojo.url = mCurrentVideoPath
                galleryArrayRequestPojo.mediType = 2
                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                changeTitleEdit()

                uploadedMedia.add(galleryArrayRequestPojo)
                galleryAdapter!!.notifyDataSetChanged()
                recyclergallery.visibility = View.VISIBLE
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                recyclergallery.scrollToPosition(uploadedMedia.size - 1)
            }

        } else if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            finish()

        }
    }


    /**
     * Shows a non-cancellable dialog listing the current category's transaction types; a tap
     * reaches SelectType, which dismisses it, and the close icon is the only other way out.
     */
    private fun showTransactionPopup() {
        dialogBuiilder = Dialog(this)
        dialogBuiilder.setContentView(R.layout.pop_uplayout)
        dialogBuiilder.setCancelable(false)

        val dismiss = dialogBuiilder.findViewById<ImageView>(R.id.dismiss)
        val seller = dialogBuiilder.findViewById<RelativeLayout>(R.id.seller)
        val buyers = dialogBuiilder.findViewById<RelativeLayout>(R.id.buyers)
        val recyclerView = dialogBuiilder.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = SelcetAdTpeAdapter(this, Categorydata!!, this)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter


        dismiss.setOnClickListener { dialogBuiilder.dismiss() }
        dialogBuiilder.show()

    }


    /**
     * Last tag list received from the tag screen or the launch intent; the request instead reads
     * tags from the chips at submit time.
     */
    var al: List<String>? = null
    /**
     * Rebuilds the chip group from the given list: existing chips are removed first, then one
     * closable chip is added per tag, in list order. A null list leaves the chips unchanged.
     */
    fun addProducts(data: List<String>?) {
        if (data != null) {
            if (chipGroup != null) {
                if (chipGroup!!.childCount > 0) chipGroup!!.removeAllViews()
            }
            for (s in data) {
                val chip = Chip(this)
                chip.text = s
                chip.closeIcon = resources.getDrawable(R.drawable.ic_cancel)
                chip.isCloseIconEnabled = true
                chipGroup!!.addView(chip)
                // The close icon removes its chip view, and since getPostRequestDataService reads
                // the chip group, a removed tag is not sent.
                chip.setOnCloseIconClickListener { v ->
                    val index = al!!.indexOf(s)
                    al!!.drop(index)
                    chipGroup!!.removeView(chip)
                }
            }
        }
    }

    /**
     * Collects session values from preferences and every form field into a Create_PostpojoRequest
     * and opens the preview screen with it under "Data". The preview returns with code 12345.
     * Categorydata must be set.
     */
    private fun getPostRequestDataService() {

        val mPostRequestData = Create_PostpojoRequest()
        mPostRequestData.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        mPostRequestData.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        mPostRequestData.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        mPostRequestData.setPlaceID(userPlaceId)
        mPostRequestData.setCategoryID(this.Categorydata!!.categoryID)
        mPostRequestData.setTransactionTypeID(transactionId)
        mPostRequestData.setTransactionUrl(transactionUrl)
        mPostRequestData.setCategoryName(txtCategoryName.text.toString())
        mPostRequestData.setTransactionName(transitionname.text.toString())

        mPostRequestData.setWhetherCanComment(switchComments.isChecked)
        mPostRequestData.setWhetherCanCalls(switchCall.isChecked)
        mPostRequestData.setAddress(presentlocation.text.toString())
        mPostRequestData.setFromPostCreatePage(this.FromPostCreatePage)
        if (editTextQuantity.text.toString().length > 0) {
            mPostRequestData.setQuantity(editTextQuantity.text.toString())
        } else {
            mPostRequestData.setQuantity("")
        }
        // An empty price is sent as "0"; the quantity stays an empty string.
        if (editTextPrice.text.toString().length > 0) {
            mPostRequestData.setPrice(editTextPrice.text.toString())
        } else {
            mPostRequestData.setPrice("0")
        }
        // Tags come from the chips only if some were ever added; otherwise an empty list is sent.
        val tags1 = ArrayList<String>()
        if (isTagsAdded) {
            val tags = ArrayList<String>()
            for (i in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(i) as Chip
                tags.add(chip.text.toString())
            }
            mPostRequestData.setTags(tags)
        } else {
            mPostRequestData.setTags(tags1)
        }
        mPostRequestData.setName(editTextTitle.text.trim().toString())
        mPostRequestData.setVideoUploaded(isVideoUploaded)
        // The video path and thumbnail ID are set only when a video is attached; thumbNailaImageID
        // may still be null if no thumbnail upload ran.
        if (isVideoUploaded) {
            mPostRequestData.setVideoUrl(videoUri!!.path)
            mPostRequestData.setThumbnailImageId(thumbNailaImageID)
        }
        mPostRequestData.setUploadedMedia(uploadedMedia)

        // A post with no media and no video is a text status: its trimmed text becomes the title,
        // with the chosen colour and font. Otherwise the title field is used.
        if (uploadedMedia.isEmpty() && !isVideoUploaded) {
            mPostRequestData.setAddInfoAvailable(true)
            val additionalInformation = AdditionalInformation()
            additionalInformation.setColorPosition(colorPosition!!)
            additionalInformation.setFontPosition(fontPosition!!)


            mPostRequestData.setTitle(editTextStatus.text.trim().toString())
            mPostRequestData.setAddInfo(additionalInformation)
        } else {
            mPostRequestData.setAddInfoAvailable(false)
            mPostRequestData.setTitle(editTextTitle.text.trim().toString())
        }
        // Transport categories also carry the drop place and the date, both checked earlier by
        // checkPriceValue.
        if (Categorydata!!.whetherCanTransport) {
            mPostRequestData.setDrop_PlaceID(dropPlaceID!!)
            mPostRequestData.setTransportationDate(userSelectedDate!!)
        }
        val postPreviewIntent = Intent(applicationContext, NewPostPreviewActivity::class.java)
        val `in` = Bundle()
        `in`.putSerializable("Data", mPostRequestData)
        postPreviewIntent.putExtras(`in`)
        startActivityForResult(postPreviewIntent, 12345)

    }

    /**
     * Passes the request to the given service class under "Data" with action "startservice", then
     * closes this screen.
     */
    private fun startService(create_post: Create_PostpojoRequest, serviceClass: Class<*>) {
        val startIntent = Intent(applicationContext, serviceClass)
        startIntent.action = "startservice"
        startIntent.putExtra("Data", create_post)
        startService(startIntent)
        finish()
    }

    /**
     * Builds a smaller request as a JSON tree: it has no media list, comment or call switches, or
     * transport date, and an empty price stays an empty string instead of "0".
     */
    private fun Post(): JsonObject {

        val mPostRequestData = Create_PostpojoRequest()
        mPostRequestData.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        mPostRequestData.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        mPostRequestData.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        mPostRequestData.setPlaceID(userPlaceId)
        mPostRequestData.setCategoryID(Categorydata!!.categoryID)
        mPostRequestData.setTransactionTypeID(transactionId)
        mPostRequestData.setTitle(editTextTitle.text.toString())
        if (editTextQuantity.text.toString().length > 0) {
            mPostRequestData.setQuantity(editTextQuantity.text.toString())
        } else {
            mPostRequestData.setQuantity("")
        }
        if (editTextPrice.text.toString().length > 0) {
            mPostRequestData.setPrice(editTextPrice.text.toString())
        } else {
            mPostRequestData.setPrice("")
        }
        val tags1 = java.util.ArrayList<String>()
        if (isTagsAdded) {
            val tags = java.util.ArrayList<String>()
            for (i in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(i) as Chip
                tags.add(chip.text.toString())
            }
            mPostRequestData.setTags(tags)
        } else {
            mPostRequestData.setTags(tags1)
        }
        mPostRequestData.setName(editTextTitle.text.toString())
        if (isVideoUploaded) {
            mPostRequestData.setVideoUrl(videoUri!!.path)
        }
        if (Categorydata!!.whetherCanTransport) {
            mPostRequestData.setDrop_PlaceID(dropPlaceID!!)
        }
        return Gson().toJsonTree(mPostRequestData).asJsonObject
    }

    /**
     * Stores the chosen transaction type's ID and name, swaps the placeholder for the type's image
     * and label, and closes the popup.
     */
    override fun SelectType(transactionType: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        lineartransction.visibility = View.GONE
        buyerimg.visibility = View.VISIBLE
        transactionId = transactionType.transactionTypeID
        transitionname.visibility = View.VISIBLE
        transactionName = transactionType.transactionTypeName
        dialogBuiilder.dismiss()
        if (transactionType.whetherImageAvailable) {

            Glide.with(applicationContext).load(transactionType.imageInformation!!.image550).into(buyerimg)
        }
        transitionname.text = transactionType.transactionTypeName
    }

    /**
     * Which camera action the chooser asked for: 1 for a photo, 4 for a video. It is kept so
     * openAccordingly can act after an asynchronous permission result.
     */
    var indicator: Int = 0

    /**
     * Despite its name, this asks for the CAMERA permission: if granted, or below M, it goes
     * straight to openAccordingly; otherwise the answer arrives under
     * PERMISSION_REQUEST_CODE_CAMERA.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                openAccordingly()
            } else {
                requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_REQUEST_CODE_CAMERA
                )
            }
        } else {
            openAccordingly()
        }
    }


    /**
     * Shows the media source chooser and dispatches its choice: 1 photo camera, 2 image gallery, 3
     * video gallery, 4 video camera. When Utility.checkWriteExternalPermission returns false, an
     * explanation popup comes before the system request.
     */
    fun showBottomSheetDialogFragment() {
        val bottomSheetDialogFragment = FileChooserBottomSheet()
        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        bottomSheetDialogFragment.setCallback(object : FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {

                when (effect) {
                    1 -> {
                        return if (isVideoUploaded) {
                            // With a video attached, the list may hold 7 items (6 images plus the
                            // video); without one, the image limit is 6.
                            if (uploadedMedia.size < 7) {

                                indicator = 1
                                if (Utility.checkWriteExternalPermission(applicationContext, Manifest.permission.CAMERA))
                                    requestStoragePermission()
                                else
                                    showCamaraPermissionPopup()
                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }
                        } else {
                            if (uploadedMedia.size < 6) {
                                indicator = 1
                                if (Utility.checkWriteExternalPermission(applicationContext, Manifest.permission.CAMERA))
                                    requestStoragePermission()
                                else
                                    showCamaraPermissionPopup()
                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }

                        }
                    }
                    2 -> {
                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {
                                if (Utility.checkWriteExternalPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_IMAGE, GalleryMode.ImageGallery, this@CreatePostActivity::openUwMediaPicker)
                                } else {
                                    showGalleryPermissionPopup(2)
                                }
                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }
                        } else {
                            if (uploadedMedia.size < 6) {
                                if (Utility.checkWriteExternalPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                    requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_IMAGE, GalleryMode.ImageGallery, this@CreatePostActivity::openUwMediaPicker)
                                } else {
                                    showGalleryPermissionPopup(2)
                                }
                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }

                        }


                    }
                    // Only one video is allowed, so the video gallery is blocked once a video is
                    // attached.
                    3 -> {
                        return if (isVideoUploaded) {
                            mCommonMethods!!.showToast("You can upload only one video")
                        } else {
                            if (Utility.checkWriteExternalPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_VIDEO, GalleryMode.VideoGallery, this@CreatePostActivity::openUwMediaPicker)
                            } else {
                                showGalleryPermissionPopup(1)
                            }

                        }
                    }
                    // The video camera only records indicator 4 here; openAccordingly rejects it
                    // if a video is already present.
                    4 -> {
                        indicator = 4
                        return if (Utility.checkWriteExternalPermission(applicationContext, Manifest.permission.CAMERA))
                            requestStoragePermission()
                        else
                            showCamaraPermissionPopup()
                    }
                }
            }
        })
    }

    /**
     * Adds each picked item to uploadedMedia: images as mediType 1, videos of 30 seconds or less
     * as mediType 2 with videoUri set. Longer videos go to the trimmer instead and are added later
     * by the 888 result. Null or empty input does nothing.
     */
    internal fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (selectedMediaList != null && selectedMediaList.size > 0) {
            for (i in selectedMediaList.indices) {
                if (selectedMediaList.get(i)!!.getMediaType() == UwMediaPickerMediaType.VIDEO) {
                    val file = File(selectedMediaList.get(i).mediaPath)
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    mediaMetadataRetriever.setDataSource(this, Uri.fromFile(file))
                    val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    val timInMilSec = duration!!.toLong()
                    val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timInMilSec)
                    val output = Integer.parseInt(timeInSeconds.toString())
                    mediaMetadataRetriever.release()

                    // The trimmer result arrives through onActivityResult code 888, which adds the
                    // video then.
                    if (output > 30) {
                        val i = Intent(this, NewVideoTrimmerActivity::class.java)
                        i.putExtra("EXTRA_PATH", file.absolutePath)
                        startActivityForResult(i, 888)
                    } else {
                        isVideoUploaded = true
                        videoUri = Uri.parse(selectedMediaList.get(i).mediaPath)
                        val galleryArrayRequestPojo = GalleryArrayRequestPojo()
                        galleryArrayRequestPojo.url = selectedMediaList.get(i).mediaPath
                        galleryArrayRequestPojo.mediType = 2
                        uploadedMedia.add(galleryArrayRequestPojo)
                    }
                } else {


                    val galleryArrayRequestPojo = GalleryArrayRequestPojo()
                    galleryArrayRequestPojo.url = selectedMediaList.get(i).mediaPath
                    galleryArrayRequestPojo.mediType = 1
                    uploadedMedia.add(galleryArrayRequestPojo)
                }
            }
            // Switches the screen to media mode: the status card is hidden, the title field is
            // shown, text is synced through changeTitleEdit, and the gallery scrolls to the newest
            // item.
            if (uploadedMedia.size > 0) {
                cardViewStatus.visibility = View.GONE
                editTextTitle.visibility = View.VISIBLE
                changeTitleEdit()
                recyclergallery.visibility = View.VISIBLE
                galleryAdapter!!.notifyDataSetChanged()
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                recyclergallery.scrollToPosition(uploadedMedia.size - 1)
            }
        }
    }

    /**
     * Runs after camera permission is granted, using indicator: 1 opens the photo camera unless 7
     * items exist, and 4 opens the video camera unless a video is attached. Any other value does
     * nothing.
     */
    private fun openAccordingly() {
        if (indicator == 1)
            if (uploadedMedia.size >= 7) {
                mCommonMethods!!.showToast("You can upload only 6 images")
            } else
                openCameraIntent()
        else if (indicator == 4)
            if (isVideoUploaded) {
                mCommonMethods!!.showToast("You can upload only 1 video")
            } else
                openVideoIntent()
    }

    /**
     * Removing a video clears isVideoUploaded so a new one may be added. The range notify rebinds
     * the items that shifted left after the removed position.
     */
    override fun onRemove(data: GalleryArrayRequestPojo, position: Int) {
        if (data.mediType == 2) {
            isVideoUploaded = false
        }
        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        galleryAdapter!!.notifyItemRangeChanged(position, uploadedMedia.size)
        // Once no media is left, the screen returns to status mode and the title text is copied
        // into the status field so the typed text is kept.
        if (uploadedMedia.isEmpty()) {
            cardViewStatus.visibility = View.VISIBLE
            editTextTitle.visibility = View.GONE
            editTextStatus.setText(editTextTitle.text.toString())
            Rl_imageupload.visibility = View.GONE
            LL_uploadimage.visibility = View.VISIBLE
        } else {
            cardViewStatus.visibility = View.GONE
            editTextTitle.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
        }
    }

    /**
     * Leaves directly only when no tags, media, category, title, status or price is present; any
     * input triggers the discard dialog instead.
     */
    override fun onBackPressed() {
        if (!isTagsAdded && uploadedMedia.size <= 0 && !isCategorySelected && editTextTitle.text.toString().trim().length <= 0 &&
                editTextStatus.text.toString().trim().length <= 0 && editTextPrice.text.toString().trim().length <= 0) {
            super.onBackPressed()
        } else {
            discardChangesPopUp()
        }
    }


    /**
     * First step of the thumbnail upload: asks the server for an upload URL for the given
     * extension. On success it stores the returned image ID as the thumbnail ID and uploads the
     * file to the presigned URL.
     */
    private fun getDynamicLink(strExtension: String, imageFile: File) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val service = RestApiClient.getClient()!!.create(APIService::class.java)
        val call = service.getImageLink(strExtension)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    dialog!!.dismiss()
                    if (response.isSuccessful) {
                        val responseJson = response.body()
                        val pojoobj: UploadUrlResponse = Gson().fromJson(responseJson, UploadUrlResponse::class.java)
                        val success: Boolean = pojoobj.getSuccess()!!
                        if (success) {
                            dialog!!.dismiss()
                            thumbNailaImageID = pojoobj.getExtras()!!.data.imageID
                            val strUrl: String = pojoobj.getExtras()!!.presignedUrl
                            newImageUpload(strUrl, imageFile)
                        }
                    } else {
                        val gson = Gson()
                        val error: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        // Error code 1 sends the user to SplashActivity and clears all stored
                        // preferences; code 2 shows the server message; any other code shows
                        // nothing.
                        if (error.extras.code != null && error.extras.code == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (error.extras.code != null && error.extras.code == 2) {
                            mCommonMethods!!.showToast(error.extras.msg)

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast("Check Internet Connection")

                }
            })
        } catch (Ex: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(Ex.message)
        }
    }

    /**
     * Sends the file as a JPEG body to the presigned URL; a successful response has no body, and
     * the post request is built next. Errors use the same code handling as getDynamicLink.
     */
    private fun newImageUpload(strUrl: String, imageBytes: File) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val requestFile = imageBytes.asRequestBody("image/jpeg".toMediaTypeOrNull())


        val service: APIService = Retrofit.Builder()
                .baseUrl("http://www.dummy.com/")
                .build().create(APIService::class.java)

        val call = service.updateImage(strUrl, requestFile)
        call!!.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                dialog!!.dismiss()
                if (response.isSuccessful) {
                    val responseJson: Void? = response.body()
                    Gson()
                    getPostRequestDataService()
                } else {
                    val gson = Gson()
                    val error: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                    if (error.extras.code != null && error.extras.code == 1) {
                        mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        mAllsharedPreference!!.clearAllSharedPreferences()
                    } else if (error.extras.code != null && error.extras.code == 2) {
                        mCommonMethods!!.showToast(error.extras.msg)

                    }
                }
            }


            override fun onFailure(call: Call<Void?>, t: Throwable) {
                dialog!!.dismiss()
                mCommonMethods!!.showToast("Check Internet Connection")

            }
        })
    }

    /**
     * Explains why camera access is needed before the system prompt; the allow button continues
     * through requestStoragePermission, which asks for the CAMERA permission.
     */
    private fun showCamaraPermissionPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        (view.findViewById<TextView>(R.id.txtHead)).text = "Allow Callkisan to access your Camera"
        (view.findViewById<TextView>(R.id.txtDescription)).text = "Callkisan uses this to capture pictures or videos and share them into the application"

        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)

        txtDeny.setOnClickListener { dialog.dismiss() }

        txtAllow.setOnClickListener {
            requestStoragePermission()
            dialog.dismiss()
        }

    }

    /**
     * Shown after a repeated permanent camera denial; its buttons are relabelled, and the settings
     * button hands off to Utility.openSettings.
     */
    private fun gotoCamaraAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        (view.findViewById<TextView>(R.id.txtHead)).text = "Allow Callkisan to access your Camera"
        (view.findViewById<TextView>(R.id.txtDescription)).text = "Callkisan uses this to  capture pictures or videos and share them into the application"

        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"

        txtDeny.setOnClickListener { dialog.dismiss() }

        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            dialog.dismiss()
        }

    }

    /**
     * Storage counterpart of gotoCamaraAppSettings, shown from handleMediaPickPermissionRequest
     * after a repeated denial.
     */
    private fun gotoGallaryAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        (view.findViewById<TextView>(R.id.txtHead)).text = "Allow Callkisan to access your phone storage"
        (view.findViewById<TextView>(R.id.txtDescription)).text = "Callkisan uses this to add images and videos from your gallery"

        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"

        txtDeny.setOnClickListener { dialog.dismiss() }

        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            dialog.dismiss()
        }

    }



    /**
     * Explains storage access before the system prompt; indicator 1 continues to the video
     * gallery, any other value to the image gallery.
     */
    private fun showGalleryPermissionPopup(indicator: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        (view.findViewById<TextView>(R.id.txtHead)).text = "Allow Callkisan to access your phone storage"
        (view.findViewById<TextView>(R.id.txtDescription)).text = "Callkisan uses this to add images and videos from your gallery"

        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)

        txtDeny.setOnClickListener { dialog.dismiss() }

        txtAllow.setOnClickListener {
            if (indicator == 1) {
                requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_VIDEO, GalleryMode.VideoGallery, this::openUwMediaPicker)
            } else {
                requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_IMAGE, GalleryMode.ImageGallery, this::openUwMediaPicker)
            }
            dialog.dismiss()
        }

    }


    /**
     * Launches the multi-select picker with request code 501 after setting ImageUtils' media count
     * and disabling video; the chosen URIs arrive through subscribe and are converted by
     * handleGalleryResult as images.
     */
    private fun imagePicker(size: Int = 6) {

        ImageUtils.setMEDIA_COUNT(size)
        ImageUtils.setVIDEO(false)
        MediaPicker.with(this, 501)
                .setConfig(MediaPickerConfig().setUriPermanentAccess(false)
                        .setAllowMultiSelection(true)
                        .setShowConfirmationDialog(true)
                        .setScreenOrientation(1)
                )
                .setFileMissingListener(object : MediaPickerImpl.OnMediaListener {
                    override fun onMissingFileWarning() {
                        Toast.makeText(this@CreatePostActivity, "some file is missing", Toast.LENGTH_LONG).show()
                    }
                })
                .onResult()
                .subscribe({
                    handleGalleryResult(it, UwMediaPickerMediaType.IMAGE)


                }
                ) { it.printStackTrace() }
    }


    /**
     * Video version of imagePicker with request code 502; the size parameter is not passed to
     * ImageUtils here.
     */
    private fun videoPicker(size: Int = 1) {

        ImageUtils.setVIDEO(true)
        MediaPicker.with(this, 502)
                .setConfig(MediaPickerConfig()
                        .setUriPermanentAccess(false)
                        .setAllowMultiSelection(true)
                        .setShowConfirmationDialog(true)
                        .setScreenOrientation(1)
                )
                .setFileMissingListener(object : MediaPickerImpl.OnMediaListener {
                    override fun onMissingFileWarning() {
                        Toast.makeText(this@CreatePostActivity, "some file is missing", Toast.LENGTH_LONG).show()
                    }
                })
                .onResult()
                .subscribe({
                    Log.e("size", "list size: ${it.size}")

                    handleGalleryResult(it, UwMediaPickerMediaType.VIDEO)

                }
                ) { it.printStackTrace() }
    }


    /**
     * Turns each URI into a picker model of the given type, using its string form as the path, so
     * these results go through the same onMediaSelected path as UwMediaPicker results.
     */
    private fun handleGalleryResult(media: ArrayList<Uri>?, type: UwMediaPickerMediaType) {
        selectMediaList.clear()
        media?.forEach {
            val s = it.toString()
            selectMediaList.add(UwMediaPickerMediaModel(s, type))
        }
        onMediaSelected(selectMediaList)
    }

}
