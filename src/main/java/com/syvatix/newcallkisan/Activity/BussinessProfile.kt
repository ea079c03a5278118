/*
 * Shows and edits the signed-in user's profile and the optional business profile attached to it,
 * keeping the screen in step with a REST backend. onCreate wires the views and then calls
 * fetchUserDetails, which loads the user record, fills the fields and picks either the personal
 * layout or the business layout. The on/off switch stays disabled until that first load succeeds.
 * Edits happen in child screens started for a result, and onActivityResult sends each request code
 * to a local update, a server call or a reload. Every backend call carries the API key, user ID
 * and session ID from shared preferences, an error code of 1 wipes preferences and restarts at
 * SplashActivity, and successful changes post a local refresh4 broadcast.
 */
package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.UserProfileRequestPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.Utils.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.yalantis.ucrop.UCrop
import com.zigis.materialtextfield.MaterialTextField

import de.hdodenhof.circleimageview.CircleImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Keeps two separate business flags: whetherBusinessAccount says a business profile already exists
 * on the server, and whether_Business_Account_Status says whether that profile is switched on.
 * Most click handlers check both before they allow an edit.
 */
class BussinessProfile : AppCompatActivity() {
    companion object {
        /**
         * Request code for the runtime storage permission request. onRequestPermissionsResult
         * opens the picker on a grant only when the result carries this code.
         */
        private const val STORAGE_PERMISSION_CODE = 123
    }

    /**
     * One progress dialog is shared by every upload and profile call. Each call resets the title
     * and shows it again, so overlapping calls share one dialog and the first response to arrive
     * dismisses it.
     */
    lateinit var dialog: ProgressDialog
    lateinit var img_upload: CircleImageView
    lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonmethods: CommonMethods
    lateinit var layoutProductServices: LinearLayout
    lateinit var layoutClickBusiness: RelativeLayout
    lateinit var mswitch: Switch
    lateinit var txtProductsServices: TextView
    lateinit var txtonoff: MediumFont
    /**
     * Nullable and assigned in onCreate. addProducts checks it before clearing, but the other uses
     * force-unwrap it.
     */
    var chipGroup: ChipGroup? = null
    /**
     * Last picked or cropped image, set by onMediaSelected and by the cropper-library result
     * branch.
     */
    var imageUri: Uri? = null
    lateinit var imageView: ImageView
    lateinit var txtCategoryName: TextView
    /**
     * isBusinessAdded and isProductsAdded are set only in onActivityResult, when a category (100)
     * or a product list (300) comes back. The save handler checks them before UpdateProfile, which
     * ensures the lateinit businessTypeId and arrayListProducts have been assigned.
     */
    var isBusinessAdded: Boolean = false
    var isProductsAdded: Boolean = false
    /**
     * Assigned only after a successful fetchUserDetails. The product picker for an active profile
     * and the three full-profile update methods read it, so they throw if used before the first
     * load completes.
     */
    lateinit var userData: UserInformation
    lateinit var editTextName: MaterialTextField
    lateinit var editTextUserName: MaterialTextField
    lateinit var ediTextSummery: MaterialTextField
    /**
     * Kept equal to whether the summary field is non-empty by the TextWatcher installed in
     * onCreate.
     */
    var isSummeryChanged: Boolean = false
    lateinit var layoutLocation: LinearLayout
    lateinit var txtLocation: TextView
    lateinit var business_off: ImageView
    lateinit var back: ImageView
    /**
     * Both start at 0.0, are replaced in onCreate from preferences, and are replaced again by the
     * location picker. UpdateProfile and updateUserLocation send them.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var whetherBusinessAccount: Boolean = false
    lateinit var businessTypeId: String
    lateinit var relativesaerch: LinearLayout
    lateinit var linearlayoutbussinees: LinearLayout
    lateinit var business_on: ImageView
    lateinit var save: ImageView
    /**
     * True when the existing business profile is switched on. It is set from the fetched record
     * and after updateBusinessActive or updateBusinessInActive succeeds, and it decides whether
     * the category, location and product rows open their pickers for a business account.
     */
    var whether_Business_Account_Status: Boolean = false
    lateinit var arrayListProducts: List<String>
    /**
     * Starts true because onCreate fills the location from stored preferences, so the save check
     * passes without opening the location picker.
     */
    var isLocationAdded: Boolean = true
    /**
     * Filled from the upload-link response in getDynamicLink and sent by updateProfileImage once
     * the file upload succeeds. It stays empty until a link has been obtained.
     */
    var imageID: String = ""

    /**
     * Request code for the system crop intent started by performCrop. onActivityResult matches its
     * result against this value.
     */
    val PIC_CROP = 1


    /**
     * Binds every view, installs all listeners and finally starts fetchUserDetails(0). The switch
     * accepts no input until that fetch succeeds, so business mode cannot be toggled before the
     * screen knows whether a business profile exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_businessprofile)
        // Adds a Cancel button to the shared progress dialog. Later calls make the dialog
        // non-cancelable, which blocks back and outside taps, but this button can still dismiss
        // it.
        dialog = ProgressDialog(this)
        dialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which -> dialog.dismiss() }
        mAllsharedPreference =
            Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        mswitch = findViewById(R.id.mswitch)
        txtProductsServices = findViewById(R.id.txtProductsServices)
        txtonoff = findViewById(R.id.txtonoff)
        save = findViewById(R.id.save)
        chipGroup = findViewById(R.id.chipGroup)
        img_upload = findViewById(R.id.img_upload)
        layoutClickBusiness = findViewById(R.id.layoutClickBusiness)
        layoutProductServices = findViewById(R.id.layoutProductServices)
        imageView = findViewById(R.id.imageView)
        txtCategoryName = findViewById(R.id.txtCategoryName)
        editTextName = findViewById(R.id.editTextName)
        editTextUserName = findViewById(R.id.editTextUserName)
        ediTextSummery = findViewById(R.id.ediTextSummery)
        layoutLocation = findViewById(R.id.layoutLocation)
        txtLocation = findViewById(R.id.txtLocation)
        business_off = findViewById(R.id.business_off)
        back = findViewById(R.id.back)
        relativesaerch = findViewById(R.id.relativesaerch)
        linearlayoutbussinees = findViewById(R.id.linearlayoutbussinees)
        business_on = findViewById(R.id.business_on)

        back.setOnClickListener {
            // Only a user who is building a new business profile with the switch on gets the
            // discard prompt. Existing business accounts, and users with the switch off, leave at
            // once.
            if (!whetherBusinessAccount) {
                if (mswitch.isChecked) {
                    discardChangesPopUp()
                } else {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        }


        save.setOnClickListener {
            // For an existing business account, save only pushes the summary: a non-empty summary
            // goes to updateName and an empty one just closes the screen. Otherwise the switch
            // must be on, and products, category and location are checked in that order, so the
            // first missing item is the one reported. Example: products chosen but no category
            // gives the category toast and sends no request.
            if (whetherBusinessAccount) {
                if ((ediTextSummery.getText().toString().length > 0))
                    updateName(ediTextSummery.getText().toString())
                else
                    onBackPressed()
            } else {
                if (mswitch.isChecked) {
                    if (isProductsAdded) {
                        if (isBusinessAdded) {
                            if (isLocationAdded) {
                                UpdateProfile()
                            } else {
                                mCommonmethods.showToast("Please add business location")
                            }
                        } else {
                            mCommonmethods.showToast(
                                "Please add business category"
                            )
                        }
                    } else {
                        mCommonmethods.showToast("Please add products and services")
                    }
                }
            }
        }
        // Enabled again once the user details have been fetched
        mswitch.setEnabled(false)


        img_upload.setOnClickListener {
            // If read storage access is already granted, the picker opens directly. Otherwise the
            // explanation popup appears first, and its allow button triggers the runtime request.
            if (Utility.checkWriteExternalPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                openUwMediaPicker()
            } else {
                showGalleryPermissionPopup()
            }
        }
        // For an existing business account, each flip is sent to the server at once and the form
        // stays visible. For a new profile, turning the switch on reveals the form and the save
        // icon, and turning it off hides both. The listener also fires when fetchUserDetails sets
        // isChecked to a different value; whetherBusinessAccount is already set by then, so the
        // matching on or off request goes out too.
        mswitch.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    business_on.visibility = View.VISIBLE
                    business_off.visibility = View.GONE
                    txtonoff.setText("On")
                    if (whetherBusinessAccount) {
                        updateBusinessActive()
                    } else {
                        save.visibility = View.VISIBLE
                    }
                    linearlayoutbussinees.visibility = View.VISIBLE
                } else {
                    save.visibility = View.GONE
                    if (whetherBusinessAccount) {
                        updateBusinessInActive()
                        linearlayoutbussinees.visibility = View.VISIBLE
                    } else {
                        linearlayoutbussinees.visibility = View.GONE
                    }
                    business_on.visibility = View.GONE
                    business_off.visibility = View.VISIBLE
                    txtonoff.setText("Off")
                }
            })
        // Only afterTextChanged does any work. It keeps isSummeryChanged in line with whether the
        // field has text, and that includes setText calls that fill the field from the server.
        ediTextSummery!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    isSummeryChanged = true
                } else {
                    isSummeryChanged = false
                }
            }
        })

        // Name, user name and summary are all edited in EditProfileModulesActivity. The Indicator
        // extra (1, 2 or 3) selects the field, and request codes 400, 500 and 600 tell
        // onActivityResult which field to refresh afterwards.
        editTextName.setOnClickListener {
            val it = Intent(applicationContext, EditProfileModulesActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", editTextName.getText().toString())
            bundle.putInt("Indicator", 1)
            bundle.putString("Title", "Edit Name")
            it.putExtras(bundle)
            startActivityForResult(it, 400)
        }

        editTextUserName.setOnClickListener {
            val it = Intent(applicationContext, EditProfileModulesActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", editTextUserName.getText().toString())
            bundle.putInt("Indicator", 2)
            bundle.putString("Title", "Edit UserName")
            it.putExtras(bundle)
            startActivityForResult(it, 500)
        }

        ediTextSummery.setOnClickListener {
            val it = Intent(applicationContext, EditProfileModulesActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", ediTextSummery.getText().toString())
            bundle.putInt("Indicator", 3)
            bundle.putString("Title", "Edit Summary")
            it.putExtras(bundle)
            startActivityForResult(it, 600)
        }
        latitude = mAllsharedPreference.getShared_String("Latitude")!!.toDouble()
        longitude = mAllsharedPreference.getShared_String("Longitude")!!.toDouble()
        txtLocation.text = mAllsharedPreference.getShared_String("Area")
        // The category, location and product rows open their pickers for a user without a business
        // profile, or for a business profile that is switched on. Example: whetherBusinessAccount
        // true with the status false makes the condition false, so a tap does nothing.
        relativesaerch.setOnClickListener {
            if (!whetherBusinessAccount||(whether_Business_Account_Status)){
                val it = Intent(applicationContext, SearchBusineesCategory::class.java)
                it.putExtra("WhetherBusiness", whetherBusinessAccount)
                startActivityForResult(it, 100)
            }
        }
        layoutLocation.setOnClickListener {
            if (!whetherBusinessAccount||(whether_Business_Account_Status)) {
                val it = Intent(applicationContext, NewSearchLocationActivity::class.java)
                startActivityForResult(it, 200)
            }
        }
        layoutProductServices.setOnClickListener {
            if (!whetherBusinessAccount||(whether_Business_Account_Status)){
                val it = Intent(applicationContext, ChooseProductAndServices::class.java)
                val bundle = Bundle()
                bundle.putBoolean("WhetherBusiness", whetherBusinessAccount)
                // Only an active business profile passes its current product list to the chooser
                // as the starting selection, and this relies on userData having been loaded. A new
                // profile starts with an empty selection.
                if (whether_Business_Account_Status)
                    bundle.putSerializable("data", userData.getProductServiceArray() as Serializable)
                it.putExtras(bundle)
                startActivityForResult(it, 300)
            }
        }
        // Indicator 0 means no refresh_status_home broadcast is sent after this first load.
        fetchUserDetails(0)
    }

    /**
     * Asks for confirmation before leaving an unsaved new business profile. Discard closes the
     * dialog and calls the activity's super.onBackPressed, so the screen is left without saving;
     * Cancel only closes the dialog.
     */
    private fun discardChangesPopUp() {
        val mBuilder = AlertDialog.Builder(this)
        val mInflater = getLayoutInflater()
        val mView = mInflater.inflate(R.layout.layout_discard_changes, null)
        mBuilder.setView(mView)

        val mDialog = mBuilder.create()
        try {
            val txtBlockUser =
                mView.findViewById<TextView>(R.id.txtBlockUser)
            val txtBlock = mView.findViewById<TextView>(R.id.txtBlock)
            val txtCancel = mView.findViewById<TextView>(R.id.txtCancel)
            txtBlock.setOnClickListener {
                mDialog.dismiss()
                super.onBackPressed()
            }
            txtCancel.setOnClickListener { mDialog.dismiss() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The dialog window exists once create() has returned, so gravity and the animation style
        // can be set before show().
        mDialog.getWindow()!!.setGravity(Gravity.CENTER)
        mDialog.getWindow()!!.getAttributes().windowAnimations = R.style.DialogAnimation
        mDialog.show()
    }

    /**
     * Sends the given text as the Summary field to updateSummery. On success it leaves the screen
     * first and then posts refresh4; the broadcast uses the application context, so it still goes
     * out while the activity is finishing. A reply with success false changes nothing on screen.
     */
    private fun updateName(name: String) {
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        json.addProperty("Summary", name)
        val call = RestApiClient.getClient().create(APIService::class.java).updateSummery(json)
        try {
            // enqueue returns at once and Retrofit delivers the callbacks later on the main
            // thread, so this try only covers building and queuing the call, not handling the
            // response.
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val rspns = gson.fromJson(
                            `object`,
                            CallsLogsResponsoPojo::class.java
                        )
                        // Success is judged by the body's success flag, not only by the HTTP
                        // status, so a 2xx reply with success false falls through silently.
                        val success :Boolean= rspns.getSuccess()
                        if (success) {
                            try {
                                onBackPressed()
                                // This screen posts the refresh4 action with indicator 5 after
                                // each successful profile change.
                                val broadcast = Intent("refresh4")
                                broadcast.putExtra("indicator", 5)
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(broadcast)
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        // A non-2xx reply is read from the error body as Validate_Login_OTP. Code
                        // 1 wipes preferences and restarts at SplashActivity, code 2 shows the
                        // server's message, and any other code is ignored. The other request
                        // methods follow the same pattern.
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session expired")
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                // Receives transport failures such as no connection. HTTP error statuses arrive in
                // onResponse instead.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Below API 23, storage access is granted at install, so the picker opens directly. From API
     * 23 the method checks the runtime grant and otherwise requests it, and the answer arrives in
     * onRequestPermissionsResult under STORAGE_PERMISSION_CODE.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openUwMediaPicker()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION_CODE
                )
            }
        } else {
            openUwMediaPicker()
        }
    }

    /**
     * Starts the image cropper with guidelines and a fixed 1:1 aspect. Its result returns to
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, and that branch starts
     * the upload.
     */
    private fun showFileChooser() {
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .start(this@BussinessProfile)
    }

    /**
     * A grant opens the picker. On API 23 and above, a refusal that comes with no rationale is
     * handled in two stages, and the app-settings dialog is offered only on the second such
     * refusal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so its size is checked before
        // the first entry is read.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openUwMediaPicker()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(
                    permissions[0]
                )
            ) {
                // Example: the first refusal without a rationale stores true and stops there. The
                // next one finds true and opens the settings dialog.
                if (mAllsharedPreference.getShared_Booleen("IS_GALLARY_FIRST")) {
                    gotoGallaryAppSettings()
                } else {
                    mAllsharedPreference.setShared_Booleen("IS_GALLARY_FIRST", true)
                }
            }
        } else {
            // Reached below API 23 when the result is not a grant. There, requestStoragePermission
            // opens the picker directly.
            requestStoragePermission()
        }
    }

    /**
     * Reuses the permission popup layout with relabelled buttons. Back and outside taps cannot
     * close the dialog, so the user must press one of its two buttons. The allow button opens the
     * app's system settings through Utility.openSettings, where storage access can be granted by
     * hand.
     */
    private fun gotoGallaryAppSettings() {
        val mBuilder = AlertDialog.Builder(
            this
        )
        mBuilder.setCancelable(false)
        val mInflater = getLayoutInflater()
        val mView: View = mInflater.inflate(R.layout.layout_location_permission_popup, null)
        mBuilder.setView(mView)
        val mDialog = mBuilder.create()
        mDialog.show()
        mDialog.setCancelable(false)
        val txtHead = mView.findViewById<TextView>(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription =
            mView.findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"
        val txtDeny = mView.findViewById<TextView>(R.id.txtDeny)
        txtDeny.text = "NOT NOW"
        val txtAllow = mView.findViewById<TextView>(R.id.txtAllow)
        txtAllow.text = "APP SETTINGS"
        txtDeny.setOnClickListener { mDialog.dismiss() }
        txtAllow.setOnClickListener {
            Utility.openSettings(this)
            mDialog.dismiss()
        }
    }

    //Alert Message asking for storage permission
    private fun showGalleryPermissionPopup() {
        // Unlike gotoGallaryAppSettings, this popup keeps the layout's own button labels, and its
        // allow button starts requestStoragePermission instead of opening settings.
        val mBuilder = AlertDialog.Builder(
            this
        )
        mBuilder.setCancelable(false)
        val mInflater = getLayoutInflater()
        val mView: View = mInflater.inflate(R.layout.layout_location_permission_popup, null)
        mBuilder.setView(mView)
        val mDialog = mBuilder.create()
        mDialog.show()
        mDialog.setCancelable(false)
        val txtHead = mView.findViewById<TextView>(R.id.txtHead)
        txtHead.text = "Allow Callkisan to access your phone storage"
        val txtDescription =
            mView.findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = "Callkisan uses this to add images and videos from your gallery"
        val txtDeny = mView.findViewById<TextView>(R.id.txtDeny)
        val txtAllow = mView.findViewById<TextView>(R.id.txtAllow)
        txtDeny.setOnClickListener { mDialog.dismiss() }
        txtAllow.setOnClickListener {
            requestStoragePermission()
            mDialog.dismiss()
        }
    }


    /**
     * Opens an image-only gallery in three columns with a single selection allowed. The chosen
     * items go to onMediaSelected, which starts the crop step.
     */
    private fun openUwMediaPicker() {
        UwMediaPicker.with(this).setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)
            .setGridColumnCount(3).setMaxSelectableMediaCount(1).setLightStatusBar(true)
            .launch { onMediaSelected(it) }
    }

    /**
     * The result of this intent is matched under PIC_CROP in onActivityResult. That branch only
     * shows the returned data Uri in img_upload and uploads nothing.
     */
    private fun performCrop(picUri: Uri) {
        // take care of exceptions
        try {
            // call the standard crop action intent (the user device may not
            // support it)
            val cropIntent = Intent("com.android.camera.action.CROP")
            // indicate image type and Uri
            cropIntent.setDataAndType(picUri, "image/*")
            // set crop properties
            cropIntent.putExtra("crop", true)
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            // indicate output X and Y
            cropIntent.putExtra("outputX", 128)
            cropIntent.putExtra("outputY", 128)
            // retrieve data on return
            cropIntent.putExtra("return-data", true)
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, PIC_CROP)
        } // respond to users whose devices do not support the crop action
        catch (anfe: ActivityNotFoundException) {
            val toast =
                Toast.makeText(this, "Whoops - your device doesn't support the crop action!", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Uses only the first item and ignores a null or empty list. Opening and closing a
     * FileInputStream checks that the file can be read before the crop screen starts; if it
     * cannot, the IOException is logged and nothing else happens. The path goes to
     * CropImageViewActivity under request code 9000, and that result starts the upload.
     */
    fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (selectedMediaList != null && selectedMediaList.size > 0) {
            try {
                imageUri = Uri.parse(selectedMediaList.get(0).mediaPath)
                val imageStream: InputStream =
                    FileInputStream(selectedMediaList.get(0).mediaPath)
                imageStream.close()
                val it = Intent(applicationContext, CropImageViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Uri", imageUri!!.path)
                it.putExtras(bundle)
                startActivityForResult(it, 9000)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates an empty .jpg in a subfolder of the app's external Pictures directory, creating the
     * folder first if needed. The name is JPEG_ plus a yyyyMMdd_HHmmss stamp and an underscore,
     * and createTempFile adds a random part after it. Returns null only when the folder cannot be
     * created.
     */
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan")
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null
            }
        }
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Final step of the avatar chain, after getDynamicLink and newImageUpload: it tells the
     * backend which uploaded image ID to use as the profile picture. On success it reloads with
     * indicator 1, which also sends refresh_status_home for business accounts, and it posts
     * refresh4.
     */
    private fun updateProfileImage() {
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        json.addProperty("ImageID", imageID)
        val call = RestApiClient.getClient().create(APIService::class.java).updateProfilePic(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val rspns = gson.fromJson(
                            `object`,
                            FetchUserDetailsResponse::class.java
                        )
                        val success :Boolean= rspns.getSuccess()
                        if (success) {
                            // img_upload already shows the local cropped file, set in
                            // onActivityResult. The reload below then fetches the server's copy of
                            // the record.
                            img_upload!!.visibility = View.VISIBLE
                            fetchUserDetails(1)
                            val broadcast = Intent("refresh4")
                            broadcast.putExtra("indicator", 5)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcast)
                            mCommonmethods.showToast("Profile picture updated")
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Switches the existing business profile on at the server. Only on success does it set the
     * status flag, which lets the category, location and product rows open again, and restore the
     * form to full opacity on white. On failure the switch stays on while the flag stays
     * unchanged.
     */
    private fun updateBusinessActive() {
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        val call =
            RestApiClient.getClient().create(APIService::class.java).updateBusinessProfileOn(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val rspns = gson.fromJson(
                            `object`,
                            FetchUserDetailsResponse::class.java
                        )
                        val success :Boolean= rspns.getSuccess()
                        if (success) {
                            val broadcast = Intent("refresh4")
                            broadcast.putExtra("indicator", 5)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcast)
                            whether_Business_Account_Status = true
                            linearlayoutbussinees.setBackgroundColor(resources.getColor(R.color.white))
                            linearlayoutbussinees.setAlpha(1.0f)
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Mirror of updateBusinessActive. On success it clears the status flag so the rows stop
     * opening pickers, and it dims the form to 0.3 alpha on the transparent background colour.
     * fetchUserDetails uses 0.1 for the same state, so the dimming depends on which path set it.
     */
    private fun updateBusinessInActive() {
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        val call =
            RestApiClient.getClient().create(APIService::class.java).updateBusinessProfileOff(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val rspns = gson.fromJson(
                            `object`,
                            FetchUserDetailsResponse::class.java
                        )
                        val success :Boolean= rspns.getSuccess()
                        if (success) {
                            val broadcast = Intent("refresh4")
                            broadcast.putExtra("indicator", 5)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcast)
                            whether_Business_Account_Status = false
                            linearlayoutbussinees.setBackgroundColor(resources.getColor(R.color.transparent_background))
                            linearlayoutbussinees.setAlpha(0.3f)
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Central reload. It caches the returned user as JSON under USER_DATA, fills the name, user
     * name and summary fields, and then picks a layout. A business account gets chips, category,
     * location and switch state from the record, and its name, summary and user name are written
     * to preferences. For a personal account, the launching intent decides whether the form starts
     * open. The switch becomes usable after any successful load.
     */
    private fun fetchUserDetails(indicator: Int) {
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        val call =
            RestApiClient.getClient().create(APIService::class.java).fetchUserInformation(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val rspns = gson.fromJson(
                            `object`,
                            FetchUserDetailsResponse::class.java
                        )
                        val success :Boolean= rspns.getSuccess()
                        if (success) {
                            // getPostID returns the whole user record here, and every step below
                            // reads from it.
                            userData = rspns.getExtras().getPostID()
                            mAllsharedPreference.setShared_String("USER_DATA", gson.toJson(userData))
                            val whetherImageAvailable = userData!!.getWhetherImageAvailable()
                            // The avatar loads from the imageOriginal URL only when the record
                            // says an image exists. Otherwise the view keeps whatever it showed
                            // before.
                            if (whetherImageAvailable) {
                                Glide.with(applicationContext)
                                    .load(userData.imageInformation!!.imageOriginal)
                                    .into(img_upload)
                            }
                            editTextName.setText(rspns.getExtras().getPostID().getName())
                            editTextUserName.setText(
                                rspns.getExtras().getPostID().getuSERNAME())
                            ediTextSummery.setText(rspns.getExtras().getPostID().getSummary())
                            // The field and the local copy below hold the same value. The field
                            // must be set before the switch is changed further down, because the
                            // switch listener reads it.
                            whetherBusinessAccount =
                                rspns.getExtras().getPostID().getWhetherBusinessAccount()
                            val whetherBusinessAccount =
                                rspns.getExtras().getPostID().getWhetherBusinessAccount()
                            if (whetherBusinessAccount) {
                                // The business layout shows the form and chips but hides the save
                                // icon. Changes to an existing profile go through the switch and
                                // the child screens.
                                linearlayoutbussinees.visibility = View.VISIBLE
                                layoutClickBusiness.visibility = View.VISIBLE
                                chipGroup!!.visibility = View.VISIBLE
                                save.visibility = View.GONE
                                // Joins the products with commas and keeps a trailing comma.
                                // Example: [Rice, Wheat] gives "Rice,Wheat,". addProducts shows
                                // the same list as chips.
                                val temp = StringBuilder()
                                for (s in userData!!.getProductServiceArray()) {
                                    temp.append(s).append(",")
                                }
                                addProducts(userData!!.getProductServiceArray())
                                txtProductsServices.text = temp
                                // The business layout expects the record to carry business-type
                                // data, and !! throws if it is absent.
                                txtCategoryName.text =
                                    userData.getBusinessTypeData()!!.businessTypeTitle
                                val whetherImageAvailable1 =
                                    userData.getBusinessTypeData()!!.whetherImageAvailable
                                // The category image loads from the image550 URL only when the
                                // business type says it has an image.
                                if (whetherImageAvailable1) {
                                    Glide.with(applicationContext)
                                        .load(userData!!.getBusinessTypeData()!!.image_information!!.image550)
                                        .into(imageView)
                                }
                                // The address from the record replaces the Area preference text
                                // that onCreate put in this view.
                                txtLocation.text = userData.getAddress()
                                whether_Business_Account_Status =
                                    rspns.getExtras().getPostID().getWhether_Business_Account_Status()
                                // An off status dims the form to 0.1 alpha and turns the switch
                                // off. An on status restores white at full opacity and turns the
                                // switch on.
                                if (!rspns.getExtras().getPostID()
                                        .getWhether_Business_Account_Status()
                                ) {
                                    linearlayoutbussinees.setBackgroundColor(resources.getColor(R.color.transparent_background))
                                    linearlayoutbussinees.setAlpha(0.1f)
                                    mswitch.isChecked = false
                                    txtonoff.setText("Off")
                                    business_on.visibility = View.GONE
                                    business_off.visibility = View.VISIBLE
                                } else {
                                    business_on.visibility = View.VISIBLE
                                    business_off.visibility = View.GONE
                                    txtonoff.setText("On")
                                    mswitch.isChecked = true
                                    linearlayoutbussinees.setBackgroundColor(getResources().getColor(R.color.white))
                                    linearlayoutbussinees.setAlpha(1.0f)
                                }
                                // These keys are written only on the business path, and the 400,
                                // 500 and 600 result branches read them back.
                                mAllsharedPreference.setShared_String(
                                    "Name",
                                    rspns.getExtras().getPostID().getName()
                                )
                                mAllsharedPreference.setShared_String(
                                    "Summary",
                                    rspns.getExtras().getPostID().getSummary()
                                )
                                mAllsharedPreference.setShared_String(
                                    "UserName",
                                    rspns.getExtras().getPostID().getuSERNAME()
                                )


                                // Only the business path reaches this check, so indicator 1 sends
                                // no broadcast for a personal account.
                                if (indicator == 1) {
                                    val broadcast = Intent("refresh_status_home")
                                    broadcast.putExtra("indicator", 5)
                                    LocalBroadcastManager.getInstance(applicationContext)
                                        .sendBroadcast(broadcast)
                                }

                            } else {
                                // For a user without a business profile, an indicator extra of 1
                                // turns the switch on, and through the listener that shows the
                                // form and the save icon. Extras without that value leave the
                                // views as they are, while no extras at all hide the form and set
                                // the switch off. getInt returns 0 when the key is absent.
                                val extras = intent.extras
                                if (extras != null) {
                                    val value = extras.getInt("indicator")
                                    if (value == 1) {
                                        mswitch.isChecked = true
                                    }
                                } else {
                                    business_on.visibility = View.GONE
                                    business_off.visibility = View.VISIBLE
                                    txtonoff.setText("Off")
                                    linearlayoutbussinees.visibility = View.GONE
                                    mswitch.isChecked = false
                                }
                            }
                            // Runs after any successful load, business or not, so the switch
                            // becomes usable only once the account type is known.
                            mswitch.setEnabled(true)
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Replaces the chips with one plain Chip per string, in list order. A null list leaves the
     * existing chips untouched, while an empty list clears them. Example: [Rice, Wheat] after
     * [Maize] leaves exactly two chips.
     */
    fun addProducts(userData: List<String>?) {
        if (userData != null) {
            if (chipGroup != null) {
                if (chipGroup!!.getChildCount() > 0) {
                    chipGroup!!.removeAllViews()
                }
            }
            for (s in userData) {
                val chip = Chip(this)
                chip.setText(s)
                chipGroup!!.addView(chip)
            }
        }
    }

    /**
     * Reads the whole stream into memory in chunks of up to 1024 bytes until read returns -1.
     * Example: 2500 bytes arrive as 1024, 1024 and 452. A null stream fails at the !!, and the
     * stream is not closed here, so the caller owns it.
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
     * Place-ID variant of the location update. It sends PlaceID to updateUserLocation while the
     * progress dialog is shown, and on success it only dismisses the dialog. onActivityResult
     * calls the no-argument overload further down.
     */
    private fun updateUserLocation(strPlaceId: String) {
        dialog.setTitle("Uploading...")
        dialog.setCancelable(false)
        dialog.show()
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        json.addProperty("PlaceID", strPlaceId)
        val client = RestApiClient.getClient()
        val call = client!!.create(APIService::class.java).updateUserLocation(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    dialog.dismiss()
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                UploadUrlResponse::class.java
                            )
                        val success = userDetals.getSuccess()
                        if (success!!) {
                            dialog.dismiss()
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog.dismiss()
                    mCommonmethods.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            dialog.dismiss()
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * First network step of the avatar upload. It asks the upload service, through UploadAPiClient
     * rather than RestApiClient, for an upload link for the given file extension. On success it
     * keeps the returned image ID in imageID and passes the presigned URL and the local file path
     * to newImageUpload. Despite its name, imageBytes carries a file path.
     */
    private fun getDynamicLink(strExtension: String, imageBytes: String) {
        dialog.setTitle("Uploading...")
        dialog.setCancelable(false)
        dialog.show()
        val client = UploadAPiClient.getClient()
        val call = client!!.create(APIService::class.java).getImageLink(strExtension)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    // Dismissed as soon as any reply arrives. newImageUpload shows the dialog
                    // again for the upload itself.
                    dialog.dismiss()
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                UploadUrlResponse::class.java
                            )
                        val success = userDetals.getSuccess()
                        if (success!!) {
                            dialog.dismiss()
                            imageID = userDetals.getExtras()!!.data!!.imageID
                            val uRl = userDetals.getExtras()!!.presignedUrl
                            newImageUpload(uRl!!, imageBytes)
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog.dismiss()
                    mCommonmethods.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            dialog.dismiss()
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Sends the file at the given path as an image/jpeg body to strUrl, using a separate Retrofit
     * instance. A successful reply has no body to read and goes straight to updateProfileImage,
     * which registers imageID with the backend.
     */
    private fun newImageUpload(strUrl: String, imageBytes: String) {
        dialog.setTitle("Uploading...")
        dialog.setCancelable(false)
        dialog.show()
        val file = File(imageBytes)
        // Create RequestBody instance from file
        val requestFile =
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        // Retrofit.Builder requires a base URL before build(), so this one-off client is given its
        // own.
        val retrofit = Retrofit.Builder().baseUrl("http://www.dummy.com/").build()
        // create upload service client
        val service = retrofit.create(APIService::class.java)
        val call = service.updateImage(strUrl, requestFile)
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                dialog.dismiss()
                if (response.isSuccessful()) {
                    val result = response.body()
                    val gson = Gson()
                    updateProfileImage()
                } else {
                    val gson = Gson()
                    val validate_login_otp =
                        gson.fromJson(
                            response.errorBody()!!
                                .charStream(), Validate_Login_OTP::class.java
                        )
                    if (validate_login_otp.getExtras().getCode() == 1) {
                        mCommonmethods.movetoactivtywithfinish(SplashActivity::class.java)
                        mAllsharedPreference!!.clearAllSharedPreferences()
                    } else if (validate_login_otp.getExtras().getCode() == 2) {
                        mCommonmethods.showToast(validate_login_otp.getExtras().getMsg())
                    }
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                dialog.dismiss()
                mCommonmethods.showToast("Check Internet Connection")
            }
        })
    }

    /**
     * Dispatches each child-screen result by request code: 100 category, 200 location, 300
     * products, 400 to 600 name, user name and summary, 9000 the cropped avatar, plus the
     * cropper-library, system-crop and UCrop codes. Most branches require RESULT_OK, so a
     * cancelled child screen changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The category picker returns a BusinessTypesPojo under Data. businessTypeId and
            // isBusinessAdded are set together, which keeps the precondition the save check relies
            // on. An existing business account only reloads its record.
            val it = data!!.getSerializableExtra("Data") as BusinessTypesPojo?
            layoutClickBusiness.visibility = View.VISIBLE
            txtCategoryName.text = it!!.getBusinessTypeTitle()
            businessTypeId = it.getBusinessTypeID()
            isBusinessAdded = true
            if (whetherBusinessAccount)
                fetchUserDetails(0)
        } else if (requestCode == 9000 && resultCode == RESULT_OK) {
            try {
                // The crop screen returns its output Uri as a string under resultUri. Its path
                // supplies both the extension for the link request and the file to upload. Any
                // exception in this branch is swallowed, so a missing extra stops the upload
                // silently.
                val result = Uri.parse(data!!.getStringExtra("resultUri"))
                img_upload.setImageURI(result)
                img_upload.visibility = View.VISIBLE
                // onActivityResult already runs on the main thread, so this block runs immediately
                // rather than being queued.
                runOnUiThread {
                    try {
                        val strExtension = Utility.getExtension(result.path)
                        val imageBytes = result.path.toString()
                        getDynamicLink(strExtension, imageBytes)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

            } catch (e: java.lang.Exception) {

            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Starts the same upload as the 9000 branch, but for the cropper library's result.
            // Opening and closing a stream through the content resolver first checks that the Uri
            // can be read. An error result shows the error text, and a cancelled crop does
            // nothing.
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val uri = result.uri
                Log.e("ImageURI", uri.toString())
                try {
                    imageUri = uri
                    img_upload.setImageURI(uri)
                    img_upload.visibility = View.VISIBLE
                    val inputStream = applicationContext.contentResolver.openInputStream(uri)
                    inputStream?.close()


                    runOnUiThread {
                        try {
                            val strExtension = Utility.getExtension(uri.path)
                            val imageBytes = uri.path.toString()
                            getDynamicLink(strExtension, imageBytes)

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                mCommonmethods!!.showToast(error.toString())
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The location picker returns area text plus coordinates under lat and lang, each
                // 0.0 when absent. The text view is set before updateUserLocation runs, because
                // that request reads Address from it.
                isLocationAdded = true
                val area = data.getStringExtra("area")
                val addressId = data.getStringExtra("addressId")
                latitude = data.getDoubleExtra("lat", 0.0)
                longitude = data.getDoubleExtra("lang", 0.0)
                txtLocation.text = area
                updateUserLocation()
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            if (data != null) {
                // The product chooser returns a List<String> under Data. A business account
                // reloads from the server, which rebuilds the chips; a new profile draws chips
                // from the local list. In both cases the comma-joined text, trailing comma
                // included, is shown below.
                isProductsAdded = true
                val it = data.getSerializableExtra("Data")
                arrayListProducts = it as List<String>
                val temp = StringBuilder()
                for (s in arrayListProducts) {
                    temp.append(s).append(",")
                }
                chipGroup!!.visibility = View.VISIBLE
                if (whetherBusinessAccount)
                    fetchUserDetails(0)
                else
                    addProducts(arrayListProducts)

                txtProductsServices.setText(temp)
            }
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            // editTextName is filled from the Name preference at once, and again by
            // fetchUserDetails when the reload returns.
            fetchUserDetails(0)
            val broadcast = Intent("refresh4")
            broadcast.putExtra("indicator", 5)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
            editTextName.setText(mAllsharedPreference.getShared_String("Name"))
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            // No reload happens here. The field is filled only from the UserName preference, so it
            // shows whatever is stored there when the result arrives.
            val broadcast = Intent("refresh4")
            broadcast.putExtra("indicator", 5)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
            editTextUserName.setText(mAllsharedPreference.getShared_String("UserName"))
        } else if (requestCode == 600 && resultCode == RESULT_OK) {
            // The summary field is likewise refilled only from the Summary preference, and setting
            // it also updates isSummeryChanged through the TextWatcher.
            val broadcast = Intent("refresh4")
            broadcast.putExtra("indicator", 5)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
            ediTextSummery.setText(mAllsharedPreference.getShared_String("Summary"))
        } else if (requestCode == PIC_CROP && resultCode == RESULT_OK) {
            //get the returned data
            if (data != null) {
                // Only shows the Uri returned by the system crop. Nothing is uploaded from this
                // branch.
                val extras = data.data
                Log.e("ImageURI", extras.toString())
                img_upload.setImageURI(extras)
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val selectedImage: Uri? = UCrop.getOutput(intent)
            imageView.setImageURI(selectedImage)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(intent)
            mCommonmethods.showToast(cropError!!.message)

        }
    }

    /**
     * Sends the shown address and the current coordinates to updateBusinessLocation, with a single
     * space as Flat_Information. Latitude, Longitude and Area are written to preferences, the
     * values onCreate reads next time, only after the server confirms. Example: coordinates 12.5
     * and 77.25 are stored as the strings "12.5" and "77.25".
     */
    private fun updateUserLocation() {
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        json.addProperty("Flat_Information", " ")
        json.addProperty("Address", txtLocation.text.toString())
        json.addProperty("Latitude", latitude)
        json.addProperty("Longitude", longitude)
        val call =
            RestApiClient.getClient().create(APIService::class.java).updateBusinessLocation(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                ListAllPostsResponse::class.java
                            )
                        val success = userDetals?.getSuccess()
                        if (success!!) {
                            mCommonmethods.showToast("Updated successfully")
                            mAllsharedPreference.setShared_String(
                                "Latitude",
                                latitude.toString()
                            )
                            mAllsharedPreference.setShared_String(
                                "Longitude",
                                longitude.toString()
                            )
                            mAllsharedPreference.setShared_String("Area", txtLocation.text.toString())
                            val broadcast = Intent("refresh4")
                            broadcast.putExtra("indicator", 5)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcast)
                        }
                    } else {
                        val gson = Gson()
                        val validate_login_otp =
                            gson.fromJson(
                                response.errorBody()!!
                                    .charStream(), Validate_Login_OTP::class.java
                            )
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            mCommonmethods.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            mCommonmethods.showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Creates the business profile from the new-profile form: name and user name from the fields,
     * the shown address as both Address and FlatInformation, coordinates, category, products and
     * summary, with WhetherBusinessAccount true. The save handler must confirm category and
     * products first, because businessTypeId and arrayListProducts are lateinit. On success it
     * broadcasts refresh4 and reloads, and the reload then finds a business account and switches
     * to the business layout.
     */
    private fun UpdateProfile() {
        dialog.setTitle("Loading...")
        dialog.setCancelable(false)
        dialog.show()
        val json = UserProfileRequestPojo()
        json.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        json.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        json.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        json.setName(editTextName.getText().toString())
        json.setEmailID("")
        json.setAddress(txtLocation.getText().toString())
        json.setFlatInformation(txtLocation.getText().toString())
        json.setWhetherImageAvailable(false)
        if (json.getWhetherImageAvailable()) {
            json.setImageID(mAllsharedPreference.getShared_String("API_KEY"))
        }
        json.setWhetherBusinessAccount(true)
        json.setLatitude(latitude)
        json.setLongitude(longitude)
        json.setBusinessTypeID(businessTypeId)
        json.setProductServiceArray(arrayListProducts)
        json.setSummary(ediTextSummery.getText().toString())
        json.setuSERNAME(editTextUserName.getText().toString())
        val call =
            RestApiClient.getClient().create(APIService::class.java).getUpdateProfile(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        // The dialog is dismissed on every path. A non-2xx reply shows a generic
                        // toast instead of the session-code handling used in the other methods.
                        dialog.dismiss()
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                Update_Basic_Profile_Information::class.java
                            )
                        val success = userDetals.getSuccess()
                        if (success) {
                            dialog.dismiss()
                            val broadcast = Intent("refresh4")
                            broadcast.putExtra("indicator", 5)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcast)
                            fetchUserDetails(0)
                        } else {
                            dialog.dismiss()
                            // A reply with success false shows the status text from the reply's
                            // extras.
                            mCommonmethods.showToast(userDetals.getExtras().getStatus())
                        }
                    } else {
                        dialog.dismiss()
                        mCommonmethods.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog.dismiss()
                    mCommonmethods.showToast("Check Internet Connection")
                }
            })
        } catch (e: java.lang.Exception) {
            dialog.dismiss()
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Resends the whole profile for an existing business account. Name, gender, age and user name
     * come from the loaded userData, and the rest comes from the screen. It needs userData,
     * businessTypeId and arrayListProducts to be assigned, or the lateinit access throws. On
     * success it reloads, and transport failures show the raw exception message.
     */
    private fun updateBusinessCategory() {
        dialog.setTitle("Loading...")
        dialog.setCancelable(false)
        dialog.show()
        val json = UserProfileRequestPojo()
        json.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        json.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        json.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        json.setName(userData.getName())
        json.setGender(userData.getGender())
        json.setAge(userData.getAge())
        json.setEmailID("")
        json.setAddress(txtLocation.getText().toString())
        json.setFlatInformation(txtLocation.getText().toString())
        json.setWhetherImageAvailable(false)
        if (json.getWhetherImageAvailable()) {
            json.setImageID(mAllsharedPreference.getShared_String("API_KEY"))
        }
        json.setWhetherBusinessAccount(true)
        json.setLatitude(latitude)
        json.setLongitude(longitude)
        json.setBusinessTypeID(businessTypeId)
        json.setProductServiceArray(arrayListProducts)
        json.setSummary(ediTextSummery.getText().toString())
        json.setuSERNAME(userData.getuSERNAME())
        val call =
            RestApiClient.getClient().create(APIService::class.java).getUpdateProfile(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        dialog.dismiss()
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                Update_Basic_Profile_Information::class.java
                            )
                        val success = userDetals.getSuccess()
                        if (success) {
                            dialog.dismiss()
                            fetchUserDetails(0)
                        } else {
                            dialog.dismiss()
                            mCommonmethods.showToast(userDetals.getExtras().getStatus())
                        }
                    } else {
                        dialog.dismiss()
                        mCommonmethods.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog.dismiss()
                    mCommonmethods.showToast(t.message)
                }
            })
        } catch (e: java.lang.Exception) {
            dialog.dismiss()
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Builds and sends the same request as updateBusinessCategory, field for field, with the same
     * preconditions and the same reload on success.
     */
    private fun updateProducts() {
        dialog.setTitle("Loading...")
        dialog.setCancelable(false)
        dialog.show()
        val json = UserProfileRequestPojo()
        json.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        json.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        json.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        json.setName(userData.getName())
        json.setGender(userData.getGender())
        json.setAge(userData.getAge())
        json.setEmailID("")
        json.setAddress(txtLocation.getText().toString())
        json.setFlatInformation(txtLocation.getText().toString())
        json.setWhetherImageAvailable(false)
        if (json.getWhetherImageAvailable()) {
            json.setImageID(mAllsharedPreference.getShared_String("API_KEY"))
        }
        json.setWhetherBusinessAccount(true)
        json.setLatitude(latitude)
        json.setLongitude(longitude)
        json.setBusinessTypeID(businessTypeId)
        json.setProductServiceArray(arrayListProducts)
        json.setSummary(ediTextSummery.getText().toString())
        json.setuSERNAME(userData.getuSERNAME())
        val call =
            RestApiClient.getClient().create(APIService::class.java).getUpdateProfile(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        dialog.dismiss()
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                Update_Basic_Profile_Information::class.java
                            )
                        val success = userDetals.getSuccess()
                        if (success) {
                            dialog.dismiss()
                            fetchUserDetails(0)
                        } else {
                            dialog.dismiss()
                            mCommonmethods.showToast(userDetals.getExtras().getStatus())
                        }
                    } else {
                        dialog.dismiss()
                        mCommonmethods.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog.dismiss()
                    mCommonmethods.showToast(t.message)
                }
            })
        } catch (e: java.lang.Exception) {
            dialog.dismiss()
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Sends the identical full-profile request once more. The location it carries is whatever
     * txtLocation, latitude and longitude hold at call time.
     */
    private fun updateLocation() {
        dialog.setTitle("Loading...")
        dialog.setCancelable(false)
        dialog.show()
        val json = UserProfileRequestPojo()
        json.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        json.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        json.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        json.setName(userData.getName())
        json.setGender(userData.getGender())
        json.setAge(userData.getAge())
        json.setEmailID("")
        json.setAddress(txtLocation.getText().toString())
        json.setFlatInformation(txtLocation.getText().toString())
        json.setWhetherImageAvailable(false)
        if (json.getWhetherImageAvailable()) {
            json.setImageID(mAllsharedPreference.getShared_String("API_KEY"))
        }
        json.setWhetherBusinessAccount(true)
        json.setLatitude(latitude)
        json.setLongitude(longitude)
        json.setBusinessTypeID(businessTypeId)
        json.setProductServiceArray(arrayListProducts)
        json.setSummary(ediTextSummery.getText().toString())
        json.setuSERNAME(userData.getuSERNAME())
        val call =
            RestApiClient.getClient().create(APIService::class.java).getUpdateProfile(json)
        try {
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        dialog.dismiss()
                        val `object` = response.body()
                        val gson = Gson()
                        val userDetals =
                            gson.fromJson(
                                `object`,
                                Update_Basic_Profile_Information::class.java
                            )
                        val success = userDetals.getSuccess()
                        if (success) {
                            dialog.dismiss()
                            fetchUserDetails(0)
                        } else {
                            dialog.dismiss()
                            mCommonmethods.showToast(userDetals.getExtras().getStatus())
                        }
                    } else {
                        dialog.dismiss()
                        mCommonmethods.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    dialog.dismiss()
                    mCommonmethods.showToast(t.message)
                }
            })
        } catch (e: java.lang.Exception) {
            dialog.dismiss()
            mCommonmethods.showToast(e.message)
        }
    }

    /**
     * Adds nothing beyond the default behaviour. Reloads after child screens are handled in
     * onActivityResult.
     */
    override fun onResume() {
        super.onResume()
    }



    /**
     * Default back handling. The back icon, save with an empty summary and a successful updateName
     * all end here, while discardChangesPopUp calls the superclass version directly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
