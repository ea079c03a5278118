package com.syvatix.newcallkisan.Activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.syvatix.newcallkisan.Pojo.AllBusiness
import com.syvatix.newcallkisan.Pojo.BusinessNamesResultsResponse
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.TextFonts.BoldFont
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick, BusinessSearchAdapter.onClickListener, TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener, RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener, RecentTagsAdapter.OnClickListener, RecentAccountsAdapter.OnClickListener, RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener, RecentPlacesAdapter.OnClickListener {
    /**
     * This is true while the recent-business request is in flight. It is reset on success, on a
     * non-2xx response, on network failure and on a synchronous exception from enqueue.
     */
    var loading = false

    private fun searchBusinessUsersNames() {
        loading = true

        // The business list stays hidden during the request and is shown again only if the
        // response carries at least one entry.
        recyclerViewRecentBusiness!!.visibility = View.GONE

        val request = JsonObject()
        request.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        request.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        request.addProperty("SessionID",
                mAllsharedPreference!!.getShared_String("SessionId"))

        val apiService = RestApiClient.getClient().create(APIService::class.java)
        val mCall = apiService.fetchUserRecentSearchBusinessAccounts(request)
        try {

            mCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    if (response.isSuccessful) {
                        val json = Gson().fromJson(response.body(), BusinessNamesResultsResponse::class.java)

                        // When the server reports no success, all visibility is left as it was and
                        // the cached list is not replaced.
                        if (json.success!!) {

                            // This caches the result, so later calls to setBusinessUsersAdapter
                            // reuse it instead of fetching again.
                            recentBusinessNamesData = json.extras!!.data!!

                            if (recentBusinessNamesData!!.size > 0) {
                                layoutRecentSearch.visibility = View.VISIBLE
                                recyclerViewRecentBusiness.visibility = View.VISIBLE
                                setBusinessAccountsAdapter()
                            } else if (recentProductServicesData!!.size == 0) {
                                layoutRecentSearch.visibility = View.GONE
                            } else {
                                layoutRecentSearch.visibility = View.VISIBLE
                            }
                        }

                    } else {
                        recyclerViewRecentBusiness!!.visibility = View.GONE
                    }
                    loading = false
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    loading = false
                    recyclerViewRecentBusiness!!.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })
        } catch (e: Exception) {
            loading = false
            recyclerViewRecentBusiness!!.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * The posts, products and services, and tags lists all share this one view. Each setter
     * replaces the adapter and layout manager, so whichever setter ran last decides what is shown.
     */
    private lateinit var recyclerViewRecent: RecyclerView
    private var linearbusiness:LinearLayout? = null
    private var businesscategory:BoldFont? = null
    private var recycler_businame:RecyclerView? = null
    private var txtEmpty:TextView? = null
    lateinit var recyclerViewRecentBusiness:RecyclerView
    private var mAllsharedPreference: Allsharedpreference? = null
    private lateinit var layoutRecentSearch:LinearLayout

    var recentBusinessNamesData:List<AllBusiness>? = null
    private var recentSearchTagsData:List<TagsData>? = null
    var mCommonmethods:CommonMethods? = null
    var recentProductServicesData:List<ProductsPojo>? = null
    private var albumListRecetnPosts:List<SearchPostData>? = null

    /**
     * The adapter is attached even when the list is null or empty, with the list hidden. This
     * method never hides the recent-search section; it only shows it.
     */
    private fun setPostsAdapter() {
        txtEmpty!!.visibility = View.GONE
        if (albumListRecetnPosts!=null) {
            if (albumListRecetnPosts!!.size > 0) {
                layoutRecentSearch.visibility = View.VISIBLE
                recyclerViewRecent.visibility = View.VISIBLE
            } else {
                recyclerViewRecent.visibility = View.GONE
            }
        } else {
            recyclerViewRecent.visibility = View.GONE
        }
        val mAdapter = RecentSearchPostsAdapter(applicationContext, albumListRecetnPosts, this@HomeSearch)
        val mLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.layoutManager = mLayoutManager
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = mAdapter
    }
    /**
     * This hides the live business-search views and shows the recent products and services. It
     * then shows recent businesses, either from the cached list or by starting a request.
     */
    private fun setBusinessUsersAdapter() {
        txtEmpty!!.visibility = View.GONE

        businesscategory!!.visibility = View.GONE
        search_recyclerview!!.visibility = View.GONE
        recycler_businame!!.visibility = View.GONE

        if (recentProductServicesData!=null) {
            if(recentProductServicesData!!.size>0) {
                layoutRecentSearch.visibility = View.VISIBLE
                linearbusiness!!.visibility = View.GONE
                recyclerViewRecent.visibility = View.VISIBLE
            }
            else{
                linearbusiness!!.visibility = View.GONE
                recyclerViewRecent.visibility = View.GONE
            }
        }
        else{
            linearbusiness!!.visibility = View.GONE
            recyclerViewRecent.visibility = View.GONE
        }


        val mAdapter = RecentSearchProductsServicesAdapter(applicationContext, recentProductServicesData, this@HomeSearch)
        val mLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.layoutManager = mLayoutManager
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = mAdapter

        if (recentBusinessNamesData!=null) {
            if (recentBusinessNamesData!!.size > 0) {

                linearbusiness!!.visibility = View.GONE
                recyclerViewRecentBusiness!!.visibility = View.VISIBLE
                setBusinessAccountsAdapter()

            } else {
                linearbusiness!!.visibility = View.GONE
                recyclerViewRecentBusiness!!.visibility = View.GONE

            }
        } else {
            linearbusiness!!.visibility = View.GONE
            // A null list means the recent businesses have not been fetched yet, so they are
            // requested here. An empty list means they were fetched and there were none, so no
            // second request is made.
            searchBusinessUsersNames()
        }
    }

    /**
     * The adapter is attached even when the tags list is null or empty, with the list hidden. The
     * recent-search section is only ever made visible here, never hidden.
     */
    private fun setTagsAdapter() {

        txtEmpty!!.visibility = View.GONE
        if (recentSearchTagsData !=null) {
            if (recentSearchTagsData!!.size>0) {
                layoutRecentSearch.visibility = View.VISIBLE
                recyclerViewRecent.visibility = View.VISIBLE
            } else {
                recyclerViewRecent.visibility = View.GONE
            }
        }
        else
        {
            recyclerViewRecent.visibility = View.GONE
        }
        val mAdapter = RecentTagsAdapter(applicationContext, recentSearchTagsData, this@HomeSearch)
        val mLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.layoutManager = mLayoutManager
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = mAdapter
    }

}
