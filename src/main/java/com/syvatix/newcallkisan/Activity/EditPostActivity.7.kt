package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewGalleryUploadedAdapter
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Pojo.AdditionalInformation
import com.syvatix.newcallkisan.Pojo.CreatePostResponse
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.UploadAPiClient
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.Utils.Utility
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for creating or editing a post; it also receives ad-type picks, gallery clicks and video
 * upload service callbacks.
 */
class EditPostActivity : AppCompatActivity(), SelcetAdTpeAdapter.ClickToPost, NewGalleryUploadedAdapter.OnClickListener,
        Upload_Service.VideoUploadServiceCallBack {

    private var userSelectedDate=""
    private var transactionId: String? = null
    var mCommonMethods: CommonMethods? = null

    var mAllsharedPreference: Allsharedpreference? = null
    var progressDialog: ProgressDialog? = null
    private var dialogBuiilder: Dialog? = null
    /**
     * Selects the request in createPost: 1 creates a new post, 2 updates the post held in album.
     */
    var indicator: Int = 0
    var uploadedMedia: MutableList<GalleryArrayRequestPojo> = ArrayList()
    private var videoUri: Uri?= null
    private var serviceCallBack: Upload_Service.VideoUploadServiceCallBack?=null
    private var isTagsAdded: Boolean=false
    private var placeId: String? = null
    lateinit var chipGroup: ChipGroup
    var categoryID: String?=null
    var thumbNailaImageID: String?=null
    var isVideoUploaded: Boolean=false
    private var dropPlaceId: String?=null
    var colorPosition: Int=0
    private var WhetherTransport: Boolean=false
    var fontPosition: Int=0
    private var album: ListAllPostData? = null

    companion object

    /**
     * Builds the full post request and hands it to Upload_Service instead of calling the API here,
     * so media upload continues after this screen finishes.
     */
    private fun getPostRequestDataService() {
        val create_postpojo_request = Create_PostpojoRequest()
        create_postpojo_request.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        create_postpojo_request.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        create_postpojo_request.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        create_postpojo_request.placeID = placeId
        create_postpojo_request.categoryID = categoryID
        create_postpojo_request.transactionTypeID = transactionId
        // Blank quantity is sent as an empty string, but blank price is sent as "0"; for example
        // an empty price box gives price "0".
        if (editTextQuantity!!.text.toString().isNotEmpty()) {
            create_postpojo_request.quantity = editTextQuantity!!.text.toString()
        } else {
            create_postpojo_request.quantity = ""
        }
        if (editTextPrice!!.text.toString().isNotEmpty()){
            create_postpojo_request.price = editTextPrice!!.text.toString()
        }else{
            create_postpojo_request.price = "0"
        }
        val mTagList = ArrayList<String>()
        // Chips are read only after tags were added; otherwise an empty list is sent rather than
        // null.
        if (isTagsAdded) {
            val chiparray = ArrayList<String>()
            for (i in 0 until chipGroup!!.childCount) {
                chiparray.add((chipGroup!!.getChildAt(i) as Chip).text.toString())
            }
            create_postpojo_request.tags = chiparray
        }
        else {
            create_postpojo_request.tags = mTagList
        }
        create_postpojo_request.name = editTextTitle.text.toString()
        create_postpojo_request.isVideoUploaded = isVideoUploaded
        if (isVideoUploaded) {
            // videoUri must be set whenever isVideoUploaded is true, or the !! throws.
            create_postpojo_request.videoUrl = videoUri!!.path
            create_postpojo_request.thumbnailImageId = thumbNailaImageID

        }

        // The uploaded video travels as videoUrl, so its gallery entry (media type 2) is dropped
        if (isVideoUploaded) {
            // Only the first media-type-2 entry is removed. The break right after remove also
            // stops the loop from stepping over a list it has just changed.
            for ((i, element) in uploadedMedia.withIndex()) {
                if (uploadedMedia[i].mediType == 2) {
                    uploadedMedia.remove(element)
                    break
                }
            }
        }
        // A post without media is a text status that carries its font and colour
        if (!uploadedMedia.isEmpty() || isVideoUploaded) {
            create_postpojo_request.title = editTextTitle.text.toString()
        }
        else {
            val addInfo = AdditionalInformation()
            addInfo.colorPosition = colorPosition
            addInfo.fontPosition = fontPosition
            create_postpojo_request.title = editTextStatus.text.trim().toString()
            create_postpojo_request.addInfo = addInfo
        }
        create_postpojo_request.uploadedMedia = uploadedMedia
        // Drop place and transport date are sent only for transport posts.
        if (this@EditPostActivity.WhetherTransport) {
            create_postpojo_request.drop_PlaceID = dropPlaceId
            create_postpojo_request.transportationDate = userSelectedDate
        }
        // Only this instance's class is used below; startService has Android create its own
        // service instance.
        val service = Upload_Service(serviceCallBack, applicationContext)
        // While an upload service is already running, no second post is queued and the user is
        // only told to wait.
        if (!Utility.isMyServiceRunning(applicationContext, service.javaClass)) {
            val i = Intent(applicationContext, service.javaClass)
            i.action = "startservice"
            i.putExtra("Data", create_postpojo_request)
            startService(i)
            // Tells listeners to refresh with indicator 1 before this screen leaves.
            val refresh = Intent("refresh")
            refresh.putExtra("indicator", 1)
            LocalBroadcastManager.getInstance(this).sendBroadcast(refresh)
            // The move to HomeNavigation and finish happen 1000 ms later, after startService and
            // the refresh broadcast.
            Handler().postDelayed({ mCommonMethods!!.movetoactivtywithfinish(HomeNavigation::class.java) },1000)
        }
        else {
            Toast.makeText(applicationContext, "Please wait your post is already in uploading progress", Toast.LENGTH_LONG).show()
        }

    }


    /**
     * Uploads a JPEG as the multipart part "image" named image.jpg, then builds the post with the
     * returned image ID.
     */
    private fun imageUpload(inputData: ByteArray) {
        progressDialog!!.setTitle("Please Wait...")
        // The progress dialog cannot be cancelled, so it stays until a response or failure
        // dismisses it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val reqFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), inputData)
        val body = MultipartBody.Part.createFormData("image", "image.jpg", reqFile)
        val apiService = UploadAPiClient.getClient().create(APIService::class.java)
        val call = apiService.uploadImage(body)
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<com.google.gson.JsonObject>) {
                    if (response.isSuccessful) {
                        val jsonObject = response.body()
                        val gson = Gson()
                        progressDialog!!.dismiss()
                        val user = gson.fromJson(jsonObject, UserImageDataPojo::class.java)
                        // The thumbnail ID must be stored before getPostRequestDataService runs,
                        // because that method reads it into the request.
                        thumbNailaImageID = user.extras.imageID
                        getPostRequestDataService()
                    }
                    else {
                        progressDialog!!.dismiss()
                        val gson = Gson()
                        val validateLoginOTP: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        // Error code 1 clears all stored preferences and restarts at
                        // SplashActivity; code 2 shows the server message; any other code shows
                        // nothing.
                        if (validateLoginOTP.extras.code == 1) {
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        }
                        else if (validateLoginOTP.extras.code == 2) {
                            mCommonMethods!!.showToast(validateLoginOTP.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    progressDialog!!.dismiss()
                    mCommonMethods!!.showToast(t.message)
                }
            })
        }
        catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sends the post straight to the create or update endpoint. Unlike getPostRequestDataService,
     * it sends quantity and price as typed, and it always sends every chip.
     */
    private fun createPost() {
        val create_postpojo_request = Create_PostpojoRequest()
        create_postpojo_request.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        create_postpojo_request.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        create_postpojo_request.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        create_postpojo_request.placeID = placeId
        create_postpojo_request.transactionTypeID = transactionId
        create_postpojo_request.title = editTextTitle!!.text.toString()
        create_postpojo_request.quantity = editTextQuantity!!.text.toString()
        create_postpojo_request.price = editTextPrice!!.text.toString()
        val chiparray = ArrayList<String>()
        for (i in 0 until chipGroup!!.childCount) {
            chiparray.add((chipGroup!!.getChildAt(i) as Chip).text.toString())
        }
        create_postpojo_request.tags = chiparray
        val array = JsonArray()
        if (this@EditPostActivity.WhetherTransport) {
            create_postpojo_request.drop_PlaceID = dropPlaceId
        }
        if (indicator == 1) {
        } else if (indicator == 2) {
            // An update needs the existing post ID, so album must be loaded when indicator is 2.
            create_postpojo_request.postId = album!!.postID
        }

        val apiService = RestApiClient.getClient().create(APIService::class.java)
        var call: Call<JsonObject>? = null
        if (indicator == 1) {
            call = apiService.getCreate_Post(Gson().toJsonTree(create_postpojo_request).asJsonObject)
        } else if (indicator == 2) {
            call = apiService.updatePost(Gson().toJsonTree(create_postpojo_request).asJsonObject)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        val gson = Gson()
                        if (indicator == 1) {
                            mCommonMethods!!.movetoactivtywithfinish(HomeNavigation::class.java)
                        } else if (indicator == 2) {
                            // An edit returns RESULT_OK to the caller and finishes; a create goes
                            // to HomeNavigation instead.
                            val returnIntent = Intent()
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                    } else {
                        val gson = Gson()
                        val validateLoginOTP: CreatePostResponse = gson.fromJson(response.errorBody()!!.charStream(), CreatePostResponse::class.java)
                        if (validateLoginOTP.extras.code == 1) {
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (validateLoginOTP.extras.code == 2) {
                            mCommonMethods!!.showToast(validateLoginOTP.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonMethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            mCommonMethods!!.showToast(e.message)
        }

    }

    private fun showTransactionPopup() {
        dialogBuiilder = Dialog(this)
        dialogBuiilder!!.setContentView(R.layout.pop_uplayout)
        // Back press and outside taps do not close this dialog. The dismiss icon is the only exit
        // set up here, and it always leaves transactionId as "1".
        dialogBuiilder!!.setCancelable(false)
        val dismiss = dialogBuiilder!!.findViewById<View>(R.id.dismiss) as ImageView
        val sell = dialogBuiilder!!.findViewById<View>(R.id.seller) as RelativeLayout
        val bUYERS = dialogBuiilder!!.findViewById<View>(R.id.buyers) as RelativeLayout
        val recyclerView = dialogBuiilder!!.findViewById<View>(R.id.recyclerView) as RecyclerView
        // categoryData must already be loaded, and picks come back through this activity's
        // ClickToPost.
        val selcetAdTpeAdapter = SelcetAdTpeAdapter(applicationContext, categoryData!!, this)
        val layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = selcetAdTpeAdapter
        dismiss.setOnClickListener {
            transactionId = "1"
            dialogBuiilder!!.dismiss()
        }
        dialogBuiilder!!.show()
    }

}
