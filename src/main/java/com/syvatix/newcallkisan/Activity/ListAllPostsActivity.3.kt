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


}
