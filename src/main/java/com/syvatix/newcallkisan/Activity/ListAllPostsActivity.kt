package com.syvatix.newcallkisan.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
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
import com.syvatix.newcallkisan.Pojo.AllProductService
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.PlacesData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation

import retrofit2.Call

import unnamed.SearchBusinessPostDatan

/**
 * Search and listing screen for posts and business users. Holds the
 * screen's view references, dialogs, adapters, filter state and data lists,
 * exposed through plain properties.
 */
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener,
    BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener,
    ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    private var apiResponse: Call<JsonObject>? = null
    var allProductsService: AllProductService? = null
    /**
     * Every lateinit view here throws UninitializedPropertyAccessException if read before it is
     * assigned, so nothing may touch these before the layout is bound.
     */
    lateinit var Recycler_searchitems: RecyclerView
    var searchItemAdapter: ListAllHomeitemAdapter? = null
    lateinit var categorytitle: TextView
    var categoryname: String? = null
    var productServiceTitle: String? = null
    var indicator: Int? = null
    var searchIndicator: Int = 0
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    var back: ImageView? = null
    lateinit var txtSort: TextView
    lateinit var txtFilter: TextView
    lateinit var txtApplyFilter: TextView
    lateinit var txtRadius: TextView
    var location: TextView? = null
    var editTextSearch: EditText? = null
    lateinit var recyclerViewFilters: RecyclerView
    lateinit var app_bar: AppBarLayout
    var fullAddress: String? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null
    lateinit var progressBarTop: ProgressBar
    lateinit var progressBarSkip: ProgressBar
    private var isClickable: Boolean = false
    private var isDestroyedActivity: Boolean = false
    private var isHiddenView: Boolean = false
    lateinit var layoutSearch: LinearLayout
    lateinit var fab: MaterialCardView
    private var filterPopup: PopupWindow? = null
    lateinit var layoutMain: CoordinatorLayout
    var albumList: List<FiltersPojo>? = null
    var filterAdapter: FiltersAdapter? = null
    var alertDialog: AlertDialog? = null
    private var progressDialog: ProgressDialog? = null
    var whetherBusinessType: Boolean = false
    var whetherCategoryFilter: Boolean = false
    var whetherTransactionFilter: Boolean = false
    var whetherSorting: Boolean = false
    var whetherPriceRangeFilter: Boolean = false
    var whetherRadiusFilter: Boolean = false
    var whetherTagFilter: Boolean = false
    var BusinessTypes: List<BusinessTypesPojo>? = null
    var AllCategories: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    lateinit var mLinearManager: LinearLayoutManager
    private var mGridLayout: GridLayoutManager? = null
    private var lat: Double? = null
    private var lang: Double? = null
    /**
     * Selection starts at 1, as does layoutIndicator.
     */
    var selection_Type: Int = 1
    /**
     * Result lists start as empty ArrayLists, so they are never null on first read, though the var
     * can still be replaced by another list.
     */
    private var listAllPostData: MutableList<ListAllPostData> = ArrayList()
    var postData : SearchPostData? = null
    var tagsData : TagsData? = null
    var lisAllBusinessusers : MutableList<UserInformation> = ArrayList()
    private var postAdapter : PostAdapter? = null
    private var businessAdapter : BusinessUsersGridAdapter? = null
    /**
     * Types and Tags default to empty lists, so iterating them before data arrives yields nothing
     * rather than failing.
     */
    var Types: List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    var Prices: MutableList<Float> = ArrayList()
    /**
     * Bounds are nullable Ints while Prices holds Floats, so a null check is needed before
     * comparing a bound with a price value.
     */
    var maximumValue: Int? = null
    var minimumValue: Int? = null
    private var businessUsersAdapter : BusinessAdpater? = null
    var businessData : SearchBusinessPostDatan? = null
    var Tags: List<TagsData> = ArrayList()
    /**
     * Starts at -1 rather than null, so -1 and null are two different values a check of this field
     * can meet.
     */
    var SelectedSortValue: Int? = -1
    /**
     * This flag starts true, while mIsLoading below starts false; they are separate flags and are
     * not kept in sync by anything in this class.
     */
    private var loading  : Boolean = true
    private var totalCount : Int = 0
    /**
     * Paging starts at offset 0; totalCount and totalCountBusiness also start at 0, one per result
     * type.
     */
    private var skipValue : Int = 0
    private var totalCountBusiness : Int = 0
    private var mIsLoading : Boolean = false
    /**
     * The post and business tabs each keep their own layout indicator, both starting at 1, so
     * switching tabs does not carry one tab's layout choice to the other.
     */
    private var gridIndicatorPost : Int = 1
    private var gridIndicatorBusiness : Int = 1
    lateinit var imageViewPost : View
    lateinit var imageViewBusiness : View
    /**
     * Both radius bounds start at 0, so until they are set the range is empty rather than
     * unbounded.
     */
    var minimumRadiusValue: Int = 0
    var maximumRadiusValue: Int = 0
    lateinit var layoutGrid: LinearLayout
    lateinit var layoutGridRight: LinearLayout
    lateinit var layoutList: LinearLayout
    lateinit var layoutPost: LinearLayout
    lateinit var layoutBusiness: LinearLayout
    var album: PlacesData? = null
    var searchInput : String? = null
    var currentPostData : ListAllPostData? = null
    var categoryDate : String? = null
    var layoutSearchPosts: LinearLayout? = null
    var layoutSearchInput: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    var txtPost: TextView? = null
    var txtBusiness: TextView? = null
    var txtEmpty: TextView? = null
    var dialogBuilder: AlertDialog.Builder? = null
    var alertDialogReportList: AlertDialog? = null
    var dialog : Dialog? = null
    private var currentPosition : Int = 0
    private var listAllReports : MutableList<ReportData> = ArrayList()
    private var mRewardedAd: RewardedAd? = null
    private var layoutIndicator : Int = 1
    var txtSearchInput : TextView? = null
}
