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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_post)
        // The activity passes itself as the upload service callback.
        serviceCallBack = this
        progressDialog = ProgressDialog(this)
        mCommonMethods = CommonMethods(this)

        switchComments = findViewById(R.id.switchComments)
        switchCall = findViewById(R.id.switchCall)
        imgEditTransaction = findViewById(R.id.imgEditTransaction)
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
        LL_uploadimage.setOnClickListener {
            // LL_uploadimage, Rl_imageupload and img_upload all open the place picker under
            // PLACE_PICKER_REQUEST_IMAGES, not the camera.
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST_IMAGES)
        }
        Rl_imageupload.setOnClickListener {
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST_IMAGES)

        }
        layoutImagesTotal.setOnClickListener {
            // While a video is in the gallery, tapping the image area does nothing, so a post
            // never holds a video and picked images at once.
            if (isVideoUploaded) {
                return@setOnClickListener
            }

            // Debug builds skip this check. Release builds need all three permissions, and any one
            // missing requests the whole set and returns. The picker then opens only on a later
            // tap.
            if (!BuildConfig.DEBUG && (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    PERMISSION_REQUEST_CODE
                )
                return@setOnClickListener
            }

            // start camera intent multi
            val intent =
                Intent(applicationContext, ImagePickerActivity::class.java)
            intent.putExtra(
                ImagePickerActivity.INTENT_KEY_PICKER_TYPE,
                ImagePickerActivity.PICKER_TYPE_MULTI
            )
            // The request code 200 is a literal, not one of the PostRequestCode values used for
            // the other pickers.
            startActivityForResult(intent, 200)


        }

        // A chosen date replaces userSelectedDate and marks the date as selected. The same flag is
        // preset for transport posts.
        val datePickerDialog = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Display Selected date in TextView
            userSelectedDate = Utility.OrderDate(year, monthOfYear, dayOfMonth)
            txtDate.text = userSelectedDate
            whetherDateSelected = true
        }

        layoutDatePicker.setOnClickListener {
            // Launch Date Picker Dialog
            Utility.datePickerDialog(
                datePickerDialog, this@UpdatePostActivity,
                Calendar.getInstance(), false
            )

        }
        img_upload.setOnClickListener {
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST_IMAGES)
        }
        txtUserLocation.setOnClickListener {
            // isDestinationLocation tells the place result which field it fills: false for the
            // user's location, true for the drop location.
            isDestinationLocation = false
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST)
        }
        layoutUserLocation.setOnClickListener {
            isDestinationLocation = false
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST)
        }
        destinationLocation.setOnClickListener {
            // The destination text and layoutLocation both pick the drop location.
            isDestinationLocation = true
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST)
        }
        layoutLocation.setOnClickListener {
            isDestinationLocation = true
            Utility.loadPicker(this@UpdatePostActivity, PLACE_PICKER_REQUEST)
        }
        addtags.setOnClickListener {
            val intent = Intent(applicationContext, AddProductActivity::class.java)
            // The cast needs albumListTags to be an ArrayList or null. Any other List type throws
            // ClassCastException.
            addprodact(intent, isTagsAdded, albumListTags as ArrayList<String>?)
        }
        //keyboard override when recyclerview is active
        editTextStatus.setOnTouchListener(View.OnTouchListener { v, event ->
            if (editTextStatus.hasFocus()) {
                // While the status box has focus, the parent is stopped from stealing touches so
                // the box can scroll its own text. An ACTION_SCROLL event hands interception back
                // and is consumed.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@OnTouchListener true
                    }
                }
            }
            // Returning false leaves normal EditText touch handling in place, including cursor
            // placement.
            false
        })
        chipGroup.setOnClickListener {
            //all the product will remove and current will add
            val intent = Intent(applicationContext, AddProductActivity::class.java)
            // Tapping the chip group opens the same tag screen as addtags, and the tags returned
            // replace the current set.
            addprodact(intent, isTagsAdded, albumListTags as ArrayList<String>?)
        }
        imgChangeTextFont.setOnClickListener {
            val intent = Intent(applicationContext, LoadFontsActivity::class.java)
            // The current position is passed so the picker can start from it, and the result
            // returns under fontRequestCode.
            intent.putExtra("font_position", fontPosition);
            startActivityForResult(intent, PostRequestCode.fontRequestCode.request)
        }
        imgChangeBackgroundColor.setOnClickListener {

            val intent = Intent(applicationContext, LoadColorActivity::class.java)
            // The current position is passed so the picker can start from it, and the result
            // returns under colorRequestCode.
            intent.putExtra("color_position", colorPosition);
            startActivityForResult(intent, PostRequestCode.colorRequestCode.request)

        }
        // The defaults for position 0 are applied before the extras are read. They are applied
        // again further down when the post carries additional information.
        Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
        Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
        val bundle = intent.extras
        if (bundle != null) {
            // A bundle without "Data" leaves album null, and every album!! below then throws.
            album = bundle.getSerializable("Data") as ListAllPostData?


            indicator = bundle.getInt("indicator")
            // transactionName keeps the type name apart from the TextView so it survives until
            // publish.
            txtTransactionType.setText(album!!.getTransactionTypeName())
            transactionName = album!!.getTransactionTypeName()
            editTextTitle.setText(album!!.getTitle())

            // The tag list is kept even when empty, but chips are built only for a non-empty list.
            albumListTags = album!!.getTags()
            if (album!!.getTags().size > 0) {
                isTagsAdded = true
                addProducts(album!!.getTags())
            }
            txtUserLocation.setText(Utility.getDisplayString(album!!.getAddressInformation().getAddress()))
            editTextQuantity.setText(album!!.getQuantity().toString())
            editTextPrice.setText(album!!.getPrice().toString())
            txtCategoryName.setText(album!!.getCategoryName())
            categoryID = album!!.getCategoryID()
            val gson = Gson()
            if (indicator == 1) {
                // The category data is serialized to JSON and parsed back as
                // Fetch_all_Home_Screen_Categories.Datum. Fields map by their JSON names, and
                // fields the target type lacks are dropped.
                val categoryData = gson.fromJson<Fetch_all_Home_Screen_Categories.Datum>(
                    gson.toJson(album!!.getCategoryData()),
                    Fetch_all_Home_Screen_Categories.Datum::class.java
                )
                setCategoryData(categoryData)
                isCategoryAdded = true
                transactionId = album!!.getTransactionTypeID()

                if (album!!.getCategoryData().getWhetherImageAvailable()) {
                    // transactionUrl receives the category image URL, not the transaction type
                    // image.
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

                // placeId is the address ID sent to the API, kept apart from the display text.
                placeId = album!!.getAddressInformation().getPlaceId()
                txtUserLocation.setText(Utility.getDisplayString(album!!.getAddressInformation().getAddress()))
                WhetherTransport = album!!.getWhetherCanTransport()
                if (album!!.getWhetherCanTransport()) {
                    layoutTransport.visibility = View.VISIBLE
                } else {
                    layoutTransport.visibility = View.GONE
                }
                // A missing setting counts as on, so calls and comments default to enabled.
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
                // A transport post already has a drop address and a date. Both flags are set so
                // the form treats them as provided without the user picking them again.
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
               fetchUserPostDetails(album!!.getPostID())

            }


            // The adapter holds uploadedMedia itself, so the items added in the loop below appear
            // in it without building a new adapter.
            galleryAdapter = NewGalleryUploadedAdapter(
                applicationContext,
                uploadedMedia, 1, this as NewGalleryUploadedAdapter.OnClickListener
            )
            recyclerViewGallary.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewGallary.adapter = galleryAdapter
            // Media type 2 is handled as a video. It sets isVideoUploaded and stores the thumbnail
            // URL when one exists, otherwise the video URL. Every other type is stored as an image
            // with its image ID.
            for (i in 0 until album!!.getGalleryRecordsInformation().size) {
                val galleryPOJO = GalleryArrayRequestPojo()
                galleryPOJO.setMediType(
                    album!!.getGalleryRecordsInformation().get(i).getMediaType()
                )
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
                // This scrolls to the last item so the newest media stays in view.
                if (uploadedMedia.size > 0) {
                    recyclerViewGallary.scrollToPosition(uploadedMedia.size - 1)
                }
            }


            // A post with additional information is a styled status. Its title goes into the
            // status card, and the plain title field is hidden.
            if (album!!.getAddInfoAvailable()) {
                // Both positions are force-unwrapped, so additional information with a null color
                // or font position throws here.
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
                // With no media, neither upload view is toggled and both keep their layout
                // visibility.
                if (uploadedMedia.size > 0) {
                    recyclerViewGallary.visibility = View.VISIBLE
                    // The adapter is notified here, so an image post shows the media it already
                    // had.
                    galleryAdapter!!.notifyDataSetChanged()
                    Rl_imageupload.visibility = View.VISIBLE
                    LL_uploadimage.visibility = View.GONE
                }
            }

        }
        // The category and transaction pickers report back through onActivityResult under their
        // own request codes.
        imageViewCategory.setOnClickListener {

            //load category screen
            val categoryScreen = Intent(applicationContext, LoadCategoryActivity::class.java)
            startActivityForResult(categoryScreen, PostRequestCode.category.request)
        }
        imageViewTransaction.setOnClickListener {

            //load transaction type screen
            val intent = Intent(applicationContext, LoadPostCategoryActivity::class.java)
            // categoryID goes along as it stands, including null when the post had none.
            intent.putExtra("categoryType", Constants.transaction)
            intent.putExtra("categoryId", categoryID)
            intent.putExtra("whetherImageAvailable", 0)
            startActivityForResult(intent, PostRequestCode.transaction.request)
        }


        txtPublish.setOnClickListener {

            UpdatePost()
        }

        // These watchers are attached only after the form has been prefilled. The setText calls
        // above therefore never mark changesAdded; only later edits do.
        editTextPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                changesAdded = true
            }

        })
        editTextQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changesAdded = true
            }

        })
        editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Editing the title marks the title as changed and clears statusChanged, so the last
            // field edited decides which one counts.
            override fun afterTextChanged(s: Editable) {
                changesAdded = true
                titleChanged = true
                statusChanged = false
            }

        })

        editTextStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Editing the status sets both flags, because the status text is stored as the
                // post title.
                changesAdded = true
                statusChanged = true
                titleChanged = true
            }

        })

    }

}
