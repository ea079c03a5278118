/*
 * Drives a location-filtered feed of posts. onViewCreated copies the saved coordinates and session
 * values into HomeMarketViewModel, starts the first requests, and registers observers that route
 * each response to a handler. Regular pages arrive through onMarketPosts and boosted pages through
 * onBoostedPosts. setDataNew interleaves them into listAllPostDataNew, the one list given to both
 * the grid and linear adapters and the list NativeAdRunnable inserts ads into. Post actions first
 * store the tapped post in viewModel.currentPost and currentPostPosition, so later menu items,
 * link callbacks and activity results act on that item. Around the feed the fragment also runs the
 * side drawer, referral sharing through dynamic links, interstitial and native ads, a report
 * dialog and a rate-the-app popup.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.ArchivesListActivity
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.CreatePostActivity
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity
import com.syvatix.newcallkisan.Activity.SettngsPageActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeMarketViewModel
import com.syvatix.newcallkisan.BuildConfig
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.RatingData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import com.yy.mobile.rollingtextview.strategy.Strategy
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for the post adapters, the recent-category adapter, the drawer, the
 * post popup menu and the report list, so each callback below is wired to one of those sources
 * through this single instance.
 */
class NewHomeMarketFragment : Fragment(), ListAllHomeitemAdapter.onClickListener
    , ListAllPostsGridAdapter.OnItemClickListener, RecentAdapter.OnClickListener
    , NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {

    var prefs: SharedPreferences? = null
    private lateinit var editor: SharedPreferences.Editor
    var _rootView: View? = null
    // Koin supplies the view model. Besides the server calls, it holds the paging values (skip,
    // limit, totals), the grid-or-list choice, the swipe flag and the currently selected post with
    // its adapter position. The handlers here read that state back instead of keeping their own
    // copies.
    private val viewModel: HomeMarketViewModel by viewModel()
    var allsharedpreference: Allsharedpreference? = null
    private val picasso: Picasso by inject()
    lateinit var mCommonMethods: CommonMethods
    // This is a nullable var because onActivityResult replaces it with a new adapter built for a
    // new location. NativeAdRunnable also reaches it from outside the class, so code touching it
    // uses safe calls.
    var postAdapterLinear: ListAllPostsAddsAdapter? = null
    private lateinit var recentAdapter: RecentAdapter
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private var mContext: Context? = null
    private lateinit var mAllsharedPreference: Allsharedpreference

    private val adLoader: AdLoader by inject()
    private lateinit var binding: FragmentNewHomeMarketBinding

    // This is the mixed feed list. It holds ListAllPostData items interleaved from the regular and
    // boosted pages, and it can also hold NativeAd objects. Both post adapters receive this same
    // instance, so every add, remove or clear here must be followed by a notify on the adapters.
    internal var listAllPostDataNew = mutableListOf<Any>()
    // Collects every regular post received since the last reset. Its size is compared with
    // totalPostCount to decide whether another regular page exists.
    private var listAllPostHome = mutableListOf<ListAllPostData>()
    // Collects every boosted post received since the last reset. Its size is compared with
    // totalBoostedPostsCount to decide whether more boosted posts should be fetched.
    private var listAllPostBoost = mutableListOf<ListAllPostData>()
    // This instance is given to RecentAdapter. The handle methods clear and refill it in place
    // rather than replacing it, so the adapter keeps seeing the same list.
    var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()
    private lateinit var imageViewProfile: CircleImageView
    private lateinit var txtName: TextView
    private lateinit var txtPhoneNumber: TextView
    // The drawer header is inflated once and kept. Because the root view is reused across
    // onCreateView calls, inflating it again on each onViewCreated would stack extra header views.
    private var navView: View? = null
    // Lists the feed indexes where loaded native ads go. adCurrentPosition points at the next
    // unused entry, and it is advanced after each ad is placed.
    var adPositionList: ArrayList<Int> = ArrayList()
    var adCurrentPosition = 0
    var isSecondCase: Boolean = false
    var adTotalCount = 0
    // These count the regular and boosted posts appended by loadNormalData and loadBoostData since
    // the fragment was created. Nothing in this class resets them.
    var adPos = 0
    var adPosBoost = 0
    // The report dialog is kept in a field so that OnClickReport, which is called from the adapter
    // inside the dialog, can dismiss it before sending the report.
    private var alertDialogReportList: AlertDialog? = null
    // This ad slot belongs to the fragment itself. loadAd fills it and showInterstitialAdMain
    // shows it. It is separate from the shared slots on HomeNavigation that the post and call ads
    // use.
    private var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading: Boolean = false
    private var TAG = "AdsInterestitial"
    // One request object is built at creation and reused by both interstitial preload methods.
    var adRequest: AdRequest = AdRequest.Builder().build()
    var selectedUserId = ""
    // Holds the receiver registered in onViewCreated so that onDestroyView can unregister the same
    // instance.
    private var refreshReceiver: BroadcastReceiver? = null



    // These are the rate-prompt thresholds. The popup becomes eligible after 5 counted launches,
    // and only once 2 days have passed since the recorded first launch. The DEFAULT_PREFERENCE
    // keys name the stored flag, counter and timestamp.
    private val DEFAULT_DAYS_BEFORE_PROMPT: Int = 2
    private val DEFAULT_LAUNCHES_BEFORE_PROMPT: Int = 5
    private val DEFAULT_PREF_GROUP: String = "app_rater"
    private val DEFAULT_PREFERENCE_DONT_SHOW: String = "flag_dont_show"
    private val DEFAULT_PREFERENCE_LAUNCH_COUNT: String = "launch_count"
    private val DEFAULT_PREFERENCE_FIRST_LAUNCH: String = "first_launch_time"
    // This is a format string whose %s slot takes a package name.
    private val DEFAULT_TARGET_URI: String = "market://details?id=%s"
    private val DEFAULT_TEXT_TITLE: String = "Rate this app"
    private val DEFAULT_TEXT_EXPLANATION: String =
        "Has this app convinced you? We would be very happy if you could rate our application on Google Play. Thanks for your support!"
    private val DEFAULT_TEXT_NOW: String = "Rate now"
    private val DEFAULT_TEXT_LATER: String = "Later"
    private val DEFAULT_TEXT_NEVER: String = "No, thanks"

    // Working copies of the rate-prompt defaults, assigned in onCreateView. The keys here are what
    // showPlaystore and the button handlers read and write through mAllsharedPreference.
    private var mDaysBeforePrompt: Int = 0
    private var mLaunchesBeforePrompt: Int = 0
    private var mPackageName: String? = null
    private var mTargetUri: String? = null
    private var mText_title: String? = null
    private var mText_explanation: String? = null
    private var mText_buttonNow: String? = null
    private var mText_buttonLater: String? = null
    private var mText_buttonNever: String? = null
    private var mPrefGroup: String? = null
    private var mPreference_dontShow: String? = null
    private var mPreference_launchCount: String? = null
    private var mPreference_firstLaunch: String? = null
    var mRatingBar: RatingBar? = null
    var currentRatingData: RatingData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    // Preloads the interstitial used before opening a post. The result is not returned;
    // InterstitialLoadFullScreenCallback stores it in HomeNavigation.mInterstitialAdMain, or
    // clears that slot on failure.
    private fun loadInterstitialAdFullScreen() {
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interstitial_ad_unit),
            adRequest, InterstitialLoadFullScreenCallback()
        )
    }

    // Preloads the interstitial used before a call. InterstitialLoadFullScreenCallCallback stores
    // the result in HomeNavigation.mInterstitialAdMainCall, which onClickCall checks to decide
    // whether to show an ad first.
    private fun loadInterstitialAdFullScreenCall() {
        InterstitialAd.load(
                requireContext(),
                resources.getString(R.string.interstitial_call),
                adRequest, InterstitialLoadFullScreenCallCallback()
        )
    }

    // Resets the rate-prompt settings to their defaults, then inflates the layout only the first
    // time. Later calls hand back the same root view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = context
        mDaysBeforePrompt = DEFAULT_DAYS_BEFORE_PROMPT
        mLaunchesBeforePrompt = DEFAULT_LAUNCHES_BEFORE_PROMPT
        mTargetUri = DEFAULT_TARGET_URI
        mText_title = DEFAULT_TEXT_TITLE
        mText_explanation = DEFAULT_TEXT_EXPLANATION
        mText_buttonNow = DEFAULT_TEXT_NOW
        mText_buttonLater = DEFAULT_TEXT_LATER
        mText_buttonNever = DEFAULT_TEXT_NEVER
        mPrefGroup = DEFAULT_PREF_GROUP
        mPreference_dontShow = DEFAULT_PREFERENCE_DONT_SHOW
        mPreference_launchCount = DEFAULT_PREFERENCE_LAUNCH_COUNT
        mPreference_firstLaunch = DEFAULT_PREFERENCE_FIRST_LAUNCH
        // binding is assigned only on first inflation. Later calls keep that first binding, which
        // still matches the reused root, so every binding.x reference below targets the view being
        // returned.
        if (_rootView == null) {
            binding = FragmentNewHomeMarketBinding.inflate(inflater, container, false)
            _rootView = binding.root
        } else {
            // the view is reused, so detach it from its previous container first
            (_rootView!!.parent as? ViewGroup)?.removeView(_rootView)
        }
        return _rootView as View

    }

    // Order matters here. The location and credentials must reach the view model before the
    // adapters and the first requests are created, and the observers are registered afterwards to
    // route the responses to the on… handlers.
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
        // Sets a known value because onLoading unwraps isSwipeToRefresh with !! on the first
        // progress event.
        viewModel.setIsSwipeToRefresh(false)
        // The linear adapter takes the coordinates at construction. The !! relies on the
        // setLatitude and setLongitude calls above having filled both values. A later location
        // change therefore needs a new adapter, which onActivityResult builds.
        postAdapterLinear = ListAllPostsAddsAdapter(
            picasso,
            requireContext(),
            mAllsharedPreference,
            listAllPostDataNew, this,
            viewModel.latitude.value?.let { latitude ->
                viewModel.longitude.value?.let { longitude -> LatLng(latitude, longitude) }
            }!!
        )

        // Both adapters get listAllPostDataNew itself, so one data change must be announced to
        // both of them.
        postAdapterGrid = ListAllPostsGridAdapter(
            requireContext(),
            listAllPostDataNew, this
        )

        binding.linearLocation.setOnClickListener { onLocationClick(this, it) }

        binding.swipeToRefreshLayout.setColorSchemeResources(
            R.color.dark_hot_pink,
            R.color.dark_hot_pink,
            R.color.dark_hot_pink
        )

        recentAdapter = RecentAdapter(requireContext(), albumListRecent, this)
        binding.recyclerviewRecent.adapter = recentAdapter
        binding.recyclerViewPostsGrid.adapter = postAdapterGrid
        binding.recyclerViewPostsLinear.adapter = postAdapterLinear


        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        // Paging starts from the first record. Regular and boosted posts each use their own skip
        // value, with a limit of 5.
        viewModel.setSkipValue(0)
        // The value -1 marks the boosted total as not yet known. onMarketPosts treats it as a
        // signal to request boosted posts at least once.
        viewModel.totalBoostedPostsCount.value = -1
        viewModel.totalPostCount.value = 0


        // A page size of 5 matches the +5 steps taken by the scroll listeners. For example, skip
        // goes 0, 5, 10 while each request asks for 5 records.
        viewModel.setLimitValue(5)
        viewModel.setSkipValueFeatured(0)
        viewModel.setLimitValueFeatured(5)


        binding.txtLocation.text = viewModel.searchAddress.value

        // Starts in list mode. The gridOrListPosts observer then shows the linear RecyclerView
        // through changeRecyclerOrientation.
        viewModel.setGridOrListPosts(2)

        // The first load. Its results come back through the statusResultsResponse,
        // recentCategoryResponse and fetchUserInfoResponse observers registered further down.
        viewModel.getMarketPostsResults()
        viewModel.getRecentHomeCategory()
        viewModel.getUserInfo()

        viewModel.listAllReports()

        binding.layoutList.setOnClickListener { onListClick(this, it) }
        binding.layoutGrid.setOnClickListener { onGridClick(this, it) }

        binding.layoutReferralProgram.setOnClickListener {

        }
        // Opens the wallet screen with the is_redirect_with_held extra set to true.
        binding.btnWithDraw.setOnClickListener { view1: View? ->
            startActivity(
                Intent(
                    requireContext(),
                    WalletActivity::class.java
                )
                    .putExtra("is_redirect_with_held", true)
            )
        }
        // Caches the animated referral banner on disk for both source and transformed data, so
        // repeat visits avoid decoding it again.
        Glide.with(requireContext()).load(R.raw.gif_referral_program)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageViewReferralProgram)
        // USER_DATA holds the user object as JSON. It is written by onUserDetails. An empty string
        // means nothing is cached yet, and the referral code is then left unset.
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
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

        // COMMON_SETTINGS_DATA is parsed only when it is non-empty. A null result from Gson leaves
        // the referral amount text untouched.
        val commonSettingString = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (commonSettingString != "") {
            val commonSettingsData = Gson().fromJson(commonSettingString, CommonSettingsData::class.java)

            if (commonSettingsData != null) {
                // The credit is cut to a whole number before it is wrapped in bold markup. For
                // example, 25.0 becomes "<b>25</b> Free Credits".
                binding.txtReferralAmount.text =
                    Html.fromHtml("<b>" + commonSettingsData.getPerReferalCredit().toInt() + "</b> Free Credits")

                // Fades from invisible to fully visible in 500 ms after a 20 ms offset, then
                // reverses, and repeats without end. This gives a steady blink.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding.txtReferralAmount.startAnimation(anim)

            }
        }
        binding.btnReferralCode.setOnClickListener { onReferralClick(this, it) }
        binding.imageViewReferralProgram.setOnClickListener { onReferralBannerClick(this, it) }
        binding.imageViewShare.setOnClickListener { onShareReferralClick(this, it) }
        binding.swipeToRefreshLayout.setOnRefreshListener { onSwipeRefresh(this) }

        binding.seachHome.setOnClickListener { onSearchClick(this, it) }


        // The header is inflated only when no earlier pass created it. The three header views are
        // looked up again on each pass, and handleUserInfo later fills them.
        if (navView == null) {
            navView = binding.sideNav.inflateHeaderView(R.layout.side_nav_header)
        }
        txtName = navView!!.findViewById(R.id.txtName)
        txtPhoneNumber = navView!!.findViewById(R.id.txtPhoneNumber)
        imageViewProfile = navView!!.findViewById(R.id.imageViewProfile)

        binding.sideNavButton.setOnClickListener { onMenuClick(this, it) }


        binding.fab.setOnClickListener { onCreatePostClick(this, it) }
        binding.sideNav.setNavigationItemSelectedListener(this)
        // The banner is shown or hidden according to the stored WHETHER_BONUS_PROGRAM flag.
        if (mAllsharedPreference.getShared_Booleen("WHETHER_BONUS_PROGRAM")) {
            binding.imageViewReferralProgram.visibility = View.VISIBLE
        } else {
            binding.imageViewReferralProgram.visibility = View.GONE
        }

        // A single Animation object is started on all four text views, so they blink in step.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        binding.txtOne.startAnimation(anim)
        binding.txtTwo.startAnimation(anim)
        binding.txtThree.startAnimation(anim)
        binding.txtFour.startAnimation(anim)

        // These observers use the view lifecycle owner, so they are removed when the fragment
        // view is destroyed.
        viewModel.recentCategoryResponse.observe(viewLifecycleOwner) { onRecentCategories(this, it) }
        viewModel.fetchLogoutResponse.observe(viewLifecycleOwner) { onLogoutResponse(this, it) }
        viewModel.deletePostResponseData.observe(viewLifecycleOwner) { onPostsChanged(this, it) }
        viewModel.followUserResponse.observe(viewLifecycleOwner) { onPostUpdated(this, it) }
        viewModel.reportPostResponse.observe(viewLifecycleOwner) { onReportResponse(this, it) }
        viewModel.fetchUserInfoResponse.observe(viewLifecycleOwner) { onUserDetails(this, it) }
        viewModel.defaultCategories.observe(viewLifecycleOwner) { onDefaultCategories(this, it) }
        // A null value hides the progress bar, just as false does.
        viewModel.showProgressbar.observe(viewLifecycleOwner) { onLoading(this, it == true) }
        viewModel.messageData.observe(viewLifecycleOwner) { it?.let { onMessage(this, it) } }
        viewModel.gridOrListPosts.observe(viewLifecycleOwner) { onOrientationChange(this, it) }
        viewModel.statusResultsResponse.observe(viewLifecycleOwner) { onMarketPosts(this, it!!) }
        viewModel.boostedPostsResponse.observe(viewLifecycleOwner) { onBoostedPosts(this, it) }

        // Starts the rolling-digit animation on the withdrawable amount.
        animateTextView()

        binding.txtRetry.setOnClickListener { onRetryClick(this, it) }

        // Load the next page once the list is scrolled to the bottom
        binding.recyclerViewPostsGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Acts only when the list cannot scroll any further down and has come to rest. Regular
            // pages come first; boosted posts are fetched alone only after every regular post is
            // loaded.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalPosts = viewModel.totalPostCount.value
                    val totalBoostedPosts = viewModel.totalBoostedPostsCount.value
                    // Advances the boosted skip whenever boosted posts remain. For example, with a
                    // total of 12 and 5 loaded, skip goes from 0 to 5 before the regular request
                    // below.
                    if (totalBoostedPosts != null && totalBoostedPosts > listAllPostBoost.size) {
                        viewModel.skipValueFeatured.value?.let { viewModel.setSkipValueFeatured(it + 5) }
                    }
                    // If totalPostCount is 20 and 10 regular posts are held, skip moves to 15 and
                    // the next regular page is requested. The boosted page then follows from
                    // onMarketPosts.
                    if (totalPosts != null) {
                        if (totalPosts > listAllPostHome.size) {
                            viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 5) }
                            viewModel.getMarketPostsResults()
                        } else if (totalBoostedPosts != null && totalBoostedPosts > listAllPostBoost.size) {
                            // Empties homePosts so that setDataNew, fed by the boosted response,
                            // merges boosted posts only and does not append the last regular page
                            // a second time.
                            viewModel.setHomePosts(ArrayList())
                            viewModel.getBoostedPostsResults()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Same paging rule as the grid listener. Each RecyclerView gets its own listener because
        // only the visible one scrolls.
        binding.recyclerViewPostsLinear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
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

        // The local broadcast "refresh_market" asks the feed to return to the top and reload. The
        // refreshIndicator extra decides whether a reload happens when the list is already at the
        // top.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.hasExtra("refreshIndicator")) {
                    // With 10, a list that is scrolled down is only moved to the top and the app
                    // bar expanded. A reload happens only when the list is already at its top.
                    if (intent.getIntExtra("refreshIndicator", 0) == 10) {
                        // Scroll back to the top, or reload when already there
                        if (viewModel.gridOrListPosts.value == 1) {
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
                        // With 7, the list is moved to the top if needed and then always reloaded
                        // from skip 0.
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
                        // Any other value reloads after 500 ms, and only while the fragment is
                        // attached. The delay is scheduled on a Handler created with the looper of
                        // the thread that receives the broadcast.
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
        }.also { refreshReceiver = it }, IntentFilter("refresh_market"))
    }

    // Unregisters the receiver before the view goes away, so a later "refresh_market" broadcast
    // cannot reach bindings of a destroyed view.
    override fun onDestroyView() {
        refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        refreshReceiver = null
        super.onDestroyView()
    }




    // Attaches a callback to the shared post interstitial but does not show it. When the ad is
    // dismissed or fails to show, the post media opens, the used ad is dropped and a new one is
    // preloaded.
    private fun showInterstitialAd(album:ListAllPostData) {
        if (HomeNavigation.mInterstitialAdMain != null) {
            HomeNavigation.mInterstitialAdMain!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    @SuppressLint("ResourceType")
                    override fun onAdClicked() {
                        Log.d(TAG, "Ad was clicked.")
                    }
                    @SuppressLint("ResourceType")
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                        // The post opens before the slot is cleared and reloaded. The next load
                        // only refills HomeNavigation.mInterstitialAdMain through
                        // InterstitialLoadFullScreenCallback.
                        proceedPostClickAfterAd(album)
                        HomeNavigation.mInterstitialAdMain = null
                        loadInterstitialAdFullScreen()
                    }
                    @SuppressLint("ResourceType")
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.")
                        proceedPostClickAfterAd(album)
                        HomeNavigation.mInterstitialAdMain = null
                        loadInterstitialAdFullScreen()

                    }

                    override fun onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.")
                    }
                    @SuppressLint("ResourceType")
                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
        }
    }

    // Works like showInterstitialAd but for calls. onClickCall shows the ad and then calls this
    // method, and when the ad closes or fails, the link and call steps run with the same post and
    // position.
    private fun showInterstitialAdCall(album: ListAllPostData, position: Int) {
            if (HomeNavigation.mInterstitialAdMainCall != null) {
                HomeNavigation.mInterstitialAdMainCall!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        @SuppressLint("ResourceType")
                        override fun onAdClicked() {
                            Log.d(TAG, "Ad was clicked.")
                        }

                        @SuppressLint("ResourceType")
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad dismissed fullscreen content.")
                            proceedPostCallAfterAd(album, position)
                            HomeNavigation.mInterstitialAdMainCall = null
                            loadInterstitialAdFullScreenCall()
                        }

                        @SuppressLint("ResourceType")
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(TAG, "Ad failed to show fullscreen content.")
                            proceedPostCallAfterAd(album, position)
                            HomeNavigation.mInterstitialAdMainCall = null
                            loadInterstitialAdFullScreenCall()
                        }

                        override fun onAdImpression() {
                            Log.d(TAG, "Ad recorded an impression.")
                        }

                        @SuppressLint("ResourceType")
                        override fun onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.")
                        }
                    }
            }
    }

    // Attaches a log-only callback to the shared post ad, then shows the fragment's own
    // mInterstitialAd if loadAd has filled it. Otherwise it only logs that the ad was not ready.
    private fun showInterstitialAdMain() {

        if (HomeNavigation.mInterstitialAdMain != null) {
            HomeNavigation.mInterstitialAdMain!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    @SuppressLint("ResourceType")
                    override fun onAdClicked() {
                        Log.d(TAG, "Ad was clicked.")
                    }

                    @SuppressLint("ResourceType")
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                    }

                    @SuppressLint("ResourceType")
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.")

                    }

                    override fun onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.")
                    }

                    @SuppressLint("ResourceType")
                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(requireActivity())
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }


    // Requests one native ad only while the fragment is attached and on screen. The loaded ad goes
    // to the feed index taken from adPositionList at adCurrentPosition.
    private fun loadNativeAds() {
        if (isAdded && isVisible) {
            val adLoader = AdLoader.Builder(
                    requireActivity(),
                    resources.getString(R.string.AD_UNIT_ID)
            )
                    .forNativeAd { nativeAd: NativeAd ->
                        Log.d("logAdapterCoin", "Native Ad Loaded A")
                        // release the ad if the fragment is no longer visible
                        if (!isVisible) nativeAd.destroy()
                        // When adPositionList has no entry at adCurrentPosition, the
                        // IndexOutOfBoundsException is caught and the ad is not placed. Otherwise
                        // the insert is posted to the UI thread and the position advances.
                        try {
                            val index = adPositionList[adCurrentPosition]
                            requireActivity().runOnUiThread(NativeAdRunnable(this, index, nativeAd))
                            adCurrentPosition++
                            isSecondCase = true
                        } catch (aio: IndexOutOfBoundsException) {
                        }
                    }
                    .withAdListener(NativeAdLogListener()).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    // Request code 100 comes back to onActivityResult, which applies the chosen location.
    @Suppress("DEPRECATION")
    private fun onLocationClick(fragment: NewHomeMarketFragment, view: View) {
        startActivityForResult(Intent(activity, NewSearchLocationActivity::class.java), 100)
    }


    // The gridOrListPosts observer registered in onViewCreated passes the new value to
    // changeRecyclerOrientation, which swaps the visible RecyclerView and toggle buttons.
    private fun onGridClick(fragment: NewHomeMarketFragment, view: View) {
        // 1 selects the grid layout; onListClick passes 2 for the list.
        viewModel.setGridOrListPosts(1)
    }

    private fun onListClick(fragment: NewHomeMarketFragment, view: View) {
        viewModel.setGridOrListPosts(2)
    }

    private fun onReferralBannerClick(fragment: NewHomeMarketFragment, view: View) {
        startActivity(Intent(context, ReferralHomeScreenActivity::class.java))
    }

    // With a cached referral link, it shares at once and then, when online, builds a new link with
    // indicator 2. That call only stores and reports the link. Without a cached link, indicator 1
    // shares the link once it has been built.
    private fun onShareReferralClick(fragment: NewHomeMarketFragment, view: View) {
        if (mAllsharedPreference.getShared_Booleen("WhetherFirebaseLinkGenerated")) {
            val directLink = mAllsharedPreference.getShared_String("FirebaseLink")!!

            val referralCode = viewModel.referralCode.value!!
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

    // Resets paging and clears the feed before reloading. The swipe flag stops onLoading from
    // showing the regular progress bar while the layout's own spinner is visible.
    private fun onSwipeRefresh(fragment: NewHomeMarketFragment) {
        viewModel.setIsSwipeToRefresh(true)
        viewModel.setSkipValue(0)
        viewModel.setSkipValueFeatured(0)

        clearPostData()

        viewModel.getMarketPostsResults()

        // After 2 seconds the spinner stops and the flag resets, whether or not the reload has
        // finished.
        Handler().postDelayed({ //This method will be executed once the timer is over
            viewModel.setIsSwipeToRefresh(false)
            binding.swipeToRefreshLayout.isRefreshing = false
        }, 2000)
    }

    private fun onSearchClick(fragment: NewHomeMarketFragment, view: View) {
        startActivity(Intent(context, HomeSearch::class.java))
    }

    // Opens the drawer and fills its header from the cached USER_DATA JSON. When nothing is
    // cached, the header keeps its previous contents.
    private fun onMenuClick(fragment: NewHomeMarketFragment, view: View) {
        binding.drawer.openDrawer(Gravity.START)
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

    // An empty recent list falls back to the default categories only when
    // WHETHER_DEFAULT_CATEGORIES is set. Otherwise the row is hidden. A response with success
    // false changes nothing.
    private fun onRecentCategories(
        fragment: NewHomeMarketFragment, categories: Fetch_all_Home_Screen_Categories
    ) {
        if (categories.success) {
            if (categories.extras.data.isNotEmpty()) {
                binding.recyclerviewRecent.visibility = View.VISIBLE
                handleRecentCategories(categories)
            } else {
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

    // Runs on each deletePostResponseData emission and sends the indicator value 4 under both
    // "refresh4" and "refresh", so other listening screens can react. The local list was already
    // updated in onMenuItemClick.
    private fun onPostsChanged(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        val intent = Intent("refresh4")
        intent.putExtra("indicator", 4)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

        val intent2 = Intent("refresh")
        intent2.putExtra("indicator", 4)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent2)
    }

    // After a successful follow change, sends "refresh4" with indicator 5. The local posts were
    // already flipped by followAdapterChange.
    private fun onPostUpdated(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            var intent = Intent("refresh4")
            intent.putExtra("indicator", 5)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    // A successful report shows the confirmation dialog. A failed one shows nothing here.
    private fun onReportResponse(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            successReportPopup()
        }
    }

    // Caches the returned user as JSON under USER_DATA, along with separate name, username, phone
    // and summary keys. onMenuClick and handleUserInfo read these back when the drawer opens.
    private fun onUserDetails(
        fragment: NewHomeMarketFragment, response: FetchUserDetailsResponse
    ) {
        if (response.success) {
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

    // Shows the row and fills it from the default categories, or hides it when the response is
    // empty.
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

    // During a swipe refresh the progress bars are left as they are, because the swipe layout
    // shows its own indicator.
    private fun onLoading(fragment: NewHomeMarketFragment, isLoading: Boolean) {
        if (viewModel.isSwipeToRefresh.value!!.not()) {
            showProgressBar(isLoading)
        }
    }

    // The view model reports network and session state as fixed message strings, and this handler
    // branches on exact text. A change in wording on the view model side would send the message to
    // the toast branch instead.
    private fun onMessage(fragment: NewHomeMarketFragment, s: String) {
        if (s == "Check Internet connection") {
            checkInternetConnection()
        } else if (s == "Active Internet connection") {
            if (listAllPostDataNew.isEmpty()) {
                binding.layoutMain.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }

        } else if (s == "Session Expired") {
            // Moves to the splash screen, then erases every stored preference, which includes the
            // credentials read in onViewCreated.
            mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
            mAllsharedPreference.clearAllSharedPreferences()
        } else if (s != "Unknown Error!") {
            Toast.makeText(requireActivity(), s, Toast.LENGTH_LONG).show()
        }
    }

    private fun onOrientationChange(fragment: NewHomeMarketFragment, gridOrList: Int) {
        changeRecyclerOrientation(gridOrList)
    }

    // Stores the page in homePosts so that setDataNew can merge it, and adds it to listAllPostHome
    // for the paging count. The boosted decision below uses the -1 sentinel or the
    // loaded-versus-total comparison.
    private fun onMarketPosts(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            viewModel.setHomePosts(response.extras.data)
            loadNormalData(response.extras.data)

            // Fetch more boosted posts until all are loaded, or when the total is -1
            if (listAllPostBoost.size < viewModel.totalBoostedPostsCount.value!! || viewModel.totalBoostedPostsCount.value == -1) {
                viewModel.getBoostedPostsResults()
            } else {
                // With no boosted posts to fetch, the regular page is merged with an empty list,
                // so its items are appended unchanged.
                setDataNew(arrayListOf())
            }

        }
    }

    // Adds the boosted page to the count list, then merges it with the regular page still held in
    // homePosts.
    private fun onBoostedPosts(
        fragment: NewHomeMarketFragment, response: ListAllPostsResponse
    ) {
        if (response.success) {
            loadBoostData(response.extras.data)
            setDataNew(response.extras.data)
        }
    }

    private fun onRetryClick(fragment: NewHomeMarketFragment, view: View) {
        if (isAdded) {
            checkInternetConnection()
        }
    }


    // Builds a short dynamic link that carries the user id and referral code, with the referral
    // image from the common settings as the preview when one is flagged available. The result is
    // cached in preferences and reported to the server, and it is shared only when indicator is 1.
    fun shareDynamicLinkReferral(indicator: Int) {
        val REFERRAL_CODE: String? = viewModel.referralCode.value!!

        var commonImage = ""
        val jsonData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (jsonData != "") {
            val modelCommonSettings = Gson().fromJson(jsonData, CommonSettingsData::class.java)
            if (modelCommonSettings != null) {
                if (modelCommonSettings.whetherReferralScreenImage_Available) {
                    commonImage = modelCommonSettings.referralImage.image550
                }
            }
        }
        val userId = mAllsharedPreference.getShared_String("USERID")
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://links.example/?userId=$userId&referralCode=$REFERRAL_CODE"))
            .setDomainUriPrefix("https://referral.example")

            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1).build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Callkisan Mobile App")
                    .setImageUrl(Uri.parse(commonImage))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->

                val generatedFirebaseUrl = shortDynamicLink.shortLink

                // Caching the link lets onShareReferralClick share immediately next time without
                // waiting for a build.
                mAllsharedPreference.setShared_Booleen("WhetherFirebaseLinkGenerated", true)
                mAllsharedPreference.setShared_String(
                    "FirebaseLink",
                    generatedFirebaseUrl.toString()
                )
                if (indicator == 1) {
                    shareDirectLinkNew(
                        mInvitationUrl = generatedFirebaseUrl.toString(),
                        REFERRAL_CODE!!
                    )
                }
                viewModel.updateReferralLink(generatedFirebaseUrl.toString())
            }
    }

    // The share text is the referral description from the common settings when the referral image
    // flag is set, and a fixed invitation sentence otherwise. The link and the referral code are
    // appended on separate lines.
    private fun shareDirectLinkNew(mInvitationUrl: String, REFERRAL_CODE: String) {
        var shareImage =
            "Callkisan- Free Video Classifieds App. (Sell, Buy, Rent) Install Callkisan to Proclaim your needs to world "
        val commonSettingsDataJSON =
            mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (commonSettingsDataJSON != "") {
            val modelCommonSettings =
                Gson().fromJson(commonSettingsDataJSON, CommonSettingsData::class.java)
            if (modelCommonSettings != null) {
                if (modelCommonSettings.whetherReferralScreenImage_Available) {
                    shareImage = modelCommonSettings.referralScreenDescription
                }

            }
        }
        // Any exception from building the intent or starting the chooser is caught and dropped, so
        // the tap has no visible effect in that case.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl)

            intent.putExtra(
                Intent.EXTRA_TEXT,
                shareImage + "\n" + mInvitationUrl + "\n My Referral Code $REFERRAL_CODE"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    // Interleaves the current regular page with the given boosted page, appends the result to the
    // feed, and tells both adapters what changed.
    fun setDataNew(list2: List<ListAllPostData>) {
        val total_post = viewModel.totalPostCount.value
        var postsDataHome = viewModel.homePosts.value as MutableList<Any>
        // Interleave home posts with the given posts
        val mergedList = mutableListOf<Any>()
        val iter1 = postsDataHome.iterator()
        val iter2 = list2.iterator()

        // Alternates items while both lists have some left, then appends what remains. For
        // example, regular [A,B,C] and boosted [X] give [A,X,B,C], and an empty boosted list gives
        // [A,B,C].
        while (iter1.hasNext() && iter2.hasNext()) {
            mergedList.add(iter1.next())
            mergedList.add(iter2.next())
        }

        // Add remaining items from postsDataHome
        while (iter1.hasNext()) {
            mergedList.add(iter1.next())
        }

        while (iter2.hasNext()) {
            mergedList.add(iter2.next())
        }
        // The merge is appended, never inserted. Earlier pages keep their positions, which the
        // range notification below depends on.
        listAllPostDataNew.addAll(mergedList)

        val whetherDataAvailable = listAllPostDataNew.isNotEmpty()

        if (whetherDataAvailable) {

            binding.txtNoData.visibility = View.GONE
            binding.layoutGridRight.visibility = View.VISIBLE
            // From the second page on, only the new block is announced. For example, if the list
            // held 10 items and 6 were merged, the range inserted starts at 10 with a count of 6.
            if (viewModel.skipValue.value!! > 0) {
                postAdapterGrid.notifyItemRangeInserted(listAllPostDataNew.size - mergedList.size, mergedList.size)
                postAdapterLinear!!.notifyItemRangeInserted(listAllPostDataNew.size - mergedList.size, mergedList.size)
            } else {
                // On the first page, a full refresh is used, since the list was just cleared or
                // filled from empty.
                postAdapterGrid.notifyDataSetChanged()
                postAdapterLinear!!.notifyDataSetChanged()
            }
            val getGridOrList = viewModel.gridOrListPosts.value

            if (getGridOrList != null) {
                changeRecyclerOrientation(getGridOrList)
            }

        } else {
            // Shows the no-data message only when the whole feed is empty, not when a single page
            // comes back empty.
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.layoutGridRight.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    fun setData(list2: List<ListAllPostData>) {
        val userData = viewModel.statusResultsResponse.value!! as ListAllPostsResponse?
        userData!!.extras.data
        val list = ArrayList<Any>()
        listAllPostDataNew.addAll(list)
        val whetherDataAvailable = listAllPostDataNew.isNotEmpty()
        if (whetherDataAvailable) {
            binding.txtNoData.visibility = View.GONE
            binding.layoutGridRight.visibility = View.VISIBLE

            if (viewModel.skipValue.value!! > 0) {
                postAdapterGrid.notifyItemInserted(listAllPostDataNew.size)
                postAdapterLinear!!.notifyItemInserted(listAllPostDataNew.size)
            } else {
                postAdapterGrid.notifyDataSetChanged()
                postAdapterLinear!!.notifyDataSetChanged()
            }
            val getGridOrList = viewModel.gridOrListPosts.value

            if (getGridOrList != null) {
                changeRecyclerOrientation(getGridOrList)
            }

        } else {
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.layoutGridRight.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE

        }
    }

    // Rolls txtWithDrawableAmount to the fixed text "10000" over 2 seconds with the library's
    // carry-bit strategy.
    fun animateTextView() {
        binding.txtWithDrawableAmount.setAnimationDuration(2000L)

        // Pick a strategy
        binding.txtWithDrawableAmount.setCharStrategy(Strategy.CarryBitAnimation())

        // roll digits in this order
        binding.txtWithDrawableAmount.addCharOrder("0123456789")

        // change interpolator
        binding.txtWithDrawableAmount.setAnimationInterpolator(AccelerateDecelerateInterpolator())

        // finally, update the text
        binding.txtWithDrawableAmount.setText("10000");
    }

    // Appends the page in order and counts each item in adPos. An empty page gives the empty range
    // 1..0, so nothing is added.
    private fun loadNormalData(data: MutableList<ListAllPostData>) {
        val skipValue = viewModel.skipValue.value
        for (i in 1..data.size) {
            listAllPostHome.add(data[i - 1])
            adPos++
        }
    }

    // Same as loadNormalData, but the items go into the boosted list and are counted in
    // adPosBoost.
    private fun loadBoostData(data: MutableList<ListAllPostData>) {
        val skipValue = viewModel.skipValue.value
        for (i in 1..data.size) {
            listAllPostBoost.add(data[i - 1])
            adPosBoost++
        }
    }

    //set the personal details of user
    private fun handleUserInfo(userData: UserInformation) {
        // The avatar is loaded only when the user has an image, so a previous image stays in place
        // otherwise. The phone number comes from the PhoneNumber preference written by
        // onUserDetails, not from userData.
        if (userData.whetherImageAvailable) {
            Glide.with(requireContext()).load(userData.imageInformation.imageOriginal)
                .into(imageViewProfile)
        }
        txtName.text = userData.name
        txtPhoneNumber.text = mAllsharedPreference.getShared_String("PhoneNumber")

    }

    //handle the log out response
    private fun handleLogoutResponse(response: CommonSettingsResponse) {
        //Defining the intent to open the splash screen
        val intent = Intent(activity, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity of the task before the splash
        // screen starts, so Back cannot return to the signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mAllsharedPreference.clearAllSharedPreferences()
        startActivity(intent)
        requireActivity().finish()
    }

    //refresh the list of recent categories
    private fun handleRecentCategories(dataRecent: Fetch_all_Home_Screen_Categories) {
        // The list is refilled in place and then scrolled to its start, so the newest categories
        // appear first.
        albumListRecent.clear()
        val data = dataRecent.extras.data
        albumListRecent.addAll(data)
        recentAdapter.notifyDataSetChanged()
        binding.recyclerviewRecent.scrollToPosition(0)
    }

    // Each default entry wraps its category in an album field. Those albums are unwrapped into the
    // Datum type that RecentAdapter expects.
    private fun handleDefaultCategories(dataRecent: NewCategoryResponse) {
        albumListRecent.clear()
        recentAdapter.notifyDataSetChanged()
        val list = ArrayList<Fetch_all_Home_Screen_Categories.Datum>()
        for (data in dataRecent.extras.data){
            val album = data.album
            list.add(album)
        }
        albumListRecent.addAll(list)
        recentAdapter.notifyDataSetChanged()
        binding?.recyclerviewRecent?.scrollToPosition(0)
    }


    // A value of 1 shows the grid and any other value shows the list. In each mode, the toggle for
    // the other mode stays visible, so for example grid mode shows the layoutList button.
    private fun changeRecyclerOrientation(value:Int){
        if(value == 1) {
            binding?.layoutGrid?.setVisibility(View.GONE)
            binding?.layoutList?.setVisibility(View.VISIBLE)

            binding?.recyclerViewPostsGrid?.setVisibility(View.VISIBLE)
            binding?.recyclerViewPostsLinear?.setVisibility(View.GONE)
        }else{
            binding?.recyclerViewPostsGrid?.setVisibility(View.GONE)
            binding?.recyclerViewPostsLinear?.setVisibility(View.VISIBLE)

            binding?.layoutGrid?.setVisibility(View.VISIBLE)
            binding?.layoutList?.setVisibility(View.GONE)
        }
    }

    // With an empty feed, both lists are hidden and the full-screen progress bar follows isTrue.
    // Once posts exist, the active list stays visible and only progressBarSkip is toggled, so a
    // next-page load does not blank the feed.
    private fun showProgressBar(isTrue: Boolean)
    {
        if(listAllPostDataNew.size == 0){
            binding?.recyclerViewPostsGrid?.setVisibility(View.GONE)
            binding?.recyclerViewPostsLinear?.setVisibility(View.GONE)
            if(isTrue){
                binding?.progressBar?.setVisibility(View.VISIBLE)
            }else{
                binding?.progressBar?.setVisibility(View.GONE)
            }
        }else{
            val value = viewModel.gridOrListPosts.value
            if (value == 2){
                binding?.recyclerViewPostsLinear?.setVisibility(View.VISIBLE)
            }else{
                binding?.recyclerViewPostsGrid?.setVisibility(View.VISIBLE)
            }
            if(isTrue){
                binding?.progressBarSkip?.setVisibility(View.VISIBLE)
            }else{
                binding?.progressBarSkip?.setVisibility(View.GONE)
            }
        }
    }


    // Online with posts already held, it only swaps the no-connection layout back to the feed.
    // Online with no posts, it also reloads the feed and the report list. Offline, it shows the
    // no-connection layout.
    private fun checkInternetConnection() {
        if (isAdded) {
            val isInternetConnected = Utility.isConnected(requireContext())
            if (isInternetConnected) {
                if (listAllPostDataNew.isNotEmpty()) {
                    binding.layoutMain.visibility = View.VISIBLE
                    binding.layoutNoInternetConnection.visibility = View.GONE
                } else {
                    clearPostData()
                    viewModel.getMarketPostsResults()
                    viewModel.listAllReports()
                    binding.layoutMain.visibility = View.VISIBLE
                    binding.layoutNoInternetConnection.visibility = View.GONE
                }
            } else {
                binding.layoutMain.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }
    }
    // Does nothing while detached or offline, so an offline refresh keeps the old posts on screen.
    // The boosted total goes back to -1 so that the next regular page fetches boosted posts again.
    private fun clearPostData(){
        if (isAdded) {
            val isInternetConnected = Utility.isConnected(requireContext())
            if (isInternetConnected) {
                viewModel.setSkipValue(0)
                viewModel.setSkipValueFeatured(0)
                viewModel.totalBoostedPostsCount.value = -1
                // The lists are cleared and the adapters notified together on the UI thread, so
                // the RecyclerViews never see a shorter list without a matching notification.
                if (listAllPostDataNew.size > 0) {
                    requireActivity().runOnUiThread {
                        listAllPostBoost.clear()
                        listAllPostHome.clear()
                        listAllPostDataNew.clear()
                        postAdapterLinear?.notifyDataSetChanged()
                        postAdapterGrid.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    // Each request code matches one launcher in this class: 4000 from onClickProfileView, 773 from
    // onClickBoost, 3 from onClickComment, 2500 from the edit_post menu item, and 100 from
    // onLocationClick.
    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The profile screen returns the follow state, which is applied to every post by that
        // user. A missing whetherFollowing extra leaves the feed unchanged.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            val userID = data?.getStringExtra("UserId")
            val whether_Following = data?.getBooleanExtra("whetherFollowing", false)
            if (whether_Following != null) {
                followAdapterChange(userID!!, whether_Following)
            }
        } else if (requestCode == 773 && resultCode == Activity.RESULT_OK) {
            // A boosted post changes the feed order, so the feed is reloaded from the start.
            viewModel.setSkipValue(0)
            viewModel.setSkipValueFeatured(0)
            clearPostData()
            viewModel.getMarketPostsResults()
        }else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Writes the returned comment count into the post at the position stored by
            // onClickComment. A NativeAd at that index would fail the cast.
            val mComments = data!!.getIntExtra("Comments", 0)
            (listAllPostDataNew.get(viewModel.currentPostPosition.value!!) as ListAllPostData).setNoOfComments(mComments)
            postAdapterLinear?.notifyItemChanged(viewModel.currentPostPosition.value!!)
        }else if (requestCode == 2500 && resultCode == Activity.RESULT_OK) {
            // An edited post is removed from its stored position. The range notification renumbers
            // the items that follow it.
            listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
            postAdapterLinear?.notifyItemRemoved(viewModel.currentPostPosition.value!!)
            postAdapterLinear?.notifyItemRangeChanged(viewModel.currentPostPosition.value!!, listAllPostDataNew.size)
        }else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Clears the old feed, saves the chosen coordinates and area as the home location, and
            // sends "refresh_status_home" with 600 to other screens.
            clearPostData()
            val latitude = data.getDoubleExtra("lat", 0.0)
            val longitude = data.getDoubleExtra("lang", 0.0)
            val area = data.getStringExtra("area")
            val addressId = data.getStringExtra("addressId")
            viewModel.setLatitude(latitude)
            viewModel.setLongitude(longitude)
            // The server-side location update runs only when the result carries an addressId.
            addressId?.let { addressId->
                viewModel.setAddressId(addressId)
                viewModel.updateUserLocation()
            }
            mAllsharedPreference.setShared_String("Latitude",latitude.toString())
            mAllsharedPreference.setShared_String("Longitude",longitude.toString())
            mAllsharedPreference.setShared_String("Area",area)
            mAllsharedPreference.setShared_String("ADDRESS_ID",addressId)
            binding.txtLocation.setText(area)
            val notifyHome = Intent("refresh_status_home")
            notifyHome.putExtra("indicator", 600)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(notifyHome)
            // Ad slots are reset, because the indexes they stored belonged to the previous feed.
            adPositionList.clear()
            adCurrentPosition = 0
            // A new linear adapter is required because ListAllPostsAddsAdapter receives its LatLng
            // only in the constructor. The grid adapter takes no location and is kept.
            postAdapterLinear = ListAllPostsAddsAdapter(picasso, requireContext(), mAllsharedPreference, listAllPostDataNew, this, LatLng(latitude, longitude))
            binding.recyclerViewPostsLinear.adapter = postAdapterLinear
            viewModel.getMarketPostsResults()
        }
    }


    // Sets the follow flag on every post whose owner id equals userID, skipping native ad items.
    // For example, three posts by the same user all change together.
    private fun followAdapterChange(userID: String, whetherFollowing: Boolean) {
         listAllPostDataNew.forEach{ data ->
             if(data is ListAllPostData){
                 if(data.uSERID.equals(userID)) {
                     data.userInformation.setWhether_Following(whetherFollowing)
                 }
             }

        }
        // The whole range is renotified because the matching posts can be anywhere in the list.
        requireActivity().runOnUiThread {
            postAdapterLinear?.notifyItemRangeChanged(0, listAllPostDataNew.size)
        }
    }

    // The user's own avatar opens their own profile. Any other user's avatar opens that profile
    // with the user object and id, and the result comes back under 4000.
    override fun onClickProfileView(album: ListAllPostData) {
        if(album.userInformation.getuSERID().equals(mAllsharedPreference.getShared_String("USERID"))){
            startActivity(
                Intent(requireActivity(), UserProfilePageActivity::class.java)
            )
        }else {
            val inNavigation = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val mbundle = Bundle()
            mbundle.putSerializable("data", album.userInformation)
            mbundle.putString("UserID", album.uSERID)
            mbundle.putInt("FromBrowse", 1)
            mbundle.putString("fromwhich", "HomeFragment")
            inNavigation.putExtras(mbundle)
            startActivityForResult(inNavigation, 4000)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }

    // Opens the media directly through proceedPostClickAfterAd, with no interstitial shown first.
    override fun onClickPost(
        album: ListAllPostData
    ) {
       proceedPostClickAfterAd(album)
    }


    // Picks the best available source: the first converted resolution if every resolution is
    // converted, then the processed original, and otherwise the raw upload. These flags are
    // Boolean? values, so a null throws at the !!.
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if(videoData.whetherAllResoulutionConverted!!){
            val inPlayVideoActivity = Intent(requireActivity(), PlayFullSizeVideo::class.java)
            inPlayVideoActivity.putExtra("ImageData",videoData.imageInformation)
            inPlayVideoActivity.putExtra("url", videoData.allVideoResolutions[0].url)
            startActivity(inPlayVideoActivity)
        }else{
            if(videoData.whetherVideoProcessed!!) {
                val inPlayVideoActivity = Intent(requireActivity(), PlayFullSizeVideo::class.java)
                inPlayVideoActivity.putExtra("ImageData",videoData.imageInformation)
                inPlayVideoActivity.putExtra("url", videoData.videoOriginalURL)
                startActivity(inPlayVideoActivity)
            }else{
                val inPlayVideoActivity = Intent(requireActivity(), PlayFullSizeVideo::class.java)
                inPlayVideoActivity.putExtra("ImageData",videoData.imageInformation)
                inPlayVideoActivity.putExtra("url", videoData.videoRawUrl)
                startActivity(inPlayVideoActivity)
            }
        }
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    // Stores the post and its position before showing the menu, because onMenuItemClick reads them
    // back. The menu resource depends on ownership and on postType 1 or 2; any other type leaves
    // the menu empty.
    override fun onClickMenu(album: ListAllPostData, imageView: ImageView?, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        val menu = PopupMenu(requireContext(), imageView)
        if (album.getUSERID().equals(mAllsharedPreference.getShared_String("USERID"))) {
            when (album.postType) {
                1 -> menu.menuInflater.inflate(
                    R.menu.user_home_screen_post_menu,
                    menu.menu
                )
                2 -> menu.menuInflater.inflate(
                    com.syvatix.newcallkisan.R.menu.own_status_menu,
                    menu.menu
                )
            }
        } else {
            when (album.postType) {
                1 -> menu.menuInflater.inflate(
                    com.syvatix.newcallkisan.R.menu.layout_other_user_post_menu,
                    menu.menu
                )
                2 -> menu.menuInflater.inflate(
                    com.syvatix.newcallkisan.R.menu.other_status_menu,
                    menu.menu
                )
            }
        }
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    // A post owned by the signed-in user opens the owner detail screen. Any other post, including
    // a null album, opens the other-user screen.
    override fun onClickPostDetails(album: ListAllPostData?) {
        if (mAllsharedPreference.getShared_String("USERID")
                .equals(album?.getuSERID(), ignoreCase = false)
        ) {
            val intent = Intent(requireActivity(), UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable?)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable?)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    // Stores the post and position, then hands the post to likePost.
    override fun onClickLike(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        likePost(album, position)
    }

    private fun likePost(album: ListAllPostData, position: Int) {
        // Offline, a toast appears and neither like request is sent.
        if (Utility.isConnected(requireContext())) {
            if (album.whetherLiked) {
                viewModel.likePost(getDefaultParamsForPost(album))
            } else {
                viewModel.unLikePost(getDefaultParamsForPost(album))
            }

        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    // Supplies the common credentials and the post id that the view-model post actions receive.
    private fun getDefaultParamsForPost(album: ListAllPostData): JsonObject {
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("PostID", album.postID)
        return params
    }

    // The share is recorded with the server first. A cached link is then shared at once;
    // otherwise, when online, a new link is built and shared from its success callback.
    override fun onClickShare(album: ListAllPostData, position: Int, imageView: ImageView?) {

        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        viewModel.sharePost(getDefaultParamsForPost(album))
        if (album.whetherFirebaseLinkGenerated) {
            shareDirectLink(1, album.firebaseLink)
        } else {
            if (Utility.isConnected(requireContext())) {
                generateNewLink(album, 1)
            } else {
                mCommonMethods.showToast("Check Internet Connection")
            }
        }
    }

    // Comments on one's own post always open. On other posts, they open only when whether_Blocked
    // is false; true shows a toast, and null does nothing.
    override fun onClickComment(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.getuSERID(), ignoreCase = false)
        ) {
            if (album.userInformation.whether_Blocked != null) {
                if (!album.userInformation.whether_Blocked!!) {
                    val intent = Intent(requireActivity(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album as Serializable?)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 3)
                } else {
                    mCommonMethods.showToast("Permission Denied")
                }
            }
        } else {
            val intent = Intent(requireActivity(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable?)
            intent.putExtras(bundle)
            startActivityForResult(intent, 3)
        }
    }

    private fun proceedPostCallAfterAd(album: ListAllPostData, position: Int) {
        // Offline, neither a link is built nor a call is placed.
        if (Utility.isConnected(requireContext())) {
            if (album.whetherFirebaseLinkGenerated) {
                shareDirectLink(3, album.firebaseLink)
            } else {
                // With indicator 3 the call is placed once link creation succeeds or fails, while
                // callToUser below runs at once.
                generateNewLink(album, 3)
            }
            callToUser(album)
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    // A call on one's own post is refused. Otherwise the preloaded call interstitial is shown
    // first if one exists, and its callback runs the call steps; without an ad, they run at once.
    override fun onClickCall(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.getuSERID(), ignoreCase = false)
        ) {
            if (HomeNavigation.mInterstitialAdMainCall != null) {
                HomeNavigation.mInterstitialAdMainCall?.show(requireActivity())
                showInterstitialAdCall(album, position)
            } else {
                proceedPostCallAfterAd(album, position)
            }
        } else {
            mCommonMethods.showToast("Can't make a call to self")
        }
    }


    // A post whose single gallery item has mediaType 2 plays as a video. Any other gallery,
    // including an empty one, opens the gallery viewer with the whole record list.
    fun proceedPostClickAfterAd(album: ListAllPostData) {
        if (album.galleryRecordsInformation.size == 1 && album.galleryRecordsInformation[0].mediaType == 2) {
            val videoInformation = album.galleryRecordsInformation[0].videoInformation
            openPlayVideoActivity(videoInformation)
        } else {
            val intent = Intent(requireActivity(), ViewGalleryActivity::class.java)
            val bundle = Bundle()
            val galleryRecordsInformation = album.galleryRecordsInformation
            bundle.putSerializable("GalleryData", galleryRecordsInformation as Serializable)
            intent.putExtras(bundle)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    // Sends the call record with the credentials, the post owner's id, the post id and
    // Whether_Post set to true.
    private fun callToUser(album: ListAllPostData) {
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("Other_USERID", album.userInformation.getuSERID())
        params.addProperty("Whether_Post", true)
        params.addProperty("PostID", album.postID)
        viewModel.callUser(params)
    }

    // Builds a short dynamic link for the post with a title and preview image. On success, it
    // caches the link on the currently selected feed item, shares or copies it or calls according
    // to indicator, and reports it to the server.
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        // An empty title falls back to category and transaction type joined by a dash, for example
        // "Tractors-Rent".
        val postTitle = if (data.title.isNotEmpty()) {
            data.title
        } else {
            "${data.categoryName}-${data.transactionTypeName}"
        }
        // The preview comes from the first gallery item: the original image for mediaType 1, the
        // video thumbnail for mediaType 2 when one exists, and an empty string otherwise.
        val imageUrl = if (data.galleryRecordsInformation.size > 0) {
            if (data.galleryRecordsInformation[0].mediaType == 1) {
                data.galleryRecordsInformation[0].imageInformation.imageOriginal
            } else if (data.galleryRecordsInformation[0].mediaType == 2) {
                if (data.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    data.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
        val dynamicLink = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://app.example/?postId=${data.postID}?postType=${data.postType}"))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.app")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                if (postTitle == null) {
                    null
                } else {
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(postTitle)
                        .setImageUrl(Uri.parse(imageUrl))
                        .setDescription("")
                        .build()
                }!!
            ).buildShortDynamicLink().addOnSuccessListener { link ->
                // Cache the new link on the post that is currently selected, then share it
                val position = viewModel.currentPostPosition.value
                // The item at currentPostPosition is marked so that the next share of it goes
                // through the cached-link branch without another build.
                if (position != null) {

                    (listAllPostDataNew[position] as ListAllPostData).whetherFirebaseLinkGenerated =
                        true
                    (listAllPostDataNew[position] as ListAllPostData).firebaseLink =
                        link.shortLink.toString()
                    postAdapterLinear?.notifyItemChanged(position)
                    shareDirectLink(indicator, link.shortLink.toString())
                }
                // The server update runs even when no position is stored.
                updateDynamicLink(link.shortLink.toString(), indicator)
            }.addOnFailureListener {
                // A failed build still places a call; a share or copy shows a message instead.
                if (indicator == 3) {
                    shareDirectLink(3, "")
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
    }

    // Only the link text is used here. The post id is read from viewModel.currentPost inside the
    // parameter builder.
    private fun updateDynamicLink(strUr: String, indicator: Int) {
        viewModel.updateDynamicLink(getDefaultParamsForDynamicLink(strUr))
    }

    // The post id comes from viewModel.currentPost at the moment the callback runs, and the !!
    // requires a post to have been selected by then.
    private fun getDefaultParamsForDynamicLink(dynamicLink: String): JsonObject {
        val params = JsonObject()
        params.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        params.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        params.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        params.addProperty("Firebase_Link", dynamicLink)
        params.addProperty("PostID", viewModel.currentPost.value!!.postID)
        return params
    }

    // indicator: 1 = share via chooser, 2 = copy to clipboard, 3 = call the post owner
    private fun shareDirectLink(indicator: Int, url: String) {
        when (indicator) {
            // The share text is the post title followed by the link, or the transaction type
            // followed by the link when the title is empty.
            1 -> {
                var fileName = ""
                if (viewModel.currentPost.value!!.title.isNotEmpty()) {
                    fileName = viewModel.currentPost.value!!.title + " " + url
                } else {
                    fileName =
                        viewModel.currentPost.value!!.transactionTypeName + " " + url
                }
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, url)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, fileName)
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The url is not used in this case. The call goes to the current post owner's phone
            // number, which is why a failed link build can still call.
            3 -> {
                Utility.placeCall(
                    requireContext(),
                    viewModel.currentPost.value!!.userInformation.phoneNumber,
                    viewModel.currentPost.value
                )
            }
            // Replaces the clipboard text with the link and confirms with a toast.
            2 -> {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = url
                mCommonMethods.showToast("Copied to clipboard")
            }
        }

    }

    // Unfollowing asks for confirmation in a dialog that cannot be cancelled by tapping outside.
    // Following proceeds at once.
    override fun onClickFolloe(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)

        if (album.userInformation.whether_Following) {
            val builder = AlertDialog.Builder(
                    requireContext())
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

    // Opens the boost screen with the post. A successful result under 773 reloads the feed.
    override fun onClickBoost(album: ListAllPostData?, position: Int) {
        val intent = Intent(requireContext(), BoostUserPostActivity::class.java)
        val b = Bundle()
        b.putSerializable("postData", album)
        intent.putExtras(b)
        startActivityForResult(intent, 773)

    }

    // Chooses follow or unfollow from the current flag, then flips that flag locally on all of the
    // user's posts before any response arrives. Offline, only a toast appears.
    private fun followUnfollowUser() {
        val followUserPostPojo = JsonObject()
        followUserPostPojo.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        followUserPostPojo.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        followUserPostPojo.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        followUserPostPojo.addProperty("Select_USERID", viewModel.currentPost.value!!.userid)

        if (Utility.isConnected(requireContext())) {
            if (viewModel.currentPost.value!!.userInformation.whether_Following) {
                viewModel.unFollowUser(followUserPostPojo)
            } else {
                viewModel.followUser(followUserPostPojo)
            }
            // The inverted flag is read before any local change, so for example true is sent as
            // false to followAdapterChange.
            followAdapterChange(viewModel.currentPost.value!!.userid, !viewModel.currentPost.value!!.userInformation.whether_Following)
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    // Opens the owner detail screen for the user's own post and the other-user detail screen for
    // anyone else's.
    override fun onClick(album: ListAllPostData) {
        val mUserID = mAllsharedPreference.getShared_String("USERID")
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

    // A category without transport opens browse results, where searchType "2" selects indicator 4
    // and null or any other value selects 3. A transport category opens the transport filter
    // screen with indicator 1. Both pass the stored home coordinates and area.
    override fun onClickRecent(album: Fetch_all_Home_Screen_Categories.Datum) {
        if (!album.whetherCanTransport) {
            val intent: Intent = Intent(requireActivity(), NewBrowseResultsActivity::class.java)
            val b = Bundle()
            mAllsharedPreference.getShared_String("Latitude")?.let { b.putDouble("lat", it.toDouble()) }
            mAllsharedPreference.getShared_String("Longitude")?.let { b.putDouble("lang", it.toDouble()) }
            b.putString("area", mAllsharedPreference.getShared_String("Area"))
            val indicator: Int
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
                b.putInt("indicator", 1)
                b.putSerializable("categoryname", album.categoryName)
                intent.putExtras(b)
                startActivity(intent)
            }
        }

    }

    // Runs the chosen drawer action and then closes the drawer through the root view.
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
        view!!.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false
    }

    // Shows the rating dialog, which cannot be dismissed by tapping outside. The rating chosen on
    // the bar decides whether the store button or the feedback form is visible.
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
            // Opens the store listing for this package. The flags keep it out of the task history
            // and open it as a separate document task.
            val uri = Uri.parse("market://details?id=" + requireContext().getPackageName())
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // If no app handles the market scheme, the same listing opens as a web page.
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
                    // The rating is derived from the finger's horizontal position. For example, on
                    // a 500 px bar with 5 stars, a lift at x=310 gives 3.1, which rounds up to 4
                    // and shows the store button.
                    val stars = event.x / mRatingBar.width * mRatingBar.numStars
                    mRatingBar.rating = Math.ceil(stars.toDouble()).toFloat()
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
                // Returning true consumes the touch, so the RatingBar's own dragging does not
                // override the computed rating.
                return true
            }
        })

    }

    // Counts a launch and records the first launch time when none is stored (stored as 0). The
    // popup opens when the flag is not set, at least 5 launches are counted, and 2 days have
    // passed. For example, the fifth launch 49 hours after the first qualifies.
    private fun showPlaystore() {
        val shouldClear = mAllsharedPreference.getShared_Booleen(mPreference_dontShow)
        var launchCount = mAllsharedPreference.getShared_Long(mPreference_launchCount)
        launchCount += 1
        mAllsharedPreference.setShared_Long(mPreference_launchCount, launchCount)
        var firstLaunch = mAllsharedPreference.getShared_Long(mPreference_firstLaunch)
        if (firstLaunch == 0L) {
            firstLaunch = System.currentTimeMillis()
            mAllsharedPreference.setShared_Long(mPreference_firstLaunch, firstLaunch)
        }
        if (!shouldClear && launchCount >= mLaunchesBeforePrompt.toLong()) {
            val now = System.currentTimeMillis()
            if (now >= firstLaunch + mDaysBeforePrompt * DateUtils.DAY_IN_MILLIS) {
                try {
                    showreviewPopup()
                } catch (e: Exception) {
                }
            }
        }
    }

    // Uses commit below API 9 and apply from there on. A null editor is ignored.
    private fun savePreferences(editor: SharedPreferences.Editor?) {
        if (editor != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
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


    // The flag is written through mAllsharedPreference, not the passed editor, and it makes
    // showPlaystore skip the popup from then on.
    private fun setDontShow(editor: SharedPreferences.Editor) {
        mAllsharedPreference.setShared_Booleen(mPreference_dontShow, true)
    }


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

    // Overwrites the stored first-launch time, so the 2-day wait in showPlaystore starts over from
    // that time.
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

    // Shares a fixed message with the store link through the system chooser.
    private fun shareApp() {
        var shareMessage = "Hi..Check out Callkisan app in play store by clicking the following link"
        shareMessage = shareMessage + " https://play.google.com/store/apps/details?id=com.callkisan.android\n\n"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        requireContext().startActivity(Intent.createChooser(shareIntent, "Share Link"))
    }


    // Asks for confirmation before sending the logout request. The fetchLogoutResponse observer
    // then wipes the preferences and restarts at the splash screen.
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

    // Every branch acts on the post and position stored by onClickMenu.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy_ink -> {
                // A cached link is copied at once. Otherwise, when online, a link is built and
                // copied from its success callback.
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
            // The updated post is removed from the feed when the edit screen returns under 2500.
            R.id.edit_post -> {
                val intent = Intent(requireActivity(), UpdatePostActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value as Serializable?)
                bundle.putSerializable("indicator", 2)
                intent.putExtras(bundle)
                startActivityForResult(intent, 2500)
            }
            R.id.edit_status -> {
                val intent = Intent(requireActivity(), EditStatusActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value as Serializable?)
                bundle.putSerializable("indicator", 1)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.delete_post -> {
                val alertDialog = AlertDialog.Builder(requireContext()).setMessage("Are you sure you want to delete?")
                    .setPositiveButton(
                        "Delete"
                    ) { dialog, which ->
                        if (Utility.isConnected(requireContext())) {

                            // The item is removed and the adapter notified before the delete
                            // request is sent, so the feed updates immediately. The grid adapter
                            // is not notified here.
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
            // Archiving works like deleting but without a confirmation dialog.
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
        // Returning false leaves the click unconsumed, so other listeners still see it.
        return false
    }

    // Fills the list with whatever reportsListResponse holds when the popup opens. The close icon
    // and the button only dismiss the dialog; choosing an entry goes through OnClickReport.
    private fun reportPopUp() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(dialogView)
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
        // Centres the dialog and applies the custom window animation before it is shown.
        alertDialogReportList!!.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogReportList!!.show()
    }

    // Dismisses the list first, then reports the current post with the chosen reason.
    override fun OnClickReport(album: ReportData) {
        alertDialogReportList!!.dismiss()
        reportPost(album)
    }

    // The OK text dismisses the dialog. Window placement and animation are set before showing, as
    // in reportPopUp.
    private fun successReportPopup() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        try {
            val txtOk = dialogView.findViewById<TextView>(R.id.txtOk)
            txtOk.setOnClickListener { alertDialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    // Sends the credentials, the current post id and the chosen report id. Offline, only a toast
    // appears.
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

    // Loads an interstitial into the fragment's own slot. A failure clears the slot, so
    // showInterstitialAdMain then logs that no ad is ready.
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireActivity(),
            resources.getString(R.string.AD_UNIT_ID),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    mInterstitialAd = null
                    mAdIsLoading = false
                    val error = "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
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

/**
 * Keeps the loaded post interstitial in a slot shared through HomeNavigation, so later taps can
 * find it. A failed load empties the slot so that callers skip the ad.
 */
internal class InterstitialLoadFullScreenCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        HomeNavigation.mInterstitialAdMain = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        HomeNavigation.mInterstitialAdMain = null
    }
}

/**
 * Does the same for the call interstitial. An empty slot makes onClickCall place the call without
 * an ad.
 */
internal class InterstitialLoadFullScreenCallCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        HomeNavigation.mInterstitialAdMainCall = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        HomeNavigation.mInterstitialAdMainCall = null
    }
}

/**
 * Inserts a loaded native ad at its reserved index on the UI thread and announces it to the linear
 * adapter.
 */
internal class NativeAdRunnable(
    private val fragment: NewHomeMarketFragment,
    private val index: Int,
    private val nativeAd: NativeAd
) : Runnable {

    override fun run() {
        // put the loaded ad into its reserved slot of the mixed post list
        if (index <= fragment.listAllPostDataNew.size) {
            fragment.listAllPostDataNew.add(index, nativeAd)
            fragment.postAdapterLinear?.notifyItemInserted(index)
        }
    }
}

/**
 * Logs native ad failures with their code and message. The success log is written in debug builds
 * only.
 */
internal class NativeAdLogListener : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("logAdapterCoin", "Native Ad Failed A" + "C " + loadAdError.code + " M " + loadAdError.message)
    }

    override fun onAdLoaded() {

        if (BuildConfig.DEBUG)
            Log.d("logAdapterCoin", "Native Ad cointainer Loaded B")


    }
}
