package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.BusinessAdpater
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllCategoryPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener{

    var currentPostData:ListAllPostData? = null
    private var currentPosition: Int = 0
    private val listAllPostData : MutableList<ListAllPostData> = ArrayList()
    private val listAllReports : MutableList<ReportData> = ArrayList()

    var searchItemAdapter: ListAllHomeitemAdapter? = null
    var mCommonmethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null




    /**
     * Sends the generated link to the server for currentPostData. currentPosition must still point
     * at that same post in listAllPostData when the response arrives.
     */
    private fun updateDynamicLink(dynamicLink: String, indicator: Int) {
        val obj = JsonObject()
        obj.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        obj.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        obj.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        obj.addProperty("Firebase_Link", dynamicLink)
        obj.addProperty("PostID", currentPostData!!.postID)
        val call = RestApiClient.getClient().create(APIService::class.java).updatePostFirebaseUrl(obj)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val cat = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        if (cat.success) {
                            // Both the list entry and currentPostData are marked, so the next
                            // copy_ink on this post takes the cached link branch and no new link
                            // is generated.
                            listAllPostData[currentPosition].whetherFirebaseLinkGenerated = true
                            listAllPostData[currentPosition].firebaseLink = dynamicLink
                            currentPostData!!.whetherFirebaseLinkGenerated = true
                            currentPostData!!.firebaseLink = dynamicLink
                            searchItemAdapter!!.notifyDataSetChanged()

                            // The share happens only after the server has stored the link. When
                            // success is false, nothing is shared and no message is shown.
                            shareDirectLink(indicator, dynamicLink)
                        }
                    } else {
                        // The error body is read as Validate_Login_OTP. Code 1 ends the session:
                        // preferences are wiped and the app returns to SplashActivity. Code 2
                        // shows the server's message. Any other code is ignored silently.
                        val otpError =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        when {
                            otpError.extras.code == 1 -> {
                                mCommonmethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            otpError.extras.code == 2 -> {
                                mCommonmethods!!.showToast(otpError.extras.msg)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }catch (e:Exception){
            mCommonmethods!!.showToast(e.message)
        }

    }

    /**
     * Opens the owner's detail screen when the stored USERID equals the post's uSERID, and the
     * other-user screen otherwise. Both get the post as "Data" and browse_indicator 1.
     */
    override fun onClick(album: ListAllPostData?) {
        val whetherSameUser:String? = mAllsharedPreference!!.getShared_String("USERID")

        if(whetherSameUser!!.equals(album!!.uSERID)){
            val intent = Intent(this@ListAllPostsActivity, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            val intent = Intent(this@ListAllPostsActivity, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * The user's own profile opens with no extras. Another user's profile receives the
     * UserInformation under "data" and the ID under "UserID", and starts with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    override fun onClickBusiness(album: UserInformation?) {
        val whetherSameUser:String? = mAllsharedPreference!!.getShared_String("USERID")
        if(whetherSameUser!!.equals(album!!.uSERID)){
            val intent = Intent(this@ListAllPostsActivity, UserProfilePageActivity::class.java)
            startActivity(intent)
        }else{
            val intent = Intent(this@ListAllPostsActivity, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data",album)
            bundle.putString("UserID",album.uSERID)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }


    }
    /**
     * Deletes the post held in currentPostData. By the time this runs, the row has already been
     * removed from listAllPostData.
     */
    private fun deletePost(){
        val obj = JsonObject()
        obj.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        obj.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        obj.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        obj.addProperty("PostID",currentPostData!!.postID)

        val call = RestApiClient.getClient().create(APIService::class.java).deletePost(obj)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val cat = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        // Unlike updateDynamicLink, this touches no local state on success, since
                        // the row was removed before the call.
                        if (cat.success) {
                            // Tell the listening screens to reload their posts
                            val intent = Intent("refresh4")
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                        }
                    } else {
                        val otpError =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        when {
                            otpError.extras.code == 1 -> {
                                mCommonmethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            otpError.extras.code == 2 -> {
                                mCommonmethods!!.showToast(otpError.extras.msg)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }catch (e:Exception){
            mCommonmethods!!.showToast(e.message)
        }

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item!!.itemId){
            R.id.copy_ink -> {
                // Reuses the stored link when one exists. Otherwise generateNewLink is called with
                // the same indicator, 2, which updateDynamicLink later passes on to
                // shareDirectLink.
                if (currentPostData!!.whetherFirebaseLinkGenerated) {
                    shareDirectLink(2,currentPostData!!.firebaseLink)

                } else {
                    generateNewLink(currentPostData!!,2)

                }
            }
            R.id.edit_status -> {
                val myIntent = Intent(applicationContext, EditStatusActivity::class.java)
                val b = Bundle()
                b.putSerializable("Data", currentPostData)
                // Both edit screens get the same post under "Data" and are told apart only by this
                // indicator: 1 here, 2 for edit_post.
                b.putSerializable("indicator",1)
                myIntent.putExtras(b)
                startActivity(myIntent)
            }
            R.id.edit_post -> {
                val myIntent = Intent(applicationContext, UpdatePostActivity::class.java)
                val b = Bundle()
                b.putSerializable("Data", currentPostData)
                b.putSerializable("indicator",2)
                myIntent.putExtras(b)
                startActivity(myIntent)
            }
            // The row is removed locally before the request is sent. archivePost() still works
            // because it reads the post ID from currentPostData, which is a separate reference
            // from the list entry. currentPosition must be a valid index here, or removeAt throws.
            R.id.archive_post -> {
                listAllPostData.removeAt(currentPosition);
                searchItemAdapter!!.notifyItemRemoved(currentPosition)
                // Rebinds the rows after the removed one so their positions shift down. For
                // example, with 5 posts and index 2 removed, 4 remain and rows from index 2 onward
                // are rebound.
                searchItemAdapter!!.notifyItemRangeChanged(currentPosition, listAllPostData.size)
                archivePost()
            }
            R.id.follow ->{
                followUnfollowUser()
            }
            R.id.delete_post ->{
                // The list only changes after "yes". "No" leaves the list and the server
                // untouched.
                AlertDialog.Builder(this@ListAllPostsActivity)
                    .setMessage("Are you sure you want to delete?")
                    .setPositiveButton("yes") { _, _ ->
                        listAllPostData.removeAt(currentPosition);
                        searchItemAdapter!!.notifyItemRemoved(currentPosition)
                        searchItemAdapter!!.notifyItemRangeChanged(currentPosition, listAllPostData.size)
                        deletePost()
                    }
                    .setNegativeButton("No") { _, _ -> }.show()
            }
            R.id.report ->{
                // Report reasons are fetched once and kept in listAllReports. Later taps open the
                // popup from that cache.
                if(listAllReports.size>0){
                    reportPopUp(listAllReports)
                }else{
                    fetchAllReports()
                }

            }
        }
        // Returning false reports the click as not consumed, for every item including the handled
        // ones.
        return false
    }



    /**
     * Archives the post held in currentPostData. The list row was removed before this call, and a
     * failed request does not put it back.
     */
    private fun archivePost(){
        val obj = JsonObject()
        obj.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        obj.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        obj.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        obj.addProperty("PostID",currentPostData!!.postID)

        val call = RestApiClient.getClient().create(APIService::class.java).archivePost(obj)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val cat = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        if (cat.success) {
                            // Tell the listening screens to reload their posts
                            val intent = Intent("refresh4")
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                        }
                    } else {
                        val otpError =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        when {
                            otpError.extras.code == 1 -> {
                                mCommonmethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            otpError.extras.code == 2 -> {
                                mCommonmethods!!.showToast(otpError.extras.msg)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }catch (e:Exception){
            mCommonmethods!!.showToast(e.message)
        }

    }

}
