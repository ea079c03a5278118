package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.ArchivesListActivity
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity
import com.syvatix.newcallkisan.Activity.SettngsPageActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility

class NewHomeMarketFragment : Fragment(), ListAllHomeitemAdapter.onClickListener, ListAllPostsGridAdapter.OnItemClickListener, RecentAdapter.OnClickListener, NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    private var mPreference_dontShow: String? = null
    private var mPreference_launchCount: String? = null
    private var mPreference_firstLaunch: String? = null
    private lateinit var mAllsharedPreference: Allsharedpreference
    private var mDaysBeforePrompt = 0
    private var mLaunchesBeforePrompt = 0
    private var mRatingBar: RatingBar? = null

    /**
     * The post and its position are stored first because followUnfollowUser reads the current post
     * back from the view model. Unfollowing asks for confirmation, while following happens at
     * once.
     */
    override fun onClickFolloe(album: ListAllPostData, position: Int) {
        getViewModel().setCurrentPost(album)
        getViewModel().currentPostPosition = position

        if (album.userInformation.whether_Following) {
            val builder = AlertDialog.Builder(
                    requireContext())
            // The dialog is made non-cancelable on both the builder and the dialog, so Back or an
            // outside tap cannot close it. Only the two buttons dismiss it.
            builder.setCancelable(false)
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.layout_discard_changes, null)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            dialog.setCancelable(false)
            val mUnfollow = view.findViewById<TextView>(R.id.txtBlockUser)
            val message = view.findViewById<TextView>(R.id.txtContent)
            mUnfollow.text = "Unfollow"
            message.text = "Do you want to unfollow this user?"
            val cancel = view.findViewById<TextView>(R.id.txtCancel)
            val unfollow = view.findViewById<TextView>(R.id.txtBlock)
            unfollow.text = "Unfollow"
            cancel.text = "Cancel"
            cancel.setOnClickListener { dialog.dismiss() }
            unfollow.setOnClickListener(View.OnClickListener {
                followUnfollowUser()
                dialog.dismiss()
            })
        } else {
            followUnfollowUser()
        }
    }

    override fun onClickBoost(album: ListAllPostData?, position: Int) {
        val intent = Intent(requireContext(), BoostUserPostActivity::class.java)
        val b = Bundle()
        b.putSerializable("postData", album)
        intent.putExtras(b)
        // Request code 773 identifies the result returned by the boost screen.
        startActivityForResult(intent, 773)

    }

    private fun followUnfollowUser() {
        val followUserPostPojo = JsonObject()
        followUserPostPojo.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        followUserPostPojo.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        followUserPostPojo.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        // The `!!` calls here and below depend on the current post having been set, as
        // onClickFolloe does before calling this.
        followUserPostPojo.addProperty("Select_USERID", getViewModel().currentPost.value!!.userid)

        if (Utility.isConnected(requireContext())) {
            if (getViewModel().currentPost.value!!.userInformation.whether_Following) {
                getViewModel().unFollowUser(followUserPostPojo)
            } else {
                getViewModel().followUser(followUserPostPojo)
            }
            // The adapter is updated with the opposite of the follow flag as soon as the request
            // is issued. It does not wait for the response, and nothing is updated when offline.
            followAdapterChange(getViewModel().currentPost.value!!.userid, !getViewModel().currentPost.value!!.userInformation.whether_Following)
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    override fun onClick(album: ListAllPostData?) {
        val mUserID = mAllsharedPreference.getShared_String("USERID")
        // If the stored USERID matches the post's owner, the owner's detail screen opens. Every
        // other post opens the other-user screen.
        if (mUserID.equals(album!!.getuSERID())) {
            val intent = Intent(requireActivity(), UserPostDetailsActivity::class.java)
            val b = Bundle()
            b.putSerializable("Data", album)
            intent.putExtras(b)
            startActivity(intent)

        } else {
            val intent = Intent(requireActivity(), OtherUserPostDetailActivity::class.java)
            val b = Bundle()
            b.putSerializable("Data", album)
            intent.putExtras(b)
            startActivity(intent)
        }
    }

    override fun onClickRecent(album: Fetch_all_Home_Screen_Categories.Datum) {
        if (!album.whetherCanTransport) {
            val intent: Intent = Intent(requireActivity(), NewBrowseResultsActivity::class.java)
            val b = Bundle()
            mAllsharedPreference.getShared_String("Latitude")?.let { b.putDouble("lat", it.toDouble()) }
            mAllsharedPreference.getShared_String("Longitude")?.let { b.putDouble("lang", it.toDouble()) }
            b.putString("area", mAllsharedPreference.getShared_String("Area"))
            val indicator: Int
            // A searchType of 2 maps to indicator 4. Null, 1 and any other value map to 3.
            if (album.searchType == null) {
                indicator = 3
            } else {
                indicator = if (album.searchType.toInt() == 1) {
                    3
                } else if (album.searchType.toInt() == 2) {
                    4
                } else {
                    3
                }
            }
            b.putInt("indicator", indicator)
            b.putSerializable("Data", Gson().toJson(album))
            b.putSerializable("SearchInput", album.categoryName)
            intent.putExtras(b)
            startActivity(intent)
        } else {
            if (album.whetherCanTransport) {
                var intent: Intent = Intent(getActivity(), SelectTransportFiltersActivity::class.java)
                val b = Bundle()
                mAllsharedPreference.getShared_String("Latitude")?.let { b.putDouble("lat", it.toDouble()) }
                mAllsharedPreference.getShared_String("Longitude")?.let { b.putDouble("lang", it.toDouble()) }
                b.putString("area", mAllsharedPreference.getShared_String("Area"))
                b.putString("data", Gson().toJson(album))
                // The transport filter screen always receives indicator 1 and the category JSON
                // under the lowercase key "data".
                b.putInt("indicator", 1)
                b.putSerializable("categoryname", album.categoryName)
                intent.putExtras(b)
                startActivity(intent)
            }
        }

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> startActivity(Intent(getActivity(), SettngsPageActivity::class.java))
            R.id.rules -> shareApp()
            R.id.terms -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/user_agreement_live.html")))
            R.id.savedPosts -> startActivity(Intent(getActivity(), SavedPostsListActivity::class.java))

            R.id.Logout -> userLogout()

            R.id.feebback -> {
                val context = context
                Utility.sendFeedback(context, mAllsharedPreference.getShared_String("CONTACT_PHONE_NUMBER"))
            }
            R.id.Archives -> {
                val intent: Intent = Intent(requireActivity(), ArchivesListActivity::class.java)
                intent.putExtra("indicator", 1)
                startActivity(intent)
            }
        }
        // The drawer closes after every item, including ids that match no branch. Returning false
        // keeps the item from being shown as selected.
        view!!.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        return false
    }

    private fun showreviewPopup() {
        val builder = AlertDialog.Builder(
                context)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.rate_us_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val mNotNow = view.findViewById<TextView>(R.id.txtnotNow)

        val mFeedBackTxt = view.findViewById<EditText>(R.id.editTextSendFeedback)
        val mfeedbackHeadingTxt = view.findViewById<LinearLayout>(R.id.send_feedback_layout)
        val mSendBtn = view.findViewById<MaterialCardView>(R.id.send_feedback)
        val mRateUsBtn = view.findViewById<MaterialCardView>(R.id.Rate_Us)
        val mRatingBar = view.findViewById<RatingBar>(R.id.mRatingBar)


        mNotNow.setOnClickListener(View.OnClickListener {
            buttonLaterClick()
            dialog.dismiss()
        })
        mSendBtn.setOnClickListener(View.OnClickListener {
            buttonNeverClick()
            dialog.dismiss()
        })
        mRateUsBtn.setOnClickListener(View.OnClickListener {
            buttonNeverClick()
            val uri = Uri.parse("market://details?id=" + requireContext().getPackageName())
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in its own task.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().getPackageName())))
            }
        })
        // Picks the rating from the touch position and switches between the rate-us and feedback views
        mRatingBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // The rating is taken from the touch x position and rounded up to a whole
                    // star. For example, with width 500, 5 stars and x = 310, the result is 3.1,
                    // which becomes 4. Returning true consumes the event, so the bar's own touch
                    // handling never runs.
                    val stars = event.x / mRatingBar.width * mRatingBar.numStars
                    mRatingBar.rating = Math.ceil(stars.toDouble()).toFloat()
                    // A rating of 4 or more offers the store link. Lower ratings show the feedback
                    // box and send button instead.
                    if (mRatingBar.rating >= 4) {
                        mRateUsBtn.visibility = View.VISIBLE
                        mFeedBackTxt.visibility = View.GONE
                        mSendBtn.visibility = View.GONE
                        mfeedbackHeadingTxt.visibility = View.GONE
                    } else {
                        mRateUsBtn.visibility = View.GONE
                        mFeedBackTxt.visibility = View.VISIBLE
                        mSendBtn.visibility = View.VISIBLE
                        mfeedbackHeadingTxt.visibility = View.VISIBLE
                    }
                }
                return true
            }
        })

    }

    private fun showPlaystore() {
        val shouldClear = mAllsharedPreference.getShared_Booleen(mPreference_dontShow)
        // Every call counts as one launch. The first-launch time is written only while the stored
        // value is still 0.
        var launchCount = mAllsharedPreference.getShared_Long(mPreference_launchCount)
        launchCount += 1
        mAllsharedPreference.setShared_Long(mPreference_launchCount, launchCount)
        var firstLaunch = mAllsharedPreference.getShared_Long(mPreference_firstLaunch)
        if (firstLaunch == 0L) {
            firstLaunch = System.currentTimeMillis()
            mAllsharedPreference.setShared_Long(mPreference_firstLaunch, firstLaunch)
        }
        // The prompt needs three things: dontShow not set, enough launches, and enough time since
        // the first launch. For example, with mDaysBeforePrompt = 3 the popup can appear from
        // firstLaunch + 259,200,000 ms.
        if (!shouldClear && launchCount >= mLaunchesBeforePrompt.toLong()) {
            val now = System.currentTimeMillis()
            // The Int is multiplied by the Long DAY_IN_MILLIS, so the product is computed as a
            // Long.
            if (now >= firstLaunch + mDaysBeforePrompt * DateUtils.DAY_IN_MILLIS) {
                // Any exception thrown while building or showing the popup is dropped, and the
                // launch count stays incremented.
                try {
                    showreviewPopup()
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun savePreferences(editor: SharedPreferences.Editor?) {
        if (editor != null) {
            // apply() exists only from API 9 and writes asynchronously. Older versions fall back
            // to the synchronous commit().
            if (Build.VERSION.SDK_INT < 9) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
    }

    private fun closeDialog(dialog: DialogInterface?) {
        if (dialog != null) {
            dialog.dismiss()
        }
    }


    private fun setDontShow(editor: SharedPreferences.Editor) {
        mAllsharedPreference.setShared_Booleen(mPreference_dontShow, true)
    }


}
