package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.syvatix.newcallkisan.Pojo.BusinessUsersHomeDataModel
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost,
    FiltersAdapter.FilterListener,
    BusinessAdpater.OnClickListener, PostAdapter.onClickListener,
    BusinessUsersGridAdapter.OnClickListener,
    ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    /**
     * Both helpers are dereferenced with !! in every request and callback, so they must be
     * assigned before any of these run.
     */
    var mCommonmethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    /**
     * The post currently acted on. Every request builder and the Edit launch dereference it with
     * !!, so it must be set before any menu action.
     */
    var currentPostData: ListAllPostData? = null
    var alertDialogReportList: AlertDialog? = null

    private var albumList: List<FiltersPojo>? = null
    private var listAllReports: MutableList<ReportData> = ArrayList<ReportData>()

    private var searchItemAdapter: ListAllHomeitemAdapter? = null
    private var listAllPostData: List<ListAllPostData>? = ArrayList<ListAllPostData>()
    override fun onBottomReached() {
    }

    private fun getMenuId(currentValueType: String) {
        // Matching is exact and case-sensitive. Only "Edit" starts a screen, and any other value
        // has no effect.
        when (currentValueType) {
            "Delete" -> {

            }

            "Archive" -> {

            }

            "Edit" -> {
                startActivity(
                    Intent(
                        this,
                        EditPostActivity::class.java
                    ).putExtra("data", currentPostData)
                )
            }

            "Repost" -> {

            }
        }

    }
    override fun onClickTag(tags: String) {
    }

    override fun onClick(
        album: ListAllPostData,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {
    }

    override fun onClickCategory(album: ListAllPostData, position: Int) {
    }

    override fun onClick(album: ListAllPostData, position: Int) {

    }

    override fun sendChatMessage(album: ListAllPostData, messagge: String) {
    }

    override fun onClickBoost(album: ListAllPostData, position: Int) {

    }

    private fun followUnfollowUser() {

        var params = JsonObject()
        // The stored key is "SessionId" while the request field is "SessionID"; each must keep its
        // own spelling.
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        params.addProperty("Select_USERID", currentPostData!!.getUSERID())

        var call: Call<JsonObject>? = null
        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        // The current follow flag picks the request: a user already followed is unfollowed,
        // otherwise followed, so this call always toggles.
        call = when (currentPostData!!.getUserInformation().getWhether_Following()) {
            true -> {
                apiService.unFollowUser(params)
            }
            false -> {
                apiService.followUser(params)
            }
        }

        // This catch only covers exceptions thrown while enqueueing. The callbacks run later, and
        // an exception inside them is not caught here.
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        val gson = Gson()
                        // The JsonObject body is re-mapped with Gson only to read its success
                        // flag.
                        val `object` =
                            gson.fromJson(response.body(), GetPostDetailsReponse::class.java)
                        if (`object`.getSuccess()) {
                            // Local follow state flips only after the server reports success; on
                            // an error or a failed request the list keeps its old value.
                            func(
                                currentPostData!!.getUSERID(),
                                !currentPostData!!.getUserInformation()
                                    .getWhether_Following()
                            )
                        }
                    } else {

                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        // A failing response body is read as Validate_Login_OTP. Code 1 means the
                        // session has expired, so preferences are wiped and the app returns to
                        // SplashActivity. Code 2 shows the server's message, and any other code is
                        // shown to nobody.
                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    // A transport failure leaves all local state unchanged and shows a generic
                    // message.
                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)

        }
    }

    // Updates the follow state on every listed post by the given user.
    private fun func(uSERIDToChange: String, isFollowing: Boolean) {
        // Every listed post by the same user gets the new flag, not only the current one, so
        // repeated posts by that author stay consistent. For example, three posts by one user all
        // switch together.
        for (data in listAllPostData!!) {
            if (data.getUSERID() == uSERIDToChange) {
                data.getUserInformation().setWhether_Following(isFollowing)
            }
        }

        // A full refresh is used because any number of rows may have changed.
        searchItemAdapter!!.notifyDataSetChanged()
    }

    /**
     * Menu position mapping: 0 shows the user's posts again, 1 mutes them, 2 toggles follow and 3
     * opens the report list. Any other position does nothing.
     */
    override fun onClick(album: FiltersPojo, position: Int) {
        when (position) {
            0 -> {
                // These flags are set before the request and are not reverted if it fails, so the
                // list may differ from the server until it reloads.
                currentPostData!!.getUserInformation().setShowContents(true)
                currentPostData!!.getUserInformation().setShowMuteContent(false)

                muteUserPost()
            }
            1 -> {
                currentPostData!!.getUserInformation().setShowContents(false)
                currentPostData!!.getUserInformation().setShowMuteContent(true)
                muteUserPost()
            }
            2 -> {
                followUnfollowUser()
            }
            3 -> {
                fetchAllReports()
            }
        }
    }

    private fun muteUserPost() {
        var params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        params.addProperty("Select_USERID", currentPostData!!.getUSERID())
        params.addProperty("Follow_Type", "Mute_Post")
        // Whether_Follow is the negation of ShowContents. Position 0 therefore sends false and
        // position 1 sends true.
        params.addProperty(
            "Whether_Follow",
            !currentPostData!!.getUserInformation().getShowContents()
        )

        var call: Call<JsonObject>? = null
        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        call = apiService.muteUserPost(params)


        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        val gson = Gson()
                        val `object` =
                            gson.fromJson(response.body(), GetPostDetailsReponse::class.java)
                        if (`object`.getSuccess() == true) {
                            // On success only a redraw is needed, because the flags were already
                            // changed before the request.
                            searchItemAdapter!!.notifyDataSetChanged()
                        } else {

                        }
                    } else {

                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)

        }
    }

    override fun onClick(album: BusinessUsersHomeDataModel, position: Int) {
        // The model is passed under SearchActivity.userinfo, so BusinessProfileActivity must read
        // that same key.
        startActivity(
            Intent(this, BusinessProfileActivity::class.java).putExtra(
                SearchActivity.userinfo,
                album
            )
        )
    }


    private fun fetchAllReports() {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))

        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = apiService.fetchAllReports(params)


        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val `object` = gson.fromJson(
                            response.body(),
                            FetchAllReportsResponse::class.java
                        )

                        if (`object`.getSuccess()) {
                            // The list is cleared first so that opening the report menu again does
                            // not duplicate entries.
                            listAllReports.clear()
                            listAllReports.addAll(`object`.getExtras().getData())
                            // The popup appears only when the fetch succeeds; on a failure the
                            // user sees just a toast or nothing.
                            reportPopUp(listAllReports)

                        }

                    } else {
                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)

        }
    }


    private fun reportPopUp(albumList1: List<ReportData>) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val factory: LayoutInflater = layoutInflater
        val view: View = factory.inflate(R.layout.layout_report_popup, null)
        alertDialogBuilder.setView(view)
        // The dialog is created before the view lookups. If a lookup throws, the dialog is still
        // shown, but without the close and report handlers.
        alertDialogReportList = alertDialogBuilder.create()
        try {

            var buttonReport = view.findViewById(R.id.buttonReport) as Button
            var recyclerView = view.findViewById(R.id.recyclerView) as RecyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            // Passing this activity as the listener routes row taps to OnClickReport.
            var adapter = ReportListAdapter(applicationContext, albumList1, this)
            recyclerView.adapter = adapter

            val closeimg = view.findViewById(com.callkisan.android.R.id.imageViewClose) as ImageView
            closeimg.setOnClickListener {
                alertDialogReportList!!.dismiss()
            }

            buttonReport.setOnClickListener {
                alertDialogReportList!!.dismiss()
                // The report sent is the entry at the adapter's current position in albumList1.
                reportPost(albumList1!![adapter.getPosition()])
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // window is read after create() and before show() so that gravity and animation apply to
        // the first display.
        alertDialogReportList!!.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogReportList!!.show()
    }

    /**
     * A row tap reports straight away, without waiting for the report button.
     */
    override fun OnClickReport(album: ReportData?) {
        alertDialogReportList!!.dismiss()
        reportPost(album!!)

    }

    /**
     * The report targets currentPostData's post, so it must be non-null when this runs. The report
     * dialog is dismissed on every outcome: success, error response, failure and exception.
     */
    private fun reportPost(album: ReportData?) {
        var params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", currentPostData!!.getPostID())
        params.addProperty("ReportID", album!!.getReportID())

        var call: Call<JsonObject>? = null
        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        call = apiService.reportPost(params)

        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {
                        // The dialog is dismissed before parsing, so it closes even when success
                        // is false.
                        alertDialogReportList!!.dismiss()
                        val gson = Gson()
                        val `object` =
                            gson.fromJson(response.body(), GetPostDetailsReponse::class.java)
                        if (`object`.getSuccess()) {
                            // The confirmation appears only when the server reports success.
                            successReportPopup()

                        }

                    } else {
                        alertDialogReportList!!.dismiss()

                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mCommonmethods!!.showToast("Check Internet Connection")
                    alertDialogReportList!!.dismiss()


                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
            alertDialogReportList!!.dismiss()
        }
    }

    private fun successReportPopup() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val factory: LayoutInflater = layoutInflater
        val view: View = factory.inflate(R.layout.layout_report_success_pop_up, null)
        alertDialogBuilder.setView(view)
        // This dialog is kept local. Only its own OK handler can dismiss it.
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        try {
            var txtOk = view.findViewById(R.id.txtOk) as TextView
            txtOk!!.setOnClickListener {
                alertDialog!!.dismiss()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        alertDialog!!.window!!.setGravity(Gravity.CENTER)
        alertDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog!!.show()
    }

    override fun onBookMark(album: BusinessUsersHomeDataModel, isSearch: Boolean, list: Boolean) {

    }

    override fun onBookMark(
        album: BusinessUsersHomeDataModel,
        isBookmark: Boolean,
        isSearch: Boolean
    ) {

    }

    override fun onClick(item: FiltersPojo) {

    }

    override fun onClick(item: BusinessUsersHomeDataModel) {

    }

    override fun onClick(item: String, position: Int) {

    }

}
