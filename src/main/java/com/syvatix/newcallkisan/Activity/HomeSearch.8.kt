package com.syvatix.newcallkisan.Activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.TextFonts.BoldFont

/**
 * The activity passes itself as the click listener to each adapter it creates, so it implements
 * every adapter's callback interface.
 */
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick, BusinessSearchAdapter.onClickListener, TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener, RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener, RecentTagsAdapter.OnClickListener, RecentAccountsAdapter.OnClickListener, RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener, RecentPlacesAdapter.OnClickListener {

    private lateinit var recyclerViewRecent: RecyclerView

    private var txtEmpty: TextView? = null
    var recycler_businame: RecyclerView? = null
    var albumListRecentAccounts: List<UserInformation>? = null
    var recentBusinessNamesData: List<AllBusiness>? = null
    var albumListPlaces: List<SearchPlaceData>? = null

    private var businesscategory: BoldFont? = null

    private lateinit var layoutRecentSearch: LinearLayout


    private fun setAccountsAdapter() {
        // txtEmpty must be assigned before any of these setters runs, or the !! throws
        // NullPointerException.
        txtEmpty!!.visibility = View.GONE

        if (albumListRecentAccounts != null) {
            if (albumListRecentAccounts!!.size > 0) {
                // Only a non-empty list shows the recent-search layout. A null or empty list hides
                // just the recycler and leaves the layout's visibility as it was.
                layoutRecentSearch.visibility = View.VISIBLE
                recyclerViewRecent.visibility = View.VISIBLE
            } else
                recyclerViewRecent.visibility = View.GONE
        } else
            recyclerViewRecent.visibility = View.GONE

        // The adapter is attached even for a null or empty list, so rows from an earlier list in
        // this shared recycler are always replaced.
        val adapter = RecentAccountsAdapter(applicationContext, albumListRecentAccounts, this)
        recyclerViewRecent.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = adapter




    }

    private fun setPlacesAdapter() {
        txtEmpty!!.visibility = View.GONE

        if (albumListPlaces != null) {
            if (albumListPlaces!!.size > 0) {
                layoutRecentSearch.visibility = View.VISIBLE
                recyclerViewRecent.visibility = View.VISIBLE
            } else
                recyclerViewRecent.visibility = View.GONE
        } else
            recyclerViewRecent.visibility = View.GONE

        // This recycler is shared with the accounts list, so whichever setter runs last decides
        // what it shows, along with its layout manager and animator.
        val adapter = RecentPlacesAdapter(applicationContext, albumListPlaces, this)
        recyclerViewRecent.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = adapter


    }


    private fun setBusinessAccountsAdapter() {

        txtEmpty!!.visibility = View.GONE


        // These four views must already be assigned, or the !! calls throw. They are hidden so
        // only the recent business results stay visible.
        businesscategory!!.visibility = View.GONE
        search_recyclerview!!.visibility = View.GONE

        recycler_businame!!.visibility = View.GONE

        if (recentBusinessNamesData != null) {
            if (recentBusinessNamesData!!.size > 0)
                recyclerViewRecentBusiness.visibility = View.VISIBLE
            else
                recyclerViewRecentBusiness.visibility = View.GONE
        } else
            recyclerViewRecentBusiness.visibility = View.GONE


        val adapter = RecentBusinessResultsAdapter(applicationContext, recentBusinessNamesData, this)
        recyclerViewRecentBusiness.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecentBusiness.itemAnimator = DefaultItemAnimator()
        recyclerViewRecentBusiness.adapter = adapter


    }


}
