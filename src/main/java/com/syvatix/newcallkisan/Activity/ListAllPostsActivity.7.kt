package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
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
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists posts or business users for one browse or search mode and pages through them; it is the
 * click and filter listener for every adapter it hosts.
 */
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost,
    FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener,
    PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener,
    ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {

    private var lat: Double? = null
    private var lang: Double? = null
    private var maximumRadiusValue: Int = 0
    private var minimumRadiusValue: Int = 0
    private var listAllPostData: MutableList<ListAllPostData> = ArrayList()

    var businessAdapter: BusinessUsersGridAdapter? = null
    var indicator: Int? = null

    private var skipValue: Int = 0
    var lisAllBusinessusers: MutableList<UserInformation> = ArrayList()
    var businessUsersAdapter: BusinessAdpater? = null
    private var totalCountBusiness: Int = 0
    private var location: TextView? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null

    private var minimumValue: Int? = null
    private var maximumValue: Int? = null
    private var categoryDate: String? = null

    //Search Category Posts
    var searchInput: String? = null

    private var totalCount: Int = 0
    var postAdapter: PostAdapter? = null

    private var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    private var Tags: List<TagsData> = ArrayList()
    private var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    private var BusinessTypes: List<BusinessTypesPojo>? = null
    var whetherCategoryFilter: Boolean = false
    private var whetherBusinessType: Boolean = false

    var whetherTagFilter: Boolean = false
    private var whetherTransactionFilter: Boolean = false
    var whetherPriceRangeFilter: Boolean = false
    private var whetherRadiusFilter: Boolean = false
    var whetherSorting: Boolean = false
    var selection_Type: Int = 1
    private var SelectedSortValue: Int? = -1
    var searchItemAdapter: ListAllHomeitemAdapter? = null
    private var loading: Boolean = true

    // Loads the next page of posts or business users for the current search and filters.
    private fun searchCommonPostsBusinessSkip() {
        // loading is only cleared once a successful response is parsed; the error and failure
        // paths leave it true.
        loading = true
        progressBarSkip!!.visibility = View.VISIBLE
        val filterPostsRequestPojo = FilterPostsRequestPojo()
        filterPostsRequestPojo.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        filterPostsRequestPojo.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        filterPostsRequestPojo.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        filterPostsRequestPojo.skip = skipValue
        // Page size is fixed at 10. This method reads skipValue but never changes it, so the
        // caller must advance it between pages.
        filterPostsRequestPojo.limit = 10
        filterPostsRequestPojo.categoryID = categoryDate
        filterPostsRequestPojo.latitude = lat
        filterPostsRequestPojo.longitude = lang
        filterPostsRequestPojo.address = location!!.text.toString().trim()
        filterPostsRequestPojo.searchInput = searchInput

        var call: Call<JsonObject?>? = null
        // Filter fields are only sent for modes 1, 3 and 4; mode 2 sends just the base fields
        // above.
        if (indicator != null && (indicator ==
                    1 || indicator ==
                    3 || indicator == 4)
        ) {
            // Type 1 selects the post endpoints and type 2 the business-user endpoints.
            if (selection_Type == 1) {
                filterPostsRequestPojo.whetherCategoryFilter = whetherCategoryFilter
                filterPostsRequestPojo.whetherPriceRangeFilter = whetherPriceRangeFilter
                filterPostsRequestPojo.whetherSorting = whetherSorting
                filterPostsRequestPojo.whetherTagFilter = whetherTagFilter
                filterPostsRequestPojo.whetherTransactionTypeFilter = whetherTransactionFilter
                filterPostsRequestPojo.whetherDistanceFilter = whetherRadiusFilter

                // Distance bounds are only sent when the radius filter is on; otherwise those
                // fields keep their defaults.
                if (whetherRadiusFilter) {
                    filterPostsRequestPojo.minimumDistance = minimumRadiusValue
                    filterPostsRequestPojo.maximumDistance = maximumRadiusValue
                }

                if (whetherTransactionFilter) {
                    val idArray: MutableList<String> =
                        ArrayList<String>()
                    // Only entries marked as selected go into the list; with the flag on and
                    // nothing selected, an empty array is sent.
                    for (i in Types.indices) {
                        if (Types[i]!!.isFilterSelected) {
                            idArray.add(Types[i]!!.transactionTypeID)
                        }
                    }
                    filterPostsRequestPojo.transactionTypeIDArray = idArray
                }
                if (whetherSorting) {
                    // The server sort type is one above the stored selection, e.g. selection 0 is
                    // sent as 1. A null selection stays null.
                    filterPostsRequestPojo.sortType = SelectedSortValue?.plus(1)
                }
                if (whetherCategoryFilter) {
                    val idArray: MutableList<String> =
                        ArrayList<String>()
                    // AllCategories must be loaded before the category filter is turned on, or the
                    // !! throws.
                    for (i in AllCategories!!.indices) {
                        if (AllCategories!![i]!!.isFilterSelected) {
                            idArray.add(AllCategories!![i].categoryID)
                        }
                    }
                    filterPostsRequestPojo.categoryIDArray = idArray
                }
                if (whetherTagFilter) {
                    val idArray: MutableList<String> =
                        ArrayList<String>()
                    for (i in Tags.indices) {
                        if (Tags[i]!!.isFilterSelected) {
                            idArray.add(Tags[i]!!.tag)
                        }
                    }
                    filterPostsRequestPojo.tagArray = idArray
                }
                if (whetherPriceRangeFilter) {
                    filterPostsRequestPojo.minimumPrice = minimumValue
                    filterPostsRequestPojo.maximumPrice = maximumValue
                }
            } else if (selection_Type == 2) {
                filterPostsRequestPojo.whetherDistanceFilter = whetherRadiusFilter
                if (whetherRadiusFilter) {
                    filterPostsRequestPojo.minimumDistance = minimumRadiusValue
                    filterPostsRequestPojo.maximumDistance = maximumRadiusValue
                }
                // Unlike the post filters, business type IDs are always collected, whatever the
                // flag says, so BusinessTypes must be non-null here.
                filterPostsRequestPojo.whetherBusinessTypeFilter = whetherBusinessType
                val idArray: MutableList<String> = ArrayList<String>()
                for (i in BusinessTypes!!.indices) {
                    if (BusinessTypes!![i].isFilterSelected) {
                        idArray.add(BusinessTypes!![i].getBusinessTypeID())
                    }
                }
                filterPostsRequestPojo.businessTypeIDArray = idArray
            }
        }
        val retrofit = RestApiClient.getClient()!!
        val service = retrofit.create(
            APIService::class.java
        )

        // Mode 2 always uses the business endpoint, whatever selection_Type is.
        if (indicator != null && indicator == 1) {
            if (selection_Type == 1) {
                call = service.filterAllUserPostWithinCategoryWithKeyword(filterPostsRequestPojo)
            } else if (selection_Type == 2) {
                call = service.newFilterBusinessPosts(filterPostsRequestPojo)
            }

        } else if (indicator != null && indicator ==
            2
        ) {
            call = service.newFilterBusinessPosts(filterPostsRequestPojo)

        } else if (indicator != null && indicator ==
            3
        ) {
            if (selection_Type == 1) {
                call = service.fetchAllUserPostBasedOnCategory(filterPostsRequestPojo)
            } else if (selection_Type == 2) {
                call = service.fetchBrowseCategoryBusinessUsers(filterPostsRequestPojo)
            }

        } else if (indicator != null && indicator ==
            4
        ) {
            if (selection_Type == 1) {
                call = service.fetchBrowseParentCategoryUserPosts(filterPostsRequestPojo)
            } else if (selection_Type == 2) {
                call = service.fetchBrowseParentCategoryBusinessUsers(filterPostsRequestPojo)
            }
        }
        // If indicator is null or outside 1..4, or selection_Type is neither 1 nor 2, call stays
        // null; call!! then throws into the catch below, which hides the spinner and shows the
        // exception message.
        try {
            // The callback runs after enqueue has returned, so the surrounding catch does not
            // cover it: any !! that throws inside onResponse or onFailure is not caught here.
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    responseOne: Response<JsonObject?>
                ) {
                    if (responseOne.isSuccessful) {
                        val jsonPost = responseOne.body()
                        val g = Gson()
                        progressBarSkip!!.visibility = View.GONE
                        // && binds tighter than ||, so this reads (not null and 1) or 3 or 4; a
                        // null indicator still fails, since null never equals 3 or 4.
                        if (indicator != null && indicator ==
                            1 || indicator ==
                            3 || indicator ==
                            4
                        ) {
                            if (selection_Type == 1) {
                                loading = false
                                val loadPostData = g.fromJson(
                                    jsonPost, ListAllPostsResponse::class.java
                                )
                                // The count is read before success is checked, so extras.count
                                // must be present even on an unsuccessful body.
                                totalCount = loadPostData.extras.count.toInt()
                                if (loadPostData.success !!) {
                                    if (loadPostData.extras .data!!.size > 0) {
                                        // Inserting at the current size appends the new page after
                                        // the rows already loaded.
                                        listAllPostData.addAll(
                                            listAllPostData.size, loadPostData.extras .data!!
                                        )
                                        // Both adapters are notified, so both must exist in this
                                        // mode; a null one throws inside the callback.
                                        searchItemAdapter!!.notifyItemInserted(listAllPostData.size)
                                        postAdapter!!.notifyItemInserted(listAllPostData.size)
                                    }
                                }
                            } else if (selection_Type == 2) {
                                loading = false
                                val loadPostData = g.fromJson(
                                    jsonPost, SearchAllUsersResponse::class.java
                                )
                                if (loadPostData.success !!) {
                                    totalCountBusiness =
                                        loadPostData.extras .count.toInt()
                                    if (loadPostData.extras .data!!.size > 0) {
                                        lisAllBusinessusers.addAll(
                                            lisAllBusinessusers.size, loadPostData.extras .data!!
                                        )
                                        businessUsersAdapter!!.notifyItemInserted(
                                            lisAllBusinessusers.size
                                        )
                                        businessAdapter!!.notifyItemInserted(listAllPostData.size)
                                    }
                                }
                            }
                        } else if (indicator != null && indicator ==
                            2
                        ) {
                            loading = false
                            val loadPostData = g.fromJson(
                                jsonPost, SearchAllUsersResponse::class.java
                            )
                            if (loadPostData.success !!) {
                                totalCountBusiness =
                                    loadPostData.extras .count.toInt()
                                if (loadPostData.extras .data!!.size > 0) {
                                    lisAllBusinessusers.addAll(
                                        lisAllBusinessusers.size, loadPostData.extras .data!!
                                    )
                                    // Only the adapter for the current layout is notified here:
                                    // the grid adapter when gridIndicatorBusiness is 1, the other
                                    // one otherwise.
                                    if (gridIndicatorBusiness == 1) {
                                        businessUsersAdapter!!.notifyItemInserted(
                                            lisAllBusinessusers.size
                                        )
                                    } else {
                                        businessAdapter!!.notifyItemInserted(listAllPostData.size)
                                    }
                                }
                            }
                        }
                    } else {
                        progressBarSkip!!.visibility = View.GONE
                        val gson = Gson()
                        // The error body is read as a Validate_Login_OTP. Code 1 sends the user to
                        // SplashActivity and clears all stored preferences; code 2 shows the
                        // server message. Any other code only hides the spinner.
                        val message =
                            gson.fromJson(responseOne.errorBody() !!.charStream(), Validate_Login_OTP::class.java)
                        if (message.extras .code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (message.extras .code == 2) {
                            mCommonmethods!!.showToast(message.extras .msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    // The spinner is hidden, but skipValue and the loaded lists are left as they
                    // were.
                    mCommonmethods!!.showToast("Check Internet Connection")
                    progressBarSkip!!.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            progressBarSkip!!.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * The user's own posts open UserPostDetailsActivity and everyone else's open
     * OtherUserPostDetailActivity. Both get the post under "Data" and browse_indicator 1.
     */
    override fun SelectType(album: ListAllPostData) {
        val userIds = mAllsharedPreference!!.getShared_String("USERID")
        // This throws if no USERID is stored.
        if (userIds!! == album.uSERID) {
            val intent = Intent(this@ListAllPostsActivity, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this@ListAllPostsActivity, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
