/*
 * Runs one listing screen whose mode comes from the indicator extra, or from a HomeSearch result.
 * A first-page load clears and refills listAllPostData or lisAllBusinessusers. That load is
 * searchCommonPostsBusiness, or searchBusinessUsers for the product-service mode. The scroll
 * listener then appends pages of 10 through the matching Skip method, advancing skipValue until
 * the list reaches the server count. Filter state lives in the whether flags and in the option
 * lists that getFilterData downloads; setFilters turns them into chips, each chip opens a bottom
 * sheet, and every sheet callback updates the flags and reloads the first page. Most post actions
 * store their target in currentPostData and currentPosition before calling their own endpoint, and
 * most error replies go through the same Validate_Login_OTP code check.
 */
package com.syvatix.newcallkisan.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonElement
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
import com.syvatix.newcallkisan.Fragments.BusinessTypeFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.CategoryFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.PriceFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.SortFilterFragment
import com.syvatix.newcallkisan.Fragments.TagsFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.TransactionTypeFilterFragment
import com.syvatix.newcallkisan.Pojo.AllProductService
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.BusinessUsersHomeDataModel
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterBusinessProductServicesRequest
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetFiltersRequestData
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllBusinessCategoryResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.PlacesData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration
import com.syvatix.newcallkisan.Utils.Utility
import java.io.Serializable
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SearchBusinessPostDatan

/**
 * Search and listing screen for posts and business users. Holds the
 * screen's view references, dialogs, adapters, filter state and data lists,
 * exposed through plain properties.
 *
 * The activity implements every adapter listener and the popup menu item listener, so it must
 * supply each callback those interfaces declare.
 *
 * Lists posts or business users for a search, category or parent category. It also acts as the
 * click and filter listener for every adapter it hosts.
 *
 * Lists posts or business users for one browse or search mode and pages through them; it is the
 * click and filter listener for every adapter it hosts.
 *
 * One activity serves as listener for several adapters, so the same post actions arrive through
 * overloads with different parameter orders, such as the two onClickCall and two onClickShare
 * versions.
 *
 * Lists posts or business users for a category, search term or product title. Which one is chosen
 * by the "indicator" extra, and the class also serves as the listener for each adapter, the sort
 * menu and the report list.
 */
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener,
    BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener,
    ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    /**
     * searchCommonPostsBusiness assigns one of its endpoint calls here for indicators 1 to 4 and
     * then enqueues this field.
     */
    private var apiResponse: Call<JsonObject>? = null
    var allProductsService: AllProductService? = null
    lateinit var recycler_searchitems: RecyclerView
    var searchItemAdapter: ListAllHomeitemAdapter? = null
    lateinit var categorytitle: TextView
    /**
     * Category name used as the screen title for indicators 3 and 4. onSearchOrBackClick also
     * sends it as SearchKey when it reopens HomeSearch for indicators 1, 3 and 4.
     */
    var categoryname: String? = null
    /**
     * Product or service title for indicator 5. It is sent with every business-user request and
     * every indicator 5 filter request, and shown in quotes as the title.
     */
    var productServiceTitle: String? = null
    /**
     * Screen mode taken from the "indicator" extra, or from a result with request code 100. Modes
     * 1, 3 and 4 can show posts or business users, mode 2 shows business posts, and mode 5 shows
     * only business users. When extras exist but the key is missing, getInt gives 0 and no mode
     * branch runs.
     */
    var indicator: Int? = null
    /**
     * Set to 3 for indicators 3 and 4. With that value onSearchOrBackClick opens HomeSearch for a
     * new search instead of going back.
     */
    var searchIndicator: Int = 0
    /**
     * Parsed with Gson from the "Data" JSON extra for indicators 1, 3 and 4. onCreatePostClick
     * serializes it back to JSON for CreatePostActivity.
     */
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    lateinit var back: ImageView
    lateinit var txtSort: TextView
    lateinit var txtFilter: TextView
    lateinit var txtApplyFilter: TextView
    /*filters*/
    lateinit var txtRadius: TextView
    lateinit var location: TextView
    var editTextSearch: EditText? = null
    lateinit var recyclerViewFilters: RecyclerView
    lateinit var app_bar: AppBarLayout
    var fullAddress: String? = null
    lateinit var mAllsharedPreference: Allsharedpreference
    var mCommonmethods: CommonMethods? = null
    lateinit var progressBarTop: ProgressBar
    lateinit var progressBarSkip: ProgressBar
    /**
     * False while a first-page load is running. onPostTabClick and onBusinessTabClick act only
     * when it is true and loading is false, and searchCommonPostsBusiness sets it back to true
     * once the load ends in success, error or failure.
     */
    private var isClickable: Boolean = false
    private var isDestroyedActivity: Boolean = false
    private var isHiddenView: Boolean = false
    lateinit var layoutSearch: LinearLayout
    lateinit var fab: MaterialCardView
    private var filterPopup: PopupWindow? = null
    lateinit var layoutMain: CoordinatorLayout
    /**
     * Filter chips built by setFilters. The index of a chip is the position that OnFilterSelected
     * passes to each bottom sheet, and the sheet callbacks use that index to mark the chip.
     * isFilterSelected scans this list to decide whether any filter is active.
     */
    private var albumList: MutableList<FiltersPojo>? = null
    /**
     * Rebuilt by setFilters each time the chip list is recreated; the sheet callbacks call
     * notifyDataSetChanged on it after marking a chip.
     */
    var filterAdapter: FiltersAdapter? = null
    var alertDialog: AlertDialog? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Each whether flag switches one filter on for the requests. The request builders attach that
     * filter's IDs or range only while its flag is true, and getFilterData keeps the matching
     * option list instead of replacing it.
     */
    var whetherBusinessType: Boolean = false
    var whetherCategoryFilter: Boolean = false
    var whetherTransactionFilter: Boolean = false
    var whetherSorting: Boolean = false
    var whetherPriceRangeFilter: Boolean = false
    var whetherRadiusFilter: Boolean = false
    var whetherTagFilter: Boolean = false
    /**
     * Business-type options downloaded by getFilterData, or the selection returned by the
     * business-type sheet. The request builders collect the IDs of the marked entries.
     */
    var BusinessTypes: List<BusinessTypesPojo>? = null
    /**
     * Category options from getFilterData, replaced by the category sheet's selection. Each entry
     * carries filterSelected and selected flags that clearFilters resets.
     */
    var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    lateinit var mLinearManager: LinearLayoutManager
    private var mGridLayout: GridLayoutManager? = null
    private var lat: Double? = null
    private var lang: Double? = null
    /**
     * 1 means the posts tab and 2 the business tab. It picks the endpoint, the adapters and the
     * list that paging fills, and the layout switch listeners read it to choose between the post
     * and business adapters.
     */
    var selection_Type: Int = 1
    /**
     * One list instance shared by searchItemAdapter and postAdapter. Every change is followed by
     * notifications to the adapters, so whichever one is attached stays in step.
     */
    private var listAllPostData: MutableList<ListAllPostData> = ArrayList()
    var postData : SearchPostData? = null
    var tagsData : TagsData? = null
    /**
     * Shared by businessUsersAdapter and businessAdapter, just as listAllPostData is shared by the
     * two post adapters.
     */
    var lisAllBusinessusers : MutableList<UserInformation> = ArrayList()
    private var postAdapter : PostAdapter? = null
    private var businessAdapter : BusinessUsersGridAdapter? = null
    /**
     * Transaction-type options. The type sheet replaces them with its selection, and the request
     * builders send the transactionTypeID of each entry whose filterSelected flag is set.
     */
    var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    /**
     * Price values from getFilterData. The first and last entries serve as the lower and upper
     * bounds in the price sheet and in clearFilters. setFilters inserts 0 at the front when only
     * one price is present.
     */
    var Prices: MutableList<Float> = ArrayList()
    /**
     * Selected price bounds from the price sheet. They are sent as minimumPrice and maximumPrice
     * only while whetherPriceRangeFilter is true.
     */
    var maximumValue: Int? = null
    var minimumValue: Int? = null
    private var businessUsersAdapter : BusinessAdpater? = null
    var businessData : SearchBusinessPostDatan? = null
    /**
     * Tag options. The tags sheet replaces them with its selection, and the builders send the tag
     * text of each entry whose filterSelected flag is set.
     */
    var Tags: List<TagsData> = ArrayList()
    /**
     * Sort position chosen in the sort sheet, with -1 meaning no sort. Requests send it as
     * position plus one, so position 0 goes out as sortType 1.
     */
    var SelectedSortValue: Int? = -1
    /**
     * True while any page request runs. It starts true, so the scroll listener cannot ask for a
     * second page before the first page has answered.
     */
    private var loading  : Boolean = true
    /**
     * Post count reported by the server for the current query. Paging continues only while
     * listAllPostData is smaller than this count.
     */
    private var totalCount : Int = 0
    /**
     * Offset of the page to fetch. First-page loads reset it to 0 and each scroll-triggered page
     * adds 10, so the third page is requested with skip 20.
     */
    private var skipValue : Int = 0
    /**
     * Business-user count from the server. The scroll listener compares lisAllBusinessusers with
     * it before asking for another business page.
     */
    private var totalCountBusiness : Int = 0
    private var mIsLoading : Boolean = false
    /**
     * Layout last chosen on the posts tab, 1 for linear and 2 for grid. searchCommonPostsBusiness
     * and onBusinessTabClick read it to attach searchItemAdapter or postAdapter;
     * gridIndicatorBusiness does the same for the business adapters.
     */
    private var gridIndicatorPost : Int = 1
    private var gridIndicatorBusiness : Int = 1
    lateinit var imageViewPost : View
    lateinit var imageViewBusiness : View
    /**
     * Distance range in km. It is sent when whetherRadiusFilter is set, shown in txtRadius, and
     * stored in preferences by the radius sheet so that the next onCreate restores it.
     */
    var minimumRadiusValue: Int = 0
    var maximumRadiusValue: Int = 0
    lateinit var layoutGrid: LinearLayout
    lateinit var layoutGridRight: LinearLayout
    lateinit var layoutList: LinearLayout
    lateinit var layoutPost: LinearLayout
    lateinit var layoutBusiness: LinearLayout
    var album: PlacesData? = null
    //Search Category Posts
    var searchInput : String? = null
    /**
     * Post targeted by the latest call, share, menu or follow action. Asynchronous follow-ups such
     * as updateDynamicLink, deletePost, archivePost and reportPost read it when they run, so a
     * newer action changes their target.
     */
    var currentPostData : ListAllPostData? = null
    /**
     * Category ID sent as categoryID. For indicator 1 it comes from postData.categoryID, and for
     * indicators 3 and 4 from the "data" string extra.
     */
    var categoryDate : String? = null
    var layoutSearchPosts: LinearLayout? = null
    var layoutSearchInput: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    lateinit var txtPost: TextView
    lateinit var txtBusiness: TextView
    var txtEmpty: TextView? = null
    var dialogBuilder: AlertDialog.Builder? = null
    var alertDialogReportList: AlertDialog? = null
    var dialog : Dialog? = null
    /**
     * Index in listAllPostData of the row behind the current action. The comment result, link
     * updates, archive and delete use it to change or remove that row.
     */
    private var currentPosition : Int = 0
    /**
     * Report reasons loaded by fetchAllReports. The report menu item reuses them when the list is
     * not empty and fetches them otherwise.
     */
    private var listAllReports : MutableList<ReportData> = ArrayList()
    private var mRewardedAd: RewardedAd? = null
    /**
     * 1 when recycler_searchitems uses mLinearManager and 2 when it uses mGridLayout. The scroll
     * listener reads it to decide which manager to measure.
     */
    private var layoutIndicator : Int = 1
    /**
     * Created in onCreate and unregistered in onDestroy, so it only receives broadcasts while the
     * activity exists.
     */
    private var refreshReceiver: BroadcastReceiver? = null
    lateinit var txtSearchInput : TextView
    /**
     * Replaces the chip list without rebuilding filterAdapter. isFilterSelected reads the new list
     * right away.
     */
    fun setAlbumList(albumList: MutableList<FiltersPojo>?) {
        this.albumList = albumList
    }
    /**
     * Binds the views and works out the start location and radius. It then runs the branch for the
     * indicator extra, which may start the first requests, and only afterwards creates the
     * adapters, the scroll listener and the refresh receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_all_posts)

        // The preference store must exist before any request, because every request reads API_KEY,
        // USERID and SessionId from it.
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this@ListAllPostsActivity)
        progressDialog = ProgressDialog(this)
        txtPost = findViewById(R.id.txtPost)
        progressBarTop = findViewById(R.id.progressBarTop)
        layoutGrid = findViewById(R.id.layoutGrid)
        layoutList = findViewById(R.id.layoutList)
        layoutMain = findViewById(R.id.layoutMain)
        fab = findViewById(R.id.fab)
        app_bar = findViewById(R.id.app_bar)
        txtRadius = findViewById(com.callkisan.android.R.id.txtRadius)
        progressBarSkip = findViewById(R.id.progressBarSkip)
        txtFilter = findViewById(R.id.txtFilter)
        layoutPost = findViewById(R.id.layoutPost)
        recyclerViewFilters = findViewById(R.id.recyclerViewFilters)
        txtSearchInput = findViewById(R.id.txtSearchInput)
        txtEmpty = findViewById(R.id.txtEmpty)
        txtApplyFilter = findViewById(R.id.txtApplyFilter)
        layoutSearch = findViewById(com.callkisan.android.R.id.layoutSearch)
        txtBusiness = findViewById(R.id.txtBusiness)
        categorytitle = findViewById(R.id.categorytitle)
        progressBar = findViewById(R.id.progressBar)
        txtSort = findViewById(R.id.txtSort)
        back = findViewById(R.id.back)
        // Swallows touches on the main layout while isClickable is set
        layoutMain.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (isClickable) {
                true
            } else {
                false
            }
        })
        layoutGridRight = findViewById(R.id.layoutGridRight)
        layoutGridRight = findViewById(R.id.layoutGridRight)
        layoutGridRight = findViewById(R.id.layoutGridRight)
        imageViewPost = findViewById(R.id.imageViewPost)
        imageViewBusiness = findViewById(R.id.imageViewBusiness)
        layoutBusiness = findViewById(R.id.layoutBusiness)
        layoutSearchInput = findViewById(R.id.layoutSearchInput)
        mAllsharedPreference.setShared_Int("FROM_BROWSE", 1)
        // Opens HomeSearch as a plain activity after storing FROM_BACK, so its result does not
        // come back through onActivityResult.
        layoutSearch.setOnClickListener {
            mAllsharedPreference.setShared_Int("FROM_BACK", 1)
            val intent = Intent(applicationContext, HomeSearch::class.java)
            startActivity(intent)
        }
        back.setOnClickListener {
            onBackPressed()
        }
        txtRadius.setOnClickListener {
            mAllsharedPreference.setShared_Int("FROM", 2)
            showRadiusFilterBottomSheet()
        }
        location = findViewById(com.callkisan.android.R.id.txtLocation)
        editTextSearch = findViewById(R.id.editTextSearch)
        recycler_searchitems = findViewById(R.id.Recycler_searchitems)
        mGridLayout = GridLayoutManager(applicationContext, 2)
        recycler_searchitems.addItemDecoration(ItemOffsetDecoration(applicationContext, R.dimen.gallery_spacing))
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            lat = mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble()
            lang = mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble()
            location.text = mAllsharedPreference.getShared_String("Search_Area")
        } else {
            lat = mAllsharedPreference.getShared_String("Latitude")!!.toDouble()
            lang = mAllsharedPreference.getShared_String("Longitude")!!.toDouble()
            location.text = mAllsharedPreference.getShared_String("Area")
        }
        // With a saved radius filter, the stored range is shown; for example 0 and 50 produce "(0
        // - 50 km)". Without one, both branches still turn whetherRadiusFilter on and use 0 up to
        // Customize_Max_Radius, so requests always send a distance range from the start.
        if (mAllsharedPreference.getShared_Booleen("IS_RADIUS_FILTER")) {
            whetherRadiusFilter = true
            minimumRadiusValue = mAllsharedPreference.getShared_Int("MINIMUM_VALUE")
            maximumRadiusValue = mAllsharedPreference.getShared_Int("MAXIMUM_VALUE")
            txtRadius.text = ("(" + minimumRadiusValue + " - " + maximumRadiusValue + " km)")
        } else {
            whetherRadiusFilter = true
            minimumRadiusValue = 0
            maximumRadiusValue = mAllsharedPreference.getShared_Int("Customize_Max_Radius")
            txtRadius.text = ("(" + minimumRadiusValue + " - " + maximumRadiusValue + " km)")
        }
        txtFilter.setOnClickListener {
            // The filter chips take the label's place, as with indicator 5; each chip opens its sheet.
            recyclerViewFilters.visibility = View.VISIBLE
            txtFilter.visibility = View.GONE
        }
        // Opens location search with request code 200. onActivityResult stores the chosen place
        // and reloads the listing.
        location.setOnClickListener {
            mAllsharedPreference.setShared_Int("FROM", 2)
            val openLocationSearchFilter = Intent(applicationContext, NewSearchLocationActivity::class.java)
            startActivityForResult(openLocationSearchFilter, 200)
        }
        // Switches to the business tab and forces the linear business layout through
        // onGridLayoutClick. It then loads business results for the current mode and refreshes the
        // filter options.
        layoutBusiness.setOnClickListener {
            imageViewPost.visibility = View.GONE
            imageViewBusiness.visibility = View.VISIBLE
            txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
            txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
            selection_Type = 2
            txtSearchInput.text = ""
            onGridLayoutClick.onClick(it)
            if (indicator == 1 || indicator == 3 || indicator == 4) {
                searchCommonPostsBusiness()
            } else {
                searchBusinessUsers()
            }
            getFilterData()
        }
        // Switches to the posts tab, refreshes the filter options and reloads the first page. The
        // adapter for the new tab is attached when that response arrives.
        layoutPost.setOnClickListener {
            selection_Type = 1
            imageViewPost.visibility = View.VISIBLE
            imageViewBusiness.visibility = View.GONE
            txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
            txtPost.setTextColor(resources.getColor(R.color.blueberry))
            txtSearchInput.text = ""
            getFilterData()
            searchCommonPostsBusiness()
        }
        // Clears searchInput, rebuilds the chips from the current flags and reloads page one for
        // the active tab. Every branch of the location check ends in the same setFilters call.
        txtApplyFilter.setOnClickListener {
            searchInput = ""
            if (location.text.toString() != "Location") {
                if (whetherRadiusFilter) {
                    setFilters()
                } else {
                    setFilters()
                }
            } else {
                setFilters()
            }
            skipValue = 0
            if (selection_Type == 1) {
                searchCommonPostsBusiness()
            } else {
                searchBusinessUsers()
            }
        }

        // layoutGrid switches to the two-column grid through onListLayoutClick, and layoutList
        // returns to the linear list through onGridLayoutClick.
        layoutGrid.setOnClickListener {
            onListLayoutClick.onClick(it)
        }
        layoutList.setOnClickListener {
            onGridLayoutClick.onClick(it)
        }
        // Without extras, indicator stays null, no request starts here, and later checks of
        // indicator against 1 to 5 all fail.
        val intent1 = intent
        val b = intent1.extras
        if (b != null) {
            indicator = b.getInt("indicator")
            // Indicator 1 opens on the posts tab with the create-post button. Category ID and
            // title come from the serialized SearchPostData, and the keyword comes from
            // SearchInput. postData must be present, because categoryName is read with !!.
            if (indicator != null && indicator == 1) {
                fab.visibility = View.VISIBLE
                txtSearchInput.visibility = View.VISIBLE
                postData = b.getSerializable("data") as SearchPostData?
                categoryDate = postData?.categoryID
                searchInput = b.getString("SearchInput")
                categorytitle.text = postData!!.categoryName
                val str = b.getString("Data")
                val gson = Gson()
                transactionData = gson.fromJson(str, Fetch_all_Home_Screen_Categories.Datum::class.java)
                txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
                txtPost.setTextColor(resources.getColor(R.color.blueberry))
                imageViewPost.visibility = View.VISIBLE
                imageViewBusiness.visibility = View.GONE
                // getDouble returns 0.0 when the key is missing, so a caller that leaves out lat
                // or lang moves the search to 0,0.
                lat = b.getDouble("lat")
                lang = b.getDouble("lang")
                location.text = b.getString("area")
                getFilterData()
                searchCommonPostsBusiness()
            } else if (indicator != null && indicator == 2) {
                fab.visibility = View.GONE
                txtSearchInput.visibility = View.VISIBLE
                b.getString("SearchInput")
                businessData = b.getSerializable("data") as SearchBusinessPostDatan?
                categorytitle.text = businessData!!.businessCategoryName
                txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
                txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                imageViewPost.visibility = View.GONE
                imageViewBusiness.visibility = View.VISIBLE
                getFilterData()
                searchCommonPostsBusiness()
            }
            // Indicator 3 is a category browse. Category ID, name and location come from the
            // extras, searchInput is emptied, and searchIndicator 3 makes the search button reopen
            // HomeSearch.
            if (indicator != null && indicator == 3) {
                txtSearchInput.visibility = View.VISIBLE
                indicator = 3
                fab.visibility = View.VISIBLE
                categoryDate = b.getString("data")
                val str = b.getString("Data")
                val gson = Gson()
                transactionData = gson.fromJson(str, Fetch_all_Home_Screen_Categories.Datum::class.java)
                categoryname = b.getString("categoryname")
                txtSearchInput.text = ""
                searchInput = ""
                categorytitle.text = categoryname
                searchIndicator = 3
                lat = b.getDouble("lat")
                lang = b.getDouble("lang")
                location.text = b.getString("area")
                getFilterData()
                searchCommonPostsBusiness()
            }
            // Indicator 4 takes the same extras as indicator 3 but hides the create-post button;
            // searchCommonPostsBusiness then uses the parent-category endpoints.
            if (indicator != null && indicator == 4) {
                txtSearchInput.visibility = View.VISIBLE
                indicator = 4
                categoryDate = b.getString("data")
                categoryname = b.getString("categoryname")
                val str = b.getString("Data")
                val gson = Gson()
                transactionData = gson.fromJson(str, Fetch_all_Home_Screen_Categories.Datum::class.java)
                txtSearchInput.setText(" ")
                searchInput = ""
                fab.visibility = View.GONE
                categorytitle.text = categoryname
                searchIndicator = 3
                lat = b.getDouble("lat")
                lang = b.getDouble("lang")
                location.text = b.getString("area")
                getFilterData()
                searchCommonPostsBusiness()
            }
            // Indicator 5 lists only business users for a product or service title. The posts tab
            // is hidden and the chips are shown at once, and the first page is loaded with
            // searchBusinessUsers instead of searchCommonPostsBusiness.
            if (indicator != null && indicator == 5) {
                txtSearchInput.visibility = View.VISIBLE
                indicator = 5
                fab.visibility = View.GONE
                productServiceTitle = b.getString("data")
                searchInput = b.getString("SearchInput")
                categorytitle.text = " \"$productServiceTitle\""
                lat = b.getDouble("lat")
                lang = b.getDouble("lang")
                location.text = b.getString("area")
                txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
                txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
                imageViewPost.visibility = View.GONE
                imageViewBusiness.visibility = View.VISIBLE
                recyclerViewFilters.visibility = View.VISIBLE
                txtFilter.visibility = View.GONE
                layoutPost.visibility = View.GONE
                getFilterData()
                searchBusinessUsers()
            }
        }
        // The adapters are created after the requests above have been enqueued. Retrofit delivers
        // callbacks on the main thread after onCreate returns, so the adapters exist by the time a
        // response reads them. LatLng needs lat and lang to be non-null at this point.
        mLinearManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        searchItemAdapter = ListAllHomeitemAdapter(this@ListAllPostsActivity, listAllPostData, this, LatLng(lat!!, lang!!))

        recycler_searchitems.layoutManager = mLinearManager
        recycler_searchitems.adapter = searchItemAdapter
        // Two adapters are kept for each list, a grid one and a linear one. Both adapters of a
        // pair wrap the same list, so switching layouts only swaps the adapter and needs no
        // reload.
        postAdapter = PostAdapter(applicationContext, listAllPostData, this)
        businessAdapter = BusinessUsersGridAdapter(applicationContext, lisAllBusinessusers, this)
        businessUsersAdapter = BusinessAdpater(applicationContext,lisAllBusinessusers,this)
        // The sort popup reports clicks to onMenuItemClick, the same handler that serves the post
        // menus.
        txtSort.setOnClickListener {
            val popup = PopupMenu(this@ListAllPostsActivity, it)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.simple_menu)
            popup.show()
        }

        // Collapses the app bar while scrolling down and loads the next page of 10 at the end of the list
        recycler_searchitems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Scrolling down collapses the app bar and may request the next page; scrolling up
            // expands it again. layoutIndicator picks which layout manager supplies the visible
            // and total counts.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val visibleItemCount: Int
                    val totalItemCount: Int
                    val pastVisibleItems: Int
                    app_bar.setExpanded(false)
                    if (layoutIndicator == 1) {
                        visibleItemCount = mLinearManager.childCount
                        totalItemCount = mLinearManager.itemCount
                        pastVisibleItems = mLinearManager.findFirstVisibleItemPosition()
                    } else {
                        visibleItemCount = mGridLayout!!.childCount
                        totalItemCount = mGridLayout!!.itemCount
                        pastVisibleItems = mGridLayout!!.findFirstVisibleItemPosition()
                    }
                    // Indicators 1, 3 and 4 page whichever tab is active through
                    // searchCommonPostsBusinessSkip. Indicator 2 pages through the same method,
                    // and any other mode uses searchBusinessUsersSkip.
                    if (indicator == 1 || indicator == 3 || indicator == 4) {
                        if (selection_Type == 1) {
                            // Example: 10 posts loaded, totalCount 25, 5 rows visible from
                            // position 5. Then 5 + 5 >= 10, so skipValue becomes 10 and a page is
                            // fetched; the same happens at 20. At 25 items the size check fails
                            // and paging stops. A first page with fewer than 10 items never pages.
                            if (!loading && listAllPostData.size < totalCount) {
                                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                    if (pastVisibleItems >= 0) {
                                        if (totalItemCount >= 10) {
                                            skipValue += 10
                                            loading = true
                                            searchCommonPostsBusinessSkip()
                                        }
                                    }
                                }
                            }
                        } else {
                            if (!loading && lisAllBusinessusers.size < totalCountBusiness) {
                                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                    if (pastVisibleItems >= 0) {
                                        if (totalItemCount >= 10) {
                                            skipValue += 10
                                            loading = true
                                            searchCommonPostsBusinessSkip()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Indicators 2 and 5 compare lisAllBusinessusers with totalCountBusiness,
                        // because in both modes the list holds business users.
                        if (!loading && lisAllBusinessusers.size < totalCountBusiness) {
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                if (pastVisibleItems >= 0) {
                                    if (totalItemCount >= 10) {
                                        skipValue += 10
                                        loading = true
                                        if (indicator == 2) {
                                            searchCommonPostsBusinessSkip()
                                        } else {
                                            searchBusinessUsersSkip()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    app_bar.setExpanded(true)
                }
            }
        })
        fab.setOnClickListener {
            onCreatePostClick.onClick(it)
        }

        // Reloads page one with rebuilt chips when a "market_result_refresh" broadcast arrives
        // while the posts tab is active. The isDestroyed check skips the reload if the activity is
        // being torn down.
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!isDestroyed && selection_Type == 1) {
                    skipValue = 0
                    setFilters()
                    searchCommonPostsBusiness()
                }
            }
        }
        LocalBroadcastManager.getInstance(this@ListAllPostsActivity).registerReceiver(refreshReceiver!!, IntentFilter("market_result_refresh"))
    }

    /**
     * Reloads the first page for the current mode: indicators 1, 3 and 4 go through
     * searchCommonPostsBusiness and every other mode through searchBusinessUsers.
     */
    private var onClick = View.OnClickListener { v ->
        if (indicator!=null && (indicator==1||indicator==3||indicator==4)){
            searchCommonPostsBusiness()
            return@OnClickListener
        }

        searchBusinessUsers()
    }
    /**
     * Only acts when no first page is loading and isClickable is true, and only for indicators 1,
     * 3 and 4. It moves the screen to selection_Type 2 and attaches the business adapter that
     * matches gridIndicatorBusiness. It then rebuilds the chips and reloads, and layoutPost stays
     * disabled until the response enables it again.
     */
    private var onPostTabClick = View.OnClickListener { v ->
        if (!loading && isClickable)
        {
            layoutPost!!.isEnabled=false
            if (indicator!=null && (indicator==1||indicator==3||indicator==4)){
                recycler_searchitems.visibility=View.GONE
                selection_Type=2
                txtPost!!.setTextColor(resources.getColor(R.color.warm_grey2));
                txtBusiness!!.setTextColor(resources.getColor(R.color.blueberry));
                imageViewBusiness.visibility=View.VISIBLE
                imageViewPost.visibility=View.GONE
                skipValue=0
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

                setFilters()
                searchCommonPostsBusiness()
            }

        }

    }
    /**
     * Shows the linear list and sets layoutIndicator to 1 so paging measures mLinearManager. It
     * also records the linear choice for the active tab in gridIndicatorPost or
     * gridIndicatorBusiness.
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
    /**
     * Shows the two-column mGridLayout with the grid adapter of the active tab, and sets
     * layoutIndicator to 2 so paging measures the grid manager.
     */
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
    /**
     * Mirror of onPostTabClick. Under the same loading and isClickable guard it moves to
     * selection_Type 1 and restores the post layout recorded in gridIndicatorPost, then reloads
     * page one with rebuilt chips.
     */
    private var onBusinessTabClick = View.OnClickListener { v ->
        if (!loading && isClickable)
        {
            skipValue=0
            layoutBusiness!!.isEnabled=false
            if (indicator!=null && (indicator==1||indicator==3||indicator==4)){
                recycler_searchitems.visibility=View.GONE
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
    /**
     * With searchIndicator 3 it opens HomeSearch with request code 100, passing the current mode
     * as SearchType and either categoryname or productServiceTitle as SearchKey. The chosen result
     * comes back through onActivityResult; in any other state it simply goes back.
     */
    private var onSearchOrBackClick = View.OnClickListener { v ->
        if (searchIndicator==3)
        {
            var intent=Intent(this@ListAllPostsActivity,HomeSearch::class.java)
            var bundle=Bundle()
            if (indicator==1||indicator==3||indicator==4){
                bundle.putString("SearchKey",categoryname)
            }
            else
            {
                bundle.putString("SearchKey",productServiceTitle)
            }
            bundle.putInt("SearchType",indicator!!)
            intent.putExtras(bundle)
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
        startActivityForResult(intent,200)
    }

    private var onClearFiltersClick = View.OnClickListener { v ->
        clearFilters()
    }

    /**
     * Passes transactionData to CreatePostActivity as a JSON string; when transactionData is null,
     * Gson writes JSON null. FromPostCreatePage is set to 3.
     */
    private var onCreatePostClick = View.OnClickListener { v ->

        var intent=Intent(applicationContext,CreatePostActivity::class.java)
        var bundle=Bundle()
        bundle.putSerializable("Data",Gson().toJson(transactionData))
        bundle.putInt("FromPostCreatePage",3)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Unmarks every chip and resets the option flags and whether flags for the active tab. For
     * posts the price range returns to the first and last entries of Prices; for example [0.0,
     * 500.0] gives 0 to 500. The first page reloads only when no load is running.
     */
    private fun clearFilters(){
        if (isFilterSelected()) {
            // isFilterSelected is true only when albumList is non-null, so the !! cannot fail
            // inside this block.
            for (m in albumList!!.indices) {
                albumList!![m].selected = false
            }
            filterAdapter!!.notifyDataSetChanged()

        }

        if (indicator!=null && (indicator==1||indicator==3||indicator==4))
        {
            if (selection_Type==1) {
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
                    minimumValue=Prices.get(0).toInt()
                    maximumValue=Prices.get(Prices.size-1).toInt()
                }

                if (whetherSorting==true)
                {
                    SelectedSortValue = -1
                }

                whetherCategoryFilter=false
                whetherPriceRangeFilter=false
                whetherSorting=false
                whetherTagFilter=false
                whetherTransactionFilter=false
                whetherSorting=false
            }
            else if (selection_Type==2) {
                whetherBusinessType=false
                for (m in BusinessTypes!!.indices) {
                    BusinessTypes!!.get(m).filterSelected=false
                    BusinessTypes!!.get(m).isSelected=false
                }
            }
            // The loading check keeps this reload from starting a second first-page request while
            // one is already in flight.
            if (!loading)
            {
                getFilterData()
                searchCommonPostsBusiness()
            }

            return
        }

        // Modes other than 1, 3 and 4 only have the business-type filter. It is reset here and the
        // list is reloaded through searchBusinessUsers.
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
     * Posts the given post IDs to the multiple-view insight endpoint with the session fields. A
     * successful reply is parsed but not acted on.
     */
    private fun postInsightViewsMultpleTimes(data:List<String>) {
        var serviceRequest:ContactSyncRequest=ContactSyncRequest()
        serviceRequest.apiKey=mAllsharedPreference!!.getShared_String("API_KEY")
        serviceRequest.userid=mAllsharedPreference!!.getShared_String("USERID")
        serviceRequest.sessionID=mAllsharedPreference!!.getShared_String("SessionId")
        serviceRequest.postArray=data

        var jsonCall= RestApiClient.getClient().create(APIService::class.java)
            .postInsightViewMultipleTimes(Gson().toJsonTree(serviceRequest).asJsonObject)
        try {
            jsonCall!!.enqueue(object : Callback<JsonObject> {
                override
                fun onResponse(call: Call<JsonObject>, response: retrofit2.Response<JsonObject>) {
                    if (response.isSuccessful) {
                        var responseString = response.body()
                        var postsResponse = Gson().fromJson(
                            responseString,
                            ListAllPostsResponse::class.java
                        )
                        if (postsResponse.success)
                        {
                        }
                    }
                    else {
                        var errorResponse = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )
                        // Error bodies are read as Validate_Login_OTP. Code 1 leaves for
                        // SplashActivity and clears all stored preferences, and code 2 shows the
                        // server message; most request methods below repeat this check.
                        if (errorResponse.extras.code ==1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()

                        } else if (errorResponse.extras.code == 2) {
                            mCommonmethods!!.showToast(errorResponse.extras.msg)
                        }

                    }

                }
                override
                fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }
        catch (e:Exception)
        {
            mCommonmethods!!.showToast(e.message)
        }
    }


    // IDs of the business types the user has selected
    private fun getBusinessTypesArray(): MutableList<String>? {

        val list: MutableList<String> =  mutableListOf()

        // Reads each type's getSelected flag. The post-mode request builders read isFilterSelected
        // instead, so the two paths depend on different flags of BusinessTypesPojo.
        for (i in BusinessTypes!!.indices) {

            if (BusinessTypes!!.get(i).getSelected()) {
                val selectedIDS: String = BusinessTypes!!.get(i).getBusinessTypeID()
                list.add(selectedIDS)
            }
        }

        return list
    }

    /**
     * Loads the first page of business users for the product-service search. It resets skipValue,
     * hides the list and the empty text while loading, and sends the radius and business-type
     * filters only when their flags are set.
     */
    private fun searchBusinessUsers() {

        skipValue = 0
        progressBar!!.visibility = View.VISIBLE
        recycler_searchitems.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        val request = FilterBusinessProductServicesRequest()

        request.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        request.setuSERID(mAllsharedPreference!!.getShared_String("USERID"))
        request.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        request.setSkip(0)
        request.setLimit(10)
        request.setWhetherDistanceFilter(whetherRadiusFilter)

        if(whetherRadiusFilter){
            request.setMinimumDistance(minimumRadiusValue)
            request.setMaximumDistance(maximumRadiusValue)
        }
        request.setProductServiceTitle(productServiceTitle)
        request.setLatitude(lat)
        request.setAddress(location!!.text.toString().trim())
        request.setLongitude(lang)
        request.setSearchInput(searchInput)
        request.setWhetherBusinessTypeFilter(whetherBusinessType)
        if(whetherBusinessType){
            request.setBusinessTypeIDArray(getBusinessTypesArray())
        }

        val apiService =
            RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService::class.java)
        val call2: Call<JsonObject>? = apiService.filterProductsServicesBusinessInLocation(request)
        try {
            call2!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                    // loading is cleared only here, on a successful HTTP reply. After an error
                    // reply or a network failure it keeps its earlier value.
                    if (response.isSuccessful()) {
                        loading=false
                        val responseObj: Any? = response.body()
                        val gson = Gson()
                        progressBar!!.visibility = View.GONE

                        val usersResponse = gson.fromJson(
                            responseObj as JsonElement?, SearchAllUsersResponse::class.java
                        )


                        val status: Boolean? = usersResponse.getSuccess()
                        if (status!!) {

                            // Stores the server count that the scroll listener compares against
                            // lisAllBusinessusers.
                            totalCountBusiness=usersResponse.getExtras().getCount()

                            // The filter label and the apply button are shown together only while
                            // some chip is marked.
                            if(isFilterSelected()){
                                txtApplyFilter.visibility = View.VISIBLE
                                txtFilter.visibility = View.VISIBLE
                            }else{
                                txtFilter.visibility = View.GONE
                                txtApplyFilter.visibility = View.GONE
                            }
                            val businessUsersList = usersResponse.getExtras()!!.getData()


                            // The list is cleared and refilled only when the page has data. An
                            // empty reply leaves the old items in place but hides the list and the
                            // chips and shows txtEmpty.
                            if(businessUsersList!!.size>0) {
                                lisAllBusinessusers.clear()
                                recycler_searchitems.visibility = View.VISIBLE
                                recyclerViewFilters.visibility = View.VISIBLE
                                txtEmpty!!.visibility = View.GONE
                                lisAllBusinessusers.addAll(usersResponse.getExtras()!!.getData()!!)


                                recycler_searchitems.setAdapter(businessUsersAdapter)
                                businessUsersAdapter!!.notifyDataSetChanged()
                            }else{
                                recyclerViewFilters.visibility = View.GONE
                                recycler_searchitems.visibility = View.GONE
                                txtEmpty!!.visibility = View.VISIBLE

                            }
                        } else {
                            progressBar!!.visibility = View.GONE
                        }
                    } else {

                        progressBar!!.visibility = View.GONE
                        val gson = Gson()
                        val message: Validate_Login_OTP
                        message = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (message.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (message.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(message.getExtras().getMsg())

                        }
                    }
                }

                // A network failure shows a toast and hides the spinner, and leaves the list as it
                // was.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    val error: String = "Check Internet Connection"
                    mCommonmethods!!.showToast(error)
                    progressBar!!.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
            progressBar!!.visibility = View.GONE
        }
    }


    /**
     * Fetches the business-user page at the current skipValue with the same fields and filters as
     * searchBusinessUsers, then appends it to lisAllBusinessusers.
     */
    private fun searchBusinessUsersSkip() {
        progressBarSkip.visibility = View.VISIBLE
        val request = FilterBusinessProductServicesRequest()

        request.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        request.setuSERID(mAllsharedPreference!!.getShared_String("USERID"))
        request.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        request.setSkip(skipValue)
        request.setLimit(10)
        request.setProductServiceTitle(productServiceTitle)

        request.setLatitude(lat)
        request.setAddress(location!!.text.toString().trim())
        request.setLongitude(lang)
        request.setSearchInput(searchInput)
        request.setWhetherBusinessTypeFilter(whetherBusinessType)
        request.setWhetherDistanceFilter(whetherRadiusFilter)
        if(whetherRadiusFilter){
            request.setMinimumDistance(minimumRadiusValue)
            request.setMaximumDistance(maximumRadiusValue)
        }
        if(whetherBusinessType){
            request.setBusinessTypeIDArray(getBusinessTypesArray())
        }
        val apiService =
            RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService::class.java)
        val call2: Call<JsonObject>? = apiService.filterProductsServicesBusinessInLocation(request)
        try {
            call2!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                    if (response.isSuccessful()) {
                        progressBarSkip.visibility = View.GONE

                        val responseObj: Any? = response.body()

                        val usersResponse = Gson().fromJson(
                            responseObj as JsonElement?, SearchAllUsersResponse::class.java
                        )

                        val status: Boolean? = usersResponse.getSuccess()
                        // loading is released only after a successful body, which lets the scroll
                        // listener ask for the following page.
                        if (status!!) {
                            loading=false

                            totalCountBusiness=usersResponse.getExtras().getCount()


                            val businessUsersList = usersResponse.getExtras()!!.getData()

                            if(businessUsersList!!.size>0) {
                                // Append the next page after the items already shown
                                val insertStart = lisAllBusinessusers.size
                                lisAllBusinessusers.addAll(
                                    insertStart,
                                    usersResponse.getExtras()!!.getData()!!
                                )

                                // Example: with 10 users shown and 10 more received, insertStart
                                // is 10 and the range inserted is 10 items at position 10. Only
                                // businessUsersAdapter is notified here.
                                businessUsersAdapter!!.notifyItemRangeInserted(insertStart, lisAllBusinessusers.size - insertStart)
                            }
                        }
                    } else {

                        progressBarSkip.visibility = View.GONE
                        val gson = Gson()
                        val message: Validate_Login_OTP
                        message = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )
                        if (message.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (message.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(message.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressBarSkip.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })
        } catch (e: Exception) {
            progressBarSkip.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)

        }
    }

    /**
     * Unregisters the refresh receiver registered in onCreate, so broadcasts sent after this point
     * are not delivered here.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }

        progressDialog!!.dismiss()
        progressBarTop.visibility = View.GONE

    }

    /**
     * Shows txtApplyFilter only while isFilterSelected finds a marked chip.
     */
    private fun showApplyFilter(){

        if(isFilterSelected()){
            txtApplyFilter.visibility = View.VISIBLE
        }else{
            txtApplyFilter.visibility = View.GONE
        }

    }
    // Reloads the first page of posts or business users using the current filters
    private fun searchCommonPostsBusiness() {
        // loading and isClickable block further paging and clicks until a response arrives. They
        // are released when a response or failure arrives and when starting the call throws.
        loading = true
        isClickable = false
        progressBarTop!!.visibility = View.VISIBLE
        recyclerViewFilters!!.visibility = View.GONE
        recycler_searchitems!!.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        // Every first-page load restarts paging at offset 0, and the request below asks for skip 0
        // and limit 10.
        skipValue = 0


        // Builds the request from the shared state: session fields, category ID, location, typed
        // address and search text.
        val `object` = FilterPostsRequestPojo()
        `object`.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        `object`.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        `object`.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        `object`.skip = 0
        `object`.limit = 10
        `object`.categoryID = categoryDate
        `object`.latitude = lat
        `object`.longitude = lang
        `object`.address = location!!.text.toString().trim()
        `object`.searchInput = searchInput

        // Filter fields are added only for indicators 1, 3 and 4. On the posts tab each filter
        // attaches its IDs or range only while its flag is on; on the business tab the distance
        // range and the business-type IDs are attached.
        if (indicator == 1 || indicator == 3 || indicator == 4) {
            if (selection_Type == 1) {
                `object`.whetherCategoryFilter = whetherCategoryFilter
                `object`.whetherDistanceFilter = whetherRadiusFilter
                `object`.whetherPriceRangeFilter = whetherPriceRangeFilter
                `object`.whetherSorting = whetherSorting
                `object`.whetherTagFilter = whetherTagFilter
                `object`.whetherTransactionTypeFilter = whetherTransactionFilter

                // Example: of three transaction types, only the two with isFilterSelected set are
                // sent as transactionTypeIDArray.
                if (whetherTransactionFilter) {
                    val transactionTypeIDArray = ArrayList<String>()
                    var i = 0
                    val Size = Types.size
                    while (i < Size) {
                        run {
                            if (Types[i].isFilterSelected) {
                                val transactionTypeID = Types[i].transactionTypeID
                                transactionTypeIDArray.add(transactionTypeID)
                            }
                        }
                        i++
                    }
                    `object`.transactionTypeIDArray = transactionTypeIDArray
                }
                if (whetherSorting) {
                    // Converts the sheet position into the server's sort code, for example
                    // position 2 to sortType 3.
                    `object`.sortType = if (SelectedSortValue == null) null else SelectedSortValue!! + 1
                }
                if (whetherCategoryFilter) {
                    val categoryIDArray = ArrayList<String>()
                    var i = 0
                    val Size = AllCategories!!.size
                    while (i < Size) {
                        run {
                            if (AllCategories!![i].isFilterSelected) {
                                val categoryID = AllCategories!![i].categoryID
                                categoryIDArray.add(categoryID)
                            }
                        }
                        i++
                    }
                    `object`.categoryIDArray = categoryIDArray
                }
                if (whetherTagFilter) {
                    val tagArray = ArrayList<String>()
                    var i = 0
                    val Size = Tags!!.size
                    while (i < Size) {
                        run {
                            if (Tags!![i].isFilterSelected) {
                                val tag = Tags!![i].tag
                                tagArray.add(tag)
                            }
                        }
                        i++
                    }
                    `object`.tagArray = tagArray
                }
                if (whetherPriceRangeFilter) {
                    `object`.minimumPrice = minimumValue
                    `object`.maximumPrice = maximumValue
                }
                if (whetherRadiusFilter) {
                    `object`.minimumDistance = minimumRadiusValue
                    `object`.maximumDistance = maximumRadiusValue
                }
            } else if (selection_Type == 2) {
                `object`.whetherDistanceFilter = whetherRadiusFilter
                if (whetherRadiusFilter) {
                    `object`.minimumDistance = minimumRadiusValue
                    `object`.maximumDistance = maximumRadiusValue
                }
                `object`.whetherBusinessTypeFilter = whetherBusinessType
                val businesstypeIDArray = ArrayList<String>()
                var i = 0
                val size2 = BusinessTypes!!.size
                while (i < size2) {
                    run {
                        if (BusinessTypes!![i].isFilterSelected) {
                            val businesstypeID = BusinessTypes!![i].businessTypeID
                            businesstypeIDArray.add(businesstypeID)
                        }

                    }

                    i++
                }
                `object`.businessTypeIDArray = businesstypeIDArray
            }
        }


        val service = RetrofitAPIClientNew.getRetrofitClient(applicationContext).create(APIService::class.java)

        // Picks the endpoint by mode and tab. Indicator 1 uses keyword search within a category,
        // indicator 2 uses business posts, indicator 3 uses category browse and indicator 4 uses
        // parent-category browse; the business variants apply when selection_Type is 2.
        if (indicator == 1 || indicator == 2 || indicator == 3 || indicator == 4) {

            if (indicator == 1) {

                if (selection_Type == 1) {

                    apiResponse = service.filterAllUserPostWithinCategoryWithKeyword(`object`)

                } else if (selection_Type == 2) {

                    apiResponse = service.newFilterBusinessPosts(`object`)

                }

            } else if (indicator == 2) {

                apiResponse = service.newFilterBusinessPosts(`object`)
            } else if (indicator == 3) {

                if (selection_Type == 1) {
                    apiResponse = service.fetchAllUserPostBasedOnCategory(`object`)

                } else if (selection_Type == 2) {
                    apiResponse = service.fetchBrowseCategoryBusinessUsers(`object`)

                }

            } else if (indicator == 4) {
                if (selection_Type == 1) {
                    apiResponse = service.fetchBrowseParentCategoryUserPosts(`object`)

                } else if (selection_Type == 2) {


                    apiResponse = service.fetchBrowseParentCategoryBusinessUsers(`object`)


                }

            }

        }
        //calling api
        try {

            apiResponse!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    if (response.isSuccessful) {


                        val json = response.body()
                        val gson = Gson()


                        progressBarTop!!.visibility = View.GONE

                        // When any chip is marked, the filter label stays visible and the filter
                        // options are fetched again for the new result set.
                        if (isFilterSelected()) {
                            txtFilter!!.visibility = View.VISIBLE
                            getFilterData()
                        } else {
                            txtFilter!!.visibility = View.GONE
                        }
                        if (indicator != null && (indicator == 1 || indicator == 3 || indicator == 4)) {

                            if (selection_Type == 1) {

                                // The list is cleared and both adapters are notified before
                                // parsing. The attached adapter therefore never reads positions
                                // from an older result, even if the reply turns out empty.
                                listAllPostData.clear()
                                searchItemAdapter!!.notifyDataSetChanged()
                                postAdapter!!.notifyDataSetChanged()


                                val allUserPostsResponse = gson.fromJson(json, ListAllPostsResponse::class.java)


                                // The count is read before the success flag is checked, so
                                // extras.count must be present even in an unsuccessful body.
                                totalCount = allUserPostsResponse.getExtras().count!!.toInt()

                                if (allUserPostsResponse.getSuccess()!!) {


                                    listAllPostData.addAll(allUserPostsResponse.getExtras().data!!)

                                    // An empty page hides the layout toggle, the chips and the
                                    // list, and shows txtEmpty instead.
                                    if (allUserPostsResponse.getExtras().data!!.size > 0) {

                                        layoutGridRight!!.visibility = View.VISIBLE
                                        recyclerViewFilters!!.visibility = View.VISIBLE
                                        recycler_searchitems!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        // Reattaches the post adapter that matches the layout last
                                        // chosen on the posts tab.
                                        if (gridIndicatorPost == 1) {
                                            recycler_searchitems!!.adapter = searchItemAdapter
                                        } else {

                                            recycler_searchitems!!.adapter = postAdapter
                                        }
                                        searchItemAdapter!!.notifyDataSetChanged()
                                        postAdapter!!.notifyDataSetChanged()

                                    } else {
                                        layoutGridRight!!.visibility = View.GONE
                                        recyclerViewFilters!!.visibility = View.GONE
                                        recycler_searchitems!!.visibility = View.GONE
                                        txtEmpty!!.visibility = View.VISIBLE
                                    }

                                } else {

                                    progressBar!!.visibility = View.GONE
                                }
                                // Clearing loading and isClickable here and re-enabling both tab
                                // buttons ends the lock set at the start of the method.
                                loading = false
                                layoutPost!!.isEnabled = true
                                layoutBusiness!!.isEnabled = true
                                isClickable = true

                            } else if (selection_Type == 2) {
                                // Business-tab replies are parsed as SearchAllUsersResponse.
                                // totalCountBusiness is updated only when the page holds data.
                                lisAllBusinessusers.clear()
                                businessUsersAdapter!!.notifyDataSetChanged()
                                businessAdapter!!.notifyDataSetChanged()
                                val allUserPostsResponse = gson.fromJson(json, SearchAllUsersResponse::class.java)


                                if (allUserPostsResponse.success) {

                                    if (allUserPostsResponse.extras.data!!.size > 0) {
                                        totalCountBusiness = allUserPostsResponse.extras.count!!.toInt()

                                        recyclerViewFilters!!.visibility = View.VISIBLE
                                        recycler_searchitems!!.visibility = View.VISIBLE
                                        txtEmpty!!.visibility = View.GONE
                                        lisAllBusinessusers.addAll(allUserPostsResponse.extras.data!!)
                                        if (gridIndicatorBusiness == 1) {
                                            recycler_searchitems!!.adapter = businessUsersAdapter
                                        } else {

                                            recycler_searchitems!!.adapter = businessAdapter
                                        }

                                        businessUsersAdapter!!.notifyDataSetChanged()
                                        businessAdapter!!.notifyDataSetChanged()

                                    } else {
                                        recyclerViewFilters!!.visibility = View.GONE
                                        recycler_searchitems!!.visibility = View.GONE
                                        txtEmpty!!.visibility = View.VISIBLE
                                    }

                                } else {
                                    progressBarTop!!.visibility = View.GONE
                                }
                                loading = false
                                layoutPost!!.isEnabled = true
                                layoutBusiness!!.isEnabled = true
                                isClickable = true
                            }

                        } else if (indicator != null &&
                            (indicator == 2
                                    )
                        ) {
                            // Indicator 2 replies are parsed as business users. The count is taken
                            // before the empty check, and the adapter is chosen from
                            // gridIndicatorBusiness.
                            progressBarTop!!.visibility = View.GONE
                            val selecteBusinessUserData = gson.fromJson(json, SearchAllUsersResponse::class.java)


                            if (selecteBusinessUserData.success) {
                                lisAllBusinessusers.clear()
                                businessUsersAdapter!!.notifyDataSetChanged()
                                businessAdapter!!.notifyDataSetChanged()
                                totalCountBusiness = selecteBusinessUserData.extras.count!!.toInt()

                                if (selecteBusinessUserData.extras.data!!.size > 0) {
                                    recyclerViewFilters!!.visibility = View.VISIBLE
                                    recycler_searchitems!!.visibility = View.VISIBLE
                                    txtEmpty!!.visibility = View.GONE

                                    lisAllBusinessusers.addAll(selecteBusinessUserData.extras.data!!)

                                    if (gridIndicatorBusiness == 1) {
                                        recycler_searchitems!!.adapter = businessUsersAdapter
                                    } else {
                                        recycler_searchitems!!.adapter = businessAdapter
                                    }
                                    businessUsersAdapter!!.notifyDataSetChanged()
                                    businessAdapter!!.notifyDataSetChanged()

                                } else {
                                    recyclerViewFilters!!.visibility = View.GONE
                                    recycler_searchitems!!.visibility = View.GONE
                                    txtEmpty!!.visibility = View.VISIBLE
                                }
                                layoutBusiness!!.isEnabled = true
                                layoutPost!!.isEnabled = true
                            } else {
                                layoutPost!!.isEnabled = true
                                layoutBusiness!!.isEnabled = true
                                progressBar!!.visibility = View.GONE
                            }
                            loading = false
                            isClickable = true
                        }
                    } else {
                        // Errors come back in the body of a non-2xx response and are parsed as
                        // Validate_Login_OTP. Code 1 ends the session: the user goes to
                        // SplashActivity and stored preferences are cleared. Code 2 shows the
                        // server message, and any other code is ignored. loading and isClickable
                        // are released.
                        progressBarTop!!.visibility = View.GONE
                        loading = false
                        isClickable = true
                        val gson = Gson()
                        val adapter = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                        if (adapter.extras.code != null && adapter.extras.code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()

                        } else if (adapter.extras.code != null && adapter.extras.code == 2) {
                            mCommonmethods!!.showToast(adapter.extras.msg)

                        }

                    }
                }

                // A network failure hides the top spinner, shows a toast and releases loading and
                // isClickable. The list is left as it was.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    progressBarTop!!.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")
                    loading = false
                    isClickable = true

                }


            })


        } catch (e: Exception) {
            // Exceptions thrown while starting the call hide the top spinner, show the message
            // and release loading and isClickable.
            progressBarTop!!.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
            loading = false
            isClickable = true

        }


    }

    // Loads the next page of posts or business users for the current search and filters.
    private fun searchCommonPostsBusinessSkip() {
        // Sets loading at once so that further scroll events cannot request the same page twice.
        // The small bottom spinner is shown instead of the top one.
        loading = true
        progressBarSkip!!.visibility = View.VISIBLE
        val filterPostsRequestPojo = FilterPostsRequestPojo()
        filterPostsRequestPojo.apiKey = mAllsharedPreference!!.getShared_String("API_KEY")
        filterPostsRequestPojo.uSERID = mAllsharedPreference!!.getShared_String("USERID")
        filterPostsRequestPojo.sessionID = mAllsharedPreference!!.getShared_String("SessionId")
        // Uses the skipValue already advanced by the scroll listener, for example 20 for the third
        // page, with limit 10.
        filterPostsRequestPojo.skip = skipValue
        filterPostsRequestPojo.limit = 10
        filterPostsRequestPojo.categoryID = categoryDate
        filterPostsRequestPojo.latitude = lat
        filterPostsRequestPojo.longitude = lang
        filterPostsRequestPojo.address = location!!.text.toString().trim()
        filterPostsRequestPojo.searchInput = searchInput

        var call: Call<JsonObject>? = null
        if (indicator != null && (indicator ==
                    1 || indicator ==
                    3 || indicator == 4)
        ) {
            // The filter fields mirror searchCommonPostsBusiness exactly, so every following page
            // matches the query and filters of the first page.
            if (selection_Type == 1) {
                filterPostsRequestPojo.whetherCategoryFilter = whetherCategoryFilter
                filterPostsRequestPojo.whetherPriceRangeFilter = whetherPriceRangeFilter
                filterPostsRequestPojo.whetherSorting = whetherSorting
                filterPostsRequestPojo.whetherTagFilter = whetherTagFilter
                filterPostsRequestPojo.whetherTransactionTypeFilter = whetherTransactionFilter
                filterPostsRequestPojo.whetherDistanceFilter = whetherRadiusFilter

                if (whetherRadiusFilter) {
                    filterPostsRequestPojo.minimumDistance = minimumRadiusValue
                    filterPostsRequestPojo.maximumDistance = maximumRadiusValue
                }

                if (whetherTransactionFilter) {
                    val idArray: MutableList<String> =
                        ArrayList<String>()
                    for (i in Types.indices) {
                        if (Types[i]!!.isFilterSelected) {
                            idArray.add(Types[i]!!.transactionTypeID)
                        }
                    }
                    filterPostsRequestPojo.transactionTypeIDArray = idArray
                }
                if (whetherSorting) {
                    filterPostsRequestPojo.sortType = SelectedSortValue?.plus(1)
                }
                if (whetherCategoryFilter) {
                    val idArray: MutableList<String> =
                        ArrayList<String>()
                    for (i in AllCategories!!.indices) {
                        if (AllCategories!![i]!!.isFilterSelected) {
                            idArray.add(AllCategories!![i].categoryID)
                        }
                    }
                    filterPostsRequestPojo.categoryIDArray = idArray
                }
                if (whetherTagFilter) {
                    val idArray: MutableList<String> =
                        ArrayList<String>()
                    for (i in Tags.indices) {
                        if (Tags[i]!!.isFilterSelected) {
                            idArray.add(Tags[i]!!.tag)
                        }
                    }
                    filterPostsRequestPojo.tagArray = idArray
                }
                if (whetherPriceRangeFilter) {
                    filterPostsRequestPojo.minimumPrice = minimumValue
                    filterPostsRequestPojo.maximumPrice = maximumValue
                }
            } else if (selection_Type == 2) {
                filterPostsRequestPojo.whetherDistanceFilter = whetherRadiusFilter
                if (whetherRadiusFilter) {
                    filterPostsRequestPojo.minimumDistance = minimumRadiusValue
                    filterPostsRequestPojo.maximumDistance = maximumRadiusValue
                }
                filterPostsRequestPojo.whetherBusinessTypeFilter = whetherBusinessType
                val idArray: MutableList<String> = ArrayList<String>()
                for (i in BusinessTypes!!.indices) {
                    if (BusinessTypes!![i].isFilterSelected) {
                        idArray.add(BusinessTypes!![i].getBusinessTypeID())
                    }
                }
                filterPostsRequestPojo.businessTypeIDArray = idArray
            }
        }
        val retrofit = RestApiClient.getClient()!!
        val service = retrofit.create(
            APIService::class.java
        )

        // The endpoint choice also mirrors the first-page table, so pages of one query always come
        // from the same endpoint.
        if (indicator != null && indicator == 1) {
            if (selection_Type == 1) {
                call = service.filterAllUserPostWithinCategoryWithKeyword(filterPostsRequestPojo)
            } else if (selection_Type == 2) {
                call = service.newFilterBusinessPosts(filterPostsRequestPojo)
            }

        } else if (indicator != null && indicator ==
            2
        ) {
            call = service.newFilterBusinessPosts(filterPostsRequestPojo)

        } else if (indicator != null && indicator ==
            3
        ) {
            if (selection_Type == 1) {
                call = service.fetchAllUserPostBasedOnCategory(filterPostsRequestPojo)
            } else if (selection_Type == 2) {
                call = service.fetchBrowseCategoryBusinessUsers(filterPostsRequestPojo)
            }

        } else if (indicator != null && indicator ==
            4
        ) {
            if (selection_Type == 1) {
                call = service.fetchBrowseParentCategoryUserPosts(filterPostsRequestPojo)
            } else if (selection_Type == 2) {
                call = service.fetchBrowseParentCategoryBusinessUsers(filterPostsRequestPojo)
            }
        }
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    responseOne: Response<JsonObject?>
                ) {
                    if (responseOne.isSuccessful) {
                        val jsonPost = responseOne.body()
                        val g = Gson()
                        progressBarSkip!!.visibility = View.GONE
                        if (indicator != null && indicator ==
                            1 || indicator ==
                            3 || indicator ==
                            4
                        ) {
                            if (selection_Type == 1) {
                                loading = false
                                val loadPostData = g.fromJson(
                                    jsonPost, ListAllPostsResponse::class.java
                                )
                                // The post total is refreshed on every page, so the scroll
                                // listener always compares against the latest server count.
                                totalCount = loadPostData.extras.count.toInt()
                                if (loadPostData.success !!) {
                                    if (loadPostData.extras .data!!.size > 0) {
                                        // Example: 20 posts shown and 10 received gives
                                        // insertStart 20 and an inserted range of 10. Both post
                                        // adapters are notified because they share the list.
                                        val insertStart = listAllPostData.size
                                        listAllPostData.addAll(
                                            insertStart, loadPostData.extras .data!!
                                        )
                                        searchItemAdapter!!.notifyItemRangeInserted(insertStart, listAllPostData.size - insertStart)
                                        postAdapter!!.notifyItemRangeInserted(insertStart, listAllPostData.size - insertStart)
                                    }
                                }
                            } else if (selection_Type == 2) {
                                loading = false
                                val loadPostData = g.fromJson(
                                    jsonPost, SearchAllUsersResponse::class.java
                                )
                                if (loadPostData.success !!) {
                                    totalCountBusiness =
                                        loadPostData.extras .count.toInt()
                                    if (loadPostData.extras .data!!.size > 0) {
                                        val insertStart = lisAllBusinessusers.size
                                        lisAllBusinessusers.addAll(
                                            insertStart, loadPostData.extras .data!!
                                        )
                                        businessUsersAdapter!!.notifyItemRangeInserted(insertStart, lisAllBusinessusers.size - insertStart)
                                        businessAdapter!!.notifyItemRangeInserted(insertStart, lisAllBusinessusers.size - insertStart)
                                    }
                                }
                            }
                        } else if (indicator != null && indicator ==
                            2
                        ) {
                            loading = false
                            val loadPostData = g.fromJson(
                                jsonPost, SearchAllUsersResponse::class.java
                            )
                            if (loadPostData.success !!) {
                                totalCountBusiness =
                                    loadPostData.extras .count.toInt()
                                if (loadPostData.extras .data!!.size > 0) {
                                    val insertStart = lisAllBusinessusers.size
                                    lisAllBusinessusers.addAll(
                                        insertStart, loadPostData.extras .data!!
                                    )
                                    // In indicator 2 only the adapter that matches
                                    // gridIndicatorBusiness is told about the inserted range.
                                    if (gridIndicatorBusiness == 1) {
                                        businessUsersAdapter!!.notifyItemRangeInserted(insertStart, lisAllBusinessusers.size - insertStart)
                                    } else {
                                        businessAdapter!!.notifyItemRangeInserted(insertStart, lisAllBusinessusers.size - insertStart)
                                    }
                                }
                            }
                        }
                    } else {
                        // An error reply hides the bottom spinner and goes through the usual
                        // Validate_Login_OTP code handling.
                        progressBarSkip!!.visibility = View.GONE
                        val gson = Gson()
                        val message =
                            gson.fromJson(responseOne.errorBody() !!.charStream(), Validate_Login_OTP::class.java)
                        if (message.extras .code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (message.extras .code == 2) {
                            mCommonmethods!!.showToast(message.extras .msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                    progressBarSkip!!.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            progressBarSkip!!.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * Opens the owner's detail screen when the post's USERID matches the stored USERID, and the
     * other-user detail screen otherwise. Both receive the post as "Data" with browse_indicator 1.
     */
    override fun SelectType(album: ListAllPostData) {
        val userIds = mAllsharedPreference!!.getShared_String("USERID")
        if (userIds!! == album.uSERID) {
            val intent = Intent(this@ListAllPostsActivity, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this@ListAllPostsActivity, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
    /**
     * Refuses to call the signed-in user. Otherwise it stores the post in currentPostData and asks
     * the server through callToUser.
     */
    override fun onClickCall(album: ListAllPostData?, position: Int) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album!!.getUserInformation().getuSERID())) {
            currentPostData = album
            callToUser(album)
        } else {
            mCommonmethods!!.showToast("Can't make a call to self")
        }
    }

    /**
     * Routes to UserPostDetailsActivity or OtherUserPostDetailActivity by comparing the post owner
     * with the stored USERID.
     */
    override fun onClickPostDetails(album: ListAllPostData?) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (userId == album!!.getuSERID()) {
            val intent = Intent(this, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * The owner always reaches CommentsActivity. For another user it opens only when the blocked
     * flag is false; a true flag shows "Permission Denied", and a null flag does nothing. The
     * request code 3 result writes the new count to the row at currentPosition.
     */
    override fun onClickComment(album: ListAllPostData?, position: Int) {
        currentPosition = position
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album!!.getUserInformation().getuSERID())) {
            if (album.getUserInformation().getWhether_Blocked() != null) {
                if (!album.getUserInformation().getWhether_Blocked()) {
                    val intent = Intent(this, CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 3)
                } else {
                    mCommonmethods!!.showToast("Permission Denied")
                }
            }
        } else {
            val intent1 = Intent(this, CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent1.putExtras(bundle)
            startActivityForResult(intent1, 3)
        }
    }

    /**
     * Flips the saved flag first, so savePost sends the new state. For example, an unsaved post
     * becomes saved and savePost calls savePost; tapping it again calls unSavePost.
     */
    override fun onClickSave(album: ListAllPostData, position: Int) {
        listAllPostData[position].setWhether_Post_Saved(!album.getWhether_Post_Saved())
        searchItemAdapter!!.notifyDataSetChanged()
        savePost(album, position)
    }

    /**
     * Other users open AccountOtherProfileActivity with request code 4000, and its result updates
     * the follow state of all their posts. Your own profile opens UserProfilePageActivity.
     */
    override fun onClickProfileView(album: ListAllPostData?) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album!!.getUserInformation().getuSERID())) {
            val mIntent = Intent(applicationContext, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.getUserInformation())
            bundle.putString("UserID", album.getuSERID())
            bundle.putInt("FromBrowse", 1)
            bundle.putString("fromwhich", "HomeFragment")
            mIntent.putExtras(bundle)
            startActivityForResult(mIntent, 4000)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            startActivity(Intent(applicationContext, UserProfilePageActivity::class.java))
        }
    }

    /**
     * Passes the post's gallery records to ViewGalleryActivity with a fade transition.
     */
    override fun onClickPost(album: ListAllPostData?) {
        val mIntent = Intent(applicationContext, ViewGalleryActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("GalleryData", album!!.getGalleryRecordsInformation() as Serializable)
        mIntent.putExtras(bundle)
        startActivity(mIntent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * First records a share through sharePost, then stores the post and its position. If a dynamic
     * link already exists it is shared at once; otherwise generateNewLink creates one and shares
     * it once the server has stored it.
     */
    override fun onClickShare(album: ListAllPostData?, position: Int, view: ImageView?) {
        sharePost(album, view)
        currentPostData = album
        currentPosition = position
        val isFirebaseLinkGenerated = album!!.getWhetherFirebaseLinkGenerated()
        if (isFirebaseLinkGenerated) {
            val sharedLink = album.getFirebaseLink()
            shareDirectLink(1, sharedLink)
        } else {
            generateNewLink(album, 1)
        }
    }

    /**
     * Chooses the popup menu from ownership and postType. Owners get the post or status owner menu
     * for type 1 or 2, and others get the matching viewer menu. Clicks arrive in onMenuItemClick,
     * which reads the currentPostData and currentPosition set here.
     */
    override fun onClickMenu(album: ListAllPostData?, view: ImageView?, position: Int) {
        currentPostData = album
        currentPosition = position
        val mPopOptions = PopupMenu(applicationContext, view)
        val getuserid = album!!.getUSERID()
        if (getuserid.equals(mAllsharedPreference!!.getShared_String("USERID"))) {
            if (album.getPostType() != null && album.getPostType() == 1) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.user_home_screen_post_menu, mPopOptions.getMenu())
            } else if (album.getPostType() != null && album.getPostType() == 2) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.own_status_menu, mPopOptions.getMenu())
            }
        } else {
            if (album.getPostType() != null && album.getPostType() == 1) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.layout_other_user_post_menu, mPopOptions.getMenu())
            } else if (album.getPostType() != null && album.getPostType() == 2) {
                mPopOptions.getMenuInflater()
                    .inflate(R.menu.other_status_menu, mPopOptions.getMenu())
            }
        }
        mPopOptions.setOnMenuItemClickListener(this)
        mPopOptions.show()
    }

    /**
     * Reports a share of the post to postShares. The view argument is not used, and a successful
     * reply changes nothing on screen.
     */
    private fun sharePost(album: ListAllPostData?, view: ImageView?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", album!!.getPostID())
        val apiService = RestApiClient.getClient().create(APIService::class.java)
        val call = apiService.postShares(jsonObject)
        try {
            call.enqueue(object : retrofit2.Callback<JsonObject> {
                override fun onResponse(
                    call: retrofit2.Call<JsonObject>,
                    response: retrofit2.Response<JsonObject>
                ) {
                    if (response.isSuccessful()) {
                        val getPostDetailsReponseResponse = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        val Success = getPostDetailsReponseResponse.getSuccess()
                        if (Success) {
                        }
                    } else {
                        val gson = Gson()
                        val error = response.errorBody()
                        val otp_response = gson.fromJson(error!!.charStream(), Validate_Login_OTP::class.java)
                        if (otp_response.getExtras().getCode() != null && otp_response.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")
                            mAllsharedPreference!!.clearAllSharedPreferences()
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (otp_response.getExtras().getCode() != null && otp_response.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(otp_response.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * Same flow as the other onClickShare overload, reached through a different adapter interface
     * with the parameters in another order.
     */
    override fun onClickShare(album: ListAllPostData, view: ImageView, position: Int) {
        sharePost(album, view)
        currentPostData = album
        currentPosition = position
        val isFirebaseLinkGenerated = album.getWhetherFirebaseLinkGenerated()
        if (isFirebaseLinkGenerated) {
            val sharedLink = album.getFirebaseLink()
            shareDirectLink(1, sharedLink)
        } else {
            generateNewLink(album, 1)
        }
    }

    override fun onClickCall(album: ListAllPostData) {
        val userId: String? = mAllsharedPreference!!.getShared_String("USERID")
        if (!userId.equals(album.getUserInformation().getuSERID())) {
            currentPostData = album
            callToUser(album)
        } else {
            mCommonmethods!!.showToast("Can't make a call to self")
        }
    }

    /**
     * Sends the like change for the tapped post; the adapter's own state is not changed here.
     */
    override fun onClickLike(album: ListAllPostData, position: Int) {
        likeToPost(album, position)
    }

    /**
     * Unfollowing asks for confirmation in a dialog first. Following is sent at once, and both
     * paths act on the currentPostData set here.
     */
    override fun onClickFolloe(album: ListAllPostData?, position: Int) {
        currentPostData = album
        currentPosition = position
        val whether_Following = album!!.getUserInformation().getWhether_Following()
        if (whether_Following) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_discard_changes, null)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()
            dialog.setCancelable(false)
            val txtBlockUser = dialogView.findViewById<View>(R.id.txtBlockUser) as TextView
            val txtContent = dialogView.findViewById<View>(R.id.txtContent) as TextView
            val txtBlock = dialogView.findViewById<View>(R.id.txtBlock) as TextView
            val txtCancel = dialogView.findViewById<View>(R.id.txtCancel) as TextView
            txtBlockUser.setText("Unfollow")
            txtContent.setText("Do you want to unfollow this user?")
            txtBlock.setText("Unfollow")
            txtCancel.setText("Cancel")
            txtCancel.setOnClickListener { dialog.dismiss() }
            txtBlock.setOnClickListener {
                followUnfollowUser()
                dialog.dismiss()
            }
        } else {
            followUnfollowUser()
        }
    }

    /**
     * Chooses giveLikeToPost when the post's liked flag is true and removeLikeToUser when it is
     * false. A successful reply is not acted on, and an error with code 1 ends the session.
     */
    private fun likeToPost(album: ListAllPostData, position: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", album.getPostID())
        val apiService = RestApiClient.getClient().create(APIService::class.java)
        var call: retrofit2.Call<JsonObject>? = null
        call = if (album.getWhetherLiked()) apiService.giveLikeToPost(jsonObject) else apiService.removeLikeToUser(
            jsonObject
        )
        try {
            call?.enqueue(object : retrofit2.Callback<JsonObject> {
                override fun onResponse(
                    call: retrofit2.Call<JsonObject>,
                    response: retrofit2.Response<JsonObject>
                ) {
                    if (response.isSuccessful()) {
                        val updates_response = Gson().fromJson(
                            response.body(),
                            ListAllPostsResponse::class.java
                        )
                        val Success = updates_response.getSuccess()
                        if (Success) {
                        }
                    } else {
                        val gson = Gson()
                        val error = response.errorBody()
                        val otp_response: Validate_Login_OTP = gson.fromJson(error!!.charStream(), Validate_Login_OTP::class.java)
                        val Code = otp_response.getExtras().getCode()
                        if (Code != null && Code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (Code != null) {
                            if (Code == 2) {
                            } else if (Code == 3) {
                            }
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Hands the number to Utility.placeCall together with the fixed prefix argument.
     */
    private fun openDialActivity(phone: String) {
        Utility.placeCall(this, phone, "+91")
    }
    /**
     * Action 1 shares the title and link through the system chooser, action 2 copies the link to
     * the clipboard, and action 3 calls the post owner. Actions 1 and 3 read currentPostData, so
     * it must be set before this runs.
     */
    internal fun shareDirectLink(action: Int, url: String?) {


        when (action) {
            1 -> {
                val shareText =currentPostData!!.title + " " + url

                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, url.toString())
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                mClipboard.text = url
                mCommonmethods!!.showToast("Copied to clipboard")
            }

            3 -> {
                Utility.placeCall(this, currentPostData!!.userInformation.phoneNumber, currentPostData!!)
            }
        }
    }




    /**
     * Opens the bottom sheet named by the tapped chip's title and passes the chip index along.
     * Titles with no matching branch are ignored.
     */
    override fun OnFilterSelected(filtersPojo: FiltersPojo?, position: Int, Title: String) {
        if (Title == "Type") {
            showTransactionFilterBottomSheet(position)
        } else if (Title == "Price") {
            showPriceFilterBottomSheet(position)
        } else if (Title == "Tags") {
            showTagsFilterBottomSheet(position)
        } else if (Title == "Category") {
            showCategoryFilterBottomSheet(position)
        } else if (Title == "Business Type") {
            showBusinessTypeBottomSheet(position)
        }else if (Title == "Sort") {
            showSortFilterBottomSheet(position)
        }
    }



    /**
     * Rebuilds the chip list from scratch and attaches a new horizontal FiltersAdapter. A chip
     * appears only when its options exist, and it is shown as marked when its whether flag is set.
     */
    private fun setFilters() {
        albumList = ArrayList()

        // Indicators 1, 3 and 4 on the posts tab get Type, Price, Category and Sort chips. Their
        // business tab, and every other indicator, get only the Business Type chip. BusinessTypes
        // and AllCategories must be loaded for the !! calls.
        if (indicator != null && indicator == 1 || (indicator != null && indicator == 3)||(indicator != null && indicator == 4)) {
            if(selection_Type == 1){
                if (whetherTransactionFilter) {
                    if (Types.size > 0) {
                        val album_sale = FiltersPojo()
                        album_sale.title = "Type"
                        album_sale.isSelected = true
                        albumList!!.add(album_sale)
                    }
                } else {
                    if (Types.size > 0) {
                        val album_sale = FiltersPojo()
                        album_sale.title = "Type"
                        album_sale.isSelected = false
                        albumList!!.add(album_sale)
                    }
                }

                // Price needs two bounds. For example [750.0] becomes [0.0, 750.0] before the chip
                // is added, and later rebuilds see two entries and insert nothing more. An empty
                // Prices list adds no chip.
                if (whetherPriceRangeFilter) {
                    if (Prices.size > 1) {
                        val album_price = FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = true
                        albumList!!.add(album_price)
                    }else  if (Prices.size >= 1) {
                        // a single price gets 0 as its lower bound
                        Prices.add(0,0.0f)
                        val album_price = FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = true
                        albumList!!.add(album_price)
                    }
                } else {
                    if (Prices.size > 1) {
                        val album_price = FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = false
                        albumList!!.add(album_price)
                    }   else  if (Prices.size >=1) {
                        Prices.add(0,0.0f)
                        val album_price= FiltersPojo()
                        album_price.title = "Price"
                        album_price.isSelected = false
                        albumList!!.add(album_price)
                    }
                }

                if (whetherCategoryFilter) {
                    if (AllCategories!!.size > 0) {
                        val Categories = FiltersPojo()
                        Categories.title = "Category"
                        Categories.isSelected = true
                        albumList!!.add(Categories)
                    }
                } else {
                    if (AllCategories!!.size > 0) {
                        val Categories = FiltersPojo()
                        Categories.title = "Category"
                        Categories.isSelected = false
                        albumList!!.add(Categories)
                    }
                }


                // The Sort chip is always added on the posts tab, whatever options were returned.
                val Sort = FiltersPojo()
                Sort.title = "Sort"
                Sort.isSelected = whetherSorting
                albumList!!.add(Sort)



            }else{
                if (whetherBusinessType) {
                    if (BusinessTypes!!.size > 0) {
                        val business = FiltersPojo()
                        business.title = "Business Type"
                        business.isSelected = true
                        albumList!!.add(business)
                    }
                }else{
                    if (BusinessTypes!!.size > 0) {
                        val business = FiltersPojo()
                        business.title = "Business Type"
                        business.isSelected = false
                        albumList!!.add(business)
                    }
                }
            }

        } else {
            if (whetherBusinessType) {
                if (BusinessTypes!!.size > 0) {
                    val business = FiltersPojo()
                    business.title = "Business Type"
                    business.isSelected = true
                    albumList!!.add(business)
                }
            }else{
                if (BusinessTypes!!.size > 0) {
                    val business = FiltersPojo()
                    business.title = "Business Type"
                    business.isSelected = false
                    albumList!!.add(business)
                }
            }
        }


        // Chip positions follow the order built above. A sheet callback that marks albumList at
        // its position depends on this order staying the same between the chip tap and the
        // callback.
        filterAdapter = FiltersAdapter(applicationContext, albumList, this)
        recyclerViewFilters.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewFilters.itemAnimator = DefaultItemAnimator()
        recyclerViewFilters.adapter = filterAdapter

    }




    /**
     * Asks the server for the filter options that fit the current location, distance, mode and
     * active filters. The reply fills BusinessTypes, Prices, AllCategories and Types, and then
     * setFilters runs.
     */
    private fun getFilterData() {
        val data = GetFiltersRequestData()
        data.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        data.setuSERID(mAllsharedPreference!!.getShared_String("USERID"))
        data.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        data.setLatitude(lat)
        data.setLongitude(lang)
        data.setWhetherDistanceFilter(whetherRadiusFilter)
        if (whetherRadiusFilter) {
            data.setMinimumDistance(minimumRadiusValue)
            data.setMaximumDistance(maximumRadiusValue)
        }
        // Indicator 1 sends category and keyword, indicators 3 and 4 only the category, and
        // indicator 5 the product-service title. No mode-specific field is set for indicator 2.
        when (indicator) {
            1 -> {
                data.setCategoryID(categoryDate)
                data.setSearchInput(searchInput)
            }
            3, 4 -> data.setCategoryID(categoryDate)
            5 -> data.setProductServiceTitle(productServiceTitle)
        }
        // Only the post listings (indicators 1, 3 and 4) send the selected filters
        if (indicator == 1 || indicator == 3 || indicator == 4) {
            data.setWhetherCategoryFilter(whetherCategoryFilter)
            data.setWhetherPriceRangeFilter(whetherPriceRangeFilter)
            data.setWhetherTagFilter(whetherTagFilter)
            data.setWhetherTransactionTypeFilter(whetherTransactionFilter)
            if (whetherTransactionFilter) {
                val list: MutableList<String> = ArrayList()
                for (i in Types.indices) {
                    if (Types[i].isFilterSelected()) {
                        val transactionTypeID: String = Types[i].transactionTypeID
                        list.add(transactionTypeID)
                    }
                }
                data.setTransactionTypeIDArray(list)
            }
            if (whetherCategoryFilter) {
                val list: MutableList<String> = ArrayList()
                for (i in AllCategories!!.indices) {
                    if (AllCategories!![i].isFilterSelected()) {
                        val categoryID: String = AllCategories!![i].categoryID
                        list.add(categoryID)
                    }
                }
                data.setCategoryIDArray(list)
            }
            if (whetherTagFilter) {
                val list: MutableList<String> = ArrayList()
                for (i in Tags!!.indices) {
                    if (Tags!![i].isFilterSelected()) {
                        val tag: String = Tags!![i].tag
                        list.add(tag)
                    }
                }
                data.setTagArray(list)
            }
            if (whetherPriceRangeFilter) {
                data.setMinimumPrice(minimumValue)
                data.setMaximumPrice(maximumValue)
            }
        }
        val service = RetrofitAPIClientNew.getRetrofitClient(applicationContext).create(APIService::class.java)
        var call: Call<JsonObject>? = null
        // The endpoint follows the same modes: a general filter list for 1, category and
        // parent-category filter items for 3 and 4, and business filters for 5.
        when (indicator) {
            1 -> call = service.getFiltersList(data)
            3 -> call = service.fetchBrowseCategoryAllFilterItems(data)
            4 -> call = service.fetchBrowseParentCategoryAllFilterItems(data)
            5 -> call = service.fetchProductServiceBusinessFilter(data)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        val gson = Gson()
                        // Modes other than 1, 3 and 4 only receive business types. They replace
                        // BusinessTypes whole and rebuild the chips.
                        if (indicator != 1 && indicator != 3 && indicator != 4) {
                            val businessResponse = gson.fromJson(body, ListAllBusinessCategoryResponse::class.java)
                            BusinessTypes = businessResponse.extras.data
                            setFilters()
                            return
                        }
                        val pojo = gson.fromJson(body, FiltersResponsePojo::class.java)
                        val success: Boolean = pojo.success
                        if (success) {
                            // A list is replaced only while its filter is off. The user's
                            // selection and its marked flags therefore survive an options refresh;
                            // for example an active category filter keeps AllCategories as the
                            // sheet returned it.
                            if (!whetherBusinessType) {
                                BusinessTypes = pojo.extras.data.allBusinessTypes
                            }
                            if (!whetherPriceRangeFilter) {
                                Prices = pojo.extras.data.allPrices
                            }
                            if (!whetherCategoryFilter) {
                                AllCategories = pojo.extras.data.allCategories
                            }
                            if (!whetherTransactionFilter) {
                                Types = pojo.extras.data.allAvailableTransactionTypes
                            }
                            setFilters()
                        }
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        val otp: Validate_Login_OTP =
                            gson.fromJson(errorBody!!.charStream(), Validate_Login_OTP::class.java)
                        if (otp.extras.code == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (otp.extras.code == 2) {
                            mCommonmethods!!.showToast(otp.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Sends AllCategories to the sheet. A selection replaces AllCategories with the returned list
     * and turns the filter on, and clearing turns it off. Both paths mark the chip at position and
     * reload page one.
     */
    private fun showCategoryFilterBottomSheet(position: Int) {
        val categoryFilterBottomSheet = CategoryFilterBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("Data", AllCategories as Serializable?)
        categoryFilterBottomSheet.arguments = bundle
        categoryFilterBottomSheet.setCallback(object : CategoryFilterBottomSheet.Callback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>) {
                whetherCategoryFilter = true
                albumList!![position].selected = true
                filterAdapter!!.notifyDataSetChanged()
                AllCategories = albumListSelected
                searchCommonPostsBusiness()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersCleared(
                albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>,
                filtersCleared: Boolean
            ) {
                whetherCategoryFilter = false
                albumList!![position].selected = false
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        })
        categoryFilterBottomSheet.show(supportFragmentManager, "Category")
    }

    /**
     * Used by onSortFilterClick, which has no chip, so only the sort flag and SelectedSortValue
     * change. The sheet receives -1 when no sort is chosen.
     */
    private fun showSortFilterBottomSheet() {
        val sortFilterFragment = SortFilterFragment()
        val sortValue = Bundle()
        sortValue.putInt("Data", SelectedSortValue!!)
        sortFilterFragment.arguments = sortValue
        sortFilterFragment.setCallback(object : SortFilterFragment.Callback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersSelected(positionn: Int) {
                whetherSorting = true
                SelectedSortValue = positionn
                searchCommonPostsBusiness()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersCleared(filtersCleared: Boolean) {
                whetherSorting = false
                SelectedSortValue = -1
                searchCommonPostsBusiness()
            }
        })
        sortFilterFragment.show(supportFragmentManager, "Category")
    }

    /**
     * Chip version of the sort sheet. It also marks or unmarks the chip at position before
     * reloading page one.
     */
    private fun showSortFilterBottomSheet(position: Int) {
        val sortFilterFragment = SortFilterFragment()
        val sortValue = Bundle()
        sortValue.putInt("Data", SelectedSortValue!!)
        sortFilterFragment.arguments = sortValue
        sortFilterFragment.setCallback(object : SortFilterFragment.Callback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersSelected(positionn: Int) {
                whetherSorting = true
                albumList!![position].selected = true
                filterAdapter!!.notifyDataSetChanged()
                SelectedSortValue = positionn
                searchCommonPostsBusiness()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFiltersCleared(filtersCleared: Boolean) {
                whetherSorting = false
                albumList!![position].selected = false
                filterAdapter!!.notifyDataSetChanged()
                SelectedSortValue = -1
                searchCommonPostsBusiness()
            }
        })
        sortFilterFragment.show(supportFragmentManager, "Category")
    }

    /**
     * Prices must hold at least one value, because the first and last entries become the sheet's
     * bounds. The selected bounds are sent only while the price filter is active, and both
     * minimumValue and maximumValue must then be set.
     */
    private fun showPriceFilterBottomSheet(position: Int) {
        val priceFilterBottomSheet = PriceFilterBottomSheet()
        val bundleValue = Bundle()
        if (whetherPriceRangeFilter) {
            bundleValue.putBoolean("whetherFilter", true)
            // Example: Prices [0.0, 250.0, 900.0] gives the sheet a range of 0 to 900.
            bundleValue.putInt("MinimumValue", Prices[0].toInt())
            bundleValue.putInt("MaximumValue", Prices[Prices.size - 1].toInt())
            bundleValue.putInt("SelectedMinimumValue", minimumValue!!.toInt())
            bundleValue.putInt("SelectedMaximumValue", maximumValue!!.toInt())
        } else {
            bundleValue.putBoolean("whetherFilter", false)
            bundleValue.putInt("MinimumValue", Prices[0].toInt())
            bundleValue.putInt("MaximumValue", Prices[Prices.size - 1].toInt())
        }
        priceFilterBottomSheet.arguments = bundleValue
        priceFilterBottomSheet.setCallback(object : PriceFilterBottomSheet.PriceRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                whetherPriceRangeFilter = true
                minimumValue = minimun
                maximumValue = maximum
                albumList!![position].selected = true
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared() {
                whetherPriceRangeFilter = false
                albumList!![position].selected = false
                filterAdapter!!.notifyDataSetChanged()
                searchCommonPostsBusiness()
            }
        })
        priceFilterBottomSheet.show(supportFragmentManager, "Category")
    }
    /**
     * Opens the distance sheet with the current range. A selection is stored in preferences under
     * IS_RADIUS_FILTER, MINIMUM_VALUE and MAXIMUM_VALUE, so the next onCreate restores it.
     */
    private fun showRadiusFilterBottomSheet() {

        val bottomSheet = RadiusFilterBottomSheet()


        val bundle = Bundle()
        bundle.putBoolean("whetherFilter",whetherRadiusFilter)
        bundle.putInt("MinimumValue",minimumRadiusValue)
        bundle.putInt("MaximumValue",maximumRadiusValue)
        bottomSheet.arguments = bundle

        bottomSheet.setCallback(object :
            RadiusFilterBottomSheet.RadiusRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                whetherRadiusFilter=true
                minimumRadiusValue=minimun
                maximumRadiusValue=maximum
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER",true)
                mAllsharedPreference!!.setShared_Int("MINIMUM_VALUE",minimumRadiusValue)
                mAllsharedPreference!!.setShared_Int("MAXIMUM_VALUE",maximumRadiusValue)
                // Example: a 5 to 40 km choice shows "(5-40 km)" without the spaces that onCreate
                // puts around the dash.
                txtRadius.setText("("+minimumRadiusValue+"-"+maximumRadiusValue+" km"+")")
                // The filter options are fetched again because they depend on the distance range.
                getFilterData()

                if (indicator==1 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }
            }

            override fun onFiltersCleared() {

                // Clearing turns the distance filter off and resets the range to 0 up to
                // Customize_Max_Radius. Unlike a selection, it sends indicator 2 through
                // searchCommonPostsBusiness.
                whetherRadiusFilter=false
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER",false)
                minimumRadiusValue=0
                maximumRadiusValue=mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
                txtRadius.setText("("+minimumRadiusValue+"-"+maximumRadiusValue+" km)")
                if (indicator==1 || indicator==2 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }
            }
        })

        bottomSheet.show(supportFragmentManager, "Category")
    }

    /**
     * Passes Types to the sheet. A selection replaces Types and turns the filter on; clearing only
     * turns it off, so the last selection stays in Types but is not sent.
     */
    private fun showTransactionFilterBottomSheet(position: Int) {

        val fragment = TransactionTypeFilterFragment()

        val bundle = Bundle()
        bundle.putSerializable("Data",Types as Serializable)
        fragment.arguments = bundle

        fragment.setCallback(object : TransactionTypeFilterFragment.TypeSelectionCallBack {
            override fun onFiltersSelected(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>) {
                whetherTransactionFilter=true

                albumList!![position].isSelected =true
                filterAdapter!!.notifyDataSetChanged()

                Types=albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(
                albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>,
                filtersCleared: Boolean
            ) {
                whetherTransactionFilter=false
                albumList!![position].isSelected =false
                filterAdapter!!.notifyDataSetChanged()

                searchCommonPostsBusiness()
            }
        })
        fragment.show(supportFragmentManager, "Category")
    }

    /**
     * Returns true when any chip in albumList is marked, and false when the list is null or empty.
     */
    fun isFilterSelected(): Boolean {
        if (albumList != null) {
            for (i in 0 until albumList!!.size) {
                if (albumList!![i].isSelected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Works like the transaction sheet, but for Tags. The tags a selection returns replace Tags,
     * and clearing turns off the flag alone.
     */
    private fun showTagsFilterBottomSheet(position: Int) {

        val bottomSheet = TagsFilterBottomSheet()


        val bundle = Bundle()
        bundle.putSerializable("Data", Tags as Serializable)
        bottomSheet.arguments = bundle

        bottomSheet.setCallback(object :
            TagsFilterBottomSheet.TagsFilterCallBack  {
            override fun onFiltersSelected(albumListSelected: List<TagsData>) {

                albumList!![position].isSelected =true
                filterAdapter!!.notifyDataSetChanged()


                whetherTagFilter=true
                Tags=albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(
                albumListSelected: List<TagsData>,
                filtersCleared: Boolean
            ) {
                whetherTagFilter=false
                albumList!![position].isSelected =false
                filterAdapter!!.notifyDataSetChanged()

                searchCommonPostsBusiness()
            }
        })

        bottomSheet.show(supportFragmentManager, "Category")
    }

    /**
     * Replaces BusinessTypes with the sheet's selection and marks the chip. It then reloads with
     * searchCommonPostsBusiness for indicators 1, 3 and 4, or searchBusinessUsers for other modes;
     * clearing follows the same routing.
     */
    private fun showBusinessTypeBottomSheet(position: Int) {

        val bottomSheet = BusinessTypeFilterBottomSheet()


        val bundle = Bundle()
        bundle.putSerializable("Data", BusinessTypes as Serializable?)
        bottomSheet.arguments = bundle

        bottomSheet.setCallback(object :
            BusinessTypeFilterBottomSheet.TypeSelectionCallBack  {
            override fun onFiltersSelected(albumListSelected: List<BusinessTypesPojo>) {

                whetherBusinessType=true
                BusinessTypes=albumListSelected
                albumList!![position].isSelected =true
                filterAdapter!!.notifyDataSetChanged()
                if (indicator==1 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }

            }

            override fun onFiltersCleared(
                albumListSelected: List<BusinessTypesPojo>,
                filtersCleared: Boolean
            ) {
                whetherBusinessType=false
                albumList!![position].isSelected =false
                filterAdapter!!.notifyDataSetChanged()
                if (indicator==1 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }

            }
        })
        bottomSheet.show(supportFragmentManager, "Category")
    }

    /**
     * Dismisses the dialog field if one is showing, then finishes the activity.
     */
    private fun dismissPopup() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        finish()
    }
    /**
     * The default back handling runs first, then dismissPopup finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissPopup()
    }

    /**
     * Business-user taps open your own profile, or the other user's profile with request code
     * 4000. The 4000 result updates follow state in the post list.
     */
    override fun onClick(album: UserInformation?) {

        if (mAllsharedPreference!!.getShared_String("USERID")!!.equals(album!!.uSERID)) {
            startActivity(Intent(this, UserProfilePageActivity::class.java))

        } else {
            val intent = Intent(this, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album)
            bundle.putInt("FromBrowse", 1)
            bundle.putString("UserID", album.uSERID)
            intent.putExtras(bundle)
            startActivityForResult(intent, 4000)

        }

    }

    /**
     * Calls savePost when the flag that onClickSave already flipped is true, and unSavePost when
     * it is false. The row has already changed locally, so a successful reply does nothing more.
     */
    private fun savePost(
        album: ListAllPostData?,
        position: Int
    ) {
        val requestObject = JsonObject()
        requestObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        requestObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        requestObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        requestObject.addProperty("PostID", album!!.postID)


        val apiInterface = RestApiClient.getClient().create(APIService::class.java)

        val call:Call<JsonObject> = if (album.whether_Post_Saved!!){
            apiInterface.savePost(requestObject)
        } else{
            apiInterface.unSavePost(requestObject)
        }

        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    if (response.isSuccessful) {
                        val responseObject: JsonObject? = response.body()
                        val mPostImagesResponse =
                            Gson().fromJson(responseObject, ListAllPostsResponse::class.java)
                        if (mPostImagesResponse.success) {

                        }

                    } else {
                        val gson = Gson()
                        val error: Validate_Login_OTP =
                            gson.fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )

                        when (error.extras.code) {
                            1 -> {

                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            }
                            2 -> mCommonmethods!!.showToast(error.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }

    }
    /**
     * Code 100 brings a new search from HomeSearch, 200 a new location, 3 a comment count and 4000
     * a follow change. The other codes, and results that are not RESULT_OK, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The new indicator replaces the screen mode. For each mode the extras are read again, the
        // filter options are refreshed and page one is reloaded, much as in onCreate.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            indicator = data!!.getIntExtra("indicator", 0)
            if (indicator !=null && indicator== 1){
                txtSearchInput!!.visibility = View.VISIBLE
                postData = data.getSerializableExtra("data") as SearchPostData?
                categoryDate = postData?.categoryID
                searchInput = data.getStringExtra("SearchInput")
                categoryname = postData!!.categoryName
                categorytitle.text = postData!!.categoryName
                txtBusiness!!.setTextColor(resources.getColor(R.color.warm_grey2))
                txtPost!!.setTextColor(resources.getColor(R.color.blueberry))
                imageViewPost.visibility = View.VISIBLE
                imageViewBusiness.visibility = View.GONE
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text = data.getStringExtra("area")
                // The new adapter carries the new location but is not attached here.
                // searchCommonPostsBusiness attaches it when the posts response arrives and
                // gridIndicatorPost is 1.
                searchItemAdapter =  ListAllHomeitemAdapter(this, listAllPostData, this, LatLng(lat!!, lang!!))
                getFilterData()
                searchCommonPostsBusiness()
            }

            // A business-category result reloads through searchCommonPostsBusiness, which uses
            // newFilterBusinessPosts for indicator 2.
            if (indicator !=null && indicator ==2){
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text =  data.getStringExtra("area")
                txtSearchInput!!.visibility = View.VISIBLE
                searchInput = data.getStringExtra("SearchInput")
                businessData = data.getSerializableExtra("data") as SearchBusinessPostDatan?
                categorytitle.text = businessData!!.businessCategoryName
                txtBusiness!!.setTextColor(resources.getColor(R.color.blueberry))
                txtPost!!.setTextColor(resources.getColor(R.color.warm_grey2))
                imageViewPost.visibility = View.GONE
                imageViewBusiness.visibility = View.VISIBLE
                getFilterData()
                searchCommonPostsBusiness()
            }
            // For a parent-category result, searchInput is set to the category name, whereas
            // onCreate leaves it empty for indicator 4.
            if (indicator !=null && indicator == 4){
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text = data.getStringExtra("area")
                txtSearchInput!!.visibility = View.VISIBLE
                indicator = 4
                categoryDate=data.getStringExtra("data")
                categoryname = data.getStringExtra("categoryname")
                txtSearchInput!!.text =" "
                searchInput = categoryname
                txtBusiness!!.setTextColor(resources.getColor(R.color.warm_grey2))
                txtPost!!.setTextColor(resources.getColor(R.color.blueberry))
                imageViewPost.visibility = View.VISIBLE
                imageViewBusiness.visibility = View.GONE
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text = data.getStringExtra("area")
                categorytitle.text = categoryname
                searchIndicator = 3
                searchItemAdapter =  ListAllHomeitemAdapter(this, listAllPostData, this, LatLng(lat!!, lang!!))
                getFilterData()
                searchCommonPostsBusiness()
            }
            // A product-service result hides the posts tab and loads business users through
            // searchBusinessUsers, as onCreate does for indicator 5.
            if (indicator!=null && indicator == 5){
                txtSearchInput!!.visibility = View.VISIBLE
                indicator = 5
                productServiceTitle = data.getStringExtra("data")
                searchInput = data.getStringExtra("SearchInput")
                categorytitle.text = " \""+productServiceTitle+"\""
                txtBusiness!!.setTextColor(resources.getColor(R.color.blueberry))
                txtPost!!.setTextColor(resources.getColor(R.color.warm_grey2))
                imageViewPost.visibility = View.GONE
                imageViewBusiness.visibility = View.VISIBLE
                recyclerViewFilters.visibility = View.VISIBLE
                txtFilter.visibility = View.GONE
                layoutPost.visibility = View.GONE
                getFilterData()
                searchBusinessUsers()
            }
        }
        else if (requestCode == 200 && resultCode== Activity.RESULT_OK){
            // Both coordinates default to 0.0 when the extras are missing.
            lat = data!!.getDoubleExtra("lat",0.0)
            lang = data.getDoubleExtra("lang",0.0)
            val area : String? = data.getStringExtra("area")
            data.getStringExtra("addressId")
            // Stores the place as strings under the Search keys and sets Is_Search_Location_Set,
            // which onCreate reads first on later visits.
            mAllsharedPreference!!.setShared_String("Search_Latitude", lat.toString())
            mAllsharedPreference!!.setShared_String("Search_Longitude", lang.toString())
            mAllsharedPreference!!.setShared_Booleen("Is_Search_Location_Set", true)
            mAllsharedPreference!!.setShared_String("Search_Area", area)
            searchItemAdapter =  ListAllHomeitemAdapter(this, listAllPostData, this, LatLng(lat!!, lang!!))
            // capitalize upper-cases only the first character, so "north side" is shown as "North
            // side".
            val capitalizedArea = area?.capitalize()
            location!!.text = capitalizedArea
            // Modes 1 to 4 reload through searchCommonPostsBusiness, and any other mode through
            // searchBusinessUsers. Filter options are refreshed in both cases because they depend
            // on the location.
            if (indicator != null && indicator == 1 || indicator == 2 || indicator == 3 || indicator ==4) {
                getFilterData()
                searchCommonPostsBusiness()
            } else {
                getFilterData()
                searchBusinessUsers()
            }
        }
        else if (requestCode == 3 && resultCode== Activity.RESULT_OK) {
            // Writes the count returned by CommentsActivity to the row saved in currentPosition
            // and redraws that row only; the count is 0 when the extra is missing.
            val item = data!!.getIntExtra("Comments",0)
            listAllPostData[currentPosition].noOfComments = item
            searchItemAdapter!!.notifyItemChanged(currentPosition)
        }
        else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            // Applies the follow state returned by the profile screen to every listed post by that
            // user. UserId must be present, because of the !!.
            val userID = data!!.getStringExtra("UserId")
            val whetherFollowing: Boolean = data.getBooleanExtra("whetherFollowing", false)
            followAdapterChange(userID!!, whetherFollowing)
        }
    }
    /**
     * Sends the caller, the post owner and the post ID to callUser. The reply is handled by
     * CallToUserCallback with this activity.
     */
    private fun callToUser(mItem: ListAllPostData?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("Other_USERID", mItem!!.getUserInformation().getuSERID())
        jsonObject.addProperty("Whether_Post", true)
        jsonObject.addProperty("PostID", mItem.getPostID())

        val call: Call<JsonObject>? = RestApiClient.getClient().create(APIService::class.java).callUser(jsonObject)

        try {
            call!!.enqueue(CallToUserCallback(mItem, this))

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }

    }
    /**
     * Builds a short dynamic link whose preview uses the post title, or the category name when the
     * title is empty. The indicator parameter is the share action code (1 share, 2 copy) and hides
     * the field of the same name.
     */
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        val title = data.title
        val post_title: String?
        if (title.isNotEmpty()) {
            post_title = data.title
        } else {
            post_title = data.categoryName
        }
        var url = ""
        // preview image of the link: the post image, or the video thumbnail if there is one
        if (data.getGalleryRecordsInformation().size > 0) {
            // The preview image comes from the first gallery record: the original image for
            // mediaType 1, or the video thumbnail for mediaType 2 when one exists. Otherwise url
            // keeps its initial value.
            if(data.getGalleryRecordsInformation()[0].mediaType!=null && data.getGalleryRecordsInformation()[0].mediaType==1){
                url = data.getGalleryRecordsInformation()[0].imageInformation.imageOriginal
            }else{
                if(data.getGalleryRecordsInformation()[0].mediaType!=null && data.getGalleryRecordsInformation()[0].mediaType==2){
                    if(data.getGalleryRecordsInformation()[0].videoInformation.whetherThumbnailImageAvailable){
                        url = data.getGalleryRecordsInformation()[0].videoInformation.imageInformation.imageOriginal
                    }
                }
            }
        }
        val data_url = Uri.parse(url)
        val description: String = ""
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://android.example/?postId=" + data.postID + "?postType=" + data.postType))
            .setDomainUriPrefix("https://links.example")
            // Open links with this app on Android
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.android").setMinimumVersion(1).build())
            .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(post_title)
                .setImageUrl(data_url)
                .setDescription(description)
                .build())
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                updateDynamicLink(shortDynamicLink.shortLink.toString(),indicator)
            }
    }
    /**
     * Saves the new link on the server for currentPostData. On success it caches the link on the
     * row at currentPosition and on currentPostData, so later shares reuse it, and then runs the
     * share or copy action.
     */
    private fun updateDynamicLink(dynamicLink: String, indicator: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("Firebase_Link", dynamicLink)
        jsonObject.addProperty("PostID", currentPostData!!.postID)
        val call = RestApiClient.getClient().create(APIService::class.java).updatePostFirebaseUrl(jsonObject)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val postResponse = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        if (postResponse.success) {
                            listAllPostData[currentPosition].whetherFirebaseLinkGenerated = true
                            listAllPostData[currentPosition].firebaseLink = dynamicLink
                            currentPostData!!.whetherFirebaseLinkGenerated = true
                            currentPostData!!.firebaseLink = dynamicLink
                            searchItemAdapter!!.notifyDataSetChanged()

                            shareDirectLink(indicator, dynamicLink)
                        }
                    } else {
                        val otpError =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        when {
                            otpError.extras.code == 1 -> {
                                mCommonmethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            otpError.extras.code == 2 -> {
                                mCommonmethods!!.showToast(otpError.extras.msg)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }catch (e:Exception){
            mCommonmethods!!.showToast(e.message)
        }

    }

    /**
     * Same ownership routing as SelectType, reached through another adapter interface.
     */
    override fun onClick(album: ListAllPostData?) {
        val whetherSameUser:String? = mAllsharedPreference!!.getShared_String("USERID")

        if(whetherSameUser!!.equals(album!!.uSERID)){
            val intent = Intent(this@ListAllPostsActivity, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            val intent = Intent(this@ListAllPostsActivity, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            bundle.putInt("browse_indicator", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Same routing as onClick(UserInformation), but the other-user profile is started without a
     * result and with FLAG_ACTIVITY_NEW_TASK, so no follow update comes back here.
     */
    override fun onClickBusiness(album: UserInformation?) {
        val whetherSameUser:String? = mAllsharedPreference!!.getShared_String("USERID")
        if(whetherSameUser!!.equals(album!!.uSERID)){
            val intent = Intent(this@ListAllPostsActivity, UserProfilePageActivity::class.java)
            startActivity(intent)
        }else{
            val intent = Intent(this@ListAllPostsActivity, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data",album)
            bundle.putString("UserID",album.uSERID)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }


    }
    /**
     * Deletes currentPostData on the server. The row has already been removed by onMenuItemClick,
     * and a successful reply only broadcasts "refresh4".
     */
    private fun deletePost(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID",currentPostData!!.postID)

        val call = RestApiClient.getClient().create(APIService::class.java).deletePost(jsonObject)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val postResponse = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        if (postResponse.success) {
                            // Tell the listening screens to reload their posts
                            val intent = Intent("refresh4")
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                        }
                    } else {
                        val otpError =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        when {
                            otpError.extras.code == 1 -> {
                                mCommonmethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            otpError.extras.code == 2 -> {
                                mCommonmethods!!.showToast(otpError.extras.msg)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }catch (e:Exception){
            mCommonmethods!!.showToast(e.message)
        }

    }

    /**
     * Handles both the post popup and the sort popup, reading the target post from
     * currentPostData. Items without a matching branch fall through, and false is returned in
     * every case.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item!!.itemId){
            R.id.copy_ink -> {
                // Copies the cached link when one exists; otherwise generateNewLink creates it and
                // copies it through action 2.
                if (currentPostData!!.whetherFirebaseLinkGenerated) {
                    shareDirectLink(2,currentPostData!!.firebaseLink)

                } else {
                    generateNewLink(currentPostData!!,2)

                }
            }
            R.id.edit_status -> {
                val myIntent = Intent(applicationContext, EditStatusActivity::class.java)
                val b = Bundle()
                b.putSerializable("Data", currentPostData)
                b.putSerializable("indicator",1)
                myIntent.putExtras(b)
                startActivity(myIntent)
            }
            R.id.edit_post -> {
                val myIntent = Intent(applicationContext, UpdatePostActivity::class.java)
                val b = Bundle()
                b.putSerializable("Data", currentPostData)
                b.putSerializable("indicator",2)
                myIntent.putExtras(b)
                startActivity(myIntent)
            }
            R.id.archive_post -> {
                // The row is removed before the server call. Example: with 20 posts and
                // currentPosition 5, 19 remain and rows from 5 onward are rebound.
                listAllPostData.removeAt(currentPosition);
                searchItemAdapter!!.notifyItemRemoved(currentPosition)
                searchItemAdapter!!.notifyItemRangeChanged(currentPosition, listAllPostData.size)
                archivePost()
            }
            R.id.follow ->{
                followUnfollowUser()
            }
            // Deleting asks for confirmation first. Yes removes the row in the same way as
            // archive, then calls deletePost.
            R.id.delete_post ->{
                AlertDialog.Builder(this@ListAllPostsActivity)
                    .setMessage("Are you sure you want to delete?")
                    .setPositiveButton("yes") { _, _ ->
                        listAllPostData.removeAt(currentPosition);
                        searchItemAdapter!!.notifyItemRemoved(currentPosition)
                        searchItemAdapter!!.notifyItemRangeChanged(currentPosition, listAllPostData.size)
                        deletePost()
                    }
                    .setNegativeButton("No") { _, _ -> }.show()
            }
            // The report list is downloaded only once; later reports reuse listAllReports.
            R.id.report ->{
                if(listAllReports.size>0){
                    reportPopUp(listAllReports)
                }else{
                    fetchAllReports()
                }

            }
        }
        return false
    }



    /**
     * Archives currentPostData on the server. A successful reply broadcasts "refresh4" with
     * indicator 4.
     */
    private fun archivePost(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID",currentPostData!!.postID)

        val call = RestApiClient.getClient().create(APIService::class.java).archivePost(jsonObject)
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val postResponse = Gson().fromJson(
                            response.body(),
                            GetPostDetailsReponse::class.java
                        )
                        if (postResponse.success) {
                            // Tell the listening screens to reload their posts
                            val intent = Intent("refresh4")
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                        }
                    } else {
                        val otpError =
                            Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        when {
                            otpError.extras.code == 1 -> {
                                mCommonmethods!!.showToast("Session Expired")
                                mAllsharedPreference!!.clearAllSharedPreferences()
                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            }
                            otpError.extras.code == 2 -> {
                                mCommonmethods!!.showToast(otpError.extras.msg)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        }catch (e:Exception){
            mCommonmethods!!.showToast(e.message)
        }

    }

    override fun onBottomReached() {
    }

    /**
     * Only "Edit" does anything: it opens EditPostActivity with currentPostData under "data".
     */
    private fun getMenuId(currentValueType: String) {
        when (currentValueType) {
            "Delete" -> {

            }

            "Archive" -> {

            }

            "Edit" -> {
                startActivity(
                    Intent(
                        this,
                        EditPostActivity::class.java
                    ).putExtra("data", currentPostData)
                )
            }

            "Repost" -> {

            }
        }

    }
    override fun onClickTag(tags: String) {
    }

    override fun onClick(
        album: ListAllPostData,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {
    }

    override fun onClickCategory(album: ListAllPostData, position: Int) {
    }

    fun onClick(album: ListAllPostData, position: Int) {

    }

    override fun sendChatMessage(album: ListAllPostData, messagge: String) {
    }

    override fun onClickBoost(album: ListAllPostData, position: Int) {

    }

    /**
     * Chooses unFollowUser when the post owner is currently followed and followUser otherwise. On
     * success the opposite state is applied to every post by that owner; for example following
     * true becomes false everywhere.
     */
    private fun followUnfollowUser() {

        var params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        params.addProperty("Select_USERID", currentPostData!!.getUSERID())

        var call: Call<JsonObject>? = null
        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        call = when (currentPostData!!.getUserInformation().getWhether_Following()) {
            true -> {
                apiService.unFollowUser(params)
            }
            false -> {
                apiService.followUser(params)
            }
        }

        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        val gson = Gson()
                        val `object` =
                            gson.fromJson(response.body(), GetPostDetailsReponse::class.java)
                        if (`object`.getSuccess()) {
                            followAdapterChange(
                                currentPostData!!.getUSERID(),
                                !currentPostData!!.getUserInformation()
                                    .getWhether_Following()
                            )
                        }
                    } else {

                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)

        }
    }

    // Updates the follow state on every listed post by the given user.
    private fun followAdapterChange(uSERIDToChange: String, isFollowing: Boolean) {
        for (data in listAllPostData!!) {
            if (data.getUSERID() == uSERIDToChange) {
                data.getUserInformation().setWhether_Following(isFollowing)
            }
        }

        searchItemAdapter!!.notifyDataSetChanged()
    }

    /**
     * Option 0 shows the user's content and option 1 mutes it, both through muteUserPost after
     * updating the local flags. Option 2 toggles follow, and option 3 fetches report reasons.
     */
    fun onClick(album: FiltersPojo, position: Int) {
        when (position) {
            0 -> {
                currentPostData!!.getUserInformation().setShowContents(true)
                currentPostData!!.getUserInformation().setShowMuteContent(false)

                muteUserPost()
            }
            1 -> {
                currentPostData!!.getUserInformation().setShowContents(false)
                currentPostData!!.getUserInformation().setShowMuteContent(true)
                muteUserPost()
            }
            2 -> {
                followUnfollowUser()
            }
            3 -> {
                fetchAllReports()
            }
        }
    }

    /**
     * Sends the mute setting for the owner of currentPostData, with Follow_Type Mute_Post. A
     * successful reply redraws the list with the flags already set locally.
     */
    private fun muteUserPost() {
        var params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        params.addProperty("Select_USERID", currentPostData!!.getUSERID())
        params.addProperty("Follow_Type", "Mute_Post")
        // Whether_Follow is the opposite of showContents: option 0 sends false and option 1 sends
        // true.
        params.addProperty(
            "Whether_Follow",
            !currentPostData!!.getUserInformation().getShowContents()
        )

        var call: Call<JsonObject>? = null
        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        call = apiService.muteUserPost(params)


        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        val gson = Gson()
                        val `object` =
                            gson.fromJson(response.body(), GetPostDetailsReponse::class.java)
                        if (`object`.getSuccess() == true) {
                            searchItemAdapter!!.notifyDataSetChanged()
                        } else {

                        }
                    } else {

                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)

        }
    }

    fun onClick(album: BusinessUsersHomeDataModel, position: Int) {
        // The model is passed under "data", the key AccountOtherProfileActivity is given it by.
        startActivity(
            Intent(this, AccountOtherProfileActivity::class.java).putExtra(
                "data",
                album
            )
        )
    }


    /**
     * Replaces the cached report reasons with the server list and opens the report dialog with
     * them.
     */
    private fun fetchAllReports() {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))

        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        val call: Call<JsonObject> = apiService.fetchAllReports(params)


        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val `object` = gson.fromJson(
                            response.body(),
                            FetchAllReportsResponse::class.java
                        )

                        if (`object`.getSuccess()) {
                            listAllReports.clear()
                            listAllReports.addAll(`object`.getExtras().getData())
                            reportPopUp(listAllReports)

                        }

                    } else {
                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)

        }
    }


    /**
     * Shows the reasons in a centred dialog. Report sends the reason at the adapter's current
     * position, and the close icon dismisses the dialog without reporting.
     */
    private fun reportPopUp(albumList1: List<ReportData>) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val factory: LayoutInflater = layoutInflater
        val view: View = factory.inflate(R.layout.layout_report_popup, null)
        alertDialogBuilder.setView(view)
        alertDialogReportList = alertDialogBuilder.create()
        try {

            var buttonReport = view.findViewById(R.id.buttonReport) as Button
            var recyclerView = view.findViewById(R.id.recyclerView) as RecyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            var adapter = ReportListAdapter(applicationContext, albumList1, this)
            recyclerView.adapter = adapter

            val closeimg = view.findViewById(com.callkisan.android.R.id.imageViewClose) as ImageView
            closeimg.setOnClickListener {
                alertDialogReportList!!.dismiss()
            }

            buttonReport.setOnClickListener {
                alertDialogReportList!!.dismiss()
                reportPost(albumList1!![adapter.getPosition()])
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        alertDialogReportList!!.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogReportList!!.show()
    }

    /**
     * Tapping a reason in the list reports it at once and closes the dialog.
     */
    override fun OnClickReport(album: ReportData?) {
        alertDialogReportList!!.dismiss()
        reportPost(album!!)

    }

    /**
     * Reports currentPostData with the chosen reason ID. The dialog is closed in every outcome,
     * and a success opens successReportPopup.
     */
    private fun reportPost(album: ReportData?) {
        var params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", currentPostData!!.getPostID())
        params.addProperty("ReportID", album!!.getReportID())

        var call: Call<JsonObject>? = null
        val apiService: APIService = RestApiClient.getClient().create(APIService::class.java)
        call = apiService.reportPost(params)

        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {
                        alertDialogReportList!!.dismiss()
                        val gson = Gson()
                        val `object` =
                            gson.fromJson(response.body(), GetPostDetailsReponse::class.java)
                        if (`object`.getSuccess()) {
                            successReportPopup()

                        }

                    } else {
                        alertDialogReportList!!.dismiss()

                        val gson = Gson()
                        val errorString = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (errorString.getExtras().getCode() == 1) {
                            mCommonmethods!!.showToast("Session Expired")

                            mAllsharedPreference!!.clearAllSharedPreferences()

                            mCommonmethods!!.movetoactivtywithfinish(
                                SplashActivity::class.java
                            )
                        } else if (errorString.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(errorString.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mCommonmethods!!.showToast("Check Internet Connection")
                    alertDialogReportList!!.dismiss()


                }
            })

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
            alertDialogReportList!!.dismiss()
        }
    }

    /**
     * Shows a centred confirmation dialog that its OK text dismisses.
     */
    private fun successReportPopup() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val factory: LayoutInflater = layoutInflater
        val view: View = factory.inflate(R.layout.layout_report_success_pop_up, null)
        alertDialogBuilder.setView(view)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        try {
            var txtOk = view.findViewById(R.id.txtOk) as TextView
            txtOk!!.setOnClickListener {
                alertDialog!!.dismiss()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        alertDialog!!.window!!.setGravity(Gravity.CENTER)
        alertDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog!!.show()
    }

    fun onBookMark(
        album: BusinessUsersHomeDataModel,
        isBookmark: Boolean,
        isSearch: Boolean
    ) {

    }

    fun onClick(item: FiltersPojo) {

    }

    fun onClick(item: BusinessUsersHomeDataModel) {

    }

    fun onClick(item: String, position: Int) {

    }

}
