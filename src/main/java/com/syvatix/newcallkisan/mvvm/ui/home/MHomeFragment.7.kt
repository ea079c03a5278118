package com.syvatix.newcallkisan.mvvm.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, PostAdapter.onClickListener, RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {
    private lateinit var Entries: MutableList<ListAllPostData>
    private var isAtTop = true
    var commonMethods: CommonMethods? = null
    var allsharedpreference: Allsharedpreference? = null

    var skipValue = 0
    var totalCount = 0

    var retryIndicator = 0
    var gridViewVisible: Boolean? = null
    var currentPostData: ListAllPostData? = null
    var currentPosition = 0

    private var postAdapter: PostAdapter? = null
    private var listAllHomeitemAdapter: ListAllHomeitemAdapter? = null

    private var albumList = mutableListOf<ListAllPostData>()
    private var listAllReports : List<ReportData>? = null
    private var allPostData : ListAllPostData?=null
    var alertDialogListAllReports: AlertDialog? = null

    fun updateAllPostUI(extras: ListAllPostsResponse.Extras) {
        // The server's total count is stored on every page, and a successful reply resets the
        // retry counter whether or not it brought rows.
        totalCount = extras.count
        retryIndicator = 0
        if (extras.data.size > 0) {
            isAtTop = true
            // gridViewVisible must be set before any reply arrives, or this throws. The view
            // lookups also throw if the fragment's view is already gone.
            if (gridViewVisible!!) {
                view?.findViewById<RecyclerView>(R.id.post_recyclerview)!!.visibility = View.VISIBLE
                postAdapter?.notifyDataSetChanged()
            } else {
                view?.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
                listAllHomeitemAdapter?.notifyDataSetChanged()
            }
            view?.findViewById<TextView>(R.id.txtNoData)!!.visibility = View.GONE
            albumList.clear()
            albumList.addAll(extras.data)
            // Entries keeps every page loaded so far, while albumList above holds only the latest
            // page, because it is cleared before each add.
            Entries.addAll(extras.data)
            if (gridViewVisible!!) {
                postAdapter?.notifyDataSetChanged()
            } else {
                listAllHomeitemAdapter?.notifyDataSetChanged()
            }
        } else if (skipValue > 0) {
            Toast.makeText(requireActivity(), "No More Data", Toast.LENGTH_SHORT).show()
        } else {
            view?.findViewById<RecyclerView>(R.id.post_recyclerview)!!.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.linear_post_recyclerview)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.txtNoData)!!.visibility = View.VISIBLE
        }
    }

    override fun onClickProfileView(album: ListAllPostData) {
        // The stored USERID matching the post's author opens the user's own profile. Anyone else
        // gets the other-profile screen with that user's information and ID.
        if (allsharedpreference!!.getShared_String("USERID") == album.USERID) {
            val intent = Intent(activity, UserProfilePageActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(activity, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.userInformation)
            bundle.putString("UserID", album.uSERID)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }

    override fun onClickPost(album: ListAllPostData) {
        val intent = Intent(activity, ViewGalleryActivity::class.java)
        val bundle = Bundle()
        // The gallery records must be Serializable for the bundle, so this cast throws otherwise.
        bundle.putSerializable("GalleryData", album.galleryRecordsInformation as Serializable)
        intent.putExtras(bundle)
        startActivity(intent)
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    override fun onClickMenu(album: ListAllPostData, imageView: ImageView?, position: Int) {
        // These are stored before the popup shows, so they point at the post whose menu is open
        // when an item is chosen.
        currentPostData = album
        currentPosition = position
        val popupMenu = PopupMenu(requireContext(), imageView)

        if (album.USERID.equals(allsharedpreference!!.getShared_String("USERID"))) {
            // Ownership and postType 1 or 2 pick the menu. Any other postType shows the popup with
            // no items.
            if (album.postType != null && album.postType == 1) {
                popupMenu.menuInflater.inflate(
                    R.menu.user_home_screen_post_menu,
                    popupMenu.menu
                )
            } else if (album.postType != null && album.postType == 2) {
                popupMenu.menuInflater.inflate(
                    R.menu.own_status_menu,
                    popupMenu.menu
                )
            }
        } else {
            if (album.postType != null && album.postType == 1) {
                popupMenu.menuInflater.inflate(
                    R.menu.layout_other_user_post_menu,
                    popupMenu.menu
                )
            } else if (album.postType != null && album.postType == 2) {
                popupMenu.menuInflater.inflate(
                    R.menu.other_status_menu,
                    popupMenu.menu
                )
            }
        }

        popupMenu.setOnMenuItemClickListener(this)

        popupMenu.show()
    }

    override fun onClickPostDetails(album: ListAllPostData) {
        // Only postType 1 opens a detail screen. Other types are ignored.
        if (album.postType != null && album.postType == 1) {
            if (allsharedpreference!!.getShared_String("USERID") == album.USERID) {

                val intent = Intent(activity, OtherUserPostDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", album)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(activity, UserPostDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", album)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

    }

    override fun onClickLike(album: ListAllPostData,position:Int) {
        updateLikePost(album, position)
    }

    override fun onClickSave(album: ListAllPostData?, position: Int) {
        // A null post from the adapter throws here.
        savePost(album!!, position)
    }

    override fun onClickShare(album: ListAllPostData, position: Int, imageView: ImageView?) {
        sharePost(album, imageView!!)
        currentPostData = album
        currentPosition = position

        val whetherFirebaseLinkGenerated = album.whetherFirebaseLinkGenerated
        // Throws if the post carries no link flag. An existing link is shared directly, and only
        // otherwise is a new one generated.
        if (whetherFirebaseLinkGenerated!!) {
            val firebaseLink = album.firebaseLink
            shareDirectLink(1, firebaseLink)
        } else {
            generateNewLink(album, 1)
        }
    }

    override fun onClickComment(album: ListAllPostData,position: Int) {
        currentPosition = position
        if (allsharedpreference!!.getShared_String("USERID") != album.userInformation.uSERID) {
            // A null Whether_Blocked on another user's post does nothing at all. Only an explicit
            // false opens comments.
            if (album.userInformation.Whether_Blocked != null) {
                if (!album.userInformation.Whether_Blocked!!) {
                    val intent = Intent(requireContext(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    // Request code 3 tags the comments screen's result for this fragment.
                    startActivityForResult(intent, 3)
                } else {
                    commonMethods!!.showToast("Permission Denied")
                }
            }
        } else {
            val intent = Intent(requireContext(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivityForResult(intent, 3)
        }
    }

    override fun onClickCall(album: ListAllPostData,position: Int) {
        currentPostData = album
        // Calls to the post's own author are refused. The body below names both users and the
        // post.
        if (allsharedpreference!!.getShared_String("USERID") != album.userInformation.uSERID) {

            currentPostData = album

            callToUser(album)
        } else {
            commonMethods!!.showToast("Can't make a call to self")
        }
    }

    private fun callToUser(album: ListAllPostData?) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("Other_USERID", album!!.userInformation.uSERID)
        jsonObject.addProperty("Whether_Post", true)
        jsonObject.addProperty("PostID", album.PostID)

        val apiService = RestApiClient.getClient().create(APIService::class.java)

        val requestCall = apiService.callUser(jsonObject)

        // The try only covers errors thrown while queueing. The reply itself is handled by
        // CallToUserCallback.
        try {
            requestCall.enqueue(CallToUserCallback(album, this))

        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }

    }

    override fun onClickTag(tags: String?) {
        val intent = Intent(activity, TagsOtherProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("indicator", 2)
        bundle.putString("Tag", tags)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onClickFolloe(album: ListAllPostData?, position: Int) {
        currentPostData = album
        currentPosition = position
        // The post is stored in both fields before followUser runs.
        allPostData = album
        followUser()
    }

    private fun listAllReports() {
        val jsonObject =JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"));

        val apiService: APIService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val requestCall: Call<JsonObject> = apiService.fetchAllReports(jsonObject);

        try {
            requestCall.enqueue(object :Callback<JsonObject?>{
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful()) {
                        val responseObject = response.body();

                        val fetchAllMessages = Gson().fromJson(
                            responseObject,
                            FetchAllReportsResponse::class.java
                        );

                        val fetchAllMessagesData: List<ReportData>? = fetchAllMessages.extras.data;
                    }else{
                        // A failed reply's error body is read in the login-OTP shape. Code 1 ends
                        // the session: it clears all stored preferences and goes back to the
                        // splash screen. Code 2 shows the server's message. Any other code is
                        // ignored.
                        val otpData: Validate_Login_OTP = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        );
                        if (otpData.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired");
                            allsharedpreference!!.clearAllSharedPreferences();
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        }else if (otpData.extras.code == 2) {
                            commonMethods!!.showToast(otpData.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    // Only transport failures land here. HTTP errors go through onResponse.
                    commonMethods!!.showToast("Check Internet Connection");
                }

            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }


    }

    private fun reportPopUp(albumList: List<ReportData>) {
        val builder = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(view)
        alertDialogListAllReports = builder.create()

        // A failure while wiring the dialog's views is only printed. The dialog is still shown
        // below.
        try {
            val buttonReport: Button = view.findViewById<View>(R.id.buttonReport) as Button

            val recyclerView: RecyclerView = view.findViewById<View>(R.id.recyclerView) as RecyclerView
            recyclerView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
            val postsAdapter: ReportListAdapter = ReportListAdapter(activity, albumList, this)
            recyclerView.setAdapter(postsAdapter)

            val imageViewClose: ImageView = view.findViewById<View>(com.callkisan.android.R.id.imageViewClose) as ImageView
            imageViewClose.setOnClickListener(View.OnClickListener { alertDialogListAllReports!!.dismiss() })

            buttonReport.setOnClickListener(View.OnClickListener {
                // Comma-joined IDs of the reasons the user ticked
                var reasonIds = ""
                for (i in albumList.indices) {
                    val reportData :ReportData= albumList[i]

                    if (reportData.getWhether_Selected()) {
                        // Each pick is prefixed with a comma, so the string starts with one:
                        // picking reasons 3 and 7 gives ",3,7". It stays empty only when nothing
                        // is ticked, which the check below relies on.
                        reasonIds = reasonIds + "," + reportData.getReasonID()
                    }
                }

                if (TextUtils.isEmpty(reasonIds)) {
                    commonMethods!!.showToast("Please select Reason")
                } else {
                    // Closing needs at least one ticked reason.
                    alertDialogListAllReports!!.dismiss()
                }
            })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // The window from create() is styled before show() so the centring and animation apply on
        // first display.
        alertDialogListAllReports!!.window!!.setGravity(Gravity.CENTER)
        alertDialogListAllReports!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogListAllReports!!.show()

    }


}
