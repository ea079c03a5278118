package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.BoldFont
import com.syvatix.newcallkisan.Utils.Utility
import retrofit2.Call

/**
 * Search screen with a query box, location and radius filters, and result lists; it receives
 * clicks from every post, business, tag, account and place adapter.
 */
class HomeSearch : AppCompatActivity(),
    SearchBusinessPostsAdapter.ClickToPost,
    SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener,
    TagsAdapter.OnClickListener,
    AccountsAdapter.OnClickListener,
    RecentSearchPostsAdapter.onClickListener,
    RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener,
    RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener,
    PlacesAdapter.OnClickListener ,RecentPlacesAdapter.OnClickListener{

    private var albumListRecetnPosts: List<SearchPostData>? = null
    /**
     * Holds the latest search request so it can be cancelled when the query is cleared or drops
     * below three characters.
     */
    var apiResponse: Call<JsonObject>? = null
    private var lat: Double? = null
    private var lang: Double? = null
    private var mAllsharedPreference: Allsharedpreference? = null
    private var mCommonmethods: CommonMethods? = null
    private var back: ImageView? = null
    var businesscategory: BoldFont? = null
    var editTextSearch: EditText? = null
    lateinit var imageViewClose: ImageView
    private var indicator: Int? = null
    var txtEmpty: TextView? = null
    var linearbusiness: LinearLayout? = null
    lateinit var txtClear: TextView
    lateinit var txtLocation: TextView
    lateinit var txtRadius: TextView
    private var progressBar: ProgressBar? = null
    private var searchResultType: Int = 0
    private var maximumRadiusValue: Int = 0
    private var minimumRadiusValue: Int = 0
    private var whetherRadiusFilter: Boolean = false
    private lateinit var layoutRecentSearch: LinearLayout
    private lateinit var recyclerViewRecent: RecyclerView
    lateinit var recyclerViewRecentBusiness: RecyclerView
    var recycler_businame: RecyclerView? = null
    lateinit var search_recyclerview: RecyclerView
    private var layoutTags: LinearLayout? = null
    private var layoutPost: LinearLayout? = null
    private var layoutBusiness: LinearLayout? = null
    private var layoutAccounts: LinearLayout? = null
    private var layoutPlaces: LinearLayout? = null
    private var txtPost: TextView? = null
    private var txtPlaces: TextView? = null
    private var txtBusiness: TextView? = null
    private var txtAccounts: TextView? = null
    private var txtTags: TextView? = null
    private var imageViewPost: ImageView? = null
    private var imageViewBusiness: ImageView? = null
    private var imageViewAccounts: ImageView? = null
    private var imageViewTags: ImageView? = null
    private var imageViewPlaces: ImageView? = null


    /**
     * Binds the views and wires their listeners, then either runs the search passed in "SearchKey"
     * or shows recent searches.
     */
    private fun init() {
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        back = findViewById<View>(R.id.back) as ImageView?
        txtEmpty = findViewById<View>(R.id.txtEmpty) as TextView?
        txtClear = findViewById<View>(R.id.txtClear) as TextView


        recyclerViewRecent = findViewById<View>(R.id.recyclerViewRecent) as RecyclerView
        layoutRecentSearch = findViewById(R.id.layoutRecentSearch)

        txtLocation = findViewById<View>(R.id.txtLocation) as TextView
        progressBar = findViewById(R.id.progressBar)

        imageViewClose = findViewById(R.id.imageViewClose)
        businesscategory = findViewById(R.id.businesscategory)
        search_recyclerview = findViewById(R.id.search_recyclerview)
        layoutPost = findViewById(R.id.layoutPost)
        txtRadius = findViewById(R.id.txtRadius)
        recyclerViewRecentBusiness = findViewById(R.id.recyclerViewRecentBusiness)
        editTextSearch = findViewById(R.id.editTextSearch)
        Utility.setFontToRegular_EditTexts(editTextSearch, this)
        layoutBusiness = findViewById(R.id.layoutBusiness)
        layoutAccounts = findViewById(R.id.layoutAccounts)
        layoutTags = findViewById(R.id.layoutTags)
        layoutPlaces = findViewById(R.id.layoutPlaces)
        imageViewPost = findViewById(R.id.imageViewPost)
        imageViewBusiness = findViewById(R.id.imageViewBusiness)
        imageViewAccounts = findViewById(R.id.imageViewAccounts)
        imageViewTags = findViewById(R.id.imageViewTags)
        imageViewPlaces = findViewById(R.id.imageViewPlaces)
        txtPost = findViewById(R.id.txtPost)
        txtPlaces = findViewById(R.id.txtPlaces)
        txtBusiness = findViewById(R.id.txtBusiness)
        txtAccounts = findViewById(R.id.txtAccounts)
        txtTags = findViewById(R.id.txtTags)

        recycler_businame = findViewById(R.id.recycler_businame)
        // Each list needs a layout manager before it can lay out any rows.
        recycler_businame!!.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recycler_businame!!.itemAnimator = DefaultItemAnimator()
        search_recyclerview!!.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        search_recyclerview!!.itemAnimator = DefaultItemAnimator()
        linearbusiness = findViewById(R.id.linearbusiness)

        indicator = 1
        txtLocation!!.setOnClickListener{
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("indicator",1)
            intent.putExtras(bundle)
            // The picked location comes back through onActivityResult under request code 100.
            startActivityForResult(intent, 100)

        }
        txtRadius!!.setOnClickListener {
            showRadiusFilterBottomSheet()
        }
        imageViewClose!!.setOnClickListener {
            editTextSearch!!.setText("")
        }

        editTextSearch!!.requestFocus()
        // Attached before "SearchKey" is appended below, so that append already passes through
        // this watcher.
        editTextSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Blank or whitespace-only text cancels the pending request and shows the empty
                // state.
                if (s.toString().trim().isEmpty()) {
                    if (apiResponse != null) {
                        apiResponse!!.cancel()
                    }
                    whenTextEmpty()
                } else if (s.toString().trim().length > 2) {
                    imageViewClose!!.visibility = View.VISIBLE
                    searchCommonPostsBusiness(editTextSearch!!.text.toString())
                }
                else if (s.toString().trim().length < 3) {
                    if (apiResponse != null) {
                        apiResponse!!.cancel()
                    }
                    imageViewClose!!.visibility = View.GONE
                    search_recyclerview!!.visibility = View.GONE
                    txtEmpty!!.visibility = View.GONE
                    linearbusiness!!.visibility = View.GONE
                    businesscategory!!.visibility = View.GONE
                    recycler_businame!!.visibility = View.GONE
                }
            }
        })
        txtClear!!.setOnClickListener {
            clearCommonRecentSearch()
        }

        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("SearchKey")) {
                // A location saved from the search screen takes precedence over the saved device
                // location.
                if (mAllsharedPreference!!.getShared_Booleen("Is_Search_Location_Set")) {
                    // Double.valueOf throws NumberFormatException if the stored text is not a
                    // number, and the !! throws if the key is missing.
                    lat = java.lang.Double.valueOf(
                        mAllsharedPreference!!.getShared_String("Search_Latitude")!!
                    )
                    lang = java.lang.Double.valueOf(
                        mAllsharedPreference!!.getShared_String("Search_Longitude")!!
                    )
                    txtLocation!!.text = mAllsharedPreference!!.getShared_String("Search_Area")
                } else {
                    lat = java.lang.Double.valueOf(
                        mAllsharedPreference!!.getShared_String("Latitude")!!
                    )
                    lang = java.lang.Double.valueOf(
                        mAllsharedPreference!!.getShared_String("Longitude")!!
                    )
                    txtLocation!!.text =
                        mAllsharedPreference!!.getShared_String("Area")
                }


                // Both branches turn the radius filter on. Only the lower bound differs: the saved
                // minimum here, or 0 below.
                if (mAllsharedPreference!!.getShared_Booleen("IS_RADIUS_FILTER")) {
                    whetherRadiusFilter = true
                    minimumRadiusValue = mAllsharedPreference!!.getShared_Int("MINIMUM_VALUE")
                    maximumRadiusValue = mAllsharedPreference!!.getShared_Int("MAXIMUM_VALUE")
                    // With a minimum of 5 and a maximum of 20 the label reads "(5 - 20 km)".
                    txtRadius!!.text = "("+minimumRadiusValue+" - "+maximumRadiusValue+" km)"
                }
                else{
                    whetherRadiusFilter = true
                    minimumRadiusValue = 0
                    // Without a saved filter the range runs from 0 to Customize_Max_Radius, so a
                    // value of 50 shows "(0 - 50 km)".
                    maximumRadiusValue = mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
                    txtRadius!!.text = "("+minimumRadiusValue+" - "+maximumRadiusValue+" km)"

                }




                // Appending runs afterTextChanged, so a key of three or more characters also goes
                // through the watcher's search branch. append leaves the cursor after the text.
                editTextSearch!!.append(extras.getString("SearchKey"))
                searchResultType = 1
                imageViewClose!!.visibility = View.VISIBLE
                // The trimmed key is sent here, while the watcher sends the field's text without
                // trimming.
                searchCommonPostsBusiness(editTextSearch!!.text.toString().trim())
            }
        } else {
            // A recent-posts list already in memory is shown directly. An empty list hides the
            // recent section, and only a null list triggers a fetch of recent searches.
            if (albumListRecetnPosts != null) {
                if (albumListRecetnPosts!!.size > 0) {
                    layoutRecentSearch!!.visibility = View.VISIBLE
                    setPostsAdapter()
                } else {
                    layoutRecentSearch!!.visibility = View.GONE
                }
            } else {
                searchCommonRecentSearch()
            }
        }
    }

}
