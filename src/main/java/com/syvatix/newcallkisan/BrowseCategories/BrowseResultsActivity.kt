/*
 * Shows the results for one category in two tabs: posts (selectionIndicator 1) and business users
 * (2), each shown as a grid or a list. Location and radius come from shared preferences and the
 * category comes from the launching intent; every request reuses the single dataObject built in
 * onCreate. Control flows through the view model's LiveData: switching tabs starts a load, each
 * post result then requests filter options, and that response rebuilds the filter chip row through
 * setFilters. Tapping a chip opens a bottom sheet whose callbacks update view model flags, mark
 * the chip and reload the active tab.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel
import com.syvatix.newcallkisan.Fragments.BusinessTypeFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.CategoryFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.PriceFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.SortFilterFragment
import com.syvatix.newcallkisan.Fragments.TransactionTypeFilterFragment
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.ActivityBrowseResultsBinding

import java.io.Serializable

/**
 * The activity passes itself as the listener to every adapter and to the filter row, so chip taps
 * come back through OnFilterSelected and post or user taps come back through the onClick-style
 * overrides below.
 */
class BrowseResultsActivity : AppCompatActivity(), ListAllPostsGridAdapter.OnItemClickListener, FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener, OnBusinessUsersClickListener {
    /**
     * Filter chips shown in recyclerViewFilters. setFilters replaces the whole list on each call,
     * and the bottom sheet callbacks flip isSelected on the entry at the position the chip had
     * when its sheet opened.
     */
    var albumList : MutableList<FiltersPojo>? = null
    private lateinit var mAllsharedPreference : Allsharedpreference
    private lateinit var postAdapterLinear : ListAllHomeitemAdapter
    private lateinit var postAdapterGrid : ListAllPostsGridAdapter
    private lateinit var businessUsersGridAdapter : BrowseBusinessUsersGridAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    /**
     * Koin's viewModel() delegate resolves the view model lazily, on first access, and ties it to
     * this activity's lifecycle, so it survives configuration changes.
     */
    private val viewModel : BrowseResultsViewModel by viewModel()
    private lateinit var binding : ActivityBrowseResultsBinding
    /**
     * The category taken from the "categoryData" extra. It stays null when the intent has no
     * extras, and then the title, category id and search input are all null.
     */
    private var categoryInnerCategories : Fetch_all_Category_Inner_Categories.Datum? = null
    /**
     * One request object shared by every posts, business-users and filter-options load. Later
     * changes to it, such as a new address, apply to every request that follows.
     */
    var dataObject = FilterPostsRequestPojo();
    /**
     * Assigned only inside setFilters, and only when filter data has arrived. Code that calls
     * notifyDataSetChanged on it runs only after a chip exists, which means setFilters has already
     * assigned it.
     */
    private lateinit var filterAdapter: FiltersAdapter

    /**
     * The order matters here: preferences are copied into the view model before the labels read
     * from it, filter flags are reset before any response arrives, and the observers are
     * registered last so that they pick up the values set above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAllsharedPreference = Allsharedpreference(applicationContext)

        if(mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            viewModel.setLatitude(mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble())
            viewModel.setLongitude(mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble())
            viewModel.setUserAddress(mAllsharedPreference.getShared_String("Search_Area")!!)
        } else {
            viewModel.setLatitude(mAllsharedPreference.getShared_String("Latitude")!!.toDouble())
            viewModel.setLongitude(mAllsharedPreference.getShared_String("Longitude")!!.toDouble())
            viewModel.setUserAddress(mAllsharedPreference.getShared_String("Area")!!)
        }

        // Both branches turn the radius filter on. A saved range (IS_RADIUS_FILTER) is used as is;
        // otherwise the range starts at 0 and ends at the Customize_Max_Radius preference.
        if(mAllsharedPreference.getShared_Booleen("IS_RADIUS_FILTER")) {
            viewModel.setWhetherRadiusFilter(true)
            viewModel.setMinRadius(mAllsharedPreference.getShared_Int("MINIMUM_VALUE"))
            viewModel.setMaxRadius(mAllsharedPreference.getShared_Int("MAXIMUM_VALUE"))
        } else {
            viewModel.setWhetherRadiusFilter(true)
            viewModel.setMinRadius(0)
            viewModel.setMaxRadius(mAllsharedPreference.getShared_Int("Customize_Max_Radius"))
        }

        val bundle = intent.extras
        if (bundle != null) {
            categoryInnerCategories = bundle.getSerializable("categoryData") as Fetch_all_Category_Inner_Categories.Datum
        }

        binding.txtTitle.text = categoryInnerCategories?.categoryName
        binding.txtLocation.text = viewModel.searchAddress.value
        // Builds a label such as "(0 - 50 km)" from min 0 and max 50. String.format with %s prints
        // "null" if either value is unset.
        binding.txtRadius.text = "(" + String.format("%s", viewModel.minimumRadiusValue.value) + " - " + String.format("%s", viewModel.maximumRadiusValue.value) + " km)"

        binding.back.setOnClickListener{
            onBackPressed()
        }

        // Credentials and session come from shared preferences, and the address is the one
        // resolved above, so a location picked earlier is already reflected in the first request.
        dataObject.setApiKey(mAllsharedPreference.getShared_String("API_KEY"))
        dataObject.setuSERID(mAllsharedPreference.getShared_String("USERID"))
        dataObject.setSessionID(mAllsharedPreference.getShared_String("SessionId"))
        dataObject.setAddress(viewModel.searchAddress.value)
        dataObject.setCategoryID(categoryInnerCategories?.categoryID)
        // Every request asks for the first page of 10 results. Nothing on this screen changes
        // skip, because onBottomReached does nothing.
        dataObject.setSkip(0)
        dataObject.setLimit(10)
        dataObject.setSearchInput(categoryInnerCategories?.categoryName)

        // Starting with every filter flag false means the first filter-options response fills
        // every option list (see the categoryPostFiltersResponse observer).
        viewModel.setWhetherBusinessFilter(false)
        viewModel.setWhetherPricingFilter(false)
        viewModel.setWhetherSortingFilter(false)
        viewModel.setWhetherCategoryFilter(false)
        viewModel.setWhetherTagFilter(false)
        viewModel.setWhetherTransactionFilter(false)

        // The picker's result comes back through onActivityResult with request code 200.
        binding.txtLocation.setOnClickListener {
            val locationIntent = Intent(this, NewSearchLocationActivity::class.java)
            startActivityForResult(locationIntent, 200)
        }

        // Tab 1 (posts) is selected first. The selectionIndicator observer registered below is
        // where the load for the selected tab is started.
        viewModel.setSelectionIndicator(1)
        //Setting list view for post and users
        viewModel.setGridOrListPosts(2)
        viewModel.setGridOrListUsers(2)

        // The tap is ignored while isClickable is false. Otherwise the clear-all label is hidden,
        // the tab changes to business users, and the chips are rebuilt from the filter response
        // already held.
        binding.layoutBusiness.setOnClickListener {
            if (viewModel.isClickable.value!!) {
                binding.txtFilter.visibility = View.GONE
                viewModel.setSelectionIndicator(2)
                setFilters()
            }
        }

        // Opens HomeSearch prefilled with the category name and SearchType 3. This needs the
        // category from the intent, because of the !!.
        binding.layoutSearch.setOnClickListener {
            val toHomeSearch = Intent(this, HomeSearch::class.java)
            val toHomeSearchBundle = Bundle()
            toHomeSearchBundle.putString("SearchKey", categoryInnerCategories!!.categoryName)
            toHomeSearchBundle.putInt("SearchType", 3)
            toHomeSearch.putExtras(toHomeSearchBundle)
            startActivityForResult(toHomeSearch, 100)
        }

        binding.layoutPost.setOnClickListener {
            if (viewModel.isClickable.value!!) {
                binding.txtFilter.visibility = View.GONE
                viewModel.setSelectionIndicator(1)
                setFilters()
            }
        }

        // txtFilter serves as a clear-all control. It is made visible only while at least one chip
        // is selected.
        binding.txtFilter.setOnClickListener {
            clearFilters()
        }

        // The radius label doubles as the button that opens the radius sheet.
        binding.txtRadius.setOnClickListener {
            showRadiusFilterBottomSheet()
        }

        // The list button stores 2 for whichever tab is active. The gridOrList observers then call
        // changeRecyclerOrientation(2), which shows the linear list and offers the grid button.
        binding.layoutList.setOnClickListener {
            if (viewModel.isClickable.value!!) {
                if (viewModel.selectionIndicator.value != 1)
                    viewModel.setGridOrListUsers(2)
                else
                    viewModel.setGridOrListPosts(2)
            }
        }

        // The grid button stores 1. Example: on the users tab, gridOrListUsers becomes 1, and the
        // grid recycler plus the list button are shown.
        binding.layoutGrid.setOnClickListener {
            if (viewModel.isClickable.value!!) {
                if (viewModel.selectionIndicator.value != 1)
                    viewModel.setGridOrListUsers(1)
                else
                    viewModel.setGridOrListPosts(1)
            }
        }

        // For every posts emission, the two recyclers are rebuilt over the same list and a
        // filter-options request is started. That request's response then feeds setFilters.
        viewModel.categoryPostsResponse.observe(this) {
            if(it.isNotEmpty()) {
                binding.txtEmpty.visibility = View.GONE
                binding.layoutGridRight.visibility = View.VISIBLE

                val context = applicationContext

                val homeAlbum = if(viewModel.categoryPostsResponse.value == null) null else
                    viewModel.categoryPostsResponse.value
                val listener = this

                val latitude = viewModel.latitude.value
                val longitude = viewModel.longitude.value

                // The current position is given to the linear adapter only when both coordinates
                // are known; otherwise the adapter receives null.
                val currentLatLng = if(latitude != null && longitude != null) LatLng(latitude, longitude) else null

                // Both adapters are created and attached every time. Only their visibility changes
                // when the user switches between grid and list, so no reload is needed.
                postAdapterLinear = ListAllHomeitemAdapter(context, homeAlbum, listener, currentLatLng)
                postAdapterGrid = ListAllPostsGridAdapter(context,
                    viewModel.categoryPostsResponse.value!! as MutableList<Any>, this)

                binding.recyclerViewPostsGrid.adapter = postAdapterGrid
                binding.recyclerViewPostsLinear.adapter = postAdapterLinear

                // Both recyclers were hidden while the progress bar showed. This call makes the
                // chosen layout visible again.
                if(viewModel.gridOrListPosts.value != null)
                    changeRecyclerOrientation(viewModel.gridOrListPosts.value!!)
            } else {
                binding.recyclerViewPostsLinear.visibility = View.GONE
                binding.recyclerViewPostsGrid.visibility = View.GONE
                binding.layoutGridRight.visibility = View.GONE
                binding.txtEmpty.visibility = View.VISIBLE
            }

            // This runs on empty results too, so the filter chips still refresh after a filter
            // leaves no posts.
            binding.recyclerViewFilters.visibility = View.VISIBLE
            viewModel.getCategoryFilterResults(dataObject)

            // Shows the clear-all label when any chip is selected, reading albumList as it stands
            // before the filter response rebuilds it.
            if(isFilterSelected())
                binding.txtFilter.visibility = View.VISIBLE
            else
                binding.txtFilter.visibility = View.GONE
        }

        // Nothing changes when success is false. On success, the grid and linear user adapters are
        // built over the same data, the same way as for posts.
        viewModel.categoryBusinessUsersResponse.observe(this) {
            if (it.success) {
                Gson().toJson(it.extras.data)
                if(it.extras.data.isNotEmpty()) {
                    binding.txtEmpty.visibility = View.GONE
                    binding.layoutGridRight.visibility = View.VISIBLE
                    binding.recyclerViewFilters.visibility = View.VISIBLE

                    businessUsersGridAdapter = BrowseBusinessUsersGridAdapter(applicationContext, it.extras.data, this)

                    // Of the two user adapters, only the linear one receives the shared
                    // preferences.
                    businessUsersListAdapter = BrowseBusinessUsersLinearAdapter(applicationContext, it.extras.data, this, mAllsharedPreference)
                    binding.recyclerViewPostsGrid.adapter = businessUsersGridAdapter
                    binding.recyclerViewPostsLinear.adapter = businessUsersListAdapter

                    if(viewModel.gridOrListUsers.value != null)
                        changeRecyclerOrientation(viewModel.gridOrListUsers.value!!)
                } else {
                    // When there are no users, the filter row is hidden as well. The posts
                    // observer keeps it visible in the same case.
                    binding.recyclerViewPostsGrid.visibility = View.GONE
                    binding.recyclerViewPostsLinear.visibility = View.GONE
                    binding.recyclerViewFilters.visibility = View.GONE
                    binding.layoutGridRight.visibility = View.GONE
                    binding.txtEmpty.visibility = View.VISIBLE
                }

                if(isFilterSelected())
                    binding.txtFilter.visibility = View.VISIBLE
                else
                    binding.txtFilter.visibility = View.GONE
            }
        }

        // Refills the option lists only for filters that are not active, so the selections saved
        // by a bottom sheet survive later refreshes. Once a filter is cleared, its flag is false
        // again, and the next response restores the full list from the server.
        viewModel.categoryPostFiltersResponse.observe(this) {
            if (it.success) {
                Gson().toJson(it.extras.data)

                if(!viewModel.whetherPriceRangeFilter.value!!) {
                    viewModel.setPricesList(it.extras.data.allPrices)
                }

                if(!viewModel.whetherTransactionTypeFilter.value!!) {
                    viewModel.setTransactionTypes(it.extras.data.allAvailableTransactionTypes)
                }

                if(!viewModel.whetherCategoryFilter.value!!) {
                    viewModel.setCategoryList(it.extras.data.allCategories)
                }

                if(!viewModel.whetherBusinessTypeFilter.value!!) {
                    viewModel.setBusinessTypeList(it.extras.data.allBusinessTypes)
                }

                // -1 means no sort is applied. clearFilters and the sort sheet's clear callback
                // store the same value.
                if(!viewModel.whetherSorting.value!!) {
                    viewModel.setSortTypeValue(-1)
                }

                // The chips are rebuilt last, after the option lists are updated, so each chip's
                // presence and selection reflect the new response and the current flags.
                setFilters()
            }
        }

        // While loading, both recyclers are hidden. Once the spinner is hidden,
        // changeRecyclerOrientation in the result observers decides which recycler comes back.
        viewModel.showProgressbar.observe(this) {
            if(it) {
                binding.recyclerViewPostsGrid.visibility = View.GONE
                binding.recyclerViewPostsLinear.visibility = View.GONE
                binding.progressBarTop.visibility = View.VISIBLE
            } else {
                binding.progressBarTop.visibility = View.GONE
            }
        }

        // Each message emitted by the view model is shown as a long toast.
        viewModel.messageData.observe(this) { it ->
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        // Fires when the tab changes and again when the observer first becomes active. Each time
        // it recolours the tab labels, shows the active indicator and loads that tab's data with
        // dataObject.
        viewModel.selectionIndicator.observe(this) {
            if (it == 1) {
                // The active tab label is drawn in blueberry and the inactive one in warm_grey2.
                binding.txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
                binding.txtPost.setTextColor(resources.getColor(R.color.blueberry))

                binding.imageViewPost.visibility = View.VISIBLE
                binding.imageViewBusiness.visibility = View.GONE

                viewModel.getCategoryBrowseResults(dataObject)
            } else {
                binding.txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                binding.txtBusiness.setTextColor(resources.getColor(R.color.blueberry))

                binding.imageViewBusiness.visibility = View.VISIBLE
                binding.imageViewPost.visibility = View.GONE

                viewModel.getCategoryBusinessUsers(dataObject)
            }
        }

        viewModel.gridOrListPosts.observe(this) {
            changeRecyclerOrientation(it)
        }

        viewModel.gridOrListUsers.observe(this) {
            changeRecyclerOrientation(it)
        }
    }

    /**
     * Only request code 200 (the location picker) with RESULT_OK is handled. The result changes
     * both the view model and the stored search location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // Coordinates come from the "lat" and "lang" extras and default to 0.0 when
                // missing.
                val lattitude : Double = data!!.getDoubleExtra("lat", 0.0)
                val longitude : Double = data!!.getDoubleExtra("lang", 0.0)

                viewModel.setLatitude(lattitude)
                viewModel.setLongitude(longitude)

                val area = data!!.getStringExtra("area")
                data!!.getStringExtra("addressId")

                // Upper-cases the first letter, so "pune" becomes "Pune". The result is null if
                // the "area" extra is missing.
                val areaName = area?.capitalize()
                binding.txtLocation.text = areaName

                // Saving these keys and setting Is_Search_Location_Set means onCreate will choose
                // this location on the next visit.
                mAllsharedPreference.setShared_String("Search_Latitude", viewModel.latitude.value.toString())
                mAllsharedPreference.setShared_String("Search_Longitude", viewModel.longitude.value.toString())
                mAllsharedPreference.setShared_Booleen("Is_Search_Location_Set", true)
                mAllsharedPreference.setShared_String("Search_Area", areaName)

                if (areaName != null)
                    viewModel.setUserAddress(areaName)
                dataObject.setAddress(areaName)

                // Reloads only the active tab: 1 means posts and 2 means business users. Any other
                // value starts no request.
                if(viewModel.selectionIndicator.value != 1) {
                    if(viewModel.selectionIndicator.value == 2) {
                        viewModel.getCategoryBusinessUsers(dataObject)
                    }
                } else {
                    viewModel.getCategoryBrowseResults(dataObject)
                }
            }
        }
    }

    /**
     * Unselects every chip, resets the view model filters that belong to the active tab, and
     * reloads that tab. The filters of the other tab are left as they are.
     */
    private fun clearFilters() {
        if(isFilterSelected()) {
            for(i in 0 until albumList!!.size)
                albumList!![i].isSelected = false

            filterAdapter.notifyDataSetChanged()
        }

        // Tab 2 resets only the business-type filter. Tab 1 resets category, transaction, sort and
        // price.
        if(viewModel.selectionIndicator.value != 1) {
            if(viewModel.selectionIndicator.value == 2) {
                viewModel.setWhetherBusinessFilter(false)

                // Each business type has two flags, filterSelected and isSelected. Both are
                // cleared so the business-type sheet reopens with nothing ticked.
                for(i in 0 until viewModel.businessTypesList.value!!.size) {
                    viewModel.businessTypesList.value!![i].setFilterSelected(false)
                    viewModel.businessTypesList.value!![i].isSelected = false
                }

                viewModel.getCategoryBusinessUsers(dataObject)
            }
        } else {
            viewModel.setWhetherCategoryFilter(false)
            viewModel.setWhetherTransactionFilter(false)
            viewModel.setWhetherSortingFilter(false)
            viewModel.setWhetherPricingFilter(false)
            // A sort type of -1 means no sort, matching what the filter-options observer stores
            // while sorting is off.
            viewModel.setSortTypeValue(-1)

            viewModel.getCategoryBrowseResults(dataObject)
        }
    }

    /**
     * Mode 1 shows the grid recycler and offers the list button. Any other value, such as 2, shows
     * the linear recycler and offers the grid button. Adapters are not touched, only visibility.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeRecyclerOrientation(it: Int) {
        if(it == 1) {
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
     * Returns true as soon as one chip is selected. A null or empty albumList gives false.
     */
    fun isFilterSelected(): Boolean {
        if (albumList != null) {
            for (item : FiltersPojo in albumList!!) {
                if(item.isSelected)
                    return true
            }
        }

        return false
    }

    /**
     * Builds the chip list for the active tab from the latest filter-options response and the view
     * model flags, then attaches a new FiltersAdapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setFilters() {
        // Replaced before the null checks. When no filter response is held yet, the list stays
        // empty and the adapter already attached is kept.
        albumList = ArrayList()
        if (viewModel.categoryPostFiltersResponse.value != null) {
            if (viewModel.categoryPostFiltersResponse.value!!.extras != null) {
                if (viewModel.categoryPostFiltersResponse.value!!.extras.data != null) {
                    // On the posts tab, a Type, Price or Category chip appears only if the server
                    // returned options for it. Example: with no price options, the row shows Type,
                    // Category and Sort.
                    if (viewModel.selectionIndicator.value == 1) {
                        if(viewModel.categoryPostFiltersResponse.value!!.extras.data.allAvailableTransactionTypes.size > 0) {
                            val filtersPojo = FiltersPojo()
                            filtersPojo.setTitle("Type")
                            filtersPojo.setSelected(viewModel.whetherTransactionTypeFilter.value!!)
                            (albumList as ArrayList<FiltersPojo>).add(filtersPojo)
                        }

                        if(viewModel.categoryPostFiltersResponse.value!!.extras.data.allPrices.size > 0) {
                            val filterPojo = FiltersPojo()
                            filterPojo.setTitle("Price")
                            filterPojo.setSelected(viewModel.whetherPriceRangeFilter.value!!)
                            (albumList as ArrayList<FiltersPojo>).add(filterPojo)
                        }

                        if(viewModel.categoryPostFiltersResponse.value!!.extras.data.allCategories.size > 0) {
                            val filterPojo = FiltersPojo()
                            filterPojo.setTitle("Category")
                            filterPojo.setSelected(viewModel.whetherCategoryFilter.value!!)
                            (albumList as ArrayList<FiltersPojo>).add(filterPojo)
                        }

                        // Sort is always offered on the posts tab, because it does not depend on
                        // server options.
                        val filterPojo = FiltersPojo()
                        filterPojo.setTitle("Sort")
                        filterPojo.setSelected(viewModel.whetherSorting.value!!)
                        (albumList as ArrayList<FiltersPojo>).add(filterPojo)
                    } else {
                        // The business-users tab offers at most one chip, Business Type, and only
                        // when business types were returned.
                        if(viewModel.categoryPostFiltersResponse.value!!.extras.data.allBusinessTypes.size > 0) {
                            val filtersPojo = FiltersPojo()
                            filtersPojo.setTitle("Business Type")
                            filtersPojo.setSelected(viewModel.whetherBusinessTypeFilter.value!!)
                            (albumList as ArrayList<FiltersPojo>).add(filtersPojo)
                        }
                    }

                    // Chip titles must match the strings in OnFilterSelected exactly, because
                    // dispatch is done by title.
                    filterAdapter = FiltersAdapter(applicationContext, albumList, this)
                    binding.recyclerViewFilters.adapter = filterAdapter
                }
            }
        }
    }

    /**
     * Serialises the request with Gson into a JsonObject tree. Field names follow Gson's mapping
     * of the class.
     */
    fun getJsonFromClass(src: FilterPostsRequestPojo): JsonObject {
        val gson = Gson()
        return gson.toJsonTree(src).getAsJsonObject()
    }

    override fun onBottomReached() {

    }

    /**
     * Dispatches on the chip title set in setFilters. The position passed on is the chip's index,
     * which the sheet callbacks use to mark it selected or unselected.
     */
    override fun OnFilterSelected(filtersPojo: FiltersPojo?, position: Int, FilterName: String?) {
        if (FilterName != null) {
            when (FilterName) {
                "Category" -> {
                    showCategoryFilterBottomSheet(position)
                }
                "Sort" -> {
                    showSortFilterBottomSheet(position)
                }
                "Price" -> {
                    showPriceFilterBottomSheet(position)
                }
                "Type" -> {
                    showTransactionFilterBottomSheet(position)
                }
                "Business Type" -> {
                    showBusinessTypeBottomSheet(position)
                }
            }
        }
    }

    /**
     * Passes the current sort type as "Data" when one is set, so the sheet can preselect it. All
     * sheets on this screen are shown with the tag "Category".
     */
    private fun showSortFilterBottomSheet(position: Int) {
        val sheet = SortFilterFragment()
        val bundle = Bundle()

        if(viewModel.sortType.value != null) {
            bundle.putInt("Data", viewModel.sortType.value!!)
        }

        sheet.arguments = bundle

        // Choosing a sort stores the sheet's position as the sort type and reloads posts. Clearing
        // it stores -1 and reloads.
        sheet.setCallback(object : SortFilterFragment.Callback {
            override fun onFiltersSelected(positionn: Int) {
                viewModel.setWhetherSortingFilter(true)
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()

                viewModel.setSortTypeValue(positionn)
                viewModel.getCategoryBrowseResults(dataObject)
            }

            override fun onFiltersCleared(filtersCleared: Boolean) {
                viewModel.setWhetherSortingFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()

                viewModel.setSortTypeValue(-1)
                viewModel.getCategoryBrowseResults(dataObject)
            }
        })
        sheet.show(supportFragmentManager, "Category")
    }

    /**
     * The sheet receives the current transaction types, and the list it returns replaces them in
     * the view model.
     */
    private fun showTransactionFilterBottomSheet(position: Int) {
        val sheet = TransactionTypeFilterFragment()
        val bundle = Bundle()
        bundle.putSerializable("Data",viewModel.transactionTypes.value as Serializable?)

        sheet.arguments = bundle

        sheet.setCallback(object : TransactionTypeFilterFragment.TypeSelectionCallBack {
            override fun onFiltersSelected(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>) {
                viewModel.setTransactionTypes(albumListSelected)

                viewModel.setWhetherTransactionFilter(true)
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()

                viewModel.getCategoryBrowseResults(dataObject)
            }

            // On clear, the sheet's list is not stored. With the flag false, the filter-options
            // response after the reload restores every transaction type from the server.
            override fun onFiltersCleared(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>, filtersCleared: Boolean) {
                viewModel.setWhetherTransactionFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()

                viewModel.getCategoryBrowseResults(dataObject)
            }
        })
        sheet.show(supportFragmentManager, "Category")
    }

    /**
     * The sheet receives the full price span from the option list, and while a price filter is
     * active it also receives the currently selected bounds.
     */
    private fun showPriceFilterBottomSheet(position: Int) {
        val sheet = PriceFilterBottomSheet()
        val bundle = Bundle()

        if(viewModel.whetherPriceRangeFilter.value!!) {
            bundle.putBoolean("whetherFilter", true)
            if(viewModel.priceList.value != null) {
                // The first and last entries of priceList become the bounds. Example: for [100,
                // 250, 900] the sheet receives MinimumValue 100 and MaximumValue 900. An empty
                // list would fail at index 0.
                if(viewModel.priceList.value!![0] != null) {
                    bundle.putInt("MinimumValue", viewModel.priceList.value!![0]!!.toInt())
                }
            }

            if(viewModel.priceList.value != null) {
                if(viewModel.priceList.value!![viewModel.priceList.value!!.size - 1] != null) {
                    bundle.putInt("MaximumValue", viewModel.priceList.value!![viewModel.priceList.value!!.size - 1]!!.toInt())
                }
            }

            // The selected bounds are truncated through Float to Int, so 12.7 becomes 12.
            if(viewModel.minimumValue.value != null) {
                bundle.putInt("SelectedMinimumValue", viewModel.minimumValue.value!!.toFloat().toInt())
            }

            if(viewModel.maximumValue.value != null) {
                bundle.putInt("SelectedMaximumValue", viewModel.maximumValue.value!!.toFloat().toInt())
            }
        } else {
            // Without an active price filter, only the full span is passed, so the sheet has no
            // selection to restore.
            bundle.putBoolean("whetherFilter", false)
            if(viewModel.priceList.value != null) {
                if(viewModel.priceList.value!![0] != null) {
                    bundle.putInt("MinimumValue", viewModel.priceList.value!![0]!!.toInt())
                }
            }

            if(viewModel.priceList.value != null) {
                if(viewModel.priceList.value!![viewModel.priceList.value!!.size - 1] != null) {
                    bundle.putInt("MaximumValue", viewModel.priceList.value!![viewModel.priceList.value!!.size - 1]!!.toInt())
                }
            }
        }

        sheet.arguments = bundle

        // Selecting a range stores both bounds and sets the price flag before reloading posts, so
        // the reload runs with the new range.
        sheet.setCallback(object : PriceFilterBottomSheet.PriceRangeFilter {
            override fun onFiltersSelected(minimun : Int, maximun : Int) {
                viewModel.setWhetherPricingFilter(true)
                viewModel.setPriceMinimumValue(minimun)
                viewModel.setPriceMaximumValue(maximun)
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()

                viewModel.getCategoryBrowseResults(dataObject)
            }

            override fun onFiltersCleared() {
                viewModel.setWhetherPricingFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()

                viewModel.getCategoryBrowseResults(dataObject)
            }
        })
        sheet.show(supportFragmentManager, "Category")
    }

    /**
     * The sheet is seeded with the current flag and bounds, and each value is put in the bundle
     * only if it is set.
     */
    private fun showRadiusFilterBottomSheet() {
        val sheet = RadiusFilterBottomSheet()
        val bundle = Bundle()

        if (viewModel.whetherRadiusFilter.value != null)
            bundle.putBoolean("whetherFilter", viewModel.whetherRadiusFilter.value!!)

        if (viewModel.minimumRadiusValue.value != null)
            bundle.putInt("MinimumValue", viewModel.minimumRadiusValue.value!!)

        if (viewModel.maximumRadiusValue.value != null)
            bundle.putInt("MaximumValue", viewModel.maximumRadiusValue.value!!)

        sheet.arguments = bundle

        sheet.setCallback(object : RadiusFilterBottomSheet.RadiusRangeFilter {
            override fun onFiltersSelected(minimun : Int, maximun : Int) {
                // The range is saved to preferences first and then read back into the view model,
                // so the view model and the values onCreate restores on the next launch always
                // match.
                mAllsharedPreference.setShared_Booleen("IS_RADIUS_FILTER", true)
                mAllsharedPreference.setShared_Int("MINIMUM_VALUE", minimun)
                mAllsharedPreference.setShared_Int("MAXIMUM_VALUE", maximun)

                viewModel.setWhetherRadiusFilter(true)
                viewModel.setMinRadius(mAllsharedPreference.getShared_Int("MINIMUM_VALUE"))
                viewModel.setMaxRadius(mAllsharedPreference.getShared_Int("MAXIMUM_VALUE"))

                // The label is rebuilt the same way as in onCreate, for example "(5 - 25 km)".
                binding.txtRadius.text = "(" + String.format("%s", viewModel.minimumRadiusValue.value) + " - " + String.format("%s", viewModel.maximumRadiusValue.value) + " km)"

                // Reloads whichever tab is active: anything other than 1 loads business users.
                if(viewModel.selectionIndicator.value != 1)
                    viewModel.getCategoryBusinessUsers(dataObject)
                else
                    viewModel.getCategoryBrowseResults(dataObject)
            }

            override fun onFiltersCleared() {
            }
        })
        sheet.show(this.supportFragmentManager, "Category")
    }

    /**
     * The sheet receives the current category options, and the subset it returns becomes the
     * category list and activates the filter.
     */
    private fun showCategoryFilterBottomSheet(position: Int) {
        val sheet = CategoryFilterBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("Data",viewModel.categoriesList.value as Serializable?)

        sheet.arguments = bundle

        sheet.setCallback(object : CategoryFilterBottomSheet.Callback {
            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>) {
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setWhetherCategoryFilter(true)
                viewModel.setCategoryList(albumListSelected)

                viewModel.getCategoryBrowseResults(dataObject)
            }

            override fun onFiltersCleared(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>, filtersCleared: Boolean) {
                viewModel.setWhetherCategoryFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()

                viewModel.getCategoryBrowseResults(dataObject)
            }
        })
        sheet.show(supportFragmentManager, "Category")
    }

    /**
     * Works like the category sheet but on business types, and it reloads business users instead
     * of posts.
     */
    private fun showBusinessTypeBottomSheet(position: Int) {
        val sheet = BusinessTypeFilterBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("Data",viewModel.businessTypesList.value as Serializable?)

        sheet.arguments = bundle

        sheet.setCallback(object : BusinessTypeFilterBottomSheet.TypeSelectionCallBack {
            override fun onFiltersSelected(albumListSelected: List<BusinessTypesPojo>) {
                albumList!![position].isSelected = true
                filterAdapter.notifyDataSetChanged()
                viewModel.setWhetherBusinessFilter(true)
                viewModel.setBusinessTypeList(albumListSelected)

                viewModel.getCategoryBusinessUsers(dataObject)
            }

            override fun onFiltersCleared(albumListSelected: List<BusinessTypesPojo>, filtersCleared: Boolean) {
                viewModel.setWhetherBusinessFilter(false)
                albumList!![position].isSelected = false
                filterAdapter.notifyDataSetChanged()

                viewModel.getCategoryBusinessUsers(dataObject)
            }
        })
        sheet.show(supportFragmentManager, "Category")
    }

    override fun onClick(album: ListAllPostData) {

    }

    override fun onClickLinear(album: UserInformation) {

    }

    override fun onClick(
        album: ListAllPostData?,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {
    }

    override fun onClickBusiness(album: UserInformation?) {
    }

    override fun onClickCall(album: ListAllPostData?, position: Int) {

    }

    override fun sendChatMessage(album: ListAllPostData?, messagge: String?) {
    }

    override fun onClickCategory(album: ListAllPostData?, position: Int) {
    }

    override fun onClickTag(tag: String?) {
    }

    override fun onClickLike(album: ListAllPostData?, position: Int) {
    }

    override fun onClickComment(album: ListAllPostData?, position: Int) {
    }

    override fun onClickSave(album: ListAllPostData?, position: Int) {
    }

    override fun onClickShare(album: ListAllPostData?, postion: Int, image: ImageView?) {
    }

    override fun onClickFolloe(album: ListAllPostData?, position: Int) {
    }

    override fun onClickPost(album: ListAllPostData?) {
    }

    override fun onClickBoost(album: ListAllPostData?, position: Int) {
    }

    override fun onClickPostDetails(album: ListAllPostData?) {
    }

    override fun onClickProfileView(album: ListAllPostData?) {
    }

    override fun onClickMenu(album: ListAllPostData?, image: ImageView?, position: Int) {
    }

    companion object {
        fun newInstance() = BrowseResultsActivity()
    }
}
