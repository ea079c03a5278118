package com.syvatix.newcallkisan.mvvm.ui.home

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, PostAdapter.onClickListener, RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * This list backs the home adapter; delete, archive and follow changes are made here and then
     * reported to the adapter.
     */
    private val albumList: MutableList<ListAllPostData?> = ArrayList()
    private var listAllHomeitemAdapter: ListAllHomeitemAdapter? = null
    private var listAllReports: MutableList<ReportData> = ArrayList()
    var currentPostData: ListAllPostData? = null
    /**
     * Must be a valid index into albumList when a delete or archive is confirmed, since removeAt
     * uses it directly.
     */
    private var currentPosition = 0
    var allsharedpreference: Allsharedpreference? = null
    var commonMethods: CommonMethods? = null

    private fun deletePost() {
        val jsonObject = JsonObject()
        // Every request sends the stored API key, user id and session id read from shared
        // preferences.
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        // currentPostData must already point at the chosen post; delete, archive, share and follow
        // all read it without checking for null.
        jsonObject.addProperty("PostID", currentPostData!!.getPostID())
        // A new service is created for each request.
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val myCall = apiService.deletePost(jsonObject)
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, GetPostDetailsReponse::class.java)
                        if (pojo.getSuccess()) {
                            // The refresh4 broadcast with indicator 4 is sent only when the server
                            // reports success, so receivers refresh only after the change is
                            // confirmed.
                            val intent = Intent("refresh4")

                            // You can also include some extra data.
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                    } else {
                        val gson = Gson()
                        // The error body is read as Validate_Login_OTP only to get its code and
                        // message.
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        // Failed responses carry a code in the error body. Code 1 clears all
                        // stored preferences and returns to SplashActivity; code 2 shows the
                        // server message; any other code, or none, shows nothing.
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            // This catch covers only exceptions thrown while enqueueing; the callbacks run later,
            // outside this try.
            commonMethods!!.showToast(e.message)
        }
    }

    private fun archivePost() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", currentPostData!!.getPostID())
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val myCall = apiService.archivePost(jsonObject)
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, GetPostDetailsReponse::class.java)
                        if (pojo.getSuccess()) {
                            val intent = Intent("refresh4")

                            // You can also include some extra data.
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemsList = resources.getStringArray(R.array.my_post_post_detail)
        val builder: AlertDialog.Builder
        when (item.getItemId()) {
            // Items 1, 3, 5 and 7 all share the current post by its owner id and post id.
            R.id.menuItem_1 -> commonMethods!!.sharePost(
                requireContext(),
                currentPostData!!.USERID,
                currentPostData!!.getPostID()
            )
            // Item 2 offers delete, items 4 and 8 open the report list, and item 6 asks before
            // archiving.
            R.id.menuItem_2 -> {
                builder = AlertDialog.Builder(requireActivity())
                // The title is empty so the dialog shows only the item list.
                builder.setTitle("")
                builder.setItems(itemsList) { dialog, item ->
                    if (item == 0) {
                        dialog.dismiss()
                    } else if (item == 1) {
                        AlertDialog.Builder(requireContext())
                            .setTitle(resources.getString(R.string.delete_post_title))
                            .setMessage(resources.getString(R.string.delete_post))
                            .setPositiveButton(
                                R.string.confirm
                            ) { dialog, i ->
                                albumList.removeAt(currentPosition)
                                listAllHomeitemAdapter!!.notifyItemRemoved(currentPosition)
                                // Rows from the removed position to the end are rebound so they
                                // pick up their shifted positions.
                                listAllHomeitemAdapter!!.notifyItemRangeChanged(
                                    currentPosition,
                                    albumList.size
                                )
                                // The request uses currentPostData, not the list position, so
                                // removing the row first does not change which post is deleted.
                                deletePost()
                            }
                            .setNegativeButton(R.string.cancel) { dialog, i -> }
                            .setIcon(R.drawable.ic_error_black_24dp)
                            .show()
                    }
                }
                builder.show()
            }

            R.id.menuItem_3 -> commonMethods!!.sharePost(
                requireContext(),
                currentPostData!!.USERID,
                currentPostData!!.getPostID()
            )

            R.id.menuItem_4 -> {
                builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("")
                builder.setItems(itemsList) { dialog, item ->
                    if (item == 0) {
                        dialog.dismiss()
                    } else if (item == 1) {
                        // The report list is replaced before fetching because the response is
                        // appended with addAll; reusing the old list would repeat every report on
                        // each open.
                        listAllReports = ArrayList()
                        fetchAllReports()
                    }
                }
                builder.show()
            }

            R.id.menuItem_5 -> commonMethods!!.sharePost(
                requireContext(),
                currentPostData!!.USERID,
                currentPostData!!.getPostID()
            )

            R.id.menuItem_6 -> {
                builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(resources.getString(R.string.archive_items))
                builder.setMessage(resources.getString(R.string.post_archive))
                builder.setPositiveButton(R.string.confirm) { dialog, i ->
                    albumList.removeAt(currentPosition)
                    listAllHomeitemAdapter!!.notifyItemRemoved(currentPosition)
                    listAllHomeitemAdapter!!.notifyItemRangeChanged(
                        currentPosition,
                        albumList.size
                    )
                    // After an archive the position goes back to 0; after a delete it is left as
                    // it was.
                    currentPosition = 0
                    archivePost()
                }
                builder.setNegativeButton(R.string.cancel) { dialog, i -> }
                builder.setIcon(R.drawable.ic_error_black_24dp)
                builder.show()
            }

            R.id.menuItem_7 -> commonMethods!!.sharePost(
                requireContext(),
                currentPostData!!.USERID,
                currentPostData!!.getPostID()
            )

            R.id.menuItem_8 -> {
                builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("")
                builder.setItems(itemsList) { dialog, item ->
                    if (item == 0) {
                        dialog.dismiss()
                    } else if (item == 1) {
                        listAllReports = ArrayList()
                        fetchAllReports()
                    }
                }
                builder.show()
            }
        }
        // Returning true marks every click as handled, including ids not listed above.
        return true
    }

    private fun fetchAllReports() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val myCall = apiService.fetchAllReports(jsonObject)
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, FetchAllReportsResponse::class.java)
                        if (pojo.success) {
                            // This appends to whatever listAllReports holds, so callers reset it
                            // first.
                            listAllReports.addAll(pojo.extras.data)
                            reportPopUp(listAllReports)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    private fun followUnfollowUser() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("Select_USERID", currentPostData!!.USERID)
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        // The current follow flag decides the endpoint: already following sends an unfollow
        // request, otherwise a follow request, with the same body.
        val myCall = if (currentPostData!!.getUserInformation().getWhether_Following()) {
            apiService.unFollowUser(jsonObject)
        } else {
            apiService.followUser(jsonObject)
        }
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, GetPostDetailsReponse::class.java)
                        if (pojo.getSuccess()) {
                            // The new state is the inverse of the one that chose the endpoint
                            // above, so a successful unfollow stores false and a successful follow
                            // stores true.
                            func(currentPostData!!.USERID, !currentPostData!!.userInformation.whether_Following)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    // Updates the follow state on every listed post of the given user
    private fun func(userID: String, isFollowing: Boolean) {
        for (mlist in albumList) {
            // Entries are assumed non-null here even though the list type allows nulls.
            if (mlist!!.USERID == userID) {
                mlist.userInformation.whether_Following = isFollowing
            }
        }
        // A full refresh is used because any number of rows, anywhere in the list, may have
        // changed.
        listAllHomeitemAdapter!!.notifyDataSetChanged()
    }

    /**
     * These adapter callbacks are required by the listener interfaces and do nothing in this
     * fragment.
     */
    override fun onClick(album: ListAllPostData?) {}
    override fun onClickCategory(album: ListAllPostData?, position: Int) {}
    override fun sendChatMessage(album: ListAllPostData?, messagge: String?) {}
    override fun onClick(
        album: ListAllPostData?,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {
    }

    override fun onClickBoost(album: ListAllPostData?, position: Int) {}

    override fun OnClickReport(album: ReportData?) {}

    override fun onBottomReached() {
    }
}
