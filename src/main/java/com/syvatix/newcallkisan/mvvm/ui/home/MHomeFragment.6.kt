package com.syvatix.newcallkisan.mvvm.ui.home

import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.mvvm.data.network.ApiResponse
import com.syvatix.newcallkisan.mvvm.data.network.Status
import com.syvatix.newcallkisan.mvvm.data.network.responses.CommonModel
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener,
    PostAdapter.onClickListener, RecentAdapter.OnClickListener,
    LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener,
    ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Backs recentAdapter and holds either recent items or default category albums; every change
     * must be followed by a notify call on the adapter.
     */
    private val albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()
    private var loading = false
    /**
     * 0 marks the first page of posts; the response handlers use it to pick which progress bar to
     * show or hide.
     */
    private var skipValue = 0
    private var recentAdapter: RecentAdapter? = null
    private var allsharedpreference: Allsharedpreference? = null
    private var commonMethods: CommonMethods? = null
    private var imageViewProfile: CircleImageView? = null
    private var txtName: TextView? = null
    private var txtPhoneNumber: TextView? = null

    // Handlers for the API responses observed in registerObservers.
    companion object {

        /**
         * The handlers are static and take the fragment as a parameter. They call requireActivity
         * and requireView, which throw if the fragment is not attached or has no view.
         */
        private fun handleUserDetailsResponse(fragment: MHomeFragment, response: ApiResponse<FetchUserDetailsResponse>) {
            when (response.status) {
                Status.SUCCESS -> fragment.updateUserProfileUI(response.data)
                // If msg is null, toString() gives the text "null", so the toast shows that word.
                Status.ERROR -> Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                Status.SESSION_EXPIRED -> Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }

        private fun handlePostsResponse(fragment: MHomeFragment, response: ApiResponse<ListAllPostsResponse>) {
            when (response.status) {
                Status.LOADING -> {
                    if (fragment.skipValue > 0) {
                        // A positive skipValue means a later page is loading, so only the small
                        // bottom spinner shows and the items already listed stay visible.
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.VISIBLE
                    } else {
                        // First-page load: any skipValue that is not positive is reset to 0, and
                        // the list and the no-data text are hidden until the result arrives.
                        fragment.loading = true
                        fragment.skipValue = 0
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.VISIBLE
                        fragment.requireView().findViewById<TextView>(R.id.txtNoData)!!.visibility = View.GONE
                        fragment.requireView().findViewById<RecyclerView>(R.id.post_recyclerview)!!.visibility = View.GONE
                    }
                }
                Status.SUCCESS -> {
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.GONE
                    }
                    response.data?.let { fragment.updateAllPostUI(it.extras) }
                }
                Status.ERROR -> {
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.GONE
                    }
                    Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                }
                Status.SESSION_EXPIRED -> {
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.GONE
                    }
                    Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        private fun handleCommonModelResponse(fragment: MHomeFragment, response: ApiResponse<CommonModel>) {
            when (response.status) {

                Status.ERROR -> fragment.commonMethods!!.showToast(response.data?.extras?.msg)
                // Stored preferences are cleared before moving to SplashActivity, so the next
                // screen starts with no saved session data.
                Status.SESSION_EXPIRED -> {
                    fragment.commonMethods!!.showToast("Session Expired")
                    fragment.allsharedpreference!!.clearAllSharedPreferences()
                    fragment.commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                }
                else -> {}
            }
        }
            private fun showCommonModelErrorToastAgain(
                fragment: MHomeFragment,
                response: ApiResponse<CommonModel>
            ) {
                if (response.status == Status.ERROR) Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
            }

            private fun showCommonModelErrorToast(
                fragment: MHomeFragment,
                response: ApiResponse<CommonModel>
            ) {
                if (response.status == Status.ERROR) Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
            }
        private fun handleCategoriesResponse(fragment: MHomeFragment, response: ApiResponse<NewCategoryResponse>) {
            when (response.status) {
                Status.LOADING -> {
                    // Clears the list when the request starts because updateDefaultCategoriesUI
                    // only appends, so a repeat call would otherwise duplicate entries.
                    fragment.albumListRecent.clear()
                    fragment.recentAdapter!!.notifyDataSetChanged()
                }
                Status.SUCCESS -> fragment.updateDefaultCategoriesUI(response.data)
                Status.ERROR ->
                    fragment.commonMethods!!.showToast(response.data?.extras?.msg)
                Status.SESSION_EXPIRED -> {
                    fragment.commonMethods!!.showToast("Session Expired")
                    fragment.allsharedpreference!!.clearAllSharedPreferences()
                    fragment.commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                }
                else -> {}
            }
        }
    }

    fun updateDefaultCategoriesUI(allcagetoriesapi: NewCategoryResponse?) {
        val size = allcagetoriesapi?.extras?.data?.size
        // A null response, extras or data list throws here, and so does any item with a null album
        // in the map below.
        if (size!! > 0) {
            requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
            val albums = allcagetoriesapi?.extras?.data?.map { it.album!! }
            albumListRecent.addAll(albums!!)
            recentAdapter!!.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.scrollToPosition(0)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
        }
    }

    fun updateUserProfileUI(data: FetchUserDetailsResponse?) {
        val userInformation = data?.extras?.postID
        txtName!!.text = userInformation?.name
        if (isAdded) {
            // A null whetherImageAvailable throws here. Glide loads the image only while the
            // fragment is attached; the Picasso call below loads it again whether or not the
            // fragment is attached.
            if (userInformation?.whetherImageAvailable!!) {
                Glide.with(requireContext()).load(userInformation.imageInformation.imageOriginal).into(imageViewProfile!!)
            }
        }
        txtPhoneNumber!!.text = userInformation?.phoneNumber

        allsharedpreference!!.setShared_String("Name", userInformation?.name)
        allsharedpreference!!.setShared_String("UserName", userInformation?.uSERNAME)
        allsharedpreference!!.setShared_String("PhoneNumber", userInformation?.phoneNumber)
        allsharedpreference!!.setShared_String("Summary", userInformation?.summary)
        if (userInformation?.whetherImageAvailable!!) {
            Picasso.get()
                .load(userInformation.imageInformation?.imageOriginal)
                .into(imageViewProfile)
        }
        // Stores the whole user object as JSON under USER_DATA, next to the single fields saved
        // above.
        allsharedpreference!!.setShared_String("USER_DATA", Gson().toJson(userInformation))
    }

    fun updateRecentUI(data: List<Fetch_all_Home_Screen_Categories.Datum>) {
        if (data.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
            // Appends without clearing; any earlier contents of albumListRecent stay in front of
            // these items.
            albumListRecent.addAll(data)
            recentAdapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.scrollToPosition(0)
        } else {
            // With no recent items, this preference chooses between falling back to the default
            // categories request and showing the browse prompt.
            if (allsharedpreference!!.getShared_Booleen("WHETHER_DEFAULT_CATEGORIES")) {
                // Cleared before the fetch so the default categories replace, rather than join,
                // whatever the list held.
                albumListRecent.clear()
                recentAdapter!!.notifyDataSetChanged()
                fetchDefaultCategoriesApi()
            } else {
                requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.VISIBLE
            }
        }

    }
}
