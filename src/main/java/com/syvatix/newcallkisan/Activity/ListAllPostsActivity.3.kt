package com.syvatix.newcallkisan.Activity

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.BusinessAdpater
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllCategoryPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration
import unnamed.SearchBusinessPostDatan

/**
 * Lists posts or business users for a category, search term or product title. Which one is chosen
 * by the "indicator" extra, and the class also serves as the listener for each adapter, the sort
 * menu and the report list.
 */
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var progressDialog: ProgressDialog
    lateinit var Recycler_searchitems: RecyclerView
    var mGridLayout: GridLayoutManager? = null
    lateinit var mLinearManager: LinearLayoutManager
    private lateinit var searchItemAdapter: ListAllHomeitemAdapter
    /**
     * Starts true, so the scroll listener requests no further page until loading is cleared.
     */
    private var loading: Boolean = true
    var indicator: Int? = null
    lateinit var categorytitle: TextView
    var searchInput: String? = null
    var categoryDate: String? = null
    var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private var categoryname: String? = null
    var isClickable: Boolean = false
    lateinit var progressBarTop: ProgressBar
    lateinit var progressBarSkip: ProgressBar
    lateinit var layoutGrid: LinearLayout
    lateinit var layoutList: LinearLayout
    lateinit var layoutMain: CoordinatorLayout
    lateinit var fab: MaterialCardView
    lateinit var app_bar: AppBarLayout
    lateinit var txtRadius: TextView
    lateinit var txtSort: TextView
    lateinit var txtFilter: TextView
    lateinit var layoutPost: LinearLayout
    lateinit var recyclerViewFilters: RecyclerView
    private lateinit var txtSearchInput: TextView
    private lateinit var txtEmpty: TextView
    private lateinit var txtBusiness: TextView
    private lateinit var txtPost: TextView
    private var minimumRadiusValue: Int = 0
    private var maximumRadiusValue: Int = 0
    lateinit var txtApplyFilter: TextView
    lateinit var layoutSearch: LinearLayout
    private lateinit var progressBar: ProgressBar
    lateinit var layoutGridRight: LinearLayout
    private lateinit var back: ImageView
    lateinit var imageViewBusiness: View
    lateinit var layoutBusiness: LinearLayout
    lateinit var imageViewPost: View
    private var lat: Double? = null
    private var lang: Double? = null
    private lateinit var location: TextView
    private lateinit var mCommonmethods: CommonMethods
    private var productServiceTitle: String? = null
    private lateinit var businessUsersAdapter: BusinessAdpater
    private lateinit var businessAdapter: BusinessUsersGridAdapter
    private lateinit var postAdapter: PostAdapter
    private lateinit var editTextSearch: EditText
    private lateinit var layoutSearchInput: RelativeLayout
    private var listAllPostData: MutableList<ListAllPostData> = mutableListOf()
    /**
     * Offset for the next page, moved in steps of 10. It is reset to 0 whenever filters are
     * applied or a refresh broadcast arrives.
     */
    private var skipValue: Int = 0
    private var totalCount: Int = 0
    private var postData: SearchPostData? = null
    var lisAllBusinessusers: MutableList<UserInformation> = mutableListOf()
    private var businessData: SearchBusinessPostDatan? = null
    private var totalCountBusiness: Int = 0
    private var whetherRadiusFilter = false
    private var searchIndicator: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_all_posts)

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
        // FROM_BROWSE is written as 1 every time this screen is created.
        mAllsharedPreference.setShared_Int("FROM_BROWSE", 1)
        layoutSearch.setOnClickListener {
            // FROM_BACK is set before opening the search screen.
            mAllsharedPreference.setShared_Int("FROM_BACK", 1)
            val intent = Intent(applicationContext, SearchcustomActivity::class.java)
            startActivity(intent)
        }
        back.setOnClickListener {
            onBackPressed()
        }
        txtRadius.setOnClickListener {
            // FROM is set to 2 before opening the radius filter. The location filter sets the same
            // value.
            mAllsharedPreference.setShared_Int("FROM", 2)
            val openRadiusSearchFilter = Intent(applicationContext, RadiusSearchFilterActivity::class.java)
            startActivity(openRadiusSearchFilter)
        }
        location = findViewById(com.callkisan.android.R.id.txtLocation)
        editTextSearch = findViewById(R.id.editTextSearch)
        Recycler_searchitems = findViewById(R.id.Recycler_searchitems)
        mGridLayout = GridLayoutManager(applicationContext, 2)
        Recycler_searchitems.addItemDecoration(ItemOffsetDecoration(applicationContext, R.dimen.gallery_spacing))
        // A chosen search location takes precedence over the stored device location. A missing or
        // non-numeric coordinate throws here.
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            lat = mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble()
            lang = mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble()
            location.text = mAllsharedPreference.getShared_String("Search_Area")
        } else {
            lat = mAllsharedPreference.getShared_String("Latitude")!!.toDouble()
            lang = mAllsharedPreference.getShared_String("Longitude")!!.toDouble()
            location.text = mAllsharedPreference.getShared_String("Area")
        }
        // whetherRadiusFilter ends up true on both paths.
        if (mAllsharedPreference.getShared_Booleen("IS_RADIUS_FILTER")) {
            whetherRadiusFilter = true
            minimumRadiusValue = mAllsharedPreference.getShared_Int("MINIMUM_VALUE")
            maximumRadiusValue = mAllsharedPreference.getShared_Int("MAXIMUM_VALUE")
            // For example, a saved range of 5 to 25 shows "(5 - 25 km)".
            txtRadius.text = ("(" + minimumRadiusValue + " - " + maximumRadiusValue + " km)")
        } else {
            whetherRadiusFilter = true
            minimumRadiusValue = 0
            // Without a saved radius filter, the range runs from 0 to Customize_Max_Radius. A
            // maximum of 50 shows "(0 - 50 km)".
            maximumRadiusValue = mAllsharedPreference.getShared_Int("Customize_Max_Radius")
            txtRadius.text = ("(" + minimumRadiusValue + " - " + maximumRadiusValue + " km)")
        }
        txtFilter.setOnClickListener {
            val filtersBottomSheetDialog = FragmentActivity.FiltersBottomSheetActivity()
            val args = Bundle()
            args.putSerializable("items", itemList)
            filtersBottomSheetDialog.arguments = args
            filtersBottomSheetDialog.show(supportFragmentManager, "BottomSheet")
        }
        location.setOnClickListener {
            mAllsharedPreference.setShared_Int("FROM", 2)
            val openLocationSearchFilter = Intent(applicationContext, LocationSearchFilterActivity::class.java)
            startActivity(openLocationSearchFilter)
        }
        layoutBusiness.setOnClickListener {
            imageViewPost.visibility = View.GONE
            imageViewBusiness.visibility = View.VISIBLE
            txtBusiness.setTextColor(resources.getColor(R.color.blueberry))
            txtPost.setTextColor(resources.getColor(R.color.warm_grey2))
            // selection_Type 2 marks the Business tab and 1 marks the Post tab. Apply-filter and
            // paging branch on this value.
            selection_Type = 2
            txtSearchInput.text = ""
            // The layout is switched before the business search starts.
            linearToCategory()
            searchBusinessUsers()
            getFilterData()
        }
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
        // While the location label still reads "Location", only the radius filter is applied.
        // Either way, the search text is cleared and the list reloads from the first page of the
        // selected tab.
        txtApplyFilter.setOnClickListener {
            searchInput = ""
            if (location.text.toString() != "Location") {
                if (whetherRadiusFilter) {
                    setRadiusFilter()
                } else {
                    setFilters()
                }
            } else {
                setRadiusFilter()
            }
            // Resetting the offset here makes the reload start from the first page instead of
            // continuing after the last loaded one.
            skipValue = 0
            if (selection_Type == 1) {
                searchCommonPostsBusiness()
            } else {
                searchBusinessUsers()
            }
        }

        layoutGrid.setOnClickListener {
            linearToGrid()
        }
        layoutList.setOnClickListener {
            gridToLinear()
        }
        // Bundle.getInt returns 0 when "indicator" is absent, so indicator is never null once
        // extras exist. A value outside 1 to 5 runs none of the branches and starts no search.
        val intent1 = intent
        val b = intent1.extras
        if (b != null) {
            indicator = b.getInt("indicator")
            if (indicator != null && indicator == 1) {
                fab.visibility = View.VISIBLE
                txtSearchInput.visibility = View.VISIBLE
                postData = b.getSerializable("data") as SearchPostData?
                categoryDate = postData?.categoryID
                searchInput = b.getString("SearchInput")
                // This throws if the "data" extra is missing for indicator 1.
                categorytitle.text = postData!!.categoryName
                val str = b.getString("Data")
                val gson = Gson()
                transactionData = gson.fromJson(str, Fetch_all_Home_Screen_Categories.Datum::class.java)
                txtBusiness.setTextColor(resources.getColor(R.color.warm_grey2))
                txtPost.setTextColor(resources.getColor(R.color.blueberry))
                imageViewPost.visibility = View.VISIBLE
                imageViewBusiness.visibility = View.GONE
                // getDouble returns 0.0 when "lat" or "lang" is missing, which replaces the
                // location read from preferences.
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
            // These are separate ifs rather than else-ifs, but indicator holds one value, so at
            // most one branch runs.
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
            // Indicator 5 opens straight into business users, with the Post tab and the filter
            // label hidden.
            if (indicator != null && indicator == 5) {
                txtSearchInput.visibility = View.VISIBLE
                indicator = 5
                fab.visibility = View.GONE
                productServiceTitle = b.getString("data")
                searchInput = b.getString("SearchInput")
                // The title gets a leading space and quotes, for example a title of Tractor shows
                // as ` "Tractor"`.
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
        mLinearManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // lat and lang are always assigned by the preference block above, and getDouble returns
        // 0.0 rather than null, so these non-null assertions hold here; the adapter receives the
        // current search position.
        searchItemAdapter = ListAllHomeitemAdapter(this@ListAllPostsActivity, listAllPostData, this as ListAllHomeitemAdapter.onClickListener, LatLng(lat!!, lang!!))

        Recycler_searchitems.layoutManager = mLinearManager
        Recycler_searchitems.adapter = searchItemAdapter
        // The post adapter is given the same listAllPostData object as the search adapter, and
        // both business adapters share lisAllBusinessusers.
        postAdapter = PostAdapter(applicationContext, listAllPostData, this as PostAdapter.onClickListener)
        businessAdapter = BusinessUsersGridAdapter(applicationContext, lisAllBusinessusers, this as BusinessUsersGridAdapter.OnClickListener)
        businessUsersAdapter = BusinessAdpater(applicationContext,lisAllBusinessusers,this as BusinessAdpater.OnClickListener)
        txtSort.setOnClickListener {
            val popup = PopupMenu(this@ListAllPostsActivity, it)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.simple_menu)
            popup.show()
        }

        // Collapses the app bar while scrolling down and loads the next page of 10 at the end of the list
        Recycler_searchitems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Any scroll that is not downward, including dy == 0, expands the app bar again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val visibleItemCount: Int
                    val totalItemCount: Int
                    val pastVisibleItems: Int
                    app_bar.setExpanded(false)
                    // A layoutIndicator of 1 reads counts from the linear manager, and anything
                    // else reads from the grid manager.
                    if (layoutIndicator == 1) {
                        visibleItemCount = mLinearManager.childCount
                        totalItemCount = mLinearManager.itemCount
                        pastVisibleItems = mLinearManager.findFirstVisibleItemPosition()
                    } else {
                        // mGridLayout is assigned in onCreate before this listener is added.
                        visibleItemCount = mGridLayout!!.childCount
                        totalItemCount = mGridLayout!!.itemCount
                        pastVisibleItems = mGridLayout!!.findFirstVisibleItemPosition()
                    }
                    // Indicators 1, 3 and 4 page through searchCommonPostsBusinessSkip for both
                    // tabs. Every other indicator pages only business users, checked against
                    // totalCountBusiness.
                    if (indicator == 1 || indicator == 3 || indicator == 4) {
                        if (selection_Type == 1) {
                            // A new page is requested only when no request is pending, fewer items
                            // are loaded than the server total, and the last visible row reaches
                            // the end. For example, with 10 items, the first visible at 6 and 4
                            // visible, 6 + 4 >= 10 moves skipValue to 10.
                            if (!loading && listAllPostData.size < totalCount) {
                                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                    if (pastVisibleItems >= 0) {
                                        // A first page shorter than 10 items never triggers
                                        // paging, even if the total count is larger.
                                        if (totalItemCount >= 10) {
                                            skipValue += 10
                                            // loading is set before the request so further scroll
                                            // events cannot ask for the same offset again.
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
                        if (!loading && lisAllBusinessusers.size < totalCountBusiness) {
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                if (pastVisibleItems >= 0) {
                                    if (totalItemCount >= 10) {
                                        skipValue += 10
                                        loading = true
                                        searchBusinessUsersSkip()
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
            val intent = Intent(applicationContext, AddPostActivity::class.java)
            startActivity(intent)
        }

        // Reloads posts on a local "market_result_refresh" broadcast, but only while the Post tab
        // is selected. isDestroyed keeps it from refreshing a destroyed activity.
        LocalBroadcastManager.getInstance(this@ListAllPostsActivity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!isDestroyed && selection_Type == 1) {
                    // The offset is cleared so the refreshed list starts from the first page.
                    skipValue = 0
                    setFilters()
                    searchCommonPostsBusiness()
                }
            }
        }, IntentFilter("market_result_refresh"))
    }

}
