package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.BrowseBusinessUsersLinearAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostResultsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.OnBusinessUsersClickListener
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.coroutines.utils.WrapContentLinearLayoutManager
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding
import com.sdsmdg.tastytoast.TastyToast

/**
 * Browse results screen listing posts or business users in a grid or linear list. It pages in more
 * results when a list is scrolled to its bottom.
 */
class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    private lateinit var mAllsharedPreference: Allsharedpreference
    /**
     * Request body reused for every post query from this screen. Category or search fields are
     * filled from the arguments.
     */
    private var dataObject: FilterPostsRequestPojo = FilterPostsRequestPojo()
    private lateinit var binding: FragmentBrowseResultsBinding
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    private var listAllBusinessUsers: MutableList<UserInformation> = ArrayList()
    /**
     * Backing list shared by both post adapters. It holds posts and business entries as Any, and
     * the grid span lookup tells them apart.
     */
    private var listAllPostDataNew: MutableList<Any> = ArrayList()
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter


}
