package com.syvatix.newcallkisan.Activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.AccountsAdapter
import com.syvatix.newcallkisan.Adapters.BusinessSearchAdapter
import com.syvatix.newcallkisan.Adapters.PlacesAdapter
import com.syvatix.newcallkisan.Adapters.RecentAccountsAdapter
import com.syvatix.newcallkisan.Adapters.RecentBusinessResultsAdapter
import com.syvatix.newcallkisan.Adapters.RecentPlacesAdapter
import com.syvatix.newcallkisan.Adapters.RecentSearchPostsAdapter
import com.syvatix.newcallkisan.Adapters.RecentSearchProductsServicesAdapter
import com.syvatix.newcallkisan.Adapters.RecentTagsAdapter
import com.syvatix.newcallkisan.Adapters.SearchBusinessPostsAdapter
import com.syvatix.newcallkisan.Adapters.SearchPostAdapter
import com.syvatix.newcallkisan.Adapters.TagsAdapter
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.SearchBusinessProductsResponse
import com.syvatix.newcallkisan.Pojo.SearchPlacesResponse
import com.syvatix.newcallkisan.Pojo.SearchPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchTagsResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.NoConnectivityException
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.TextFonts.BoldFont

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This screen handles item clicks from every search adapter and every recent-search adapter, so
 * each adapter can be given this@HomeSearch as its listener.
 */
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick, BusinessSearchAdapter.onClickListener,
    TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener, RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener, RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener,
    RecentPlacesAdapter.OnClickListener {
    var editTextSearch: EditText? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var txtEmpty: TextView? = null
    /**
     * True from the start of a search until its response, failure or exception has been handled.
     */
    var loading = false
    var mCommonmethods: CommonMethods? = null
    private var progressBar: ProgressBar? = null
    var indicator: Int? = null
    private lateinit var layoutRecentSearch: LinearLayout
    var linearbusiness: LinearLayout? = null
    var businesscategory: BoldFont? = null
    private var lat: Double? = null
    private var lang: Double? = null
    private var minimumRadiusValue = 0
    private var maximumRadiusValue = 0
    var recycler_businame: RecyclerView? = null
    /**
     * Holds the most recent call, so the failure handler can cancel it.
     */
    var apiResponse: Call<JsonObject>? = null

    // Runs the search for the current mode (1 posts, 2 business products/services,
    // 3 tags, 4 accounts, 5 places) and shows the results.
    fun searchCommonPostsBusiness(input: String) {
        // Old results and the empty message are hidden before the request, so they are not shown
        // while the new search is running.
        search_recyclerview!!.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        progressBar!!.visibility = View.VISIBLE
        loading = true
        val paramObject = JsonObject()
        // Each request carries the API key, user id and session id from shared preferences, under
        // the keys API_KEY, USERID and SessionId.
        paramObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        paramObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        paramObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        paramObject.addProperty("Search_Input", input)
        val apiService = RetrofitAPIClientNew
            .getRetrofitClient(applicationContext)
            .create(APIService::class.java)
        // Only modes 1 and 2 send position and the distance filter. A null lat or lang is added as
        // a JSON null. The radius values are sent as they stand, so they are 0 unless set
        // elsewhere.
        if (indicator != null && indicator == 1) {
            paramObject.addProperty("Latitude", lat)
            paramObject.addProperty("Longitude", lang)
            paramObject.addProperty("Whether_Distance_Filter", true)
            paramObject.addProperty("minimum_distance", minimumRadiusValue)
            paramObject.addProperty("maximum_distance", maximumRadiusValue)
            apiResponse = apiService.searchAllUserPostWithinCategoryWithKeyword(paramObject)
        } else if (indicator != null && indicator == 2) {
            paramObject.addProperty("Latitude", lat)
            paramObject.addProperty("Longitude", lang)
            paramObject.addProperty("Whether_Distance_Filter", true)
            paramObject.addProperty("minimum_distance", minimumRadiusValue)
            paramObject.addProperty("maximum_distance", maximumRadiusValue)
            apiResponse = apiService.searchBusinessProductsServices(paramObject)
        } else if (indicator != null && indicator == 3) {
            apiResponse = apiService.searchAllPostTags(paramObject)
            // The paging fields go onto the same paramObject after the call object is built. Keep
            // them ahead of the enqueue below, where the request is made.
            paramObject.addProperty("skip", 0)
            paramObject.addProperty("limit", 20)
        } else if (indicator != null && indicator == 4) {
            apiResponse = apiService.searchAllAccounts(paramObject)
            paramObject.addProperty("skip", 0)
            paramObject.addProperty("limit", 20)
        } else if (indicator != null && indicator == 5) {
            apiResponse = apiService.searchAllPlacesPostAggression(paramObject)
        }
        try {
            // If indicator is null or outside 1 to 5, no new call is built and apiResponse keeps
            // whatever it held before. When that is null, the !! throws here and the catch below
            // turns it into a toast. A Retrofit Call that has already run also throws on a second
            // enqueue.
            apiResponse!!.enqueue(object : Callback<JsonObject> {
                // Retrofit on Android delivers this callback on the main thread, so the views are
                // changed directly here.
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        progressBar!!.visibility = View.GONE
                        val body = response.body()
                        val gson = Gson()
                        // The recent-search panel is hidden on every successful response, whatever
                        // the mode and whether or not success is true.
                        layoutRecentSearch.visibility = View.GONE
                        if (indicator != null && indicator == 1) {
                            val postResponse = gson.fromJson(body, SearchPostsResponse::class.java)
                            // When success is false, nothing is redrawn. The result list stays
                            // hidden from the start of the search, and the empty text stays hidden
                            // too.
                            if (postResponse.success!!) {
                                if (postResponse.extras!!.data!!.size > 0) {
                                    // Results that come back after the user has cleared the box
                                    // are dropped in favour of whenTextEmpty(). This mode checks
                                    // the raw length, while modes 3 to 5 trim first, so text made
                                    // only of spaces still shows post results.
                                    if (editTextSearch!!.text.toString().length > 0) {
                                        search_recyclerview!!.visibility = View.VISIBLE
                                        val searchFilterAdapter = SearchPostAdapter(applicationContext, postResponse.extras!!.data, this@HomeSearch)
                                        search_recyclerview!!.adapter = searchFilterAdapter
                                    } else {
                                        whenTextEmpty()
                                    }
                                } else {
                                    search_recyclerview!!.visibility = View.GONE
                                    txtEmpty!!.visibility = View.VISIBLE
                                }
                            }
                        } else if (indicator != null && indicator == 2) {
                            val businessProductsResponse = gson.fromJson(body, SearchBusinessProductsResponse::class.java)
                            if (businessProductsResponse.success!!) {
                                if (businessProductsResponse.extras!!.searchProductServicesData.allBusiness.size > 0) {
                                    linearbusiness!!.visibility = View.VISIBLE
                                    recycler_businame!!.visibility = View.VISIBLE
                                    val searchBusinessPostsAdapter =
                                        SearchBusinessPostsAdapter(applicationContext, businessProductsResponse.extras!!.searchProductServicesData.allBusiness, this@HomeSearch)
                                    recycler_businame!!.adapter = searchBusinessPostsAdapter
                                } else {
                                    linearbusiness!!.visibility = View.GONE
                                    businesscategory!!.visibility = View.GONE
                                    recycler_businame!!.visibility = View.GONE
                                }
                                if (businessProductsResponse.extras!!.searchProductServicesData.allProductServices.size > 0) {
                                    search_recyclerview!!.visibility = View.VISIBLE
                                    // The businesscategory header follows the product/service
                                    // list, not the business list.
                                    businesscategory!!.visibility = View.VISIBLE
                                    val businessSearchAdapter =
                                        BusinessSearchAdapter(applicationContext, businessProductsResponse.extras!!.searchProductServicesData.allProductServices, this@HomeSearch)
                                    search_recyclerview!!.adapter = businessSearchAdapter
                                } else {
                                    businesscategory!!.visibility = View.GONE
                                    search_recyclerview!!.visibility = View.GONE
                                }
                                // The empty message shows only when both the business list and the
                                // product/service list are empty. Either list alone keeps it
                                // hidden.
                                if (businessProductsResponse.extras!!.searchProductServicesData.allBusiness.size == 0 && businessProductsResponse.extras!!.searchProductServicesData.allProductServices.size == 0) {
                                    txtEmpty!!.visibility = View.VISIBLE
                                } else {
                                    txtEmpty!!.visibility = View.GONE
                                }
                            }
                        } else if (indicator != null && indicator == 3) {
                            val tagsResponse = gson.fromJson(body, SearchTagsResponse::class.java)
                            if (tagsResponse.success!!) {
                                if (tagsResponse.extras!!.data!!.size > 0) {
                                    if (editTextSearch!!.text.toString().trim().length > 0) {
                                        search_recyclerview!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        tagsAdapter = TagsAdapter(applicationContext, tagsResponse.extras!!.data, this@HomeSearch)
                                        search_recyclerview!!.adapter = tagsAdapter
                                    } else {
                                        whenTextEmpty()
                                    }
                                } else {
                                    search_recyclerview!!.visibility = View.GONE
                                    txtEmpty!!.visibility = View.VISIBLE
                                }
                            }
                        } else if (indicator != null && indicator == 4) {
                            val accountsResponse = gson.fromJson(body, SearchAllUsersResponse::class.java)
                            if (accountsResponse.success!!) {
                                if (accountsResponse.extras!!.data!!.size > 0) {
                                    if (editTextSearch!!.text.toString().trim().length > 0) {
                                        search_recyclerview!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        accountsAdapter = AccountsAdapter(applicationContext, accountsResponse.extras!!.data, this@HomeSearch)
                                        search_recyclerview!!.adapter = accountsAdapter
                                    } else {
                                        whenTextEmpty()
                                    }
                                } else {
                                    search_recyclerview!!.visibility = View.GONE
                                    txtEmpty!!.visibility = View.VISIBLE
                                }
                            }
                        } else if (indicator != null && indicator == 5) {
                            val placesResponse = gson.fromJson(body, SearchPlacesResponse::class.java)
                            if (placesResponse.success!!) {
                                if (placesResponse.extras!!.data!!.size > 0) {
                                    if (editTextSearch!!.text.toString().trim().length > 0) {
                                        search_recyclerview!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        placesAdapter = PlacesAdapter(applicationContext, placesResponse.extras!!.data, this@HomeSearch)
                                        search_recyclerview!!.adapter = placesAdapter
                                    } else {
                                        whenTextEmpty()
                                    }
                                } else {
                                    search_recyclerview!!.visibility = View.GONE
                                    txtEmpty!!.visibility = View.VISIBLE
                                }
                            }
                        }
                        // loading is cleared even when success is false or the mode matched
                        // nothing.
                        loading = false
                    } else {
                        progressBar!!.visibility = View.GONE
                        val gson = Gson()
                        val errorResponse: Validate_Login_OTP =
                            gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (errorResponse.extras.code == 1) {
                            // This moves to SplashActivity first and then wipes every stored
                            // preference, including the API key, user id and session id read
                            // above.
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (errorResponse.extras.code == 2) {
                            mCommonmethods!!.showToast(errorResponse.extras.msg)
                        }
                        loading = false
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // Only a connectivity failure gets a message. Every other failure just hides
                    // the progress bar and clears the loading flag.
                    if (t is NoConnectivityException) {
                        if (apiResponse != null) apiResponse!!.cancel()
                        mCommonmethods!!.showToast("Check Internet Connection")
                    }
                    loading = false
                    progressBar!!.visibility = View.GONE
                }
            })
        } catch (ex: Exception) {
            loading = false
            progressBar!!.visibility = View.GONE
            mCommonmethods!!.showToast(ex.message)
        }
    }
}
