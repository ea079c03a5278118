/*
 * Shows the details of one of the user's status posts and lets the user act on it. The post that
 * arrives under the "Data" extra supplies the post ID, which is sent to the server along with the
 * stored API key, user ID and session ID; the reply fills the views and is kept in backendData.
 * The menu icon builds its popup from the fetched post's status, and each menu item calls the
 * republish, archive or delete endpoint, copies the public link, or opens the edit screen. Every
 * network call sends the same credential fields, and when the error code is 1 it clears the stored
 * preferences and moves to the splash screen. backendData is set only after the details call
 * succeeds, so the menu, logo and edit handlers rely on that call having finished first.
 */
package com.syvatix.newcallkisan.Activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Utils.Utility

import de.hdodenhof.circleimageview.CircleImageView

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback

/**
 * Implements PopupMenu.OnMenuItemClickListener so the popup built in onCreate can pass this
 * activity as its click handler.
 */
class UserStatusDetailsActivity : AppCompatActivity(), PopupMenu.OnMenuItemClickListener {
    /**
     * The post as received from the launching intent; its postID and postPublicLink drive the
     * fetch, the three post actions and copy-link, even after backendData is filled.
     */
    private var album: ListAllPostData? = null
    lateinit var allsharedpreference: Allsharedpreference
    lateinit var commonMethods: CommonMethods
    /**
     * Full post details from the server; null until fetchUserPostDetails gets a successful reply.
     */
    var backendData: ListAllPostData? = null
    lateinit var txtTags: TextView
    lateinit var txtDescription: TextView
    lateinit var imageViewPlay: ImageView
    lateinit var txtLikes: TextView
    lateinit var txtSaves: TextView
    lateinit var txtShares: TextView
    lateinit var txtComments: TextView
    /**
     * Container for the post content; it is hidden while the details load and shown again on
     * success.
     */
    lateinit var layoutTotal: LinearLayout
    lateinit var txtLocation: TextView
    lateinit var txtCount: TextView
    lateinit var txtSummery: TextView
    lateinit var imageViewProfile: CircleImageView
    lateinit var imageViewBack: ImageView
    lateinit var txtName: TextView
    lateinit var txtDate: TextView
    lateinit var imageViewLogo: ImageView
    lateinit var imageViewMenu: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_status_details)
        allsharedpreference = Allsharedpreference(applicationContext)
        commonMethods = CommonMethods(this)
        layoutTotal = findViewById(R.id.layoutTotal)
        txtTags = findViewById(R.id.txtTags)
        imageViewPlay = findViewById(R.id.imageViewPlay)
        imageViewProfile = findViewById(R.id.imageViewProfile)
        txtName = findViewById(R.id.txtNameNav)
        txtSummery = findViewById(R.id.txtSummery)
        txtDate = findViewById(R.id.txtDate)
        imageViewLogo = findViewById(R.id.imageViewLogo)
        txtDescription = findViewById(R.id.txtDescription)
        txtLocation = findViewById(com.callkisan.android.R.id.txtLocation)
        txtCount = findViewById(R.id.txtCount)

        imageViewMenu = findViewById(R.id.imageViewMenu)
        txtLikes = findViewById(R.id.txtLikes)
        txtSaves= findViewById(R.id.txtSaves)
        txtShares = findViewById(R.id.txtShares)
        txtComments = findViewById(R.id.txtComments)
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack)
        imageViewBack.setOnClickListener {
            onBackPressed()
        }
        //Data receiving
        val extras = intent.extras
        if (extras != null) {
            // The launching intent is expected to carry a ListAllPostData under "Data"; if the
            // bundle exists without that key, album!! on the next line throws.
            val PostID = extras["Data"] as ListAllPostData?
            album = PostID
            fetchUserPostDetails(album!!.postID)
        }
        imageViewMenu.setOnClickListener {
            val popup = PopupMenu(this, imageViewMenu)
            //inflating menu from xml resource
            val inflater = popup.menuInflater
            // Picks the menu from the fetched status: 4 gives the republish menu, 1 and 2 give
            // status_menu, and any other value shows an empty popup. backendData!! throws if the
            // icon is tapped before the details have arrived.
            if (backendData!!.postStatus != null && backendData!!.postStatus == 4) {
                inflater.inflate(R.menu.menu_republish_status, popup.menu)

            } else if (backendData!!.postStatus != null && backendData!!.postStatus == 2) {
                inflater.inflate(R.menu.status_menu, popup.menu)
            } else if (backendData!!.postStatus != null && backendData!!.postStatus == 1) {
                inflater.inflate(R.menu.status_menu, popup.menu)
            }

            // Routes the chosen item to onMenuItemClick below.
            popup.setOnMenuItemClickListener(this)
            popup.show()
        }
        imageViewLogo.setOnClickListener {
            val intent = Intent(applicationContext, ViewGalleryActivity::class.java)
            val bundle = Bundle()
            // Hands the whole gallery list to ViewGalleryActivity under "GalleryData"; the cast is
            // needed because putSerializable takes a Serializable.
            bundle.putSerializable("GalleryData", backendData!!.galleryRecordsInformation as Serializable)
            intent.putExtras(bundle)
            startActivity(intent)

        }

    }

    /**
     * Fetches the full post for postID, binds every view from the reply and stores it in
     * backendData for the menu and click handlers.
     */
    private fun fetchUserPostDetails(postID: String) {
        // Hides the content so partly bound views are not shown while the request is in flight.
        layoutTotal.visibility = View.GONE
        val jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        jsonObj.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        jsonObj.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        jsonObj.addProperty("PostID", postID)
        // Retrofit's enqueue runs the request in the background and, on Android, delivers
        // onResponse and onFailure on the main thread, so the views can be touched directly in the
        // callback.
        val call = RestApiClient.getClient().create(APIService::class.java)
                .fetchUserPostDetails(jsonObj)
        // This try only covers exceptions thrown while enqueuing; anything thrown inside the
        // callbacks is not caught here.
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: retrofit2.Response<JsonObject?>) {
                    if (response.isSuccessful) {
                        val mJsonObject = response.body()
                        val gson = Gson()
                        val profilePostListResponse = gson.fromJson(mJsonObject, GetPostDetailsReponse::class.java)
                        // The server reports its own success flag inside a 2xx body, so a
                        // successful HTTP response can still carry an error.
                        if (profilePostListResponse.success) {
                            layoutTotal.visibility = View.VISIBLE
                            imageViewMenu.visibility = View.VISIBLE
                            // The post object is read from the reply's extras.postID field.
                            backendData = profilePostListResponse.extras.postID
                            txtDescription.text = backendData!!.title
                            // Joins the tags with a leading space each, so ["rice", "wheat"]
                            // becomes " rice wheat"; an empty list leaves txtTags as it was.
                            if (backendData!!.tags.size > 0) {
                                var tags: String = ""
                                for (s in backendData!!.tags) {
                                    tags = tags + " " + s
                                }
                                txtTags.text = tags
                            }
                            //Distance Calculation
                            val latLng1 = LatLng(allsharedpreference.getShared_String("Latitude")!!.toDouble(),
                                    allsharedpreference.getShared_String("Longitude")!!.toDouble())
                            val latLng2 = LatLng(backendData!!.addressInformation.location!!.latitude!!, backendData!!.addressInformation.location!!.longitude!!)
                            Utility.CalculationByDistance(latLng1, latLng2)

                            // The counter always starts at the first gallery item, e.g. three
                            // items give "1/3".
                            txtCount.text = "1/" + backendData!!.galleryRecordsInformation.size

                            txtLocation.text = backendData!!.addressInformation.address
                            txtName.text = backendData!!.userInformation.name
                            // The summary row is shown only when the text is non-empty; otherwise
                            // it is collapsed.
                            if (backendData!!.userInformation.summary.length > 0) {
                                txtSummery.text = backendData!!.userInformation.summary
                                txtSummery.visibility = View.VISIBLE
                            } else {
                                txtSummery.visibility = View.GONE
                            }
                            // Prefixes the formatted creation time with "Status  " as shown on
                            // screen.
                            txtDate.text = "Status  " + Utility.getHrsFormatfromDate(backendData!!.createdAt)
                            //(Setting all Images )
                            if (backendData!!.userInformation.whetherImageAvailable) {
                                // The profile picture is loaded only when the post says an image
                                // exists; otherwise the layout's default image stays.
                                Glide.with(applicationContext).load(backendData!!.userInformation.imageInformation.image250).into(imageViewProfile)
                            }
                            //Setting video Images
                            if (backendData!!.galleryRecordsInformation.size > 0) {
                                // The first gallery item sets the preview. mediaType 2 shows the
                                // play icon and loads the video thumbnail if one exists; mediaType
                                // 1 hides the play icon and loads the photo; any other type leaves
                                // both views as they are.
                                if (backendData!!.galleryRecordsInformation.get(0).mediaType != null && backendData!!.galleryRecordsInformation.get(0).mediaType == 2) {
                                    imageViewPlay.visibility = View.VISIBLE
                                    if (backendData!!.galleryRecordsInformation.get(0).videoInformation.whetherThumbnailImageAvailable) {
                                        Glide.with(applicationContext).load(backendData!!.galleryRecordsInformation.get(0).videoInformation.imageInformation.image250).into(imageViewLogo)
                                    }
                                } else if (backendData!!.galleryRecordsInformation.get(0).mediaType != null && backendData!!.galleryRecordsInformation.get(0).mediaType == 1) {
                                    imageViewPlay.visibility = View.GONE
                                    Glide.with(applicationContext).load(backendData!!.galleryRecordsInformation.get(0).imageInformation.image250).into(imageViewLogo)
                                }
                            }
                            // The four counters are shown as plain numbers.
                            txtComments.text = backendData!!.noOfComments.toString()
                            txtSaves.text = backendData!!.noOfSaves.toString()
                            txtShares.text = backendData!!.noOfShares.toString()
                            txtLikes.text = backendData!!.noOfLikes.toString()
                        } else {
                            // On a reported failure, the same body is parsed again as
                            // Validate_Login_OTP to read the error code. Code 1 ends the session,
                            // code 2 shows the server's message, and any other code shows nothing.
                            val error = gson.fromJson(mJsonObject, Validate_Login_OTP::class.java)
                            if (error.extras.code == 1) {
                                commonMethods!!.showToast("Session Expired")
                                allsharedpreference!!.clearAllSharedPreferences()
                                commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            } else if (error.extras.code == 2) {
                                commonMethods!!.showToast(error.extras.msg)
                            }
                        }
                    } else {
                        // Unlike the three post actions, a non-2xx reply here only shows a generic
                        // message, and the error body is not parsed.
                        commonMethods!!.showToast("Something went wrong")
                    }
                }

                // Covers transport failures such as no connection, showing the throwable's
                // message.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    commonMethods!!.showToast(t.message)
                }
            })
        } catch (ex: Exception) {
            commonMethods!!.showToast(ex.message)
        }
    }

    /**
     * Asks the server to make the archived post active again, then shows a toast and leaves the
     * screen on success.
     */
    private fun rePublishPost() {
        val jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        jsonObj.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        jsonObj.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        // Uses the post ID from the intent's post, so it works even if backendData is still null.
        jsonObj.addProperty("PostID", album!!.postID)
        val call = RestApiClient.getClient().create(APIService::class.java)
                .makeArchivedPostActive(jsonObj)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: retrofit2.Response<JsonObject?>) {
                    if (response.isSuccessful) {
                        val mJsonObject = response.body()
                        val gson = Gson()
                        val profilePostListResponse = gson.fromJson(mJsonObject, GetPostDetailsReponse::class.java)
                        // If the success flag is false, nothing is shown and the screen stays
                        // open.
                        if (profilePostListResponse.success) {
                            commonMethods.showToast("Republished  successfully")
                            onBackPressed()
                        }

                    } else {
                        val gson = Gson()
                        // Error replies are read from errorBody's character stream; errorBody()!!
                        // assumes the server sent one with the failing status.
                        val error = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (error.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                           
                        } else if (error.extras.code == 2) {
                            commonMethods!!.showToast(error.extras.msg)
                            
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    commonMethods!!.showToast(t.message)
                }
            })
        } catch (ex: Exception) {
            commonMethods!!.showToast(ex.message)
        }
    }

    /**
     * Archives the post for album's ID; on success it shows a toast and returns to the previous
     * screen.
     */
    private fun archivePost() {
        val jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        jsonObj.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        jsonObj.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        jsonObj.addProperty("PostID", album!!.postID)
        val call = RestApiClient.getClient().create(APIService::class.java)
                .archivePost(jsonObj)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: retrofit2.Response<JsonObject?>) {
                    if (response.isSuccessful) {
                        val mJsonObject = response.body()
                        val gson = Gson()
                        // The reply is parsed as GetPostDetailsReponse only to read its success
                        // flag.
                        val profilePostListResponse = gson.fromJson(mJsonObject, GetPostDetailsReponse::class.java)
                        if (profilePostListResponse.success) {
                            commonMethods!!.showToast("Archived  successfully")
                            onBackPressed()
                        }
                    } else {
                        val gson = Gson()
                        // Same session-expired and message handling as in rePublishPost.
                        val error = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (error.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (error.extras.code == 2) {
                            commonMethods!!.showToast(error.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    commonMethods!!.showToast(t.message)
                }
            })
        } catch (ex: Exception) {
            commonMethods!!.showToast(ex.message)
        }
    }

    /**
     * Deletes the post for album's ID and returns to the previous screen on success, with no
     * toast.
     */
    private fun deletePost() {
        val jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"))
        jsonObj.addProperty("USERID", allsharedpreference.getShared_String("USERID"))
        jsonObj.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"))
        jsonObj.addProperty("PostID", album!!.postID)
        val call = RestApiClient.getClient().create(APIService::class.java)
                .deletePost(jsonObj)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: retrofit2.Response<JsonObject?>) {
                    if (response.isSuccessful) {
                        val mJsonObject = response.body()
                        val gson = Gson()
                        val profilePostListResponse = gson.fromJson(mJsonObject, GetPostDetailsReponse::class.java)
                        if (profilePostListResponse.success) {
                            onBackPressed()
                        }
                    } else {
                        val gson = Gson()
                        // Error codes 1 and 2 are handled as in the other actions; other codes
                        // give no feedback.
                        val error = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (error.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (error.extras.code == 2) {
                            commonMethods!!.showToast(error.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    commonMethods!!.showToast(t.message)
                }
            })
        } catch (ex: Exception) {
            commonMethods!!.showToast(ex.message)
        }
    }

    /**
     * Dispatches popup items to their actions and always returns true, marking every click as
     * handled, including IDs that match no branch.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.getItemId()) {
            R.id.republish -> {
                rePublishPost()
            }
            // Puts the post's public link from the intent's post on the clipboard with
            // ClipboardManager.setText.
            R.id.copy_ink -> {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(album!!.postPublicLink)
                commonMethods!!.showToast("Copied to clipboard")
            }
            // Only menus that contain the archive item reach this branch; the items each menu
            // holds are defined in the menu resources.
            R.id.archive -> {
                archivePost()
            }
            R.id.delete -> {
                deletePost()
            }
            // Opens the edit screen with the fetched post under "Data" and 1 under "indicator";
            // backendData is null if the details call has not succeeded.
            R.id.edit -> {
                val intent = Intent(this, EditStatusActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", backendData)
                bundle.putSerializable("indicator", 1)
                intent.putExtras(bundle)
                startActivity(intent)

            }
        }
        return true
    }
}
