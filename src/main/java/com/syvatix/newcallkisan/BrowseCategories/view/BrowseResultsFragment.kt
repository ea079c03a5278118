/*
 * Shows paged browse or search results on two tabs, posts and business users, each drawn in either
 * a grid or a linear RecyclerView over one shared backing list. On view creation it copies
 * location, radius and session values from shared preferences into the view model and a request
 * object. It then reads the launch arguments to pick the query family and the starting tab, and
 * wires click listeners, bottom-of-list scroll listeners and LiveData observers. Query responses
 * arrive through observers that append pages, interleave normal and boosted posts, and notify both
 * adapters. Filter chips open bottom sheets whose callbacks clear the list, update view model
 * flags and query again. Item callbacks open detail, comment, profile and boost screens, build
 * Firebase dynamic links for sharing, and can show an interstitial ad before a call.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.CreatePostActivity
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Activity.UserStatusListActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel
import com.syvatix.newcallkisan.Fragments.BusinessTypeFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.CategoryFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.PostUploadBottomSheet
import com.syvatix.newcallkisan.Fragments.PriceFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.SortFilterFragment
import com.syvatix.newcallkisan.Fragments.TransactionTypeFilterFragment
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.addMob.ModelAd
import com.syvatix.newcallkisan.coroutines.utils.WrapContentLinearLayoutManager
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import java.io.Serializable
import java.util.ArrayList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// Browse results screen: filter bottom sheets, profile and post click handlers,
// interstitial ad display and video playback.
/**
 * Browse screen with two tabs: selectionIndicator 1 shows posts, and any other value (set to 2
 * here) shows business users. Grid and list layouts are tracked separately for each tab.
 *
 * Shows posts or business users for a search or category browse. searchResultsIndicator picks
 * which query family runs, and selectionIndicator picks the visible tab (1 for posts, 2 for
 * businesses).
 *
 * Shows browse results and handles menus, likes, saves, shares and boost prompts for the listed
 * posts.
 *
 * Hosts the browse results list and handles the per-post overflow menu, the report dialog and
 * interstitial ad loading. Several list and adapter callbacks are implemented as no-ops.
 *
 * Browse results screen listing posts or business users in a grid or linear list. It pages in more
 * results when a list is scrolled to its bottom.
 */
class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    /**
     * Set in onCreateView and read by nearly every method, so none of them may run before the view
     * is inflated.
     */
    private lateinit var binding: FragmentBrowseResultsBinding

    /**
     * Set to true by loadNativeAds each time it places a native ad in the list.
     */
    var isSecondCase = false

    /**
     * Cleared by both callbacks of loadAd, whether the ad loads or fails.
     */
    private var mAdIsLoading = false
    /**
     * Filter chip models built by setFilters in display order. The position each bottom sheet
     * receives is an index into this list, so the list must not be rebuilt while a sheet is open.
     * It stays null until setFilters first runs, and isFilterSelected returns false in that state.
     */
    var albumList: MutableList<FiltersPojo>? = null
    /**
     * Index into adPositionList of the next reserved slot that loadNativeAds should fill. It grows
     * by one after each ad is placed.
     */
    var adCurrentPosition = 0
    /**
     * Count of normal posts appended by loadNormalData; adPosBoost counts boosted posts the same
     * way in loadBoostData.
     */
    var adPos = 0
    var adPosBoost = 0
    var adTotalCount = 0
    /**
     * Kept in a field rather than a local so that OnClickReport, called from the report adapter,
     * can dismiss the dialog that reportPopUp built.
     */
    private var alertDialogReportList: AlertDialog? = null
    //Adapters
    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter
    /**
     * Both business adapters and both post adapters are built in onViewCreated. onActivityResult
     * and handleSearchBarResults replace them with new instances over the same backing lists.
     */
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private lateinit var filterAdapter: FiltersAdapter
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods
    /**
     * Filled by loadInterstitialAdFullScreen or loadAd, and set back to null after an ad is
     * dismissed or fails to show, so a non-null value means an ad is ready to show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    /**
     * Category chosen for this screen, decoded from JSON in the arguments or in a search result.
     * It stays null for product or service searches (indicator 5). onSearchClick dereferences it
     * with !! for indicators other than 1 and 5.
     */
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    /**
     * Holds paging counters, filter flags, the selected tab and layout, the current post, and
     * every query response this screen observes.
     */
    private val viewModel: BrowseResultsViewModel by viewModel()
    private val picasso: Picasso by inject()
    /**
     * One request object shared by both interstitial loaders in this class.
     */
    var adRequest: AdRequest = AdRequest.Builder().build()
    /**
     * Every normal post received so far. Its size is compared with totalPostCount to tell whether
     * more normal pages remain.
     */
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()
    /**
     * Every boosted post received so far. Its size is compared with totalBoostedPostsCount to tell
     * whether more boosted pages remain.
     */
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    /**
     * Request body passed to every list, boosted, business and filter query. Session fields and a
     * limit of 5 are set in onViewCreated, and the category or product title is set per indicator.
     */
    var dataObject = FilterPostsRequestPojo()
    /**
     * List positions reserved for native ads. loadNativeAds writes an ad into each position in
     * turn and stops when the index runs past the end.
     */
    var adPositionList: ArrayList<Int> = ArrayList()
    /**
     * Log tag shared by all ad callbacks in this class.
     */
    private var TAG = "AdsInterestitial"
    /**
     * This list mixes post items with ModelAd entries, which is why it is typed as Any.
     */
    //Modals & data classes
    /**
     * Backing list shared by both post adapters.
     */
    private var listAllPostDataNew: MutableList<Any> = ArrayList()
    /**
     * Backing list shared by both business adapters. Pages are appended by onBusinessUsersLoaded
     * and cleared by clearBusinessUsersData.
     */
    private var listAllBusinessUsers: MutableList<UserInformation> = ArrayList()
    /**
     * Kept so that onDestroyView can unregister the receiver that onViewCreated registers.
     */
    private var marketRefreshReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * onViewCreated registers a new receiver each time the view is created. Unregistering here,
     * and clearing the field, keeps at most one receiver tied to the current view.
     */
    override fun onDestroyView() {
        marketRefreshReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        marketRefreshReceiver = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBrowseResultsBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    /**
     * The order matters here. Location must reach the view model before the linear post adapter is
     * built, because that adapter takes a LatLng when constructed. The request object and counters
     * must be set before the observers below deliver the selected tab, because that delivery runs
     * the first query.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(requireActivity())
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            viewModel.setLatitude(
                mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble()
            )
            viewModel.setLongitude(
                mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble()
            )
            viewModel.setUserAddress(
                mAllsharedPreference.getShared_String("Search_Area")!!
            )
        } else {
            viewModel.setLatitude(
                mAllsharedPreference.getShared_String("Latitude")!!.toDouble()
            )
            viewModel.setLongitude(
                mAllsharedPreference.getShared_String("Longitude")!!.toDouble()
            )
            viewModel.setUserAddress(
                mAllsharedPreference.getShared_String("Area")!!
            )
        }

        // Both branches turn the radius filter on. With no saved filter the range runs from 0 to
        // Customize_Max_Radius. For example, a saved value of 50 makes the label below read "(0 -
        // 50 km)".
        if (mAllsharedPreference.getShared_Booleen("IS_RADIUS_FILTER")) {
            viewModel.setWhetherRadiusFilter(true)
            viewModel.setMinRadius(mAllsharedPreference.getShared_Int("MINIMUM_VALUE"))
            viewModel.setMaxRadius(mAllsharedPreference.getShared_Int("MAXIMUM_VALUE"))

        } else {
            viewModel.setWhetherRadiusFilter(true)
            viewModel.setMinRadius(0)
            viewModel.setMaxRadius(
                mAllsharedPreference.getShared_Int("Customize_Max_Radius")
            )
        }

        // Paging starts at offset 0 with pages of 5 posts, for both normal and featured queries.
        viewModel.setSkipValue(0)
        dataObject.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        dataObject.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        dataObject.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        dataObject.setLimit(5)
        viewModel.setSkipValue(0)
        // A count of -1 marks the boosted total as not yet known. onHomePostsLoaded checks for -1
        // so the boosted query runs at least once after the first normal page.
        viewModel.totalBoostedPostsCount.value = -1
        viewModel.totalPostCount.value = 0
        viewModel.setSkipValueFeatured(0)
        viewModel.setLimitValueFeatured(5)

        // Every filter flag starts off, so the first query returns unfiltered results.
        viewModel.setWhetherBusinessFilter(false)
        viewModel.setWhetherPricingFilter(false)
        viewModel.setWhetherSortingFilter(false)
        viewModel.setWhetherCategoryFilter(false)
        viewModel.setWhetherTagFilter(false)
        viewModel.setWhetherTransactionFilter(false)


        // The indicator selects the query family used by the call...Accordingly methods: 1 is a
        // category search, 3 a category browse, 4 a parent category browse and 5 a product or
        // service search. Any other value sets no tab, and no query is started from here.
        arguments?.let { bundle ->
            // Get the transactionData to be used across fragments
            val indicator = bundle.getInt("indicator")
            viewModel.setSearchResultsIndicator(indicator)
            when (indicator) {

                // A product or service search shows only business users. The posts tab header and
                // the create button are hidden, and tab 2 is selected.
                5 -> {
                    val searchInput = bundle.getString("SearchInput")
                    val data = bundle.getString("data")
                    dataObject.setProductServiceTitle(data)
                    searchInput?.let { it1 -> viewModel.setSearchInput(it1) }
                    // The title shows the search text in quotes. For example, data "tractor" is
                    // shown as  "tractor".
                    binding.txtTitle.text = " \"$data\""
                    binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
                    binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                    binding.imageViewPost.visibility = View.GONE
                    binding.layoutPost.visibility = View.GONE
                    binding.imageViewBusiness.visibility = View.VISIBLE
                    binding.recyclerViewFilters.visibility = View.VISIBLE
                    binding.fab.visibility = View.GONE
                    // Setting the tab before the observer is attached still reaches it, because
                    // LiveData hands the latest value to an observer when it becomes active. That
                    // delivery swaps in the business adapters and runs the first query.
                    viewModel.setSelectionIndicator(2)
                }

                // Parent category browse: the category id and name go into the request, and the
                // create post button is hidden.
                4 -> {
                    transactionData = Gson().fromJson(
                        bundle.getString("categoryData"),
                        Fetch_all_Home_Screen_Categories.Datum::class.java
                    )
                    dataObject.setCategoryID(transactionData?.categoryID)
                    dataObject.setSearchInput(transactionData?.categoryName)
                    binding.txtTitle.text = transactionData?.categoryName
                    binding.fab.visibility = View.GONE
                    viewModel.setSelectionIndicator(1)

                }

                // Category browse: same as the parent case, but the create post button stays
                // visible.
                3 -> {
                    transactionData = Gson().fromJson(
                        bundle.getString("categoryData"),
                        Fetch_all_Home_Screen_Categories.Datum::class.java
                    )
                    dataObject.setCategoryID(transactionData?.categoryID)
                    dataObject.setSearchInput(transactionData?.categoryName)
                    binding.txtTitle.text = transactionData?.categoryName
                    viewModel.setSelectionIndicator(1)

                }

                // Category search: the search text goes to the view model rather than to the
                // request object, and only the category id is set on the request.
                1 -> {
                    transactionData = Gson().fromJson(
                        bundle.getString("categoryData"),
                        Fetch_all_Home_Screen_Categories.Datum::class.java
                    )
                    bundle.getString("SearchInput")?.let { it1 -> viewModel.setSearchInput(it1) }
                    dataObject.setCategoryID(transactionData?.categoryID)
                    binding.txtTitle.text = transactionData?.categoryName
                    viewModel.setSelectionIndicator(1)
                }
            }
        }

        // Reads the address and radius that were just placed in the view model. The radius label
        // becomes, for example, "(5 - 25 km)".
        binding.txtLocation.text = viewModel.searchAddress.value
        binding.txtRadius.text =
            "(" + viewModel.minimumRadiusValue.value + " - " + viewModel.maximumRadiusValue.value + " km)"
        binding.back.setOnClickListener(onBackClick)

        binding.txtLocation.setOnClickListener(onLocationClick)

        // Both tabs start in list layout (2); grid is 1.
        viewModel.setGridOrListPosts(2)
        viewModel.setGridOrListUsers(2)

        // Filter options are fetched once here. Their observer builds the chips through
        // setFilters. Indicator 5 has no filter query, so no chips are fetched for it.
        callFiltersAccordingly()

        binding.layoutBusiness.setOnClickListener(onFilterClick)
        binding.layoutSearch.setOnClickListener(onSearchClick)
        binding.fab.setOnClickListener(onCreatePostClick)
        binding.layoutPost.setOnClickListener(onPostsTabClick)
        binding.txtFilter.setOnClickListener(onClearFiltersClick)
        binding.txtRadius.setOnClickListener(onRadiusFilterClick)
        binding.layoutList.setOnClickListener(onListClick)
        binding.layoutGrid.setOnClickListener(onGridClick)

        // Both post adapters wrap listAllPostDataNew, so each insert or removal must be reported
        // to both. The !! throws if either coordinate is missing from the view model.
        postAdapterLinear = ListAllPostResultsAdapter(
            picasso,
            requireContext(),
            mAllsharedPreference,
            listAllPostDataNew,
            this,
            viewModel.latitude.value?.let { latitude ->
                viewModel.longitude.value?.let { longitude -> LatLng(latitude, longitude) }
            }!!
        )

        postAdapterGrid =
            ListAllPostsGridAdapter(requireContext(), listAllPostDataNew, this)

        businessUsersGridAdapter = BrowseBusinessUsersGridAdapter(
            requireContext(),
            listAllBusinessUsers,
            this
        )

        businessUsersListAdapter = BrowseBusinessUsersLinearAdapter(
            requireContext(),
            listAllBusinessUsers,
            this,
            mAllsharedPreference
        )

        // The linear list uses WrapContentLinearLayoutManager, and the grid uses two columns.
        binding.recyclerViewPostsLinear.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewPostsGrid.layoutManager = GridLayoutManager(requireContext(), 2)


        // Paging runs only when the grid cannot scroll further down and has come to rest. On the
        // posts tab the featured offset moves ahead by 5 whenever more boosted posts remain. A
        // normal page is fetched while normal posts remain; after that, homePosts is emptied and
        // only boosted pages are fetched, so the merge adds boosted items alone.
        binding.recyclerViewPostsGrid.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    when (viewModel.selectionIndicator.value) {
                        1 -> {
                            val totalPostCount = viewModel.totalPostCount.value
                            val totalBoostedPostsCount = viewModel.totalBoostedPostsCount.value
                            if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                viewModel.skipValueFeatured.value?.let { viewModel.setSkipValueFeatured(it + 5) }
                            }
                            if (totalPostCount != null) {
                                if (totalPostCount > listAllPostHome.size) {
                                    // Requires the last item to be on screen and at least 10 items
                                    // loaded. For example, with 10 items, the first visible at 8
                                    // and 2 children, 2 + 8 >= 10 passes, and a skip of 5 becomes
                                    // 10.
                                    if (visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0 && totalItemCount >= 10) {
                                        viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 5) }
                                        callPostsAccordingly()
                                    }
                                } else if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                    viewModel.setHomePosts(ArrayList())
                                    callBoostedPostsAccordingly()
                                }
                            }
                        }

                        else -> {
                            // Business users page by 10, with the same on-screen and 10-item
                            // checks used for posts.
                            val totalBusinessUsersCount = viewModel.totalBusinessUsersCount.value
                            if (totalBusinessUsersCount != null && totalBusinessUsersCount > listAllBusinessUsers.size
                                && visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0 && totalItemCount >= 10
                            ) {
                                viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 10) }
                                callBusinessUsersAccordingly()
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        // Same paging rules as the grid listener, but without the visible-item and 10-item checks,
        // so reaching the bottom at rest is enough to load the next page.
        binding.recyclerViewPostsLinear.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    when (viewModel.selectionIndicator.value) {
                        1 -> {
                            val totalPostCount = viewModel.totalPostCount.value
                            val totalBoostedPostsCount = viewModel.totalBoostedPostsCount.value
                            if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                viewModel.skipValueFeatured.value?.let { viewModel.setSkipValueFeatured(it + 5) }
                            }
                            if (totalPostCount != null) {
                                if (totalPostCount > listAllPostHome.size) {
                                    viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 5) }
                                    callPostsAccordingly()
                                } else if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                    viewModel.setHomePosts(ArrayList())
                                    callBoostedPostsAccordingly()
                                }
                            }
                        }

                        else -> {
                            val totalBusinessUsersCount = viewModel.totalBusinessUsersCount.value
                            if (totalBusinessUsersCount != null && totalBusinessUsersCount > listAllBusinessUsers.size) {
                                viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 10) }
                                callBusinessUsersAccordingly()
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        // Loads the report reasons ahead of time. reportPopUp later reads them from
        // reportsListResponse when the dialog opens.
        fetchAllReports()
        // Observers are bound to the fragment view lifecycle, so they stop receiving updates when
        // the fragment view is destroyed.
        viewModel.boostedPostsResponse.observe(viewLifecycleOwner, onBoostPostsLoaded)
        viewModel.categoryPostsResponse.observe(viewLifecycleOwner, onHomePostsLoaded)
        viewModel.reportPostResponse.observe(viewLifecycleOwner, onReportSuccess)
        viewModel.deletePostResponseData.observe(viewLifecycleOwner, onPostDeleteBroadcast)
        viewModel.postDetailsResponse.observe(viewLifecycleOwner, onPostDetailsLoaded)
        viewModel.categoryBusinessUsersResponse.observe(viewLifecycleOwner, onBusinessUsersLoaded)
        viewModel.categoryPostFiltersResponse.observe(viewLifecycleOwner, onFiltersLoaded)
        viewModel.showProgressbar.observe(viewLifecycleOwner, onLoadingChanged)
        viewModel.messageData.observe(viewLifecycleOwner, onErrorMessage)
        // Changing the tab is what triggers the load. Any setSelectionIndicator call swaps
        // adapters and queries again through onSelectionIndicatorChanged.
        viewModel.selectionIndicator.observe(viewLifecycleOwner) { onSelectionIndicatorChanged(it) }
        viewModel.gridOrListPosts.observe(viewLifecycleOwner) { onPostOrientationChanged(it) }
        viewModel.gridOrListUsers.observe(viewLifecycleOwner) { onBusinessOrientationChanged(it) }

        // Listens for "market_result_refresh" broadcasts, and only while attached. Indicator 5
        // with a postId fetches post details, whose observer builds a link and shows the boost
        // popup. Any other indicator clears the posts and returns to the posts tab.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (isAdded) {
                        when (intent.getIntExtra("indicator", 0)) {
                            5 -> {
                                intent.getStringExtra("postId")?.let {
                                    getPostDetails(it)
                                }
                            }

                            else -> {
                                clearPostData()
                                binding.txtFilter.visibility = View.GONE
                                viewModel.setSelectionIndicator(1)
                                setFilters()
                            }
                        }
                    }
                }
            }.also { marketRefreshReceiver = it }, IntentFilter("market_result_refresh")
        )
    }


    /**
     * Installs a callback on the loaded ad. Whether the ad is dismissed or fails to show, the
     * post's media is opened, the used ad is dropped, and a new one is requested.
     */
    private fun showInterstitialAd(album: ListAllPostData) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                /** Called when fullscreen content is dismissed.  */
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    proceedPostClickAfterAd(album)
                    mInterstitialAd = null
                    loadInterstitialAdFullScreen()
                }

                /** Called when fullscreen content failed to show.  */
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    proceedPostClickAfterAd(album)
                    mInterstitialAd = null
                    loadInterstitialAdFullScreen()
                }

                /** Called when fullscreen content is shown.  */
                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdClicked() {
                    // Called when ad is clicked.
                    Log.d(TAG, "Ad was clicked.")
                }
            }
        }
    }

    // Loads native ads one after another into the reserved list positions until they run out.
    private fun loadNativeAds() {
        val fragment = this
        if (isAdded) {
            val builder: AdLoader.Builder = AdLoader.Builder(
                requireActivity(),
                resources.getString(
                    R.string.AD_UNIT_ID
                )
            )
            // Each loaded ad replaces the entry at the next reserved position, and only the linear
            // adapter is notified. The method then asks for the next ad. Once adPositionList is
            // used up, the index lookup throws IndexOutOfBoundsException, the catch swallows it,
            // and the chain ends. When the fragment is not visible, destroy is called on the ad.
            builder.forNativeAd { nativeAd ->
                Log.d("logAdapterCoin", "Native Ad Loaded A")
                if (!fragment.isVisible) nativeAd.destroy()
                try {
                    val adPosition = adPositionList.get(adCurrentPosition)
                    listAllPostDataNew[adPosition] =
                        ModelAd(nativeAd)
                    postAdapterLinear.notifyItemChanged(adPosition)
                    adCurrentPosition++
                    isSecondCase = true
                    loadNativeAds()
                } catch (e: IndexOutOfBoundsException) {

                }
            }
            val adLoader = builder.withAdListener(
                object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                }
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Each guarded handler ignores taps while the view model's isClickable is false. The !! throws
     * if that value was never set.
     */
    private val onBackClick = View.OnClickListener {
        if (viewModel.isClickable.value!!) {
            requireActivity().onBackPressed()
        }
    }
    private val onLocationClick = View.OnClickListener {
        if (viewModel.isClickable.value!!) {
            val intent = Intent(requireActivity(), NewSearchLocationActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_PLACE_PICKER)
        }
    }
    /**
     * Both branches do the same thing. The business list is emptied, the clear-filter label is
     * hidden, tab 2 is selected (its observer loads business users), and the chips are rebuilt for
     * that tab.
     */
    private val onFilterClick = View.OnClickListener {

        if (viewModel.isClickable.value!!) {
            when (viewModel.selectionIndicator.value?.toInt()) {
                1 -> {
                    clearBusinessUsersData()
                    binding.txtFilter.visibility = View.GONE
                    viewModel.setSelectionIndicator(2)
                    setFilters()
                }
                else -> {
                    clearBusinessUsersData()
                    binding.txtFilter.visibility = View.GONE
                    viewModel.setSelectionIndicator(2)
                    setFilters()
                }
            }
        }
    }
    /**
     * For a category search or a product search (1 or 5), the host activity is finished. Otherwise
     * HomeSearch opens with the category name and SearchType 3, and its result comes back under
     * REQUEST_CODE_SEARCH_ACTIVITY.
     */
    private val onSearchClick = View.OnClickListener {

        if (viewModel.isClickable.value!!) {
            if (viewModel.searchResultsIndicator.value == 1 || viewModel.searchResultsIndicator.value == 5) {
                requireActivity().finish()
            } else {
                val intent = Intent(requireActivity(), HomeSearch::class.java)
                val bundle = Bundle()
                bundle.putString("SearchKey", transactionData!!.categoryName)
                bundle.putInt("SearchType", 3)
                intent.putExtras(bundle)
                startActivityForResult(intent, REQUEST_CODE_SEARCH_ACTIVITY)
            }
        }
    }
    /**
     * The current category is passed to the create screen as JSON, with FromPostCreatePage set to
     * 3.
     */
    private val onCreatePostClick = View.OnClickListener {
        val intent = Intent(requireActivity(), CreatePostActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("Data",Gson().toJson(transactionData))
        bundle.putInt("FromPostCreatePage", 3)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * The when has only an else branch, so the posts tab is reselected whatever the current tab
     * is, as long as clicks are allowed.
     */
    private val onPostsTabClick = View.OnClickListener {
        when (viewModel.selectionIndicator.value?.toInt()) {
            else -> {
                if (viewModel.isClickable.value!!) {
                    clearPostData()
                    binding.txtFilter.visibility = View.GONE
                    viewModel.setSelectionIndicator(1)
                    setFilters()
                }

            }
        }
    }
    private val onClearFiltersClick = View.OnClickListener {
        clearFilters()
    }
    private val onRadiusFilterClick = View.OnClickListener {
        showRadiusFilterBottomSheet()
    }
    private val onGridClick = View.OnClickListener {
        if (viewModel.isClickable.value!!) {
            // Grid is 1 and list is 2. Indicator 1 changes the posts layout, and any other value
            // changes the users layout.
            when (viewModel.selectionIndicator.value) {
                1 -> {
                    viewModel.setGridOrListPosts(1)
                }
                else -> {
                    viewModel.setGridOrListUsers(1)
                }
            }
        }
    }
    private val onListClick = View.OnClickListener {
        if (viewModel.isClickable.value!!) {
            when (viewModel.selectionIndicator.value) {
                1 -> {
                    viewModel.setGridOrListPosts(2)
                }
                else -> {
                    viewModel.setGridOrListUsers(2)
                }
            }
        }
    }

    /**
     * A boosted page is stored and then merged with the normal page held in homePosts, and the
     * result is appended to the shown list.
     */
    private val onBoostPostsLoaded = Observer<List<ListAllPostData>> {
        loadBoostData(it)
        setDataNew(it)
    }
    /**
     * The normal page is saved so that setDataNew can merge it. Boosted posts are fetched before
     * merging until every boosted post is loaded. While the total is -1 the check fails (0 >= -1,
     * but the count is -1), so a boosted fetch runs. With a total of 3 and 3 loaded, the page is
     * merged with an empty boosted list.
     */
    private val onHomePostsLoaded = Observer<List<ListAllPostData>> {
        viewModel.setHomePosts(it)
        loadNormalData(it)
        if (listAllPostBoost.size >= viewModel.totalBoostedPostsCount.value!! && viewModel.totalBoostedPostsCount.value != -1) {
            setDataNew(ArrayList())
        } else {
            callBoostedPostsAccordingly()
        }
    }
    /**
     * After a successful delete, sends "refresh4" with indicator 5 so that other listeners can
     * refresh.
     */
    private val onPostDeleteBroadcast = Observer<ListAllPostsResponse> {
        if (it.success) {
            val intent = Intent("refresh4")
            intent.putExtra("indicator", 5)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }
    private val onReportSuccess = Observer<ListAllPostsResponse> {
        if (it.success) {
            successReportPopup()
        }
    }
    private val onDeleteLogged = Observer<ListAllPostsResponse> {
        Log.v("delete","----ngjkdnf---")
    }
    /**
     * Indicator 100 makes generateNewLink show the boost popup for this post once the link is
     * built.
     */
    private val onPostDetailsLoaded = Observer<GetPostDetailsReponse> {
        generateNewLink(it.extras.postID, 100)
    }
    /**
     * Appends the new page at the end and reports the inserted range to both adapters. For
     * example, with 10 users already loaded and 10 new ones, the range starts at 10 and has 10
     * items. An empty list hides the lists and chips and shows the empty message.
     */
    private val onBusinessUsersLoaded = Observer<SearchAllUsersResponse> {
        if (it.success) {
            Gson().toJson(it.extras.data)
                val insertStart = listAllBusinessUsers.size
                listAllBusinessUsers.addAll(listAllBusinessUsers.size, it.extras.data)
                if (listAllBusinessUsers.isNotEmpty()) {
                    businessUsersGridAdapter.notifyItemRangeInserted(insertStart, it.extras.data.size)
                    businessUsersListAdapter.notifyItemRangeInserted(insertStart, it.extras.data.size)
                    binding.txtEmpty.visibility = View.GONE
                    binding.layoutGridRight.visibility = View.VISIBLE
                    binding.recyclerViewFilters.visibility = View.VISIBLE
                    viewModel.gridOrListUsers.value?.let { it1 -> changeRecyclerOrientation(it1) }
                } else {
                    binding.recyclerViewPostsGrid.visibility = View.GONE
                    binding.recyclerViewPostsLinear.visibility = View.GONE
                    binding.recyclerViewFilters.visibility = View.GONE
                    binding.layoutGridRight.visibility = View.GONE
                    binding.txtEmpty.visibility = View.VISIBLE
                }
                if (isFilterSelected()) {
                    binding.txtFilter.visibility = View.VISIBLE
                } else {
                    binding.txtFilter.visibility = View.GONE
                }
        }
    }

    /**
     * Each option list is replaced only while its filter is off, so a reload never overwrites a
     * selection the user made. A sort value of -1 means no sort. The chips are rebuilt afterwards.
     */
    private val onFiltersLoaded = Observer<FiltersResponsePojo> {
            if (it.success) {

                Gson().toJson(it.extras.data)
                if (!viewModel.whetherPriceRangeFilter.value!!) {
                    viewModel.setPricesList(it.extras.data.allPrices)
                }
                if (!viewModel.whetherTransactionTypeFilter.value!!) {
                    viewModel.setTransactionTypes(it.extras.data.allAvailableTransactionTypes)
                }
                if (!viewModel.whetherCategoryFilter.value!!) {
                    viewModel.setCategoryList(it.extras.data.allCategories)
                }
                if (!viewModel.whetherBusinessTypeFilter.value!!) {
                    viewModel.setBusinessTypeList(it.extras.data.allBusinessTypes)
                }
                if (!viewModel.whetherSorting.value!!) {
                    viewModel.setSortTypeValue(-1)
                }
                setFilters()
            }
        }
    private val onLoadingChanged = Observer<Boolean> {
        showProgressBar(it)
    }
    /**
     * Messages are matched by exact text and handled only while visible. "Check Internet
     * connection" retries the current tab's query if the device is now online. "Active Internet
     * connection" shows a toast. "Session Expired" opens the splash screen and clears all
     * preferences. "Unknown Error!" is silent, and any other text is shown as a toast.
     */
    private val onErrorMessage = Observer<String> {
        if (isVisible) {
            if (it == "Check Internet connection") {
                if (Utility.isConnected(requireContext())) {
                    if (viewModel.selectionIndicator.value == 1) {
                        callPostsAccordingly()
                    } else {
                        callBusinessUsersAccordingly()
                    }
                }
            } else if (it == "Active Internet connection") {
                Toast.makeText(requireActivity(), "Check Internet connection", Toast.LENGTH_LONG).show()
            } else if (it == "Session Expired") {
                mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                mAllsharedPreference.clearAllSharedPreferences()
            } else if (it != "Unknown Error!") {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Both branches reset the offset and put the tab's adapters on both RecyclerViews before
     * querying. The posts branch also clears the post list here; the business branch relies on its
     * callers to clear first.
     */
    private val onSelectionIndicatorChanged = { integer: Int? ->
        if (integer == 1) {
            binding.txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
            binding.txtPost.setTextColor(resources.getColor(R.color.blueberry))
            binding.imageViewPost.visibility = View.VISIBLE
            binding.imageViewBusiness.visibility = View.GONE
            viewModel.setSkipValue(0)
            binding.recyclerViewPostsGrid.adapter = postAdapterGrid
            binding.recyclerViewPostsLinear.adapter = postAdapterLinear
            clearPostData()
            callPostsAccordingly()
        } else {
            viewModel.setSkipValue(0)
            binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
            binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
            binding.imageViewBusiness.visibility = View.VISIBLE
            binding.imageViewPost.visibility = View.GONE
            binding.recyclerViewPostsGrid.adapter = businessUsersGridAdapter
            binding.recyclerViewPostsLinear.adapter = businessUsersListAdapter
            callBusinessUsersAccordingly()
        }
    }

    /**
     * The posts and users layout observers both call changeRecyclerOrientation, so the layout
     * shown is the one from whichever value changed last.
     */
    private val onPostOrientationChanged = { integer: Int ->
        changeRecyclerOrientation(integer)
    }

    private val onBusinessOrientationChanged = { integer: Int ->
        changeRecyclerOrientation(integer)
    }

    /**
     * Builds the session fields and a PostID for the details query. The result arrives in
     * onPostDetailsLoaded.
     */
    private fun getPostDetails(postId: String) {
        val jsonobject = JsonObject()
        jsonobject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonobject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonobject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        jsonobject.addProperty("PostID", postId)
        viewModel.getPostDetails(jsonobject)
    }

    /**
     * Appends the page in order and adds one to adPos per item; for example, a page of 5 posts
     * adds 5.
     */
    private fun loadNormalData(data: List<ListAllPostData>) {
        val skipValue: Int? = viewModel.skipValue.value
        var k = 1;
        val size = data.size
        while (k <= size) {
            listAllPostHome.add(data.get(k - 1))
            adPos++
            k++
        }
    }

    /**
     * Same as loadNormalData, but for boosted posts and adPosBoost.
     */
    private fun loadBoostData(data: List<ListAllPostData>) {
        val skipValue: Int? = viewModel.skipValue.value
        var k = 1;
        val size = data.size
        while (k <= size) {
            listAllPostBoost.add(data.get(k - 1))
            adPosBoost++
            k++
        }
    }

    /**
     * Interleaves the current normal page with the given boosted page, one item from each in turn,
     * and places any leftovers from the longer list at the end. For example, normal [H1, H2, H3]
     * and boosted [B1] give H1, B1, H2, H3. The !! on homePosts throws if no page was ever stored.
     */
    fun setDataNew(list2: List<ListAllPostData>) {
        val check = viewModel.totalPostCount.value
        val list1 : List<Any?> = viewModel.homePosts.value!!
        val mergedList = mutableListOf<Any?>()

        var i = 0 // Pointer for List 1
        var j = 0 // Pointer for List 2

        while (i < list1.size && j < list2.size) {
            // Add one element from List 1
            mergedList.add(list1[i])
            // Add one element from List 2
            mergedList.add(list2[j])

            // Move to the next elements in both lists
            i++
            j++
        }

        while (i < list1.size) {
            // Add remaining elements from List 1
            mergedList.add(list1[i])
            i++
        }

        while (j < list2.size) {
            // Add remaining elements from List 2
            mergedList.add(list2[j])
            j++
        }
        // Null items are dropped before appending, so the number added can be smaller than the two
        // lists combined.
        val added = mergedList.filterNotNull()
        listAllPostDataNew.addAll(added)
        if (listAllPostDataNew.isNotEmpty()) {
            binding.txtEmpty.visibility = View.GONE
            binding.layoutGridRight.visibility = View.VISIBLE
            binding.recyclerViewFilters.visibility = View.VISIBLE
            // New items go at the end. For example, with 14 items after appending 4, the inserted
            // range starts at 10 and has 4 items.
            postAdapterGrid.notifyItemRangeInserted(listAllPostDataNew.size - added.size, added.size)
            postAdapterLinear.notifyItemRangeInserted(listAllPostDataNew.size - added.size, added.size)
            viewModel.gridOrListPosts.value?.let { changeRecyclerOrientation(it) }
        } else {
            binding.recyclerViewFilters.visibility = View.GONE
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.layoutGridRight.visibility = View.GONE
            binding.txtEmpty.visibility = View.VISIBLE
        }
        // When a chip is selected, filter options are fetched again so the other chips reflect the
        // filtered results.
        if (isFilterSelected()) {
            callFiltersAccordingly()
            binding.txtFilter.visibility = View.VISIBLE
        } else {
            binding.txtFilter.visibility = View.GONE
        }
    }

    /**
     * Requests the report reasons with session fields only. The result is read from
     * reportsListResponse when the report dialog opens.
     */
    private fun fetchAllReports() {
        val jsonobject = JsonObject()
        jsonobject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonobject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonobject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        viewModel.listAllReports(jsonobject)
    }

    /**
     * With an empty list the RecyclerViews are hidden and the top progress bar follows isTrue.
     * With items present, the chosen layout is shown and the bottom paging progress bar follows
     * isTrue. The tab and the layout value (2 for list) decide which list and layout are used.
     */
    private fun showProgressBar(isTrue : Boolean) {
        if (viewModel.selectionIndicator.value == 1) {
            if (listAllPostDataNew.size == 0) {
                binding.recyclerViewPostsGrid.visibility = View.GONE
                binding.recyclerViewPostsLinear.visibility = View.GONE
                if (isTrue) {
                    binding.progressBarTop.visibility = View.VISIBLE
                } else {
                    binding.progressBarTop.visibility = View.GONE
                }
            } else {
                if (viewModel.gridOrListPosts.value == 2) {
                    binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewPostsGrid.visibility = View.VISIBLE;
                }
                if (isTrue) {
                    binding.progressBarSkip.visibility = View.VISIBLE
                } else {
                    binding.progressBarSkip.visibility = View.GONE
                }
            }
        } else {
            if (listAllBusinessUsers.size == 0) {
                binding.recyclerViewPostsGrid.visibility = View.GONE
                binding.recyclerViewPostsLinear.visibility = View.GONE
                if (isTrue) {
                    binding.progressBarTop.visibility = View.VISIBLE
                } else {
                    binding.progressBarTop.visibility = View.GONE
                }
            } else {
                if (viewModel.gridOrListUsers.value == 2) {
                    binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewPostsGrid.visibility = View.VISIBLE;
                }
                if (isTrue) {
                    binding.progressBarSkip.visibility = View.VISIBLE
                } else {
                    binding.progressBarSkip.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs only while online, so offline taps keep the current results on screen. It resets the
     * boosted total to -1 and both offsets to 0. The lists are cleared, and both adapters told,
     * only when something is shown.
     */
    private fun clearPostData() {
        if (Utility.isConnected(requireContext())) {
            viewModel.totalBoostedPostsCount.value = -1
            viewModel.setSkipValue(0)
            viewModel.setSkipValueFeatured(0)
            if (listAllPostDataNew.size > 0) {
                listAllPostBoost.clear()
                listAllPostHome.clear()
                listAllPostDataNew.clear()
                postAdapterLinear.notifyDataSetChanged()
                postAdapterGrid.notifyDataSetChanged()
            }
        }
    }
    //Request codes for results delivered to onActivityResult
    private val REQUEST_CODE_PLACE_PICKER = 200
    private val REQUEST_CODE_SEARCH_ACTIVITY = 100
    private val REQUEST_CODE_POSTS_ACTIVITY = 250
    private val REQUEST_CODE_FOLLOW_USERS_POSTS = 4000
    private val REQUEST_CODE_COMMENTS = 3
    private val REQUEST_CODE_BOOST_POST= 773

    /**
     * Runs only while online. The offset is reset only when the list had items; otherwise it is
     * left as it was.
     */
    private fun clearBusinessUsersData() {
        if (Utility.isConnected(requireContext())) {
            if (listAllBusinessUsers.size > 0) {
                listAllBusinessUsers.clear()
                businessUsersGridAdapter.notifyDataSetChanged()
                businessUsersListAdapter.notifyDataSetChanged()
                viewModel.setSkipValue(0)
            }
        }
    }

    /**
     * Indicators 1, 3 and 4 run the search, category and parent category post queries. Indicator 5
     * or a null value runs nothing.
     */
    private fun callPostsAccordingly() {
        if (viewModel.searchResultsIndicator.value != null) {
            when (viewModel.searchResultsIndicator.value){
                1 -> {
                    viewModel.getCategorySearchResults(dataObject)

                }
                 3 -> {
                    viewModel.getCategoryBrowseResults(dataObject)
                }

                4 -> {
                    viewModel.getParentCategoryBrowseResults(dataObject)
                }
            }

        }
    }



    /**
     * Boosted counterpart of callPostsAccordingly, using the same indicator mapping and the same
     * request object.
     */
    private fun callBoostedPostsAccordingly() {
        if (viewModel.searchResultsIndicator.value != null) {
            when(viewModel.searchResultsIndicator.value)
            {
                1 -> {
                    viewModel.getCategorySearchBoostPostsResults(dataObject)
                }
                3 -> {
                    viewModel.getCategoryBoostPostsResults(dataObject)
                }

                4 -> {
                    viewModel.getParentCategoryBoostPostsResults(dataObject)
                }
            }
        }
    }

    /**
     * The only dispatcher that handles indicator 5, through the product or service business query.
     */
    private fun callBusinessUsersAccordingly() {
        if (viewModel.searchResultsIndicator.value != null) {
            when(viewModel.searchResultsIndicator.value)
            {
                1 -> {
                    viewModel.getCategorySearchBusinessUsers(dataObject)
                }
                3 -> {
                    viewModel.getCategoryBusinessUsers(dataObject)
                }

                4 -> {
                    viewModel.getParentCategoryBusinessUsers(dataObject)
                }
                5 -> {
                    viewModel.getProductServicesSearchBusinessUsers(dataObject)

                }

            }
        }
    }

    /**
     * Indicator 5 has no branch here, so no filter options are fetched for product searches.
     */
    private fun callFiltersAccordingly() {
        if (viewModel.searchResultsIndicator.value != null) {
            when(viewModel.searchResultsIndicator.value)
            {
                1 -> {
                    viewModel.getCategorySearchFilterResults(dataObject)
                }
                3 -> {
                    viewModel.getCategoryFilterResults(dataObject)
                }

                4 -> {
                    viewModel.getParentCategoryFilterResults(dataObject)
                }
            }

        }
    }






    /**
     * Every branch except the boost branch acts on any result other than RESULT_CANCELED. The
     * boost branch requires RESULT_OK. Most branches catch and print any exception, so a missing
     * extra or a bad position does not crash the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked location is saved to preferences so that later screens open at it. The linear
        // adapter is rebuilt because it takes its LatLng at construction. Missing coordinates
        // default to 0.0. On the posts tab the new adapter is attached and the list reloaded; on
        // the business tab only the list is reloaded.
        if (requestCode == REQUEST_CODE_PLACE_PICKER && resultCode != Activity.RESULT_CANCELED) {
            try {
                val lat = data!!.getDoubleExtra("lat", 0.0)
                val lng = data.getDoubleExtra("lang", 0.0)
                viewModel.setLatitude(lat)
                viewModel.setLongitude(lng)
                val area = data.getStringExtra("area")
                val addressId = data.getStringExtra("addressId")
                val areaCapitalize = area?.capitalize()
                binding.txtLocation.text = areaCapitalize
                mAllsharedPreference.setShared_String("Search_Latitude", viewModel.latitude.value.toString())
                mAllsharedPreference.setShared_String("Search_Longitude", viewModel.longitude.value.toString())
                mAllsharedPreference.setShared_Booleen("Is_Search_Location_Set", true)
                mAllsharedPreference.setShared_String("Search_Area", areaCapitalize)

                postAdapterLinear = ListAllPostResultsAdapter(picasso,
                    requireContext(),
                    mAllsharedPreference,
                    listAllPostDataNew,
                    this,
                    LatLng(lat, lng))

                when (viewModel.selectionIndicator.value) {
                    1 -> {
                        binding.recyclerViewPostsLinear.adapter = postAdapterLinear
                        clearPostData()
                        callPostsAccordingly()
                    }

                    2 -> {
                        clearBusinessUsersData()
                        callBusinessUsersAccordingly()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_SEARCH_ACTIVITY && resultCode != Activity.RESULT_CANCELED) {
            try {
                val searchIndicator = data!!.getIntExtra("indicator", 0)
                viewModel.setSearchResultsIndicator(searchIndicator)
                when (searchIndicator) {
                    1 -> {
                        handleSearchBarResults(data)
                    }

                    3 -> {
                        handleSearchBarResults(data)
                    }

                    4 -> {
                        handleSearchBarResults(data)
                    }

                    5 -> {
                        clearBusinessUsersData()
                        viewModel.setLatitude(data.getDoubleExtra("lat", 0.0))
                        viewModel.setLongitude(data.getDoubleExtra("lang", 0.0))
                        val area = data.getStringExtra("area")
                        if (area != null) {
                            viewModel.setUserAddress(area)
                        }
                        val searchInput = data.getStringExtra("SearchInput")
                        val recyclerViewInput = data.getStringExtra("data")
                        dataObject.setProductServiceTitle(recyclerViewInput)

                        if (searchInput != null) {
                            viewModel.setSearchInput(searchInput)
                        }
                        binding.txtTitle.text =
                             " \"$recyclerViewInput\""
                        binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
                        binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                        binding.imageViewPost.visibility = View.GONE
                        binding.layoutPost.visibility = View.GONE
                        binding.imageViewBusiness.visibility = View.VISIBLE
                        binding.recyclerViewFilters.visibility = View.VISIBLE
                        binding.fab.visibility = View.GONE

                        businessUsersGridAdapter = BrowseBusinessUsersGridAdapter(
                            requireContext(),
                            listAllBusinessUsers,
                            this)
                        businessUsersListAdapter = BrowseBusinessUsersLinearAdapter(
                            requireContext(),
                            listAllBusinessUsers,
                            this,
                            mAllsharedPreference)

                        viewModel.setSelectionIndicator(2)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_POSTS_ACTIVITY && resultCode != Activity.RESULT_CANCELED) {
            try {
                listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!, listAllPostDataNew.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_FOLLOW_USERS_POSTS && resultCode != Activity.RESULT_CANCELED) {
            try {
                val userID = data?.getStringExtra("UserId")
                val isFollow = data?.getBooleanExtra("whetherFollowing", false)
                if (isFollow != null) {
                    followAdapterChange(userID!!, isFollow)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_COMMENTS && resultCode != Activity.RESULT_CANCELED) {
            try {
                val noOfComments = data!!.getIntExtra("Comments", 0)
                (listAllPostDataNew[viewModel.currentPostPosition.value!!] as ListAllPostData).noOfComments =
                    noOfComments
                postAdapterLinear.notifyItemChanged( viewModel.currentPostPosition.value!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_CODE_BOOST_POST && resultCode == Activity.RESULT_OK) {
            viewModel.setSkipValue(0)
            viewModel.setSkipValueFeatured(0)
            clearPostData()
            callPostsAccordingly()
        }
    }
    /**
     * Resets the screen for a new category search. It applies the returned location and category,
     * selects the posts tab, and builds new post adapters with the new location. The tab observer
     * puts the new adapters on the lists. The !! on the coordinates throws if either was not set.
     */
    private fun handleSearchBarResults(data: Intent) {
        clearPostData()
        viewModel.setLatitude(data.getDoubleExtra("lat", 0.0))
        viewModel.setLongitude(data.getDoubleExtra("lang", 0.0))
        val mLocString = data.getStringExtra("area")
        if (mLocString != null) {
            viewModel.setUserAddress(mLocString)
        }
        transactionData = Gson().fromJson(
            data.getStringExtra("Data"),
            Fetch_all_Home_Screen_Categories.Datum::class.java
        )
        val mSearchInput = data.getStringExtra("SearchInput")
        if (mSearchInput != null) {
            viewModel.setSearchInput(mSearchInput)
        }
        dataObject.categoryID = transactionData?.categoryID
        binding.txtTitle.text = transactionData?.categoryName
        viewModel.setSelectionIndicator(1) // 1 shows posts, 2 shows business users
        binding.txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
        binding.txtPost.setTextColor(resources.getColor(R.color.blueberry))
        postAdapterGrid = ListAllPostsGridAdapter(requireContext(), listAllPostDataNew, this)
        postAdapterLinear = ListAllPostResultsAdapter(
            picasso,
            requireContext(),
            mAllsharedPreference,
            listAllPostDataNew,
            this,
            LatLng(viewModel.latitude.value!!, viewModel.longitude.value!!)
        )
        callFiltersAccordingly()
    }

    /**
     * Unticks every chip, then per tab turns the filter flags off and reloads. On the posts tab
     * the sort is reset to -1. On the business tab every business type is unmarked. The !! on
     * albumList is safe only because isFilterSelected returns true only when the list exists.
     */
    private fun clearFilters() {
        if (isFilterSelected()) {
            for (i in 0 until (albumList!!.size)) {
                albumList!![i].isSelected = false
            }
            filterAdapter.notifyDataSetChanged()
        }
        clearPostData()
        if (viewModel.selectionIndicator.value == 1) {
            viewModel.setWhetherCategoryFilter(false)
            viewModel.setWhetherTransactionFilter(false)
            viewModel.setWhetherSortingFilter(false)
            viewModel.setWhetherPricingFilter(false)
            viewModel.setSortTypeValue(-1)
            callPostsAccordingly()
        } else if (viewModel.selectionIndicator.value == 2) {
            clearBusinessUsersData()
            viewModel.setWhetherBusinessFilter(false)
            for (i in 0 until (viewModel.businessTypesList.value)!!.size) {
                viewModel.businessTypesList.value!![i].filterSelected = false
                viewModel.businessTypesList.value!![i].isSelected = false
            }
            callBusinessUsersAccordingly()
        }
    }

    /**
     * 1 shows the grid and offers the list button; any other value shows the list and offers the
     * grid button. The two buttons are never visible together.
     */
    private fun changeRecyclerOrientation(indicatorFlag: Int) {
        if (indicatorFlag == 1) {
            binding.layoutGrid.visibility = View.GONE
            binding.layoutList.visibility = View.VISIBLE
            binding.recyclerViewPostsGrid.visibility = View.VISIBLE
            binding.recyclerViewPostsLinear.visibility = View.GONE
        } else {
            binding.recyclerViewPostsGrid.visibility = View.GONE
            binding.recyclerViewPostsLinear.visibility = View.VISIBLE
            binding.layoutGrid.visibility = View.VISIBLE
            binding.layoutList.visibility = View.GONE
        }
    }

    /**
     * True only when albumList exists and at least one chip is ticked. It returns false before
     * setFilters has run.
     */
    fun isFilterSelected(): Boolean {
        if (albumList != null) {
            for (i in 0 until (albumList!!.size)) {
                if (albumList!![i].isSelected == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The post owner decides the screen: the user's own posts open UserPostDetailsActivity, and
     * others open OtherUserPostDetailActivity. Both receive browse_indicator 1.
     */
    override fun onClick(album: ListAllPostData) {
        val mUserId: String? = mAllsharedPreference.getShared_String("USERID")
        if (mUserId.equals(album!!.uSERID)) {
            val intent = Intent(requireActivity(), UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album as Serializable)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * On the posts tab, the Type, Price and Category chips are added only when the filter response
     * has options for them, and Sort is always added. The business tab gets only Business Type.
     * Chip order sets the positions passed to the bottom sheets. With no response yet the chips
     * are left unchanged.
     */
    private fun setFilters() {
        albumList = ArrayList()
        val mFiltersData = viewModel.categoryPostFiltersResponse.value?.extras?.data
        if (mFiltersData != null) {
            if (viewModel.selectionIndicator.value == 1) {
                if (mFiltersData.allAvailableTransactionTypes.size > 0) {
                    val records = FiltersPojo()
                    records.title = "Type"
                    records.isSelected = viewModel.whetherTransactionTypeFilter.value!!
                    albumList!!.add(records)
                }
                if (mFiltersData.allPrices.size > 0) {
                    val records = FiltersPojo()
                    records.title = "Price"
                    records.isSelected = viewModel.whetherPriceRangeFilter.value!!
                    albumList!!.add(records)
                }
                if (mFiltersData.allCategories.size > 0) {
                    val records = FiltersPojo()
                    records.title = "Category"
                    records.isSelected = viewModel.whetherCategoryFilter.value!!
                    albumList!!.add(records)
                }
                val records = FiltersPojo()
                records.title = "Sort"
                records.isSelected = viewModel.whetherSorting.value!!
                albumList!!.add(records)
            } else {
                if (mFiltersData.allBusinessTypes.size > 0) {
                    val records = FiltersPojo()
                    records.title = "Business Type"
                    records.isSelected = viewModel.whetherBusinessTypeFilter.value!!
                    albumList!!.add(records)
                }
            }
            filterAdapter = FiltersAdapter(requireContext(), albumList, this)
            binding.recyclerViewFilters.adapter = filterAdapter
        }
    }

    /**
     * The titles here must match the ones set in setFilters exactly; any other title opens
     * nothing.
     */
    override fun OnFilterSelected(filtersPojo: FiltersPojo?, position: Int, title: String?) {
        when (title) {
            "Sort" -> {
                showSortFilterBottomSheet(position)
            }
            "Type" -> {
                showTransactionFilterBottomSheet(position)
            }
            "Price" -> {
                showPriceFilterBottomSheet(position)
            }
            "Category" -> {
                showCategoryFilterBottomSheet(position)
            }
            "Business Type" -> {
                showBusinessTypeBottomSheet(position)
            }
        }
    }

    /**
     * The current sort is passed in when set. Choosing a sort or clearing it updates the flag and
     * the chip, then reloads posts from offset 0.
     */
    private fun showSortFilterBottomSheet(position: Int) {
        val mSortFragment = SortFilterFragment()
        val data = Bundle()
        val sortType = viewModel.sortType.value
        if (sortType != null) {
            data.putInt("Data", sortType)
        }
        mSortFragment.arguments = data
        mSortFragment.setCallback(object : SortFilterFragment.Callback {
            override fun onFiltersSelected(typeSelected: Int) {
                clearPostData()
                viewModel.setWhetherSortingFilter(true)
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setSortTypeValue(typeSelected)
                callPostsAccordingly()
            }

            override fun onFiltersCleared(filtersCleared: Boolean) {
                clearPostData()
                viewModel.setWhetherSortingFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()
                viewModel.setSortTypeValue(-1)
                callPostsAccordingly()
            }
        })
        mSortFragment.show(childFragmentManager, "Category")
    }

    /**
     * Sends the current transaction types to the sheet. Choosing types stores them in the view
     * model and turns the filter on; clearing only turns the flag off. Both reload posts.
     */
    private fun showTransactionFilterBottomSheet(position: Int) {
        val mTransactionFilterFragment = TransactionTypeFilterFragment()
        val data = Bundle()
        data.putSerializable("Data", viewModel.transactionTypes.value as Serializable?)
        mTransactionFilterFragment.arguments = data
        mTransactionFilterFragment.setCallback(object :
            TransactionTypeFilterFragment.TypeSelectionCallBack {
            override fun onFiltersSelected(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>) {
                clearPostData()
                viewModel.setTransactionTypes(albumListSelected)
                viewModel.setWhetherTransactionFilter(true)
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }

            override fun onFiltersCleared(
                albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>,
                filtersCleared: Boolean,
            ) {
                clearPostData()
                viewModel.setWhetherTransactionFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }
        })
        mTransactionFilterFragment.show(childFragmentManager, "Category")
    }
    // Price Range Filter
    private fun showPriceFilterBottomSheet(position: Int) {

        val priceFilter: PriceFilterBottomSheet = PriceFilterBottomSheet()

        val bundle = Bundle()

        if (viewModel.whetherPriceRangeFilter.value!!) {
            bundle.putBoolean("whetherFilter", true)
            viewModel.priceList.value?.get(0)?.let {
                bundle.putInt("MinimumValue", it.toInt())
            }
            viewModel.priceList.value?.size?.minus(1)?.let { lastIndex ->
                viewModel.priceList.value?.get(lastIndex)
            }?.let {
                bundle.putInt("MaximumValue", it.toInt())
            }


            viewModel.minimumValue.value?.let {
                bundle.putInt("SelectedMinimumValue", it.toFloat().toInt())
            }

            viewModel.maximumValue.value?.let {
                bundle.putInt("SelectedMaximumValue", it.toFloat().toInt())
            }


        } else {
            bundle.putBoolean("whetherFilter", false)
            viewModel.priceList.value?.get(0)?.let {
                bundle.putInt("MinimumValue", it.toInt())
            }
            viewModel.priceList.value?.size?.minus(1)?.let { lastIndex ->
                viewModel.priceList.value?.get(lastIndex)
            }?.let {
                bundle.putInt("MaximumValue", it.toInt())
            }

        }

        priceFilter.arguments = bundle

        priceFilter.setCallback(object :
            PriceFilterBottomSheet.PriceRangeFilter {

            // Clears the list, stores the chosen range in the view model, ticks the chip and
            // reloads posts.
            override fun onFiltersSelected(
                minimun: Int,
                maximum: Int
            ) {

                clearPostData()

                viewModel.setWhetherPricingFilter(
                    true
                )

                viewModel.setPriceMinimumValue(
                    minimun
                )
                viewModel.setPriceMaximumValue(
                    maximum
                )

                albumList!!.get(position).isSelected = true
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }

            override fun onFiltersCleared() {
                clearPostData()

                viewModel.setWhetherPricingFilter(
                    false
                )



                albumList!!.get(position).isSelected = false
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }

        })

        priceFilter.show(childFragmentManager, "Category")
    }


    // Location Filter
    private fun showRadiusFilterBottomSheet() {


        // Sends the current radius state to the sheet. A chosen range is saved to preferences, so
        // the next screen opening reads it in onViewCreated. The label is updated, and the current
        // tab is reloaded. Clearing the sheet does nothing.
        val radiusFilterBottomSheet: RadiusFilterBottomSheet = RadiusFilterBottomSheet()

        val bundle = Bundle()
        viewModel.whetherRadiusFilter.value?.let {
            bundle.putBoolean("whetherFilter", it)
        }

        viewModel.minimumRadiusValue.value?.let {
            bundle.putInt("MinimumValue", it)
        }
        viewModel.maximumRadiusValue.value?.let {
            bundle.putInt("MaximumValue", it)
        }


        radiusFilterBottomSheet.arguments = bundle

        radiusFilterBottomSheet.setCallback(object :
            RadiusFilterBottomSheet.RadiusRangeFilter {

            override fun onFiltersSelected(
                minimun: Int,
                maximum: Int
            ) {
                mAllsharedPreference.setShared_Booleen("IS_RADIUS_FILTER", true)
                mAllsharedPreference.setShared_Int("MINIMUM_VALUE", minimun)
                mAllsharedPreference.setShared_Int("MAXIMUM_VALUE", maximum)
                viewModel.setWhetherRadiusFilter(
                    true
                )
                viewModel.setMinRadius(
                    mAllsharedPreference.getShared_Int("MINIMUM_VALUE")
                )
                viewModel.setMaxRadius(
                    mAllsharedPreference.getShared_Int("MAXIMUM_VALUE")
                )

                binding.txtRadius.setText(
                    "(" + viewModel.minimumRadiusValue.value.toString() + " - " + viewModel.maximumRadiusValue.value.toString() + " km)"
                )



                // call function basis on the indicator
                when (viewModel.selectionIndicator.value) {

                    1 -> {
                        clearPostData()
                        callPostsAccordingly()
                    }

                    else -> {
                        clearBusinessUsersData()
                        callBusinessUsersAccordingly()
                    }

                }


            }

            override fun onFiltersCleared() {
            }

        })

        radiusFilterBottomSheet.show(childFragmentManager, "Category")
    }


    // Category Filter
    private fun showCategoryFilterBottomSheet(position: Int) {

        // Sends the current categories to the sheet. A choice replaces the view model's list and
        // turns the filter on; clearing only turns the flag off. Both reload posts.
        val categoryFilter: CategoryFilterBottomSheet = CategoryFilterBottomSheet()

        val bundle = Bundle()

        bundle.putSerializable("Data", viewModel.categoriesList.value as Serializable?)

        categoryFilter.arguments = bundle

        categoryFilter.setCallback(object :
            CategoryFilterBottomSheet.Callback {

            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>) {
                clearPostData()
                albumList!!.get(position).isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setWhetherCategoryFilter(
                    true
                )
                viewModel.setCategoryList(
                    albumListSelected
                )
                callPostsAccordingly()
            }

            override fun onFiltersCleared(
                albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>,
                filtersCleared: Boolean
            ) {

                clearPostData()

                viewModel.setWhetherCategoryFilter(
                    false
                )
                albumList!!.get(position).isSelected = false
                filterAdapter.notifyDataSetChanged()
                callPostsAccordingly()
            }


        })

        categoryFilter.show(childFragmentManager, "Category")
    }


    // Business Type Bottom Sheet
    private fun showBusinessTypeBottomSheet(position: Int) {

        // Works like the category sheet, but on the business tab: the business list is cleared and
        // business users are queried again.
        val businessTypeFilter: BusinessTypeFilterBottomSheet = BusinessTypeFilterBottomSheet()

        val bundle = Bundle()

        bundle.putSerializable("Data", viewModel.businessTypesList.value as Serializable?)

        businessTypeFilter.arguments = bundle

        businessTypeFilter.setCallback(object :
            BusinessTypeFilterBottomSheet.TypeSelectionCallBack {

            override fun onFiltersSelected(albumListSelected: List<BusinessTypesPojo>) {
                clearBusinessUsersData()
                albumList!!.get(position).isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setWhetherBusinessFilter(
                    true
                )
                viewModel.setBusinessTypeList(
                    albumListSelected
                )

                callBusinessUsersAccordingly()
            }

            override fun onFiltersCleared(
                albumListSelected: List<BusinessTypesPojo>,
                filtersCleared: Boolean
            ) {
                clearBusinessUsersData()


                viewModel.setWhetherBusinessFilter(
                    false
                )


                albumList!!.get(position).isSelected = false
                filterAdapter.notifyDataSetChanged()

                callBusinessUsersAccordingly()
            }

        })

        businessTypeFilter.show(childFragmentManager, "Category")
    }


    // Click On the Profile View for sending to the Profile
    override fun onClickProfileView(album: ListAllPostData) {
        if (!mAllsharedPreference.getShared_String("USERID").equals(
                album.userInformation.uSERID,
                false
            )
        ) {
            val intent = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.userInformation)
            bundle.putString("UserID", album.uSERID)
            bundle.putInt("FromBrowse", 1)
            bundle.putString("fromwhich", "HomeFragment")
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_FOLLOW_USERS_POSTS)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            val intent = Intent(requireActivity(), UserProfilePageActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * Installs logging and reload callbacks on the ad shared through HomeNavigation, then shows
     * this fragment's own mInterstitialAd if it is loaded.
     */
    private fun showInterstitialAdMain() {
        if (HomeNavigation.mInterstitialAdMain != null) {
            HomeNavigation.mInterstitialAdMain!!.setFullScreenContentCallback(object :
                FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    loadInterstitialAdFullScreen()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    loadInterstitialAdFullScreen()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            })
        }
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(requireActivity())
        } else {

            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }


    /**
     * A post whose only gallery item is a video (media type 2) opens the video player. Anything
     * else opens the gallery with a fade transition.
     */
    fun proceedPostClickAfterAd(album: ListAllPostData) {
        if (album.galleryRecordsInformation.size == 1 && album.galleryRecordsInformation[0].mediaType == 2) {
            val videoData: VideoInformation = album.galleryRecordsInformation[0].videoInformation
            openPlayVideoActivity(videoData)
        } else {
            val i = Intent(requireActivity(), ViewGalleryActivity::class.java)
            val args = Bundle()
            args.putSerializable("GalleryData", album.galleryRecordsInformation as Serializable)
            i.putExtras(args)
            startActivity(i)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    override fun onClickPost(album: ListAllPostData) {
        proceedPostClickAfterAd(album)
    }

    /**
     * The URL is chosen in this order: the first converted resolution when every resolution is
     * converted, then the original when processing is done, otherwise the raw upload.
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if (videoData.whetherAllResoulutionConverted) {
            startActivity(

                Intent(requireActivity(), PlayFullSizeVideo::class.java)
                    .putExtra(
                        "ImageData",
                        videoData.imageInformation as Serializable?
                    )
                    .putExtra(
                        "url",
                        videoData.allVideoResolutions[0].url
                    )

            )
        } else {
            if (videoData.whetherVideoProcessed) {
                startActivity(
                    Intent(requireActivity(), PlayFullSizeVideo::class.java)
                        .putExtra(
                            "ImageData",
                            videoData.imageInformation as Serializable?
                        )
                        .putExtra(
                            "url",
                            videoData.videoOriginalURL
                        )
                )
            } else {
                startActivity(
                    Intent(requireActivity(), PlayFullSizeVideo::class.java)
                        .putExtra(
                            "ImageData",
                            videoData.imageInformation as Serializable?
                        )
                        .putExtra(
                            "url",
                            videoData.videoRawUrl
                        )
                )
            }
        }
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }


    /**
     * Post type 1 opens the post details by id; any other type opens the status list at position
     * 0. The sheet closes itself after 20 seconds, and the catch covers the case where it was
     * already dismissed or detached.
     */
    private fun showBottomSheet(
        postId: String,
        dynamicLink: String,
        postType: Int,
        title: String,
        album: ListAllPostData,
    ) {
        Log.v("PostDetails", "$postId----$dynamicLink----$postType")
        val bottomSheet = PostUploadBottomSheet()
        bottomSheet.setCallback(object : PostUploadBottomSheet.Callback {
            override fun onSelectViewPost() {
                bottomSheet.dismiss()
                val bundle = Bundle()
                val intent = if (postType == 1) {
                    Intent(requireActivity(), UserPostDetailsActivity::class.java)
                        .apply {
                            bundle.putSerializable("postId", postId)
                        }
                } else {
                    Intent(requireActivity(), UserStatusListActivity::class.java)
                        .apply {
                            bundle.putSerializable("Data", null)
                            bundle.putSerializable("indicator", 1)
                            bundle.putSerializable("Position", 0)
                        }
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onSelectContinue() {
                bottomSheet.dismiss()
                openWhatsappBottomSheet(title, dynamicLink)
            }

            override fun onSelectBoost() {
                bottomSheet.dismiss()
                val bundle = Bundle()
                val intent = Intent(requireActivity(), BoostUserPostActivity::class.java)
                bundle.putSerializable("postData", album)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        if (isAdded && isVisible) {
            bottomSheet.show(childFragmentManager, "Tag")
            // Dismiss the sheet automatically after 20 seconds
            Handler().postDelayed({
                try {
                    bottomSheet.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 20000L)
        }
    }

 /**
  * Builds a non-cancelable dialog from the upload bottom sheet layout. The card with id
  * cardViewNotNow opens the boost screen, and the share card opens the share chooser. Like
  * showBottomSheet, it closes itself after 20 seconds.
  */
 private fun showBoostPopup(
        postId: String,
        dynamicLink: String,
        postType: Int,
        title: String,
        data: ListAllPostData,
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fragment_post_upload_bottom_sheet, null)

        val cardShare: View = dialogLayout.findViewById(R.id.cardViewShare)
        val imgClose: View = dialogLayout.findViewById(R.id.img_close)

        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(false)
        val txtViewPost: View = dialogLayout.findViewById(R.id.txtViewPost)
        val cardViewNotNow: View = dialogLayout.findViewById(R.id.cardViewNotNow)
        txtViewPost.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            val intent = if (postType == 1) {
                Intent(requireActivity(), UserPostDetailsActivity::class.java)
                    .apply {
                        bundle.putSerializable("postId", postId)
                    }
            } else {
                Intent(requireActivity(), UserStatusListActivity::class.java)
                    .apply {
                        bundle.putSerializable("Data", null)
                        bundle.putSerializable("indicator", 1)
                        bundle.putSerializable("Position", 0)
                    }
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        cardViewNotNow.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            val intent = Intent(requireActivity(), BoostUserPostActivity::class.java)
            bundle.putSerializable("postData", data)
            intent.putExtras(bundle)
            startActivity(intent)

        }
        cardShare.setOnClickListener {
            dialog.dismiss()
            openWhatsappBottomSheet(title, dynamicLink)
        }
        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // Dismiss the popup automatically after 20 seconds
        Handler().postDelayed({
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, (20 * 1000).toLong())

    }

    /**
     * Sends plain text made of the title and the link through the system chooser.
     */
    fun openWhatsappBottomSheet(title: String?, dynamicLink: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "$title $dynamicLink")
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        startActivity(Intent.createChooser(intent, "choose one"))
    }

 /**
  * Stores the post and its position so onMenuItemClick can act on them. The menu depends on
  * ownership and on post type (1 post, 2 status); other types show an empty menu.
  */
 override fun onClickMenu(album: ListAllPostData, imageView: ImageView?, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        val popupMenu = PopupMenu(requireContext(), imageView)
        if (album.getUSERID().equals(mAllsharedPreference.getShared_String("USERID"))) {
            if (album.getPostType() == 1) {
                popupMenu.menuInflater.inflate(R.menu.user_home_screen_post_menu, popupMenu.menu)
            } else if(album.getPostType() == 2) {
                popupMenu.menuInflater.inflate(R.menu.own_status_menu, popupMenu.menu)
            }
        } else {
            if (album.getPostType() == 1){
                popupMenu.menuInflater.inflate(R.menu.layout_other_user_post_menu, popupMenu.menu)
            }else if(album.getPostType() == 2) {
                popupMenu.menuInflater.inflate(R.menu.other_status_menu, popupMenu.menu)
            }

        }
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }
 override fun onClickPostDetails(album: ListAllPostData?) {
        if (mAllsharedPreference.getShared_String("USERID").equals(album?.getuSERID())) {
            val intent = Intent(requireActivity(), UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }
 /**
     * Like Post
     * @param [album]
     * @param [position]
     */
    override fun onClickLike(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        likePost(album, position)
    }

    /**
     * The request follows the item's current liked flag: true sends a like, false sends an unlike.
     * Offline, only a toast is shown.
     */
    private fun likePost(album: ListAllPostData, position: Int) {
        if (Utility.isConnected(requireContext())) {
            if (album.getWhetherLiked()) {
                viewModel.likePost(getDefaultParamsForPost(album))

            } else {
                viewModel.unLikePost(getDefaultParamsForPost(album))
            }
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    /**
     * Save Post
     * @param [album]
     * @param [position]
     */
    override fun onClickSave(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)

        viewModel.setCurrentPostPosition(position)
        savePost(album, position)
    }

    /**
     * The saved flag is flipped on the list entry before a request is chosen. When album is that
     * same entry, a post that was unsaved now reads as saved, and a save request is sent. The cast
     * throws if the position holds an ad.
     */
    private fun savePost(album: ListAllPostData, position: Int) {
        if (Utility.isConnected(requireContext())) {
            (listAllPostDataNew.get(position) as ListAllPostData).setWhether_Post_Saved(!album.getWhether_Post_Saved())
            postAdapterLinear.notifyItemChanged(position)
            if (album.getWhether_Post_Saved()) {
                viewModel.savePost(getDefaultParamsForPost(album))

            } else {
                viewModel.unSavePost(getDefaultParamsForPost(album))
            }
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }


    /**
     * Get default params for post
     * @param [album]
     */
    private fun getDefaultParamsForPost(album: ListAllPostData): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "ApiKey",
            mAllsharedPreference.getShared_String("API_KEY")
        )
        jsonObject.addProperty(
            "USERID",
            mAllsharedPreference.getShared_String("USERID")
        )
        jsonObject.addProperty(
            "SessionID",
            mAllsharedPreference.getShared_String("SessionId")
        )
        jsonObject.addProperty("PostID", album.getPostID())
        return jsonObject
    }

    /**
     * Same session fields, plus the built link and the post id, sent so the server can store the
     * link.
     */
    private fun getDefaultParamsForDynamicLink(
        strUrl: String,
        strPostId: String
    ): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        jsonObject.addProperty("Firebase_Link", strUrl)
        jsonObject.addProperty("PostID", strPostId)
        return jsonObject
    }

    /**
     * Share post
     * @param [album]
     * @param [position]
     */
    override fun onClickShare(album: ListAllPostData, position: Int, imageView: ImageView?) {
        viewModel.setCurrentPost(album)

        viewModel.setCurrentPostPosition(position)
        viewModel.sharePost(getDefaultParamsForPost(album))
        if (album.getWhetherFirebaseLinkGenerated()) {
            shareDirectLink(1, album.getFirebaseLink())
        } else {
            if (Utility.isConnected(requireContext())) {
                generateNewLink(album, 1)
            } else
                mCommonMethods.showToast("Check Internet Connection")
        }
    }

    /**
     * Generate new link
     * @param [data]
     * @param [indicator]
     */
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        val title: String
        title = if (data.getTitle().length > 0) {
            data.getTitle()
        } else {
            data.getCategoryName().toString() + "-" + data.getTransactionTypeName().toString()
        }
        var photo = ""
        if (data.getGalleryRecordsInformation().size > 0) {
            if (data.getGalleryRecordsInformation()
                    .get(0).getMediaType() == 1
            ) {
                photo = data.getGalleryRecordsInformation()
                    .get(0).getImageInformation().getImageOriginal()
            } else if (data.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (data.getGalleryRecordsInformation()
                        .get(0).getVideoInformation().getWhetherThumbnailImageAvailable()
                ) {
                    photo = data.getGalleryRecordsInformation()
                        .get(0).getVideoInformation().getImageInformation().getImageOriginal()
                }
            }
        }
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://app.example/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                title?.let {
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(it)
                        .setImageUrl(Uri.parse(photo))
                        .setDescription("")
                        .build()
                }!!
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                // Indicator 100 shows the boost popup, any other indicator shares the link directly
                if (indicator == 100) {
                    if (isAdded && isVisible) {
                        showBoostPopup(
                            data.getPostID(),
                            shortDynamicLink.shortLink.toString(),
                            data.getPostType().toInt(),
                            data.getTitle(),
                            data
                        )
                        // Clearing and reselecting the posts tab reloads the list, and the popup
                        // stays open over it.
                        clearPostData()
                        binding.txtFilter.visibility = View.GONE
                        viewModel.setSelectionIndicator(1)
                        setFilters()
                    }
                } else {
                    viewModel.currentPostPosition.value?.let { position ->
                        (listAllPostDataNew.get(position) as ListAllPostData).setWhetherFirebaseLinkGenerated(
                            true
                        )
                        (listAllPostDataNew.get(position) as ListAllPostData).setFirebaseLink(
                            shortDynamicLink.shortLink.toString()
                        )
                        postAdapterLinear.notifyItemChanged(position)
                        shareDirectLink(indicator, shortDynamicLink.shortLink.toString())
                    }
                }
                updateDynamicLink(
                    shortDynamicLink.shortLink.toString(),
                    indicator, data.getPostID()
                )
            }
            .addOnFailureListener {
                // A failed build still places a call; other actions show a message instead.
                if (indicator == 3) {
                    shareDirectLink(3, "")
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }

    }
    /**
     * The indicator is accepted but not used; the request only carries the link and the post id.
     */
    private fun updateDynamicLink(strUr: String, indicator: Int, strPostID: String) {
        viewModel.updateDynamicLink(getDefaultParamsForDynamicLink(strUr, strPostID))


    }

    /**
     * 1 shares the title, or the transaction type when there is no title, followed by the link. 2
     * copies the link. 3 places a call to the current post's owner and ignores the url.
     */
    private fun shareDirectLink(indicator: Int, url: String) {
        when (indicator) {
            1 -> {
                val postDescription: String

                postDescription = if (viewModel.currentPost.value!!.title.isNotEmpty()) {
                    viewModel.currentPost.value!!.title + " " + url
                } else {
                    viewModel.currentPost.value!!.transactionTypeName + " " + url
                }
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, url)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, postDescription)
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                } catch (e : Exception) {
                    e.printStackTrace()
                }


            }
            2 -> {


                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(url)
                mCommonMethods.showToast("Copied to clipboard")
            }
            3 -> {
                Utility.placeCall(
                    requireContext(),
                    viewModel.currentPost.value!!.userInformation.phoneNumber,
                    viewModel.currentPost.value
                )
            }
        }

    }


    /**
     * The user's own posts always open comments for a result. Other posts open only when the
     * author's whether_Blocked is false. If it is true a toast is shown, and if it is null nothing
     * happens.
     */
    override fun onClickComment(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (mAllsharedPreference.getShared_String("USERID").equals(album.userInformation.uSERID)) {

            val intent = Intent(requireActivity(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_COMMENTS)

        } else {
            if (album.userInformation.whether_Blocked != null) {
                if (!album.userInformation.whether_Blocked) {
                    val intent = Intent(requireActivity(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, REQUEST_CODE_COMMENTS)
                } else {
                    mCommonMethods.showToast("Permission Denied")
                }
            }
        }





    }


    /**
     * A loaded ad is stored both in HomeNavigation and in this fragment, so other screens can show
     * the same ad.
     */
    private fun loadInterstitialAdFullScreen() {

        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interstitial_ad_unit),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    HomeNavigation.mInterstitialAdMain = interstitialAd
                    mInterstitialAd = interstitialAd


                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    mInterstitialAd = null

                }
            })
    }


    /**
     * Called right after the shared call ad is shown. Dismissal or failure to show continues with
     * the call, drops the used ad, and loads a new one.
     */
    private fun showInterstitialAdCall(album: ListAllPostData, position: Int) {

        if (HomeNavigation.mInterstitialAdMainCall != null){
            HomeNavigation.mInterstitialAdMainCall?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    proceedPostCallAfterAd(album, position)
                    HomeNavigation.mInterstitialAdMainCall = null
                    loadInterstitialAdFullScreenCall()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    proceedPostCallAfterAd(album, position)
                    HomeNavigation.mInterstitialAdMainCall = null
                    loadInterstitialAdFullScreenCall()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
        }

    }

    /**
     * Fills or clears the shared call ad slot in HomeNavigation.
     */
    private fun loadInterstitialAdFullScreenCall() {

        InterstitialAd.load(requireContext(),
            resources.getString(R.string.interstitial_call),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    HomeNavigation.mInterstitialAdMainCall = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    HomeNavigation.mInterstitialAdMainCall = null
                }
            }
        )
    }

    /**
     * A cached link goes straight to shareDirectLink with indicator 3, which places the call.
     * Otherwise a link is built first, and indicator 3 places the call even when building fails.
     * In both cases the call is also logged through callToUser.
     */
    private fun proceedPostCallAfterAd(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)

        if (Utility.isConnected(requireContext())) {

            if (album.whetherFirebaseLinkGenerated) {
                shareDirectLink(3, album.firebaseLink)
            } else {
                generateNewLink(album, 3)
            }
            callToUser(album)

        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    /**
     * Calling the user's own post is refused. Otherwise the shared call ad is shown first when one
     * is loaded, and its callbacks continue the call.
     */
    override fun onClickCall(album: ListAllPostData, position: Int) {






        if (mAllsharedPreference.getShared_String("USERID").equals(album.userInformation.uSERID)) {

            mCommonMethods.showToast("Can't make a call to self")

        } else {

            if (HomeNavigation.mInterstitialAdMainCall != null) {
                HomeNavigation.mInterstitialAdMainCall?.show(requireActivity())
                showInterstitialAdCall(album, position)
            } else {
                proceedPostCallAfterAd(album, position)
            }

        }


    }

    /**
     * Whether_Post is true here because the call starts from a post, and the post id is sent along
     * with the other user id.
     */
    private fun callToUser(album: ListAllPostData) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        jsonObject.addProperty("Other_USERID", album.userInformation.uSERID)
        jsonObject.addProperty("Whether_Post",true)
        jsonObject.addProperty("PostID", album.postID)


        viewModel.callUser(jsonObject)


    }


    /**
     * Unfollowing asks for confirmation in a non-cancelable dialog; following happens at once.
     */
    override fun onClickFolloe(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (album.userInformation.whether_Following) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setCancelable(false)
            val inflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.layout_discard_changes, null)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            alertDialog.show()
            alertDialog.setCancelable(false)
            val txtBlockUser = dialogView.findViewById<TextView>(R.id.txtBlockUser)
            val txtContent = dialogView.findViewById<TextView>(R.id.txtContent)

            txtBlockUser.text = "Unfollow"
            txtContent.text = "Do you want to unfollow this user?"


            val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)
            val txtBlock = dialogView.findViewById<TextView>(R.id.txtBlock)
            txtBlock.text = "Unfollow"

            txtCancel.text = "Cancel"

            txtCancel.setOnClickListener { alertDialog.dismiss() }
            txtBlock.setOnClickListener {
                followUnfollowUser()
                alertDialog.dismiss()
            }
        } else {
            followUnfollowUser()
        }
    }

    /**
     * Opens the boost screen for a result. RESULT_OK reloads posts in onActivityResult.
     */
    override fun onClickBoost(album: ListAllPostData?, position: Int) {
        val intent = Intent(requireContext(), BoostUserPostActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("postData", album)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_BOOST_POST)
    }


    /**
     * Sets the follow flag on every post by that user, and adds or subtracts one follower on the
     * matching business user; for example, 7 becomes 8 on follow. Both linear adapters are then
     * told that every row changed.
     */
    private fun followAdapterChange(USERID: String, whetherFollowing: Boolean) {
        for (`object` in listAllPostDataNew) {
            if (`object` is ListAllPostData) {
                if (`object`.uSERID == USERID) {
                    `object`.userInformation.whether_Following = whetherFollowing
                }
            }
        }

        for (`object` in listAllBusinessUsers) {
            if (`object`.uSERID == USERID) {
                if (whetherFollowing) {
                    `object`.followInfomration.totalFollowers =
                        `object`.followInfomration.totalFollowers + 1

                } else {

                    `object`.followInfomration.totalFollowers =
                        `object`.followInfomration.totalFollowers - 1
                }
            }

        }




        requireActivity().runOnUiThread {


            businessUsersListAdapter.notifyItemRangeChanged(0, listAllBusinessUsers.size)
            postAdapterLinear.notifyItemRangeChanged(0, listAllPostDataNew.size)


        }



            }

    /**
     * The request is chosen from the current follow flag before the local update. The lists are
     * then updated at once with the opposite flag, without waiting for the server's reply.
     */
    private fun followUnfollowUser() {
        if (Utility.isConnected(requireContext())) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
            jsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
            jsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
            jsonObject.addProperty("Select_USERID", viewModel.currentPost.value!!.uSERID)
            if (viewModel.currentPost.value!!.userInformation.whether_Following) {
                viewModel.unFollowUser(jsonObject)

            } else {
                viewModel.followUser(jsonObject)
            }
            followAdapterChange(
                viewModel.currentPost.value!!.uSERID,
                !viewModel.currentPost.value!!.userInformation.whether_Following
            )


        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }


    /**
     * The user's own card opens their profile page. Other users open for a result so follow
     * changes come back.
     */
    override fun onClickLinear(album: UserInformation) {
        if (mAllsharedPreference.getShared_String("USERID").equals(album?.uSERID)) {
            startActivity(Intent(requireActivity(), UserProfilePageActivity::class.java))
        } else {
            val intent = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album)
            bundle.putInt("FromBrowse",1)
            bundle.putString("UserID", album?.uSERID)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_FOLLOW_USERS_POSTS)
        }

    }





    override fun sendChatMessage(album: ListAllPostData?, messagge: String?) {}



    /**
     * Every action uses the post and position stored by onClickMenu. Returning false leaves the
     * click unconsumed.
     */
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
                startActivityForResult(intent, REQUEST_CODE_POSTS_ACTIVITY)
            }
            R.id.follow -> {
                followUnfollowUser()
            }
            R.id.report -> {
                reportPopUp()
            }
            R.id.copy_ink -> {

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
            // The post is removed from the list and the adapter before the archive request is
            // sent, and other screens are told to refresh.
            R.id.archive_post -> {
                if (Utility.isConnected(requireContext())) {
                    listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                    postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                    postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!, listAllPostDataNew.size)

                    deleteUpdate()

                    viewModel.archivePost(getDefaultParamsForPost(viewModel.currentPost.value!!))
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
            // Deletion happens only after confirmation. The removal is shown before the request
            // goes out.
            R.id.delete_post -> {
                val builder = android.app.AlertDialog.Builder(requireContext())
                builder.setMessage("Are you sure you want to delete?")
                builder.setPositiveButton("Delete") { dialog, which ->
                    if (Utility.isConnected(requireContext())) {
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
     * The two refresh broadcasts go out after 750 ms on the main thread.
     */
    private fun deleteUpdate() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        Handler().postDelayed({
            val intent = Intent("refresh4")
            intent.putExtra("indicator", 4)
            broadcastManager.sendBroadcast(intent)
            val intent2 = Intent("refresh_market")
            intent2.putExtra("refreshIndicator", 4)
            broadcastManager.sendBroadcast(intent2)
        }, 750)

    }
    /**
     * Builds the report dialog over the report reasons loaded earlier and keeps it in
     * alertDialogReportList. Picking a reason reaches OnClickReport.
     */
    private fun reportPopUp() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(dialogView)
        alertDialogReportList = builder.create()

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


    /**
     * Sends the chosen report reason for the post stored by onClickMenu. A successful reply opens
     * the success popup through onReportSuccess.
     */
    private fun reportPost(album: ReportData) {
        if (Utility.isConnected(requireContext())) {
            val jsonLogin = JsonObject()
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

    /**
     * The dialog is closed first, then the report is sent.
     */
    override fun OnClickReport(album: ReportData) {
        alertDialogReportList!!.dismiss()
        reportPost(album)

    }

    /**
     * Shows a centered confirmation that closes when OK is tapped.
     */
    private fun successReportPopup() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(dialogView)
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

    /**
     * Loads an interstitial into mInterstitialAd and clears mAdIsLoading on either outcome. The
     * failure branch reads the error details into locals and only logs the message.
     */
    private fun loadAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireActivity(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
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
                    mAdIsLoading = false

                }
            }
        )

    }
    /**
     * These adapter and listener callbacks have no action on this screen.
     */
    override fun onClick(album: ListAllPostData?, isBookmark: Boolean, position: Int, isArchive: Boolean, isShare: Boolean) {}
    override fun onClickTag(tags: String?) {}
    override fun onBottomReached() {}
    override fun onClickCategory(album: ListAllPostData?, position: Int) {}

}
