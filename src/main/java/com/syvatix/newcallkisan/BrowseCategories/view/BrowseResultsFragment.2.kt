package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.coroutines.utils.WrapContentLinearLayoutManager
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding
import com.sdsmdg.tastytoast.TastyToast

/**
 * Browse results screen listing posts or business users in a grid or linear list. It pages in more
 * results when a list is scrolled to its bottom.
 */
class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    private lateinit var mAllsharedPreference: Allsharedpreference
    /**
     * Request body reused for every post query from this screen. Category or search fields are
     * filled from the arguments.
     */
    private var dataObject: FilterPostsRequestPojo = FilterPostsRequestPojo()
    private lateinit var binding: FragmentBrowseResultsBinding
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    private var listAllBusinessUsers: MutableList<UserInformation> = ArrayList()
    /**
     * Backing list shared by both post adapters. It holds posts and business entries as Any, and
     * the grid span lookup tells them apart.
     */
    private var listAllPostDataNew: MutableList<Any> = ArrayList()
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter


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

        // With no radius filter saved, the range runs from 0 to the user's customized maximum.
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

        viewModel.setSkipValue(0)
        // Credentials come from shared preferences and are sent with every request built from
        // dataObject.
        dataObject.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        dataObject.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        dataObject.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        // Page size for posts. The scroll listeners raise the skip value by the same 5.
        dataObject.setLimit(5)
        viewModel.setSkipValue(0)
        // Minus one keeps the featured-page check "count > loaded size" false until a real count
        // arrives, because -1 is never greater than a list size of 0 or more.
        viewModel.getTotalBoostedPostsCount().value = -1
        viewModel.getTotalPostCount().value = 0
        viewModel.setSkipValueFeatured(0)
        viewModel.setLimitValueFeatured(5)

        viewModel.setWhetherBusinessFilter(false)
        viewModel.setWhetherPricingFilter(false)
        viewModel.setWhetherSortingFilter(false)
        viewModel.setWhetherCategoryFilter(false)
        viewModel.setWhetherTagFilter(false)
        viewModel.setWhetherTransactionFilter(false)


        // bundle.getInt returns 0 when "indicator" is absent, which matches no branch, so only the
        // indicator is stored.
        arguments?.let { bundle ->
            // Get the transactionData to be used across fragments
            val indicator = bundle.getInt("indicator")
            viewModel.setSearchResultsIndicator(indicator)
            when (indicator) {

                // Text search opens on the business tab (selection 2) with the post tab hidden.
                5 -> {
                    val searchInput = bundle.getString("SearchInput")
                    val data = bundle.getString("data")
                    dataObject.setProductServiceTitle(data)
                    searchInput?.let { it1 -> viewModel.setSearchInput(it1) }
                    // The title shows the searched text in quotes with a leading space, e.g. the
                    // input tomato gives ' "tomato"'.
                    binding.txtTitle.text = " \"$data\""
                    binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
                    binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                    binding.imageViewPost.visibility = View.GONE
                    binding.layoutPost.visibility = View.GONE
                    binding.imageViewBusiness.visibility = View.VISIBLE
                    binding.recyclerViewFilters.visibility = View.VISIBLE
                    binding.fab.visibility = View.GONE
                    viewModel.setSelectionIndicator(2)
                }

                // Indicators 4 and 3 differ only in hiding the FAB. Both also send the category
                // name as the search input.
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

                // Indicator 1 sets the category id but takes the search input from the bundle, not
                // the category name.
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

        // The radius text uses the values set above, e.g. min 0 and max 50 give "(0 - 50 km)".
        binding.txtLocation.text = viewModel.getSearchAddress().value
        binding.txtRadius.text =
            "(" + viewModel.getMinimumRadiusValue().value + " - " + viewModel.getMaximumRadiusValue().value + " km)"
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.txtLocation.setOnClickListener {
            mCommonMethods.gotoActivity(activity, AddSearchAddressActivity::class.java, false)
        }

        // Both lists start in linear mode (2). Grid is 1.
        viewModel.setGridOrListPosts(2)
        viewModel.setGridOrListUsers(2)

        callFiltersAccordingly()

        // Switching to businesses clears every post filter and both post lists, so business
        // results never carry post filter state.
        binding.layoutBusiness.setOnClickListener {
            viewModel.setSelectionIndicator(2)
            binding.txtFilter.visibility = View.GONE
            viewModel.setWhetherBusinessFilter(false)
            viewModel.setWhetherPricingFilter(false)
            viewModel.setWhetherSortingFilter(false)
            viewModel.setWhetherCategoryFilter(false)
            viewModel.setWhetherTagFilter(false)
            viewModel.setWhetherTransactionFilter(false)
            viewModel.setBusinessFilterRadioID(0)
            viewModel.setBusinessFilterTagList(ArrayList())
            viewModel.setSortingRadioID(0)
            viewModel.setPostPricingFilterLowerLimit(0.toString())
            viewModel.setPostPricingFilterUpperLimit(0.toString())
            viewModel.setBusinessPricingFilterRadioID(0)
            viewModel.setBusinessPricingFilterLowerLimit(0.toString())
            viewModel.setBusinessPricingFilterUpperLimit(0.toString())
            viewModel.setCategoryFilterList(ArrayList())
            viewModel.setBusinessTagFilterList(ArrayList())
            viewModel.setPostListHome(ArrayList())
            viewModel.setHomePosts(ArrayList())
        }

        binding.layoutSearch.setOnClickListener {
            mCommonMethods.gotoActivity(activity, DashBoardActivity::class.java, true)
        }

        binding.fab.setOnClickListener {
            val businessCreateAccountID: String? =
                mAllsharedPreference.getShared_String(ApplicationConstant.Business_Create_Account_Id)
            // TextUtils.isEmpty treats null as empty, so a missing account id also shows the
            // prompt.
            when (!android.text.TextUtils.isEmpty(businessCreateAccountID)) {
                true -> {
                    mCommonMethods.gotoActivity(activity, JobActivity::class.java, false)
                }

                false -> {
                    mCommonMethods.showTastyToast(
                        "Please create account in order to perform this action.",
                        TastyToast.INFO
                    )
                }
            }
        }

        // The post lists are emptied so the posts tab reloads from its first page.
        binding.layoutPost.setOnClickListener {
            viewModel.setSelectionIndicator(1)
            binding.txtFilter.visibility = View.VISIBLE
            viewModel.setPostListHome(ArrayList())
            viewModel.setHomePosts(ArrayList())
        }

        binding.txtFilter.setOnClickListener {
            ApplicationConstant.fragmentIndicator = 7
            viewModel.setGotoFilterCategory(true)
            viewModel.setSelectionIndicator(1)
            mCommonMethods.gotoActivity(activity, BrowseFiltersActivity::class.java, false)
        }
        binding.txtRadius.setOnClickListener {
            ApplicationConstant.fragmentIndicator = 1
            viewModel.setSelectionIndicator(3)
            mCommonMethods.gotoActivity(activity, BrowseFiltersActivity::class.java, false)
        }
        binding.layoutList.setOnClickListener {
            viewModel.setGridOrListPosts(2)
            viewModel.setGridOrListUsers(2)
            binding.recyclerViewPostsLinear.visibility = View.VISIBLE
            binding.recyclerViewPostsGrid.visibility = View.GONE
        }

        binding.layoutGrid.setOnClickListener {
            viewModel.setGridOrListUsers(1)
            viewModel.setGridOrListPosts(1)
            binding.recyclerViewPostsLinear.visibility = View.GONE
            binding.recyclerViewPostsGrid.visibility = View.VISIBLE
        }

        // Relies on the latitude and longitude set at the top of this method. If either value is
        // null, the !! throws.
        postAdapterLinear = ListAllPostResultsAdapter(
            picasso,
            requireContext(),
            mAllsharedPreference,
            listAllPostDataNew,
            this,
            viewModel.getLatitude().value?.let { latitude ->
                viewModel.getLongitude().value?.let { longitude -> LatLng(latitude, longitude) }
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

        binding.recyclerViewPostsLinear.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)


        binding.recyclerViewPostsGrid.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires once the list reaches its bottom edge (it cannot scroll further down) and
                // has come to rest, so one fling does not request several pages.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Selection 1 means the posts tab. Any other value pages business users.
                    when (viewModel.getSelectionIndicator().value) {
                        1 -> {
                            val totalPostCount = viewModel.getTotalPostCount().value
                            val totalBoostedPostsCount = viewModel.getTotalBoostedPostsCount().value
                            // The featured skip moves on by one page of 5 whenever fewer boosted
                            // posts are held than the server reported, even if regular paging
                            // continues below.
                            if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                viewModel.getSkipValueFeatured().value?.let { viewModel.setSkipValueFeatured(it + 5) }
                            }
                            if (totalPostCount != null) {
                                if (totalPostCount > listAllPostHome.size) {
                                    // findFirstVisibleItemPosition returns -1 when nothing is laid
                                    // out, so pastVisibleItem >= 0 blocks loading on an empty
                                    // grid. Paging also waits for at least 10 items. For example,
                                    // with 10 items, 4 visible and the first visible at 6, 4 + 6
                                    // >= 10 loads the next page.
                                    if (visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0 && totalItemCount >= 10) {
                                        // Posts page by 5, the limit set on dataObject. Business
                                        // users below page by 10.
                                        viewModel.getSkipValue().value?.let { viewModel.setSkipValue(it + 5) }
                                        callPostsAccordingly()
                                    }
                                } else if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                    viewModel.setHomePosts(ArrayList())
                                    callBoostedPostsAccordingly()
                                }
                            }
                        }

                        else -> {
                            val totalBusinessUsersCount = viewModel.getTotalBusinessUsersCount().value
                            // The grid requires the same visible-position checks as posts. The
                            // linear listener below pages on reaching the bottom alone.
                            if (totalBusinessUsersCount != null && totalBusinessUsersCount > listAllBusinessUsers.size
                                && visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0 && totalItemCount >= 10
                            ) {
                                viewModel.getSkipValue().value?.let { viewModel.setSkipValue(it + 10) }
                                callBusinessUsersAccordingly()
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        binding.recyclerViewPostsLinear.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    when (viewModel.getSelectionIndicator().value) {
                        1 -> {
                            val totalPostCount = viewModel.getTotalPostCount().value
                            val totalBoostedPostsCount = viewModel.getTotalBoostedPostsCount().value
                            if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                viewModel.getSkipValueFeatured().value?.let { viewModel.setSkipValueFeatured(it + 5) }
                            }
                            if (totalPostCount != null) {
                                if (totalPostCount > listAllPostHome.size) {
                                    viewModel.getSkipValue().value?.let { viewModel.setSkipValue(it + 5) }
                                    callPostsAccordingly()
                                } else if (totalBoostedPostsCount != null && totalBoostedPostsCount > listAllPostBoost.size) {
                                    viewModel.setHomePosts(ArrayList())
                                    callBoostedPostsAccordingly()
                                }
                            }
                        }

                        else -> {
                            val totalBusinessUsersCount = viewModel.getTotalBusinessUsersCount().value
                            if (totalBusinessUsersCount != null && totalBusinessUsersCount > listAllBusinessUsers.size) {
                                viewModel.getSkipValue().value?.let { viewModel.setSkipValue(it + 10) }
                                callBusinessUsersAccordingly()
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        fetchAllReports()
        // Observers are bound to the activity lifecycle, so they keep receiving updates until the
        // activity is destroyed, not the fragment view.
        viewModel.getBoostedPostsResponse().observe(
            requireActivity()
        ) { objects ->

            when (ApplicationConstant.Boost_API_Called_Once) {

                true -> {
                    objects?.let { it ->
                        listAllPostHome = it

                        viewModel.setPostListHome(ArrayList())

                        listAllPostDataNew.tryAdd(listAllPostHome)

                        if (listAllPostDataNew.isNotEmpty()) {
                            // Layout manager and adapters are set up only on the first non-empty
                            // response. Later pages are only appended to listAllPostDataNew.
                            if (binding.recyclerViewPostsGrid.adapter == null) {
                                val layoutManager = GridLayoutManager(requireContext(), 2)
                                // Business entries take the whole row, posts take one column
                                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    // The position indexes listAllPostDataNew, so this lookup only
                                    // stays in range while that list matches what the grid adapter
                                    // reports.
                                    override fun getSpanSize(position: Int): Int {

                                        return when {
                                            listAllPostDataNew[position]::class.java.simpleName == ListAllFetchBusinessData::class.java.simpleName -> {
                                                2
                                            }

                                            else -> {
                                                1
                                            }
                                        }
                                    }
                                }
                                binding.recyclerViewPostsGrid.layoutManager = layoutManager

                                binding.recyclerViewPostsGrid.adapter = postAdapterGrid

                                binding.recyclerViewPostsLinear.adapter = postAdapterLinear

                                binding.recyclerViewPostsLinear.visibility = View.GONE
                                binding.recyclerViewPostsGrid.visibility = View.VISIBLE

                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        viewModel.getCategoryPostsResponse().observe(
            requireActivity()
        ) {
            it?.let { it1 ->
                listAllPostHome = it1
                if (listAllPostHome.isEmpty()) {
                    // Runs only when the latest page came back empty and the combined list holds
                    // more entries than the reported total post count.
                    if (viewModel.getTotalPostCount().value!! < listAllPostDataNew.size) {
                        // Each removeAt drops the current last entry, so these five calls drop one
                        // page of 5, the limit set on dataObject. This needs at least five entries
                        // in the list, or removeAt throws IndexOutOfBoundsException.
                        listAllPostDataNew.removeAt(listAllPostDataNew.size - 1)
                        listAllPostDataNew.removeAt(listAllPostDataNew.size - 1)
                        listAllPostDataNew.removeAt(listAllPostDataNew.size - 1)
                        listAllPostDataNew.removeAt(listAllPostDataNew.size - 1)
                        listAllPostDataNew.removeAt(listAllPostDataNew.size - 1)
                    }
                } else {
                    // A response whose size equals the total post count is not appended here.
                    if (viewModel.getTotalPostCount().value != listAllPostHome.size) {
                        listAllPostDataNew.tryAdd(listAllPostHome)
                    }
                    if (listAllPostDataNew.isNotEmpty()) {
                        if (binding.recyclerViewPostsGrid.adapter == null) {
                            val layoutManager = GridLayoutManager(requireContext(), 2)
                            // Business entries take the whole row, posts take one column
                            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return when {
                                        listAllPostDataNew[position]::class.java.simpleName == ListAllFetchBusinessData::class.java.simpleName -> {
                                            2
                                        }

                                        else -> {
                                            1
                                        }
                                    }
                                }
                            }


                            binding.recyclerViewPostsGrid.layoutManager = layoutManager

                            binding.recyclerViewPostsLinear.adapter = postAdapterLinear

                            binding.recyclerViewPostsLinear.visibility = View.GONE
                            binding.recyclerViewPostsGrid.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        viewModel.getFollowUserResponse().observe(
            requireActivity()
        ) {
            it?.let { it1 ->

                val position = viewModel.getUserPosition().value
                // Selection 1 updates the post list entry without notifying an adapter. Otherwise
                // both business adapters are told to redraw that position. The position must be
                // set before the follow call, or position!! throws.
                when (viewModel.getSelectionIndicator().value == 1) {
                    true -> when (it1.result!!.data?.indicator) {
                        1 -> {
                            listAllPostHome[position!!].isUserFollow = true
                        }

                        0 -> {
                            listAllPostHome[position!!].isUserFollow = false
                        }
                    }

                    false -> when (it1.result!!.data?.indicator) {
                        1 -> {
                            listAllBusinessUsers[position!!].isUserFollow = true
                            businessUsersListAdapter.notifyItemChanged(position)
                            businessUsersGridAdapter.notifyItemChanged(position)
                        }

                        0 -> {
                            listAllBusinessUsers[position!!].isUserFollow = false
                            businessUsersListAdapter.notifyItemChanged(position)
                            businessUsersGridAdapter.notifyItemChanged(position)
                        }
                    }
                }

            }
        }

        viewModel.getReportPostResponse().observe(
            requireActivity()
        ) {
            it.let { it1 ->

                mCommonMethods.showTastyToast(it1?.result!!.message, TastyToast.SUCCESS)
                postAdapterGrid.notifyDataSetChanged()
            }
        }

        viewModel.getDeletePostResponseData().observe(
            requireActivity()
        ) {
            // The delete result needs no handling on this screen
        }

        viewModel.getPostDetailsResponse().observe(
            requireActivity()
        ) { reponse ->
            reponse?.let {

                val bundle = Bundle()
                bundle.putSerializable("indicator", 1)
                // The post is handed over through ApplicationConstant, not the bundle. The bundle
                // carries only the indicator.
                ApplicationConstant.mSinglePostData = it
                mCommonMethods.gotoActivity(activity, PostsDetailsActivity::class.java, bundle, false)
            }
        }

        viewModel.getCategoryBusinessUsersResponse().observe(
            requireActivity()
        ) {
            it?.let { it1 ->

                listAllBusinessUsers = it1
                businessUsersListAdapter.let {
                    businessUsersListAdapter.updatePageList(listAllBusinessUsers)
                    // The grid list is switched to the business users adapter on every business
                    // response. The linear adapter only gets the new list.
                    binding.recyclerViewPostsGrid.adapter = businessUsersGridAdapter
                    businessUsersGridAdapter.updatePageList(listAllBusinessUsers)
                }


                when (viewModel.getGridOrListUsers().value) {
                    1 -> {

                        binding.recyclerViewPostsGrid.visibility = View.VISIBLE
                        binding.recyclerViewPostsLinear.visibility = View.GONE
                    }

                    2 -> {

                        binding.recyclerViewPostsGrid.visibility = View.GONE
                        binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                    }

                    else -> {

                        binding.recyclerViewPostsGrid.visibility = View.GONE
                        binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModel.getCategoryPostFiltersResponse().observe(
            requireActivity()
        ) {
            when (it?.result?.isIsSuccess) {

                true -> {

                    // Missing categories or business tags become empty lists, so later isNotEmpty
                    // checks never see null.
                    viewModel.setCategoryFilterList(it.result.data?.categories ?: ArrayList())
                    viewModel.setBusinessTagFilterList(it.result.data?.businessTag ?: ArrayList())
                    viewModel.setPostPricingCallIndicator(false)
                    viewModel.setBusinessPricingCallIndicator(false)
                    viewModel.setSortingCallIndicator(false)
                    viewModel.setPostCategoryCallIndicator(false)
                    viewModel.setBusinessTagPricingCallIndicator(false)
                    viewModel.setFilterPostByTransactionTypeIndicator(false)
                    setFilters()
                }


                else -> {
                    viewModel.setCategoryFilterList(ArrayList())
                    viewModel.setBusinessTagFilterList(ArrayList())
                    viewModel.setPostPricingCallIndicator(false)
                    viewModel.setBusinessPricingCallIndicator(false)
                    viewModel.setSortingCallIndicator(false)
                    viewModel.setPostCategoryCallIndicator(false)
                    viewModel.setBusinessTagPricingCallIndicator(false)
                    viewModel.setFilterPostByTransactionTypeIndicator(false)
                    // On failure, setFilters runs only when the filters indicator is not true. On
                    // success it always runs.
                    if (viewModel.getCategoryPostFiltersIndicator().value != true) {
                        setFilters()
                    }
                }
            }
        }

        viewModel.getShowProgressbar().observe(
            requireActivity()
        ) { b ->
            when (b) {
                true -> {
                    viewModel.setShowProgressbar(false)
                    listAllPostHome.size.let {
                        binding.shimmerLayoutPosts.visibility = View.GONE
                        binding.shimmerLayoutPosts.stopShimmer()
                        mCommonMethods.showProgressDialog(binding.root, resources)
                    }

                    listAllBusinessUsers.size.let {
                        mCommonMethods.showProgressDialog(binding.root, resources)
                    }
                }

                else -> {
                    viewModel.setShowProgressbar(false)
                    mCommonMethods.hideProgressDialog(resources)
                }
            }
        }

        viewModel.getMessageData().observe(
            requireActivity()
        ) { s ->
            when (s) {
                "FilterEmpty" -> {
                    mCommonMethods.showTastyToast(ApplicationConstant.SNIPLY_CP_SelectAtLeast, TastyToast.WARNING)
                }

                else -> {
                    mCommonMethods.showTastyToast(ApplicationConstant.ServerNotResponding, TastyToast.ERROR)
                }
            }
        }

        viewModel.getSelectionIndicator().observe(
            requireActivity()
        ) {
            it?.let { it1 ->
                when (it1) {
                    // Detaching and reattaching both post adapters makes each RecyclerView drop
                    // its current views and lay out again from the post adapters.
                    1 -> {
                        binding.recyclerViewPostsLinear.adapter = null
                        binding.recyclerViewPostsGrid.adapter = null
                        binding.recyclerViewPostsLinear.adapter = postAdapterLinear
                        binding.recyclerViewPostsGrid.adapter = postAdapterGrid
                        when (viewModel.getGridOrListPosts().value) {

                            1 -> {
                                binding.recyclerViewPostsGrid.visibility = View.VISIBLE
                                binding.recyclerViewPostsLinear.visibility = View.GONE
                            }

                            2 -> {
                                binding.recyclerViewPostsGrid.visibility = View.GONE
                                binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                            }

                            else -> {
                                binding.recyclerViewPostsGrid.visibility = View.GONE
                                binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                            }
                        }
                        clearPostData()
                    }

                    2 -> {
                        // Both lists are left without an adapter here. The business users response
                        // attaches the grid adapter.
                        binding.recyclerViewPostsLinear.adapter = null
                        binding.recyclerViewPostsGrid.adapter = null
                        when (viewModel.getGridOrListUsers().value) {
                            1 -> {
                                binding.recyclerViewPostsGrid.visibility = View.VISIBLE
                                binding.recyclerViewPostsLinear.visibility = View.GONE
                            }

                            2 -> {
                                binding.recyclerViewPostsGrid.visibility = View.GONE
                                binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                            }

                            else -> {
                                binding.recyclerViewPostsGrid.visibility = View.GONE
                                binding.recyclerViewPostsLinear.visibility = View.VISIBLE
                            }
                        }

                        if (listAllBusinessUsers.isEmpty()) {
                            // The filter link shows only when no business users are loaded and at
                            // least one category or business tag filter is available.
                            when (viewModel.getCategoryFilterList().isNotEmpty() || viewModel.getBusinessTagFilterList().isNotEmpty()) {
                                true -> {
                                    binding.txtFilter.visibility = View.VISIBLE
                                }

                                else -> {
                                    binding.txtFilter.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.txtFilter.visibility = View.GONE
                        }
                        clearPostData()
                    }
                }
            }
        }

        viewModel.getGridOrListPosts().observe(
            requireActivity()
        ) {
            // Only the adapter for the current mode is notified. The other refreshes when the mode
            // switches to it.
            when (it) {
                1 -> {
                    postAdapterGrid.notifyDataSetChanged()
                }

                2 -> {
                    postAdapterLinear.notifyDataSetChanged()
                }
            }
        }

        viewModel.getGridOrListUsers().observe(
            requireActivity()
        ) {
            when (it) {
                1 -> {
                    businessUsersGridAdapter.notifyDataSetChanged()
                }

                2 -> {
                    businessUsersListAdapter.notifyDataSetChanged()
                }
            }
        }

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver can fire after the fragment is detached. isAdded guards the
                    // binding and requireContext calls below.
                    if (isAdded) {
                        // A missing indicator reads as 0 and takes the else branch: back to the
                        // posts tab with filters reloaded. Indicator 5 only opens the post whose
                        // id came with the broadcast.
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
            }, IntentFilter("market_result_refresh")
        )
    }

}
