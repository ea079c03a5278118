package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding
import de.hdodenhof.circleimageview.CircleImageView

class NewHomeMarketFragment : Fragment(),
    ListAllHomeitemAdapter.onClickListener,
    ListAllPostsGridAdapter.OnItemClickListener,
    RecentAdapter.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    private lateinit var binding: FragmentNewHomeMarketBinding

    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Both post adapters receive this list instance at construction.
     */
    var listAllPostDataNew: MutableList<Any> = ArrayList()

    var postAdapterLinear: ListAllPostsAddsAdapter? = null
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var recentAdapter: RecentAdapter

    private var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()

    /**
     * Its size is compared with totalPostCount to decide whether more normal posts remain.
     */
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()

    /**
     * Its size is compared with totalBoostedPostsCount to decide whether more boosted posts
     * remain.
     */
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()

    private lateinit var imageViewProfile: CircleImageView

    private lateinit var txtName: TextView
    private lateinit var txtPhoneNumber: TextView
    private lateinit var navView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            viewModel.setLatitude(mAllsharedPreference.getShared_String("Search_Latitude")!!
                .toDouble())
            viewModel.setLongitude(
                mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble())
            viewModel.setUserAddress(mAllsharedPreference.getShared_String("Search_Area")!!)
        } else {
            viewModel.setLatitude(
                mAllsharedPreference.getShared_String("Latitude")!!.toDouble())
            viewModel.setLongitude(
                mAllsharedPreference.getShared_String("Longitude")!!.toDouble())
            viewModel.setUserAddress(mAllsharedPreference.getShared_String("Area")!!)
        }
        viewModel.setIsSwipeToRefresh(false)
        // Built after the location block so that latitude and longitude already hold values. If
        // either LiveData value is null, the trailing !! throws.
        postAdapterLinear = ListAllPostsAddsAdapter(
            picasso,
            requireContext(),
            mAllsharedPreference,
            listAllPostDataNew, this,
            viewModel.latitude.value?.let { latitude ->
                viewModel.longitude.value?.let { longitude -> LatLng(latitude, longitude) }
            }!!
        )

        postAdapterGrid = ListAllPostsGridAdapter(
            requireContext(),
            listAllPostDataNew, this
        )

        binding.linearLocation.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    CurrentLocationActivity::class.java
                )
            )
        }

        binding.swipeToRefreshLayout.setColorSchemeResources(
            R.color.dark_hot_pink,
            R.color.dark_hot_pink,
            R.color.dark_hot_pink
        )

        recentAdapter = RecentAdapter(requireContext(), albumListRecent, this)
        binding.recyclerviewRecent.adapter = recentAdapter
        binding.recyclerViewPostsGrid.adapter = postAdapterGrid
        binding.recyclerViewPostsLinear.adapter = postAdapterLinear


        // All three keys must exist in preferences, or !! throws before any request is made.
        viewModel.userId = mAllsharedPreference.getShared_String("USERID")!!
        viewModel.sessionID = mAllsharedPreference.getShared_String("SessionId")!!
        viewModel.apiKey = mAllsharedPreference.getShared_String("API_KEY")!!

        viewModel.setSkipValue(0)
        // Starting at -1 keeps the boosted checks in the scroll listeners false until a real count
        // arrives, because -1 > 0 is false even for an empty boosted list.
        viewModel.totalBoostedPostsCount.value = -1
        viewModel.totalPostCount.value = 0


        // Posts and featured posts both use a page size of 5, and the scroll listeners step their
        // skip values by the same 5.
        viewModel.limitValue = 5
        viewModel.setSkipValueFeatured(0)
        viewModel.setLimitValueFeatured(5)


        binding.txtLocation.text = viewModel.searchAddress.value

        // 1 means grid; the observer below treats every other value, including this default of 2,
        // as the linear list.
        viewModel.setGridOrListPosts(2)

        viewModel.getMarketPostsResults()

        viewModel.listAllReports()

        binding.layoutList.setOnClickListener {

            binding.recyclerViewPostsLinear.visibility = View.VISIBLE
            binding.swipeToRefreshLayout.visibility = View.VISIBLE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.progressBarBottom.visibility = View.GONE
            binding.progressBarTop.visibility = View.GONE
            binding.txtRetry.visibility = View.GONE
            binding.noInternetLayout.visibility = View.GONE
            viewModel.setGridOrListPosts(2)



            binding.layoutList.setBackgroundResource(R.drawable.rounded_background_filter)
            binding.layoutGrid.setBackgroundResource(R.drawable.rounded_background_filter_white)

        }
        binding.layoutGrid.setOnClickListener {

            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.VISIBLE
            binding.swipeToRefreshLayout.visibility = View.VISIBLE
            binding.noInternetLayout.visibility = View.GONE
            binding.progressBarBottom.visibility = View.GONE
            binding.progressBarTop.visibility = View.GONE
            binding.txtRetry.visibility = View.GONE
            viewModel.setGridOrListPosts(1)


            binding.layoutGrid.setBackgroundResource(R.drawable.rounded_background_filter)
            binding.layoutList.setBackgroundResource(R.drawable.rounded_background_filter_white)

        }

        binding.layoutReferralProgram.setOnClickListener {

        }
        binding.btnWithDraw.setOnClickListener { view1: View? ->
            startActivity(
                Intent(
                    requireContext(),
                    MyWalletActivity::class.java
                )
                    .putExtra("is_redirect_with_held", true)
            )
            val transition: Transition = Slide(Gravity.END)
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            transition.setDuration(1000)
            transition.addTarget(R.id.withDraw)
            // beginDelayedTransition has to run before the visibility change so that the change is
            // animated by the slide.
            TransitionManager.beginDelayedTransition(binding.bottomSheet, transition)
            binding.bottomSheet.setVisibility(View.VISIBLE)
            transition.setDuration(1000)
        }
        Glide.with(requireContext()).load(R.raw.gif_referral_program)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageViewReferralProgram)
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
        // The stored JSON is parsed only when it is non-empty, and the key must exist because of
        // !!.
        if (userData != "") {

            val amInformation = Gson().fromJson(userData, UserInformation::class.java)
            if (amInformation != null) {
                viewModel.setReferralCode(amInformation.getUserReferralCode())
                binding.txtReferralCode.text = amInformation.getUserReferralCode()
            }
            if (amInformation != null) {
                if (amInformation.getCountryCode()!! == "+91") {
                    binding.layoutReferralProgram.visibility = View.VISIBLE
                } else {
                    binding.layoutReferralProgram.visibility = View.VISIBLE
                }
            }
        }

        val commonSettingString = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (commonSettingString != "") {
            val commonSettingsData = Gson().fromJson(commonSettingString, CommonSettingsData::class.java)

            if (commonSettingsData != null) {
                // The credit is converted with toInt before display, so only a whole number is
                // shown, in bold.
                binding.txtReferralAmount.text =
                    Html.fromHtml("<b>" + commonSettingsData.getPerReferalCredit().toInt() + "</b> Free Credits")

                // Fades the credit text from invisible to visible over 500 ms and back, without
                // end.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding.txtReferralAmount.startAnimation(anim)

            }
        }
        binding.btnReferralCode.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ReferralActivity::class.java
                )
            )
        }


        binding.imageViewReferralProgram.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ReferralActivity::class.java
                )
            )
        }
        // Counts and skips go back to zero before clearPostData and the fetch, so the new request
        // starts from the first page. Zero keeps the boosted check false, as -1 does on first
        // load.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            viewModel.setIsSwipeToRefresh(true)
            viewModel.setSkipValue(0)
            viewModel.totalBoostedPostsCount.value = 0
            viewModel.totalPostCount.value= 0
            viewModel.setSkipValueFeatured(0)
            clearPostData()
            viewModel.getMarketPostsResults()

        }

        binding.seachHome.setOnClickListener { viewV: View? ->
            startActivity(
                Intent(
                    requireContext(),
                    ActivitySearchHome::class.java
                )
            )
        }


        // inflateHeaderView adds a new header each time it is called. The name, phone and photo
        // views are looked up inside that header.
        navView = binding.sideNav.inflateHeaderView(R.layout.side_nav_header)
        txtName = navView.findViewById(R.id.txtName)
        txtPhoneNumber = navView.findViewById(R.id.txtPhoneNumber)
        imageViewProfile = navView.findViewById(R.id.imageViewProfile)

        binding.sideNavButton.setOnClickListener { view12: View? ->

        }


        binding.fab.setOnClickListener { view14: View? -> startActivity(Intent(requireContext(), AddNewItemActivity::class.java)) }
        binding.sideNav.setNavigationItemSelectedListener(this)
        if (mAllsharedPreference.getShared_Booleen("WHETHER_BONUS_PROGRAM")) {
            binding.imageViewReferralProgram.visibility = View.VISIBLE
        } else {
            binding.imageViewReferralProgram.visibility = View.GONE
        }

        // One Animation instance is shared by the four labels so they fade in and out together:
        // each fade lasts 500 ms and reverses forever.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        binding.txtOne.startAnimation(anim)
        binding.txtTwo.startAnimation(anim)
        binding.txtThree.startAnimation(anim)
        binding.txtFour.startAnimation(anim)

        // These observers use the activity as lifecycle owner, so they stay registered for the
        // activity's lifetime rather than the fragment view's. Layout visibility is applied again
        // here from gridOrListPosts. The "Sagri" category is left out of the recent row.
        viewModel.recentCategoryResponse.observe(requireActivity()) { response: Fetch_all_Home_Screen_Categories? ->
            albumListRecent.clear()
            if (viewModel.gridOrListPosts.value == 1) {
                binding.recyclerViewPostsGrid.visibility = View.VISIBLE
                binding.recyclerViewPostsLinear.visibility = View.GONE
            } else {

                binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                binding.recyclerViewPostsGrid.visibility = View.GONE
            }
            // A null response throws here, and a non-success status leaves the row cleared with no
            // other change.
            if (response!!.getStatus().isSuccess) {
                if (response.getData()!!.isNotEmpty()) {
                    for (datum in response.getData()!!) {
                        if (datum.categoryName != "Sagri") {
                            albumListRecent.add(datum)
                            recentAdapter.notifyDataSetChanged()
                            // The row is shown only after at least one category passes the filter.
                            // If every item is filtered out, visibility is left as it was.
                            binding.recyclerviewRecent.visibility = View.VISIBLE
                        }
                    }

                } else {
                    binding.recyclerviewRecent.visibility = View.GONE
                }
            }
        }


        viewModel.fetchLogoutResponse.observe(requireActivity()) { fetchLogout: FetchLogoutResponse? ->
            if (fetchLogout!!.getResponse()!!.getSuccess()) {
                mCommonMethods!!.showSuccessErrorMessages(
                    binding.linearMainLayout,
                    fetchLogout.getResponse()!!.getMessage()
                )

                // Only a successful logout clears the logged-in flag. On failure the server
                // message is replaced by a generic one.
                mAllsharedPreference.putBooleanValue(Constants.IS_LOGGED_IN, false)

            } else {
                mCommonMethods!!.showSuccessErrorMessages(
                    binding.linearMainLayout,
                    getString(R.string.something_went_wrong)
                )
            }
        }



        viewModel.deletePostResponseData.observe(requireActivity()) { deletePostResponse: ResponseReportPost? ->
            if (deletePostResponse!!.response != null) {
                if (deletePostResponse.response!!.success!!) {

                    // break is required: removeAt shifts later items down and shortens the list,
                    // so going on through the old index range could skip an item or read past the
                    // end. Only the first post whose objectId equals viewModel.postId is removed.
                    for (i in listAllPostHome.indices) {
                        if (viewModel.postId == listAllPostHome[i].objectId!!) {
                            listAllPostHome.removeAt(i)
                            listAllPostDataNew =listAllPostHome.toMutableList<Any>()
                            break
                        }
                    }

                    postAdapterLinear!!.notifyDataSetChanged()
                    postAdapterGrid.notifyDataSetChanged()
                    Toast.makeText(
                        requireContext(),
                        deletePostResponse.response!!.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewModel.followUserResponse.observe(requireActivity()) { response: String? ->
            if (response == null) {
                Toast.makeText(
                    requireContext(),
                    R.string.something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(requireContext(), response, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.reportPostResponse.observe(requireActivity()) { reportPost: ResponseReportPost? ->
            if (reportPost!!.response!!.success!!) {
                // 1 shows the server message. 2 sets the rate-us flag and opens the dialog. Any
                // other type gives no feedback.
                when (viewModel.reportButtonType) {
                    1 -> Toast.makeText(
                        requireContext(), reportPost.response!!
                            .message, Toast.LENGTH_SHORT
                    ).show()
                    2 -> {
                        mAllsharedPreference.putBooleanValue(Constants.PLEASE_RATE_US, true)
                        CommonDialogClass.showDialog(
                            requireContext(),
                            viewModel.postPosition, viewModel.reportReasonText,
                            mCommonMethods!!.allLanguagesApiAndLocalData
                        )
                    }
                }
            }
        }
        //get user information :
        viewModel.fetchUserInfoResponse.observe(requireActivity()) { userData: UserInformationNewData? ->
            if (userData != null) {
                if (userData.userInformation != null) {
                    mCommonMethods!!.showMessage(
                        CommonMethods.MessageType.DEBUG, javaClass.simpleName,
                        "user information in market home : " + userData.userInformation
                    )
                    updateUIProfile()
                }
            }
        }

        viewModel.defaultCategories.observe(requireActivity()) {
            recentAdapter.notifyDataSetChanged()
        }

        // A null value hides the top progress bar, just as false does.
        viewModel.showProgressbar.observe(requireActivity()) { show: Boolean? ->
            binding.progressBarTop.visibility = if (show == true) View.VISIBLE else View.GONE
        }

        viewModel.messageData.observe(requireActivity()) { message: String? ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.gridOrListPosts.observe(requireActivity()) { gridOrList: Int? ->
            if (gridOrList == 1) {
                binding.recyclerViewPostsGrid.visibility = View.VISIBLE
                binding.recyclerViewPostsLinear.visibility = View.GONE
            } else {
                binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                binding.recyclerViewPostsGrid.visibility = View.GONE
            }
        }

        // Any emission ends the pull-to-refresh spinner, whatever the result.
        viewModel.statusResultsResponse.observe(requireActivity()) {
            binding.swipeToRefreshLayout.isRefreshing = false
        }

        viewModel.boostedPostsResponse.observe(requireActivity()) {
            postAdapterLinear?.notifyDataSetChanged()
            postAdapterGrid.notifyDataSetChanged()
        }

        animateTextView()

        binding.txtRetry.setOnClickListener {
            binding.txtRetry.visibility = View.GONE
            viewModel.setSkipValue(0)
            viewModel.setSkipValueFeatured(0)
            clearPostData()
            viewModel.getMarketPostsResults()
        }

        // Load the next page once the list is scrolled to the bottom
        binding.recyclerViewPostsGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only once scrolling has settled and the list cannot move further down.
                // Normal posts are paged first; boosted posts are requested only after
                // listAllPostHome holds at least totalPostCount items. Each step moves the skip by
                // 5, matching the page size of 5, so skip goes 0, 5, 10.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalPosts = viewModel.totalPostCount.value
                    val totalBoostedPosts = viewModel.totalBoostedPostsCount.value
                    // The featured skip moves forward whenever boosted posts remain, even on a
                    // scroll that fetches normal posts, so it can run ahead of the boosted pages
                    // actually requested.
                    if (totalBoostedPosts != null && totalBoostedPosts > listAllPostBoost.size) {
                        viewModel.skipValueFeatured.value?.let { viewModel.setSkipValueFeatured(it + 5) }
                    }
                    if (totalPosts != null) {
                        if (totalPosts > listAllPostHome.size) {
                            viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 5) }
                            viewModel.getMarketPostsResults()
                        } else if (totalBoostedPosts != null && totalBoostedPosts > listAllPostBoost.size) {
                            viewModel.setHomePosts(ArrayList())
                            viewModel.getBoostedPostsResults()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        binding.recyclerViewPostsLinear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Must stay identical to the grid listener so paging works the same in both
                // layouts.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalPosts = viewModel.totalPostCount.value
                    val totalBoostedPosts = viewModel.totalBoostedPostsCount.value
                    if (totalBoostedPosts != null && totalBoostedPosts > listAllPostBoost.size) {
                        viewModel.skipValueFeatured.value?.let { viewModel.setSkipValueFeatured(it + 5) }
                    }
                    if (totalPosts != null) {
                        if (totalPosts > listAllPostHome.size) {
                            viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 5) }
                            viewModel.getMarketPostsResults()
                        } else if (totalBoostedPosts != null && totalBoostedPosts > listAllPostBoost.size) {
                            viewModel.setHomePosts(ArrayList())
                            viewModel.getBoostedPostsResults()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 10 scrolls to the top and expands the app bar without reloading, and reloads
                // only when the list is already at the top. 7 scrolls up if needed and always
                // reloads. Any other value does the same as 7 after 500 ms, and only if the
                // fragment is added when the broadcast arrives.
                if (intent.hasExtra("refreshIndicator")) {
                    if (intent.getIntExtra("refreshIndicator", 0) == 10) {
                        // Scroll back to the top, or reload when already there
                        if (viewModel.gridOrListPosts.value == 1) {
                            // canScrollVertically(-1) is true when the list is not already at its
                            // first row.
                            if (binding.recyclerViewPostsGrid.canScrollVertically(-1)) {
                                binding.recyclerViewPostsGrid.scrollToPosition(0)
                                binding.appBar.setExpanded(true)
                            } else {
                                viewModel.setSkipValue(0)
                                viewModel.setSkipValueFeatured(0)
                                clearPostData()
                                viewModel.getMarketPostsResults()
                            }
                        } else {
                            if (binding.recyclerViewPostsLinear.canScrollVertically(-1)) {
                                binding.appBar.setExpanded(true)
                                binding.recyclerViewPostsLinear.scrollToPosition(0)
                            } else {
                                viewModel.setSkipValue(0)
                                viewModel.setSkipValueFeatured(0)
                                clearPostData()
                                viewModel.getMarketPostsResults()
                            }
                        }
                    } else if (intent.getIntExtra("refreshIndicator", 0) == 7) {
                        if (viewModel.gridOrListPosts.value == 1) {
                            if (binding.recyclerViewPostsGrid.canScrollVertically(-1)) {
                                binding.recyclerViewPostsGrid.scrollToPosition(0)
                                binding.appBar.setExpanded(true)
                            }
                        } else {
                            if (binding.recyclerViewPostsLinear.canScrollVertically(-1)) {
                                binding.recyclerViewPostsLinear.scrollToPosition(0)
                                binding.appBar.setExpanded(true)
                            }
                        }
                        viewModel.setSkipValue(0)
                        viewModel.setSkipValueFeatured(0)
                        clearPostData()
                        viewModel.getMarketPostsResults()
                    } else if (isAdded) {
                        Handler().postDelayed({
                            if (viewModel.gridOrListPosts.value == 1) {
                                if (binding.recyclerViewPostsGrid.canScrollVertically(-1)) {
                                    binding.recyclerViewPostsGrid.scrollToPosition(0)
                                    binding.appBar.setExpanded(true)
                                }
                            } else {
                                if (binding.recyclerViewPostsLinear.canScrollVertically(-1)) {
                                    binding.recyclerViewPostsLinear.scrollToPosition(0)
                                    binding.appBar.setExpanded(true)
                                }
                            }
                            viewModel.setSkipValue(0)
                            viewModel.setSkipValueFeatured(0)
                            clearPostData()
                            viewModel.getMarketPostsResults()
                        }, 500)
                    }
                }
            }
        }, IntentFilter("refresh_market"))
    }
}
