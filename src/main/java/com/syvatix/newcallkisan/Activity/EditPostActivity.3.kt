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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_post)

        // This activity registers itself as the upload service callback, so it must stay alive for
        // the callback to be safe to call.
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

        imageViewBack.setOnClickListener {
            finish()
        }

        //while the status box has focus, keep the parent from intercepting touches so the box scrolls itself
        editTextStatus.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (editTextStatus.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // ACTION_SCROLL comes from a mouse wheel or similar, not a finger. For it,
                    // interception is handed back to the parent and the event is consumed here.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                // Returning false leaves normal touch handling, such as cursor placement and
                // selection, to the EditText.
                return false
            }
        })

        img_upload!!.setOnClickListener{
            val fragobj = UploadPictureDialogFragment.getinstance()
            // The "add_pic" tag identifies the dialog in the fragment manager.
            fragobj.setTargetFragment(fragobj, 1)
            fragobj.show(supportFragmentManager, "add_pic")
        }

        layoutSelectCategory.setOnClickListener{
            val intent = Intent(applicationContext, CategorySelectionActivity::class.java)
            intent.putExtra("pagetype", "1")
            // 52000 is the request code under which the chosen category comes back.
            startActivityForResult(intent, 52000)

        }

        LL_uploadimage!!.setOnClickListener{
            // The first tap only swaps the placeholder for the upload area. A tap on the upload
            // area then opens the picker dialog.
            LL_uploadimage!!.visibility = View.GONE
            Rl_imageupload!!.visibility = View.VISIBLE
        }

        Rl_imageupload!!.setOnClickListener{
            val fragobj = UploadPictureDialogFragment.getinstance()
            fragobj.setTargetFragment(fragobj, 1)
            fragobj.show(supportFragmentManager, "add_pic")
        }

        layoutImagesTotal.setOnClickListener{
            val fragobj = UploadPictureDialogFragment.getinstance()
            fragobj.setTargetFragment(fragobj, 1)
            fragobj.show(supportFragmentManager, "add_pic")
        }

        img_upload!!.setOnClickListener{
            val fragobj = UploadPictureDialogFragment.getinstance()
            fragobj.setTargetFragment(fragobj, 1)
            fragobj.show(supportFragmentManager, "add_pic")
        }

        layoutUserLocation.setOnClickListener{
            val intent = Intent(applicationContext, LocationPickerActivity::class.java)
            // This picker uses a different request code from the one on txtUserLocation, so each
            // result can be traced to the view that launched it.
            startActivityForResult(intent, 51000)
        }

        txtUserLocation.setOnClickListener{
            val intent = Intent(applicationContext, LocationPickerActivity::class.java)
            startActivityForResult(intent, 53000)
        }

        val DOBListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

            val date2 = dayOfMonth.toString() + "-" + (monthOfYear + 1).toString() + "-" + year.toString()
            txtDate.text = Utility.getOrderDate(date2)
            whetherDateSelected = true
            setChangesAdded(true)

        }

        layoutDatePicker.setOnClickListener {

            val dpd: DatePickerDialog
            val now = Calendar.getInstance()
            dpd = DatePickerDialog(this, DOBListener, now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH))

            /*no dates before today*/
            dpd.datePicker.minDate = System.currentTimeMillis() - 1000
            dpd.show()
        }

        layoutSelectTransaction.setOnClickListener{
            val intent = Intent(applicationContext, TransactionSelectionActivity::class.java)
            // 51499 is the request code under which the chosen transaction type comes back.
            startActivityForResult(intent, 51499)
        }

        layoutLocation.setOnClickListener{
            val intent = Intent(applicationContext, LocationPickerActivity::class.java)
            // 54000 and 55000 keep the pickup and destination location results apart.
            startActivityForResult(intent, 54000)
        }

        txtDestinationLocation.setOnClickListener{
            val intent = Intent(applicationContext, LocationPickerActivity::class.java)
            startActivityForResult(intent, 55000)
        }

        addtags.setOnClickListener{
            val intent = Intent(applicationContext, AddProductsActivity::class.java)
            intent.putExtra("TitleData", editTextTitle.text.toString())
            // "LIST" is sent only when tags exist. The cast to ArrayList matches the Serializable
            // overload of putExtra.
            if (albumListTags!!.size > 0){
                intent.putExtra("LIST", albumListTags as ArrayList<String>)
            }

            startActivityForResult(intent, 56000)
        }

        chipGroup.setOnClickListener{
            val intent = Intent(applicationContext, AddProductsActivity::class.java)
            intent.putExtra("TitleData", editTextTitle.text.toString())
            if (albumListTags!!.size > 0){
                intent.putExtra("LIST", albumListTags as ArrayList<String>)
            }

            startActivityForResult(intent, 56000)
        }

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // Everything below reads album with !!, so a non-null "Data" extra is required
            // whenever any extras are present.
            album = extras.getSerializable("Data") as ListAllPostData?
            indicator = extras.getInt("indicator")

            txtTransactionType.text = album!!.transactionTypeName
            editTextTitle.setText(album!!.title)

            // albumListTags is assigned only here. The tag click handlers read it with !!, so they
            // rely on this branch having run.
            albumListTags = album!!.tags
            if (album!!.tags.size > 0){
                addProducts(album!!.tags)
            }

            txtUserLocation.text = Utility.getDisplayString(album!!.addressInformation.address)
            editTextQuantity.setText(album!!.quantity.toString())
            editTextPrice.setText(album!!.price.toString())
            txtCategoryName.text = album!!.categoryName
            categoryID = album!!.categoryID

            galleryAdapter = NewGalleryUploadedAdapter(applicationContext, uploadedMedia, 1, this)
            recyclerViewGallary.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
            recyclerViewGallary.adapter = galleryAdapter

            WhetherTransport = album!!.whetherCanTransport

            // A post with additional information is a text status. Its title goes into the styled
            // status box, and the plain title field is hidden.
            val addInfoAvailable = album!!.addInfoAvailable
            if (addInfoAvailable) {

                // The saved positions pick the font and the background colour applied to the
                // status box.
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

                // The gallery row appears only when uploadedMedia already holds items. Otherwise
                // the default upload views stay as they are.
                if (uploadedMedia.size > 0) {
                    recyclerViewGallary.visibility = View.VISIBLE
                    galleryAdapter!!.notifyDataSetChanged()
                    Rl_imageupload!!.visibility = View.VISIBLE
                    LL_uploadimage!!.visibility = View.GONE
                }

            }

            // A transport post already has a date and a drop address. Both flags are set so an
            // indicator 2 publish passes without picking them again.
            if (album!!.whetherCanTransport) {
                isDropAddressAdded = true
                whetherDateSelected = true
                dropPlaceId = album!!.addressInformation.placeId
                txtDestinationLocation.text = Utility.getDisplayString(album!!.dropAddressInformation.address)
                layoutTransport.visibility = View.VISIBLE
                // The stored transport date is reformatted through the same helper used by the
                // date picker.
                txtDate.text = Utility.getOrderDate(album!!.transportionDate)
            } else {
                layoutTransport.visibility = View.GONE
            }

            if (indicator == 1) {
                // The Gson round trip converts categoryData into the Datum type by matching JSON
                // field names, so both types must share those names.
                val gson = Gson()
                val intent = gson.toJson(album!!.categoryData)
                setCategoryData(gson.fromJson(intent, Fetch_all_Home_Screen_Categories.Datum::class.java))

                isCategoryAdded = true
                transactionId = album!!.transactionTypeID
                // Images load only when the matching data reports one, so posts without an image
                // keep the default icons.
                if (album!!.categoryData.whetherImageAvailable){
                    Glide.with(applicationContext).load(album!!.categoryData.imageInformation.imageOriginal).into(imageViewCategory)
                }

                if (album!!.transactionTypeData.whetherImageAvailable){
                    Glide.with(applicationContext).load(album!!.transactionTypeData.imageInformation.imageOriginal).into(imageViewTransaction)
                }

                placeId = album!!.addressInformation.placeId
                txtUserLocation.text = Utility.getDisplayString(album!!.addressInformation.address)
            } else if (indicator == 2) {

                // With indicator 2, further details are fetched by post ID instead of being taken
                // from the extras.
                fetchUserPostDetails(album!!.postID)

            }

        }

        txtPublish.setOnClickListener{

            // Indicator 1 requires a category. Indicator 2 requires a transport date first, then a
            // drop location. The first missing item is reported as a toast.
            if (indicator == 1) {

                if(isCategoryAdded){
                    postDataToServer()
                } else {
                    mCommonMethods!!.show_Toast("Please select the category")
                }

            } else if (indicator == 2) {

                if (!whetherDateSelected) {
                    mCommonMethods!!.show_Toast("Please select the transport date")
                } else if (!isDropAddressAdded) {
                    mCommonMethods!!.show_Toast("Please select the drop location")
                } else {
                    postDataToServer()
                }

            }
        }


        // These watchers are attached after the fields are filled from the post, so the prefill
        // itself never calls setChangesAdded. Only later edits do.
        editTextPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setChangesAdded(true)
            }
        })

        editTextQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setChangesAdded(true)
            }
        })

        editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setChangesAdded(true)
            }
        })


    }

}
