package com.syvatix.newcallkisan.Activity

import android.view.View
import android.widget.LinearLayout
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
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.SearchPlacesResponse
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.SearchPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse
import com.syvatix.newcallkisan.Pojo.SearchTagsResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeSearch : AppCompatActivity(),
    SearchBusinessPostsAdapter.ClickToPost,
    SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener,
    TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener,
    RecentSearchPostsAdapter.onClickListener,
    RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener,
    RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener,
    RecentPlacesAdapter.OnClickListener {
    var mCommonmethods: CommonMethods? = null
    private var mAllsharedPreference: Allsharedpreference? = null

    var indicator: Int? = null

    var loading = false

    private lateinit var layoutRecentSearch: LinearLayout
    private lateinit var recyclerViewRecent: RecyclerView


    var albumListRecetnPosts: List<SearchPostData>? = null
    var recentSearchTagsData: List<TagsData>? = null
    var recentProductServicesData: List<ProductsPojo>? = null

    var albumListRecentAccounts: List<UserInformation>? = null
    var albumListPlaces: List<SearchPlaceData>? = null

    // Loads the user's recent searches for the selected category (indicator) and shows them
    private fun searchCommonRecentSearch() {
        loading = true
        // The section is hidden before the request so nothing from an earlier category shows while
        // this one loads. Every branch that finds no data relies on this and leaves it hidden.
        layoutRecentSearch.visibility = View.GONE
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        val serviceGenerator = RestApiClient.getClient().create(APIService::class.java)
        var call: Call<JsonObject>? = null
        // Each indicator value from 1 to 5 picks one recent-search endpoint, and the same number
        // picks the response type below. Any other value, including null, leaves call null. The !!
        // below then throws, and the catch handles it.
        when (indicator) {
            1 -> {
                call = serviceGenerator.fetchAllUserSearchRecentCategories(json)
            }
            2 -> {
                call = serviceGenerator.fetchUserRecentSearchProductsServices(json)
            }
            3 -> {
                call = serviceGenerator.fetchUserRecentSearchTags(json)
            }
            4 -> {
                call = serviceGenerator.fetchUserRecentSearchProfileAccounts(json)
            }
            5 -> {
                call = serviceGenerator.fetchAllUserSearchRecentPlaces(json)
            }
        }
        try {
            // The try only covers enqueue itself. Exceptions thrown later inside onResponse, such
            // as a null success or extras, are not caught here and do not reset loading.
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val responseString = response.body()
                        val gson = Gson()
                        // The indicator is read again when the response arrives, not when the
                        // request was sent. If it changes while the request is in flight, this
                        // body is parsed as the new category's type.
                        when (indicator) {
                            1 -> {
                                val albumListResponse = gson.fromJson(
                                    responseString,
                                    SearchPostsResponse::class.java
                                )
                                // When success is false, nothing is shown and the section stays
                                // hidden. Loading is still cleared below.
                                if (albumListResponse.success!!) {
                                    val data = albumListResponse.extras!!
                                    albumListRecetnPosts = data.data!!
                                    if (albumListRecetnPosts!!.size > 0) {
                                        recyclerViewRecent.visibility = View.VISIBLE
                                        layoutRecentSearch.visibility = View.VISIBLE
                                        setPostsAdapter()
                                    } else {
                                        recyclerViewRecent.visibility = View.GONE
                                        layoutRecentSearch.visibility = View.GONE
                                    }
                                }
                            }
                            2 -> {
                                val albumListResponse = gson.fromJson(
                                    responseString,
                                    SearchProductsResponse::class.java
                                )
                                if (albumListResponse.success!!) {
                                    val data = albumListResponse.extras!!
                                    recentProductServicesData = data.data
                                    // Unlike the other categories, this branch never shows
                                    // layoutRecentSearch. An empty list falls back to
                                    // searchBusinessUsersNames() instead of hiding the section.
                                    if (recentProductServicesData!!.size > 0) {
                                        recyclerViewRecent.visibility = View.VISIBLE
                                        setBusinessUsersAdapter()
                                    } else {
                                        recyclerViewRecent.visibility = View.GONE
                                        searchBusinessUsersNames()
                                    }
                                }

                            }
                            3 -> {
                                val albumListResponse = gson.fromJson(
                                    responseString,
                                    SearchTagsResponse::class.java
                                )
                                if (albumListResponse.success!!) {
                                    val data = albumListResponse.extras!!
                                    recentSearchTagsData = data.data!!
                                    if (recentSearchTagsData!!.size > 0) {
                                        recyclerViewRecent.visibility = View.VISIBLE
                                        layoutRecentSearch.visibility = View.VISIBLE
                                        setTagsAdapter()
                                    } else {
                                        recyclerViewRecent.visibility = View.GONE
                                        layoutRecentSearch.visibility = View.GONE
                                    }
                                }
                            }
                            4 -> {
                                val albumListResponse = gson.fromJson(
                                    responseString,
                                    SearchAllUsersResponse::class.java
                                )
                                if (albumListResponse.success!!) {
                                    val data = albumListResponse.extras!!
                                    albumListRecentAccounts = data.data!!
                                    if (albumListRecentAccounts!!.size > 0) {
                                        recyclerViewRecent.visibility = View.VISIBLE
                                        layoutRecentSearch.visibility = View.VISIBLE
                                        setAccountsAdapter()
                                    } else {
                                        recyclerViewRecent.visibility = View.GONE
                                        layoutRecentSearch.visibility = View.GONE
                                    }
                                }
                            }
                            5 -> {
                                val albumListResponse = gson.fromJson(
                                    responseString,
                                    SearchPlacesResponse::class.java
                                )
                                if (albumListResponse.success!!) {
                                    val data = albumListResponse.extras!!
                                    albumListPlaces = data.data!!
                                    if (albumListPlaces!!.size > 0) {
                                        recyclerViewRecent.visibility = View.VISIBLE
                                        layoutRecentSearch.visibility = View.VISIBLE
                                        setPlacesAdapter()
                                    } else {
                                        recyclerViewRecent.visibility = View.GONE
                                        layoutRecentSearch.visibility = View.GONE
                                    }
                                }
                            }

                        }

                    } else {
                        // A non-2xx response hides the section without any message to the user.
                        layoutRecentSearch.visibility = View.GONE
                    }
                    // This is reached after every successful or non-successful HTTP response. Any
                    // exception thrown earlier in this callback skips it.
                    loading = false
                }

                // Retrofit also calls this for conversion or I/O errors, not just lost
                // connectivity. The message still always says to check the connection.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    loading = false
                    layoutRecentSearch.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })

        } catch (e: Exception) {
            // This path resets the same state as onFailure, so loading never stays true after a
            // synchronous failure.
            loading = false
            layoutRecentSearch.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }
    }

}
