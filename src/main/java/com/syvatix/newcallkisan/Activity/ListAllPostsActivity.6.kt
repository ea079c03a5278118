package com.syvatix.newcallkisan.Activity

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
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
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists posts or business users for a search, category or parent category. It also acts as the
 * click and filter listener for every adapter it hosts.
 */
class ListAllPostsActivity : AppCompatActivity(),
    ListAllCategoryPostAdapter.ClickToPost,
    FiltersAdapter.FilterListener,
    ListAllHomeitemAdapter.onClickListener,
    ReportListAdapter.OnClickListener,
    PopupMenu.OnMenuItemClickListener,
    PostAdapter.onClickListener,
    BusinessUsersGridAdapter.OnClickListener,
    BusinessAdpater.OnClickListener {

    /**
     * Holds the post rows currently shown. Each reload in searchCommonPostsBusiness replaces its
     * contents.
     */
    private val listAllPostData: MutableList<ListAllPostData> = ArrayList()
    val lisAllBusinessusers: MutableList<UserInformation> = ArrayList()
    private var location: TextView? = null


    var mCommonmethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    private var categoryDate: String? = null
    private var lat: Double? = null
    private var lang: Double? = null
    private var searchInput: String? = null
    /**
     * Chooses which endpoint family searchCommonPostsBusiness calls. Values 1, 3 and 4 honour
     * selection_Type and the filters, while 2 always loads business users.
     */
    var indicator: Int? = null
    /**
     * 1 selects posts, parsed as ListAllPostsResponse. 2 selects business users, parsed as
     * SearchAllUsersResponse.
     */
    var selection_Type: Int = 1
    private var totalCount: Int = 0
    private var totalCountBusiness: Int = 0
    /**
     * Paging offset for the results list. A full reload sets it back to 0.
     */
    private var skipValue: Int = 0
    private var loading: Boolean = true

    private var whetherBusinessType: Boolean = false
    private var whetherCategoryFilter: Boolean = false
    private var whetherTagFilter: Boolean = false
    private var whetherPriceRangeFilter: Boolean = false
    private var whetherRadiusFilter: Boolean = false
    private var whetherTransactionFilter: Boolean = false
    private var whetherSorting: Boolean = false
    private var apiResponse: Call<JsonObject>? = null

    private var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    private var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    private var Tags: List<TagsData>? = ArrayList()
    private var BusinessTypes: List<BusinessTypesPojo>? = null

    private var maximumValue: Int? = null
    private var minimumValue: Int? = null
    private var maximumRadiusValue: Int = 0
    private var minimumRadiusValue: Int = 0

    /**
     * Index of the chosen sort option, with -1 meaning none chosen. It is sent one higher as
     * sortType.
     */
    private var SelectedSortValue: Int? = -1

    var searchItemAdapter: ListAllHomeitemAdapter? = null
    var postAdapter: PostAdapter? = null
    var businessUsersAdapter: BusinessAdpater? = null
    var businessAdapter: BusinessUsersGridAdapter? = null

    private var progressBar: ProgressBar? = null
    var txtEmpty: TextView? = null
    var isClickable: Boolean = false
    lateinit var layoutPost: LinearLayout
    lateinit var layoutBusiness: LinearLayout

    // Reloads the first page of posts or business users using the current filters
    private fun searchCommonPostsBusiness() {
        // loading and isClickable block further paging and clicks until a response arrives. They
        // are only released in the success branches.
        loading = true
        isClickable = false
        progressBarTop!!.visibility = View.VISIBLE
        recyclerViewFilters!!.visibility = View.GONE
        recycler_searchitems!!.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        // This is a fresh search, so paging restarts at offset 0. The request below asks for skip
        // 0 and limit 10, which is the first page of ten.
        skipValue = 0


        val `object` = FilterPostsRequestPojo()
        `object`.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        `object`.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        `object`.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        `object`.skip = 0
        `object`.limit = 10
        `object`.categoryID = categoryDate
        `object`.latitude = lat
        `object`.longitude = lang
        // The typed location is sent trimmed alongside the coordinates.
        `object`.address = location!!.text.toString().trim()
        `object`.searchInput = searchInput

        // Filter flags and values are only sent for indicators 1, 3 and 4. Indicator 2 sends just
        // the base fields.
        if (indicator == 1 || indicator == 3 || indicator == 4) {
            if (selection_Type == 1) {
                `object`.whetherCategoryFilter = whetherCategoryFilter
                `object`.whetherDistanceFilter = whetherRadiusFilter
                `object`.whetherPriceRangeFilter = whetherPriceRangeFilter
                `object`.whetherSorting = whetherSorting
                `object`.whetherTagFilter = whetherTagFilter
                `object`.whetherTransactionTypeFilter = whetherTransactionFilter

                // Only entries flagged isFilterSelected are sent. If none are flagged, an empty
                // array goes out while the filter flag stays true.
                if (whetherTransactionFilter) {
                    val transactionTypeIDArray = ArrayList<String>()
                    var i = 0
                    val Size = Types.size
                    while (i < Size) {
                        run {
                            if (Types[i].isFilterSelected) {
                                val transactionTypeID = Types[i].transactionTypeID
                                transactionTypeIDArray.add(transactionTypeID)
                            }
                        }
                        i++
                    }
                    `object`.transactionTypeIDArray = transactionTypeIDArray
                }
                if (whetherSorting) {
                    // SelectedSortValue is zero-based but the request's sortType is one-based, so
                    // index 0 sends 1 and index 2 sends 3. The default -1 would send 0, and null
                    // stays null.
                    `object`.sortType = if (SelectedSortValue == null) null else SelectedSortValue!! + 1
                }
                if (whetherCategoryFilter) {
                    val categoryIDArray = ArrayList<String>()
                    var i = 0
                    // AllCategories must be loaded before a category filter can be applied, or the
                    // !! throws.
                    val Size = AllCategories!!.size
                    while (i < Size) {
                        run {
                            if (AllCategories!![i].isFilterSelected) {
                                val categoryID = AllCategories!![i].categoryID
                                categoryIDArray.add(categoryID)
                            }
                        }
                        i++
                    }
                    `object`.categoryIDArray = categoryIDArray
                }
                if (whetherTagFilter) {
                    val tagArray = ArrayList<String>()
                    var i = 0
                    val Size = Tags!!.size
                    while (i < Size) {
                        run {
                            if (Tags!![i].isFilterSelected) {
                                val tag = Tags!![i].tag
                                tagArray.add(tag)
                            }
                        }
                        i++
                    }
                    `object`.tagArray = tagArray
                }
                if (whetherPriceRangeFilter) {
                    `object`.minimumPrice = minimumValue
                    `object`.maximumPrice = maximumValue
                }
                if (whetherRadiusFilter) {
                    `object`.minimumDistance = minimumRadiusValue
                    `object`.maximumDistance = maximumRadiusValue
                }
            } else if (selection_Type == 2) {
                `object`.whetherDistanceFilter = whetherRadiusFilter
                if (whetherRadiusFilter) {
                    `object`.minimumDistance = minimumRadiusValue
                    `object`.maximumDistance = maximumRadiusValue
                }
                `object`.whetherBusinessTypeFilter = whetherBusinessType
                // For business searches the selected type IDs are always collected, whatever
                // whetherBusinessType says, so BusinessTypes must be loaded before this runs.
                val businesstypeIDArray = ArrayList<String>()
                var i = 0
                val size2 = BusinessTypes!!.size
                while (i < size2) {
                    run {
                        if (BusinessTypes!![i].isFilterSelected) {
                            val businesstypeID = BusinessTypes!![i].businessTypeID
                            businesstypeIDArray.add(businesstypeID)
                        }

                    }

                    i++
                }
                `object`.businessTypeIDArray = businesstypeIDArray
            }
        }


        val service = RetrofitAPIClientNew.getRetrofitClient(applicationContext).create(APIService::class.java)

        // apiResponse is only reassigned for indicators 1 to 4 with selection_Type 1 or 2. Any
        // other combination reuses the previous value. A null one throws at the !! below, and a
        // Retrofit Call that was already enqueued throws on a second enqueue. Both end in the
        // catch, which only hides the top spinner.
        if (indicator == 1 || indicator == 2 || indicator == 3 || indicator == 4) {

            if (indicator == 1) {

                if (selection_Type == 1) {

                    apiResponse = service.filterAllUserPostWithinCategoryWithKeyword(`object`)

                } else if (selection_Type == 2) {

                    // Business results under indicator 1 use the same endpoint as indicator 2, but
                    // the response is handled in the indicator 1 branch below.
                    apiResponse = service.newFilterBusinessPosts(`object`)

                }

            } else if (indicator == 2) {

                apiResponse = service.newFilterBusinessPosts(`object`)
            } else if (indicator == 3) {

                if (selection_Type == 1) {
                    apiResponse = service.fetchAllUserPostBasedOnCategory(`object`)

                } else if (selection_Type == 2) {
                    apiResponse = service.fetchBrowseCategoryBusinessUsers(`object`)

                }

            } else if (indicator == 4) {
                if (selection_Type == 1) {
                    apiResponse = service.fetchBrowseParentCategoryUserPosts(`object`)

                } else if (selection_Type == 2) {


                    apiResponse = service.fetchBrowseParentCategoryBusinessUsers(`object`)


                }

            }

        }
        //calling api
        try {

            // Retrofit on Android runs these callbacks on the main thread, which is why views are
            // touched directly inside them.
            apiResponse!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    if (response.isSuccessful) {


                        val json = response.body()
                        val gson = Gson()


                        progressBarTop!!.visibility = View.GONE

                        // The filter label and getFilterData are only refreshed after a successful
                        // response.
                        if (isFilterSelected) {
                            txtFilter!!.visibility = View.VISIBLE
                            getFilterData()
                        } else {
                            txtFilter!!.visibility = View.GONE
                        }
                        if (indicator != null && (indicator == 1 || indicator == 3 || indicator == 4)) {

                            if (selection_Type == 1) {

                                // The old page is cleared and both adapters are told before
                                // parsing, so stale rows disappear even when the new response has
                                // no data.
                                listAllPostData.clear()
                                searchItemAdapter!!.notifyDataSetChanged()
                                postAdapter!!.notifyDataSetChanged()


                                val allUserPostsResponse = gson.fromJson(json, ListAllPostsResponse::class.java)


                                // The count is read before success is checked, so a response
                                // without extras.count throws here even when success is false.
                                totalCount = allUserPostsResponse.getExtras().count!!.toInt()

                                if (allUserPostsResponse.getSuccess()!!) {


                                    listAllPostData.addAll(allUserPostsResponse.getExtras().data!!)

                                    if (allUserPostsResponse.getExtras().data!!.size > 0) {

                                        layoutGridRight!!.visibility = View.VISIBLE
                                        recyclerViewFilters!!.visibility = View.VISIBLE
                                        recycler_searchitems!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        // gridIndicatorPost 1 shows searchItemAdapter and any
                                        // other value shows postAdapter. Both are notified below,
                                        // since either may be the one attached.
                                        if (gridIndicatorPost == 1) {
                                            recycler_searchitems!!.adapter = searchItemAdapter
                                        } else {

                                            recycler_searchitems!!.adapter = postAdapter
                                        }
                                        searchItemAdapter!!.notifyDataSetChanged()
                                        postAdapter!!.notifyDataSetChanged()

                                    } else {
                                        layoutGridRight!!.visibility = View.GONE
                                        recyclerViewFilters!!.visibility = View.GONE
                                        recycler_searchitems!!.visibility = View.GONE
                                        txtEmpty!!.visibility = View.VISIBLE
                                    }

                                } else {

                                    progressBar!!.visibility = View.GONE
                                }
                                // These flags and the re-enabled tabs are restored whether or not
                                // the body reported success.
                                loading = false
                                layoutPost!!.isEnabled = true
                                layoutBusiness!!.isEnabled = true
                                isClickable = true

                            } else if (selection_Type == 2) {
                                lisAllBusinessusers.clear()
                                businessUsersAdapter!!.notifyDataSetChanged()
                                businessAdapter!!.notifyDataSetChanged()
                                val allUserPostsResponse = gson.fromJson(json, SearchAllUsersResponse::class.java)


                                if (allUserPostsResponse.success) {

                                    if (allUserPostsResponse.extras.data!!.size > 0) {
                                        // totalCountBusiness is only updated when rows came back.
                                        // An empty result leaves the count from the previous
                                        // search.
                                        totalCountBusiness = allUserPostsResponse.extras.count!!.toInt()

                                        recyclerViewFilters!!.visibility = View.VISIBLE
                                        recycler_searchitems!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        lisAllBusinessusers.addAll(allUserPostsResponse.extras.data!!)
                                        if (gridIndicatorBusiness == 1) {
                                            recycler_searchitems!!.adapter = businessUsersAdapter
                                        } else {

                                            recycler_searchitems!!.adapter = businessAdapter
                                        }

                                        businessUsersAdapter!!.notifyDataSetChanged()
                                        businessAdapter!!.notifyDataSetChanged()

                                    } else {
                                        recyclerViewFilters!!.visibility = View.GONE
                                        recycler_searchitems!!.visibility = View.GONE
                                        txtEmpty!!.visibility = View.VISIBLE
                                    }

                                } else {
                                    progressBarTop!!.visibility = View.GONE
                                }
                                loading = false
                                layoutPost!!.isEnabled = true
                                layoutBusiness!!.isEnabled = true
                                isClickable = true
                            }

                        } else if (indicator != null &&
                            (indicator == 2
                                    )
                        ) {
                            progressBarTop!!.visibility = View.GONE
                            // For indicator 2 the list is only cleared after success is confirmed.
                            // A failed body keeps the rows already shown.
                            val selecteBusinessUserData = gson.fromJson(json, SearchAllUsersResponse::class.java)


                            if (selecteBusinessUserData.success) {
                                lisAllBusinessusers.clear()
                                businessUsersAdapter!!.notifyDataSetChanged()
                                businessAdapter!!.notifyDataSetChanged()
                                totalCountBusiness = selecteBusinessUserData.extras.count!!.toInt()

                                if (selecteBusinessUserData.extras.data!!.size > 0) {
                                    recyclerViewFilters!!.visibility = View.VISIBLE
                                    recycler_searchitems!!.visibility = View.VISIBLE
                                    txtEmpty!!.visibility = View.GONE

                                    lisAllBusinessusers.addAll(selecteBusinessUserData.extras.data!!)

                                    if (gridIndicatorBusiness == 1) {
                                        recycler_searchitems!!.adapter = businessUsersAdapter
                                    } else {
                                        recycler_searchitems!!.adapter = businessAdapter
                                    }
                                    businessUsersAdapter!!.notifyDataSetChanged()
                                    businessAdapter!!.notifyDataSetChanged()

                                } else {
                                    recyclerViewFilters!!.visibility = View.GONE
                                    recycler_searchitems!!.visibility = View.GONE
                                    txtEmpty!!.visibility = View.VISIBLE
                                }
                                layoutBusiness!!.isEnabled = true
                                layoutPost!!.isEnabled = true
                            } else {
                                layoutPost!!.isEnabled = true
                                layoutBusiness!!.isEnabled = true
                                progressBar!!.visibility = View.GONE
                            }
                            loading = false
                            isClickable = true
                        }
                    } else {
                        // Errors come back in the body of a non-2xx response and are parsed as
                        // Validate_Login_OTP. Code 1 ends the session: the user goes to
                        // SplashActivity and stored preferences are cleared. Code 2 shows the
                        // server message, and any other code is ignored. On this path loading and
                        // isClickable keep the values set at the start.
                        progressBarTop!!.visibility = View.GONE
                        val gson = Gson()
                        val adapter = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                        if (adapter.extras.code != null && adapter.extras.code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()

                        } else if (adapter.extras.code != null && adapter.extras.code == 2) {
                            mCommonmethods!!.showToast(adapter.extras.msg)

                        }

                    }
                }

                // A network failure only hides the top spinner and shows a toast. The list,
                // loading and isClickable are left as they were.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    progressBarTop!!.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")

                }


            })


        } catch (e: Exception) {
            // Exceptions thrown while starting the call only hide the top spinner. Nothing is
            // shown to the user.
            progressBarTop!!.visibility = View.GONE

        }


    }

}
