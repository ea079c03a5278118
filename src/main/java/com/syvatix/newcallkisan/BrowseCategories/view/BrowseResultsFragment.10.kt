package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility

/**
 * Hosts the browse results list and handles the per-post overflow menu, the report dialog and
 * interstitial ad loading. Several list and adapter callbacks are implemented as no-ops.
 */
class BrowseResultsFragment : Fragment(),ListAllPostsGridAdapter.OnItemClickListener, FiltersAdapter.FilterListener,
    ListAllHomeitemAdapter.onClickListener,OnBusinessUsersClickListener,PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {

    private lateinit var TAG: String
    private lateinit var listAllPostDataNew: MutableList<Any>


    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private lateinit var mAllsharedPreference: Allsharedpreference

    private var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading: Boolean = false
    private var alertDialogReportList: AlertDialog? = null



    override fun sendChatMessage(album: ListAllPostData?, messagge: String?) {}



    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {


            R.id.edit_status -> {
                val intent = Intent(requireActivity(), EditStatusActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value)
                bundle.putSerializable("indicator", 1)

                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.edit_post -> {


                val intent = Intent(requireActivity(), UpdatePostActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value)
                bundle.putSerializable("indicator", 2)

                intent.putExtras(bundle)
                // Unlike edit status, this expects a result back under request code 250. The two
                // screens are told apart by indicator 1 and 2.
                startActivityForResult(intent, 250)
            }
            R.id.follow -> {
                followUnfollowUser()
            }
            R.id.report -> {
                reportPopUp()
            }
            R.id.copy_ink -> {

                // A link already generated for the post is reused. A new one is requested only
                // when online.
                if(viewModel.currentPost.value?.whetherFirebaseLinkGenerated!!){
                    viewModel.currentPost.value?.firebaseLink?.let { shareDirectLink(2, it) }
                }else {
                    if (Utility.isConnected(requireContext())) {
                        generateNewLink(viewModel.currentPost.value!!, 2)
                    } else {
                        mCommonMethods.showToast("Check Internet Connection")
                    }
                }
            }
            R.id.archive_post -> {
                if (Utility.isConnected(requireContext())) {
                    // The row is removed locally before the server call, so it disappears even if
                    // archiving later fails. The position and the list must still agree at this
                    // point.
                    listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                    postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                    // Re-binds every row from the removed position to the end so their stored
                    // positions shift down by one. For example, removing index 2 of 6 rebinds
                    // indexes 2 to 5.
                    postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!, listAllPostDataNew.size)

                    deleteUpdate()

                    viewModel.archivePost(getDefaultParamsForPost(viewModel.currentPost.value!!))
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
            R.id.delete_post -> {
                val builder = android.app.AlertDialog.Builder(requireContext())
                builder.setMessage("Are you sure you want to delete?")
                builder.setPositiveButton("Delete") { dialog, which ->
                    if (Utility.isConnected(requireContext())) {
                        // Runs only after the user confirms, and the connection is checked at that
                        // moment rather than when the menu was opened.
                        listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                        postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                        postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!, listAllPostDataNew.size)

                        viewModel.deletePost(getDefaultParamsForPost(viewModel.currentPost.value!!))
                        deleteUpdate()
                    } else {
                        mCommonMethods.showToast("Check Internet Connection")
                    }
                }
                builder.setNegativeButton("Cancel") { dialog, which ->
                }

                builder.show()
            }

        }
        return false
    }

    /**
     * Waits 750 ms, then notifies listeners of "refresh4" and "refresh_market", both carrying
     * value 4 under their own extra keys.
     */
    private fun deleteUpdate() {
        Handler().postDelayed({
            val intent = Intent("refresh4")
            intent.putExtra("indicator", 4)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            val intent2 = Intent("refresh_market")
            intent2.putExtra("refreshIndicator", 4)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent2)
        }, 750)

    }
    private fun reportPopUp() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(dialogView)
        // Kept in a field so the item click in OnClickReport can dismiss this same dialog.
        alertDialogReportList = builder.create()

        // If a view is missing, the exception is logged and the dialog is still shown below,
        // without close handlers.
        try {
            val buttonReport: Button = dialogView.findViewById(R.id.buttonReport)
            val recyclerView : RecyclerView = dialogView.findViewById(R.id.recyclerView)
            // data to populate the RecyclerView with

            recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            val adapterAll = ReportListAdapter(requireContext(), viewModel.reportsListResponse.value, this)
            recyclerView.adapter = adapterAll

            val imageViewClose = dialogView.findViewById(com.callkisan.android.R.id.imageViewClose) as ImageView


            imageViewClose.setOnClickListener {
                alertDialogReportList!!.dismiss()

            }
            buttonReport.setOnClickListener {
                alertDialogReportList!!.dismiss()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        alertDialogReportList!!.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogReportList!!.show()
    }


    private fun reportPost(album: ReportData) {
        // Offline, nothing is sent; only a toast is shown.
        if (Utility.isConnected(requireContext())) {
            val jsonLogin = JsonObject()
            // Session credentials come from shared preferences, and the post comes from the view
            // model's current selection.
            jsonLogin.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
            jsonLogin.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
            jsonLogin.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))

            jsonLogin.addProperty("PostID",viewModel.currentPost.value!!.postID)
            jsonLogin.addProperty("ReportID",album.reportID)

            viewModel.reportPost(jsonLogin)
        }else{
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    override fun OnClickReport(album: ReportData) {
        // Closes the list before the request, so a second tap cannot send another report from the
        // same dialog.
        alertDialogReportList!!.dismiss()
        reportPost(album)

    }

    private fun successReportPopup() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(dialogView)
        // A local dialog is enough here because only its own OK button dismisses it.
        val alertDialog = builder.create()

        try {
            val buttonReport = dialogView.findViewById(R.id.txtOk) as TextView


            buttonReport.setOnClickListener {
                alertDialog.dismiss()

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    private fun loadAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireActivity(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Clears the cached ad and the loading flag, so a later load can start from
                // scratch.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                    mAdIsLoading = false
                    val domain = adError.domain
                    val code = adError.code
                    val message = adError.message

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    // The loading flag is cleared on success as well as on failure.
                    mAdIsLoading = false

                }
            }
        )

    }
    override fun onClick(album: ListAllPostData?, isBookmark: Boolean, position: Int, isArchive: Boolean, isShare: Boolean) {}
    override fun onClickTag(tags: String?) {}
    override fun onBottomReached() {}
    override fun onClickCategory(album: ListAllPostData?, position: Int) {}

}
