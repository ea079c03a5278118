package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.CreatePostActivity
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding

class NewHomeMarketFragment : Fragment(), ListAllHomeitemAdapter.onClickListener,
    ListAllPostsGridAdapter.OnItemClickListener, RecentAdapter.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {

    private var allsharedpreference: Allsharedpreference? = null
    private lateinit var binding: FragmentNewHomeMarketBinding

    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    internal var listAllPostDataNew: MutableList<Any> = ArrayList()

    private lateinit var mAllsharedPreference: Allsharedpreference

    @Suppress("DEPRECATION")
    private fun onLocationClick(fragment: NewHomeMarketFragment, view: View) {
        // Request code 100 identifies the location picker's result.
        startActivityForResult(Intent(activity, NewSearchLocationActivity::class.java), 100)
    }


    private fun onGridClick(fragment: NewHomeMarketFragment, view: View) {
        // 2 selects the grid layout; onListClick passes 1 for the list.
        viewModel.setGridOrListPosts(2)
    }

    private fun onListClick(fragment: NewHomeMarketFragment, view: View) {
        viewModel.setGridOrListPosts(1)
    }

    private fun onReferralBannerClick(fragment: NewHomeMarketFragment, view: View) {
        startActivity(Intent(context, ReferralHomeScreenActivity::class.java))
    }

    private fun onShareReferralClick(fragment: NewHomeMarketFragment, view: View) {
        // A cached link is shared at once with the stored referral code. When online it is then
        // regenerated with mode 2. Without a cached link, sharing waits for generation with mode
        // 1, which needs a connection.
        if (mAllsharedPreference.getShared_Booleen("WhetherFirebaseLinkGenerated")) {
            val directLink = mAllsharedPreference.getShared_String("FirebaseLink")!!

            // This throws if the referral code has not been loaded yet.
            val referralCode = viewModel.getReferralCode().value!!
            shareDirectLinkNew(directLink, referralCode)


            if (Utility.isConnected(requireContext())) {
                shareDynamicLinkReferral(2)
            }


        } else {

            if (Utility.isConnected(requireContext())) {

                shareDynamicLinkReferral(1)


            } else {
                mCommonMethods.showToast(
                    "Check Internet Connection"
                )
            }

        }
    }

    private fun onReferralClick(fragment: NewHomeMarketFragment, view: View) {
        startActivity(Intent(context, ReferralHomeScreenActivity::class.java))
    }

    private fun onSwipeRefresh(fragment: NewHomeMarketFragment) {
        // Set before the fetch so onLoading hides the progress bar while the pull-to-refresh
        // spinner is showing.
        viewModel.setIsSwipeToRefresh(true)
        // Both skip offsets go back to 0 so paging restarts from the first page, and old posts are
        // cleared before new ones arrive.
        viewModel.setSkipValue(0)
        viewModel.setSkipValueFeatured(0)

        clearPostData()

        viewModel.getMarketPostsResults()

        // The 2000 ms delay always clears the flag and the spinner, whether or not the fetch has
        // finished by then.
        Handler().postDelayed({ //This method will be executed once the timer is over
            viewModel.setIsSwipeToRefresh(false)
            binding.swipeToRefreshLayout.isRefreshing = false
        }, 2000)
    }

    private fun onSearchClick(fragment: NewHomeMarketFragment, view: View) {
        startActivity(Intent(context, HomeSearch::class.java))
    }

    private fun onMenuClick(fragment: NewHomeMarketFragment, view: View) {
        binding.drawer.openDrawer(Gravity.START)
        // The drawer opens even when there is no cached user. An empty string skips parsing, and a
        // missing key throws.
        val data = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (data != "") {
            val fetchUserDetailsResponse =
                Gson().fromJson(data, UserInformation::class.java)
            fetchUserDetailsResponse?.let {
                handleUserInfo(it)
            }

        }
    }

    private fun onCreatePostClick(fragment: NewHomeMarketFragment, view: View) {
        startActivity(
            Intent(requireActivity(), CreatePostActivity::class.java)
        )
    }

    private fun onRecentCategories(
        fragment: NewHomeMarketFragment, categories: Fetch_all_Home_Screen_Categories
    ) {
        if (categories.success) {
            if (categories.extras.data.isNotEmpty()) {
                binding.recyclerviewRecent.visibility = View.VISIBLE
                handleRecentCategories(categories)
            } else {
                // When there are no recent categories, default ones are fetched only if
                // WHETHER_DEFAULT_CATEGORIES is set. Otherwise the row is hidden. An unsuccessful
                // response changes nothing.
                if (mAllsharedPreference.getShared_Booleen("WHETHER_DEFAULT_CATEGORIES")) {
                    viewModel.getDefaultHomeCategory()
                } else {
                    binding.recyclerviewRecent.visibility = View.GONE
                }
            }
        }
    }

    private fun onLogoutResponse(
        fragment: NewHomeMarketFragment, response: CommonSettingsResponse
    ) {
        if (response.success) {
            handleLogoutResponse(response)

        }
    }

    private fun onPostsChanged(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        // Two receivers are notified, on "refresh4" and "refresh", both with indicator 4. This
        // happens even when the response was not successful.
        val intent = Intent("refresh4")
        intent.putExtra("indicator", 4)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

        val intent2 = Intent("refresh")
        intent2.putExtra("indicator", 4)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent2)
    }

    private fun onPostUpdated(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            // Indicator 5 is sent only on "refresh4", and only on success.
            var intent = Intent("refresh4")
            intent.putExtra("indicator", 5)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    private fun onReportResponse(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            successReportPopup()
        }
    }

    private fun onUserDetails(
        fragment: NewHomeMarketFragment, response: FetchUserDetailsResponse
    ) {
        if (response.success) {
            // The whole user object is cached as JSON under USER_DATA, which onMenuClick reads
            // back.
            mAllsharedPreference.setShared_String(
                "USER_DATA", (Gson().toJson(response.extras.postID))
            )
            mAllsharedPreference.setShared_String(
                "Name", response.extras.postID.name
            )
            mAllsharedPreference.setShared_String(
                "UserName", response.extras.postID.uSERNAME
            )
            mAllsharedPreference.setShared_String(
                "PhoneNumber", response.extras.postID.finalPhoneNumber
            )
            mAllsharedPreference.setShared_String(
                "Summary", response.extras.postID.summary
            )

        }
    }

    private fun onDefaultCategories(
        fragment: NewHomeMarketFragment, response: NewCategoryResponse
    ) {
        if (response.extras.data.isNotEmpty()) {
            binding.recyclerviewRecent.visibility = View.VISIBLE
            handleDefaultCategories(response)
        } else {
            binding.recyclerviewRecent.visibility = View.GONE
        }
    }

    private fun onLoading(fragment: NewHomeMarketFragment, b: Boolean) {
        // While a swipe refresh is running, loading changes are ignored. This throws if the flag
        // has never been set.
        if (viewModel.isSwipeToRefresh().value!!.not()) {
            showProgressBar(b)
        }
    }

    private fun onMessage(fragment: NewHomeMarketFragment, s: String) {
        if (s == "Check Internet connection") {
            checkInternetConnection()
        } else if (s == "Active Internet connection") {
            // The no-connection layout replaces the screen only when no posts are loaded yet, so
            // posts already shown stay visible.
            if (listAllPostDataNew.isEmpty()) {
                binding.layoutMain.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }

        } else if (s == "Session Expired") {
            // This navigates away first and then wipes all stored preferences, including
            // USER_DATA.
            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
            mAllsharedPreference.clearAllSharedPreferences()
        } else if (s != "Unknown Error!") {
            Toast.makeText(requireActivity(), s, Toast.LENGTH_LONG).show()
        }
    }

    private fun onOrientationChange(fragment: NewHomeMarketFragment, integer: Int) {
        changeRecyclerOrientation(integer)
    }

    private fun onMarketPosts(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            // The page is stored in the view model before it is rendered, and only successful
            // responses are used.
            viewModel.setHomePosts(response.extras.data)
            loadNormalData(response.extras.data)

            // Fetch more boosted posts until all are loaded, or when the total is -1
            if (listAllPostBoost.size < viewModel.getTotalBoostedPostsCount().value!! || viewModel.getTotalBoostedPostsCount().value == -1) {
                viewModel.getBoostedPostsResults()
            } else {
                // All boosted posts are already loaded, so the normal page is merged with an empty
                // boosted list.
                setDataNew(arrayListOf())
            }

        }
    }

    private fun onBoostedPosts(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            loadBoostData(response.extras.data)
            setDataNew(response.extras.data)
        }
    }

    private fun onRetryClick(fragment: NewHomeMarketFragment, view: View) {
        // Retries only while the fragment is attached to an activity.
        if (isAdded) {
            checkInternetConnection()
        }
    }


}
