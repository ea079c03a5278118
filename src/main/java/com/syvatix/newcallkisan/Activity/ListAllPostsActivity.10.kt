package com.syvatix.newcallkisan.Activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.BusinessAdpater
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllCategoryPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Fragments.CategoryFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.PriceFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.SortFilterFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetFiltersRequestData
import com.syvatix.newcallkisan.Pojo.ListAllBusinessCategoryResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost,
    FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener,
    BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    var filterAdapter: FiltersAdapter? = null
    var albumList: MutableList<FiltersPojo>? = null
    /**
     * -1 means no sort is chosen. This is the value a cleared sort resets to and the value passed
     * to the sort sheet as "Data".
     */
    var SelectedSortValue: Int? = -1
    private var Tags: List<TagsData>? = ArrayList()
    var Prices: List<Float> = ArrayList()
    var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    var whetherTransactionFilter: Boolean = false
    var whetherCategoryFilter: Boolean = false
    var whetherTagFilter: Boolean = false
    var whetherPriceRangeFilter: Boolean = false
    var minimumValue: Int? = null
    var maximumValue: Int? = null
    private var lat: Double? = null
    private var lang: Double? = null
    private var minimumRadiusValue: Int = 0
    private var maximumRadiusValue: Int = 0
    private var whetherRadiusFilter: Boolean = false
    var indicator: Int? = null
    private var categoryDate: String? = null
    var searchInput: String? = null
    var productServiceTitle: String? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null

    private fun getFilterData() {
        val data = GetFiltersRequestData()
        data.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        data.setuSERID(mAllsharedPreference!!.getShared_String("USERID"))
        data.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        data.setLatitude(lat)
        data.setLongitude(lang)
        data.setWhetherDistanceFilter(whetherRadiusFilter)
        // The distance bounds are only sent while the radius filter is on. lat and lang are sent
        // every time, even when they are null.
        if (whetherRadiusFilter) {
            data.setMinimumDistance(minimumRadiusValue)
            data.setMaximumDistance(maximumRadiusValue)
        }
        // indicator picks which IDs go in the request. Lists 1, 3 and 4 send categoryDate, with
        // list 1 also sending searchInput, and list 5 sends productServiceTitle.
        when (indicator) {
            1 -> {
                data.setCategoryID(categoryDate)
                data.setSearchInput(searchInput)
            }
            3, 4 -> data.setCategoryID(categoryDate)
            5 -> data.setProductServiceTitle(productServiceTitle)
        }
        // Only the post listings (indicators 1, 3 and 4) send the selected filters
        if (indicator == 1 || indicator == 3 || indicator == 4) {
            data.setWhetherCategoryFilter(whetherCategoryFilter)
            data.setWhetherPriceRangeFilter(whetherPriceRangeFilter)
            data.setWhetherTagFilter(whetherTagFilter)
            data.setWhetherTransactionTypeFilter(whetherTransactionFilter)
            if (whetherTransactionFilter) {
                val list: MutableList<String> = ArrayList()
                // Only the IDs whose isFilterSelected flag is set are sent. If the filter is on
                // but nothing is ticked, an empty list is sent.
                for (i in Types.indices) {
                    if (Types[i].isFilterSelected()) {
                        val transactionTypeID: String = Types[i].transactionTypeID
                        list.add(transactionTypeID)
                    }
                }
                data.setTransactionTypeIDArray(list)
            }
            if (whetherCategoryFilter) {
                val list: MutableList<String> = ArrayList()
                for (i in AllCategories!!.indices) {
                    if (AllCategories!![i].isFilterSelected()) {
                        val categoryID: String = AllCategories!![i].categoryID
                        list.add(categoryID)
                    }
                }
                data.setCategoryIDArray(list)
            }
            if (whetherTagFilter) {
                val list: MutableList<String> = ArrayList()
                for (i in Tags!!.indices) {
                    if (Tags!![i].isFilterSelected()) {
                        val tag: String = Tags!![i].tag
                        list.add(tag)
                    }
                }
                data.setTagArray(list)
            }
            if (whetherPriceRangeFilter) {
                data.setMinimumPrice(minimumValue)
                data.setMaximumPrice(maximumValue)
            }
        }
        val service = RetrofitAPIClientNew.getRetrofitClient(applicationContext).create(APIService::class.java)
        var call: Call<JsonObject>? = null
        // Each indicator has its own endpoint. Any other value leaves call as null.
        when (indicator) {
            1 -> call = service.getFiltersList(data)
            3 -> call = service.fetchBrowseCategoryAllFilterItems(data)
            4 -> call = service.fetchBrowseParentCategoryAllFilterItems(data)
            5 -> call = service.fetchProductServiceBusinessFilter(data)
        }
        try {
            // With an indicator outside 1, 3, 4 and 5, call is still null here. The !! then
            // throws, the empty catch swallows it, and no request is sent.
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        val gson = Gson()
                        // Any indicator other than 1, 3 or 4 here can only be 5, because other
                        // values never create a call. Its body has the business-category shape,
                        // not FiltersResponsePojo.
                        if (indicator != 1 && indicator != 3 && indicator != 4) {
                            val businessResponse = gson.fromJson(body, ListAllBusinessCategoryResponse::class.java)
                            businessTypes = businessResponse.extras.data
                            setFilters()
                            return
                        }
                        val pojo = gson.fromJson(body, FiltersResponsePojo::class.java)
                        val success: Boolean = pojo.success
                        if (success) {
                            // A list is only replaced when its filter is off. An active filter
                            // keeps the list whose isFilterSelected flags the user set, so a
                            // refresh does not wipe those choices.
                            if (!whetherBusinessType) {
                                businessTypes = pojo.extras.data.allBusinessTypes
                            }
                            if (!whetherPriceRangeFilter) {
                                Prices = pojo.extras.data.allPrices
                            }
                            if (!whetherCategoryFilter) {
                                AllCategories = pojo.extras.data.allCategories
                            }
                            if (!whetherTransactionFilter) {
                                Types = pojo.extras.data.allAvailableTransactionTypes
                            }
                            setFilters()
                        }
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        val otp: Validate_Login_OTP =
                            gson.fromJson(errorBody!!.charStream(), Validate_Login_OTP::class.java)
                        // Error code 1 sends the user back to SplashActivity and wipes all shared
                        // preferences. Code 2 only shows the server's message. Any other code is
                        // ignored.
                        if (otp.extras.code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (otp.extras.code == 2) {
                            mCommonmethods!!.showToast(otp.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // Every transport failure shows the same connectivity toast, and the filters
                    // are left unchanged.
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
        }
    }

    private fun showCategoryFilterBottomSheet(position: Int) {
        val categoryFilterBottomSheet = CategoryFilterBottomSheet()
        val dummyList = Bundle()
        dummyList.putSerializable("Data", AllCategories as Serializable?)
        categoryFilterBottomSheet.arguments = dummyList
        categoryFilterBottomSheet.callback = object : CategoryFilterBottomSheet.Callback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>) {
                whetherCategoryFilter = true
                // position must index the filter chip in albumList that opened this sheet. The
                // chip's selected state follows whether the filter is active.
                albumList!![position].selected = true
                filterAdapter!!.notifyDataSetChanged()
                // The sheet's returned list replaces AllCategories. getFilterData reads the
                // selected category IDs from its isFilterSelected flags.
                AllCategories = albumListSelected
                searchCommonPostsBusiness()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersCleared(
                albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>,
                filtersCleared: Boolean
            ) {
                // AllCategories is left as it is. With the flag off, the next successful response
                // overwrites it with the server's full list.
                whetherCategoryFilter = false
                albumList!![position].selected = false
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        }
        categoryFilterBottomSheet.show(supportFragmentManager, "Category")
    }

    /**
     * This variant updates the sort state and searches again, but it does not mark any chip in
     * albumList.
     */
    private fun showSortFilterBottomSheet() {
        val sortFilterFragment = SortFilterFragment()
        val sortValue = Bundle()
        sortValue.putInt("Data", SelectedSortValue!!)
        sortFilterFragment.arguments = sortValue
        sortFilterFragment.callback = object : SortFilterFragment.Callback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersSelected(positionn: Int) {
                whetherSorting = true
                SelectedSortValue = positionn
                searchCommonPostsBusiness()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersCleared(filtersCleared: Boolean) {
                whetherSorting = false
                SelectedSortValue = -1
                searchCommonPostsBusiness()
            }
        }
        sortFilterFragment.show(supportFragmentManager, "Category")
    }

    /**
     * This variant also marks or unmarks the chip at position, so the filter bar shows that
     * sorting is active.
     */
    private fun showSortFilterBottomSheet(position: Int) {
        val sortFilterFragment = SortFilterFragment()
        val sortValue = Bundle()
        sortValue.putInt("Data", SelectedSortValue!!)
        sortFilterFragment.arguments = sortValue
        sortFilterFragment.callback = object : SortFilterFragment.Callback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersSelected(positionn: Int) {
                whetherSorting = true
                albumList!![position].selected = true
                filterAdapter!!.notifyDataSetChanged()
                SelectedSortValue = positionn
                searchCommonPostsBusiness()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersCleared(filtersCleared: Boolean) {
                whetherSorting = false
                albumList!![position].selected = false
                filterAdapter!!.notifyDataSetChanged()
                SelectedSortValue = -1
                searchCommonPostsBusiness()
            }
        }
        sortFilterFragment.show(supportFragmentManager, "Category")
    }

    private fun showPriceFilterBottomSheet(position: Int) {
        val priceFilterBottomSheet = PriceFilterBottomSheet()
        val bundleValue = Bundle()
        // Prices is read as its lowest value first and highest last, so it must be non-empty.
        // toInt truncates, so 99.9 becomes 99.
        if (whetherPriceRangeFilter) {
            bundleValue.putBoolean("whetherFilter", true)
            bundleValue.putInt("MinimumValue", Prices[0].toInt())
            bundleValue.putInt("MaximumValue", Prices[Prices.size - 1].toInt())
            // minimumValue and maximumValue are set the first time onFiltersSelected runs. Before
            // that, whetherPriceRangeFilter is false and this branch is not taken.
            bundleValue.putInt("SelectedMinimumValue", minimumValue!!.toInt())
            bundleValue.putInt("SelectedMaximumValue", maximumValue!!.toInt())
        } else {
            bundleValue.putBoolean("whetherFilter", false)
            bundleValue.putInt("MinimumValue", Prices[0].toInt())
            bundleValue.putInt("MaximumValue", Prices[Prices.size - 1].toInt())
        }
        priceFilterBottomSheet.arguments = bundleValue
        priceFilterBottomSheet.callback = object : PriceFilterBottomSheet.PriceRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                whetherPriceRangeFilter = true
                minimumValue = minimun
                maximumValue = maximum
                albumList!![position].selected = true
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared() {
                // The old bounds stay in minimumValue and maximumValue, but getFilterData stops
                // sending them once the flag is false.
                whetherPriceRangeFilter = false
                albumList!![position].selected = false
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        }
        priceFilterBottomSheet.show(supportFragmentManager, "Category")
    }
}
