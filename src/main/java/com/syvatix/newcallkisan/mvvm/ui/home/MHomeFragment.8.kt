package com.syvatix.newcallkisan.mvvm.ui.home

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click handler for the post, recent, linear, home-item and report-list adapters, and
 * for popup menus and the navigation drawer.
 */
class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, PostAdapter.onClickListener, RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {

    private var allsharedpreference: Allsharedpreference? = null

    private var commonMethods: CommonMethods? = null

    private var alertDialogListAllReports: AlertDialog? = null

    private var currentPostData: ListAllPostData? = null

    private var listAllHomeitemAdapter: ListAllHomeitemAdapter? = null

    /**
     * Does nothing when no report dialog is held. The view argument is only there to match the
     * click callback.
     */
    private fun dismissReportDialog(fragment: MHomeFragment, view: View) {
        fragment.getAlertDialogListAllReports()?.dismiss()
    }


    /**
     * Closes the report list before sending. The adapter's current position must be a valid index
     * into albumList, and that element must be a ReportData, or this throws.
     */
    private fun reportSelected(fragment: MHomeFragment, albumList: List<*>, postsAdapter: ReportListAdapter, view: View) {
        fragment.getAlertDialogListAllReports()?.dismiss()
        fragment.reportPost(albumList[postsAdapter.getPosition()] as ReportData)
    }

    /**
     * Requires allsharedpreference to be set. If currentPostData is null, Gson stores PostID as
     * JSON null rather than leaving it out.
     */
    private fun reportPost(reportData: ReportData) {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        params.addProperty("PostID", this.currentPostData?.getPostID())
        params.addProperty("ReportID", reportData.getReportID())
        val call = RestApiClient.getClient().create(APIService::class.java).reportPost(params)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        // The report dialog is closed on both the success and the error branch.
                        // The `!!` throws if the dialog field was cleared before the response
                        // arrived.
                        this@MHomeFragment.getAlertDialogListAllReports()!!.dismiss()
                        val success =
                            Gson().fromJson(response.body(), GetPostDetailsReponse::class.java)
                                .getSuccess()
                        // The confirmation popup appears only when the server reports success. A
                        // false flag closes the dialog without any message.
                        if (success) {
                            this@MHomeFragment.successReportPopup()
                        }
                    } else {
                        this@MHomeFragment.getAlertDialogListAllReports()!!.dismiss()
                        val validate_login_otp =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // Code 1 means the session expired. The user is told, stored preferences
                        // are wiped, and the splash screen replaces this activity. Code 2 shows
                        // the server's message, and any other code is silent.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            this@MHomeFragment.getCommonMethods()!!.showToast("Session Expired")
                            this@MHomeFragment.getAllsharedpreference()!!.clearAllSharedPreferences()
                            this@MHomeFragment.getCommonMethods()!!
                                .movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            this@MHomeFragment.getCommonMethods()!!
                                .showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    this@MHomeFragment.getCommonMethods()!!.showToast("Check Internet Connection")
                    this@MHomeFragment.getAlertDialogListAllReports()!!.dismiss()
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while enqueueing reach this block, such as a null call.
            // Network errors arrive in onFailure instead.
            commonMethods!!.showToast(e.message)
            alertDialogListAllReports!!.dismiss()
        }
    }

    private fun successReportPopup() {
        val builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        try {
            // If txtOk is missing, the trace is printed and the dialog is still shown, but with no
            // button to close it.
            val txtOk = dialogLayout.findViewById<View>(R.id.txtOk) as TextView
            txtOk.setOnClickListener {
                dismissSuccessAndGoBack(
                    alertDialog,
                    this,
                    it
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The window exists once create() has run, so gravity and animation are applied before
        // show().
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * After a successful report, this closes the popup and leaves the current screen through the
     * activity's back handling.
     */
    private fun dismissSuccessAndGoBack(alertDialog: AlertDialog, fragment: MHomeFragment, it: View) {
        alertDialog.dismiss()
        fragment.requireActivity().onBackPressed()
    }

    private fun followUser() {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        // The target user id comes from currentPostData, while the local toggle below uses
        // currentPosition. Both must point at the same post.
        params.addProperty("Select_USERID", this.currentPostData?.getUserInformation()?.getuSERID())
        val service = RestApiClient.getClient().create(APIService::class.java)
        var call: Call<JsonObject?>?
        call = if (this.currentPostData?.getUserInformation()?.getWhether_Following()!!) {
            service?.unFollowUser(params)
        } else {
            service?.followUser(params)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        // The parsed value is discarded, but a body that doesn't match
                        // FetchUserDetailsResponse still throws here.
                        Gson().fromJson(
                            response.body(),
                            FetchUserDetailsResponse::class.java
                        ).getExtras().getPostID()
                        (this@MHomeFragment.getEntries()[currentPosition] as ListAllPostData).getUserInformation()
                            .setWhether_Following(
                                !(this@MHomeFragment.getEntries()[currentPosition] as ListAllPostData).getUserInformation()
                                    .getWhether_Following()
                            )
                        this@MHomeFragment.getListAllHomeitemAdapter()?.notifyDataSetChanged()
                    } else {
                        val validate_login_otp =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // Only code 2 produces feedback. Session expiry is not handled on this
                        // path.
                        if (validate_login_otp.getExtras().getCode() == 2) {
                            this@MHomeFragment.getCommonMethods()!!
                                .showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    this@MHomeFragment.getCommonMethods()!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            this.commonMethods!!.showToast(e.message)
        }
    }

    /**
     * Index into getEntries() of the post being acted on. It starts at 0.
     */
    private var currentPosition: Int = 0

    private fun updateLikePost(album: ListAllPostData, position: Int) {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        params.addProperty("PostID", album.getPostID())
        // The view model receives the post's current liked flag along with the request parameters.
        getViewModel().updateLike(params, album.getWhetherLiked())
    }

    private fun likeToPost(album: ListAllPostData, position: Int) {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        params.addProperty("PostID", album.getPostID())
        val service = RestApiClient.getClient().create(APIService::class.java)
        var call: Call<JsonObject?>?
        call = if (album.getWhetherLiked()) {
            service?.giveLikeToPost(params)
        } else {
            service?.removeLikeToUser(params)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val success =
                            Gson().fromJson(response.body(), ListAllPostsResponse::class.java)
                                .getSuccess()
                        success
                    } else {
                        val validate_login_otp =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // The splash screen is started before the preferences are cleared, and no
                        // message is shown. Other error codes are ignored.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            this@MHomeFragment.getCommonMethods()!!
                                .movetoactivtywithfinish(SplashActivity::class.java)
                            this@MHomeFragment.getAllsharedpreference()!!.clearAllSharedPreferences()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    this@MHomeFragment.getCommonMethods()!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Indicator 1 shares the title and link through a chooser, 2 copies the link, and 3 calls the
     * post's owner. Any other value does nothing.
     */
    private fun shareDirectLink(indicator: Int, url: String) {
        if (indicator != 1) {
            if (indicator != 2) {
                if (indicator == 3) {
                    Utility.placeCall(
                        context,
                        currentPostData!!.getUserInformation().getPhoneNumber(),
                        currentPostData
                    )
                }
            } else {
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                if (clipboard != null) {
                    (clipboard as ClipboardManager).setText(url)
                    commonMethods!!.showToast("Copied to clipboard")
                } else {
                    // Reached only when the platform returns no clipboard service. It raises the
                    // same error a failed non-null cast would.
                    throw NullPointerException("null cannot be cast to non-null type android.content.ClipboardManager")
                }
            }
        } else {
            // The title comes first and the link last, so the shared text still ends with a usable
            // URL. The subject carries only the link.
            val text =
                "${currentPostData!!.getTitle()} $url"
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, url)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
                // Failures to open the chooser are swallowed silently.
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
    }

    //    -------------------------------DynamicLink link--------------------------------//
    private fun generateNewLink(data: ListAllPostData, indicator: Int) {
        val imageUrl = arrayOf("")
        imageUrl[0] = ""
        var imgUrl: String? = null
        // Only the first gallery record is used for the preview. Type 1 uses the original image,
        // and type 2 uses the video thumbnail only when one exists. An empty gallery or any other
        // type leaves imgUrl null.
        if ((data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>).size > 0) {
            when ((data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>).get(0)
                .getMediaType()) {
                1 -> {
                    imgUrl = (data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>)
                        .get(0)
                        .getImageInformation()
                        .getImageOriginal()
                }
                2 -> {
                    if ((data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>).get(0)
                            .getVideoInformation()
                            .getWhetherThumbnailImageAvailable()
                    ) {
                        imgUrl = (data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>)
                            .get(0)
                            .getVideoInformation()
                            .getImageInformation()
                            .getImageOriginal()
                    }
                }
            }
        }
        val socialMetaTagBuilder = DynamicLink.SocialMetaTagParameters.Builder()
            .setTitle(data.getTitle())
        // Posts without a preview image are shared without one
        imgUrl?.let { socialMetaTagBuilder.setImageUrl(Uri.parse(it)) }
        // The short link is built asynchronously. Only success is handled, so a failed build
        // produces no share, copy or call, and no message.
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://com.callkisan.android/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
            .setDomainUriPrefix("https://callkisan.page.link")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                socialMetaTagBuilder
                    .setDescription("")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { onDynamicLinkCreated(this, indicator, it) }
    }

    /**
     * Passes the short link string and the original indicator on to updateDynamicLink, so the
     * chosen action runs once the link exists.
     */
    private fun onDynamicLinkCreated(fragment: MHomeFragment, i: Int, shortDynamicLink: ShortDynamicLink) {
        fragment.updateDynamicLink(shortDynamicLink.getShortLink().toString(), i)
    }
}
