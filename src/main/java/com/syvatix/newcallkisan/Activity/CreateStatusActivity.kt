/*
 * Composes a status post: text with a cycling font and background colour, an optional link
 * preview, tags, a place, and up to seven media items with at most one video. Media comes from a
 * bottom-sheet chooser, passes a permission step, and reaches a camera intent or UwMediaPicker; it
 * then lands in uploadedMedia, the list the gallery adapter shows and onRemove shrinks. Shared
 * flags such as isVideoUploaded, whetherOgUrl and indicator set the limits and pick the camera
 * action. Next packs everything into a Create_PostpojoRequest for StatusPreviewActivity, whose
 * RESULT_OK finishes this screen. Leaving with unsaved content asks for confirmation first.
 */
package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anandwana001.ogtagparser.OgTagParser
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.greentoad.turtlebody.mediapicker.MediaPicker
import com.greentoad.turtlebody.mediapicker.core.MediaPickerConfig
import com.greentoad.turtlebody.mediapicker.util.ImageUtils
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Fragments.FileChooserBottomSheet
import com.syvatix.newcallkisan.Pojo.AdditionalInformation
import com.syvatix.newcallkisan.Pojo.AddressInformation
import com.syvatix.newcallkisan.Pojo.CreateStatusRequestPojo
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest
import com.syvatix.newcallkisan.Pojo.GalleryArray
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.Location
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.StatusUploadService
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.Services.UploadUtil
import com.syvatix.newcallkisan.Utils.OgCommonUtils
import com.syvatix.newcallkisan.Utils.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import org.jetbrains.anko.imageBitmap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Acts as the gallery adapter's click listener, receiving onRemove for a tapped item, and as the
 * upload service's callback through ShowResponse. Most state lives in mutable fields. Several
 * async results (permission results, activity results, Retrofit callbacks) read and write them,
 * all on the main thread.
 */
class CreateStatusActivity : AppCompatActivity(),
    NewGalleryUploadedAdapter.OnClickListener,StatusUploadService.VideoUploadServiceCallBack {
    lateinit var back: ImageView
    /**
     * One progress dialog shared by every upload call. Each call retitles and shows it, and each
     * of its callbacks dismisses it, so two uploads in flight share a single dialog.
     */
    var dialog: ProgressDialog? = null
    /**
     * Copied into the Location object of the body built by Post; both start at 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Place ID sent with the post. It is seeded from the ADDRESS_ID preference in onCreate and
     * replaced when the location search (request 100) returns an addressId.
     */
    var userPlaceId = ""
    /**
     * Image ID returned by the upload endpoints (imageUpload or getDynamicLink). It is sent as the
     * thumbnail ID when a video is attached and as the single gallery entry in Post, and it stays
     * empty until an upload succeeds.
     */
    var imageID = ""
    lateinit var destinationLocation: TextView
    lateinit var img_upload: ImageView
    lateinit var next: TextView
    var mCommonMethods: CommonMethods? = null
    var isImageUploaded = false
    /**
     * Tags handed over under the key "Data", either by the starting intent or by
     * SearchAllTagsActivity on request 400; addProducts turns them into chips.
     */
    var listTags :List<String>? = null
    /**
     * Set once any tag list has been received and never reset here. getStatusRequestDataService
     * reads chip texts only while this is true and otherwise sends an empty tag list.
     * onBackPressed also treats it as unsaved content.
     */
    var isTagsAdded = false
    lateinit var editTextAddTitle: EditText
    lateinit var editTextStatus: EditText
    lateinit var addtags: LinearLayout
    lateinit var layoutNext: LinearLayout
    /**
     * Link-preview fields, this one and the next four. They are filled when the preview image
     * finishes loading in onIdentifyUrl. The close icon and changeTitleEdit reset the image URL,
     * description and dynamic URL but leave site name and type unchanged. Site name and image URL
     * go out on every request; the rest only with text-only posts through AdditionalInformation.
     */
    var ogImageUrl = ""
    var ogSiteName = ""
    var ogType = ""
    var ogDescription = ""
    var ogDynamcUrl = ""
    lateinit var layoutFab: FloatingActionButton
    /**
     * Preference store for the API key, user ID, session ID, default area and address ID, and the
     * first-denial flags for the camera and gallery permissions.
     */
    private var mAllsharedPreference: Allsharedpreference? = null
    /**
     * Request code for the CAMERA permission request made in requestStoragePermission; its result
     * is routed back to openAccordingly.
     */
    private val STORAGE_PERMISSION_CODE: Int = 123
    lateinit var imageViewOg: ImageView
    lateinit var txtOgTitle: TextView
    lateinit var txtOgDescription: TextView
    lateinit var cardViewOgDetails: MaterialCardView
    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView
    /**
     * Indices into Utility.colors and Utility.fonts, starting at the first entry. The two image
     * buttons advance them and wrap to 0, and text-only posts send both in AdditionalInformation.
     */
    var colorPosition: Int = 0
    var fontPosition: Int = 0
    /**
     * Rebuilt from scratch by every Post call, holding just one entry for imageID.
     */
    lateinit var listGalleryData : MutableList<GalleryArray>
    var galleryAdapter : NewGalleryUploadedAdapter? = null
    lateinit var recyclergallery: RecyclerView
    lateinit var LL_uploadimage: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout
    lateinit var textBackgroundLayout: RelativeLayout
    lateinit var cardViewStatus: MaterialCardView
    /**
     * Absolute paths of the last temp files made for camera capture. They must be set before the
     * capture intent starts, because the result for request 13 or 14 carries no path and reads
     * these instead.
     */
    var mCurrentPhotoPath: String? = null
    var mCurrentVideoPath: String? = null
    /**
     * Which camera action is waiting on the CAMERA permission: 1 for a photo, 4 for a video. The
     * bottom-sheet callback sets it before requesting, and openAccordingly reads it once
     * permission is granted. Any other value makes openAccordingly do nothing.
     */
    var indicator = 0
    /**
     * True while uploadedMedia contains a video. It lifts the image-side caps from 6 to 7 total
     * items so six images fit beside one video, and it refuses a second video. onRemove clears it
     * when the removed item has mediType 2.
     */
    var isVideoUploaded = false
    /**
     * Record which text field the user edited last: each watcher sets its own flag and clears the
     * other. changeTitleEdit reads them to decide which field's text is copied into the other.
     */
    var isStatusChanged = false
    var isTitleChanged = false
    lateinit var layoutImagesTotal: LinearLayout
    lateinit var layoutTransport: RelativeLayout
    var videoUri: Uri? = null
    /**
     * Becomes true only when a preview image has loaded. While true, the status watcher makes no
     * further URL lookups, and Next accepts a post whose only content is the link.
     */
    var whetherOgUrl: Boolean = false
    var chipGroup: ChipGroup? = null
    lateinit var layoutUploadImage: LinearLayout
    lateinit var imageViewClose: ImageView
    /**
     * Checked by Next. It is set in onCreate because a default area comes from preferences, and
     * again when the location search returns RESULT_OK.
     */
    var isDropAddressAdded = false
    lateinit var switchComments : Switch
    /**
     * Backing list of NewGalleryUploadedAdapter, so every change here is followed by a notify call
     * on the adapter. mediType 1 marks an image and 2 a video; img_upload refuses new media at 7
     * entries.
     */
    var uploadedMedia = mutableListOf<GalleryArrayRequestPojo>()
    var serviceCallBack : StatusUploadService.VideoUploadServiceCallBack? = null
    /**
     * Reused buffer: handleGalleryResult clears and refills it before each hand-off to
     * onMediaSelected.
     */
    var selectMediaList = ArrayList<UwMediaPickerMediaModel>()
    /**
     * When returning from the location, tag or preview screens, neither text field is left
     * focused.
     */
    override fun onRestart() {
        super.onRestart()
        editTextStatus.clearFocus()
        editTextAddTitle.clearFocus()
    }
    /**
     * Binds views, restores place and area from preferences, and attaches every listener. The
     * gallery adapter is created before the launching intent's tags are applied. Nothing here
     * requests permissions; that waits for a bottom-sheet choice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_status)
        serviceCallBack = this
        addtags = findViewById(R.id.addtags)
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout)
        editTextStatus = findViewById(R.id.editTextStatus)
        txtOgTitle = findViewById(R.id.txtOgTitle)
        txtOgDescription = findViewById(R.id.txtOgDescription)
        cardViewOgDetails = findViewById(R.id.cardViewOgDetails)
        // This id is resolved through a different R class than the other lookups in this method.
        imageViewClose = findViewById(com.callkisan.android.R.id.imageViewClose)
        imageViewOg = findViewById(R.id.imageViewOg)
        imgChangeTextFont = findViewById(R.id.imgChangeTextFont)
        switchComments =findViewById(R.id.switchComments)
        imgChangeBackgroundColor = findViewById(R.id.imgChangeBackgroundColor)
        cardViewStatus = findViewById(R.id.cardViewStatus)
        layoutImagesTotal=findViewById(R.id.layoutImagesTotal)
        layoutFab = findViewById(R.id.layoutFab)
        layoutTransport = findViewById(R.id.layoutTransport)
        chipGroup = findViewById(R.id.chipGroup)
        LL_uploadimage = findViewById(R.id.LL_uploadimage)
        Rl_imageupload = findViewById(R.id.Rl_imageupload)
        recyclergallery = findViewById(R.id.recyclergallery)
        mCommonMethods = CommonMethods(this)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        editTextAddTitle = findViewById(R.id.editTextAddTitle)
        dialog = ProgressDialog(this)
        destinationLocation = findViewById(R.id.destinationLocation)
        back = findViewById(R.id.back)
        next = findViewById(R.id.next)
        img_upload = findViewById(R.id.img_upload)
        layoutNext = findViewById(R.id.layoutNext)
        layoutUploadImage = findViewById(R.id.layoutUploadImage)
        // Dismisses the link preview. Clearing whetherOgUrl lets the status watcher look up a URL
        // again on the next large edit.
        imageViewClose.setOnClickListener {
            whetherOgUrl = false
            ogImageUrl = ""
            ogDescription = ""
            ogDynamcUrl = ""
            cardViewOgDetails.visibility = View.GONE
        }
        // Set ahead of time since an area is shown from preferences; without it Next would answer
        // with the add-address toast.
        isDropAddressAdded = true

        // The !! throws if no ADDRESS_ID has been stored, so this screen expects that preference
        // to be set beforehand.
        userPlaceId =
            mAllsharedPreference!!.getShared_String("ADDRESS_ID")!!
        destinationLocation.setText(mAllsharedPreference!!.getShared_String("Area"))

        // Opens the text-only status screen; no extras are passed and no result is awaited.
        layoutFab.setOnClickListener {
            val intent = Intent(this, CreateTextStatusActivity::class.java)
            startActivity(intent)
        }

        // While the multi-line status field has focus, the parent is told not to intercept
        // touches, so dragging scrolls the field's own text rather than the surrounding layout. A
        // scroll event gives interception back. Returning false keeps the EditText's own touch
        // handling, such as cursor placement and selection, working.
        editTextStatus.setOnTouchListener { v, event ->
            if (editTextStatus.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
        // Returns false for every key, so all keys reach the field's default handling.
        editTextStatus.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return false
            }
        })
        // Returning true marks every editor action as handled. The keyboard's action button
        // therefore only shows a toast, and no default focus move or dismissal follows.
        editTextStatus.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mCommonMethods!!.showToast("next button")

            } else {
                mCommonMethods!!.showToast("other button button")
            }
            true

        })

        // Focus is cleared before leaving so the keyboard does not come back on return. The search
        // screen gets indicator 1, and its answer comes back to onActivityResult on request 100
        // with area and addressId.
        layoutTransport.setOnClickListener{
            editTextAddTitle.clearFocus()
            editTextStatus.clearFocus()
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val b = Bundle()
            b.putInt("indicator", 1)
            intent.putExtras(b)
            startActivityForResult(intent, 100)
        }
        // Applies the starting font and colour, index 0 of each, before the user cycles them.
        Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)

        Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
        // Advances to the next font and wraps after the last: with three fonts the index goes 0,
        // 1, 2, 0.
        imgChangeTextFont.setOnClickListener {
            var maxPosition = Utility.fonts.size - 1
            if (maxPosition == fontPosition) {
                fontPosition = 0
            } else {
                fontPosition++
            }
            Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)

        }

        // Same wrap-around for background colours: with five colours the index goes 0 to 4, then
        // back to 0.
        imgChangeBackgroundColor.setOnClickListener {
            var maxPosition = Utility.colors.size - 1
            if (maxPosition == colorPosition) {
                colorPosition = 0
            } else {
                colorPosition++
            }
            Utility.setBackgroundColor(colorPosition, textBackgroundLayout)

        }

        // Sends the current chip texts so the tag search starts with them; with no chips, no
        // extras are attached. The list goes out under "data", while the result on request 400 is
        // read back under "Data".
        addtags.setOnClickListener {
            editTextAddTitle.clearFocus()
            editTextStatus.clearFocus()
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val b = Bundle()
            if (chipGroup!!.childCount > 0) {
                val listTAgs= ArrayList<String>()
                for (i in 0 until chipGroup!!.childCount) {
                    val chip = chipGroup!!.getChildAt(i) as Chip
                    listTAgs.add(chip.text.toString())
                }
                b.putSerializable("data", listTAgs)
                intent.putExtras(b)
            }
            startActivityForResult(intent,400)
        }
        // Edits to the title field. afterTextChanged also fires for setText calls made in code, so
        // the copies done by changeTitleEdit and onRemove flip these flags as well.
        editTextAddTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                isTitleChanged = true
                isStatusChanged = false
            }


        })

        editTextStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // before + count is the number of characters replaced plus inserted by one edit.
            // Normal typing gives 0 + 1 = 1. Pasting a 40-character link gives 0 + 40 = 40, which
            // passes the 25 threshold and starts a lookup on the whole text. Deleting 30
            // characters at once (30 + 0) also qualifies.
            override fun onTextChanged(strData: CharSequence, start: Int, before: Int, count: Int) {
                var diff = before + count
                if (diff > 25) {
                    if (!whetherOgUrl) {
                        // TextWatcher callbacks already arrive on the UI thread, so runOnUiThread
                        // starts the lookup immediately rather than posting it for later.
                        runOnUiThread(Runnable {
                            onIdentifyUrl(strData.toString())

                        })
                    }
                } else {
                    var diffe = before - count
                }

            }

            // Mirror of the title watcher: marks the status field as the last one edited.
            override fun afterTextChanged(s: Editable) {
                isStatusChanged = true
                isTitleChanged = false
            }

        })
        // Tapping the chip group reopens the tag search the same way the add-tags button does, but
        // leaves focus where it is.
        chipGroup!!.setOnClickListener {
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val b = Bundle()
            if (chipGroup!!.childCount > 0) {
                val listTAgs= ArrayList<String>()
                for (i in 0 until chipGroup!!.childCount) {
                    val chip = chipGroup!!.getChildAt(i) as Chip
                    listTAgs.add(chip.text.toString())
                }
                b.putSerializable("data", listTAgs)
                intent.putExtras(b)
            }
            startActivityForResult(intent,400)
        }
        // The empty upload area, the filled upload row and the total-images row all open the same
        // media chooser.
        LL_uploadimage.setOnClickListener {
           showBottomSheetDialogFragment()
        }
        Rl_imageupload.setOnClickListener {
            showBottomSheetDialogFragment()
        }
        layoutImagesTotal.setOnClickListener {
            showBottomSheetDialogFragment()
        }

        // Refuses at exactly 7 items, the overall cap. The per-type limits (6 images without a
        // video, one video) are checked again inside the chooser callback.
        img_upload.setOnClickListener {
            if (uploadedMedia.size==7){
                mCommonMethods!!.showToast("You can't upload more than 7 media files")
            }else {
                showBottomSheetDialogFragment()
            }
        }
        back.setOnClickListener {
            onBackPressed()
        }
        // The adapter is handed uploadedMedia and this activity as its listener, so onRemove
        // receives its removal taps.
        galleryAdapter = NewGalleryUploadedAdapter(this@CreateStatusActivity,uploadedMedia,1,this)
        recyclergallery.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclergallery.adapter = galleryAdapter

        // Post requirements: the address flag, then any one of media, non-blank status text, or a
        // loaded link preview. Only the status field is checked here, so a media post may go ahead
        // with an empty title.
        next.setOnClickListener {
            if (isDropAddressAdded) {
                if (uploadedMedia.size > 0) {
                    getStatusRequestDataService()

                } else {
                    val getTitle = editTextStatus.text
                    if (getTitle.trim().isNotEmpty()) {
                        getStatusRequestDataService()
                    } else if (whetherOgUrl) {
                        getStatusRequestDataService()
                    } else {
                        mCommonMethods!!.showToast("Please add Media or Title")
                    }
                }
            } else {
                mCommonMethods!!.showToast("Please add address")
            }
        }
        // A caller may hand in tags: indicator 1 with a "Data" list shows the chip group and fills
        // it. With indicator 1 the list must be present, because casting a missing value to a
        // non-null List throws.
        val extras = intent.extras
        if (extras != null) {
            val value = extras.getInt("indicator", 0)
            if (value == 1) {
                isTagsAdded = true
                listTags = extras.getSerializable("Data") as List<String>
                chipGroup!!.visibility = View.VISIBLE
                addProducts(listTags)

            }
        }


    }

    /**
     * Writes the bitmap to a file through UploadUtil, then starts the two-step upload.
     * getDynamicLink fetches an upload URL for the reported extension, and newImageUpload sends
     * the file there.
     */
    private fun createBitmapAndUpload(album: Bitmap) {
        UploadUtil.createImageBitmap(this, album, object : UploadUtil.CreateBitmapListener {
            override fun onBitmapCreated(strExtension: String, filePath: File) {

                getDynamicLink(strExtension, File(filePath.absolutePath))

            }

            override fun onError() {
            }
        })
    }


    /**
     * The page is fetched on a worker thread; its result is shown on the UI thread, unless the
     * screen has been destroyed by then. No parsed content clears the preview. Content with an
     * empty title hides the card, but its image still loads and sets the preview fields.
     */
    private fun onIdentifyUrl(strData: String) {
        val strUrl = OgCommonUtils.getFirstUrl(strData)
        val openGraphParser = OgTagParser()
        Thread {
            val content = openGraphParser.getContents(strUrl)
            runOnUiThread {
                if (isDestroyed) return@runOnUiThread
                if (content==null){
                    whetherOgUrl = false
                    ogImageUrl = ""
                    ogDescription = ""
                    cardViewOgDetails.visibility = View.GONE
                }

                if (content != null) {
                    txtOgTitle.text = content.ogTitle
                    txtOgDescription.text = content.ogDescription
                    if (content.ogTitle==""){
                        cardViewOgDetails.visibility = View.GONE
                    }else{
                        cardViewOgDetails.visibility = View.VISIBLE
                    }
                    // Stores the whole status text, not just the URL that getFirstUrl picked out
                    // of it.
                    ogDynamcUrl = editTextStatus.text.toString()

                    // Glide.with(this) binds the image request to this activity's lifecycle, so a
                    // load still running when the screen closes is cancelled.
                    Glide.with(this)
                        .asBitmap()
                        .load(content.image)
                        .into(object : SimpleTarget<Bitmap>() {
                            // Preview state, including whetherOgUrl, is committed only here, once
                            // the image arrives. A page whose image never loads shows its title
                            // card but does not count as a link post, and the watcher keeps
                            // looking up URLs.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                whetherOgUrl = true
                                // ogDescription receives the page title, not its description; that
                                // title is what AdditionalInformation later carries.
                                ogDescription = content.ogTitle
                                ogImageUrl = content.image
                                // Two site names are mapped to fixed domain labels; any other name
                                // is kept as the page gives it.
                                if (content.ogSiteName.equals("YouTube")){
                                    ogSiteName  = "Youtube.com"
                                }else if (content.ogSiteName.equals("Facebook Watch")){
                                    ogSiteName  = "Facebook.com"
                                }else{
                                    ogSiteName = content.ogSiteName
                                }
                                ogType = content.ogType
                                imageViewOg.imageBitmap = resource
                            }
                        })
                }
            }
        }.start()
    }

    /**
     * Runs when media is added, as the form switches from the status card to the title field, and
     * copies text toward the field not edited last. Example: the user types "Harvest" in the
     * status field, so isTitleChanged is false, and adding a photo copies "Harvest" into the
     * title. If the status field is empty but was the last edited, the title is emptied too. Each
     * setText fires the target's watcher, flipping the flags.
     */
    private fun changeTitleEdit(){
        if (editTextStatus.text.length>0){
            if (isTitleChanged){
                editTextStatus.setText(editTextAddTitle.text.toString())
            }else{
                if (editTextStatus.text.length>0){
                    editTextAddTitle.setText(editTextStatus.text.toString())
                }
            }
        }else{
            if (isStatusChanged){
                editTextAddTitle.setText(editTextStatus.text.toString())
            }else{
                if (editTextAddTitle.text.length>0){
                    editTextStatus.setText(editTextAddTitle.text.toString())
                }
            }
        }

        // A media post carries no link preview, so any preview is dropped; site name and type keep
        // their old values.
        whetherOgUrl = false
        ogImageUrl = ""
        ogDescription = ""
        ogDynamcUrl = ""
          cardViewOgDetails.visibility = View.GONE
    }

    /**
     * Confirmation shown when leaving with content. The confirm button calls super.onBackPressed
     * directly, since this class's onBackPressed would just reopen this dialog.
     */
    private fun discardChangesPopUp(){
        val builder = android.app.AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView =
            inflater.inflate(R.layout.layout_discard_changes, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        try {


            val txtBlockUser = dialogView.findViewById<TextView>(R.id.txtBlockUser)
            val txtBlock = dialogView.findViewById<TextView>(R.id.txtBlock)
            val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)

            txtBlock.setOnClickListener {
                alertDialog.dismiss()
                super.onBackPressed()

            }

            txtCancel.setOnClickListener {
                alertDialog.dismiss()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The window is available after create(), so gravity and animation can be set before
        // show().
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * Routes each request code. The three picker codes reopen UwMediaPicker in the matching mode
     * when granted. STORAGE_PERMISSION_CODE, which asks for CAMERA, resumes the camera flow
     * through openAccordingly.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE_PICK_IMAGE -> {
                handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.ImageGallery, this::openUwMediaPicker)
            }
            PERMISSION_REQUEST_CODE_PICK_VIDEO -> {
                handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.VideoGallery, this::openUwMediaPicker)
            }
            PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO -> {
                handleMediaPickPermissionRequest(grantResults, UwMediaPicker.GalleryMode.ImageAndVideoGallery, this::openUwMediaPicker)
            }
            STORAGE_PERMISSION_CODE -> { // If request is cancelled, the result arrays are empty.
                if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAccordingly()

                } else {
                    // On API 23 and up, no rationale after a denial means the system will not ask
                    // again. The first such denial only records IS_CAMARA_FIRST, and any later one
                    // opens the settings dialog. Below API 23 there is no runtime prompt, so
                    // requestStoragePermission goes straight on.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {

                            // user denied with "never ask again"
                            if (mAllsharedPreference!!.getShared_Booleen("IS_CAMARA_FIRST"))
                                gotoCamaraAppSettings()
                            else mAllsharedPreference!!.setShared_Booleen("IS_CAMARA_FIRST", true)
                        }
                    } else {
                        requestStoragePermission()
                    }

                }
            }
        }
    }

    /**
     * Caps the selection so the list stays within its limits. In image mode the cap is 6 when the
     * list is empty, 7 − size with a video present, and 6 − size otherwise. For example, two
     * images and a video give 7 − 3 = 4, and two images alone give 6 − 2 = 4. Video mode allows 1
     * and the combined mode gets 0. Images are compressed to at most 1280×720, and the result goes
     * to onMediaSelected.
     */
    fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        val maxSelection = if (galleryMode == UwMediaPicker.GalleryMode.ImageGallery) {
            if (uploadedMedia.isEmpty()){
                6
            }else if (isVideoUploaded){
                7 - uploadedMedia.size
            }else{
               6 - uploadedMedia.size
            }

        } else if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery) {
            1
        } else {
            0
        }
        UwMediaPicker
            .with(this@CreateStatusActivity)
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280.0f)
            .setCompressionMaxHeight(720.0f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(maxSelection)
            .setLightStatusBar(true)
            .launch(this::onMediaSelected)
    }

    /**
     * Runs the given picker only when the first result is granted. On denial it checks the
     * READ_EXTERNAL_STORAGE rationale whatever the mode. When none is to be shown, the first time
     * only sets IS_GALLARY_FIRST and any later time opens the settings dialog.
     */
    private fun handleMediaPickPermissionRequest(grantResults: IntArray, galleryMode: UwMediaPicker.GalleryMode, openMediaPicker: (UwMediaPicker.GalleryMode) -> Unit) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker(galleryMode)
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (mAllsharedPreference!!.getShared_Booleen("IS_GALLARY_FIRST"))
                    gotoGallaryAppSettings()
                else {
                    mAllsharedPreference!!.setShared_Booleen("IS_GALLARY_FIRST", true)
                }
            }
        }
    }

     /**
      * Shows the media chooser and acts on its choice code, as the launched actions show: 1 camera
      * photo, 2 gallery images, 3 gallery video, 4 camera video.
      */
     fun showBottomSheetDialogFragment() {
        val bottomSheetDialogFragment = FileChooserBottomSheet()
        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        // The callback is attached right after show(). show commits the fragment transaction
        // asynchronously, so the callback is in place before any option can be tapped.
        bottomSheetDialogFragment.setCallback(object : FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {
                when (effect) {
                    // Camera photo. The cap is 7 items with a video present and 6 without.
                    // indicator is set before the permission flow because openAccordingly reads it
                    // once CAMERA is granted. When Utility.checkWriteExternalPermission returns
                    // true, the request starts straight away; otherwise the explanation popup
                    // comes first, and its Allow button starts the same request.
                    1 -> {
                      if (isVideoUploaded){
                          if (uploadedMedia.size<7) {
                              indicator  =1
                              if (Utility.checkWriteExternalPermission( applicationContext, Manifest.permission.CAMERA)) {
                                  requestStoragePermission()

                              }else {
                                  showCamaraPermissionPopup()
                              }
                          }else{
                              mCommonMethods!!.showToast("You can only upload 6 images ")
                          }
                      }else{
                          if (uploadedMedia.size<6) {
                              indicator  =1
                              if (Utility.checkWriteExternalPermission( applicationContext, Manifest.permission.CAMERA)) {
                                  requestStoragePermission()

                              }else {
                                  showCamaraPermissionPopup()
                              }
                          }else{
                              mCommonMethods!!.showToast("You can only upload 6 images ")
                          }
                      }
                    }

                    // Gallery images, under the same 7/6 caps. A false permission check shows the
                    // storage popup with argument 2, which opens the image gallery.
                    2 -> {
                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {

                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    requestToOpenImagePicker(
                                        PERMISSION_REQUEST_CODE_PICK_IMAGE,
                                        UwMediaPicker.GalleryMode.ImageGallery, this@CreateStatusActivity::openUwMediaPicker
                                    )
                                } else {
                                    showGalleryPermissionPopup(2)
                                }

                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }
                        } else {
                            if (uploadedMedia.size < 6) {

                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    requestToOpenImagePicker(
                                        PERMISSION_REQUEST_CODE_PICK_IMAGE,
                                        UwMediaPicker.GalleryMode.ImageGallery, this@CreateStatusActivity::openUwMediaPicker
                                    )
                                } else {
                                    showGalleryPermissionPopup(2)
                                }

                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }
                        }
                    }
                    // Gallery video, allowed only while no video is in the list; the popup's
                    // argument 1 selects the video gallery.
                    3 -> {
                        if (!isVideoUploaded) {
                            if (Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {

                                requestToOpenImagePicker(
                                    PERMISSION_REQUEST_CODE_PICK_VIDEO,
                                    UwMediaPicker.GalleryMode.VideoGallery, this@CreateStatusActivity::openUwMediaPicker)

                            } else {
                                showGalleryPermissionPopup(1)
                            }
                        } else {
                            mCommonMethods!!.showToast("You can upload only one video")
                        }

                    }
                    // Camera video. No count is checked here; openAccordingly refuses when a video
                    // is already present.
                    4 -> {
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
                }

            }

        })


    }

    /**
     * Appends each picked item to uploadedMedia. Images go in as mediType 1. A video of 30 s or
     * less goes in as mediType 2 and sets isVideoUploaded and videoUri. A longer one goes to
     * NewVideoTrimmerActivity on request 888 instead, and the trimmed file is added there. A null
     * or empty list does nothing.
     */
    fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (selectedMediaList != null && selectedMediaList.size > 0) {
            for (index in 0..selectedMediaList.size - 1) {
                if (selectedMediaList[index].mediaType == UwMediaPickerMediaType.VIDEO){
                    val uri = selectedMediaList[index].mediaPath
                    val file = File(uri)
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(this, Uri.fromFile(file))
                    val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // extractMetadata returns null when the file has no duration, and the !! then
                    // throws.
                    val timeInmillisec = java.lang.Long.parseLong(time!!)

                    // toSeconds truncates, so 30999 ms counts as 30 s and is kept, while 31000 ms
                    // counts as 31 s and goes to the trimmer.
                    val millis = TimeUnit.MILLISECONDS.toSeconds(timeInmillisec)

                    retriever.release()
                    if (millis.toString().toInt() > 30) {
                        val intent = Intent(this, NewVideoTrimmerActivity::class.java)
                        intent.putExtra(
                            "EXTRA_PATH",
                            file.absolutePath
                        )
                        startActivityForResult(intent, 888)
                    }else{
                        isVideoUploaded = true
                        videoUri = Uri.parse(selectedMediaList[index].mediaPath)
                        val galleryArray = GalleryArrayRequestPojo()
                        galleryArray.url = selectedMediaList[index].mediaPath
                        galleryArray.mediType = 2
                        uploadedMedia.add(galleryArray)
                    }
                }else{
                    val galleryArray = GalleryArrayRequestPojo()
                    galleryArray.url = selectedMediaList[index].mediaPath
                    galleryArray.mediType = 1
                    uploadedMedia.add(galleryArray)
                }
            }
            // Switches the form to media mode: the status card is hidden, the title is shown with
            // text carried over, and the upload row is swapped for the gallery, which scrolls to
            // the newest item. It checks the whole list, so earlier items alone are enough to
            // trigger it.
            if (uploadedMedia.size>0){
                cardViewStatus.visibility  =View.GONE
                editTextAddTitle.visibility = View.VISIBLE
                changeTitleEdit()

                recyclergallery.visibility = View.VISIBLE
                galleryAdapter!!.notifyDataSetChanged()
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                recyclergallery.scrollToPosition(uploadedMedia!!.size-1)
            }
        }
    }

    /**
     * Opens the picker at once when READ_EXTERNAL_STORAGE is held or the device is below API 23.
     * Otherwise it requests the permission under the given code, and onRequestPermissionsResult
     * opens the matching picker once granted. Both rationale branches send the same request.
     */
    private fun requestToOpenImagePicker(requestCode: Int, galleryMode: UwMediaPicker.GalleryMode, openMediaPicker: (UwMediaPicker.GalleryMode) -> Unit) {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        requestCode
                    )
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        requestCode
                    )
                }
            } else {
                openMediaPicker(galleryMode)
            }
        } else {
            openMediaPicker(galleryMode)
        }
    }

    /**
     * Replaces every chip with one per tag, so it must be called with the full new list. A null
     * list leaves existing chips alone, and duplicate tags give duplicate chips.
     */
    fun addProducts(data: List<String>?) {

        if (data != null){
        if (chipGroup != null && chipGroup!!.childCount > 0) {
            chipGroup!!.removeAllViews()
        }
            for (index in data) {
                val chip = Chip(this)
                val drawable = resources.getDrawable(R.drawable.ic_cancel)
                chip.apply {
                    closeIcon = drawable
                    isCloseIconEnabled = true
                    text = index
                }
                chipGroup!!.addView(chip)
                // The close icon removes only its own chip; the tag lists read later come from the
                // remaining chips.
                chip.setOnCloseIconClickListener {
                    chipGroup!!.removeView(chip)
                }
            }}

    }

    /**
     * Builds the create-status JSON body. It holds credentials from preferences, the trimmed
     * title, chip texts as tags, the place ID, one gallery entry carrying imageID as an image, and
     * the address text with latitude and longitude. Gson serialises the pojo's fields into the
     * returned tree, which createStatus sends.
     */
    private fun Post(): JsonObject {
        val params = CreateStatusRequestPojo()
        params.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        params.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        params.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        params.title = editTextAddTitle.text.trim().toString()
        var tags = ArrayList<String>()
        for (i in 0 until chipGroup!!.childCount) {
            val chip = chipGroup!!.getChildAt(i) as Chip
            tags.add(chip.text.toString())
        }
        params.tags = tags
        params.placeID = userPlaceId
        listGalleryData = arrayListOf<GalleryArray>()
        val galleryArray = GalleryArray()
        galleryArray.imageID = imageID
        galleryArray.mediaType = 1
        listGalleryData.add(galleryArray)
        val location = Location()

        val addressInfo = AddressInformation()


        params.galleryArray = listGalleryData
        addressInfo.address = destinationLocation.text.toString()
        location.latitude = latitude
        location.longitude = longitude
        addressInfo.location = location
        params.addressInformation = addressInfo


        val gson = Gson()
        return gson.toJsonTree(params).asJsonObject
    }

    /**
     * Resumes the camera flow after CAMERA is granted, according to indicator. 1 takes a photo
     * unless 7 items are already listed, 4 records a video unless one is present, and any other
     * value does nothing.
     */
    private fun openAccordingly() {
        if (indicator == 1 ){
            if (uploadedMedia.size>=7){
                mCommonMethods!!.showToast("You can upload only 6 images")
            }else{
                openCameraIntent()
            }
        }
        else if (indicator ==4){
            if (isVideoUploaded){
                mCommonMethods!!.showToast("You can upload only 1 video")
            }else{
                openVideoIntent()
            }
        }
    }

    /**
     * Creates a temp JPEG first so the camera app writes its full-size output there; the result
     * for request 13 reads the path back from mCurrentPhotoPath. If the file cannot be created
     * (IOException or no folder), nothing launches.
     */
    private fun openCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(getPackageManager()) != null) {
            var imageFile: File? = null
            try {
                imageFile = createImageFile()
            } catch (e: IOException) {

            }
            if (imageFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile))
                } else {
                    val newFile = File(imageFile.getPath())
                    val photoURI = FileProvider
                        .getUriForFile(
                            applicationContext,
                            "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                            newFile
                        )
                    // setFlags replaces all flags with the read grant; addFlags below ORs in the
                    // same grant again.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(
                        intent,
                        13
                    )
                }
            }
        }
    }
    /**
     * Creates an empty .mp4 in a fixed subfolder of the app's external Pictures directory, making
     * the folder when needed, and returns null if it cannot be made. createTempFile adds random
     * digits after the "VIDEO" + timestamp + "_" prefix, so names stay unique within one second.
     * The path is kept in mCurrentVideoPath for request 14.
     */
    private fun createVideoFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "VIDEO$timeStamp" + "_"
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan")
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".mp4",  /* suffix */
            mediaStorageDir /* directory */
        )
        mCurrentVideoPath = image.getAbsolutePath()
        return image
    }
    /**
     * Same as createVideoFile but with a "JPEG_" prefix and .jpg suffix, storing the path in
     * mCurrentPhotoPath for request 13.
     */
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan")
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            mediaStorageDir /* directory */
        )
        mCurrentPhotoPath = image.getAbsolutePath()
        return image
    }
    /**
     * Video counterpart of openCameraIntent: output goes to the file from createVideoFile with the
     * same URI rules by API level, and the result arrives on request 14.
     */
    private fun openVideoIntent() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(getPackageManager()) != null) {
            var imageFile: File? = null
            try {
                imageFile = createVideoFile()
            } catch (e: IOException) {

            }
            if (imageFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile))
                } else {
                    val newFile = File(imageFile.getPath())
                    val photoURI = FileProvider
                        .getUriForFile(
                            applicationContext,
                            "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider",
                            newFile
                        )
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(
                        intent,
                        14
                    )
                }
            }
        }
    }

    /**
     * Checks CAMERA. If it is granted, or the device is below API 23, this goes straight to
     * openAccordingly. Otherwise it requests CAMERA under STORAGE_PERMISSION_CODE, and the answer
     * returns through onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        // Android version is lesser than 6.0 or the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            )
                openAccordingly()
            else
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    STORAGE_PERMISSION_CODE
                )
        } else {
            openAccordingly()
        }

    }

    /**
     * Starts the image cropper with guidelines and a fixed 1:1 aspect ratio; its result arrives
     * under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun showFileChooser() {
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .start(this@CreateStatusActivity)


    }

    /**
     * Dispatches on request code: cropper, 100 location, 400 tags, 888 trimmed video, 13 camera
     * photo, 14 camera video, 12345 preview. The keyboard is hidden first for every result,
     * including cancellations.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCommonMethods!!.hideSoftKeyboard()


        // A successful crop only shows the cropped image in img_upload; it is not added to
        // uploadedMedia.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri = result.uri
                Log.e("ImageURI", resultUri.toString())

                try {
                    img_upload.setImageURI(resultUri)
                    getApplicationContext().getContentResolver()
                        .openInputStream(resultUri)
                    runOnUiThread(Runnable {
                    })
                } catch (e: IOException) {
                    e.printStackTrace();
                }

            } else if (resultCode ==CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error: Exception = result.getError()
            }

        }
        else if (requestCode == 100){
            // area replaces the shown location, but userPlaceId changes only when an addressId
            // comes back, so a result without one keeps the previous place ID. data must be
            // present on RESULT_OK because of the !!.
            if (resultCode == Activity.RESULT_OK){
                isDropAddressAdded = true
                val area = data!!.getStringExtra("area")
                val addressId =  data!!.getStringExtra("addressId")

                destinationLocation.text = area

                if (addressId!= null ){
                    userPlaceId = addressId

                }


            }

        }
        else if (requestCode == 400){
            // The returned list replaces all chips and marks tags as added.
            if (resultCode == Activity.RESULT_OK){
                if (data!= null) {

                    isTagsAdded = true
                    listTags = data.getSerializableExtra("Data") as List<String>

                    chipGroup!!.visibility = View.VISIBLE
                    addProducts(listTags)
                }
            }
        }
        else if (requestCode == 888 && data != null) {
            isVideoUploaded = true
            cardViewStatus.visibility  =View.GONE
            editTextAddTitle.visibility = View.VISIBLE
            changeTitleEdit()

            var filePathFromCrop = data.extras!!.getString("INTENT_VIDEO_FILE")

            videoUri = Uri.parse(filePathFromCrop)
            var galleryArray = GalleryArrayRequestPojo()
            galleryArray.setUrl(videoUri!!.path)
            galleryArray.setMediType(2)
            uploadedMedia.add(galleryArray)

            galleryAdapter!!.notifyDataSetChanged()
            recyclergallery.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclergallery.scrollToPosition(uploadedMedia!!.size-1)
        }

        else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            try{
                var galleryArray : GalleryArrayRequestPojo
                val bmOptions = BitmapFactory.Options()

                galleryArray = GalleryArrayRequestPojo()
              galleryArray.url = Utility.getCameraPhotoOrientation(mCurrentPhotoPath)
                galleryArray.mediType = 1
                uploadedMedia.add(galleryArray)
                galleryAdapter!!.notifyDataSetChanged()
                recyclergallery.visibility = View.VISIBLE
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE

                recyclergallery.scrollToPosition(uploadedMedia!!.size-1)
                cardViewStatus.visibility  =View.GONE
                editTextAddTitle.visibility = View.VISIBLE
                changeTitleEdit()
            }catch (e: Exception){

            }
        }

        else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            var retriever = MediaMetadataRetriever()
            val uri = Uri.parse(mCurrentVideoPath)
            videoUri = uri
         retriever.setDataSource(this, uri)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val timeInmillisec = java.lang.Long.parseLong(time!!)

        val millis = TimeUnit.MILLISECONDS.toSeconds(timeInmillisec)

        retriever.release()
        if (millis.toString().toInt() > 30){
            val intent = Intent(this, NewVideoTrimmerActivity::class.java)
            intent.putExtra(
                "EXTRA_PATH",
                mCurrentVideoPath
            )
            startActivityForResult(intent, 888)

        }else{
            isVideoUploaded = true

            var  galleryArray = GalleryArrayRequestPojo()
            galleryArray!!.setUrl(videoUri!!.path)
            galleryArray!!.setMediType(2)
            uploadedMedia.add(galleryArray)

            galleryAdapter!!.notifyDataSetChanged()
            recyclergallery.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE

            recyclergallery.scrollToPosition(uploadedMedia!!.size-1)
        }
        // These run in both branches, so the form is in media mode even while the video is still
        // being trimmed.
        cardViewStatus.visibility  =View.GONE
        editTextAddTitle.visibility = View.VISIBLE
            changeTitleEdit()

        }
        else if (requestCode ==12345){
            if (resultCode == Activity.RESULT_OK){
                finish()
            }
        }
    }

    /**
     * Decodes an image file at reduced size. The EXIF orientation is read first; when that read
     * throws IOException, ei becomes 10, which matches none of the rotation cases below.
     */
    fun decodeFile(filePath: String?): Bitmap {
        var ei :Int = 0
        try {

            ei = ExifInterface(filePath!!).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            );
        } catch (e: IOException) {
            e.printStackTrace();
            ei = 10;
        }

        // First decode with inJustDecodeBounds=true to check dimensions
        var o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath,o)
        var IMAGE_MAX_SIZE : Int = 1024;
        // Find the correct scale value. It should be the power of 2.

        var width_tmp :Int = o.outWidth
        var height_tmp : Int = o.outHeight
        var scale :Int = 1
        // Halves both sides until each is under 1024, doubling scale each time. For example,
        // 4000×3000 becomes 2000×1500 then 1000×750, giving scale 4 and a decoded bitmap of about
        // 1000×750. An image already under 1024 on both sides keeps scale 1.
        while(true)
        {
            if(width_tmp < IMAGE_MAX_SIZE && height_tmp < IMAGE_MAX_SIZE)
            {
                break
            }
            width_tmp /= 2
            height_tmp /= 2
            scale *= 2
        }

        // Decode with inSampleSize
        var o2 :BitmapFactory.Options = BitmapFactory.Options()
        o2.inSampleSize = scale
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and the !! then
        // throws.
        var bitmap : Bitmap = BitmapFactory.decodeFile(filePath, o2)!!


        when (ei) {
            ExifInterface.ORIENTATION_ROTATE_90 ->        rotateImage(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270)
        }
        return bitmap
    }

    fun rotateImage(img: Bitmap, degree: Int) {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg: Bitmap =
            Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
    }

    /**
     * Builds the Create_PostpojoRequest and opens StatusPreviewActivity with it; no network call
     * happens here. The request carries credentials, place and address, link-preview flags, tags,
     * the comment switch, video details and the media list. It goes out as a Serializable under
     * "Data" on request 12345.
     */
    private fun getStatusRequestDataService() {
        val params = Create_PostpojoRequest()
        params.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        params.setUSERID(mAllsharedPreference!!.getShared_String("USERID"))
        params.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        params.setPlaceID(userPlaceId)
        params.setAddress(destinationLocation.text.toString())
      params.setWhetherOgUrl(whetherOgUrl)
        params.setOgImageUrl(ogImageUrl)
        params.setOgSiteName(ogSiteName)
        val tags = ArrayList<String>()
        if (isTagsAdded){
            var mTags = ArrayList<String>()
            for (i in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(i) as Chip
                mTags.add(chip.text.toString())
            }
            params.setTags(mTags)
        }else{
            params.setTags(tags)
        }
        params.setVideoUploaded(isVideoUploaded)
        params.setWhetherCanComment(switchComments.isChecked)
        // videoUri is set on every path that sets isVideoUploaded, so the !! holds while the flag
        // is true. imageID is whatever the last upload response stored, or empty.
        if (isVideoUploaded){
            params.setVideoUrl(videoUri!!.path)
            params.setThumbnailImageId(imageID)
        }

        params.setUploadedMedia(uploadedMedia)

        // A text-only post has no media and no video. It carries AdditionalInformation with the
        // font and colour indices and, when a preview loaded, the preview's site name, type,
        // description and URL; its title is the untrimmed status text. A media post instead takes
        // the trimmed title field and no additional info.
        var isAdd = uploadedMedia.isEmpty() && !isVideoUploaded
        if (isAdd) {
            params.setAddInfoAvailable(true)
            var addInfo = AdditionalInformation()
            addInfo.setColorPosition(colorPosition)
            addInfo.setFontPosition(fontPosition)
            if (whetherOgUrl) {
                addInfo.setWhetherVideoLink(true)
                addInfo.setOgSiteName(ogSiteName)
                addInfo.setOgType(ogType)
                addInfo.setOgDescription(ogDescription)
                addInfo.setOgDynamicUrl(ogDynamcUrl)
                params.setTitle(editTextStatus.text.toString())

            } else {
                params.setTitle(editTextStatus.text.toString())

            }
            params.setAddInfo(addInfo)

        }else{
            params.setAddInfoAvailable(false)
            params.setTitle(editTextAddTitle.text.trim().toString())
        }


        val intent = Intent(applicationContext, StatusPreviewActivity::class.java)
        val b = Bundle()
        b.putSerializable("Data", params)
        intent.putExtras(b)
        startActivityForResult(intent,12345)

    }

    /**
     * Inserts the bitmap into the shared image store through MediaStore.Images.Media.insertImage
     * under the title "Title" and returns the address it reports, parsed as a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Reads a stream to its end in 1 KB chunks: a 2500-byte stream takes reads of 1024, 1024 and
     * 452 bytes, then -1. The stream is left open for the caller, and a null stream throws at the
     * !!.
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
     * Single-step multipart upload through UploadAPiClient, sending the bytes as form part "image"
     * with file name image.jpg. On success with success=true, it stores imageID and opens the
     * preview via getStatusRequestDataService. The dialog cannot be cancelled, so it stays until a
     * callback dismisses it.
     */
    private fun imageUpload(imageBytes: ByteArray) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()


        // create RequestBody instance from the image bytes
        val requestFile: RequestBody = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(),
            imageBytes
        )

        // MultipartBody.Part is used to send also the actual file name
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "image", "image.jpg", requestFile
        )


        val retrofit = UploadAPiClient.getClient()
        val apiService = retrofit!!.create(APIService::class.java);

        var call: Call<JsonObject>? = apiService.uploadImage(
            body
        )




        // The try covers only enqueue; exceptions thrown later inside the callbacks are not caught
        // here.
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // hide progress dialog
                    dialog!!.dismiss()
                    if (response!!.isSuccessful) {
                        isImageUploaded = true
                        img_upload.visibility = View.VISIBLE
                        layoutUploadImage.visibility = View.GONE
                        val gson = Gson();
                        val jsonBody = response.body();

                        val uploadResponse = gson.fromJson(jsonBody, UserImageDataPojo::class.java)
                        val success = uploadResponse.success
                        // A successful HTTP response with success=false only hides the dialog; no
                        // message is shown.
                        if (success!!) {
                            dialog!!.dismiss()
                            imageID = uploadResponse.extras!!.imageID
                            getStatusRequestDataService()
                        }
                    } else {
                        mCommonMethods!!.showToast("Something went wrong")
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // hide progress dialog
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }


            })


        } catch (ex: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(ex.message)

        }
    }



    /**
     * Posts the body from Post to getCreateStatus behind a progress dialog that cannot be
     * cancelled. On success=true it goes back and toasts the server's status text. An HTTP error
     * shows a toast asking for all fields, and a network failure shows the exception message.
     */
    private fun createStatus() {


        dialog!!.setTitle("Please Wait...")
        dialog!!.setCancelable(false)
        dialog!!.show()

        val array = Post()

        val arrayService = RestApiClient.getClient().create(
            APIService::class.java
        )
        val gsonb = Gson()
        val requestBody = gsonb.toJsonTree(array).asJsonObject
        val call = arrayService.getCreateStatus(requestBody)
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override  fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // hide progress dialog
                    dialog!!.dismiss()
                    if (response!!.isSuccessful) {

                        val gson = Gson();
                        val jsonBody = response.body();
                        val uploadResponse = gson.fromJson(jsonBody, UserImageDataPojo::class.java);
                        val success = uploadResponse.success
                        if (success) {
                            // onBackPressed shows the discard dialog whenever the form still has
                            // tags, media or text, so this step may stop at that dialog.
                            onBackPressed()
                            mCommonMethods!!.showToast(uploadResponse.extras!!.status)
                        }
                    } else {
                        Toast.makeText(applicationContext, "Enter All fields", Toast.LENGTH_SHORT)
                            .show()
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // hide progress dialog
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }


            })


        } catch (ex: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(ex.message)

        }
    }

    /**
     * Adapter callback for removing the item at position. Removing a mediType 2 item clears
     * isVideoUploaded, which lowers the caps back to 6 images and allows a new video.
     */
    override fun onRemove(data: GalleryArrayRequestPojo,position:Int) {

        if (data.getMediType() ==2){
            isVideoUploaded = false
        }

        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        // Rebinds the items from position onward so their stored positions match the shorter list.
        // For example, removing index 1 of 4 moves the old items 2 and 3 to indices 1 and 2, and
        // this call rebinds them.
        galleryAdapter!!.notifyItemRangeChanged(position, uploadedMedia.size)

        // With the list empty, the form returns to text mode and the title text is copied back
        // into the status field, firing its watcher.
        if (uploadedMedia.isEmpty()) {

            cardViewStatus.visibility  =View.VISIBLE
            editTextAddTitle.visibility = View.GONE
            editTextStatus.setText(editTextAddTitle.text.toString())
            Rl_imageupload.visibility = View.GONE
            LL_uploadimage.visibility = View.VISIBLE

        }else{
            cardViewStatus.visibility  =View.GONE
            editTextAddTitle.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
        }
    }

    /**
     * Any tags flag, media item, or non-blank text in either field routes back through the discard
     * dialog; an untouched form closes at once. Removing every chip does not clear isTagsAdded, so
     * the dialog still appears.
     */
    override fun onBackPressed() {
        if (isTagsAdded || !uploadedMedia.isEmpty() || ((editTextAddTitle.text.toString().trim().length)>0) || (editTextStatus.text.toString().trim().length )>0){
            discardChangesPopUp()
        }else{
            super.onBackPressed()
        }

    }
    /**
     * First step of the presigned upload: asks the API for an upload link for the file extension.
     * On success it stores imageID from extras.data and hands the presigned URL and the file to
     * newImageUpload. The dialog shown here is dismissed in the callback and shown again by the
     * next step.
     */
    private fun getDynamicLink(
        strExtension: String,
        bytes: File
    ) {

        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()

        val retrofit = RestApiClient.getClient()
        val apiService = retrofit!!.create(APIService::class.java);

        var call: Call<JsonObject>? = apiService.getImageLink(
            strExtension

        )




        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // hide progress dialog
                    dialog!!.dismiss()
                    if (response!!.isSuccessful) {

                        val gson = Gson();
                        val jsonBody = response.body();

                        val uploadResponse = gson.fromJson(jsonBody, UploadUrlResponse::class.java)
                        val success = uploadResponse.success
                        if (success!!) {
                            dialog!!.dismiss()
                            imageID = uploadResponse.extras!!.data.imageID
                            newImageUpload(uploadResponse.extras!!.presignedUrl, bytes)
                        }
                    }  else {
                        // An HTTP error body is parsed as Validate_Login_OTP. Code 1 moves to
                        // SplashActivity and clears all stored preferences, code 2 shows the
                        // server message, and any other code shows nothing.
                        val gson = Gson()
                        val otpResponse = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )
                        if (otpResponse.extras.code != null && otpResponse.extras.code == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (otpResponse.extras.code == 2) {
                            mCommonMethods!!.showToast(otpResponse.extras!!.msg)
                        }
                    }


                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // hide progress dialog
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast("Check Internet Connection")
                }


            })


        } catch (ex: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(ex.message)

        }
    }

    /**
     * Second step of the presigned upload: sends the file as an image/jpeg body to strUrl through
     * updateImage, using a Retrofit instance built just for this call. Success opens the preview
     * screen, and errors are handled as in getDynamicLink.
     */
    private fun newImageUpload(strUrl: String, requestFile: File) {

        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()

        val body: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), requestFile)
       // Connect, write and read timeouts are 1000 seconds each, about 16.7 minutes, far above
       // OkHttp's 10-second defaults.
       val client = OkHttpClient.Builder()
            .connectTimeout(1000,TimeUnit.SECONDS)
            .writeTimeout(1000,TimeUnit.SECONDS)
            .readTimeout(1000,TimeUnit.SECONDS)
            .build()

        // Retrofit.Builder refuses to build without a base URL, so one is set; the address to
        // upload to is handed to updateImage as strUrl.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl("http://www.dummy.com/")
            .build()
        val apiService = retrofit.create(APIService::class.java);

        val call: Call<Void>? = apiService.updateImage(strUrl,body)




        call!!.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // hide progress dialog
                dialog!!.dismiss()
                if (response!!.isSuccessful) {

                    val jsonBody = response.body();
                    val gson = Gson();

                    getStatusRequestDataService()
                }  else {
                    val gson = Gson()
                    val otpResponse = gson.fromJson(
                        response.errorBody()!!.charStream(),
                        Validate_Login_OTP::class.java
                    )
                    if (otpResponse.extras.code != null && otpResponse.extras.code == 1) {
                        mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        mAllsharedPreference!!.clearAllSharedPreferences()
                    } else if (otpResponse.extras.code == 2) {
                        mCommonMethods!!.showToast(otpResponse.extras!!.msg)
                    }
                }


            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // hide progress dialog
                dialog!!.dismiss()
                mCommonMethods!!.showToast("Check Internet Connection")
            }


        })
    }

    /**
     * Explains camera use before the system prompt. Allow calls requestStoragePermission, which
     * asks for CAMERA, and Deny just closes. Neither back nor an outside tap dismisses it.
     */
    private fun showCamaraPermissionPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        val txtHead = view.findViewById<TextView>(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your Camera"
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to capture pictures or videos and share them into the application"
        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)
        txtDeny.setOnClickListener {
            alertDialog.dismiss()
        }
        txtAllow.setOnClickListener {
            requestStoragePermission()
            alertDialog.dismiss()
        }
    }

    /**
     * Shown once the system will no longer ask for CAMERA. Its buttons are relabelled, and Allow
     * opens the app's settings screen through Utility.openSettings, since further in-app requests
     * would be denied at once.
     */
    private fun gotoCamaraAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        val txtHead = view.findViewById<TextView>(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your Camera"
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to  capture pictures or videos and share them into the application"
        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener {
            alertDialog.dismiss()
        }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            alertDialog.dismiss()
        }
    }

    /**
     * Storage version of the settings dialog, reached from handleMediaPickPermissionRequest after
     * a repeated denial.
     */
    private fun gotoGallaryAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        val txtHead = view.findViewById<TextView>(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"
        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener {
            alertDialog.dismiss()
        }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            alertDialog.dismiss()
        }
    }

    /**
     * Storage explanation shown before a gallery permission request. The indicator parameter
     * shadows the field of the same name and does not change it.
     */
    private fun showGalleryPermissionPopup(indicator: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        val txtHead = view.findViewById<TextView>(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"
        val txtDeny = view.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = view.findViewById<TextView>(R.id.txtAllow)
        txtDeny.setOnClickListener {
            alertDialog.dismiss()
        }
        txtAllow.setOnClickListener {
            // 1 opens the video gallery, anything else the image gallery
            if (indicator == 1) {
                requestToOpenImagePicker(
                    PERMISSION_REQUEST_CODE_PICK_VIDEO,
                    UwMediaPicker.GalleryMode.VideoGallery, this::openUwMediaPicker)
            } else {
                requestToOpenImagePicker(
                    PERMISSION_REQUEST_CODE_PICK_IMAGE,
                    UwMediaPicker.GalleryMode.ImageGallery, this::openUwMediaPicker)
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Launches MediaPicker for images with request code 501, after writing the static ImageUtils
     * fields MEDIA_COUNT and VIDEO. It allows multi-select with a confirmation dialog. The
     * returned URIs go through handleGalleryResult as images, and errors are only printed.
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
                    Toast.makeText(this@CreateStatusActivity, "some file is missing", Toast.LENGTH_LONG).show()
                }
            })
            .onResult()
            .subscribe({
                handleGalleryResult(it, UwMediaPickerMediaType.IMAGE)
            }, { e ->
                e.printStackTrace()
            })
    }

    /**
     * Video counterpart of imagePicker: sets ImageUtils.VIDEO to true, uses request code 502 and
     * marks results as videos.
     */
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
                    Toast.makeText(this@CreateStatusActivity, "some file is missing", Toast.LENGTH_LONG).show()
                }
            })
            .onResult()
            .subscribe({
                Log.e("size", "list size: " + it.size)
                handleGalleryResult(it, UwMediaPickerMediaType.VIDEO)
            }, { e ->
                e.printStackTrace()
            })
    }

    /**
     * Wraps each URI's string form in a UwMediaPickerMediaModel of the given type and feeds the
     * list to onMediaSelected. A null list still ends in a call with the cleared, empty buffer,
     * which onMediaSelected ignores.
     */
    private fun handleGalleryResult(media: ArrayList<Uri>?, type: UwMediaPickerMediaType) {
        selectMediaList.clear()
        media?.map {
            selectMediaList.add(UwMediaPickerMediaModel(it.toString(), type))
        }
        onMediaSelected(selectMediaList)
    }

    private fun getByteArray(bitmap: Bitmap?) {
    }


    /**
     * Upload service callback; this screen takes no action on it.
     */
    override fun ShowResponse(responce: String?) {

    }

    /**
     * Request codes for the READ_EXTERNAL_STORAGE prompts: 9 image, 10 video, 11 both. Each
     * matches a gallery mode in onRequestPermissionsResult and is distinct from 123 and the
     * activity request codes.
     */
    companion object {
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE = 9
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO = 11
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO = 10

        /**
         * Runs once when the class is first loaded, turning on AppCompat's vector-from-resources
         * support before any instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
