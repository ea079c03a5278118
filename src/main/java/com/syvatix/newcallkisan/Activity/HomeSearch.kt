/*
 * Runs a search screen with five tabs (posts, business, tags, accounts, places), chosen by
 * `indicator`, that sends queries to a backend through Retrofit and shows the results or the
 * user's recent searches. The TextWatcher on the query box drives the screen. Three or more
 * trimmed characters start searchCommonPostsBusiness, one or two hide the results, and an empty
 * box goes to whenTextEmpty, which shows cached recent searches or fetches them with
 * searchCommonRecentSearch. Location and a distance range come from shared preferences in init and
 * onResume. They change through the location picker (request 100) and the radius bottom sheet, and
 * are written back. The `loading` flag blocks tab switches while a request runs. `apiResponse`
 * holds the latest live search, so older responses are dropped.
 */
package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.AsyncTask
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
import androidx.core.content.ContextCompat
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
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Pojo.AllBusiness
import com.syvatix.newcallkisan.Pojo.AllProductService
import com.syvatix.newcallkisan.Pojo.BusinessNamesResultsResponse
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.SearchBusinessProductsResponse
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.SearchPlacesResponse
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.SearchPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse
import com.syvatix.newcallkisan.Pojo.SearchTagsResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.NoConnectivityException
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.TextFonts.BoldFont
import com.syvatix.newcallkisan.Utils.Utility
import java.io.Serializable
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Search screen. Handles clicks on searched and recent items (products, tags, accounts,
// businesses and places) and holds a background task with a weak reference to the activity.
/**
 * Search screen with a query box, location and radius filters, and result lists; it receives
 * clicks from every post, business, tag, account and place adapter.
 *
 * One activity acts as the click listener for every search and recent-search adapter, so all
 * result and history taps land here.
 *
 * The activity passes itself as the click listener to each adapter it creates, so it implements
 * every adapter's callback interface.
 *
 * This screen handles item clicks from every search adapter and every recent-search adapter, so
 * each adapter can be given this@HomeSearch as its listener.
 *
 * Search screen that handles the click callbacks of every result adapter. Each click either
 * returns its result to the calling screen or opens a detail or results screen, depending on
 * searchResultType.
 */
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener, TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener,
    RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener, RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener,
    RecentPlacesAdapter.OnClickListener {

    /**
     * Shows live search results for every tab. On the business tab it holds products and services,
     * and the adapter is replaced on each response.
     */
    lateinit var search_recyclerview: RecyclerView
    /**
     * Shows recent business accounts. It appears on the business tab, below the recent products
     * and services in recyclerViewRecent.
     */
    lateinit var recyclerViewRecentBusiness: RecyclerView
    /**
     * Shows live business-account results on the business tab. It sits inside linearbusiness and
     * gets its layout manager once, in init.
     */
    var recycler_businame: RecyclerView? = null

    /**
     * Cached recent searches, one list per tab, with two lists for the business tab. Null means
     * not fetched yet, so the tab handlers and whenTextEmpty call searchCommonRecentSearch. An
     * empty list means fetched with nothing to show, so the recent section is hidden without
     * another request. A successful clear sets the current tab's list back to null.
     */
    var recentProductServicesData: List<ProductsPojo>? = null
    var albumListRecetnPosts: List<SearchPostData>? = null
    var recentSearchTagsData: List<TagsData>? = null
    var albumListRecentAccounts: List<UserInformation>? = null
    var recentBusinessNamesData: List<AllBusiness>? = null
    var albumListPlaces: List<SearchPlaceData>? = null

    /**
     * Shown only when a live search returns zero rows. Every set*Adapter method hides it again.
     */
    var txtEmpty: TextView? = null
    /**
     * Visible while searchCommonPostsBusiness is waiting for the latest call. Every exit path of
     * that call hides it.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Container for the live business-name results. Only the business tab handler and a business
     * search response with businesses make it visible.
     */
    var linearbusiness: LinearLayout? = null
    var layoutAccounts: LinearLayout? = null
    var layoutPlaces: LinearLayout? = null
    var layoutTags: LinearLayout? = null
    var layoutPost: LinearLayout? = null
    var layoutBusiness: LinearLayout? = null
    /**
     * Wraps the recent-search lists. It is hidden while recent searches load, when a tab's recent
     * list is empty, and whenever a live search succeeds.
     */
    private lateinit var layoutRecentSearch: LinearLayout
    var imageViewPost: ImageView? = null
    var imageViewTags: ImageView? = null
    var imageViewBusiness: ImageView? = null
    /**
     * Header over the products and services results on the business tab. It is shown only when
     * that part of a response is non-empty, or when the business tab is selected.
     */
    var businesscategory: BoldFont? = null
    var imageViewAccounts: ImageView? = null
    var imageViewPlaces: ImageView? = null
    /**
     * Adapters kept from the latest live search of the tags, accounts and places tabs. Each
     * response replaces them.
     */
    var tagsAdapter: TagsAdapter? = null
    var accountsAdapter: AccountsAdapter? = null
    var placesAdapter: PlacesAdapter? = null

    // UI elements
    var editTextSearch: EditText? = null

    /**
     * One list shared by the recent searches of every tab. Each set*Adapter call gives it a new
     * layout manager and adapter, so the last call decides what it shows.
     */
    private lateinit var recyclerViewRecent: RecyclerView
    var txtPost: TextView? = null
    var txtTags: TextView? = null
    var txtBusiness: TextView? = null
    var txtAccounts: TextView? = null
    var txtPlaces: TextView? = null

    /**
     * Calls clearCommonRecentSearch for the selected tab only.
     */
    lateinit var txtClear: TextView
    /**
     * Shows the current area label. Tapping it opens the location picker, whose result arrives in
     * onActivityResult.
     */
    lateinit var txtLocation: TextView
    /**
     * Shows the distance range as "(min - max km)".
     */
    lateinit var txtRadius: TextView

    lateinit var imageViewClose: ImageView
    var back: ImageView? = null

    /**
     * The most recent live search call. Both search callbacks compare the finished call against it
     * to drop superseded responses, and the TextWatcher cancels it when the query drops below
     * three characters.
     */
    var apiResponse: Call<JsonObject>? = null

    var mCommonmethods: CommonMethods? = null
    /**
     * Source of ApiKey, USERID and SessionID for the body of each request sent here. It also holds
     * the saved location and radius settings.
     */
    var mAllsharedPreference: Allsharedpreference? = null

    /**
     * Coordinates used in searches and passed on by the click handlers, which unwrap them with !!.
     * onResume sets them on each resume, before the user can tap anything.
     */
    private var lat: Double? = null
    private var lang: Double? = null

    /**
     * True while a recent-search or live-search request is pending. While it is true, tab taps are
     * ignored, so the screen cannot switch tabs under a request.
     */
    var loading = false

    /**
     * Distance range in km. It is sent as minimum_distance and maximum_distance for post and
     * business searches, and passed to the radius bottom sheet.
     */
    var minimumRadiusValue = 0
    var maximumRadiusValue = 0

    /**
     * Holds the selected tab: 1 Posts, 2 Business, 3 Tags, 4 Accounts, 5 Places. It stays null
     * until a tab is tapped.
     */
    // Selected tab: 1 posts, 2 business, 3 tags, 4 accounts, 5 places
    var indicator: Int? = null
    /**
     * Set to 1 when the screen is opened with a SearchKey extra. Post and product taps then return
     * their choice with setResult and finish. With 0 they open a new screen instead.
     */
    var searchResultType = 0
    /**
     * Passed to the radius bottom sheet as whetherFilter. Choosing a range sets it to true and
     * clearing the range sets it to false.
     */
    var whetherRadiusFilter: Boolean = false


    companion object {
        class someTask(context: HomeSearch) : AsyncTask<String, Void, Boolean>() {
            private val activityReference: WeakReference<HomeSearch> = WeakReference(context)

            override fun doInBackground(vararg params: String): Boolean {
                return true
            }

            override fun onPreExecute() {
                super.onPreExecute()
            }

            override fun onPostExecute(result: Boolean?) {
                super.onPostExecute(result)
            }
        }
    }


    /**
     * init must run before onclicks, because the click handlers set up there dereference views
     * that init looks up with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        init()
        onclicks()
    }

    /**
     * Binds all views, sets up the location, radius, clear and text listeners, and decides the
     * first content. With a SearchKey extra it loads the saved location and radius and searches at
     * once. Without any extras it loads the recent searches for the posts tab.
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
        // Only the two live-result lists get a layout manager here. recyclerViewRecent and
        // recyclerViewRecentBusiness get theirs in the set*Adapter methods.
        recycler_businame!!.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recycler_businame!!.itemAnimator = DefaultItemAnimator()
        search_recyclerview!!.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        search_recyclerview!!.itemAnimator = DefaultItemAnimator()
        linearbusiness = findViewById(R.id.linearbusiness)

        // Starts on the posts tab, so the first search and the first recent fetch use the posts
        // endpoints.
        indicator = 1
        txtLocation!!.setOnClickListener{
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("indicator",1)
            intent.putExtras(bundle)
            // Request code 100 is the one onActivityResult checks before reading the chosen lat,
            // lang and area.
            startActivityForResult(intent, 100)

        }
        txtRadius!!.setOnClickListener {
            showRadiusFilterBottomSheet()
        }
        imageViewClose!!.setOnClickListener {
            editTextSearch!!.setText("")
        }

        editTextSearch!!.requestFocus()
        // Each edit is trimmed and classified. "   " becomes empty and goes to whenTextEmpty. "ab"
        // has two characters, so results are hidden and any pending call is cancelled. "abc"
        // starts a new search. Each further keystroke past two characters starts another call, and
        // earlier calls are dropped by the identity check in searchCommonPostsBusiness.
        editTextSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    if (apiResponse != null) {
                        // Retrofit reports a cancelled call to onFailure. apiResponse still points
                        // at that call, so the handler clears loading and the progress bar without
                        // a toast.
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

        // If extras exist but have no SearchKey, neither branch runs, so no recent searches are
        // loaded here.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("SearchKey")) {
                // A location picked earlier on this screen (Search_* keys) takes precedence over
                // the default Latitude, Longitude and Area. Both strings must be present and parse
                // as doubles, or this throws.
                if (mAllsharedPreference!!.getShared_Booleen("Is_Search_Location_Set")) {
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


                // A saved filter restores its range. Otherwise the range runs from 0 to
                // Customize_Max_Radius; for example, a value of 50 shows "(0 - 50 km)".
                if (mAllsharedPreference!!.getShared_Booleen("IS_RADIUS_FILTER")) {
                    whetherRadiusFilter = true
                    minimumRadiusValue = mAllsharedPreference!!.getShared_Int("MINIMUM_VALUE")
                    maximumRadiusValue = mAllsharedPreference!!.getShared_Int("MAXIMUM_VALUE")
                    txtRadius!!.text = "("+minimumRadiusValue+" - "+maximumRadiusValue+" km)"
                }
                else{
                    whetherRadiusFilter = true
                    minimumRadiusValue = 0
                    maximumRadiusValue = mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
                    txtRadius!!.text = "("+minimumRadiusValue+" - "+maximumRadiusValue+" km)"

                }




                // Appending fires the TextWatcher, which already searches when the key is longer
                // than two characters. The explicit call below then replaces apiResponse, so only
                // its response is displayed.
                editTextSearch!!.append(extras.getString("SearchKey"))
                // Marks the screen as opened to pick a result, so post and product taps return
                // their choice with setResult.
                searchResultType = 1
                imageViewClose!!.visibility = View.VISIBLE
                searchCommonPostsBusiness(editTextSearch!!.text.toString().trim())
            }
        } else {
            // albumListRecetnPosts is still null this early in a new instance, so this path
            // fetches recent posts.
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

    /**
     * Re-reads the location and radius on every resume, so values saved by the location picker or
     * other screens take effect. It then repeats the search if the box holds more than two
     * untrimmed characters. On first start this runs right after init, so a SearchKey launch sends
     * a second call, which replaces apiResponse.
     */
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

        if (editTextSearch!!.text.toString().length > 2)
            searchCommonPostsBusiness(editTextSearch!!.text.toString())
    }

    /**
     * Opens the radius sheet with the current state. The callback applies the new range, saves it
     * to preferences so init and onResume restore it, and reruns the search when the query has
     * more than two trimmed characters.
     */
    private fun showRadiusFilterBottomSheet() {

        val bottomSheetFragment = RadiusFilterBottomSheet()
        val bundle = Bundle().apply {
            putBoolean("whetherFilter", whetherRadiusFilter)
            putInt("MinimumValue", minimumRadiusValue)
            putInt("MaximumValue", maximumRadiusValue)
        }
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.setCallback(object : RadiusFilterBottomSheet.RadiusRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                // For example, choosing 5 and 25 saves IS_RADIUS_FILTER true, MINIMUM_VALUE 5 and
                // MAXIMUM_VALUE 25, and shows "(5-25 km)".
                whetherRadiusFilter = true
                minimumRadiusValue = minimun
                maximumRadiusValue = maximum
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER", true)
                mAllsharedPreference!!.setShared_Int("MINIMUM_VALUE", minimumRadiusValue)
                mAllsharedPreference!!.setShared_Int("MAXIMUM_VALUE", maximumRadiusValue)
                txtRadius.text = "($minimumRadiusValue-$maximumRadiusValue km)"

                if (editTextSearch!!.text.trim().length > 2) {
                    imageViewClose.visibility = View.VISIBLE
                    searchCommonPostsBusiness(editTextSearch!!.text.toString())
                }
            }

            override fun onFiltersCleared() {
                // Clearing stores IS_RADIUS_FILTER false and falls back to 0 up to
                // Customize_Max_Radius. MINIMUM_VALUE and MAXIMUM_VALUE stay in preferences, but
                // onResume ignores them while the flag is false.
                whetherRadiusFilter = false
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER", false)
                minimumRadiusValue = 0
                maximumRadiusValue = mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
                txtRadius.text = "($minimumRadiusValue-$maximumRadiusValue km)"

                if (editTextSearch!!.text.trim().length > 2) {
                    imageViewClose.visibility = View.VISIBLE
                    searchCommonPostsBusiness(editTextSearch!!.text.toString())
                }
            }
        })
        // The sheet reports back only through the callback set above.
        bottomSheetFragment.show(supportFragmentManager, "Category")
    }

    override fun onRestart() {
        super.onRestart()
    }

    // indicator selects the active tab: 1 posts, 2 business, 3 tags, 4 accounts, 5 places
    private fun whenTextEmpty() {
        // Each tab follows the same rule. A cached non-empty list is shown through its set*Adapter
        // method, a cached empty list hides the recent section, and a null list triggers a fetch.
        // Business needs both of its lists cached to skip the fetch. For example, with 0 products
        // and 3 business names it shows only the business accounts.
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
                if (recentProductServicesData != null && recentBusinessNamesData != null) {
                    if ((recentProductServicesData!!.size > 0) ||
                        (recentBusinessNamesData!!.size > 0)) {
                        layoutRecentSearch.visibility = View.VISIBLE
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
        // The live-result widgets are hidden after the switch as well, so results from an earlier
        // query do not stay under the recent list.
        imageViewClose.visibility = View.GONE
        search_recyclerview.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        linearbusiness!!.visibility = View.GONE
        businesscategory!!.visibility = View.GONE
        recycler_businame!!.visibility = View.GONE
        // With no valid tab there is no recent list to choose, so the section is simply shown.
        if (indicator == null || indicator!! !in 1..5)
            layoutRecentSearch.visibility = View.VISIBLE
    }


    /**
     * Attaches the back button and the tab handlers. Each tab handler does nothing while loading
     * is true. Otherwise it hides the other panes, colours its own label and icon red and the rest
     * black, and sets indicator. It then searches when the query has more than two trimmed
     * characters, or shows recent searches when the query is empty. With one or two characters
     * only the styling changes.
     */
    private fun onclicks() {



        back!!.setOnClickListener(View.OnClickListener
        {
            onBackPressed()
        })


        // Places tab (indicator 5). Its recent list uses albumListPlaces.
        layoutPlaces!!.setOnClickListener(View.OnClickListener {



            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                linearbusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.red))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=5

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    // A cached list avoids a request. Null means recent places were never loaded
                    // or were cleared, so they are fetched.
                    if (albumListPlaces!=null )
                    {
                        if (albumListPlaces!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setPlacesAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }




        })


        // Accounts tab (indicator 4). It works the same way as the places tab, using
        // albumListRecentAccounts.
        layoutAccounts!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                linearbusiness!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.red))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red),
                    PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=4

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    if (albumListRecentAccounts!=null )
                    {
                        if (albumListRecentAccounts!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setAccountsAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }



        })


        // Posts tab (indicator 1). It works the same way as the places tab, using
        // albumListRecetnPosts.
        layoutPost!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                linearbusiness!!.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                businesscategory!!.visibility=View.GONE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.red))
                txtBusiness!!.setTextColor(resources.getColor(R.color.black))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=1

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    if (albumListRecetnPosts!=null )
                    {
                        if (albumListRecetnPosts!!.size>0)
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setPostsAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }


        })

        // The tags tab uses a method reference, so its logic lives in onTagsTabClick.
        layoutTags!!.setOnClickListener(::onTagsTabClick)

        // Business tab (indicator 2). Unlike the other tabs it shows linearbusiness and
        // businesscategory straight away. setBusinessUsersAdapter hides them again when recent
        // entries are shown.
        layoutBusiness!!.setOnClickListener(View.OnClickListener {

            if (!loading)
            {
                recyclerViewRecentBusiness!!.visibility=View.GONE
                search_recyclerview.visibility=View.GONE
                linearbusiness!!.visibility=View.VISIBLE
                businesscategory!!.visibility=View.VISIBLE
                txtAccounts!!.setTextColor(resources.getColor(R.color.black))
                txtPlaces!!.setTextColor(resources.getColor(R.color.black))
                txtTags!!.setTextColor(resources.getColor(R.color.black))
                txtPost!!.setTextColor(resources.getColor(R.color.black))
                txtBusiness!!.setTextColor(resources.getColor(R.color.red))
                imageViewAccounts!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewBusiness!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.red), PorterDuff.Mode.SRC_IN)
                imageViewPlaces!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewPost!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)
                imageViewTags!!.setColorFilter(ContextCompat.getColor(applicationContext, R.color.black), PorterDuff.Mode.SRC_IN)

                indicator=2

                if (editTextSearch!!.text.trim().length>2)
                {
                    searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
                }
                else if(editTextSearch!!.text.trim().length==0)
                {
                    if (recentProductServicesData!=null )
                    {
                        // Recent entries are shown if either products or business names exist.
                        // setBusinessUsersAdapter then handles both lists.
                        if (recentProductServicesData!!.size>0 || !recentBusinessNamesData.isNullOrEmpty())
                        {

                            layoutRecentSearch.visibility=View.VISIBLE

                            setBusinessUsersAdapter()
                        }
                        else
                        {
                            layoutRecentSearch.visibility=View.GONE

                        }
                    }
                    else
                    {
                        searchCommonRecentSearch()
                    }

                }
            }

        })

    }
    /**
     * Tags tab handler (indicator 3), following the same steps as the other tabs with
     * recentSearchTagsData. The View parameter only lets it be passed as a click listener.
     */
    private fun onTagsTabClick(view: View) {
        if (!loading) {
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
            if (editTextSearch!!.text.trim().length > 2) {
                searchCommonPostsBusiness(editTextSearch!!.text.trim().toString())
            } else if (editTextSearch!!.text.trim().isEmpty()) {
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
     * Asks the server to delete the recent searches of the selected tab. On success it hides the
     * section and sets that tab's cache to null, so the next visit to the tab fetches again. If
     * indicator is none of 1 to 5, call stays null and call!! throws inside the try, so the catch
     * hides the section and shows the exception message.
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

                        layoutRecentSearch.visibility = View.GONE
                        // indicator is read when the response arrives, not when the request was
                        // sent.
                        if (indicator == 1) {
                            albumListRecetnPosts = null
                        } else if (indicator == 2) {
                            recentProductServicesData = null
                        } else if (indicator == 3) {
                            recentSearchTagsData = null
                        } else if (indicator == 4) {
                            albumListRecentAccounts = null
                        } else if (indicator == 5) {
                            albumListPlaces = null
                        }


                    } else {
                        // A non-2xx reply also hides the section, but the cached list stays as it
                        // was.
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

    // Loads the user's recent searches for the selected category (indicator) and shows them
    private fun searchCommonRecentSearch() {
        // Set before the request, so tab taps are ignored until onResponse, onFailure or the catch
        // resets it.
        loading = true
        // Hidden while loading, so the previous tab's list is not shown under the new tab.
        layoutRecentSearch.visibility = View.GONE
        val json = JsonObject()
        json.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        val serviceGenerator = RestApiClient.getClient().create(APIService::class.java)
        var call: Call<JsonObject>? = null
        // Each tab has its own recent-search endpoint. Posts use the categories endpoint, and
        // business starts with products and services.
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
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val responseString = response.body()
                        val gson = Gson()
                        // Each tab stores its list even when it is empty, so later visits use the
                        // cache and skip this request. Only non-empty lists show the section.
                        when (indicator) {
                            1 -> {
                                val albumListResponse = gson.fromJson(
                                    responseString,
                                    SearchPostsResponse::class.java
                                )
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
                                    // The products list is stored first. If it has entries,
                                    // setBusinessUsersAdapter shows it and loads business names
                                    // when none are cached. If it is empty, the business names are
                                    // fetched to decide whether the section should appear.
                                    recentProductServicesData = data.data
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
                        // A non-2xx reply leaves the cache unchanged, so the next visit to the tab
                        // asks again.
                        layoutRecentSearch.visibility = View.GONE
                    }
                    loading = false
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    loading = false
                    layoutRecentSearch.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })

        } catch (e: Exception) {
            loading = false
            layoutRecentSearch.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * Fetches recent business accounts and stores them in recentBusinessNamesData. The section
     * stays visible if either business list has entries. For example, 0 names with 2 products
     * keeps it visible, while 0 names with 0 products hides it.
     */
    private fun searchBusinessUsersNames() {
        loading = true

        // Hidden until the response decides whether there are names to show.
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

                        if (json.success!!) {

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
                        // A non-2xx reply leaves recentBusinessNamesData unchanged.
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
     * Shows recent posts in the shared recent list. The section and list are shown only for a
     * non-empty list. A new adapter and layout manager are built even for null or empty data, so
     * the list never keeps another tab's rows.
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
     * Shows recent products and services in recyclerViewRecent, then deals with business names.
     * Non-empty names go to setBusinessAccountsAdapter, empty names hide that list, and null names
     * are fetched. This method never hides layoutRecentSearch; callers or the business-name fetch
     * decide that.
     */
    private fun setBusinessUsersAdapter() {
        txtEmpty!!.visibility = View.GONE

        // Live business results are hidden, so only the recent entries stay on screen.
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
            searchBusinessUsersNames()
        }
    }

    /**
     * Shows recent tags in the shared recent list, following the same visibility rules as
     * setPostsAdapter.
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

    /**
     * Shows recent accounts, following the same visibility rules as setPostsAdapter.
     */
    private fun setAccountsAdapter() {
        txtEmpty!!.visibility = View.GONE

        if (albumListRecentAccounts != null) {
            if (albumListRecentAccounts!!.size > 0) {
                layoutRecentSearch.visibility = View.VISIBLE
                recyclerViewRecent.visibility = View.VISIBLE
            } else
                recyclerViewRecent.visibility = View.GONE
        } else
            recyclerViewRecent.visibility = View.GONE

        val adapter = RecentAccountsAdapter(applicationContext, albumListRecentAccounts, this)
        recyclerViewRecent.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = adapter




    }

    /**
     * Shows recent places, following the same visibility rules as setPostsAdapter.
     */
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

        val adapter = RecentPlacesAdapter(applicationContext, albumListPlaces, this)
        recyclerViewRecent.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewRecent.itemAnimator = DefaultItemAnimator()
        recyclerViewRecent.adapter = adapter


    }


    /**
     * Binds recent business names to the second recent list, recyclerViewRecentBusiness. The
     * visibility of layoutRecentSearch is left to the caller.
     */
    private fun setBusinessAccountsAdapter() {

        txtEmpty!!.visibility = View.GONE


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


    // Runs the search for the current mode (1 posts, 2 business products/services,
    // 3 tags, 4 accounts, 5 places) and shows the results.
    fun searchCommonPostsBusiness(input: String) {
        // Clears the previous results, shows the progress bar and sets loading before building the
        // request. The body always carries the credentials and Search_Input. Posts and business
        // also send Latitude, Longitude, Whether_Distance_Filter true and the range. For example,
        // lat 12.9, lang 77.5 and a 0–50 range send minimum_distance 0 and maximum_distance 50.
        search_recyclerview!!.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        progressBar!!.visibility = View.VISIBLE
        loading = true
        val paramObject = JsonObject()
        paramObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        paramObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        paramObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        paramObject.addProperty("Search_Input", input)
        // Live searches use RetrofitAPIClientNew, which takes the application context. The
        // recent-search requests use RestApiClient.
        val apiService = RetrofitAPIClientNew
            .getRetrofitClient(applicationContext)
            .create(APIService::class.java)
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
            apiResponse!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Drops a response from a superseded call. For example, typing "abc" and then
                    // "abcd" starts two calls. When the "abc" reply arrives, apiResponse already
                    // points at the "abcd" call, so that reply is ignored. loading and the
                    // progress bar stay as they are until the newest call finishes.
                    if (call !== apiResponse) return
                    if (response.isSuccessful) {
                        progressBar!!.visibility = View.GONE
                        val body = response.body()
                        val gson = Gson()
                        // A live result replaces the recent section on every tab.
                        layoutRecentSearch.visibility = View.GONE
                        if (indicator != null && indicator == 1) {
                            val postResponse = gson.fromJson(body, SearchPostsResponse::class.java)
                            if (postResponse.success!!) {
                                if (postResponse.extras!!.data!!.size > 0) {
                                    // If the box was emptied while the call ran, recent searches
                                    // are shown instead of the results.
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
                            // The two parts of a business response are shown separately. With 0
                            // businesses and 4 products, the business-name list is hidden and the
                            // products show under their header. txtEmpty appears only when both
                            // parts are empty.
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
                                    businesscategory!!.visibility = View.VISIBLE
                                    val businessSearchAdapter =
                                        BusinessSearchAdapter(applicationContext, businessProductsResponse.extras!!.searchProductServicesData.allProductServices, this@HomeSearch)
                                    search_recyclerview!!.adapter = businessSearchAdapter
                                } else {
                                    businesscategory!!.visibility = View.GONE
                                    search_recyclerview!!.visibility = View.GONE
                                }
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
                        loading = false
                    } else {
                        // A non-2xx reply is parsed from the error body. Code 1 opens
                        // SplashActivity, finishes this screen and then wipes all preferences.
                        // Code 2 shows the server message. An unreadable body gives null, so
                        // nothing beyond clearing loading happens.
                        progressBar!!.visibility = View.GONE
                        val gson = Gson()
                        val errorResponse: Validate_Login_OTP? = try {
                            gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        } catch (e: Exception) { null }
                        if (errorResponse?.extras?.code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (errorResponse?.extras?.code == 2) {
                            mCommonmethods!!.showToast(errorResponse?.extras?.msg)
                        }
                        loading = false
                    }
                }

                // Failures of superseded calls are ignored as well. Only NoConnectivityException
                // shows a toast, and any other failure, including a cancellation, just clears
                // loading and the progress bar.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (call !== apiResponse) return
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
    /**
     * Tap on a live business-account result. The user's own account opens UserProfilePageActivity
     * with the current location and query. Any other account opens AccountOtherProfileActivity
     * with the business object and its USERID in a new task. The saved USERID must exist because
     * of !!.
     */
    override fun SelectType(album: AllBusiness?) {
        if (mAllsharedPreference!!.getShared_String("USERID")!!.equals(album!!.getUSERID())){
            val intent = Intent(this, UserProfilePageActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("indicator", 1)
            bundle.putDouble("lat", lat!!)
            bundle.putDouble("lang", lang!!)
            bundle.putString("area", txtLocation.text.toString().trim())
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            val intent = Intent(this, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album)
            bundle.putInt("indicator", 1)
            bundle.putDouble("lat", lat!!)
            bundle.putDouble("lang", lang!!)
            bundle.putString("area", txtLocation.text.toString().trim())
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            bundle.putString("UserID", album.getUSERID())
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Tap on a live post result. In pick mode (searchResultType 1) the post goes back to the
     * caller twice: as a Serializable under "data" and as JSON under "Data". Otherwise posts that
     * allow transport open SelectTransportFiltersActivity and the rest open
     * NewBrowseResultsActivity. Both screens get the current location, area and query.
     */
    override fun onClickListener(album: SearchPostData?) {
        if (searchResultType == 1) {
            val intent = Intent()
            intent.putExtra("lat", lat!!)
            intent.putExtra("lang", lang!!)
            intent.putExtra("area", txtLocation.text.toString().trim())
            intent.putExtra("indicator", 1)
            intent.putExtra("SearchInput", editTextSearch!!.text.toString())
            intent.putExtra("data", album as Serializable?)
            intent.putExtra("Data", Gson().toJson(album))
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
        else {
            if (album!!.getWhetherCanTransport()!!) {
                val intent = Intent(this, SelectTransportFiltersActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", lat!!)
                bundle.putDouble("lang", lang!!)

                bundle.putSerializable("Data", Gson().toJson(album))

                bundle.putString("area", txtLocation.text.toString().trim())
                bundle.putInt("indicator", 1)
                bundle.putString("SearchInput", editTextSearch!!.text.toString())
                bundle.putSerializable("data", album)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(this, NewBrowseResultsActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", lat!!)
                bundle.putDouble("lang", lang!!)
                bundle.putSerializable("Data", Gson().toJson(album))

                bundle.putString("area", txtLocation.text.toString().trim())
                bundle.putInt("indicator", 1)
                bundle.putString("SearchInput", editTextSearch!!.text.toString())
                bundle.putSerializable("data", album)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Tap on a live product or service result. It sends indicator 5 and the product's key as data,
     * either back to the caller in pick mode or to NewBrowseResultsActivity.
     */
    override fun onClick(product: AllProductService?) {
        if (searchResultType == 1) {
            val intent = Intent()
            intent.putExtra("lat", lat!!)
            intent.putExtra("lang", lang!!)
            intent.putExtra("area", txtLocation.text.toString().trim())
            intent.putExtra("indicator", 5)
            intent.putExtra("SearchInput", editTextSearch!!.text.toString())
            intent.putExtra("data", product!!.getKey())
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            val intent = Intent(this, NewBrowseResultsActivity::class.java)
            val bundle = Bundle()
            bundle.putDouble("lat", lat!!)
            bundle.putDouble("lang", lang!!)
            bundle.putString("area", txtLocation.text.toString().trim())
            bundle.putInt("indicator", 5)
            bundle.putString("SearchInput", editTextSearch!!.text.toString())
            bundle.putString("data", product!!.getKey())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Tap on a live tag result. FROM_BROWSE is saved as 1 in preferences before the tag profile
     * opens with the current query as "Tag".
     */
    override fun onClickTags(data: TagsData?) {
        val intent = Intent(this, TagsOtherProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        bundle.putInt("indicator", 1)
        mAllsharedPreference!!.setShared_Int("FROM_BROWSE",1)
        bundle.putString("Tag", editTextSearch?.text.toString())
        intent.putExtras(bundle)
        startActivity(intent)

    }

    /**
     * Handles the location picker result. Missing extras default to 0.0. The choice is saved under
     * the Search_* keys with Is_Search_Location_Set, so init and onResume prefer it from then on.
     * Clearing the text fires the TextWatcher, which cancels any pending search and shows recent
     * searches. This runs before onResume, which then re-reads these values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            lat = data!!.getDoubleExtra("lat", 0.0)
            lang = data.getDoubleExtra("lang", 0.0)
            val Area = data.getStringExtra("area")
            data.getStringExtra("addressId")

            txtLocation!!.text = Area
            editTextSearch!!.setText("")
            mAllsharedPreference!!.setShared_String("Search_Latitude", lat.toString())
            mAllsharedPreference!!.setShared_String("Search_Longitude", lang.toString())
            mAllsharedPreference!!.setShared_String("Search_Area", Area)
            mAllsharedPreference!!.setShared_Booleen("Is_Search_Location_Set", true)

        }
    }

    /**
     * Tap on a live account result. It sends indicator 2 and the current query, and picks the
     * user's own profile screen or another user's profile by comparing USERID.
     */
    override fun onClickUserAccount(data: UserInformation?) {

        if (mAllsharedPreference!!.getShared_String("USERID")!!.equals(data!!.getuSERID())){
            val intent = Intent(this, UserProfilePageActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("indicator", 2)
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            val intent = Intent(this, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putInt("indicator", 2)
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            bundle.putString("UserID", data.getuSERID())
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

        }
    }

    /**
     * Tap on a recent post. This handler uses the location, address and search input saved in the
     * entry, not the screen's current state. Search_Type 2 sends the category ID and name with
     * indicator 4. Type 1, null or any other value sends the post itself with indicator 1.
     */
    override fun onClickRecentPost(product: SearchPostData?) {

        if (searchResultType == 1) {
            val intent = Intent()
            intent.putExtra("lat", product!!.getAddressInformation()!!.getLocation()!!.getLatitude() as Serializable?)
            intent.putExtra("lang", product.getAddressInformation()!!.getLocation()!!.getLongitude() as Serializable?)
            intent.putExtra("area", product.getAddressInformation()!!.getFormattedAddress())
            intent.putExtra("SearchInput", product.getSearchInput())
            intent.putExtra("Data", Gson().toJson(product))
            if (product.getSearch_Type() != null && product.getSearch_Type() == 1) {
                intent.putExtra("data", product as Serializable?)
                intent.putExtra("indicator", 1)
            } else if (product.getSearch_Type() != null && product.getSearch_Type() == 2) {
                intent.putExtra("data", product.getCategoryID())
                intent.putExtra("categoryname", product.getCategoryName())
                intent.putExtra("indicator", 4)
            } else {
                intent.putExtra("SearchInput", product.getSearchInput())
                intent.putExtra("data", product as Serializable?)
                intent.putExtra("indicator", 1)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

        else {
            // The transport screen gets the post as JSON under "data" and the category name,
            // whatever the Search_Type is.
            if (product!!.getWhetherCanTransport()!!) {
                val intent = Intent(this, SelectTransportFiltersActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", product.getAddressInformation()!!.getLocation()!!.getLatitude()!!)
                bundle.putDouble("lang", product.getAddressInformation()!!.getLocation()!!.getLongitude()!!)
                bundle.putString("area", product.getAddressInformation()!!.getFormattedAddress())
                bundle.putSerializable("data", Gson().toJson(product))
                bundle.putInt("indicator", 1)
                bundle.putSerializable("categoryname", product.getCategoryName())
                intent.putExtras(bundle)
                startActivity(intent)

            } else {
                val intent = Intent(this, NewBrowseResultsActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", product.getAddressInformation()!!.getLocation()!!.getLatitude()!!)
                bundle.putDouble("lang", product.getAddressInformation()!!.getLocation()!!.getLongitude()!!)
                bundle.putString("area", product.getAddressInformation()!!.getFormattedAddress())
                bundle.putSerializable("Data", Gson().toJson(product))
                // indicator goes straight onto the intent. putExtras then merges the bundle into
                // the same extras, so both are delivered.
                if (product.getSearch_Type() != null && product.getSearch_Type() == 1) {
                    bundle.putSerializable("data", product)
                    intent.putExtra("indicator", 1)
                } else if (product.getSearch_Type() != null && product.getSearch_Type() == 2) {
                    bundle.putSerializable("data", product.getCategoryID())
                    bundle.putSerializable("categoryname", product.getCategoryName())
                    intent.putExtra("indicator", 4)
                } else {
                    bundle.putSerializable("data", product)
                    intent.putExtra("indicator", 1)
                }
                bundle.putString("SearchInput", product.getSearchInput())
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }

    }

    /**
     * Tap on a recent product or service. It sends indicator 5 with the entry's saved location,
     * search input and product title as data. Pick mode returns these to the caller; otherwise
     * they go to NewBrowseResultsActivity.
     */
    override fun onClickRecentSearchProductsServices(album: ProductsPojo?) {
        if (searchResultType == 1) {

            // Started for a result: hand the chosen product back to the caller
            val returnIntent = Intent()

            returnIntent.putExtra("lat", album!!.addressInformation.location!!.latitude)
            returnIntent.putExtra("lang", album!!.addressInformation.location!!.longitude)
            returnIntent.putExtra("area", album!!.addressInformation.formattedAddress)
            returnIntent.putExtra("indicator", 5)

            returnIntent.putExtra("SearchInput", album!!.searchInput)
            returnIntent.putExtra("data", album!!.productServiceTitle)

            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            val intent = Intent(this@HomeSearch, NewBrowseResultsActivity::class.java)
            val bundle = Bundle()

            bundle.putDouble("lat", album!!.addressInformation.location!!.latitude)
            bundle.putDouble("lang", album!!.addressInformation.location!!.longitude)
            bundle.putString("area", album!!.addressInformation.formattedAddress)
            bundle.putInt("indicator", 5)

            bundle.putString("SearchInput", album!!.searchInput)
            bundle.putString("data", album!!.productServiceTitle)

            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Tap on a recent tag. Like onClickTags it sets FROM_BROWSE, but it passes the entry's saved
     * search input as "Tag".
     */
    override fun onClickRecentTags(album: TagsData?) {
        mAllsharedPreference!!.setShared_Int("FROM_BROWSE", 1)
        val intent = Intent(this@HomeSearch, TagsOtherProfileActivity::class.java)

        val bundle = Bundle()
        bundle.putSerializable("data", album)
        bundle!!.putInt("indicator", 1)
        bundle!!.putString("Tag", album!!.searchInput)

        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Tap on a recent account. USERID picks between the user's own profile and another user's
     * profile, and the entry's saved search input is passed as SearchKey.
     */
    override fun onClickRecentAccount(album: UserInformation?) {

        if (mAllsharedPreference!!.getShared_String("USERID")!! == album!!.uSERID) {
            val intent = Intent(this@HomeSearch, UserProfilePageActivity::class.java)

            val bundle = Bundle()

            bundle.putInt("indicator", 2)
            bundle.putString("SearchKey", album.searchInput)

            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this@HomeSearch, AccountOtherProfileActivity::class.java)

            val bundle = Bundle()

            bundle.putSerializable("data", album)
            bundle!!.putInt("indicator", 2)
            bundle!!.putString("SearchKey", album.searchInput)

            bundle.putString("UserID", album.uSERID)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Tap on a recent business account. It works like SelectType, but takes the location, area and
     * search key from the saved entry, not from the screen.
     */
    override fun onClickRecentBusinessAccount(album: AllBusiness?) {

        if (mAllsharedPreference!!.getShared_String("USERID")!! == album!!.uSERID) {
            val intent = Intent(this@HomeSearch, UserProfilePageActivity::class.java)

            val bundle = Bundle()

            bundle.putInt("indicator", 1)
            bundle.putString("SearchKey", album.searchInput)
            bundle.putDouble("lat", album.addressInformation.location!!.latitude)
            bundle.putDouble("lang", album.addressInformation.location!!.longitude)
            bundle.putString("area", album.addressInformation.formattedAddress)


            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this@HomeSearch, AccountOtherProfileActivity::class.java)

            val bundle = Bundle()

            bundle.putSerializable("data", album)
            bundle!!.putInt("indicator", 1)
            bundle!!.putString("SearchKey", album.searchInput)

            bundle.putString("UserID", album.uSERID)

            bundle.putDouble("lat", album.addressInformation.location!!.latitude)
            bundle.putDouble("lang", album.addressInformation.location!!.longitude)
            bundle.putString("area", album.addressInformation.formattedAddress)

            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Tap on a live place result. It opens the place profile with the current trimmed query under
     * "searchKey" and the place's display string.
     */
    override fun onClickPlace(album: SearchPlaceData?) {
        val intent = Intent(this@HomeSearch, NewPlacesProfileActivity::class.java)

        val bundle = Bundle()

        bundle.putSerializable("data", album)
        bundle!!.putInt("indicator", 1)
        bundle!!.putString("searchKey", editTextSearch!!.text.toString().trim())
        bundle!!.putString("Display_String", album!!.displayString)

        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Tap on a recent place. It works like onClickPlace, but passes the entry's saved search input
     * as "searchKey".
     */
    override fun onClickRecentPlace(album: SearchPlaceData?) {
        val intent = Intent(this@HomeSearch, NewPlacesProfileActivity::class.java)

        val bundle = Bundle()

        bundle.putSerializable("data", album)
        bundle!!.putInt("indicator", 1)
        bundle!!.putString("searchKey", album!!.searchInput)
        bundle!!.putString("Display_String", album!!.displayString)

        intent.putExtras(bundle)
        startActivity(intent)
    }

}
