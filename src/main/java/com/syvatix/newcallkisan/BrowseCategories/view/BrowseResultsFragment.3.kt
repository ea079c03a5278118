package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.CreatePostActivity
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding

/**
 * Browse screen with two tabs: selectionIndicator 1 shows posts, and any other value (set to 2
 * here) shows business users. Grid and list layouts are tracked separately for each tab.
 */
class BrowseResultsFragment: Fragment(), ListAllPostsGridAdapter.OnItemClickListener, FiltersAdapter.FilterListener,
    ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener{
    private lateinit var binding: FragmentBrowseResultsBinding
    private lateinit var mAllsharedPreference: Allsharedpreference
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    private var listAllPostDataNew: MutableList<Any> = ArrayList()
    private var listAllBusinessUsers: MutableList<UserInformation> = ArrayList()

    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private val onBackClick = View.OnClickListener {
        // Clicks are ignored while isClickable is false. The !! throws if isClickable has no value
        // yet.
        if (viewModel.isClickable.value!!) {
            requireActivity().onBackPressed()
        }
    }
    private val onLocationClick = View.OnClickListener {
        if (viewModel.isClickable.value!!) {
            val intent = Intent(requireActivity(), NewSearchLocationActivity::class.java)
            // Request code 200 tells the location result apart from the search result, which uses
            // 100.
            startActivityForResult(intent, 200)
        }
    }
    private val onFilterClick = View.OnClickListener {

        if (viewModel.isClickable.value!!) {
            // Both branches do the same thing: drop the loaded users, hide the filter label,
            // switch to the users tab (2) and rebuild the filters.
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
    private val onSearchClick = View.OnClickListener {

        if (viewModel.isClickable.value!!) {
            // Search indicators 1 and 5 close this screen instead of opening a new search. The !!
            // on transactionData throws if no category was set.
            if (viewModel.searchResultsIndicator.value == 1 || viewModel.searchResultsIndicator.value == 5) {
                requireActivity().finish()
            } else {
                val intent = Intent(requireActivity(), HomeSearch::class.java)
                val bundle = Bundle()
                bundle.putString("SearchKey", transactionData!!.categoryName)
                bundle.putInt("SearchType", 3)
                intent.putExtras(bundle)
                startActivityForResult(intent, 100)
            }
        }
    }
    private val onCreatePostClick = View.OnClickListener {
        val intent = Intent(requireActivity(), CreatePostActivity::class.java)
        val bundle = Bundle()
        // The category is passed as a JSON string. Gson writes a null category as "null".
        bundle.putSerializable("Data",Gson().toJson(transactionData))
        bundle.putInt("FromPostCreatePage", 3)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    private val onPostsTabClick = View.OnClickListener {
        when (viewModel.selectionIndicator.value?.toInt()) {
            else -> {
                // Post data is cleared before switching to tab 1, so setFilters starts from an
                // empty post list.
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
            // Grid is 2 and list is 1. Indicator 1 changes the posts layout, and any other value
            // changes the users layout.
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
    private val onListClick = View.OnClickListener {
        if (viewModel.isClickable.value!!) {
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

    /**
     * Boosted posts are stored first, then merged with the normal posts.
     */
    private val onBoostPostsLoaded = Observer<List<ListAllPostData>> {
        loadBoostData(it)
        setDataNew(it)
    }
    private val onHomePostsLoaded = Observer<List<ListAllPostData>> {
        viewModel.setHomePosts(it)
        loadNormalData(it)
        // A total of -1 counts as unknown, so boosted posts are fetched again. For example, with 3
        // loaded and a total of 3, posts are merged with no new boosted ones. The !! throws if the
        // total has no value.
        if (listAllPostBoost.size >= viewModel.totalBoostedPostsCount.value!! && viewModel.totalBoostedPostsCount.value != -1) {
            setDataNew(ArrayList())
        } else {
            callBoostedPostsAccordingly()
        }
    }
    private val onPostDeleteBroadcast = Observer<ListAllPostsResponse> {
        if (it.success) {
            // Other receivers in this process listening for "refresh4" get indicator 5 after a
            // successful delete.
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
    private val onPostDetailsLoaded = Observer<GetPostDetailsReponse> {
        generateNewLink(it.extras.postID, 100)
    }
    private val onBusinessUsersLoaded = Observer<SearchAllUsersResponse> {
        if (it.success) {
            Gson().toJson(it.extras.data)
                // Each response is appended to the users already loaded.
                listAllBusinessUsers.addAll(listAllBusinessUsers.size, it.extras.data)
                // This checks the accumulated list, so an empty later page keeps earlier results
                // visible. The empty state shows only when no users have been loaded at all.
                if (listAllBusinessUsers.isNotEmpty()) {
                    businessUsersGridAdapter.notifyItemInserted(listAllPostDataNew.size)
                    businessUsersListAdapter.notifyItemInserted(listAllPostDataNew.size)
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
                // The filter label follows the filter selection, whatever the result count.
                if (isFilterSelected()) {
                    binding.txtFilter.visibility = View.VISIBLE
                } else {
                    binding.txtFilter.visibility = View.GONE
                }
        }
    }

    private val onFiltersLoaded = Observer<FiltersResponsePojo> {
            if (it.success) {

                Gson().toJson(it.extras.data)
                // An option list is replaced only when its filter is not active, so applied
                // filters keep the choices they were picked from. Sorting falls back to -1 when
                // unset. Each !! throws if its flag has no value.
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
    private val onErrorMessage = Observer<String> {
        // Errors are ignored while the fragment is not visible.
        if (isVisible) {
            if (it == "Check Internet connection") {
                // Once the connection is back, the current tab is reloaded. While still offline,
                // nothing is shown.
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
                // An expired session sends the user to SplashActivity, and only then are the
                // stored preferences cleared.
                mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                mAllsharedPreference.clearAllSharedPreferences()
            } else if (it != "Unknown Error!") {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
            }
        }
    }
}
