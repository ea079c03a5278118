/*
 * Runs a single-screen form for composing and submitting a classified post for one category. The
 * category comes either as JSON in the launch extras or back from CategoriesActivity, and it
 * drives the transport section, the quantity-unit spinner and the transaction-type dialog, whose
 * adapter calls back into SelectType. Pickup and drop places, tags and category all return through
 * onActivityResult keyed by request codes 100, 200, 666 and 555. Each image is cropped, read fully
 * into memory, uploaded as multipart, and the returned ID is stored in Images. The Next handler
 * checks the filled-in state in a fixed order before Post() assembles the JSON that Create_postApi
 * sends.
 */
package com.syvatix.newcallkisan.Fragments

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.CategoriesActivity
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.SearchAllTagsActivity
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Adapters.SpinnerQuantitiesAdapter
import com.syvatix.newcallkisan.Adapters.UploadedGalleryAdapter
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.GooglePlaceData
import com.syvatix.newcallkisan.Pojo.Search_All_Places
import com.syvatix.newcallkisan.Pojo.Splash_Screen
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.TextFonts.BoldFont
import com.syvatix.newcallkisan.TextFonts.LightFont
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SelcetAdTpeAdapter.ClickToPost so the transaction-type adapter built in
 * showTransactionPopup can report the user's choice back through SelectType.
 */
class PostDetails : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost {
    lateinit var back: ImageView
    /**
     * Rebuilt on every showTransactionPopup call; SelectType dismisses whichever instance was
     * created last.
     */
    lateinit var dialogBuiilder: Dialog
    lateinit var select_transcation: LinearLayout
    lateinit var buyerimg: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var selcetAdTpeAdapter: SelcetAdTpeAdapter
    /**
     * Displays uploadedMedia by reference, so rows appended to that list by the upload callback
     * appear once the adapter is notified.
     */
    var galleryAdapter: UploadedGalleryAdapter? = null
    lateinit var transitionname: MediumFont
    lateinit var lineartransction: LinearLayout
    var mAllsharedpreference: Allsharedpreference? = null
    var mCommonMethods: CommonMethods? = null
    lateinit var presentlocation: LightFont
    lateinit var imageseller: ImageView
    lateinit var destinationLocation: TextView
    var isMeetup = false
    var Rl_imageupload: RelativeLayout? = null
    var LL_uploadimage: LinearLayout? = null
    lateinit var img_upload: ImageView
    lateinit var next: BoldFont
    lateinit var recyclergallery: RecyclerView
    /**
     * Server-issued image IDs, one per successful upload; the Next handler refuses to post while
     * this list is empty.
     */
    var Images: MutableList<String> = ArrayList()
    /**
     * Pickup coordinates are seeded from shared preferences in onCreate and replaced by
     * request-code 100 results; drop coordinates come only from request-code 200 results.
     */
    var latitude = 0.0
    var longitude = 0.0
    var dropLatitude = 0.0
    var dropLongitude = 0.0
    /**
     * ID of the most recent successful upload, overwritten on each one.
     */
    var imageID = ""
    /**
     * Sent as placeID in Post(); starts as the stored ADDRESS_ID and is replaced when a pickup
     * location is picked.
     */
    var userPlaceId = ""
    /**
     * Sent as drop_PlaceID only when the selected category allows transport.
     */
    var dropPlaceID = ""
    /**
     * Gallery rows pairing each uploaded image ID with its local crop path.
     */
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()
    var listener = 0
    var addtags: EditText? = null
    /**
     * Holds the list last returned by the tag picker; Post() reads tags from the chips instead.
     */
    var tagList: List<String>? = null
    var chipGroup: ChipGroup? = null
    var dialog: ProgressDialog? = null
    /**
     * A second preferences helper alongside mAllsharedpreference; Post() and the location seeding
     * in onCreate read through this one.
     */
    private var mAllsharedPreference: Allsharedpreference? = null
    var indicator = 0
    lateinit var editTextTitle: EditText
    lateinit var editTextPrice: EditText
    lateinit var editTextQuantity: EditText
    /**
     * Set only by the spinner's item-selected listener; as a lateinit, reading it before any
     * selection throws UninitializedPropertyAccessException.
     */
    lateinit var qunatityId: String
    lateinit var editTextDescription: EditText
    lateinit var layoutTransport: LinearLayout
    lateinit var layoutSelectedCategory: LinearLayout
    lateinit var layoutSelectCategory: LinearLayout
    var txtCategoryName: TextView? = null
    /**
     * Becomes true once a category is loaded from extras or from CategoriesActivity; it enables
     * the transaction dialog and makes Back ask before discarding.
     */
    var isCategorySelected: Boolean = false
    lateinit var imageViewCategory: ImageView
    lateinit var spinnerQuantities: Spinner
    /**
     * Parsed category that the transport check, quantity units, transaction types and Post() all
     * depend on; it is dereferenced with !! wherever it is used.
     */
    var Categorydata: Fetch_all_Home_Screen_Categories.Datum? = null
    /**
     * Decides whether an upload also adds a gallery row; nothing shown here sets it to true.
     */
    var istrue = false
    /**
     * Empty until SelectType stores the chosen type, and the Next handler checks it first.
     */
    var transactionId = ""
    lateinit var selectcategory: LinearLayout
    /**
     * Set by any successful result for request code 200, and required before posting when the
     * category allows transport.
     */
    var isDropAddressAdded = false
    /**
     * Set once the tag picker returns data; until then Post() sends an empty tag list.
     */
    var isTagsAdded = false


    /**
     * Binds views, loads a preselected category if one was passed in, wires every picker to its
     * request code, and seeds the pickup location from stored preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_post)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        layoutTransport = findViewById(R.id.layoutTransport)
        back = findViewById(R.id.back)
        destinationLocation = findViewById(R.id.destinationLocation)
        nextbtn = findViewById(R.id.nextbtn)
        addtags = findViewById(R.id.addtags)
        chipGroup = findViewById(R.id.chipGroup)
        img_upload = findViewById(R.id.img_upload)
        recyclergallery = findViewById(R.id.recyclergallery)
        editTextPrice = findViewById(R.id.editTextPrice)
        editTextQuantity = findViewById(R.id.editTextQuantity)
        editTextTitle = findViewById(R.id.editTextTitle)
        layoutSelectedCategory = findViewById(R.id.layoutSelectedCategory)
        editTextDescription = findViewById(R.id.editTextDescription)
        presentlocation = findViewById(R.id.presentlocation)
        layoutSelectCategory = findViewById(R.id.layoutSelectCategory)
        imageViewCategory = findViewById(R.id.imageViewCategory)
        dialog = ProgressDialog(this)
        spinnerQuantities = findViewById(R.id.spinnerQuantities)
        selectcategory = findViewById(R.id.selectcategory)
        select_transcation = findViewById(R.id.select_transcation)
        lineartransction = findViewById(R.id.lineartransction)
        transitionname = findViewById(R.id.transitionname)
        txtCategoryName = findViewById(R.id.txtCategoryName)
        buyerimg = findViewById(R.id.buyerimg)
        LL_uploadimage = findViewById(R.id.LL_uploadimage)
        imageseller = findViewById(R.id.imageseller)
        mAllsharedpreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)
        next = findViewById(R.id.next)
        // Once a category is chosen, Back asks for confirmation through discardChangesPopUp
        // instead of leaving at once.
        back.setOnClickListener {
            if (isCategorySelected) {
                discardChangesPopUp()
            } else {
                onBackPressed()
            }
        }

        val extras = intent.extras

        // Any extras bundle is treated as carrying the category JSON under "Data", and the form is
        // set up exactly as it is after a request-code 555 result.
        if (extras != null) {
            val categoryData = extras.getString("Data")

            // Gson
            val gson = Gson()
            Categorydata = gson.fromJson(categoryData, Fetch_all_Home_Screen_Categories.Datum::class.java)

            isCategorySelected = true
            layoutSelectedCategory.visibility = View.VISIBLE
            layoutSelectCategory.visibility = View.GONE
            txtCategoryName!!.visibility = View.VISIBLE
            txtCategoryName!!.text = Categorydata!!.categoryName // to display the category name on the UI
            // The transport section, which holds the drop-address picker, is shown only for
            // categories that allow transport.
            if (Categorydata!!.whetherCanTransport)
                layoutTransport.visibility = View.VISIBLE
            else
                layoutTransport.visibility = View.GONE

            imageViewCategory.visibility = View.VISIBLE
            layoutSelectCategory.visibility = View.GONE
            if (Categorydata!!.whetherImageAvailable) {

                // Image
                Glide.with(applicationContext)
                    .load(Categorydata!!.imageInformation.image550)
                    .into(imageViewCategory)
            }

            // Quantity Spinner
            val quantitiesAdapter = SpinnerQuantitiesAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                Categorydata!!.allAvailableQuantityUnits
            )
            // The spinner and its listener index the same allAvailableQuantityUnits list, so a
            // position maps directly to a unit ID.
            spinnerQuantities.adapter = quantitiesAdapter
            spinnerQuantities.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    qunatityId = Categorydata!!.allAvailableQuantityUnits[position].quantityUnitID
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
            // Opens the transaction-type dialog straight away, so the type is chosen before the
            // rest of the form.
            showTransactionPopup()
        }
        img_upload.setOnClickListener { requestStoragePermission() }
        // Checks run in a fixed order and stop at the first gap: transaction type, then title,
        // then at least one uploaded image, then a drop address only for transport categories. For
        // example, with a type and title set but no uploads, only the image toast appears.
        next.setOnClickListener {
            if (transactionId.isNotEmpty()) {
                if (editTextTitle.text.toString().isNotEmpty()) {
                    if (Images.size > 0) {
                        // Reaching this branch means transactionId is set, which only SelectType
                        // does after the dialog built from Categorydata, so Categorydata is
                        // non-null here.
                        if (Categorydata!!.whetherCanTransport) {
                            if (isDropAddressAdded) {
                                Create_postApi()
                            } else {
                                mCommonMethods!!.showToast("Please add drop address")
                            }
                        } else {
                            Create_postApi()
                        }
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Please add at least one product image",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    editTextTitle.error = "Please add product title"
                    editTextTitle.requestFocus()
                }
            } else {
                mCommonMethods!!.showToast("Please select transaction type")
            }
        }

        latitude = mAllsharedPreference!!.getShared_String("Latitude")!!.toDouble()
        longitude = mAllsharedPreference!!.getShared_String("Longitude")!!.toDouble()
        userPlaceId = mAllsharedPreference!!.getShared_String("ADDRESS_ID")!!
        presentlocation.text = mAllsharedPreference!!.getShared_String("Area")

        // Both category entry points use request code 555, which onActivityResult handles by
        // reloading the whole category setup.
        selectcategory.setOnClickListener {
            val intent = Intent(this, CategoriesActivity::class.java)
            startActivityForResult(intent, 555)
        }
        layoutSelectCategory.setOnClickListener {
            val intent = Intent(this, CategoriesActivity::class.java)
            startActivityForResult(intent, 555)
        }
        // The same location search screen serves pickup (code 100) and drop (code 200); only the
        // request code tells the results apart.
        presentlocation.setOnClickListener {
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            startActivityForResult(intent, 100)
        }
        destinationLocation.setOnClickListener {
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            startActivityForResult(intent, 200)
        }
        // Passes the texts of the current chips as "data" so the tag picker starts from the
        // existing selection; with no chips, nothing is passed.
        addtags!!.setOnClickListener {
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val bundle = Bundle()
            if (chipGroup != null) {
                if (chipGroup!!.childCount > 0) {
                    val data = ArrayList<String?>()
                    for (i in 0 until chipGroup!!.childCount) {
                        val chip = chipGroup!!.getChildAt(i) as Chip
                        data.add(chip.text.toString())
                    }
                    bundle.putSerializable("data", data)
                    intent.putExtras(bundle)
                }
            }
            startActivityForResult(intent, 666)
        }
        chipGroup!!.setOnClickListener {
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            startActivityForResult(intent, 666)
        }
        select_transcation.setOnClickListener {
            if (isCategorySelected) {
                showTransactionPopup()
            } else {
                mCommonMethods!!.showToast("Please select Category")
            }
        }
        // The adapter receives uploadedMedia itself, so the upload callback only appends and
        // notifies.
        galleryAdapter = UploadedGalleryAdapter(this, uploadedMedia, 1)
        recyclergallery.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        recyclergallery.adapter = galleryAdapter
    }

    /**
     * Replaces every chip with one per string in data; a null list leaves the chips untouched.
     * Each chip's close icon removes that chip from the group, which is what Post() reads.
     */
    fun addProducts(data: List<String>?) {
        if (data != null) {
            if (chipGroup != null) {
                if (chipGroup!!.childCount > 0) {
                    chipGroup!!.removeAllViews()
                }
            }
            for (s in data) {
                val chip = Chip(this)
                chip.text = s
                chip.closeIcon = resources.getDrawable(R.drawable.ic_cancel)
                chip.isCloseIconEnabled = true
                chipGroup!!.addView(chip)
                chip.setOnCloseIconClickListener {
                    tagList!!.drop(tagList!!.indexOf(s))
                    chipGroup!!.removeView(chip)
                }
            }
        }
    }

    /**
     * Builds the create-post request from the form and returns it as a Gson JsonObject. A blank
     * quantity is sent as an empty string and a blank price as "0", so an empty price field posts
     * "0" and "250" posts "250".
     */
    private fun Post(): JsonObject {
        val createPostpojoRequest = Create_PostpojoRequest()
        createPostpojoRequest.apiKey = (mAllsharedPreference!!.getShared_String("API_KEY"))
        createPostpojoRequest.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        createPostpojoRequest.sessionID = (mAllsharedPreference!!.getShared_String("SessionId"))
        createPostpojoRequest.placeID = (userPlaceId)
        createPostpojoRequest.categoryID = Categorydata!!.categoryID
        createPostpojoRequest.transactionTypeID = transactionId
        createPostpojoRequest.title = editTextTitle.text.toString()
        if (editTextQuantity.text.toString().isNotEmpty()) {
            createPostpojoRequest.quantity = editTextQuantity.text.toString()
        } else {
            createPostpojoRequest.quantity = ""
        }
        if (editTextPrice.text.toString().isNotEmpty()) {
            createPostpojoRequest.price = editTextPrice.text.toString()
        } else {
            createPostpojoRequest.price = ("0")
        }

        val tags = ArrayList<String>()
        // Tags are read from the chips on screen, not from tagList, so a chip closed with its close
        // icon is left out. The list stays empty until the tag picker has returned once.
        if (isTagsAdded) {
            for (i in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(i) as Chip
                tags.add(chip.text.toString())
            }
            createPostpojoRequest.tags = tags
        } else {
            createPostpojoRequest.tags = tags
        }
        // The title field also fills the name property.
        createPostpojoRequest.name = editTextTitle.text.toString()

        if (Categorydata!!.whetherCanTransport) {
            // Drop data
            createPostpojoRequest.drop_PlaceID = dropPlaceID
        }
        val gson = Gson()
        // Gson serialises the request object through its own field mapping into a tree rather than
        // a string.
        return gson.toJsonTree(createPostpojoRequest).asJsonObject
    }

    /**
     * Splits the tag field on single spaces into tagList, so "rice wheat" becomes ["rice",
     * "wheat"]; an empty field shows an error on the field instead.
     */
    private fun AddTAgs() {
        for (i in Images.indices) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("Media_Type", 1)
            jsonObject.addProperty("ImageID", Images[i])
        }
        if (!addtags!!.text.toString().isEmpty()) {
            tagList = ArrayList()
            val strarray =
                addtags!!.text.toString().split(" ").toTypedArray()
            tagList = listOf(*strarray)
        } else {
            addtags!!.error = "Field Should not be empty"
            addtags!!.requestFocus()
        }
    }

    /**
     * Shows a centred confirmation dialog: the txtBlock button closes it and leaves the screen,
     * and txtCancel only closes it.
     */
    private fun discardChangesPopUp() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val dialogView: View = layoutInflater.inflate(R.layout.layout_discard_changes, null)
        builder.setView(dialogView)
        val alert: AlertDialog = builder.create()
        // If a view lookup returns null, the click-listener call throws and is caught, and the
        // dialog still shows without that handler.
        try {
            val txtBlock = dialogView.findViewById<TextView>(R.id.txtBlockUser)
            val txtBlockB = dialogView.findViewById<TextView>(R.id.txtBlock)
            val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)
            txtBlockB.setOnClickListener {
                alert.dismiss()
                onBackPressed()
            }
            txtCancel.setOnClickListener { alert.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The window exists once create() has run, so the gravity and animation are applied before
        // show().
        alert.window!!.setGravity(Gravity.CENTER)
        alert.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alert.show()
    }

    /**
     * On Android M and later, the chooser opens only when both storage-read and camera permissions
     * are already granted; otherwise both are requested under STORAGE_PERMISSION_CODE and the
     * answer arrives in onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //If the app has access to storage
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showFileChooser()
            } else {
                //Asking the permission
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                    ), STORAGE_PERMISSION_CODE
                )
            }
        } else {
            showFileChooser()
        }
    }

    /**
     * Only the first grant result, storage read in the request order, decides whether the chooser
     * opens. When the request is interrupted, the arrays come back empty and the user is asked to
     * grant permission again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showFileChooser()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A rationale flag of true means the user may still be asked again, so the message
            // asks for permission; otherwise it reports the denial.
            if (permissions.isEmpty() || shouldShowRequestPermissionRationale(permissions[0])) {
                Toast.makeText(this, "Please grant permission", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Denied Permissions", Toast.LENGTH_SHORT).show()
            }
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Opens the crop screen with guidelines and a fixed 1:1 ratio; the result comes back under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun showFileChooser() {
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .start(this)
    }

    /**
     * Routes each returning screen by request code: the crop screen for uploads, 100 for pickup,
     * 200 for drop, 555 for category and 666 for tags. Result codes other than RESULT_OK are
     * ignored for the numbered codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    val resultUri = result.uri
                    Log.e("ImageURI", resultUri.toString())
                    //Getting the input stream of the selected image
                    val inputStream: InputStream?
                    try {
                        img_upload.visibility = View.VISIBLE
                        // Opens the cropped file through the content resolver so the whole image
                        // can be read into a byte array for the multipart upload.
                        inputStream = applicationContext.contentResolver.openInputStream(resultUri)
                        // Called from onActivityResult on the main thread, runOnUiThread runs the
                        // block immediately; use closes the stream even when reading fails.
                        runOnUiThread {
                            try {
                                val ImageBytes = inputStream.use { getBytes(it) }
                                imageUpload(ImageBytes, resultUri)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                }
            }
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // resultType 1 carries the app's own place record and 2 a Google place; any other
            // value leaves the pickup fields unchanged.
            val resultType = data!!.getIntExtra("resultType", 0)
            when (resultType) {
                1 -> {
                    val source = data.getSerializableExtra("Data") as Search_All_Places.Source
                    latitude = source.location.lat?.toDouble()!!
                    longitude = source.location.lon?.toDouble()!!
                    // The label joins five parts with commas and no spaces, so place "A", mandal
                    // "B", district "C", state "D" and country "E" read as "A,B,C,D,E".
                    val location =
                        source.place + "," + source.mandal + "," + source.district + "," + source.state + "," + source.country
                    presentlocation.text = location
                    userPlaceId = source.placeID
                }
                2 -> {
                    val googlePlaceData = data.getSerializableExtra("Data") as GooglePlaceData
                    latitude = googlePlaceData.lat!!
                    longitude = googlePlaceData.lng!!
                    presentlocation.text = googlePlaceData.address
                    userPlaceId = googlePlaceData.placeId!!
                }
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            val resultType = data!!.getIntExtra("resultType", 0)
            // The flag is set before resultType is inspected, so any OK result for code 200 counts
            // as a drop address.
            isDropAddressAdded = true
            when (resultType) {
                1 -> {
                    val source = data.getSerializableExtra("Data") as Search_All_Places.Source
                    dropLatitude = source.location.lat?.toDouble()!!
                    dropLongitude = source.location.lon?.toDouble()!!
                    val location =
                        source.place + "," + source.mandal + "," + source.district + "," + source.state + "," + source.country
                    destinationLocation.text = location
                    dropPlaceID = source.placeID
                }
                2 -> {
                    val googlePlaceData = data.getSerializableExtra("Data") as GooglePlaceData
                    dropLatitude = googlePlaceData.lat!!
                    dropLongitude = googlePlaceData.lng!!
                    destinationLocation.text = googlePlaceData.address
                    dropPlaceID = googlePlaceData.placeId!!
                }
            }
        } else if (requestCode == 555 && resultCode == RESULT_OK) {
            if (data != null) {
                isCategorySelected = true
                layoutSelectedCategory.visibility = View.VISIBLE
                layoutSelectCategory.visibility = View.GONE
                val categoryData = data.getStringExtra("Categorydata")
                // Gson
                val gson = Gson()
                Categorydata =
                    gson.fromJson(categoryData, Fetch_all_Home_Screen_Categories.Datum::class.java)
                txtCategoryName!!.visibility = View.VISIBLE
                txtCategoryName!!.text = Categorydata!!.categoryName// to display the category name on the UI
                if(Categorydata!!.whetherCanTransport)
                    layoutTransport.visibility = View.VISIBLE
                else
                    layoutTransport.visibility = View.GONE

                imageViewCategory.visibility = View.VISIBLE
                layoutSelectCategory.visibility = View.GONE
                if (Categorydata!!.whetherImageAvailable) {

                    // Image
                    Glide.with(applicationContext)
                        .load(Categorydata!!.imageInformation.image550)
                        .into(imageViewCategory)
                }

                // Quantity Spinner
                val quantitiesAdapter = SpinnerQuantitiesAdapter(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    Categorydata!!.allAvailableQuantityUnits
                )
                spinnerQuantities.adapter = quantitiesAdapter
                spinnerQuantities.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            qunatityId =
                                Categorydata!!.allAvailableQuantityUnits[position].quantityUnitID
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }

                    }
                showTransactionPopup()
            }
        }  else if (requestCode == 666 && resultCode == RESULT_OK) {
            if (data != null) {
                isTagsAdded = true

                // The picker returns the full selected list, which becomes tagList and rebuilds the
                // chips.
                tagList = data.getSerializableExtra("Data") as List<String>
                chipGroup!!.visibility = View.VISIBLE
                addProducts(tagList)
            }
        }
    }

    /**
     * Shows a non-cancelable dialog listing the current category's transaction types; it closes
     * either through the dismiss icon or through SelectType after a pick. Categorydata must
     * already be set.
     */
    private fun showTransactionPopup() {
        dialogBuiilder = Dialog(this)
        dialogBuiilder!!.setContentView(R.layout.pop_uplayout)
        dialogBuiilder!!.setCancelable(false)
        val dismiss = dialogBuiilder.findViewById<ImageView>(R.id.dismiss)
        val seller = dialogBuiilder.findViewById<RelativeLayout>(R.id.seller)
        val buyers = dialogBuiilder.findViewById<RelativeLayout>(R.id.buyers)
        recyclerView = dialogBuiilder.findViewById(R.id.recyclerView)!!
        // Passing this as the listener is what routes a tapped row to SelectType.
        selcetAdTpeAdapter =
            SelcetAdTpeAdapter(
                applicationContext,
                Categorydata!!,
                this
            )
        recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = selcetAdTpeAdapter
        dismiss.setOnClickListener { dialogBuiilder.dismiss() }
        dialogBuiilder.show()
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, so a 2500-byte image is read as
     * 1024, 1024 and then 452 bytes. A null stream throws through !!, and closing the stream is
     * left to the caller.
     */
    @Throws(IOException::class)
    fun getBytes(`is`: InputStream?): ByteArray {
        val byteBuff = ByteArrayOutputStream()
        val buffSize = 1024
        val buff = ByteArray(buffSize)
        var len = 0
        while (`is`!!.read(buff).also { len = it } != -1) {
            byteBuff.write(buff, 0, len)
        }
        return byteBuff.toByteArray()
    }

    /**
     * Uploads one image as a multipart "image" part labelled image/jpeg under the file name
     * image.jpg, behind a non-cancelable progress dialog. Retrofit delivers the callback on the
     * main thread, where it updates the views directly.
     */
    private fun imageUpload(ImageBytes: ByteArray, resultUri: Uri) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val reqFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), ImageBytes)
        val body = MultipartBody.Part.createFormData("image", "image.jpg", reqFile)
        val retrofit = UploadAPiClient.getClient()
        val callApi = retrofit!!.create(APIService::class.java)
        val image: Call<JsonObject>? = callApi.uploadImage(body)
        try {
            image!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    dialog!!.dismiss()
                    if (response.isSuccessful) {
                        val responsestring = response.body()
                        val gson = Gson()
                        val userImageDataPojo =
                            gson.fromJson(responsestring, UserImageDataPojo::class.java)
                        // A response whose success flag is false ends the callback without
                        // recording the image or telling the user.
                        if (userImageDataPojo.success!!) {
                            dialog!!.dismiss()
                            imageID = userImageDataPojo.extras!!.imageID
                        } else {
                            return
                        }

                        // The image ID is recorded in both branches; only the branch where istrue
                        // is false also adds a gallery row.
                        if (istrue) {
                            Images.add(userImageDataPojo.extras!!.imageID!!)
                        } else {
                            Images.add(userImageDataPojo.extras!!.imageID!!)
                            val galleryArrayRequestPojo = GalleryArrayRequestPojo()
                            galleryArrayRequestPojo.imageID = userImageDataPojo.extras!!.imageID!!
                            uploadedMedia.add(galleryArrayRequestPojo)
                            // The URL is set after the row is added, but the list holds the same
                            // object, so the adapter sees the local path when it binds.
                            galleryArrayRequestPojo.url = resultUri.path
                            recyclergallery.visibility = View.VISIBLE
                            // The new row sits at index size - 1; for example, the third upload is
                            // inserted at position 2.
                            galleryAdapter!!.notifyItemInserted(uploadedMedia.size - 1)
                            galleryAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        mCommonMethods!!.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Called by the dialog's adapter when a row is picked. It stores the type ID that the Next
     * handler requires, swaps the prompt for the chosen icon and name, closes the dialog, and
     * overwrites the title with the type and category, so "Buy" and "Rice" give "Buy - Rice".
     */
    override fun SelectType(transactionType: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        lineartransction.visibility = View.GONE
        buyerimg.visibility = View.VISIBLE
        transactionId = transactionType.transactionTypeID
        transitionname.visibility = View.VISIBLE
        dialogBuiilder.dismiss()

        if (transactionType.whetherImageAvailable) {
            Glide.with(applicationContext).load(transactionType.imageInformation.image550)
            .into(buyerimg)
        }
        transitionname.text = transactionType.transactionTypeName

        editTextTitle.setText(transactionType.transactionTypeName + " - " + Categorydata!!.categoryName)
    }

    lateinit var nextbtn: LinearLayout
    /**
     * Sends the request from Post() behind a progress dialog. On a successful server response it
     * leaves the screen and toasts the returned status, and a response with success false only
     * dismisses the dialog. An HTTP error body is parsed with the same Splash_Screen shape to show
     * its msg.
     */
    private fun Create_postApi() {
        dialog!!.setTitle("Please Wait...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val postdetails = Post()
        val call: Call<JsonObject>? =
            RestApiClient.getClient().create(APIService::class.java)
                .getCreate_Post(Gson().toJsonTree(postdetails).asJsonObject)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    dialog!!.dismiss()
                    if (response.isSuccessful) {
                        val responsestring = response.body()
                        val gson = Gson()
                        val splashScreen = gson.fromJson(responsestring, Splash_Screen::class.java)
                        if (splashScreen.success) {
                            onBackPressed()
                            mCommonMethods!!.showToast(splashScreen.extras!!.status)
                        }
                    } else {
                        val gson = Gson()
                        val splashScreen = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Splash_Screen::class.java
                        )
                        Toast.makeText(applicationContext, splashScreen.extras.msg, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }

    companion object {
        /**
         * Request code that matches the permission answer in onRequestPermissionsResult to the
         * request made in requestStoragePermission.
         */
        private const val STORAGE_PERMISSION_CODE = 123
    }
}
