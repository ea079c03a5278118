package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Utils.Utility
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePostActivity : AppCompatActivity(), UpdatePostService.VideoUploadServiceCallBack,
    NewGalleryUploadedAdapter.OnClickListener, SelcetAdTpeAdapter.ClickToPost {
    private var album: ListAllPostData? = null
    lateinit var destinationLocation: TextView
    private var mAllsharedPreference: Allsharedpreference? = null
    private var mCommonMethods: CommonMethods? = null
    lateinit var switchCall: Switch
    lateinit var switchComments: Switch
    lateinit var txtUserLocation: TextView
    private var videoUri: Uri? = null
    private var whetherDateSelected = false
    private var userSelectedDate: String = ""
    private val myCalendar: Calendar = Calendar.getInstance()

    /**
     * Loads the saved post and fills the edit form from it. The request carries the stored API
     * key, user id and session id alongside the post id.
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

                            // Round-trips categoryData through JSON so the same fields become a
                            // Fetch_all_Home_Screen_Categories.Datum, the type categoryData holds.
                            categoryData = gson.fromJson(
                                gson.toJson(reponse.extras.postID!!.categoryData),
                                Fetch_all_Home_Screen_Categories.Datum::class.java
                            )
                            categoryAdded = true
                            transactionId = reponse.extras.postID!!.transactionTypeID
                            // The transaction name comes from the album passed in, not from this
                            // response, while the id comes from the response.
                            transactionName = album!!.transactionTypeName

                            // Both switches default to on when the album leaves the flag unset.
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

                            // Glide loads only when the payload says an image exists; otherwise
                            // the view keeps its current image.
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
                            txtUserLocation.text =
                                reponse.extras.postID!!.addressInformation.address

                            whetherTransport = reponse.extras.postID!!.whetherCanTransport
                            if (reponse.extras.postID!!.whetherCanTransport) {
                                layoutTransport.visibility = View.VISIBLE
                            } else {
                                layoutTransport.visibility = View.GONE
                            }

                            // For a transport post, the drop address and date count as already
                            // chosen, because they are filled here from the saved post.
                            if (reponse.extras.postID!!.whetherCanTransport) {
                                dropAddressAdded = true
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

                            val err: ResponseBody? = response.errorBody()
                            val errorResponse =
                                gson.fromJson(err!!.charStream(), Validate_Login_OTP::class.java)
                            // Code 1 ends the session: all stored preferences are cleared and the
                            // app returns to SplashActivity. Code 2 shows the server message. Any
                            // other code is ignored.
                            if (errorResponse.extras.code != null && errorResponse.extras.code == 1) {
                                mCommonMethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            } else if (errorResponse.extras.code != null && errorResponse.extras.code == 2) {
                                mCommonMethods!!.showToast(errorResponse.extras.msg)
                            }

                        }
                    } else {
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




    /**
     * Makes a thumbnail of the chosen video, writes it to a new image file and picks the next
     * request from the result.
     */
    private fun gotoNextApi() {
        var file: File? = null
        try {
            file = createImageFile()
        } catch (ex: IOException) {

        }
        val thumb: Bitmap? =
            ThumbnailUtils.createVideoThumbnail(videoUri!!.getPath()!!, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        val stream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality. With no thumbnail nothing is written, so the
        // stream stays empty.
        thumb?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bitmapdata = stream.toByteArray()


        //write the bytes in file
        val fos = FileOutputStream(file!!.getPath())
        fos.write(bitmapdata)
        fos.close()

        // Only a real thumbnail goes through getDynamicLink; without one the post request is sent
        // directly.
        if (thumb != null) {
            val strExtension = Utility.getExtension(file.absolutePath)
            getDynamicLink(strExtension, file)
        } else {
            getPostRequestDataService()
        }
    }

    private fun updateLabel() {
        // Day, month and four-digit year, each zero-padded. Locale.US keeps the digits ASCII
        // whatever the device locale.
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        txtDate.text = sdf.format(myCalendar.time)
        userSelectedDate = sdf.format(myCalendar.time).toString()
        // Marks the date as chosen, the same flag that loading a transport post sets.
        whetherDateSelected = true
    }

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

                // Calling super skips this class's own back handling, so the screen is left
                // without reopening this dialog.
                super.onBackPressed()
            }
            txtCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Gravity and animation are set after create() and before show(), so they apply when the
        // dialog first appears.
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * Rebuilds the chip group from data. A null list leaves the existing chips untouched.
     */
    fun addProducts(data: List<String>?) {
        if (data != null) {
            // Old chips are cleared first so repeated calls replace the tags instead of appending
            // duplicates.
            if (chipGroup.childCount > 0) {
                chipGroup.removeAllViews()
            }

            for (text: String in data) {
                // Empty strings get no chip.
                if (text.isNotEmpty()) {
                    val chip = Chip(this)
                    chip.closeIcon = resources.getDrawable(R.drawable.ic_cancel)
                    chip.isCloseIconEnabled = true
                    chip.text = text
                    chipGroup.addView(chip)
                    chip.setOnCloseIconClickListener(View.OnClickListener {
                        chipGroup.removeView(chip)
                        // Each removed chip's text is recorded in deleteTags so the removal is
                        // tracked beyond the view.
                        deleteTags.add(chip.text as String)
                    })
                }
            }
        }
    }
}
