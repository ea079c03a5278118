package com.syvatix.newcallkisan.mvvm.ui.home

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.mvvm.data.network.Status
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is the click listener for several adapters and the navigation drawer, so their
 * callbacks all land in this class.
 */
class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, PostAdapter.onClickListener, RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {

    var allsharedpreference: Allsharedpreference? = null
    var commonMethods: CommonMethods? = null
    var recentAdapter: RecentAdapter? = null
    var postAdapter: PostAdapter? = null

    var albumList: MutableList<ListAllPostData> = ArrayList()
    var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()

    /**
     * The category used for filtering posts. Position 0 in the recent strip always resets it to
     * "ALL_BUSINESS", whatever id that item carries.
     */
    private var CLICKED_CATEGORY_STRING = "ALL_BUSINESS"

    private lateinit var viewModel: HomeViewModel
    private var isLoading = false
    private var isLastPage = false
    /**
     * Paging offset sent as "skip". A value of 0 marks the first page, which the posts observer
     * uses to replace the list instead of appending.
     */
    private var skipValue = 0

    private var isFullScreen = false

    /**
     * Fetches one page of up to 10 posts. With skipValue 20 and limit 10, the server is asked for
     * the next 10 posts after the first 20. This method never changes skipValue; callers set it
     * before calling.
     */
    private fun getListSkip() {
        // Every exit path hides this progress bar again: the successful response, the HTTP error,
        // the network failure and the synchronous exception.
        view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.VISIBLE
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("Latitude", allsharedpreference!!.getShared_String("Latitude"))
        params.addProperty("Longitude", allsharedpreference!!.getShared_String("Longitude"))
        params.addProperty("skip", skipValue)
        params.addProperty("limit", 10)

        val call = RestApiClient.getClient().create(APIService::class.java).filterAllNewHomeBusinessPosts(params)
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE

                        val listAllPostsResponse = Gson().fromJson(response.body(), ListAllPostsResponse::class.java)
                        if (listAllPostsResponse.success) {
                            // isLoading is reset only when the body reports success. The HTTP
                            // error and network failure paths leave it unchanged.
                            setLoading(false)

                            // An empty page adds nothing and does not notify the adapter.
                            if (listAllPostsResponse.extras.data.size > 0) {
                                albumList.addAll(albumList.size, listAllPostsResponse.extras.data)
                                postAdapter!!.notifyItemInserted(albumList.size)
                            }
                        } else {
                            commonMethods!!.showToast(listAllPostsResponse.extras.msg)
                        }
                    } else {
                        view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                        commonMethods!!.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
            commonMethods!!.showToast(e.message)
        }
    }

    override fun onLinearUserImageClick(position: Int, id: String?) {
    }

    /**
     * onRecentClick used to show recently filtered posts on Recycler view
     */
    override fun onRecentClick(pos: Int, id: String) {
        // Both branches do the same steps and differ only in the category string they store.
        when (pos) {
            0 -> {
                CLICKED_CATEGORY_STRING = "ALL_BUSINESS"
                // The list is scrolled to the top because the refetch below starts again from
                // offset 0.
                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.smoothScrollToPosition(0)
                skipValue = 0
                getListSkip()
                recentAdapter!!.notifyDataSetChanged()
                // If the fullscreen layout is showing, it is hidden and the flag is cleared;
                // otherwise the normal screen is set up.
                if (!isFullScreen) {
                    initScreenNormal()
                } else {
                    layoutFullscreen.visibility = View.GONE
                    isFullScreen = false
                }
            }
            else -> {
                CLICKED_CATEGORY_STRING = id
                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.smoothScrollToPosition(0)
                skipValue = 0
                getListSkip()
                recentAdapter!!.notifyDataSetChanged()
                if (!isFullScreen) {
                    initScreenNormal()
                } else {
                    layoutFullscreen.visibility = View.GONE
                    isFullScreen = false
                }
            }
        }
    }

    /**
     * onEndClick used to perform click on focused button on screen
     */
    override fun onEndClick(pos: Int, id: String?) {
        // Acts on the first visible item, ignoring pos and id. At least one item must be visible,
        // because findViewByPosition returns null otherwise.
        val view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        view!!.findViewById<View>(R.id.buttonDescription).performClick()

    }

    /**
     * Returning false reports the popup menu item as not handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * Goes through the view model instead of a direct call. Its result arrives in the
     * getDefaultCategories observer.
     */
    private fun fetchDefaultCategoriesApi() {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        viewModel.getDefaultCategories(params)
    }

    private fun fetchDefaultCategories() {
        // The strip is emptied before the request is sent. On failure or an empty result it stays
        // empty.
        albumListRecent.clear()
        recentAdapter!!.notifyDataSetChanged()
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        val FetchAllDefaultCategory = RestApiClient.getClient().create(APIService::class.java).fetchAllDefaultCategory(params)
        try {
            FetchAllDefaultCategory!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val allDefaultCategory = Gson().fromJson(response.body(), NewCategoryResponse::class.java)
                        if (allDefaultCategory.success) {
                            if (allDefaultCategory.extras.data.size > 0) {
                                // A non-empty result shows the post list and hides the browse
                                // layout; an empty result does the reverse.
                                view!!.findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.GONE
                                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
                                // This local list shadows the field, so the field is reached
                                // through this@MHomeFragment.
                                val albumListRecent = ArrayList<Fetch_all_Home_Screen_Categories.Datum>()
                                for (data in allDefaultCategory.extras.data) {
                                    albumListRecent.add(data.album)
                                }
                                this@MHomeFragment.albumListRecent.addAll(albumListRecent)
                                recentAdapter!!.notifyDataSetChanged()
                                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.scrollToPosition(0)
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.VISIBLE
                                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
                            }
                        }
                    } else {
                        // Error bodies are parsed as Validate_Login_OTP. Code 1 ends the session,
                        // code 2 shows the server message, and any other code, or null, shows
                        // nothing.
                        val validateLoginOtp = Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (validateLoginOtp.extras.code != null && validateLoginOtp.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            // Preferences are cleared before switching to SplashActivity.
                            this@MHomeFragment.allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (validateLoginOtp.extras.code != null && validateLoginOtp.extras.code == 2) {
                            commonMethods!!.showToast(validateLoginOtp.extras.msg)
                        }
                    }
                }

                // A network failure only hides the progress bar and shows no message.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    view!!.findViewById<ProgressBar>(R.id.progressBarHome).visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            view!!.findViewById<ProgressBar>(R.id.progressBarHome).visibility = View.GONE
            // commonMethods can be null at this point, so it is checked before the toast is shown.
            if (commonMethods != null) {
                commonMethods!!.showToast(e.message)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Runs only while the fragment is added, since the connectivity check needs a context. Exactly
     * one of the two layouts is left visible.
     */
    private fun CheckInternetConnection() {
        if (isAdded) {
            if (Utility.isConnected(context)) {
                view!!.findViewById<RelativeLayout>(R.id.mainLayout)!!.visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.layout_no_internet_connection)!!.visibility = View.GONE
            } else {
                view!!.findViewById<RelativeLayout>(R.id.mainLayout)!!.visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.layout_no_internet_connection)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so this must run after the view exists. They
     * stop receiving updates when the view is destroyed.
     */
    private fun registerObservers() {
        viewModel.getRecentCategoriesList().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A success with null data or extras leaves the strip untouched.
                    response.data?.extras?.let { it1 -> updateRecentUI(it1.data) }
                }
                Status.ERROR -> {
                    commonMethods!!.showToast(response.data?.extras?.msg)
                }
                Status.LOADING -> {
                    view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
                    albumListRecent.clear()
                }
                Status.SESSION_EXPIRED -> {
                    commonMethods!!.showToast("Session Expired")
                    allsharedpreference!!.clearAllSharedPreferences()
                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                }
            }
        }

        viewModel.getAllPostsList().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    mswipeRefreshLayout.isRefreshing = false
                    val data: ListAllPostData = Gson().fromJson(response.data, ListAllPostData::class.java)
                    // An empty page sets isLastPage. Nothing in this method ever sets it back to
                    // false.
                    if (data.data.size == 0) {
                        isLastPage = true
                    }
                    // When skipValue is 0 the list is cleared and refilled; any other offset
                    // appends to the end.
                    if (skipValue == 0) {
                        albumList.clear()
                        postAdapter!!.notifyDataSetChanged()
                        albumList.addAll(albumList.size, data.data)
                        postAdapter!!.notifyItemInserted(albumList.size)
                    } else {
                        albumList.addAll(albumList.size, data.data)
                        postAdapter!!.notifyItemInserted(albumList.size)
                    }
                }
                Status.ERROR -> {
                    mswipeRefreshLayout.isRefreshing = false
                    // Falls back to "Error" when the payload has no "message" field.
                    commonMethods?.showToast(response.data?.get("message")?.asString ?: "Error")
                }
                // The refresh spinner stays on from LOADING until SUCCESS or ERROR turns it off.
                // The list is emptied while loading.
                Status.LOADING -> {
                    mswipeRefreshLayout.isRefreshing = true
                    albumList.clear()
                }
                Status.SESSION_EXPIRED -> {
                    commonMethods?.showToast("Session Expired")
                    allsharedpreference?.clearAllSharedPreferences()
                    commonMethods?.movetoactivtywithfinish(SplashActivity::class.java)
                }
            }
        }

        // Statuses without a branch here are ignored.
        viewModel.getUserInformation().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SLOW -> {
                    commonMethods?.showToast("Check Internet Connection")
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                Status.SUCCESS -> {
                    commonMethods?.showToast("Success")
                }
            }
        }

        viewModel.getUpdateLocation().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                Status.SLOW -> {
                    commonMethods?.showToast("Check Internet Connection")
                }
            }
        }

        viewModel.getUserLogout().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    commonMethods?.showToast(response.data?.get("message")?.asString ?: "Logged Out")
                }
                Status.SESSION_EXPIRED -> {
                    commonMethods?.showToast("Session Expired")
                    allsharedpreference?.clearAllSharedPreferences()
                    commonMethods?.movetoactivtywithfinish(SplashActivity::class.java)
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
            }
        }

        viewModel.getDefaultCategories().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Every status is a no-op, so calling fetchDefaultCategoriesApi changes nothing on
                // screen.
                Status.ERROR, Status.SESSION_EXPIRED, Status.LOADING -> {
                }
                Status.SUCCESS -> {
                }
            }
        }

        viewModel.getUpdateLike().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                Status.SLOW -> {
                    commonMethods?.showToast("Check Internet Connection")
                }
            }
        }
    }
}
