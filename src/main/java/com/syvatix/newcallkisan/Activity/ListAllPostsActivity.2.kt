package com.syvatix.newcallkisan.Activity

import android.app.ProgressDialog
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Adapters.BusinessAdpater
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllCategoryPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import retrofit2.Call

/**
 * The activity implements every adapter listener and the popup menu item listener, so it must
 * supply each callback those interfaces declare.
 */
class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener,
    BusinessAdpater.OnClickListener, PostAdapter.onClickListener,BusinessUsersGridAdapter.OnClickListener,
    ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener,ReportListAdapter.OnClickListener {
    private var albumList: MutableList<FiltersPojo>? = null
    var mGridLayout: GridLayoutManager? = null
    var postAdapter: PostAdapter? = null
    var businessAdapter: BusinessUsersGridAdapter? = null
    var isClickable = false
    /**
     * Stays null until a call is assigned, so every use must handle null.
     */
    var apiResponse: Call<JsonObject>? = null
    var isDestroyedActivity = false
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBarTop: ProgressBar
    lateinit var progressBarSkip: ProgressBar
    var progressDialog: ProgressDialog? = null
    lateinit var layoutSearch: LinearLayout
    var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    lateinit var fab: MaterialCardView
    lateinit var app_bar: AppBarLayout
    lateinit var layoutMain: CoordinatorLayout
    /*filters*/
    lateinit var txtRadius: TextView
    lateinit var txtSort: TextView
    var businessUsersAdapter: BusinessAdpater? = null
    var gridIndicatorPost = 1
    var gridIndicatorBusiness = 1
    var layoutIndicator = 1
    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to that
     * list show up here too; passing null clears it.
     */
    fun setAlbumList(albumList: MutableList<FiltersPojo>?) {
        this.albumList = albumList
    }
}
