package com.syvatix.newcallkisan.Activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchPostsResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.TextFonts.BoldFont
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One activity acts as the click listener for every search and recent-search adapter, so all
 * result and history taps land here.
 */
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener, TagsAdapter.OnClickListener,
    AccountsAdapter.OnClickListener, RecentSearchPostsAdapter.onClickListener,
    RecentSearchProductsServicesAdapter.onClickListener, RecentTagsAdapter.OnClickListener,
    RecentAccountsAdapter.OnClickListener, RecentBusinessResultsAdapter.OnClickListener,
    PlacesAdapter.OnClickListener, RecentPlacesAdapter.OnClickListener {

    // UI elements
    private var editTextSearch: EditText? = null
    lateinit var recyclerViewRecentBusiness: RecyclerView
    private var linearbusiness: LinearLayout? = null


    /**
     * While this is true, tab taps are ignored entirely: no highlight change, no search, no
     * history load.
     */
    private var loading = false
    // Selected tab: 1 posts, 2 business, 3 tags, 4 accounts, 5 places
    var indicator: Int? = 0
    private var businesscategory: BoldFont? = null
    private lateinit var layoutRecentSearch: LinearLayout

    private var txtAccounts: TextView? = null
    private var txtBusiness: TextView? = null
    private var txtPost: TextView? = null
    private var txtTags: TextView? = null
    private var txtPlaces: TextView? = null
    private var imageViewAccounts: ImageView? = null
    private var imageViewBusiness: ImageView? = null
    private var imageViewPost: ImageView? = null
    private var imageViewTags: ImageView? = null
    private var imageViewPlaces: ImageView? = null


    private var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null

    var recentSearchTagsData: List<TagsData>? = null
    var recentProductServicesData: List<ProductsPojo>? = null
    private var recentBusinessNamesData: List<AllBusiness>? = null


    private fun onTagsTabClick(view: View) {
        if (!loading) {
            // The tags tab also hides the business header views, which the business tab leaves as
            // they are.
            recyclerViewRecentBusiness!!.visibility = View.GONE
            linearbusiness!!.visibility = View.GONE
            businesscategory!!.visibility = View.GONE
            search_recyclerview.visibility = View.GONE
            txtAccounts!!.setTextColor(resources.getColor(R.color.black))
            txtPlaces!!.setTextColor(resources.getColor(R.color.black))
            txtTags!!.setTextColor(resources.getColor(R.color.red))
            txtPost!!.setTextColor(resources.getColor(R.color.black))
            txtBusiness!!.setTextColor(resources.getColor(R.color.black))
            imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN)
            this.indicator = 3
            // Three or more trimmed characters run a live search for the new tab. One or two
            // characters do neither search nor history, e.g. "ab" only recolours the tabs, while
            // "abc" searches.
            if (editTextSearch!!.text.trim().length > 2) {
                searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
            } else if (editTextSearch!!.text.trim().isEmpty()) {
                // Null means the tag history has not been fetched yet or was cleared, so it is
                // requested again. An empty list means it was fetched and nothing is stored, so
                // the panel is hidden.
                if (recentSearchTagsData != null) {
                    val i = recentSearchTagsData!!.size
                    if (i > 0) {
                        layoutRecentSearch.visibility = View.VISIBLE
                        setTagsAdapter()
                    } else {
                        layoutRecentSearch.visibility = View.GONE
                    }
                } else {
                    searchCommonRecentSearch()
                }
            }
        }
    }


    private fun onBusinessTabClick(view: View) {
        if (!loading) {
            recyclerViewRecentBusiness!!.visibility = View.GONE
            search_recyclerview.visibility = View.GONE
            txtAccounts!!.setTextColor(resources.getColor(R.color.black))
            txtPlaces!!.setTextColor(resources.getColor(R.color.black))
            txtTags!!.setTextColor(resources.getColor(R.color.black))
            txtPost!!.setTextColor(resources.getColor(R.color.black))
            txtBusiness!!.setTextColor(resources.getColor(R.color.red))
            imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN)
            this.indicator = 2
            if (editTextSearch!!.text.trim().length > 2) {
                searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
            } else if (editTextSearch!!.text.trim().isEmpty()) {
                // Both business lists must be loaded before the cache is used. The panel is hidden
                // only when both are empty; either one having entries shows it.
                if (recentProductServicesData != null && recentBusinessNamesData != null) {
                    val i = recentProductServicesData!!.size
                    if (i <= 0 && recentBusinessNamesData!!.size <= 0) {
                        layoutRecentSearch.visibility = View.GONE
                    } else {
                        layoutRecentSearch.visibility = View.VISIBLE
                        setBusinessUsersAdapter()
                    }
                } else {
                    searchCommonRecentSearch()
                }
            }
        }
    }


    /**
     * Clears the server-side history for the current tab and drops that tab's cached list, so the
     * next visit to the tab fetches it again.
     */
    private fun clearCommonRecentSearch() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))

        var call: Call<JsonObject>? = null
        val apiInterface = RestApiClient.getClient().create(APIService::class.java)
        // Pick the clear endpoint for the selected tab
        if (this.indicator == 1) {
            call = apiInterface.clearAllUserRecentSearchPosts(jsonObject)
        } else if (this.indicator == 2) {
            call = apiInterface.clearAllUserRecentSearchBusiness(jsonObject)
        } else if (this.indicator == 3) {
            call = apiInterface.clearAllUserRecentSearchTags(jsonObject)
        } else if (this.indicator == 4) {
            call = apiInterface.clearAllUserRecentSearchProfile(jsonObject)
        } else if (this.indicator == 5) {
            call = apiInterface.clearUserSearchPlaces(jsonObject)
        }

        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val jsonObject = response.body()
                        val model = Gson().fromJson(jsonObject, SearchPostsResponse::class.java)

                        // The panel is hidden on any successful status, whatever the body
                        // contains.
                        layoutRecentSearch.visibility = View.GONE
                        // indicator is read when the response arrives, so this clears the cache of
                        // the tab selected at that moment.
                        if (indicator == 1) {
                            albumListRecetnPosts = null
                        } else if (indicator == 2) {
                            // Only the products list is nulled. That is enough to make the
                            // business tab's null check re-fetch both lists.
                            recentProductServicesData = null
                        } else if (indicator == 3) {
                            recentSearchTagsData = null
                        } else if (indicator == 4) {
                            albumListRecentAccounts = null
                        } else if (indicator == 5) {
                            albumListPlaces = null
                        }


                    } else {
                        // A failed status still hides the panel but keeps the cached list. The
                        // history then reappears on the next visit to the tab with an empty search
                        // box.
                        layoutRecentSearch.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    layoutRecentSearch.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            layoutRecentSearch.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }

    }

}
