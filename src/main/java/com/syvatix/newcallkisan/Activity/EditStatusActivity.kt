/*
 * Edits an existing post or status that arrives in the launch extras under "Data". onCreate fills
 * the title or status text, tag chips, comment switch, location and a horizontal media strip, then
 * picks one of two layouts: a media layout with a title field and gallery, or a styled text card
 * whose font and background can be cycled. New media comes in through a bottom sheet that leads to
 * camera capture, the UwMediaPicker gallery or a trimming screen, and each result is appended to
 * uploadedMedia, the list that backs the gallery adapter. Status text can also yield an Open Graph
 * link preview. Pressing next packs the state into a Create_PostpojoRequest for
 * StatusPreviewActivity, and an OK result from that screen finishes this one with RESULT_OK.
 */
package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.app.AlertDialog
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
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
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
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.Location
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.Utils.OgCommonUtils
import com.syvatix.newcallkisan.Utils.Utility
import com.theartofdev.edmodo.cropper.CropImage

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class EditStatusActivity : AppCompatActivity(), NewGalleryUploadedAdapter.OnClickListener,
    UpdatePostService.VideoUploadServiceCallBack {

    /**
     * Request code for the CAMERA permission request made in requestStoragePermission.
     * onRequestPermissionsResult handles it together with 12.
     */
    private val STORAGE_PERMISSION_CODE = 123
    lateinit var destinationLocation: TextView
    lateinit var back: ImageView
    lateinit var next: TextView
    lateinit var Rl_imageupload: RelativeLayout
    lateinit var layoutImagesTotal: LinearLayout
    /**
     * Holds one Chip per tag. The chips' texts are read back when the tags screen opens, in Post
     * and in getStatusRequestDataService, so the chips themselves are the working tag list.
     */
    var chipGroup: ChipGroup? = null
    lateinit var addtags: LinearLayout
    lateinit var LL_uploadimage: LinearLayout
    lateinit var img_upload: ImageView
    var dialog: ProgressDialog? = null
    lateinit var editTextAddTitle: EditText
    lateinit var editTextStatus: EditText
    lateinit var switchComments: Switch
    lateinit var textBackgroundLayout: RelativeLayout
    lateinit var imgChangeTextFont: ImageView
    lateinit var imgChangeBackgroundColor: ImageView
    lateinit var cardViewStatus: MaterialCardView
    /**
     * Index into Utility.fonts. The font button advances it and wraps it back to 0 after the last
     * entry, and it is sent as AdditionalInformation.fontPosition.
     */
    var fontPosition = 0
    /**
     * Index into Utility.colors, cycled and sent the same way as fontPosition.
     */
    var colorPosition = 0
    /**
     * Seeded from the ADDRESS_ID preference. It is then replaced by the edited post's placeId and
     * by any addressId that the location search returns.
     */
    var userPlaceId = ""
    /**
     * True while uploadedMedia holds a video (mediType 2). While it is set, the camera and gallery
     * caps allow 7 items instead of 6, the gallery video picker is refused, and the request
     * carries video flags.
     */
    var isVideoUploaded = false
    var isImageUploaded = false
    lateinit var layoutUploadImage: LinearLayout
    /**
     * The post being edited. It is set only when launch extras exist, and changeTitleEdit and
     * getStatusRequestDataService dereference it with !!, so both throw if the screen was opened
     * without extras.
     */
    var album: ListAllPostData? = null
    var listTags: List<String>? = null
    /**
     * Drives the discard dialog in onBackPressed. The title and status watchers are attached
     * before onCreate calls setText with the post's text, so loading a post that has a title
     * already sets this flag.
     */
    var isChangesAdded: Boolean = false
    lateinit var layoutNext: LinearLayout
    lateinit var cardViewOgDetails: MaterialCardView
    lateinit var imageViewOg: ImageView
    lateinit var imageViewClose: ImageView
    lateinit var txtOgTitle: TextView
    lateinit var txtOgDescription: TextView
    /**
     * Selects the camera action in openAccordingly: 1 captures a photo and 4 records a video.
     * onCreate also overwrites it from the "indicator" extra.
     */
    var indicator = 0
    /**
     * Absolute path of the last file made by createImageFile. It is read when the photo capture
     * (request 13) returns.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * The newest video that was picked, captured or trimmed. Its path becomes data.videoUrl when
     * the request marks a newly added video.
     */
    var videoUri: Uri? = null
    /**
     * Filled from the upload responses in imageUpload and getDynamicLink, and placed by Post into
     * its single GalleryArray entry.
     */
    var imageID: String = ""
    var isNewVideoUploaded: Boolean = false
    /**
     * Must be true before next proceeds. It is set when a post is loaded from extras and when the
     * location search returns OK.
     */
    var isDropAddressAdded: Boolean = false
    /**
     * When false, getStatusRequestDataService sends an empty tag list whatever chips are shown. It
     * becomes true when the loaded post has tags or when the tags screen returns.
     */
    var isTagsAdded: Boolean = false
    var mCurrentVideoPath: String? = null
    lateinit var listGalleryData: List<GalleryArray>
    var mCommonMethods: CommonMethods? = null
    private var mAllsharedPreference: Allsharedpreference? = null
    /**
     * Set to true in the Glide callback only after the preview image has loaded. It is cleared by
     * the close button, by a failed tag lookup and by changeTitleEdit when media is added.
     */
    var whetherOgUrl: Boolean = false
    /**
     * isTitleChanged and isStatusChanged record which text field was edited last. Each watcher
     * sets its own flag and clears the other, and changeTitleEdit copies text in the direction
     * these flags indicate.
     */
    var isTitleChanged: Boolean = false
    var isStatusChanged: Boolean = false
    /**
     * This same list instance is handed to NewGalleryUploadedAdapter. Every add or remove here
     * must be followed by a notify call so the strip stays in step with it.
     */
    var uploadedMedia = mutableListOf<GalleryArrayRequestPojo>()
    /**
     * Open Graph values captured by onIdentifyUrl, copied into the request and into
     * AdditionalInformation when whetherOgUrl is set.
     */
    var ogImageUrl: String = ""
    var ogSiteName: String = ""
    var ogDescription: String = ""
    var ogDynamcUrl: String = ""
    var ogType: String = ""
    /**
     * Created in onCreate only when extras exist. Later galleryAdapter!! calls depend on that.
     */
    var galleryAdapter: NewGalleryUploadedAdapter? = null
    lateinit var recyclergallery: RecyclerView
    /**
     * Post copies latitude and longitude into its Location. Until assigned they remain 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0


    /**
     * The companion's init runs once, when the companion is first initialised. It turns on
     * AppCompat's support for vector drawables loaded from resources.
     */
    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        }

        /**
         * Request codes for the storage permission. onRequestPermissionsResult maps each one back
         * to the gallery mode to open once the permission is granted: 9 for images, 10 for video,
         * 11 for both.
         */
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE = 9
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO = 10
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO = 11
    }

    /**
     * Reusable buffer filled by handleGalleryResult. It is cleared on each call before the new
     * results are mapped in.
     */
    var selectMediaList: ArrayList<UwMediaPickerMediaModel> = ArrayList()
    var serviceCallBack: UpdatePostService.VideoUploadServiceCallBack? = null


    /**
     * Drops focus from both text fields when the screen comes back from another activity, so
     * neither field holds the cursor on return.
     */
    override fun onRestart() {
        super.onRestart()
        editTextStatus.clearFocus()
        editTextAddTitle.clearFocus()
    }

    /**
     * Views are bound and listeners wired first. Then, if extras exist, the post is loaded into
     * the views. Because the text watchers are registered before the post's text is set, that
     * loading also fires them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_status)
        serviceCallBack = this
        switchComments = findViewById(R.id.switchComments)
        txtOgTitle = findViewById(R.id.txtOgTitle)
        txtOgDescription = findViewById(R.id.txtOgDescription)
        cardViewOgDetails = findViewById(R.id.cardViewOgDetails)
        imageViewClose = findViewById(com.callkisan.android.R.id.imageViewClose)
        imageViewOg = findViewById(R.id.imageViewOg)
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout)
        editTextStatus = findViewById(R.id.editTextStatus)
        imgChangeTextFont = findViewById(R.id.imgChangeTextFont)
        imgChangeBackgroundColor = findViewById(R.id.imgChangeBackgroundColor)
        cardViewStatus = findViewById(R.id.cardViewStatus)
        layoutImagesTotal = findViewById(R.id.layoutImagesTotal)
        chipGroup = findViewById(R.id.chipGroup)
        LL_uploadimage = findViewById(R.id.LL_uploadimage)
        addtags = findViewById(R.id.addtags)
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
        // Both !! operators throw if the preference helper or the stored ADDRESS_ID is null.
        userPlaceId = mAllsharedPreference!!.getShared_String("ADDRESS_ID")!!
        // Opens the location search with indicator 1 under request 100. The matching
        // onActivityResult branch writes the returned area into this view and updates userPlaceId.
        destinationLocation.setOnClickListener {
            editTextAddTitle.clearFocus()
            editTextStatus.clearFocus()
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("indicator", 1)
            intent.putExtras(bundle)
            startActivityForResult(intent, 100)
        }

        // Sends the current chip texts as "data" only when at least one chip exists, then waits
        // for request 400, whose result rebuilds the chips through addProducts.
        addtags.setOnClickListener {
            editTextAddTitle.clearFocus()
            editTextStatus.clearFocus()
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val bundle = Bundle()
            if (chipGroup!!.childCount > 0) {
                val listdata = arrayListOf<String>()
                for (i in 0 until chipGroup!!.childCount) {
                    val chip = chipGroup!!.getChildAt(i) as Chip
                    listdata.add(chip.text.toString())
                }
                bundle.putSerializable("data", listdata)
                intent.putExtras(bundle)
            }
            startActivityForResult(intent, 400)
        }

        // Tapping the chip area behaves exactly like the add-tags button and uses the same request
        // 400.
        chipGroup!!.setOnClickListener {
            editTextAddTitle.clearFocus()
            editTextStatus.clearFocus()
            val intent = Intent(this, SearchAllTagsActivity::class.java)
            val bundle = Bundle()
            if (chipGroup!!.childCount > 0) {
                val listdata = arrayListOf<String>()
                for (i in 0 until chipGroup!!.childCount) {
                    val chip = chipGroup!!.getChildAt(i) as Chip
                    listdata.add(chip.text.toString())
                }
                bundle.putSerializable("data", listdata)
                intent.putExtras(bundle)
            }
            startActivityForResult(intent, 400)
        }

        // While the status field has focus, this asks the parent not to intercept touches, so a
        // long status scrolls inside the field instead of moving the enclosing container. An
        // ACTION_SCROLL event hands interception back and is consumed. Returning false lets the
        // EditText process the touch normally.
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
        // Advances through the fonts and wraps to 0 at the end. For example, with five fonts,
        // position 4 goes to 0 and any other position n goes to n + 1.
        imgChangeTextFont.setOnClickListener {
            if ((Utility.fonts.size - 1) == fontPosition) {
                fontPosition = 0
            } else {
                fontPosition += 1
            }
            Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
        }

        // Same wrap-around as the font button, applied to the background colours of
        // textBackgroundLayout.
        imgChangeBackgroundColor.setOnClickListener {
            if ((Utility.colors.size - 1) == colorPosition) {
                colorPosition = 0
            } else {
                colorPosition += 1
            }
            Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
        }

        // Three separate regions all open the same media chooser sheet.
        LL_uploadimage.setOnClickListener {
            showBottomSheetDialogFragment()
        }
        Rl_imageupload.setOnClickListener {
            showBottomSheetDialogFragment()
        }
        layoutImagesTotal.setOnClickListener {
            showBottomSheetDialogFragment()
        }

        // Exactly 7 items triggers the toast. Smaller counts open the sheet, whose callback then
        // applies its own limits per media type.
        img_upload.setOnClickListener {
            if (uploadedMedia.size == 7) {
                mCommonMethods!!.showToast("You can't upload more than 7 media files")
            } else {
                showBottomSheetDialogFragment()
            }
        }
        back.setOnClickListener {
            onBackPressed()
        }

        // Removes the first entry of uploadedMedia and clears every Open Graph field. With an
        // empty list nothing changes and the preview card stays as it is.
        imageViewClose.setOnClickListener {
            if (uploadedMedia.size > 0) {
                uploadedMedia.removeAt(0)
                galleryAdapter!!.notifyItemRemoved(0)
                whetherOgUrl = false
                ogImageUrl = ""
                ogDescription = ""
                ogDynamcUrl = ""
                cardViewOgDetails.visibility = View.GONE
            }

        }

        // Checks run in this order: an address is required; with media present, the request is
        // built straight away; without media, the status needs non-blank text or a loaded link
        // preview. When a video is present, the list is scanned to set isNewVideoUploaded first.
        next.setOnClickListener {
            if (isDropAddressAdded) {
                if (uploadedMedia.size > 0) {
                    if (isVideoUploaded) {
                        var isNewVideo = false
                        // Scans backwards and stops at the first video that is newly added. For
                        // example, [existing image, new video] sets isNewVideoUploaded to true,
                        // while [existing video] leaves it false.
                        for (i in uploadedMedia.size - 1 downTo 0) {
                            if (uploadedMedia[i].mediType == 2 && uploadedMedia[i].isNewlyAdded) {
                                isNewVideo = true
                                break
                            }
                        }
                        isNewVideoUploaded = isNewVideo
                        getStatusRequestDataService()
                    } else {
                        getStatusRequestDataService()
                    }
                } else {
                    // trim means a status that contains only spaces counts as empty and gets the
                    // "Please add Media or Title" toast.
                    if (editTextStatus.text.trim().isNotEmpty()) {
                        getStatusRequestDataService()
                    } else {
                        if (whetherOgUrl) {
                            getStatusRequestDataService()
                        } else {
                            mCommonMethods!!.showToast("Please add Media or Title")
                        }
                    }
                }
            } else {
                mCommonMethods!!.showToast("Please add address")

            }


        }



        // Any change to the title, including setText calls from code, marks the title as the field
        // edited last and clears the status flag.
        editTextAddTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable?) {
                isChangesAdded = true
                isTitleChanged = true
                isStatusChanged = false
            }
        })

        // This watcher starts a link lookup when a single edit touches more than 25 characters. It
        // also marks the status as the field edited last.
        editTextStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // before + count measures the size of one edit. Pasting 30 characters gives 0 + 30
                // and starts a lookup, typing one letter gives 0 + 1 and does not, and replacing
                // 20 characters with 10 gives 30 and starts one. Each lookup runs on a new thread.
                if ((before + count) > 25) {
                    onIdentifyUrl(s.toString())
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                isChangesAdded = true
                isStatusChanged = true
                isTitleChanged = false
            }
        })

        // Applies font 0 and colour 0 before any post is loaded, so a screen opened without extras
        // still shows styled text.
        Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
        Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
        // Extras mean an existing post is being edited. It already carries an address, so
        // isDropAddressAdded is set at once.
        val extr = intent.extras
        if (extr != null) {
            // If extras exist but "Data" is missing, album is null and the next !! dereference
            // throws.
            album = extr.getSerializable("Data") as ListAllPostData?
            indicator = extr.getInt("indicator")
            isDropAddressAdded = true
            listTags = album!!.tags
            // The post's tags become chips, and isTagsAdded makes sure they are sent back with the
            // request.
            if (album!!.tags.isNotEmpty()) {
                addProducts(album!!.tags)
                isTagsAdded = true
            }
            // A post without a stored comment setting shows the switch turned on.
            if (album!!.whetherCanComments != null) {
                val whatherComments = album!!.whetherCanComments
                switchComments.isChecked = whatherComments
            } else {
                switchComments.isChecked = true
            }

            // The text comes from Utility.getDisplayString applied to the post's address.
            destinationLocation.text =
                Utility.getDisplayString(album!!.addressInformation.address)
            // The adapter receives the same uploadedMedia list, so items added in the loop below
            // show up once the list is laid out or notified.
            galleryAdapter =
                NewGalleryUploadedAdapter(applicationContext, uploadedMedia, 1, this)
            recyclergallery.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
            recyclergallery.adapter = galleryAdapter



            // Rebuilds the media list from the post's records. mediaType 2 becomes a video with
            // its videoID and original URL, and every other type becomes an image with its
            // original URL and imageID. isNewlyAdded is not set here, while every add path sets it
            // to true, and that difference is how later code tells stored items from new ones.
            for (index in 0 until album!!.galleryRecordsInformation.size) {
                val galleryPojo = GalleryArrayRequestPojo()
                galleryPojo.mediType =
                    album!!.galleryRecordsInformation[index].mediaType.toInt()
                if (galleryPojo.mediType == 2) {
                    isVideoUploaded = true
                    galleryPojo.videoId =
                        album!!.galleryRecordsInformation[index].videoInformation.videoID
                    album!!.galleryRecordsInformation[index].videoInformation.whetherThumbnailImageAvailable
                    galleryPojo.url =
                        album!!.galleryRecordsInformation[index].videoInformation.videoOriginalURL
                } else {
                    galleryPojo.url =
                        album!!.galleryRecordsInformation[index].imageInformation.imageOriginal
                    galleryPojo.imageID =
                        album!!.galleryRecordsInformation[index].imageInformation.imageID
                }

                uploadedMedia.add(galleryPojo)
            }
            // Scrolls to the last item so the newest media is in view.
            if (uploadedMedia.size > 0) {
                recyclergallery.scrollToPosition(uploadedMedia.size - 1)
            }

            // A post with additional info is a text status. If whetherVideoLink is true, the
            // status text holds a link and the preview is fetched again. Otherwise the styled card
            // is restored with its saved colour and font. A null whetherVideoLink is handled like
            // false.
            if (album!!.addInfoAvailable) {
                if (album!!.additionalInformation.whetherVideoLink != null) {
                    if (album!!.additionalInformation.whetherVideoLink) {
                        editTextAddTitle.visibility = View.GONE
                        Rl_imageupload.visibility = View.GONE
                        LL_uploadimage.visibility = View.VISIBLE
                        ogDynamcUrl = album!!.additionalInformation.ogDynamicUrl
                        editTextStatus.setText(album!!.title)
                        onIdentifyUrl(album!!.additionalInformation.ogDynamicUrl)
                    } else {
                        // The stored positions are converted with toInt and used as indexes into
                        // Utility's colour and font arrays.
                        colorPosition = album!!.additionalInformation.colorPosition.toInt()
                        fontPosition = album!!.additionalInformation.fontPosition.toInt()
                        cardViewStatus.visibility = View.VISIBLE
                        Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
                        Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
                        editTextAddTitle.visibility = View.GONE
                        editTextStatus.setText(album!!.title)
                        Rl_imageupload.visibility = View.GONE
                        LL_uploadimage.visibility = View.VISIBLE
                    }
                } else {
                    colorPosition = album!!.additionalInformation.colorPosition.toInt()
                    fontPosition = album!!.additionalInformation.fontPosition.toInt()
                    cardViewStatus.visibility = View.VISIBLE
                    Utility.setTypeFace(applicationContext, fontPosition, editTextStatus)
                    Utility.setBackgroundColor(colorPosition, textBackgroundLayout)
                    editTextAddTitle.visibility = View.GONE
                    editTextStatus.setText(album!!.title)
                    Rl_imageupload.visibility = View.GONE
                    LL_uploadimage.visibility = View.VISIBLE
                }

            } else {
                // A post without additional info is a media post. Its title goes into the title
                // field, and the gallery strip is shown only when the post has media records.
                editTextAddTitle.setText(album!!.title)
                editTextAddTitle.visibility = View.VISIBLE
                cardViewStatus.visibility = View.GONE
                if (uploadedMedia.size > 0) {
                    recyclergallery.visibility = View.VISIBLE
                    galleryAdapter!!.notifyDataSetChanged()
                    Rl_imageupload.visibility = View.VISIBLE
                    LL_uploadimage.visibility = View.GONE
                }


            }
            // Replaces the preference-based place id with the post's own. The !! throws if the
            // post has no placeId.
            userPlaceId = album!!.addressInformation.placeId!!
        }
    }

    /**
     * Looks up Open Graph tags for the first URL found in strData on a worker thread and fills the
     * preview card on the UI thread, unless the screen has been destroyed by then. When no tags are
     * found, the preview fields are cleared and the card is hidden.
     */
    private fun onIdentifyUrl(strData: String) {
        // getFirstUrl picks the first URL out of the text. The parse runs on a new Thread, and its
        // results are applied inside runOnUiThread.
        val urlCommon = OgCommonUtils.getFirstUrl(strData)
        Thread {
            val contents = OgTagParser().getContents(urlCommon)
            runOnUiThread {
                // Glide.with throws on a destroyed activity, and the views belong to it, so a
                // result that arrives after destruction is dropped.
                if (isDestroyed) return@runOnUiThread
                // A failed lookup clears the flag, the image and the description, but leaves
                // ogDynamcUrl, ogSiteName and ogType as they were.
                if (contents == null) {
                    whetherOgUrl = false
                    ogImageUrl = ""
                    ogDescription = ""
                    cardViewOgDetails.visibility = View.GONE
                }
                if (contents != null) {
                    // Stores the whole text that was scanned, not just the URL extracted from it.
                    ogDynamcUrl = strData
                    this@EditStatusActivity.txtOgTitle.text = contents.ogTitle
                    this@EditStatusActivity.txtOgDescription.text = contents.ogDescription
                    // An empty Open Graph title hides the card, but the image load below still
                    // runs and can still set whetherOgUrl.
                    if (contents.ogTitle == "") {
                        cardViewOgDetails.visibility = View.GONE
                    } else {
                        cardViewOgDetails.visibility = View.VISIBLE
                    }
                    // Only the success callback is overridden, so if the image fails to load,
                    // whetherOgUrl and the other fields keep their earlier values.
                    Glide.with(this)
                        .asBitmap()
                        .load(contents.image)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                // The preview counts as present only once its image has arrived.
                                // This is what lets next accept a status that has no media.
                                whetherOgUrl = true
                                // The stored description takes the Open Graph title, not
                                // contents.ogDescription.
                                ogDescription = contents.ogTitle
                                ogImageUrl = contents.image

                                // Two known site names are swapped for fixed display strings, and
                                // any other name is kept as reported.
                                if (contents.ogSiteName.equals("YouTube")) {
                                    ogSiteName = "Youtube.com"
                                } else if (contents.ogSiteName.equals("Facebook Watch")) {
                                    ogSiteName = "Facebook.com"
                                } else {
                                    ogSiteName = contents.ogSiteName
                                }
                                ogType = contents.ogType
                                imageViewOg!!.setImageBitmap(resource) // load bitmap to view
                            }
                        })
                }
            }
        }.start()
    }

    /**
     * Turns videoUri's file into a full-screen JPEG thumbnail in a new picture file, then requests
     * an upload link for it. A failure to create the file is swallowed, which leaves file null so
     * file!! throws. A video that cannot be decoded makes bm!! throw.
     */
    @Throws(IOException::class)
    private fun gotoNextApi() {
        var file: File? = null
        try {
            file = createImageFile()
        } catch (e: IOException) {
        }
        // createVideoThumbnail takes a file path, so videoUri must hold a plain path such as the
        // ones parsed in onMediaSelected.
        val bm = ThumbnailUtils.createVideoThumbnail(videoUri!!.path!!, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        val bytes = ByteArrayOutputStream()
        bm!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val b: ByteArray = bytes.toByteArray()
        // Writes the JPEG bytes, compressed at quality 100, into the file before its extension is
        // read and the upload link is requested.
        val fo = FileOutputStream(file!!.path)
        fo.write(b)
        fo.close()
        val extension = Utility.getExtension(file.absolutePath)
        getDynamicLink(extension, file)

    }

    /**
     * When the storage permission is already held, the picker opens at once. Otherwise the
     * permission is requested under requestCode, and onRequestPermissionsResult uses that code to
     * reopen the right gallery mode.
     */
    private fun requestToOpenImagePicker (
        requestCode: Int,
        galleryMode: UwMediaPicker.GalleryMode,
        openMediaPickerFunc: (UwMediaPicker.GalleryMode) -> Unit
    ) {

        val storagePermission = android.Manifest.permission.READ_EXTERNAL_STORAGE

        // Both branches send the same request, so the rationale check does not change what happens
        // here.
        if (ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
                ActivityCompat.requestPermissions(this, arrayOf(storagePermission), requestCode)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(storagePermission), requestCode)
            }

        } else {
            openMediaPickerFunc.invoke(galleryMode)
        }

    }

    /**
     * Codes 9, 10 and 11 reopen the image, video or combined gallery once storage access is
     * granted. Codes 12 and 123 continue the camera flow.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE_PICK_IMAGE -> {
                handleMediaPickPermissionRequest(grantResults,
                    UwMediaPicker.GalleryMode.ImageGallery,
                    ::openUwMediaPicker)
            }
            PERMISSION_REQUEST_CODE_PICK_VIDEO -> {
                handleMediaPickPermissionRequest(grantResults,
                    UwMediaPicker.GalleryMode.VideoGallery,
                    ::openUwMediaPicker)
            }
            PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO -> {
                handleMediaPickPermissionRequest(grantResults,
                    UwMediaPicker.GalleryMode.ImageAndVideoGallery,
                    ::openUwMediaPicker)
            }
            // the camera permission is requested with STORAGE_PERMISSION_CODE
            12, STORAGE_PERMISSION_CODE -> {
                // On a camera denial from API 23 up, when no rationale is due, the first time only
                // sets the IS_CAMARA_FIRST flag and later times open the settings dialog. Below
                // API 23 the code goes through requestStoragePermission again.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAccordingly()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // shouldShowRequestPermissionRationale returns false after the user has
                        // chosen not to be asked again. Only in that state does the code move on
                        // to the settings dialog.
                        if (!shouldShowRequestPermissionRationale(permissions.get(0))) {
                            if (mAllsharedPreference!!.getShared_Booleen("IS_CAMARA_FIRST")) {
                                gotoCamaraAppSettings()
                            } else {
                                mAllsharedPreference!!.setShared_Booleen(
                                    "IS_CAMARA_FIRST",
                                    true
                                )
                            }
                        }
                    } else {
                        requestStoragePermission()
                    }
                }
            }
        }
    }

    /**
     * show only schedules the fragment transaction, so the callback set right after it is in place
     * before the sheet can be tapped.
     */
    fun showBottomSheetDialogFragment() {
        val bottomSheetFragment = FileChooserBottomSheet()
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        bottomSheetFragment.setCallback(object :
            FileChooserBottomSheet.Callback {
            override fun onFileChooserClick(effect: Int) {
                // The effect codes, judged by the paths they take: 1 is a camera photo, 2 is
                // gallery images, 3 is a gallery video and 4 is a camera video.
                when (effect) {
                    1 -> {
                        // The image cap counts the video as well. With a video present the list
                        // may reach 7 items, without one it may reach 6. For example, 1 video and
                        // 5 images gives 6 < 7, so adding is allowed, but 6 images and no video is
                        // refused.
                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {
                                indicator = 1
                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        android.Manifest.permission.CAMERA
                                    )
                                ) {
                                    requestStoragePermission()
                                } else {
                                    showCamaraPermissionPopup()
                                }

                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }
                        } else {
                            if (uploadedMedia.size < 6) {
                                indicator = 1
                                if (Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        android.Manifest.permission.CAMERA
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

                    }
                    2 -> {

                        if (isVideoUploaded) {
                            if (uploadedMedia.size < 7) {
                                // Unlike the camera branches, this check is negated. A false
                                // result from the storage check shows the explanatory popup first,
                                // and a true one goes straight to the permission request or the
                                // picker.
                                if (!Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    showGalleryPermissionPopup(2)
                                } else {
                                    requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_IMAGE,
                                        UwMediaPicker.GalleryMode.ImageGallery,
                                        this@EditStatusActivity::openUwMediaPicker)
                                }
                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }

                        } else {
                            if (uploadedMedia.size < 6) {
                                if (!Utility.checkWriteExternalPermission(
                                        applicationContext,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    showGalleryPermissionPopup(2)
                                } else {
                                    requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_IMAGE,
                                        UwMediaPicker.GalleryMode.ImageGallery,
                                        this@EditStatusActivity::openUwMediaPicker)
                                }
                            } else {
                                mCommonMethods!!.showToast("You can only upload 6 images ")
                            }

                        }
                    }
                    // A second video is refused outright. There is no count check here, because
                    // the video picker's selection cap is 1.
                    3 -> {
                        if (!isVideoUploaded) {

                            if (!Utility.checkWriteExternalPermission(
                                    applicationContext,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                showGalleryPermissionPopup(1)
                            } else {
                                requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_VIDEO,
                                    UwMediaPicker.GalleryMode.VideoGallery,
                                    this@EditStatusActivity::openUwMediaPicker)
                            }
                        } else {
                            mCommonMethods!!.showToast("You can upload only one video")
                        }
                    }
                    // No video check happens here. openAccordingly refuses the recording if a
                    // video is already present.
                    4 -> {

                        indicator = 4
                        if (Utility.checkWriteExternalPermission(
                                applicationContext,
                                android.Manifest.permission.CAMERA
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
     * Handles the picker's selection. A video longer than 30 seconds goes to the trimmer under
     * request 888 and is added when that screen returns. A shorter video is added directly, and
     * every image is appended as new. Afterwards, if the list holds anything, the screen switches
     * to the media layout and syncs the two text fields.
     */
    internal fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (selectedMediaList != null && selectedMediaList.isNotEmpty()) {
            isChangesAdded = true
            for (index in 0 until selectedMediaList.size) {
                if (selectedMediaList[index].mediaType.equals(UwMediaPickerMediaType.VIDEO)) {


                    // mediaPath is used as a file path here, and again below through Uri.parse.
                    val file = File(selectedMediaList[index].mediaPath)
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(this, Uri.fromFile(file))
                    val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // Throws if the file reports no duration metadata.
                    val timeInMillisec = time!!.toLong()
                    val duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec)
                    retriever.release()
                    // toSeconds truncates. A clip of 30 900 ms gives 30 and is accepted, while 31
                    // 000 ms gives 31 and is sent to the trimmer.
                    if (duration.toString().toInt() > 30) {
                        val intent = Intent(this, NewVideoTrimmerActivity::class.java)
                        intent.putExtra(
                            "EXTRA_PATH",
                            selectedMediaList[index].mediaPath
                        )
                        startActivityForResult(intent, 888)
                    } else {
                        this.isVideoUploaded = true
                        // Parsing a plain path yields a Uri without a scheme, so its path comes
                        // back unchanged when the request or the thumbnail needs it.
                        videoUri = Uri.parse(selectedMediaList[index].mediaPath)
                        val videoPojo = GalleryArrayRequestPojo()
                        videoPojo.url = selectedMediaList[index].mediaPath
                        videoPojo.isNewlyAdded = true
                        videoPojo.mediType = 2
                        uploadedMedia.add(videoPojo)

                    }
                } else {
                    // Each image is appended as new with mediType 1, and the strip is scrolled to
                    // it.
                    val galleryPojo = GalleryArrayRequestPojo()
                    galleryPojo.url = selectedMediaList[index].mediaPath
                    galleryPojo.mediType = 1
                    galleryPojo.isNewlyAdded = true
                    uploadedMedia.add(galleryPojo)
                    recyclergallery.scrollToPosition(uploadedMedia.size - 1)
                }
            }
            // A selection made only of long videos can leave the list empty here. In that case the
            // layout is not changed until the trimmer returns.
            if (uploadedMedia.size > 0) {

                recyclergallery.visibility = View.VISIBLE
                galleryAdapter!!.notifyDataSetChanged()
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                cardViewStatus.visibility = View.GONE
                editTextAddTitle.visibility = View.VISIBLE
                changeTitleEdit()
            }
        }
    }

    /**
     * Works out how many items may be chosen from the current count. The image gallery allows 6
     * when the list is empty, 7 − size when a video is present and 6 − size otherwise. The video
     * gallery allows 1, and any other mode allows 0.
     */
    internal fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        @Suppress("LocalVariableName") var UwMaxSelectedMediaCount = 0
        // Example: 1 video and 2 images gives 7 − 3 = 4 more images, while 4 images and no video
        // gives 6 − 4 = 2.
        if ((galleryMode == UwMediaPicker.GalleryMode.ImageGallery)) {
            if (uploadedMedia.isEmpty()) {
                UwMaxSelectedMediaCount = 6
            } else {
                if (isVideoUploaded) {
                    UwMaxSelectedMediaCount = 7 - uploadedMedia.size
                } else {
                    UwMaxSelectedMediaCount = 6 - uploadedMedia.size
                }
            }
        } else if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery){
            UwMaxSelectedMediaCount = 1
        } else {
            UwMaxSelectedMediaCount = 0
        }

        // Picked images are compressed to at most 1280×720, and the selection is delivered to
        // onMediaSelected.
        UwMediaPicker
            .with(this)
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280f)
            .setCompressionMaxHeight(720f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(UwMaxSelectedMediaCount)
            .setLightStatusBar(true)
            .launch(::onMediaSelected)
    }

    /**
     * Called when media arrives and the title field takes over from the status card. Text is
     * copied from whichever field was edited last. If neither was edited, the non-empty field is
     * copied across. Each setText fires that field's watcher and flips the edited-last flags.
     */
    private fun changeTitleEdit() {
        if (album!!.addInfoAvailable) {
            if (isTitleChanged) {
                editTextStatus.setText(editTextAddTitle.text.toString())
            } else {
                if (editTextStatus.text.isNotEmpty()) {
                    editTextAddTitle.setText(editTextStatus.text.toString())
                }
            }
        } else {
            if (isStatusChanged) {
                editTextAddTitle.setText(editTextStatus.text.toString())
            } else {
                if (editTextAddTitle.text.isNotEmpty()) {
                    editTextStatus.setText(editTextAddTitle.text.toString())
                }
            }
        }

        // Adding media drops any link preview. The first entry is removed from the list and the
        // Open Graph fields are cleared.
        if (whetherOgUrl) {
            if (uploadedMedia.size > 0) {
                uploadedMedia.removeAt(0)
                galleryAdapter!!.notifyItemRemoved(0)
                whetherOgUrl = false
                ogImageUrl = ""
                ogDescription = ""
                ogDynamcUrl = ""
                cardViewOgDetails.visibility = View.GONE

            }
        }
    }

    /**
     * Storage counterpart of the camera denial handling. When no rationale is due, the first
     * denial only sets IS_GALLARY_FIRST and later ones open the settings dialog.
     */
    private fun handleMediaPickPermissionRequest(grantResults: IntArray, galleryMode: UwMediaPicker.GalleryMode,
                                                 openMediaPicker: (UwMediaPicker.GalleryMode) -> Unit) {

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker.invoke(galleryMode)
        } else {
            // This check asks about READ_EXTERNAL_STORAGE whatever permission was requested.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (mAllsharedPreference!!.getShared_Booleen("IS_GALLARY_FIRST")) {
                    gotoGallaryAppSettings()
                } else {
                    mAllsharedPreference!!.setShared_Booleen("IS_GALLARY_FIRST", true)
                }

            }
        }
    }

    /**
     * Rebuilds the chips from data. A null list leaves the chips as they are, and an empty list
     * removes them all.
     */
    fun addProducts(data: List<String>?) {
        if (data != null) {
            if (chipGroup != null && chipGroup!!.childCount > 0) {
                chipGroup!!.removeAllViews()
            }
            for (content in data) {
                val chip = Chip(this)
                val drawable = resources.getDrawable(R.drawable.ic_cancel)
                chip.closeIcon = drawable
                chip.isCloseIconEnabled = true
                chip.text = content
                chipGroup!!.addView(chip)
                // Removing a chip changes only the view. listTags and isChangesAdded stay the
                // same, but the chip's text is gone from the next request.
                chip.setOnCloseIconClickListener {
                    chipGroup!!.removeView(chip)
                }

            }
        }

    }

    /**
     * Serialises a CreateStatusRequestPojo to a JsonObject. It uses the title field, the chip
     * texts, the place id, the address text with latitude and longitude, and a gallery holding one
     * image entry built from imageID.
     */
    private fun Post(): JsonObject {
        val data = CreateStatusRequestPojo()
        data.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        data.userid = mAllsharedPreference!!.getShared_String("USERID")
        data.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        data.title = editTextAddTitle!!.text.toString()
        val listTags = ArrayList<String>()
        for (i in 0 until chipGroup!!.childCount) {
            val chip = chipGroup!!.getChildAt(i) as Chip
            listTags.add(chip.text.toString())
        }
        data.tags = listTags
        data.placeID = userPlaceId
        val galleryArray = GalleryArray()
        // listGalleryData is replaced on each call, so it holds just this one entry.
        listGalleryData = ArrayList()
        galleryArray.imageID = imageID
        galleryArray.mediaType = 1
        (listGalleryData as ArrayList<GalleryArray>).add(galleryArray)
        val Location = Location()
        val AddressInformation = AddressInformation()
        data.galleryArray = listGalleryData
        AddressInformation.address = destinationLocation!!.text.toString()
        Location.latitude = latitude
        Location.longitude = longitude
        AddressInformation.location = Location
        data.addressInformation = AddressInformation
        return Gson().toJsonTree(data).asJsonObject
    }

    /**
     * Continues the camera flow once permission is held. indicator 1 takes a photo unless the list
     * already has 7 or more items, and indicator 4 records a video unless one is present. Any
     * other value does nothing.
     */
    private fun openAccordingly() {
        if (indicator == 1) {
            if (uploadedMedia.size >= 7) {
                mCommonMethods!!.showToast("You can upload only 6 images")
            } else {
                openCameraIntent()
            }
        } else if (indicator == 4) {
            if (isVideoUploaded) {
                mCommonMethods!!.showToast("You can upload only 1 video")
            } else {
                openVideoIntent()
            }
        }
    }

    /**
     * Launches the camera with a new JPEG file as its output and waits for request 13. If no
     * camera app resolves or the file cannot be created, nothing happens and no message is shown.
     */
    private fun openCameraIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (pictureIntent.resolveActivity(packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                null
            }
            if (photoFile != null) {
                val photoURI: Uri
                // Below API 24 a file Uri is passed. From API 24 up, a FileProvider content Uri is
                // used instead, and getUriForFile throws if no provider with this authority covers
                // the file.
                if (Build.VERSION.SDK_INT < 24) {
                    photoURI = Uri.fromFile(photoFile)
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                } else {
                    val mainFile = File(photoFile.path)
                    photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider", mainFile
                    )
                    // Setting flags replaces any flags already set, and addFlags below adds the
                    // read grant again.
                    pictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (pictureIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(
                        pictureIntent, 13
                    )
                }
            }
        }
    }

    /**
     * Creates an empty .mp4 in a CallKisan folder under the app's external movies directory and
     * records its path in mCurrentVideoPath. It returns null if the folder cannot be created, and
     * createTempFile adds a unique number to the VIDEO plus timestamp prefix.
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "VIDEO" + timeStamp + "_"
        val storageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_MOVIES),
            "CallKisan"
        )
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null
            }
        }
        // createTempFile makes a new file whose name has not been used, so two captures within the
        // same second still get separate files.
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".mp4", /* suffix */
            storageDir /* directory */
        )

        mCurrentVideoPath = image.absolutePath
        return image
    }

    /**
     * Same scheme as createVideoFile, but it makes a .jpg under the pictures directory and stores
     * the path in mCurrentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "CallKisan"
        )
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null
            }
        }
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Video counterpart of openCameraIntent. The recording is written to a new .mp4 file, and the
     * result comes back as request 14.
     */
    private fun openVideoIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (pictureIntent.resolveActivity(packageManager) != null) {
            val photoFile: File? = try {
                createVideoFile()
            } catch (ex: IOException) {
                null
            }
            if (photoFile != null) {
                val photoURI: Uri
                if (Build.VERSION.SDK_INT < 24) {
                    photoURI = Uri.fromFile(photoFile)
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                } else {
                    val mainFile = File(photoFile.path)
                    photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider", mainFile
                    )
                    pictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
                pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (pictureIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(
                        pictureIntent, 14
                    )
                }
            }
        }
    }

    /**
     * Requests the CAMERA permission. If it is already granted, or the device is below API 23, it
     * goes straight to openAccordingly. Otherwise onRequestPermissionsResult continues under code
     * 123.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            if (result == PackageManager.PERMISSION_GRANTED) {
                openAccordingly()
            } else {
                requestPermissions(
                    arrayOf(android.Manifest.permission.CAMERA),
                    STORAGE_PERMISSION_CODE
                )
            }
        } else {
            openAccordingly()
        }
    }

    /**
     * The keyboard is hidden before any branch runs. Each request code matches a
     * startActivityForResult call in this class: 100 location, 400 tags, 888 trimmer, 13 photo, 14
     * video and 12345 preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCommonMethods!!.hideSoftKeyboard()
        // Crop result: shows the cropped image in img_upload, then opens a stream on it and closes
        // it without reading. An IOException is printed.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                isChangesAdded = true
                val resultUri = result.uri
                Log.e("ImageURI", resultUri.toString())


                try {
                    img_upload!!.setImageURI(resultUri)

                    val imageStream =
                        applicationContext.contentResolver.openInputStream(resultUri)
                    imageStream?.close()
                    runOnUiThread {

                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
            }


        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // data!! throws if the location screen returns OK without an intent. A null addressId
            // keeps the previous place id.
            isDropAddressAdded = true
            isChangesAdded = true
            val size = data!!.getStringExtra("area")
            val addressId = data.getStringExtra("addressId")
            destinationLocation.text = size
            if (addressId != null) {
                userPlaceId = addressId
            }
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // The returned "Data" is cast to a list of strings and becomes the new set of chips.
            if (data != null) {
                isTagsAdded = true
                isChangesAdded = true
                listTags = data.getSerializableExtra("Data") as List<String>
                chipGroup!!.visibility = View.VISIBLE
                addProducts(listTags)
            }
        } else if (requestCode == 888 && data != null) {
            // Trimmer result. The branch checks that data is non-null but does not check
            // resultCode, adds the trimmed file as a new video and switches to the media layout.
            isVideoUploaded = true
            isChangesAdded = true
            videoUri = Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE"))

            val videoPojo =
                GalleryArrayRequestPojo()
            videoPojo.url =
                Uri.parse(data.extras!!.getString("INTENT_VIDEO_FILE")).path
            videoPojo.mediType = 2
            videoPojo.isNewlyAdded = true
            uploadedMedia.add(videoPojo)
            galleryAdapter!!.notifyDataSetChanged()
            recyclergallery.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclergallery.scrollToPosition(uploadedMedia.size - 1)
            cardViewStatus.visibility = View.GONE
            editTextAddTitle.visibility = View.VISIBLE
            changeTitleEdit()
        } else if (requestCode == 13 && resultCode == RESULT_OK) {
            // Photo result. The stored url is whatever Utility.getCameraPhotoOrientation returns
            // for the captured file's path.
            isChangesAdded = true
            val galleryPojo = GalleryArrayRequestPojo()
            galleryPojo.url = Utility.getCameraPhotoOrientation(mCurrentPhotoPath)
            galleryPojo.mediType = 1
            galleryPojo.isNewlyAdded = true
            uploadedMedia.add(galleryPojo)
            galleryAdapter!!.notifyDataSetChanged()
            recyclergallery.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
            recyclergallery.scrollToPosition(uploadedMedia.size - 1)
            cardViewStatus.visibility = View.GONE
            editTextAddTitle.visibility = View.VISIBLE
            changeTitleEdit()
        } else if (requestCode == 14 && resultCode == RESULT_OK) {
            // Recorded video gets the same 30-second rule as gallery videos. Longer clips go to
            // the trimmer and the rest are added at once.
            isChangesAdded = true

            val retriever = MediaMetadataRetriever()
            videoUri = Uri.parse(mCurrentVideoPath)
            retriever.setDataSource(this, videoUri)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillissec = time!!.toLong()
            val duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillissec)
            retriever.release()
            if (duration.toString().toInt() > 30) {
                val intent = Intent(this, NewVideoTrimmerActivity::class.java)
                intent.putExtra("EXTRA_PATH", mCurrentVideoPath)
                startActivityForResult(intent, 888)
            } else {
                this.isVideoUploaded = true
                val galleryPojo =
                    GalleryArrayRequestPojo()
                galleryPojo.url = videoUri!!.path
                galleryPojo.mediType = 2
                galleryPojo.isNewlyAdded = true
                uploadedMedia.add(galleryPojo)
                galleryAdapter!!.notifyDataSetChanged()
                recyclergallery.visibility = View.VISIBLE
                Rl_imageupload.visibility = View.VISIBLE
                LL_uploadimage.visibility = View.GONE
                recyclergallery.scrollToPosition(uploadedMedia.size - 1)
                cardViewStatus.visibility = View.GONE
                editTextAddTitle.visibility = View.VISIBLE
                changeTitleEdit()
            }


        } else if (requestCode == 12345 && resultCode == RESULT_OK) {
            // Once the preview screen reports OK, this screen closes and passes OK to its own
            // caller.
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    /**
     * Packs the screen state into a Create_PostpojoRequest and opens StatusPreviewActivity under
     * request 12345. album!! requires a loaded post.
     */
    private fun getStatusRequestDataService() {
        val data = Create_PostpojoRequest()
        data.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        data.userid = mAllsharedPreference!!.getShared_String("USERID")
        data.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        data.placeID = userPlaceId
        data.address = destinationLocation.text.toString()
        data.whetherCanComment = switchComments.isChecked
        data.whetherOgUrl = whetherOgUrl
        data.ogImageUrl = ogImageUrl
        data.ogSiteName = ogSiteName
        // Chip texts are read only when isTagsAdded is set. Otherwise an empty list is sent.
        if (isTagsAdded) {
            val listTags = ArrayList<String>()
            for (i in 0 until chipGroup!!.childCount) {
                val chip = chipGroup!!.getChildAt(i) as Chip
                listTags.add(chip.text.toString())
            }
            data.tags = listTags
        } else {
            data.tags = ArrayList()
        }

        data.postId = album!!.postID
        // Only the first video in the list is read. A new video gives isNewVideoUploaded with
        // videoUri's path, and a stored one gives isVideoUploaded with its saved url.
        if (isVideoUploaded) {
            for (index in 0 until uploadedMedia.size) {
                if (uploadedMedia[index].mediType == 2) {
                    if (uploadedMedia[index].isNewlyAdded) {
                        data.isVideoUploaded = false
                        data.isNewVideoUploaded = true
                        data.videoUrl = videoUri!!.path
                    } else {
                        data.isVideoUploaded = true
                        data.isNewVideoUploaded = false
                        data.videoUrl = uploadedMedia[index].url
                    }
                    break
                }
            }
        } else {
            data.isVideoUploaded = false
            data.isNewVideoUploaded = false
        }

        // The request is tagged with indicator 2 whatever the path.
        data.indicator = 2
        // Link post: both media lists are sent empty, the title comes from the status field, and
        // the Open Graph data goes into AdditionalInformation. The video flags set above are kept.
        if (whetherOgUrl) {
            val listUploadedMedia = ArrayList<GalleryArrayRequestPojo>()
            val listUpdatedMedia = ArrayList<GalleryArrayRequestPojo>()
            data.addInfoAvailable = true
            val AdditionalInfo = AdditionalInformation()
            AdditionalInfo.colorPosition = colorPosition
            AdditionalInfo.fontPosition = fontPosition
            AdditionalInfo.whetherVideoLink = true
            AdditionalInfo.ogSiteName = ogSiteName
            AdditionalInfo.ogType = ogType
            AdditionalInfo.ogDescription = ogDescription
            AdditionalInfo.ogDynamicUrl = ogDynamcUrl
            data.title = editTextStatus.text.toString()
            data.addInfo = AdditionalInfo
            data.uploadedMedia = listUploadedMedia
            data.updatedMedia = listUpdatedMedia
        } else {
            // updatedMedia gets only new images. For example, [stored image, new image, new video]
            // gives one updatedMedia entry, while uploadedMedia carries all three.
            val listUploadedMedia = ArrayList<GalleryArrayRequestPojo>()

            for (i in 0 until uploadedMedia.size) {
                if (uploadedMedia[i].mediType == 1 && uploadedMedia[i].isNewlyAdded) {
                    val uploadedFiles = GalleryArrayRequestPojo()
                    uploadedFiles.url = uploadedMedia[i].url
                    uploadedFiles.mediType = 1
                    listUploadedMedia.add(uploadedFiles)
                }

            }
            // With no media at all, the request is a styled text status with its title from the
            // status field. Otherwise it is a media post with its title from the title field.
            if (uploadedMedia.isEmpty() && listUploadedMedia.isEmpty() && !data.isNewVideoUploaded && !data.isVideoUploaded) {
                data.addInfoAvailable = true
                val AdditionalInfo = AdditionalInformation()
                AdditionalInfo.colorPosition = colorPosition
                AdditionalInfo.fontPosition = fontPosition
                AdditionalInfo.whetherVideoLink = false
                data.title = editTextStatus.text.toString()
                data.addInfo = AdditionalInfo
            } else {
                data.addInfoAvailable = false
                val AdditionalInfo = AdditionalInformation()
                AdditionalInfo.colorPosition = colorPosition
                AdditionalInfo.fontPosition = fontPosition
                AdditionalInfo.whetherVideoLink = false
                data.addInfo = AdditionalInfo
                data.title = editTextAddTitle.text.toString()
            }

            // The request holds this same uploadedMedia list, not a copy.
            data.uploadedMedia = uploadedMedia
            data.updatedMedia = listUploadedMedia
        }


        val create_update_intent = Intent(applicationContext, StatusPreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("Data", data)
        bundle.putInt("indicator", 1)
        create_update_intent.putExtras(bundle)
        startActivityForResult(create_update_intent, 12345)
    }

    /**
     * Starts cls with action "startservice" and the request under "Data", then finishes this
     * screen with RESULT_OK.
     */
    private fun startService(create_post: Create_PostpojoRequest, cls: Class<*>) {
        val serviceIntent = Intent(applicationContext, cls)
        serviceIntent.action = "startservice"
        serviceIntent.putExtra("Data", create_post)
        startService(serviceIntent)
        val makePostResponse = Intent()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1. For example,
     * 2 500 bytes are read as 1 024, 1 024 and 452. The stream is not closed here.
     */
    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        // also stores each read count in len before it is compared with -1.
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }


    /**
     * Callback from UpdatePostService. The response is not acted on here.
     */
    override fun ShowResponse(responce: String?) {

    }

    /**
     * Sends imageBytes as a multipart JPEG under the field "image" with the name image.jpg. A
     * successful response whose success flag is set stores the returned imageID and builds the
     * request. The progress dialog is dismissed on each path.
     */
    private fun imageUpload(imageBytes: ByteArray) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val requestFile = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(), imageBytes
        )
        // The part name "image" and file name "image.jpg" are the fields that uploadImage
        // receives.
        val body = MultipartBody.Part.createFormData(
            "image", "image.jpg",
            requestFile
        )
        val retrofit = UploadAPiClient.getClient()
        val apiService = retrofit.create(APIService::class.java)
        val call = apiService.uploadImage(body)

        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    dialog!!.dismiss()
                    if (response.isSuccessful) {
                        isImageUploaded = true
                        img_upload!!.visibility = View.VISIBLE
                        layoutUploadImage!!.visibility = View.GONE
                        val jsonObject = response.body()
                        val responseData =
                            Gson().fromJson(jsonObject, UserImageDataPojo::class.java)
                        val status = responseData.success
                        // A successful HTTP response that reports success = false dismisses the
                        // dialog but shows no message.
                        if (status) {
                            dialog!!.dismiss()
                            imageID = responseData.extras.imageID
                            getStatusRequestDataService()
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
     * Called by the adapter when an item's remove control is used. Removing a video clears
     * isVideoUploaded, which re-enables the video picker and the 6-item image cap.
     */
    override fun onRemove(data: GalleryArrayRequestPojo, position: Int) {
        isChangesAdded = true
        if (data.mediType == 2) {
            isVideoUploaded = false
        }
        uploadedMedia.removeAt(position)
        galleryAdapter!!.notifyItemRemoved(position)
        // Rebinds the rows from position onward so their positions shift down. For example,
        // removing index 1 of 3 rebinds the old index 2 as index 1.
        galleryAdapter!!.notifyItemRangeChanged(position, uploadedMedia.size)

        // With the last item gone, the screen goes back to the styled text card and copies the
        // title into the status. That setText fires the status watcher.
        if (uploadedMedia.isEmpty()) {
            Rl_imageupload.visibility = View.GONE
            LL_uploadimage.visibility = View.VISIBLE
            cardViewStatus.visibility = View.VISIBLE
            editTextAddTitle.visibility = View.GONE
            editTextStatus.setText(editTextAddTitle.text.toString())

        } else {
            cardViewStatus.visibility = View.GONE
            editTextAddTitle.visibility = View.VISIBLE
            Rl_imageupload.visibility = View.VISIBLE
            LL_uploadimage.visibility = View.GONE
        }
    }

    /**
     * Builds the discard dialog from a custom layout. Confirming calls super.onBackPressed
     * directly, because this class's own onBackPressed would show the dialog again.
     */
    private fun discardChangesPopUp() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.layout_discard_changes, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        /**
         * Find Views
         */
        try {
            val txtBlockUser = dialogLayout.findViewById<TextView>(R.id.txtBlockUser)
            val txtBlock = dialogLayout.findViewById<TextView>(R.id.txtBlock)
            val txtCancel = dialogLayout.findViewById<TextView>(R.id.txtCancel)

            // txtBlock is the confirm-discard button. txtCancel only closes the dialog.
            txtBlock.setOnClickListener {
                dialog.dismiss()
                super.onBackPressed()
            }
            txtCancel.setOnClickListener {
                dialog.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.show()
    }

    /**
     * Any recorded change opens the discard dialog. Otherwise the system back handling runs.
     */
    override fun onBackPressed() {
        if (isChangesAdded) {
            discardChangesPopUp()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Asks the API for an upload link matching the file's extension. On success it stores the
     * returned imageID and hands the presigned URL and the file to newImageUpload.
     */
    private fun getDynamicLink(
        strExtension: String,
        imageBytes: File,
    ) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        val retrofit = RestApiClient.getClient()
        val apiService = retrofit.create(APIService::class.java)
        // A synchronous exception from enqueue is caught below. Network errors arrive in
        // onFailure.
        val call = apiService.getImageLink(strExtension)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    dialog!!.dismiss()
                    if (response.isSuccessful) {
                        val jsonObject = response.body()
                        val responseData =
                            Gson().fromJson(jsonObject, UploadUrlResponse::class.java)
                        val status = responseData.success
                        // A successful HTTP response that reports success = false just leaves the
                        // dialog dismissed.
                        if (status) {
                            dialog!!.dismiss()
                            imageID = responseData.extras.data.imageID
                            newImageUpload(responseData.extras.presignedUrl, imageBytes)
                        }
                    } else {
                        // The error body is parsed as Validate_Login_OTP. Code 1 moves to
                        // SplashActivity, finishing this screen, and then clears all shared
                        // preferences. Code 2 shows the server message, and other codes do
                        // nothing. errorBody!! throws when there is no body.
                        val gson = Gson()
                        val otpmodel =
                            gson.fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // toInt throws if code is not numeric.
                        if (otpmodel.extras.code != null && otpmodel.extras.code.toInt() == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (otpmodel.extras.code != null && otpmodel.extras.code.toInt() == 2) {
                            mCommonMethods!!.showToast(otpmodel.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog!!.dismiss()
                    mCommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            dialog!!.dismiss()
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sends the file as an image/jpeg body to strUrl via updateImage. On success it builds the
     * request, and on error it uses the same code 1 and code 2 handling as getDynamicLink.
     */
    private fun newImageUpload(
        strUrl: String,
        imageBytes: File
    ) {
        dialog!!.setTitle("Uploading...")
        dialog!!.setCancelable(false)
        dialog!!.show()
        // RequestBody.create with a File reads the file when the request is written, not at this
        // line.
        val requestFile = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(), imageBytes
        )
        val retrofit = Retrofit.Builder()
            .baseUrl("http://www.dummy.com/")
            .build()

        val apiService = retrofit.create(APIService::class.java)
        // The target address is strUrl, the presigned URL from getDynamicLink.
        val call = apiService.updateImage(strUrl, requestFile)

        call.enqueue(object : Callback<Void?> {
            override fun onResponse(
                call: Call<Void?>,
                response: Response<Void?>
            ) {
                dialog!!.dismiss()
                if (response.isSuccessful) {
                    val jsonObject = response.body()
                    Gson()
                    getStatusRequestDataService()
                } else {
                    val gson = Gson()
                    val otpmodel =
                        gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )
                    if (otpmodel.extras.code != null && otpmodel.extras.code.toInt() == 1) {
                        mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        mAllsharedPreference!!.clearAllSharedPreferences()
                    } else if (otpmodel.extras.code != null && otpmodel.extras.code.toInt() == 2) {
                        mCommonMethods!!.showToast(otpmodel.extras.msg)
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
     * Explains camera access before the system prompt, using the shared permission-popup layout.
     * The dialog cannot be cancelled, so the user must tap Deny or Allow.
     */
    private fun showCamaraPermissionPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow Callkisan to access your Camera"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text =
            "Callkisan uses this to capture pictures or videos and share them into the application"
        val txtDeny = dialogLayout.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = dialogLayout.findViewById<TextView>(R.id.txtAllow)

        /**
         *  set on click listener
         */

        txtDeny.setOnClickListener {
            dialog.dismiss()
        }
        // Allow moves on to the system permission request, and its result comes back through
        // onRequestPermissionsResult with code 123.
        txtAllow.setOnClickListener {
            requestStoragePermission()
            dialog.dismiss()
        }
    }

    /**
     * Shown after camera access has been refused with no rationale due. The buttons are
     * relabelled, and the second one opens the app's settings screen.
     */
    private fun gotoCamaraAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow Callkisan to access your Camera"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text =
            "Callkisan uses this to  capture pictures or videos and share them into the application"
        val txtDeny = dialogLayout.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = dialogLayout.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        /**
         *  set on click listener
         */

        txtDeny.setOnClickListener {
            dialog.dismiss()
        }
        // Utility.openSettings is given this activity, and the dialog closes afterwards.
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            dialog.dismiss()
        }
    }

    /**
     * Storage version of gotoCamaraAppSettings, reached from handleMediaPickPermissionRequest.
     */
    private fun gotoGallaryAppSettings() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"
        val txtDeny = dialogLayout.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = dialogLayout.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        /**
         *  set on click listener
         */

        txtDeny.setOnClickListener {
            dialog.dismiss()
        }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            dialog.dismiss()
        }
    }

    /**
     * Explains storage access before requesting it. flag 1 continues to the video gallery, and any
     * other value continues to the image gallery.
     */
    private fun showGalleryPermissionPopup(flag: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.layout_location_permission_popup, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtHead = dialogLayout.findViewById<View>(R.id.txtHead) as TextView
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription = dialogLayout.findViewById<View>(R.id.txtDescription) as TextView
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"
        val txtDeny = dialogLayout.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = dialogLayout.findViewById<TextView>(R.id.txtAllow)

        /**
         *  set on click listener
         */

        txtDeny.setOnClickListener {
            dialog.dismiss()
        }
        txtAllow.setOnClickListener {
            // The storage permission request is sent with the matching request code, so once it is
            // granted the chosen picker opens.
            if (flag == 1) {
                requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_VIDEO,
                    UwMediaPicker.GalleryMode.VideoGallery, ::openUwMediaPicker)

            } else {
                requestToOpenImagePicker(PERMISSION_REQUEST_CODE_PICK_IMAGE,
                    UwMediaPicker.GalleryMode.ImageGallery, ::openUwMediaPicker)

            }
            dialog.dismiss()
        }
    }

    /**
     * Opens the other media picker under request 501 for up to size images. Its Uri results are
     * passed to handleGalleryResult as images, and errors are printed.
     */
    private fun imagePicker(size: Int = 6) {
        // MEDIA_COUNT and VIDEO are set on ImageUtils before the picker starts, so they stay in
        // effect for any later picker launch until changed.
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
                    Toast.makeText(this@EditStatusActivity, "some file is missing", Toast.LENGTH_LONG)
                        .show()
                }
            })
            .onResult()
            .subscribe({ list ->
                handleGalleryResult(list, UwMediaPickerMediaType.IMAGE)
            }, { it.printStackTrace() })


    }

    /**
     * Video version of imagePicker, under request 502. It sets ImageUtils.VIDEO to true but leaves
     * MEDIA_COUNT unchanged.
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
                    Toast.makeText(this@EditStatusActivity, "some file is missing", Toast.LENGTH_LONG)
                        .show()
                }
            })
            .onResult()
            .subscribe({ list ->

                Log.e("size", "list size: " + list.size)
                handleGalleryResult(list, UwMediaPickerMediaType.VIDEO)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Converts the picked Uris into picker models and passes them to onMediaSelected, the same
     * path the UwMediaPicker gallery uses.
     */
    private fun handleGalleryResult(media: ArrayList<Uri>?, type: UwMediaPickerMediaType) {
        selectMediaList.clear()
        // Each Uri's toString becomes the media path, so onMediaSelected receives Uri strings, not
        // file paths. A null list leaves selectMediaList empty, and onMediaSelected then does
        // nothing.
        media?.mapTo(selectMediaList) { UwMediaPickerMediaModel(it.toString(), type) }
        onMediaSelected(selectMediaList)
    }


}
