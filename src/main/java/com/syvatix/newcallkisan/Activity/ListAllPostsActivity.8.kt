package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Utils.Utility
import java.io.Serializable
import java.util.ArrayList

/**
 * One activity serves as listener for several adapters, so the same post actions arrive through
 * overloads with different parameter orders, such as the two onClickCall and two onClickShare
 * versions.
 */
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost,
    FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener,
    BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null
    /**
     * currentPosition and currentPostData hold the post last acted on, for later steps that take
     * no post argument, such as followUnfollowUser().
     */
    private var currentPosition = 0
    private var listAllPostData: MutableList<ListAllPostData> = ArrayList()
    private var searchItemAdapter: ListAllHomeitemAdapter? = null
    private var currentPostData: ListAllPostData? = null
    private var dialog: Dialog? = null
    override fun onClickCall(album: ListAllPostData?, position: Int) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        // Kotlin's String?.equals treats two nulls as equal, so a missing stored USERID counts as
        // self only when the poster's ID is also null.
        if (!userId.equals(album!!.getUserInformation().getuSERID())) {
            currentPostData = album
            callToUser(album)
        } else {
            mCommonmethods!!.showToast("Can't make a call to self")
        }
    }

    override fun onClickPostDetails(album: ListAllPostData?) {
        val userId: String = mAllsharedPreference!!.getShared_String("USERID")
        if (userId == album!!.getuSERID()) {
            val intent = Intent(this, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onClickComment(album: ListAllPostData?, position: Int) {
        currentPosition = position
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album!!.getUserInformation().getuSERID())) {
            // When the blocked flag is null, nothing happens: no screen opens and no toast is
            // shown.
            if (album.getUserInformation().getWhether_Blocked() != null) {
                if (!album.getUserInformation().getWhether_Blocked()) {
                    val intent = Intent(this, CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 3)
                } else {
                    mCommonmethods!!.showToast("Permission Denied")
                }
            }
        } else {
            val intent1 = Intent(this, CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent1.putExtras(bundle)
            startActivityForResult(intent1, 3)
        }
    }

    override fun onClickSave(album: ListAllPostData, position: Int) {
        // The saved flag on the list entry is flipped and redrawn before the request, so the icon
        // changes at once. position must be a valid index into listAllPostData.
        listAllPostData[position].setWhether_Post_Saved(!album.getWhether_Post_Saved())
        searchItemAdapter!!.notifyDataSetChanged()
        savePost(album, position)
    }

    override fun onClickProfileView(album: ListAllPostData?) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album!!.getUserInformation().getuSERID())) {
            val mIntent = Intent(applicationContext, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.getUserInformation())
            bundle.putString("UserID", album.getuSERID())
            bundle.putInt("FromBrowse", 1)
            bundle.putString("fromwhich", "HomeFragment")
            mIntent.putExtras(bundle)
            startActivityForResult(mIntent, 4000)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            startActivity(Intent(applicationContext, UserProfilePageActivity::class.java))
        }
    }

    override fun onClickPost(album: ListAllPostData?) {
        val mIntent = Intent(applicationContext, ViewGalleryActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("GalleryData", album!!.getGalleryRecordsInformation() as Serializable)
        mIntent.putExtras(bundle)
        startActivity(mIntent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onClickShare(album: ListAllPostData?, position: Int, view: ImageView?) {
        // The share is reported to the server before the link is handled, so the share is recorded
        // whether a stored link is reused or a new one is generated.
        sharePost(album, view)
        currentPostData = album
        currentPosition = position
        val isFirebaseLinkGenerated = album!!.getWhetherFirebaseLinkGenerated()
        // A stored link is reused. Otherwise a new one is generated. Both paths pass type 1.
        if (isFirebaseLinkGenerated) {
            val sharedLink = album.getFirebaseLink()
            shareDirectLink(1, sharedLink)
        } else {
            generateNewLink(album, 1)
        }
    }

    override fun onClickMenu(album: ListAllPostData?, view: ImageView?, position: Int) {
        currentPostData = album
        currentPosition = position
        val mPopOptions = PopupMenu(applicationContext, view)
        val getuserid = album!!.getUSERID()
        if (getuserid.equals(mAllsharedPreference!!.getShared_String("USERID"))) {
            // A null post type, or one other than 1 or 2, inflates no menu, and an empty popup is
            // still shown.
            if (album.getPostType() != null && album.getPostType() == 1) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.user_home_screen_post_menu, mPopOptions.getMenu())
            } else if (album.getPostType() != null && album.getPostType() == 2) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.own_status_menu, mPopOptions.getMenu())
            }
        } else {
            // Other users' posts get their own menus, chosen by the same post-type rule as the
            // owner's menus.
            if (album.getPostType() != null && album.getPostType() == 1) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.layout_other_user_post_menu, mPopOptions.getMenu())
            } else if (album.getPostType() != null && album.getPostType() == 2) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.other_status_menu, mPopOptions.getMenu())
            }
        }
        // Menu selections come back to this activity's onMenuItemClick and act on currentPostData.
        mPopOptions.setOnMenuItemClickListener(this)
        mPopOptions.show()
    }

    private fun sharePost(album: ListAllPostData?, view: ImageView?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", album!!.getPostID())
        val apiService = RestApiClient.getClient().create(APIService::class.java)
        val call = apiService.postShares(jsonObject)
        // enqueue is asynchronous, so this catch only covers errors raised while queuing.
        // Exceptions inside the callbacks are not caught here.
        try {
            call.enqueue(object : retrofit2.Callback<JsonObject> {
                override fun onResponse(
                    call: retrofit2.Call<JsonObject>,
                    response: retrofit2.Response<JsonObject>
                ) {
                    if (response.isSuccessful()) {
                        // The raw JsonObject body is mapped onto the typed response with Gson.
                        val getPostDetailsReponseResponse = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        val Success = getPostDetailsReponseResponse.getSuccess()
                        if (Success) {
                        }
                    } else {
                        val gson = Gson()
                        val error = response.errorBody()
                        // The error body is parsed as Validate_Login_OTP to read extras.code. Code
                        // 1 means the session ended and code 2 carries a message to show. Other
                        // codes are ignored.
                        val otp_response = gson.fromJson(error!!.charStream(), Validate_Login_OTP::class.java)
                        if (otp_response.getExtras().getCode() != null && otp_response.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")
                            // Stored preferences, including USERID, API_KEY and SessionId, are
                            // cleared before returning to the splash screen.
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (otp_response.getExtras().getCode() != null && otp_response.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(otp_response.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }
    }

    override fun onClickShare(album: ListAllPostData, view: ImageView, position: Int) {
        sharePost(album, view)
        currentPostData = album
        currentPosition = position
        val isFirebaseLinkGenerated = album.getWhetherFirebaseLinkGenerated()
        if (isFirebaseLinkGenerated) {
            val sharedLink = album.getFirebaseLink()
            shareDirectLink(1, sharedLink)
        } else {
            generateNewLink(album, 1)
        }
    }

    override fun onClickCall(album: ListAllPostData) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album.getUserInformation().getuSERID())) {
            currentPostData = album
            callToUser(album)
        } else {
            mCommonmethods!!.showToast("Can't make a call to self")
        }
    }

    override fun onClickLike(album: ListAllPostData, position: Int) {
        likeToPost(album, position)
    }

    override fun onClickFolloe(album: ListAllPostData?, position: Int) {
        // These are set first because followUnfollowUser() takes no arguments and reads the
        // current post from these fields.
        currentPostData = album
        currentPosition = position
        val whether_Following = album!!.getUserInformation().getWhether_Following()
        // Confirmation is asked only for unfollowing. Following happens immediately.
        if (whether_Following) {
            val builder = AlertDialog.Builder(this)
            // The dialog cannot be cancelled by back or outside taps, so it closes only through
            // Unfollow or Cancel.
            builder.setCancelable(false)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_discard_changes, null)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()
            dialog.setCancelable(false)
            val txtBlockUser = dialogView.findViewById<View>(R.id.txtBlockUser) as TextView
            val txtContent = dialogView.findViewById<View>(R.id.txtContent) as TextView
            val txtBlock = dialogView.findViewById<View>(R.id.txtBlock) as TextView
            val txtCancel = dialogView.findViewById<View>(R.id.txtCancel) as TextView
            txtBlockUser.setText("Unfollow")
            txtContent.setText("Do you want to unfollow this user?")
            txtBlock.setText("Unfollow")
            txtCancel.setText("Cancel")
            txtCancel.setOnClickListener { dialog.dismiss() }
            // The follow request is sent before the dialog closes. Cancel dismisses without any
            // request.
            txtBlock.setOnClickListener {
                followUnfollowUser()
                dialog.dismiss()
            }
        } else {
            followUnfollowUser()
        }
    }

    private fun likeToPost(album: ListAllPostData, position: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", album.getPostID())
        val apiService = RestApiClient.getClient().create(APIService::class.java)
        var call: retrofit2.Call<JsonObject>? = null
        // The endpoint follows the liked flag as it stands when this runs: true sends a like and
        // false removes it.
        call = if (album.getWhetherLiked()) apiService.giveLikeToPost(jsonObject) else apiService.removeLikeToUser(
            jsonObject
        )
        try {
            call?.enqueue(object : retrofit2.Callback<JsonObject> {
                override fun onResponse(
                    call: retrofit2.Call<JsonObject>,
                    response: retrofit2.Response<JsonObject>
                ) {
                    if (response.isSuccessful()) {
                        val updates_response = Gson().fromJson(
                            response.body(),
                            ListAllPostsResponse::class.java
                        )
                        val Success = updates_response.getSuccess()
                        if (Success) {
                        }
                    } else {
                        val gson = Gson()
                        val error = response.errorBody()
                        val otp_response: Validate_Login_OTP = gson.fromJson(error!!.charStream(), Validate_Login_OTP::class.java)
                        val Code = otp_response.getExtras().getCode()
                        // In this path, navigation to the splash screen starts before preferences
                        // are cleared. Codes 2 and 3 cause no action.
                        if (Code != null && Code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (Code != null) {
                            if (Code == 2) {
                            } else if (Code == 3) {
                            }
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
        }
    }

    private fun openDialActivity(phone: String) {
        // Dialling goes through Utility.placeCall with "+91" passed as the prefix.
        Utility.placeCall(this, phone, "+91")
    }
}
