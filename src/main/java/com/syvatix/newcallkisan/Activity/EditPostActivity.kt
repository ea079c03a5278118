package com.syvatix.newcallkisan.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.net.Uri
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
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
import com.syvatix.newcallkisan.Services.Upload_Service
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the listener for ad-type selection, gallery item clicks and upload service results, so
 * each of those can report straight back to this screen.
 */
class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost,
    NewGalleryUploadedAdapter.OnClickListener, Upload_Service.VideoUploadServiceCallBack {
    lateinit var editTextTitle: EditText
    lateinit var cardViewStatus: MaterialCardView
    lateinit var layoutSelectCategory: LinearLayout
    lateinit var layoutSelectTransaction: LinearLayout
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
    var galleryImages: MutableList<GalleryArrayRequestPojo> = ArrayList()
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()
    lateinit var txtCategoryName: TextView
    var album: ListAllPostData? = null
    var albumListTags: List<String>? = null
    var categoryID: String? = null
    var thumbNailaImageID: String? = null
    var dropPlaceId: String? = null
    var transactionId: String? = null
    var isCategoryAdded: Boolean = false
    var isTagsAdded: Boolean = false
    var userSelectedDate: String = ""
    var mCommonMethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var progressDialog: ProgressDialog? = null
    var serviceCallBack: Upload_Service.VideoUploadServiceCallBack? = null
    lateinit var img_upload:ImageButton

    lateinit var layoutTransport: LinearLayout
    var WhetherTransport: Boolean = false


    lateinit var categoryData: Fetch_all_Home_Screen_Categories.Datum


    private val myCalendar = Calendar.getInstance()

    companion object {
        const val PERMISSION_REQUEST_CODE_PICK_VIDEO: Int = 10
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE: Int = 9
        const val PERMISSION_REQUEST_CODE_PICK_IMAGE_VIDEO: Int = 11
        private const val STORAGE_PERMISSION_CODE = 123

        // Runs once, when the class is first loaded, so vector drawables can be loaded from
        // resources on every screen this class opens.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    var galleryAdapter: NewGalleryUploadedAdapter? = null
    var uploadedGalleryAdapter: UploadedGalleryAdapter? = null
    var dialogBuiilder: Dialog? = null

    private var whetherDateSelected: Boolean = false
    private var selectMediaList: ArrayList<UwMediaPickerMediaModel> = ArrayList()
    var placeId: String? = null
    var indicator = 0
    var indicatorPicker = 0
    /**
     * Set only by the replace callbacks below, so outside code can read the flag but not change
     * it.
     */
    var isVideoUploaded: Boolean = false
        private set

    lateinit var LL_uploadimage: LinearLayout
    lateinit var Rl_imageupload: RelativeLayout

    private var isChangesAdded = false
    private var isDropAddressAdded = false

    private var fontPosition = 0
    private var colorPosition = 0

    private var mCurrentPhotoPath: String? = null
    private var mCurrentVideoPath: String? = null

    private var videoUri: Uri? = null


    override fun onReplaceSuccess() {
        isVideoUploaded = true
    }

    override fun onReplaceError() {
        isVideoUploaded = true
    }

    /**
     * Marks one gallery item as uploaded and stores its server image ID. Entries are matched by
     * path, not by index, because selectMediaList and galleryImages are separate lists. Every
     * entry with the same path is marked.
     */
    override fun status(position: Int, imageId: String?) {
        for (i in selectMediaList.indices) {
            if (selectMediaList[i].uwMediaPickerMediaPath == galleryImages[position].path) {
                galleryImages[position].thumbnailID = imageId
                Timber.tag("EDITPOST").d("statuSselectMediaList[i].isUploaded ==> %s", selectMediaList[i].isUploaded)
                selectMediaList[i].isUploaded = true
            }
        }
        // Set even when no picked-media entry matched the path. position must be a valid index
        // into galleryImages.
        galleryImages[position].isUploaded = true
        // RecyclerView changes must happen on the main thread, and this callback can come from the
        // upload service.
        runOnUiThread { galleryAdapter!!.notifyItemChanged(position) }
    }

    /**
     * Uses the same position for both lists, so position must be a valid index in selectMediaList
     * as well as in galleryImages.
     */
    override fun onError(position: Int) {
        // Both list updates and the refresh run together on the main thread, so the adapter never
        // draws a half-reverted item.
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

    override fun onEditSuccess() {

    }

    override fun onfail() {

    }

}
