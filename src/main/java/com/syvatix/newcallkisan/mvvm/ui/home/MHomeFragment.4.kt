package com.syvatix.newcallkisan.mvvm.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Fragments.MarketFragment
import com.syvatix.newcallkisan.Fragments.NewHomeFragment
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.TextFonts.RegularFont
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration
import com.syvatix.newcallkisan.Utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Home screen with a two-column grid of posts and a horizontal strip of recent categories. Posts
 * load 10 at a time and reload on pull-to-refresh, Retry, or a "refresh_market" local broadcast.
 */
class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener,
    PostAdapter.onClickListener, RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener,
    ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {

    var allsharedpreference: Allsharedpreference? = null
    var commonMethods: CommonMethods? = null
    private var mClickListener: MarketFragment.OnClickListerMarket? = null
    var postAdapter: PostAdapter? = null
    var mGridLayout: GridLayoutManager? = null
    var recentAdapter: RecentAdapter? = null
    private var retryIndicator = 0
    /**
     * Offset of the last requested page. It moves in steps of 10 to match the fixed limit sent by
     * getList.
     */
    var skipValue: Int = 0
    var albumList: MutableList<ListAllPostData> = ArrayList()
    /**
     * Reset to true when the list reports no vertical movement. The scroll-to-top broadcast reads
     * it to choose between scrolling and reloading.
     */
    var isAtTop: Boolean = true
    var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()

    /**
     * Sends the chosen place with the stored session credentials. A failed response body is read
     * as Validate_Login_OTP: code 2 shows its message, and code 1 shows nothing.
     */
    private fun updateLocation(strPlaceId: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PlaceID", strPlaceId)
        Log.e("#updateLocation", jsonObject.toString())
        val rest = RetrofitAPIClientNew.getRetrofitClient(context).create(APIService::class.java)
        val call = rest.updateUserLocation(jsonObject)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {

                        val object1 = response.body()
                        val `object` = Gson().fromJson(
                            object1,
                            FetchUserDetailsResponse::class.java
                        )
                        val code = `object`.extras.postID
                    } else {
                        val responseObject =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        if (responseObject.extras.code == 1) {

                        } else if (responseObject.extras.code == 2) {
                            commonMethods!!.showToast(responseObject.extras.msg)
                        }
                    }
                }

                // A failed network call shows no message. The catch below only covers exceptions
                // thrown while enqueuing.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }


    /**
     * Every view lookup goes through requireView(), so this must run only after the fragment's
     * view exists.
     */
    private fun initMarket(view: View?) {

        // Clears the browse marker whenever the home list is set up. The scroll listeners clear it
        // again each time the list reports it is at rest.
        allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
        postAdapter = PostAdapter(context, albumList, this)
        mGridLayout = GridLayoutManager(context, 2)
        val spacingInPixels = requireActivity().resources.getDimensionPixelSize(R.dimen.gallery_spacing)
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.gallery_spacing))
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.layoutManager = mGridLayout
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.itemAnimator = DefaultItemAnimator()
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.adapter = postAdapter
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.isDrawingCacheEnabled = true
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        recentAdapter = RecentAdapter(context, albumListRecent, this)
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.gallery_spacing))
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.adapter = recentAdapter

        // Setup SwipeRefreshLayout
        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)
            ?.setColorSchemeResources(
                R.color.dark_hot_pink,
                R.color.dark_hot_pink,
                R.color.dark_hot_pink
            )

        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {

            // Pull-to-refresh always asks for the first page (skip 0).
            getList(0)

            // Hides the spinner after a fixed 2 seconds, whether or not the request has finished
            // by then.
            Handler().postDelayed(Runnable {
                if (requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home) != null)
                    requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isRefreshing = false
            }, 2000)
        })



        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false only at the bottom of the list. Requiring
                // SCROLL_STATE_IDLE makes this fire once, when a scroll ends, instead of on every
                // frame.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Advances one page of 10. With 10 items loaded, skip goes from 0 to 10 and
                    // the next request asks for items 10–19.
                    this@MHomeFragment.skipValue = this@MHomeFragment.skipValue + 10
                    this@MHomeFragment.loading = true
                    // Fetches only while the server total exceeds what is loaded. With totalCount
                    // 25 and 20 items loaded, one more request returns the last 5.
                    if ((this@MHomeFragment.totalCount > this@MHomeFragment.albumList.size)) {
                        this@MHomeFragment.getList(this@MHomeFragment.skipValue)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls (dy < 0) leave isAtTop unchanged. RecyclerView also calls
                // onScrolled with dy 0 after a layout pass, which lands in the branch below.
                if(dy > 0){

                    this@MHomeFragment.isAtTop = false
                }

                else if(dy == 0){
                    this@MHomeFragment.isAtTop = true
                    allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
                }
            }
        })


        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The refresh gesture is turned off while the horizontal strip is dragged or
                // settling and turned back on once it stops. This keeps a diagonal swipe on the
                // strip from starting a refresh.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isEnabled = false
                        println("Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isEnabled = false
                        println("Scroll Settling")
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isEnabled = true
                        println("The RecyclerView is not scrolling")
                    }
                }
            }

        })



        // Same paging and top tracking as the grid above, applied to the linear post list.
        requireView()!!.findViewById<RecyclerView?>(R.id.linear_post_recyclerview)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {


                    this@MHomeFragment.skipValue = this@MHomeFragment.skipValue + 10
                    this@MHomeFragment.loading = true
                    if ((this@MHomeFragment.totalCount > this@MHomeFragment.albumList.size)) {
                        this@MHomeFragment.getList(this@MHomeFragment.skipValue)
                    }

                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(dy > 0){

                    this@MHomeFragment.isAtTop = false
                }

                else if(dy == 0){
                    this@MHomeFragment.isAtTop = true
                    allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
                }
            }
        })


        requireView()!!.findViewById<RegularFont?>(R.id.txtRetry)?.setOnClickListener {

            if(isAdded) {
                if (Utility.isConnected(context)) {
                    // Only when retryIndicator is 1 does Retry reload from the first page.
                    // Otherwise it just swaps the offline layout back to the main one.
                    if (retryIndicator == 1) {
                        requireView()!!.findViewById<RelativeLayout>(R.id.mainLayout).visibility = View.VISIBLE
                        requireView()!!.findViewById<RelativeLayout?>(R.id.layout_no_internet_connection)?.visibility = View.GONE
                        // Resets the field so later bottom-of-list loads continue from 10, 20, and
                        // so on.
                        skipValue = 0
                        getList(0)
                    } else {

                        requireView()!!.findViewById<RelativeLayout?>(R.id.mainLayout)?.visibility = View.VISIBLE
                        requireView()!!.findViewById<RelativeLayout?>(R.id.layout_no_internet_connection)?.visibility = View.GONE
                    }
                } else {
                    requireView()!!.findViewById<RelativeLayout?>(R.id.mainLayout)?.visibility = View.GONE
                    requireView()!!.findViewById<RelativeLayout?>(R.id.layout_no_internet_connection)?.visibility = View.VISIBLE
                }
            }
        }

        requireView()!!.findViewById<RelativeLayout?>(R.id.layoutBrowseHome)?.setOnClickListener {
            mClickListener!!.onClickBrowse()
        }

        // Indicator 100 means "go to top". The first broadcast scrolls up and shows the toolbar. A
        // second one, while already at the top, reloads categories and posts. Any other indicator,
        // or none, reloads the first page.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(object: BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
               if(intent.hasExtra("indicator")){
                   if(intent.getIntExtra("indicator",0) == 100){
                       if(!isAtTop){
                           requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.scrollToPosition(0)
                           isAtTop = true
                           if(parentFragment is NewHomeFragment){
                               (parentFragment as NewHomeFragment?)!!.showToolbar()
                           }
                           requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.visibility = View.VISIBLE

                       }else{
                           if(isAdded) {
                               albumListRecent.clear()
                               recentAdapter!!.notifyDataSetChanged()
                               newFetchRecentCategories()
                               // Skips the post reload while a page load is flagged as running, so
                               // two requests for page 0 do not overlap.
                               if (!loading)
                                   getList(0)
                           }
                       }
                   }else{
                       if(isAdded) {
                           getList(0)
                       }
                   }
               }else{
                   if(isAdded) {
                       getList(0)
                   }
               }
            }

        }, IntentFilter("refresh_market"))

        registerObservers()
        newFetchRecentCategories()
        getList(0)
    }

    /**
     * Uses the same credentials as getList but no location or paging.
     */
    private fun newFetchRecentCategories(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        viewModel.getRecentCategories(jsonObject)
    }

    /**
     * The parameter hides the skipValue field, and this method does not change that field.
     */
    fun getList(skipValue: Int) {

        val json: JsonObject = JsonObject()
        json.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        json.addProperty("Latitude", allsharedpreference!!.getShared_String("Latitude"))
        json.addProperty("Longitude", allsharedpreference!!.getShared_String("Longitude"))

        // skip is the zero-based offset and limit is the page size. Both work with the +10 steps
        // in the scroll listeners.
        json.addProperty("skip", skipValue)

        json.addProperty("limit", 10)

        viewModel.getAllPostsList(json)

    }

}
