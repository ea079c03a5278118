package com.syvatix.newcallkisan.Activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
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
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Pojo.AllBusiness
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.TextFonts.BoldFont

// This file holds one section of the HomeSearch activity. It covers resuming with the saved
// location and radius, the radius filter sheet, and choosing which recent-search list to show
// when the search text is empty. Members declared in other sections that this code uses:
//   val search_recyclerview: RecyclerView
//   val recyclerViewRecentBusiness: RecyclerView
//   val txtRadius: TextView
//   private fun searchCommonRecentSearch()
//   fun searchCommonPostsBusiness(input: String)
//   private fun setPostsAdapter()
//   private fun setBusinessUsersAdapter()
//   private fun setTagsAdapter()
//   private fun setAccountsAdapter()
//   private fun setPlacesAdapter()
//   private fun setBusinessAccountsAdapter()
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener, TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener,
    RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener, RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener, RecentPlacesAdapter.OnClickListener {

    var editTextSearch: EditText? = null
    private var txtEmpty: TextView? = null
    private var businesscategory: BoldFont? = null
    lateinit var txtLocation: TextView

    var mAllsharedPreference: Allsharedpreference? = null

    private var linearbusiness: LinearLayout? = null
    private var recycler_businame: RecyclerView? = null
    private lateinit var layoutRecentSearch: LinearLayout
    private lateinit var recyclerViewRecent: RecyclerView
    lateinit var imageViewClose: ImageView

    private var albumListPlaces: List<SearchPlaceData>? = null

    private var albumListRecetnPosts: List<SearchPostData>? = null
    private var recentProductServicesData: List<ProductsPojo>? = null
    private var recentBusinessNamesData: List<AllBusiness>? = null
    private var recentSearchTagsData: List<TagsData>? = null
    private var albumListRecentAccounts: List<UserInformation>? = null


    private var lat: Double? = null
    private var lang: Double? = null
    private var indicator: Int? = null

    var whetherRadiusFilter: Boolean = false
    var maximumRadiusValue: Int = 0
    var minimumRadiusValue: Int = 0

    override fun onResume() {
        super.onResume()

        if (mAllsharedPreference!!.getShared_Booleen("Is_Search_Location_Set")) {
            lat = mAllsharedPreference!!.getShared_String("Search_Latitude")!!.toDouble()
            lang = mAllsharedPreference!!.getShared_String("Search_Longitude")!!.toDouble()
            txtLocation.text = mAllsharedPreference!!.getShared_String("Search_Area")
        } else {
            lat = mAllsharedPreference!!.getShared_String("Latitude")!!.toDouble()
            lang = mAllsharedPreference!!.getShared_String("Longitude")!!.toDouble()
            txtLocation.text = mAllsharedPreference!!.getShared_String("Area")
        }

        // Without a saved filter the range runs from 0 to Customize_Max_Radius, so a stored 50
        // shows "(0 - 50 km)".
        if (mAllsharedPreference!!.getShared_Booleen("IS_RADIUS_FILTER")) {
            whetherRadiusFilter = true
            minimumRadiusValue = mAllsharedPreference!!.getShared_Int("MINIMUM_VALUE")
            maximumRadiusValue = mAllsharedPreference!!.getShared_Int("MAXIMUM_VALUE")
            txtRadius.text = "($minimumRadiusValue - $maximumRadiusValue km)"
        } else {
            whetherRadiusFilter = true
            minimumRadiusValue = 0
            maximumRadiusValue = mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
            txtRadius.text = "($minimumRadiusValue - $maximumRadiusValue km)"
        }

        // Reruns the current query so results use the location and radius just loaded. Fewer than
        // 3 characters run no search, and this length counts untrimmed text.
        if (editTextSearch!!.text.toString().length > 2)
            searchCommonPostsBusiness(editTextSearch!!.text.toString())
    }

    private fun showRadiusFilterBottomSheet() {

        val bottomSheetFragment = RadiusFilterBottomSheet()
        // The sheet receives the current flag and range as arguments before it is shown.
        val bundle = Bundle().apply {
            putBoolean("whetherFilter", whetherRadiusFilter)
            putInt("MinimumValue", minimumRadiusValue)
            putInt("MaximumValue", maximumRadiusValue)
        }
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.setCallback(object : RadiusFilterBottomSheet.RadiusRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                whetherRadiusFilter = true
                minimumRadiusValue = minimun
                maximumRadiusValue = maximum
                // Writing these three keys lets onResume load the same range the next time the
                // activity resumes.
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER", true)
                mAllsharedPreference!!.setShared_Int("MINIMUM_VALUE", minimumRadiusValue)
                mAllsharedPreference!!.setShared_Int("MAXIMUM_VALUE", maximumRadiusValue)
                txtRadius.text = "($minimumRadiusValue-$maximumRadiusValue km)"

                // Trimmed length is used here, so text made only of spaces never triggers a
                // search, however long it is.
                if (editTextSearch!!.text.trim().length > 2) {
                    imageViewClose.visibility = View.VISIBLE
                    searchCommonPostsBusiness(editTextSearch!!.text.toString())
                }
            }

            override fun onFiltersCleared() {
                whetherRadiusFilter = false
                minimumRadiusValue = 0
                // Clearing resets the values to 0 through Customize_Max_Radius, the same range
                // onResume shows when IS_RADIUS_FILTER is false.
                maximumRadiusValue = mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
                txtRadius.text = "($minimumRadiusValue-$maximumRadiusValue km)"

                if (editTextSearch!!.text.trim().length > 2) {
                    imageViewClose.visibility = View.VISIBLE
                    searchCommonPostsBusiness(editTextSearch!!.text.toString())
                }
            }
        })
        bottomSheetFragment.show(supportFragmentManager, "Category")
    }

    override fun onRestart() {
        super.onRestart()
    }

    // indicator selects the active tab: 1 posts, 2 business, 3 tags, 4 accounts, 5 places
    private fun whenTextEmpty() {
        // In each branch a null list calls searchCommonRecentSearch instead of showing anything,
        // while an empty list hides layoutRecentSearch. A null indicator or a value outside 1..5
        // matches no branch.
        when (indicator) {
            1 -> {
                recyclerViewRecentBusiness.visibility = View.GONE
                if (albumListRecetnPosts != null) {
                    if (albumListRecetnPosts!!.size > 0) {
                        recyclerViewRecent.visibility = View.VISIBLE
                        search_recyclerview.visibility = View.GONE
                        layoutRecentSearch.visibility = View.VISIBLE
                        setPostsAdapter()
                    } else
                        layoutRecentSearch.visibility = View.GONE
                } else
                    searchCommonRecentSearch()
            }
            2 -> {
                recyclerViewRecentBusiness.visibility = View.VISIBLE
                // Both lists must be non-null; if either is null, searchCommonRecentSearch runs
                // instead.
                if (recentProductServicesData != null && recentBusinessNamesData != null) {
                    if ((recentProductServicesData!!.size > 0) ||
                        (recentBusinessNamesData!!.size > 0)) {
                        layoutRecentSearch.visibility = View.VISIBLE
                        // Products and services take priority. The business accounts adapter is
                        // used only when that list is empty and the business names list is not.
                        if (recentProductServicesData!!.size > 0) {
                            recyclerViewRecent.visibility = View.VISIBLE
                            search_recyclerview.visibility = View.GONE
                            recycler_businame!!.visibility = View.GONE
                            setBusinessUsersAdapter()
                        } else
                            setBusinessAccountsAdapter()
                    } else
                        layoutRecentSearch.visibility = View.GONE
                } else
                    searchCommonRecentSearch()
            }
            3 -> {
                recyclerViewRecentBusiness.visibility = View.GONE
                if (recentSearchTagsData != null) {
                    if (recentSearchTagsData!!.size > 0) {
                        recyclerViewRecent.visibility = View.VISIBLE
                        layoutRecentSearch.visibility = View.VISIBLE
                        setTagsAdapter()
                    } else
                        layoutRecentSearch.visibility = View.GONE
                } else
                    searchCommonRecentSearch()
            }
            4 -> {
                recyclerViewRecentBusiness.visibility = View.GONE
                if (albumListRecentAccounts != null) {
                    if (albumListRecentAccounts!!.size > 0) {
                        recyclerViewRecent.visibility = View.VISIBLE
                        search_recyclerview.visibility = View.GONE
                        layoutRecentSearch.visibility = View.VISIBLE
                        setAccountsAdapter()
                    } else
                        layoutRecentSearch.visibility = View.GONE
                } else
                    searchCommonRecentSearch()
            }
            5 -> {
                recyclerViewRecentBusiness.visibility = View.GONE
                if (albumListPlaces != null) {
                    if (albumListPlaces!!.size > 0) {
                        recyclerViewRecent.visibility = View.VISIBLE
                        layoutRecentSearch.visibility = View.VISIBLE
                        setPlacesAdapter()
                    } else
                        layoutRecentSearch.visibility = View.GONE
                } else
                    searchCommonRecentSearch()
            }
        }
        // These resets run after whichever branch ran, and also when no branch matched, hiding the
        // live-result views.
        imageViewClose.visibility = View.GONE
        search_recyclerview.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        linearbusiness!!.visibility = View.GONE
        businesscategory!!.visibility = View.GONE
        recycler_businame!!.visibility = View.GONE
        layoutRecentSearch.visibility = View.VISIBLE
    }


}
