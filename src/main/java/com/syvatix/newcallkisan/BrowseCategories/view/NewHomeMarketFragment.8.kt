package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import java.io.Serializable

/**
 * One instance receives callbacks from several adapters, the navigation view and the popup menu,
 * so each override here answers a different source.
 */
class NewHomeMarketFragment : Fragment(),
    ListAllHomeitemAdapter.onClickListener, ListAllPostsGridAdapter.OnItemClickListener
    , RecentAdapter.OnClickListener, NavigationView.OnNavigationItemSelectedListener
    , PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener{

    var postAdapterLinear: ListAllPostsAddsAdapter? = null
    // Delete and archive remove entries at viewModel.currentPostPosition and then notify
    // postAdapterLinear, so that position must index this list; reading it before assignment
    // throws.
    lateinit var listAllPostDataNew: MutableList<Any>
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var TAG: String
    // Both ad load callbacks set this back to false, whether the load succeeds or fails.
    private var mAdIsLoading = false
    private lateinit var allsharedpreference: Allsharedpreference
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var mPreference_firstLaunch: String
    private lateinit var mAllsharedPreference: Allsharedpreference
    private var alertDialogReportList: AlertDialog? = null
    override fun onBottomReached() {
    }
    override fun onClick(
        album: ListAllPostData?,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {
    }

    // Stores the time as a Long under the key held in mPreference_firstLaunch.
    private fun setFirstLaunchTime(editor: SharedPreferences.Editor, time: Long) {
        mAllsharedPreference.setShared_Long(mPreference_firstLaunch, time);
    }

    private fun buttonNowClick(editor: SharedPreferences.Editor) {
        setDontShow(editor)
    }

    private fun buttonLaterClick() {
        // User want to be asked later.
        // Save the current time and ask later.
        setFirstLaunchTime(editor, System.currentTimeMillis())
    }

    private fun buttonNeverClick() {
        // Disable this dialog from showing in the future.
        setDontShow(editor)
    }

    private fun shareApp() {
        // The store link is appended to the message text, so the receiving app gets a single
        // plain-text body.
        var shareMessage = "Hi..Check out Callkisan app in play store by clicking the following link"
        shareMessage = shareMessage + " https://play.google.com/store/apps/details?id=com.callkisan.android\n\n"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // A chooser lets the user pick the target app; requireContext throws if the fragment is no
        // longer attached.
        requireContext().startActivity(Intent.createChooser(shareIntent, "Share Link"))
    }


    private fun userLogout() {
        android.app.AlertDialog.Builder(activity as Context)
            .setTitle("LOGOUT")
            .setMessage("Are you sure you want to Logout?")
            .setPositiveButton("yes") { dialogInterface: DialogInterface?, i: Int ->
                val `object` = JsonObject()
                `object`.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
                `object`.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
                `object`.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
                viewModel.userLogout(`object`)
            }
            .setNegativeButton("No") { dialogInterface: DialogInterface?, i: Int -> }
            .show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy_ink -> {
                // A stored link is reused only when the post says one was generated; otherwise a
                // new link is built, which needs a connection.
                if (viewModel.currentPost.value?.whetherFirebaseLinkGenerated!!) {

                    if (viewModel.currentPost.value != null) {
                        val firebaseLink = viewModel.currentPost.value?.firebaseLink
                        if (firebaseLink != null) {
                            shareDirectLink(2, firebaseLink)
                        }

                    }
                } else {

                    if (Utility.isConnected(requireContext())) {
                        generateNewLink(viewModel.currentPost.value!!, 2);
                    } else {
                        mCommonMethods.showToast("Check Internet Connection")
                    }
                }

            }

            R.id.report -> {
                reportPopUp()
            }
            R.id.follow -> {
                followUnfollowUser()
            }
            R.id.edit_post -> {
                val intent = Intent(requireActivity(), UpdatePostActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value as Serializable?)
                bundle.putSerializable("indicator", 2)
                intent.putExtras(bundle)
                // Request code 2500 identifies this edit when its result returns.
                startActivityForResult(intent, 2500)
            }
            R.id.edit_status -> {
                val intent = Intent(requireActivity(), EditStatusActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value as Serializable?)
                bundle.putSerializable("indicator", 1)
                intent.putExtras(bundle)
                // Started without a result, unlike the post edit above.
                startActivity(intent)
            }
            R.id.delete_post -> {
                val alertDialog = AlertDialog.Builder(requireContext()).setMessage("Are you sure you want to delete?")
                    .setPositiveButton(
                        "Delete"
                    ) { dialog, which ->
                        if (Utility.isConnected(requireContext())) {

                            // The local row is removed before the server call, so the list updates
                            // at once. When offline, nothing is removed.
                            listAllPostDataNew.removeAt(
                                viewModel.currentPostPosition.value!!
                            )
                            // The list must already be shorter when the adapter is told of the
                            // removal, or it would bind a stale item.
                            postAdapterLinear?.notifyItemRemoved(
                                viewModel.currentPostPosition.value!!
                            )
                            // Rows from the removed position onward are rebound because their
                            // positions have shifted down by one.
                            postAdapterLinear?.notifyItemRangeChanged(
                                viewModel.currentPostPosition.value!!,
                                listAllPostDataNew.size
                            )
                            viewModel.deletePost(getDefaultParamsForPost(viewModel.currentPost.value!!))

                        } else {
                            mCommonMethods.showToast("Check Internet Connection")
                        }

                    }
                    .setNegativeButton(
                        "Cancel"
                    ) { dialog, which ->

                    }
                alertDialog.show()
            }
            // Same order as delete: remove locally, notify the adapter, then call the server.
            // There is no confirmation step here.
            R.id.archive_post -> {
                if (Utility.isConnected(requireContext())) {

                    listAllPostDataNew.removeAt(
                        viewModel.currentPostPosition.value!!
                    )
                    postAdapterLinear?.notifyItemRemoved(
                        viewModel.currentPostPosition.value!!
                    )
                    postAdapterLinear?.notifyItemRangeChanged(
                        viewModel.currentPostPosition.value!!,
                        listAllPostDataNew.size
                    )
                    viewModel.archivePost(getDefaultParamsForPost(viewModel.currentPost.value!!))
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
        }
        return false
    }

    private fun reportPopUp() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(dialogView)
        // Kept in a field so OnClickReport can dismiss this dialog after a reason is picked.
        alertDialogReportList = builder.create()
        try {
            val button: Button = dialogView.findViewById(R.id.buttonReport)
            val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter =
                ReportListAdapter(requireContext(), viewModel.reportsListResponse.value, this)

            val imageViewClose: ImageView = dialogView.findViewById(com.callkisan.android.R.id.imageViewClose)
            imageViewClose.setOnClickListener { alertDialogReportList!!.dismiss() }
            button.setOnClickListener { alertDialogReportList!!.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Window settings and show sit outside the try, so the dialog still appears if a view
        // lookup above fails.
        alertDialogReportList!!.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogReportList!!.show()
    }

    override fun OnClickReport(album: ReportData) {
        // This assumes reportPopUp has already created the dialog; the list dialog closes before
        // the report request is sent.
        alertDialogReportList!!.dismiss()
        reportPost(album)
    }

    private fun successReportPopup() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        try {
            val viewById = dialogView.findViewById<TextView>(R.id.txtOk)
            viewById.setOnClickListener { alertDialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    // The report carries the session credentials together with the current post's PostID and the
    // chosen ReportID. When offline, only a toast is shown.
    private fun reportPost(album: ReportData) {
        if (Utility.isConnected(requireContext())) {
            val `object` = JsonObject()
            `object`.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
            `object`.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
            `object`.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
            `object`.addProperty("PostID", viewModel.currentPost.value!!.postID)
            `object`.addProperty("ReportID", album.reportID)
            viewModel.reportPost(`object`)
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireActivity(),
            resources.getString(R.string.AD_UNIT_ID),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Clearing mInterstitialAd on failure means no earlier ad is kept for showing.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                    mAdIsLoading = false
                    val error = "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    // The loaded ad is kept in a field until it is used; clearing mAdIsLoading
                    // allows another load to start.
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false

                }
            })
    }

    override fun onClickCategory(album: ListAllPostData, position: Int) {

    }

    override fun onClickTag(tags: String?) {
    }

    override fun onClickSave(album: ListAllPostData?, position: Int) {

    }

    override fun sendChatMessage(album: ListAllPostData?, messagge: String?) {
    }

}
