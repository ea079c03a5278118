package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Fragments.SortFilterFragment
import com.syvatix.newcallkisan.Fragments.TransactionTypeFilterFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding
import java.io.Serializable
import java.util.ArrayList

class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener,
    OnBusinessUsersClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {

    private lateinit var binding: FragmentBrowseResultsBinding
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private var listAllPostDataNew: MutableList<Any> = ArrayList()
    var albumList: MutableList<FiltersPojo>? = null
    private lateinit var filterAdapter: FiltersAdapter
    private lateinit var mAllsharedPreference: Allsharedpreference
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private var dataObject: FilterPostsRequestPojo = FilterPostsRequestPojo()

    /**
     * Runs on a new search result: drops the old posts, applies the new location, category and
     * search text, then reloads the filter chips and the posts.
     */
    private fun handleSearchBarResults(data: Intent) {
        clearPostData()
        // Missing "lat" or "lang" extras fall back to 0.0, so the adapter below then measures from
        // 0,0.
        viewModel.setLatitude(data.getDoubleExtra("lat", 0.0))
        viewModel.setLongitude(data.getDoubleExtra("lang", 0.0))
        val mLocString = data.getStringExtra("area")
        if (mLocString != null) {
            viewModel.setUserAddress(mLocString)
        }
        // Gson returns null for a null "Data" string, so transactionData, the category ID and the
        // title can all end up null.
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
        // Every search result opens on the posts tab, whichever tab was showing before.
        viewModel.setSelectionIndicator(1) // 1 shows posts, 2 shows business users
        binding.txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
        binding.txtPost.setTextColor(resources.getColor(R.color.blueberry))
        // Both adapters are built on the same listAllPostDataNew instance, so changes to that list
        // reach both views.
        postAdapterGrid = ListAllPostsGridAdapter(requireContext(), listAllPostDataNew, this)
        postAdapterLinear = ListAllPostResultsAdapter(
            picasso,
            requireContext(),
            mAllsharedPreference,
            listAllPostDataNew,
            this,
            LatLng(viewModel.latitude.value!!, viewModel.longitude.value!!)
        )
        callPostsAccordingly()
        callFiltersAccordingly()
    }

    /**
     * Chip highlights are reset only if one is set. The view-model flags for the current tab are
     * reset whatever their state.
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
            // -1 is the "no sort" value, the same one the sort sheet's clear callback sets.
            viewModel.setSortTypeValue(-1)
            callPostsAccordingly()
        } else if (viewModel.selectionIndicator.value == 2) {
            viewModel.setWhetherBusinessFilter(false)
            // Business filtering keeps two flags per type, and both are reset so no type stays
            // marked.
            for (i in 0 until (viewModel.businessTypesList.value)!!.size) {
                viewModel.businessTypesList.value!![i].filterSelected = false
                viewModel.businessTypesList.value!![i].isSelected = false
            }
            callBusinessUsersAccordingly()
        }
    }

    /**
     * Flag 1 shows the grid. Any other value shows the list. The layoutGrid/layoutList toggle
     * always shows the view that is not on screen.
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
     * Returns false when the chips have not been built yet (albumList null).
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

    override fun onClick(album: ListAllPostData?) {
        val mUserId: String? = mAllsharedPreference.getShared_String("USERID")
        // Kotlin's String?.equals is true when both sides are null, so a missing USERID and a null
        // uSERID open the own-post screen.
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
     * Rebuilds the chip list for the current tab. The position of each chip is handed to the
     * bottom-sheet callbacks as an index into albumList, so the order here decides which chip they
     * update.
     */
    private fun setFilters() {
        albumList = ArrayList()
        val mFiltersData = viewModel.categoryPostFiltersResponse.value?.extras?.data
        // With no filter response, albumList stays empty and the previous adapter remains
        // attached.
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
                // Sort is always offered on the posts tab, because it does not depend on the
                // response data.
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

    override fun OnFilterSelected(filtersPojo: FiltersPojo?, position: Int, title: String?) {
        // These titles must match the ones set in setFilters exactly. Any other title does
        // nothing.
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

    private fun showSortFilterBottomSheet(position: Int) {
        val mSortFragment = SortFilterFragment()
        val data = Bundle()
        val sortType = viewModel.sortType.value
        // No "Data" argument is passed when no sort type is stored yet.
        if (sortType != null) {
            data.putInt("Data", sortType)
        }
        mSortFragment.arguments = data
        mSortFragment.setCallback(object : SortFilterFragment.Callback {
            override fun onFiltersSelected(typeSelected: Int) {
                clearPostData()
                viewModel.setWhetherSortingFilter(true)
                // position was captured when the sheet opened. If setFilters rebuilds albumList
                // while the sheet is open, it indexes the new list.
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

    private fun showTransactionFilterBottomSheet(position: Int) {
        val mTransactionFilterFragment = TransactionTypeFilterFragment()
        val data = Bundle()
        // Passes the current transaction-type selection so the sheet can open with it already
        // applied.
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
}
