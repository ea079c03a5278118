package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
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
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

// This file holds one part of the ListAllPostsActivity class. This part covers the click
// handlers for the search, tab, layout, sort and create-post controls, the filter reset
// logic, and the posting of insight views to the server. Members used here but declared
// in other parts:
//   val recycler_searchitems: RecyclerView
//   val imageViewPost: View
//   val imageViewBusiness: View
//   val layoutGrid: LinearLayout
//   val layoutList: LinearLayout
//   val mLinearManager: LinearLayoutManager
//   private fun searchBusinessUsers()
//   private fun searchCommonPostsBusiness()
//   private fun setFilters()
//   private fun getFilterData()
//   private fun showSortFilterBottomSheet()
//   private fun showRadiusFilterBottomSheet()
//   fun isFilterSelected(): Boolean
//   private fun dismissPopup()
//   override fun onBackPressed()
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    private var BusinessTypes: MutableList<BusinessTypesPojo>? = null
    private var albumList: MutableList<FiltersPojo>? = null
    private var businessAdapter: BusinessUsersGridAdapter? = null
    private var businessUsersAdapter: BusinessAdpater? = null
    private var categoryname: String? = null
    private var filterAdapter: FiltersAdapter? = null
    private var indicator: Int? = null
    lateinit var layoutBusiness: LinearLayout
    lateinit var layoutPost: LinearLayout
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null
    private var mGridLayout: GridLayoutManager? = null
    private var maximumValue: Int? = null
    private var minimumValue: Int? = null
    private var postAdapter: PostAdapter? = null
    private var productServiceTitle: String? = null
    private var searchItemAdapter: ListAllHomeitemAdapter? = null
    private var skipValue = 0
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private var txtBusiness: TextView? = null
    private var txtPost: TextView? = null
    private var whetherBusinessType = false
    private var whetherCategoryFilter = false

    /**
     * 1 shows posts and 2 shows businesses.
     */
    private var selection_Type: Int = 1
    private var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    private var whetherPriceRangeFilter = false
    private var Prices: List<Float> = ArrayList()
    private var Tags: List<TagsData>? = ArrayList()
    /**
     * -1 means no sort is selected; clearFilters resets it to this value.
     */
    private var SelectedSortValue: Int? = -1
    private var whetherTagFilter = false
    private var whetherSorting = false
    private var whetherTransactionFilter = false
    private var loading = true
    private var isClickable=false

    private var gridIndicatorPost=1
    private var gridIndicatorBusiness=1
    private var layoutIndicator:Int=1

    private var searchIndicator=0


    /**
     * Indicator 1, 3 or 4 searches posts or businesses through the shared search; any other value
     * searches business users.
     */
    private var onClick = View.OnClickListener { v ->
        if (indicator!=null && (indicator==1||indicator==3||indicator==4)){
            searchCommonPostsBusiness()
            return@OnClickListener
        }

        searchBusinessUsers()
    }
    private var onPostTabClick = View.OnClickListener { v ->
        if (!loading && isClickable)
        {
            // The tab is disabled before the search starts so repeat taps cannot start a second
            // search.
            layoutPost!!.isEnabled=false
            // Indicator values 1, 3 and 4 are the only ones that have the two tabs; for any other
            // value this tap only disables the tab.
            if (indicator!=null && (indicator==1||indicator==3||indicator==4)){
                recycler_searchitems.visibility=View.GONE
                // This handler switches to selection_Type 2, which shows the business adapters,
                // and highlights imageViewBusiness.
                selection_Type=2
                txtPost!!.setTextColor(resources.getColor(R.color.warm_grey2));
                txtBusiness!!.setTextColor(resources.getColor(R.color.blueberry));
                imageViewBusiness.visibility=View.VISIBLE
                imageViewPost.visibility=View.GONE
                // Paging restarts from zero because the result list now comes from another source.
                skipValue=0
                // Restores the layout last chosen for this tab: 1 means linear with the grid
                // toggle shown, 2 means the grid manager with the list toggle shown.
                if (gridIndicatorBusiness==1)
                {
                    layoutGrid.visibility = View.VISIBLE
                    layoutList.visibility = View.GONE
                    recycler_searchitems.layoutManager = mLinearManager
                    recycler_searchitems.adapter = businessUsersAdapter
                }
                else
                {
                    layoutGrid.visibility = View.GONE
                    layoutList.visibility = View.VISIBLE
                    recycler_searchitems.layoutManager = mGridLayout
                    recycler_searchitems.adapter = businessAdapter
                }

                // Filters are rebuilt for the new selection_Type before the search so the request
                // uses that tab's filters.
                setFilters()
                searchCommonPostsBusiness()
            }

        }

    }
    /**
     * In this screen the "grid" control gives the linear manager and the "list" control gives
     * mGridLayout; the choice is remembered for each tab.
     */
    private var onGridLayoutClick = View.OnClickListener { v ->
        layoutIndicator=1
        layoutGrid.visibility=View.VISIBLE
        layoutList.visibility=View.GONE
        if (selection_Type==1) {
            recycler_searchitems.layoutManager=mLinearManager
            recycler_searchitems.adapter=searchItemAdapter
            gridIndicatorPost=1
        }
        else
        {
            recycler_searchitems.layoutManager=mLinearManager
            recycler_searchitems.adapter=businessUsersAdapter
            gridIndicatorBusiness=1
        }

    }
    private var onListLayoutClick = View.OnClickListener { v ->
        layoutIndicator=2
        layoutGrid.visibility=View.GONE
        layoutList.visibility=View.VISIBLE
        if (selection_Type==1) {
            recycler_searchitems.layoutManager=mGridLayout
            recycler_searchitems.adapter=postAdapter
            gridIndicatorPost=2
        }
        else
        {
            recycler_searchitems.layoutManager=mGridLayout
            recycler_searchitems.adapter=businessAdapter
            gridIndicatorBusiness=2
        }

    }
    private var onBusinessTabClick = View.OnClickListener { v ->
        if (!loading && isClickable)
        {
            skipValue=0
            layoutBusiness!!.isEnabled=false
            if (indicator!=null && (indicator==1||indicator==3||indicator==4)){
                recycler_searchitems.visibility=View.GONE
                // Selection 1 shows the post adapters (searchItemAdapter or postAdapter).
                selection_Type=1
                txtBusiness!!.setTextColor(resources.getColor(R.color.warm_grey2));
                txtPost!!.setTextColor(resources.getColor(R.color.blueberry));
                imageViewPost.visibility=View.VISIBLE
                imageViewBusiness.visibility=View.GONE
                if (gridIndicatorPost==1)
                {
                    layoutGrid.visibility=View.VISIBLE
                    layoutList.visibility=View.GONE
                    recycler_searchitems.layoutManager=mLinearManager
                    recycler_searchitems.adapter=searchItemAdapter
                }
                else
                {
                    layoutGrid.visibility=View.GONE
                    layoutList.visibility=View.VISIBLE
                    recycler_searchitems.layoutManager=mGridLayout
                    recycler_searchitems.adapter=postAdapter
                }


                setFilters()
                searchCommonPostsBusiness()

            }

        }

    }

    private var onSortFilterClick = View.OnClickListener { v ->
        showSortFilterBottomSheet()
    }
    private var onRadiusFilterClick = View.OnClickListener { v ->
        showRadiusFilterBottomSheet()
    }
    private var onSearchOrBackClick = View.OnClickListener { v ->
        if (searchIndicator==3)
        {
            var intent=Intent(this@ListAllPostsActivity,HomeSearch::class.java)
            var bundle=Bundle()
            if (indicator==1||indicator==3||indicator==4){
                // With indicator 1, 3 or 4 the key is the category name, otherwise the product or
                // service title.
                bundle.putString("SearchKey",categoryname)
            }
            else
            {
                bundle.putString("SearchKey",productServiceTitle)
            }
            // Throws if indicator is null.
            bundle.putInt("SearchType",indicator!!)
            intent.putExtras(bundle)
            // Request code 100 marks a return from the search screen.
            startActivityForResult(intent, 100)
        }
        else
        onBackPressed()
    }
    private var onDismissPopupClick = View.OnClickListener { v ->
        dismissPopup()

    }

    private var onLocationSearchClick = View.OnClickListener { v ->
        var intent=Intent(this,NewSearchLocationActivity::class.java)
        // Request code 200 marks a return from location search.
        startActivityForResult(intent,200)
    }

    private var onClearFiltersClick = View.OnClickListener { v ->
        clearFilters()
    }

    private var onCreatePostClick = View.OnClickListener { v ->

        var intent=Intent(applicationContext,CreatePostActivity::class.java)
        var bundle=Bundle()
        // The transaction data is passed as a JSON string, not as a serialized object.
        bundle.putSerializable("Data",Gson().toJson(transactionData))
        // The value 3 tells CreatePostActivity which screen opened it.
        bundle.putInt("FromPostCreatePage",3)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun clearFilters(){
        if (isFilterSelected()) {
            for (m in albumList!!.indices) {
                albumList!![m].selected = false
            }
            filterAdapter!!.notifyDataSetChanged()

        }

        if (indicator!=null && (indicator==1||indicator==3||indicator==4))
        {
            if (selection_Type==1) {
                // Each list is cleared only if its flag is set, so the flags must stay true until
                // these loops have run.
                if (whetherTransactionFilter==true)
                {
                    for (m in 0 until Types.size) {
                        Types.get(m).filterSelected=false
                        Types.get(m).selected=false
                    }
                }
                if (whetherCategoryFilter==true)
                {
                    for (m in AllCategories!!.indices) {
                        AllCategories!!.get(m).filterSelected=false
                        AllCategories!!.get(m).selected=false
                    }
                }
                if (whetherTagFilter==true)
                {
                    for (m in Tags!!.indices) {
                        Tags!!.get(m).filterSelected=false
                        Tags!!.get(m).selected=false
                    }
                }
                if (whetherPriceRangeFilter==true)
                {
                    // Needs at least one value in Prices; the first and last entries set the
                    // range, and toInt drops the fraction, so 99.9 becomes 99.
                    minimumValue=Prices.get(0).toInt()
                    maximumValue=Prices.get(Prices.size-1).toInt()
                }

                if (whetherSorting==true)
                {
                    SelectedSortValue = -1
                }

                // The flags are reset only after the loops above have read them.
                whetherCategoryFilter=false
                whetherPriceRangeFilter=false
                whetherSorting=false
                whetherTagFilter=false
                whetherTransactionFilter=false
                whetherSorting=false
            }
            else if (selection_Type==2) {
                // Business types are always cleared on this tab, with no flag check, so
                // BusinessTypes must be loaded first.
                whetherBusinessType=false
                for (m in BusinessTypes!!.indices) {
                    BusinessTypes!!.get(m).filterSelected=false
                    BusinessTypes!!.get(m).isSelected=false
                }
            }
            // Reloads filters and results only when no request is running; otherwise only the
            // selection state is reset.
            if (!loading)
            {
                getFilterData()
                searchCommonPostsBusiness()
            }

            return
        }

        // Without indicator 1, 3 or 4 there are no tabs, so only the business type selection
        // applies.
        if (whetherBusinessType==true)
        {
            whetherBusinessType=false
            for (m in BusinessTypes!!.indices) {
                BusinessTypes!!.get(m).selected=false
            }
        }
        if (!loading)
            searchBusinessUsers()
    }



    /**
     * Sends one request that records views for every post id in data.
     */
    private fun postInsightViewsMultpleTimes(data:List<String>) {
        var serviceRequest:ContactSyncRequest=ContactSyncRequest()
        // The user's credentials come from shared preferences and go with every request.
        serviceRequest.apiKey=mAllsharedPreference!!.getShared_String("API_KEY")
        serviceRequest.userid=mAllsharedPreference!!.getShared_String("USERID")
        serviceRequest.sessionID=mAllsharedPreference!!.getShared_String("SessionId")
        serviceRequest.postArray=data

        var jsonCall= RestApiClient.getClient().create(APIService::class.java)
            .postInsightViewMultipleTimes(Gson().toJsonTree(serviceRequest).asJsonObject)
        // Only errors thrown while queueing the call reach this catch; the callbacks run later,
        // outside it.
        try {
            jsonCall!!.enqueue(object : Callback<JsonObject> {
                override
                fun onResponse(call: Call<JsonObject>, response: retrofit2.Response<JsonObject>) {
                    if (response.isSuccessful) {
                        var responseString = response.body()
                        var driverObject = Gson().fromJson(
                            responseString,
                            ListAllPostsResponse::class.java
                        )
                        if (driverObject.success)
                        {
                        }
                    }
                    else {
                        // Error responses are read as Validate_Login_OTP so their extras code can
                        // be checked.
                        var driverObject = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )
                        // Code 1 ends the session: this opens the splash screen, closes this one
                        // and clears all saved preferences; code 2 shows the server message.
                        if (driverObject.extras.code ==1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()

                        } else if (driverObject.extras.code == 2) {
                            mCommonmethods!!.showToast(driverObject.extras.msg)
                        }

                    }

                }
                override
                fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // Any network failure shows this one message, whatever the cause.
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }
        catch (e:Exception)
        {
            mCommonmethods!!.showToast(e.message)
        }
    }

}
