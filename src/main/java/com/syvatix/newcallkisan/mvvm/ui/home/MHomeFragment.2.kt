package com.syvatix.newcallkisan.mvvm.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Fragments.MarketFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.databinding.FragmentMHomeBinding

import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This is the home screen. It wires up the side drawer, search, the location picker and the
 * grid/list toggle, and it receives clicks from several adapters.
 */
class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener,
    PostAdapter.onClickListener, RecentAdapter.OnClickListener,
    LinearPostAdapter.onClickListener,
    ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener,
    PopupMenu.OnMenuItemClickListener {

    private val viewModel: HomeViewModel by viewModel()

    private lateinit var binding: FragmentMHomeBinding
    var commonMethods: CommonMethods? = null
    var allsharedpreference: Allsharedpreference? = null
    var navView: View? = null
    var txtName: TextView? = null
    var txtPhoneNumber: TextView? = null
    var imageViewProfile: CircleImageView? = null
    var fullAddress: String? = null
    var indicator = 1
    var retryIndicator = 0
    var loading = false
    var totalCount = 0
    var skipValue = 0


    var albumList: List<ListAllPostData> = ArrayList()
    var isAtTop = true

    var recentAdapter: RecentAdapter? = null
    var albumListRecent: List<Fetch_all_Home_Screen_Categories.Datum> =
        ArrayList()
    var mClickListener: MarketFragment.OnClickListerMarket? = null
    var gridViewVisible: Boolean? = null

    var listAllHomeitemAdapter: ListAllHomeitemAdapter? = null
    var postAdapter: PostAdapter? = null
    var mGridLayout: GridLayoutManager? = null

    var Entries: MutableList<ListAllPostData> = ArrayList()

    var alertDialogListAllReports: AlertDialog? = null
    private var listAllReports: MutableList<ReportData> = ArrayList()
    var albumListReports: List<ReportData> = ArrayList()

    var allPostData: ListAllPostData? = null

    var currentPostData: ListAllPostData? = null
    private var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentMHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commonMethods = CommonMethods(requireActivity())
        allsharedpreference = Allsharedpreference(requireContext())
        // inflateHeaderView adds a new header on every call, so this runs once per view creation.
        // The header's child views are looked up from this header, not from the fragment's view.
        navView =
            requireView().findViewById<NavigationView>(R.id.side_nav)?.inflateHeaderView(R.layout.side_nav_header)
        txtName = navView?.findViewById(R.id.txtName) ?: null
        txtPhoneNumber = navView?.findViewById(R.id.txtPhoneNumber) ?: null
        imageViewProfile =
            navView?.findViewById(R.id.imageViewProfile) ?: null
        // The saved "Area" text becomes the location label; if nothing is stored, the label is set
        // to null.
        fullAddress = allsharedpreference!!.getShared_String("Area")
        requireView().findViewById<MediumFont>(R.id.txtLocation)?.text = fullAddress

        requireView().findViewById<LinearLayout>(R.id.seach_home)?.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    HomeSearch::class.java
                )
            )
        }

        requireView().findViewById<LinearLayout>(R.id.layoutSearch)?.setOnClickListener {
            // The location picker's result comes back tagged with request code 100.
            startActivityForResult(
                Intent(
                    activity,
                    NewSearchLocationActivity::class.java
                ), 100
            )
        }

        navView?.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    UserProfilePageActivity::class.java
                )
            )
        }
        requireView().findViewById<NavigationView>(R.id.side_nav)
            ?.setNavigationItemSelectedListener(this)
        requireView().findViewById<ImageView>(R.id.side_nav_button)?.setOnClickListener {
            requireView().findViewById<DrawerLayout>(R.id.drawer)?.openDrawer(GravityCompat.START)
            // The stored profile is read each time the drawer opens, so the header shows the
            // latest saved USER_DATA. An empty string leaves the header unchanged.
            allsharedpreference!!.getShared_String("USER_DATA")?.let { userData ->
                if (userData == null || userData == "") {
                    return@setOnClickListener
                }
                Gson().fromJson(userData, UserInformation::class.java)?.let {
                    txtName?.text = it.name
                    // The picture is loaded only when the profile says an image exists. The image
                    // view is also checked because the header lookup can yield null.
                    if (it.whetherImageAvailable) {
                        if (imageViewProfile != null) {
                            Glide.with(requireContext())
                                .load(it.imageInformation.imageOriginal)
                                .into(imageViewProfile!!)
                        }
                    }
                }
            }
        }

        // Latitude and Longitude are stored as decimal strings, e.g. "12.97", and both must be
        // present before this view is created. A missing value or non-numeric text throws here.
        val mPrefLat =
            allsharedpreference!!.getShared_String("Latitude")!!.toDouble()
        val mPrefLng =
            allsharedpreference!!.getShared_String("Longitude")!!.toDouble()

        Log.e("#latlang", "=> $mPrefLat,$mPrefLng")
        // The adapter receives the saved position as a LatLng along with the shared post list.
        listAllHomeitemAdapter = ListAllHomeitemAdapter(
            this.context,
            albumList,
            this,
            LatLng(
                mPrefLat, mPrefLng,
            )
        )
        requireView().findViewById<RecyclerView>(R.id.linear_post_recyclerview)
            .setAdapter(listAllHomeitemAdapter)
        // This flag records which list is visible. It is flipped in step with the icon in the
        // click handler below.
        gridViewVisible = true

        requireView().findViewById<ImageView>(R.id.imageViewGridHome).setOnClickListener {
            // getDrawable returns a new object on each call, so the two drawables are compared by
            // constantState, which drawables loaded from the same resource share. A direct
            // equality check would never match.
            if (requireView().findViewById<ImageView>(R.id.imageViewGridHome).drawable.constantState == resources.getDrawable(
                    R.drawable.icon_open_grid
                ).constantState
            ) {
                // When the grid icon is showing, the tap switches to the linear list and shows the
                // list-active icon. The else branch reverses this.
                requireView().findViewById<ImageView>(R.id.imageViewGridHome)
                    .setImageDrawable(resources.getDrawable(R.drawable.list_active))
                requireView().findViewById<RecyclerView>(R.id.post_recyclerview)?.visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.linear_post_recyclerview).visibility =
                    View.VISIBLE
                gridViewVisible = false
            } else {
                requireView().findViewById<ImageView>(R.id.imageViewGridHome)
                    .setImageDrawable(resources.getDrawable(R.drawable.icon_open_grid))
                requireView().findViewById<RecyclerView>(R.id.linear_post_recyclerview).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.post_recyclerview)?.visibility =
                    View.VISIBLE
                gridViewVisible = true
            }
        }

        initMarket(view)
        fetchUserInformation()
    }

    /**
     * This builds the request body from stored credentials and hands it to the view model. The
     * JSON property names and the preference keys are separate strings, e.g. "SessionID" is read
     * from "SessionId".
     */
    fun fetchUserInformation() {
        JsonObject().apply {
            addProperty(
                "ApiKey",
                allsharedpreference!!.getShared_String("API_KEY")
            )
            addProperty(
                "USERID",
                allsharedpreference!!.getShared_String("USERID")
            )
            addProperty(
                "SessionID",
                allsharedpreference!!.getShared_String("SessionId")
            )
        }.also { viewModel.getUserInformation(it) }
    }

}
