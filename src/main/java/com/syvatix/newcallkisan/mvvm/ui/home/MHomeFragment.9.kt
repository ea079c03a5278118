package com.syvatix.newcallkisan.mvvm.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, PostAdapter.onClickListener,
        RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener,
        ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Records the share on the server first; the share sheet opens only when the server reports
     * success, so a rejected request shares nothing.
     */
    private fun sharePost(album: ListAllPostData, imageView: ImageView) {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", album.postID)

        val service: APIService? = RestApiClient.getClient()!!.create(APIService::class.java)
        val call: Call<JsonObject?>? = service!!.postShares(params)

        // This catch only sees exceptions thrown while enqueuing. The callbacks run later and are
        // outside it.
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>?, response: Response<JsonObject?>?) {
                    when {
                        response!!.isSuccessful -> {

                            val data: Boolean = Gson().fromJson(response.body(), GetPostDetailsReponse::class.java).success
                            if (data) {

                                shareDynamicLink(album, context, imageView)
                            }
                        }
                        else -> {
                            val gson = Gson()
                            val error: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                            // Code 1 means the session is over: stored preferences are wiped and
                            // the user is sent back to the splash screen. Code 2 shows the
                            // server's message. Any other code is ignored without feedback.
                            when (error.extras.code) {
                                1 -> {

                                    commonMethods!!.showToast("Session Expired")
                                    allsharedpreference!!.clearAllSharedPreferences()
                                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)

                                }
                                2 -> commonMethods!!.showToast(error.extras!!.msg)

                            }

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>?, t: Throwable?) {
                    commonMethods!!.showToast("Check Internet Connection")
                }


            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }

    }

    /**
     * The indicator is passed through unchanged to shareDirectLink once the link is stored.
     */
    private fun updateDynamicLink(dynamicLink: String, indicator: Int) {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("Firebase_Link", dynamicLink)
        // The post comes from currentPostData, but the result is written to
        // entries[currentPosition]. Both must still point at the same post when the response
        // arrives.
        params.addProperty("PostID", currentPostData!!.postID)

        val service: APIService? = RestApiClient.getClient()!!.create(APIService::class.java)
        val call: Call<JsonObject?>? = service!!.updatePostFirebaseUrl(params)

        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>?, response: Response<JsonObject?>?) {
                    when {
                        response!!.isSuccessful -> {

                            val data: Boolean = Gson().fromJson(response.body(), GetPostDetailsReponse::class.java).success
                            if (data) {
                                // Caching the link on the entry lets the copy-link menu action
                                // reuse it instead of generating a new one.
                                entries!![currentPosition].whetherFirebaseLinkGenerated=true
                                entries!![currentPosition].firebaseLink=dynamicLink
                                listAllHomeitemAdapter?.notifyDataSetChanged()
                                shareDirectLink(indicator, dynamicLink)
                            }
                        }
                        else -> {
                            val gson = Gson()
                            val error: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                            when (error.extras.code) {
                                1 -> {

                                    commonMethods!!.showToast("Session Expired")
                                    allsharedpreference!!.clearAllSharedPreferences()
                                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)

                                }
                                2 -> commonMethods!!.showToast(error.extras!!.msg)
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>?, t: Throwable?) {
                    commonMethods!!.showToast("Check Internet Connection")
                }


            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }


    /**
     * The post must have at least one gallery record, because index 0 is read unconditionally.
     * Only that first record supplies the preview.
     */
    fun shareDynamicLink(data: ListAllPostData, context: Context?, imageView: ImageView?) {

        // Preview image: the photo itself, or the video thumbnail when one exists
        var imageUrl = when (data.galleryRecordsInformation[0].mediaType) {
            // mediaType 1 is a photo, and its original image is used.
            1 -> {
                data.galleryRecordsInformation[0].imageInformation.imageOriginal
            }
            // mediaType 2 is a video. It gets a preview only when the server says a thumbnail
            // exists.
            2 -> {
                if (data.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    data.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                } else {
                    null
                }
            }
            else
            -> {
                null
            }

        }

        val socialMetaTagBuilder = DynamicLink.SocialMetaTagParameters.Builder().setTitle(data.title)
                .setDescription("")
        // With no image URL, the social preview carries only the title and an empty description.
        if (imageUrl != null) {
            socialMetaTagBuilder.setImageUrl(Uri.parse(imageUrl))
        }

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://com.syvatix.newcallkisan/?postId=" + data.postID + "?postType=" + data.postType))
                .setDomainUriPrefix("https://app-links.example")// Set parameters
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                        .setMinimumVersion(1)
                        .build())
                .setSocialMetaTagParameters(socialMetaTagBuilder.build())


                .buildShortDynamicLink()
                .addOnSuccessListener { shortDynamicLink ->

                    val url: Uri? = shortDynamicLink.shortLink
                    // For example, title "Fresh tomatoes" gives "Fresh tomatoes " followed by the
                    // short link.
                    var shareMessage = data.title + " " + url
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, url)
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        startActivity(Intent.createChooser(intent, "choose one"))

                    } catch (e: Exception) {
                    }

                }
    }

    private fun savePost(album: ListAllPostData, position: Int) {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", album.postID)

        val service: APIService? = RestApiClient.getClient()!!.create(APIService::class.java)
        // The current saved flag picks the endpoint: a saved post is unsaved, and an unsaved post
        // is saved.
        val call: Call<JsonObject?>? = if (album.whether_Post_Saved) {
            service!!.unSavePost(params)
        } else {
            service!!.savePost(params)
        }

        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>?, response: Response<JsonObject?>?) {
                    when {
                        response!!.isSuccessful -> {

                            val data: Boolean = Gson().fromJson(response.body(), SearchProductsResponse::class.java).success
                            if (data) {
                                // The local flag flips only after the server confirms, so a failed
                                // call leaves the saved state untouched.
                                entries!![position].whether_Post_Saved = !entries!![position].whether_Post_Saved
                                listAllHomeitemAdapter?.notifyDataSetChanged()
                                // This reads album's flag after entries[position] has been
                                // flipped. The count moves by one in whichever direction that flag
                                // shows at this point.
                                if (album.whether_Post_Saved) {

                                    entries!![position].noOfSaves = entries!![position].noOfSaves.toInt().plus(1)
                                } else {
                                    entries!![position].noOfSaves = entries!![position].noOfSaves.toInt().minus(1)
                                }

                            }
                        }

                        else -> {
                            val gson = Gson()
                            val error: ListAllCommentsResponse = gson.fromJson(response.errorBody()!!.charStream(), ListAllCommentsResponse::class.java)
                            // Code 1 navigates away before clearing preferences. The other
                            // handlers clear first.
                            when (error.extras!!.code) {
                                1 -> {
                                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                                    allsharedpreference!!.clearAllSharedPreferences()
                                }
                                2 -> commonMethods!!.showToast(error.extras!!.msg)

                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>?, t: Throwable?) {
                    commonMethods!!.showToast("Check Internet Connection")
                }


            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    /**
     * The archive action removes rows from this list by adapter position.
     */
    private var albumList = mutableListOf<ListAllPostData>()

    /**
     * Report reasons are fetched once. An empty list means they have not been loaded yet.
     */
    private var listAllReports = listOf<ReportData>()

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.delete_post -> {
                AlertDialog.Builder(requireContext())
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton("yes") { dialog, which ->

                            deletePost()


                        }
                        .setNegativeButton("No") { dialog, which ->

                        }.show()
            }

            R.id.copy_ink -> {
                // Reuse a link already generated for this post. Otherwise one is created and then
                // shared with the same indicator, 2.
                if (currentPostData!!.whetherFirebaseLinkGenerated) {
                    val shareLink = currentPostData!!.firebaseLink;
                    shareDirectLink(2,shareLink)
                } else {

                        generateNewLink(currentPostData!!,2)
                    }



            }

            R.id.archive_post -> {
                // The row is removed locally before the server call, so it disappears even if
                // archiving later fails.
                albumList.removeAt(currentPosition)
                listAllHomeitemAdapter!!.notifyItemRemoved(currentPosition)
                // Rows after the removed one shift up a position. Rebinding them keeps their
                // stored positions in step.
                listAllHomeitemAdapter!!.notifyItemRangeChanged(currentPosition, albumList.size)

                archivePost()
            }

            R.id.edit_status -> {
                val intent1 = Intent(requireContext(), EditStatusActivity::class.java)
                val bundle1 = Bundle()
                bundle1.putSerializable("Data", currentPostData)
                // Indicator 1 tells the opened screen it came from edit status. Edit post sends 2.
                bundle1.putSerializable("indicator", 1)
                intent1.putExtras(bundle1)

                startActivity(intent1)
            }

            R.id.report ->{
                // Use the cached reasons when present. Otherwise fetch them first.
                if(listAllReports.size>0){
                    reportPopUp(listAllReports)
                }else{
                    fetchAllReports()
                }
            }

            R.id.follow -> followUnfollowUser()

            R.id.edit_post -> {
                val intent1 = Intent(requireContext(), UpdatePostActivity::class.java)
                val bundle1 = Bundle()
                bundle1.putSerializable("Data", currentPostData)
                bundle1.putSerializable("indicator", 2)
                intent1.putExtras(bundle1)

                startActivity(intent1)
            }

        }
        // Returns false for every item, including the ones handled here.
        return false
    }





}
