package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding
import de.hdodenhof.circleimageview.CircleImageView

class NewHomeMarketFragment : Fragment(),
    ListAllHomeitemAdapter.onClickListener,
    ListAllPostsGridAdapter.OnItemClickListener,
    RecentAdapter.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {
    private lateinit var binding: FragmentNewHomeMarketBinding

    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Both post adapters receive this list instance at construction.
     */
    var listAllPostDataNew: MutableList<Any> = ArrayList()

    var postAdapterLinear: ListAllPostsAddsAdapter? = null
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var recentAdapter: RecentAdapter

    private var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()

    /**
     * Its size is compared with totalPostCount to decide whether more normal posts remain.
     */
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()

    /**
     * Its size is compared with totalBoostedPostsCount to decide whether more boosted posts
     * remain.
     */
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()

    private lateinit var imageViewProfile: CircleImageView

    private lateinit var txtName: TextView
    private lateinit var txtPhoneNumber: TextView
    private lateinit var navView: View
}
