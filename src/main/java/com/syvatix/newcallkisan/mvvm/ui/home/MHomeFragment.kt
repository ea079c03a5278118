/*
 * Home feed screen. Posts appear as a two-column grid or a vertical list, both backed by one
 * shared albumList, under a horizontal strip of recent categories and beside a drawer showing the
 * user's profile. onViewCreated reads the stored location and session, wires the views and calls
 * initMarket. initMarket registers LiveData observers on HomeViewModel before it requests the
 * categories and page 0, and those observers then fill the lists and notify the adapters.
 * skipValue drives paging in steps of 10. Most post actions record their target in currentPostData
 * and currentPosition, then send a JSON body of stored credentials through the view model or a
 * direct Retrofit callback.
 */
package com.syvatix.newcallkisan.mvvm.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.ArchivesListActivity
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.ListAllPostsActivity
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity
import com.syvatix.newcallkisan.Activity.SettngsPageActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Fragments.HomeFragment
import com.syvatix.newcallkisan.Fragments.MarketFragment
import com.syvatix.newcallkisan.Fragments.NewHomeFragment
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.SearchProductsResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.TextFonts.RegularFont
import com.syvatix.newcallkisan.Utils.ItemOffsetDecoration
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.FragmentMHomeBinding
import com.syvatix.newcallkisan.mvvm.data.network.ApiResponse
import com.syvatix.newcallkisan.mvvm.data.network.Status
import com.syvatix.newcallkisan.mvvm.data.network.responses.CommonModel
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
const val TAG = "fragment_new_home_market"

/**
 * This is the home screen. It wires up the side drawer, search, the location picker and the
 * grid/list toggle, and it receives clicks from several adapters.
 *
 * Home screen fragment: it handles the navigation drawer, taps from several post and category
 * adapters, and the results of screens it starts.
 *
 * Home screen with a two-column grid of posts and a horizontal strip of recent categories. Posts
 * load 10 at a time and reload on pull-to-refresh, Retry, or a "refresh_market" local broadcast.
 *
 * The fragment is the click listener for several adapters and the navigation drawer, so their
 * callbacks all land in this class.
 *
 * Acts as the click handler for the post, recent, linear, home-item and report-list adapters, and
 * for popup menus and the navigation drawer.
 */
class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener,
    PostAdapter.onClickListener, RecentAdapter.OnClickListener,
    LinearPostAdapter.onClickListener,
    ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Koin creates this lazily on first use. In onViewCreated that first use is registerObservers
     * inside initMarket, so it happens only once the view exists.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Used only to supply the root view. The rest of the class finds its views by id through
     * requireView or view.
     */
    private lateinit var binding: FragmentMHomeBinding
    /**
     * Both are set in onViewCreated and are dereferenced with !! in most handlers, so any callback
     * that runs before then throws. CallToUserCallback reads them from outside the class as well.
     */
    var commonMethods: CommonMethods? = null
    var allsharedpreference: Allsharedpreference? = null
    /**
     * This is the header inflated into side_nav. If the layout has no side_nav, it stays null, and
     * so do the three header views looked up from it.
     */
    var navView: View? = null
    var txtName: TextView? = null
    var txtPhoneNumber: TextView? = null
    var imageViewProfile: CircleImageView? = null
    /**
     * The area name read from preferences when the view is created. onActivityResult writes a
     * newly picked area to the label and to preferences, but not to this field.
     */
    var fullAddress: String? = null
    var indicator = 1
    /**
     * Set to 1 when a posts request fails and to 0 when one succeeds. The Retry button reloads
     * page 0 only while it is 1.
     */
    var retryIndicator = 0
    /**
     * Set to true at the end of a list scroll and by handlePostsResponse during page-0 loading;
     * nothing in this class sets it back to false. The refresh_market receiver calls getList(0)
     * with indicator 100 only while it is still false.
     */
    var loading = false
    /**
     * The total post count reported by the server. A scroll to the end fetches another page only
     * while this exceeds albumList.size. Example: with a count of 25 and 20 posts loaded, a
     * request goes out; with 25 loaded, none does.
     */
    var totalCount = 0
    /**
     * The offset of the page last requested, in steps of 10. The posts observer treats 0 as a
     * reload that replaces albumList and any other value as a page to append. It keeps growing on
     * end-of-list scrolls even when no request is sent, until getList(0) resets it.
     */
    var skipValue = 0


    /**
     * Both the grid adapter and the list adapter are built over this same instance, and adapter
     * positions index into it. It must therefore be changed in place and never reassigned.
     */
    var albumList: MutableList<ListAllPostData> = ArrayList()
    /**
     * Becomes false on a downward scroll and true on a zero-delta scroll. The refresh_market
     * receiver uses it with indicator 100 to choose between jumping to the top and reloading.
     */
    var isAtTop = true

    /**
     * Adapter for the category strip. It shares albumListRecent, which the category handlers clear
     * and refill in place.
     */
    var recentAdapter: RecentAdapter? = null
    var albumListRecent: MutableList<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()

    var mClickListener: MarketFragment.OnClickListerMarket? = null
    /**
     * true while the grid shows and false while the list shows. The grid toggle flips it, and
     * updateAllPostUI reads it with !!, so it must be set before any posts reply arrives.
     */
    var gridViewVisible: Boolean? = null

    var listAllHomeitemAdapter: ListAllHomeitemAdapter? = null
    var postAdapter: PostAdapter? = null
    /**
     * The two-column manager that initMarket installs on post_recyclerview. layoutManager below
     * unwraps it with !!.
     */
    var mGridLayout: GridLayoutManager? = null

    /**
     * Each non-empty page passed to updateAllPostUI is appended here, and nothing in this class
     * clears it.
     */
    var Entries: MutableList<ListAllPostData> = ArrayList()

    /**
     * The report-reason dialog that reportPopUp built most recently. reportSelected and the
     * callbacks in reportPost dismiss it.
     */
    var alertDialogListAllReports: AlertDialog? = null
    /**
     * Report reasons are cached here after the first successful fetchAllReports. The report menu
     * item reuses the cache whenever it is not empty.
     */
    private var listAllReports: MutableList<ReportData> = ArrayList()
    var albumListReports: List<ReportData> = ArrayList()

    /**
     * Set by onClickFolloe together with currentPostData.
     */
    var allPostData: ListAllPostData? = null

    /**
     * The post that the last menu, share, call or follow tap was on. Menu actions, link saving,
     * reporting and calling read it later, so a tap on another post in the meantime changes their
     * target.
     */
    var currentPostData: ListAllPostData? = null
    /**
     * Index into albumList of the post being acted on. It starts at 0.
     */
    private var currentPosition: Int = 0

    /** The "refresh_market" receiver registered in initMarket, unregistered when the view is destroyed. */
    private var refreshReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentMHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers need a live activity or context, so they are created here and not when the
        // fragment is constructed.
        commonMethods = CommonMethods(requireActivity())
        allsharedpreference = Allsharedpreference(requireContext())
        // Each call inflates a new header into the drawer. The header views below are looked up
        // inside that header, not in the fragment layout.
        navView =
            requireView().findViewById<NavigationView>(R.id.side_nav)?.inflateHeaderView(R.layout.side_nav_header)
        // The ?: null changes nothing, because the lookups already give null when navView is null.
        txtName = navView?.findViewById(R.id.txtName) ?: null
        txtPhoneNumber = navView?.findViewById(R.id.txtPhoneNumber) ?: null
        imageViewProfile =
            navView?.findViewById(R.id.imageViewProfile) ?: null
        // Area is written by the location-picker branch of onActivityResult. A null value leaves
        // the label empty.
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

        // Request code 100 matches the onActivityResult branch that stores the picked location and
        // broadcasts the refreshes.
        requireView().findViewById<LinearLayout>(R.id.layoutSearch)?.setOnClickListener {
            startActivityForResult(
                Intent(
                    activity,
                    NewSearchLocationActivity::class.java
                ), 100
            )
        }

        // A tap anywhere on the drawer header opens the user's own profile page.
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
        // Opening the drawer also refreshes its header from the USER_DATA JSON that
        // updateUserProfileUI caches after each user-details reply.
        requireView().findViewById<ImageView>(R.id.side_nav_button)?.setOnClickListener {
            requireView().findViewById<DrawerLayout>(R.id.drawer)?.openDrawer(GravityCompat.START)
            // An empty stored value returns from the whole click listener before parsing, so the
            // header keeps whatever it showed before.
            allsharedpreference!!.getShared_String("USER_DATA")?.let { userData ->
                if (userData == null || userData == "") {
                    return@setOnClickListener
                }
                // The photo is loaded only when the user's flag says an image exists and the
                // header image view was found.
                Gson().fromJson(userData, UserInformation::class.java)?.let {
                    txtName?.text = it.name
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

        // Latitude and Longitude must already be stored as numeric strings. A missing value throws
        // at !!, and a non-numeric one throws NumberFormatException, which ends view creation.
        val mPrefLat =
            allsharedpreference!!.getShared_String("Latitude")!!.toDouble()
        val mPrefLng =
            allsharedpreference!!.getShared_String("Longitude")!!.toDouble()

        Log.e("#latlang", "=> $mPrefLat,$mPrefLng")
        // The list adapter receives the stored position as a LatLng once, here. A location picked
        // later does not reach this adapter instance.
        listAllHomeitemAdapter = ListAllHomeitemAdapter(
            this.context,
            albumList,
            this,
            LatLng(
                mPrefLat, mPrefLng,
            )
        )
        // The list's adapter is attached here, while the grid's is attached in initMarket. Both
        // use albumList.
        requireView().findViewById<RecyclerView>(R.id.linear_post_recyclerview)
            .setAdapter(listAllHomeitemAdapter)
        // The screen starts in grid mode, matching the grid icon that the toggle below compares
        // against.
        gridViewVisible = true

        requireView().findViewById<ImageView>(R.id.imageViewGridHome).setOnClickListener {
            // The toggle reads the current mode from the icon itself by comparing drawable
            // constant states. If the button shows icon_open_grid, a tap switches to the list and
            // shows list_active; any other icon switches back to the grid.
            if (requireView().findViewById<ImageView>(R.id.imageViewGridHome).drawable.constantState == resources.getDrawable(
                    R.drawable.icon_open_grid
                ).constantState
            ) {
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

        // initMarket registers the observers and sends the first requests. fetchUserInformation
        // runs after it, so its reply is already observed.
        initMarket(view)
        fetchUserInformation()
    }

    /**
     * Sends the session credentials. The reply arrives on viewModel.userInformation, whose SUCCESS
     * branch calls updateUserProfileUI.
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

    /**
     * Each matching item closes the drawer before it acts. Returning false tells NavigationView
     * not to mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.Archives) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(activity, ArchivesListActivity::class.java))
        }
        if (item.itemId == R.id.Logout) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle("Are you sure you want to Logout?")
            // The positive button is labelled No and the negative one Yes, so the logout steps
            // live in the negative handler.
            dialogBuilder.setCancelable(false)
                .setPositiveButton("No") { dialog, id -> dialog.dismiss() }
                .setNegativeButton("Yes") { dialog, id ->
                    dialog.dismiss()
                    val intent = Intent(activity, SplashActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack, so the splash
                    // screen starts a fresh task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The logout request reads the session from the preferences, so it goes out before they are cleared
                    logoutUserApi()
                    allsharedpreference!!.clearAllSharedPreferences()
                    startActivity(intent)
                    requireActivity().finish()
                }
            val alert = dialogBuilder.create()
            alert.show()
        }
        if (item.itemId == R.id.terms) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/user_agreement_live.html")))
        }
        if (item.itemId == R.id.home) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            // This replaces frame_container through this fragment's own child manager, and Back
            // returns to the previous child.
            loadFragment(HomeFragment())
        }
        if (item.itemId == R.id.rules) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            // A plain-text share of a message that invites the reader to install the app.
            val msgToSend = "Hi..Check out Call kisan app in play store by clicking the following link " +
                "  https://play.google.com/store/apps/details?id=com.callkisan.android\n\n"
            val sendingIntent = Intent(Intent.ACTION_SEND)
            sendingIntent.type = "text/plain"
            sendingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
            sendingIntent.putExtra(Intent.EXTRA_TEXT, msgToSend)
            startActivity(Intent.createChooser(sendingIntent, "Share Link"))
        }
        if (item.itemId == R.id.savedPosts) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(activity, SavedPostsListActivity::class.java))
        }
        // Browse requires the host activity to be HomeNavigation. Any other host throws on the
        // cast.
        if(item.itemId == R.id.browse) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            (activity as HomeNavigation?)!!.showBrowseFragment()
        }
        if (item.itemId == R.id.feebback) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            // The feedback helper receives the contact number stored under CONTACT_PHONE_NUMBER.
            Utility.sendFeedback(context,allsharedpreference!!.getShared_String("CONTACT_PHONE_NUMBER"))
        }
        if (item.itemId == R.id.settings) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(activity, SettngsPageActivity::class.java))
        }
        return false
    }

    private fun loadFragment(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(com.syvatix.newcallkisan.R.id.frame_container, fragment)
        ft.addToBackStack(null)
        ft.commit()
    }
    /**
     * Both branches reset FROM_BROWSE to 0 and pass the post as the Serializable Data extra. Only
     * the target screen differs, chosen by whether the post's USERID equals the stored one.
     */
    override fun onClick(album: ListAllPostData) {

        if (allsharedpreference!!.getShared_String("USERID") == album.getUSERID()) {
            allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
            val intent = Intent(activity, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
            val intent = Intent(activity, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
    /**
     * Categories that can transport open the transport filter screen; all others open the post
     * list. Both paths read the stored coordinates, which must parse as doubles.
     */
    override fun onClickRecent(album: Fetch_all_Home_Screen_Categories.Datum) {
        if (album.getWhetherCanTransport()){
            if (album.getWhetherCanTransport()) {
                val intent = Intent(activity, SelectTransportFiltersActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", allsharedpreference!!.getShared_String("Latitude")!!.toDouble())
                bundle.putDouble("lang", allsharedpreference!!.getShared_String("Longitude")!!.toDouble())
                bundle.putString("area", allsharedpreference!!.getShared_String("Area"))
                val response = Gson().toJson(album)
                bundle.putString("data", response)
                // In this branch data holds the category serialized with Gson, and indicator is
                // fixed at 1.
                bundle.putInt("indicator", 1)
                bundle.putSerializable("categoryname", album.categoryName)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        else{
            val intent = Intent(activity, ListAllPostsActivity::class.java)
            val bundle = Bundle()
            bundle.putDouble("lat", allsharedpreference!!.getShared_String("Latitude")!!.toDouble())
            bundle.putDouble("lang", allsharedpreference!!.getShared_String("Longitude")!!.toDouble())
            bundle.putString("area", allsharedpreference!!.getShared_String("Area"))
            // Search type 2 opens the list with indicator 4, every other case with indicator 3
            if (album.getSearchType() != null) {
                if (album.getSearchType() == 1) {
                    bundle.putInt("indicator", 3)
                } else if (album.getSearchType() == 2) {
                    bundle.putInt("indicator", 4)
                } else {
                    bundle.putInt("indicator", 3)
                }
            } else {
                bundle.putInt("indicator", 3)
            }
            // Unlike the transport branch, data here holds the category id, and the category JSON
            // goes under Data.
            bundle.putSerializable("data", album.getCategoryID())
            val json = Gson().toJson(album)
            bundle.putSerializable("Data", json)
            bundle.putSerializable("categoryname", album.getCategoryName());
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    /**
     * Goes through the view model. The observer on viewModel.userLogout shows the server's
     * message, or Logged Out when the reply has none.
     */
    private fun logoutUserApi() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        viewModel.userLogout(jsonObject)
    }

    /**
     * A direct Retrofit version of logout. A successful body is parsed and nothing is done with
     * it. An error body with code 2 shows the server's message, and a network failure shows
     * nothing.
     */
    private fun logoutUser() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        val apiService = RetrofitAPIClientNew.getRetrofitClient(context).create(APIService::class.java)
        val call = apiService.userLogout(jsonObject)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val dbHandle = response.body()
                        val fetchUserDetailsResponse = Gson().fromJson(dbHandle, FetchUserDetailsResponse::class.java)
                        val code = fetchUserDetailsResponse.extras.postID
                    }
                    else {
                        val gson = Gson()
                        val dbHandle = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        val  code = dbHandle.getExtras().getCode()
                        // Code 1 has no branch here, so an expired session stays silent.
                        if (code == 2) {
                            commonMethods!!.showToast(dbHandle.getExtras().getMsg())
                        }
                    }
                }
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }


    /**
     * Two request codes land here: 100 from the location picker and 3 from CommentsActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras default to 0.0, so a result without coordinates stores 0.0,0.0 as the
            // location.
            val lat = data.getDoubleExtra("lat", 0.0)
            val lang = data.getDoubleExtra("lang",0.0)
            val area = data.getStringExtra("area")
            val placeId = data.getStringExtra("addressId")
            // The body of the server update is built from the credentials and the place id alone,
            // so sending it before the preferences change does not alter it.
            updateLocationApi(placeId)
            allsharedpreference!!.setShared_String("Latitude", lat.toString())
            allsharedpreference!!.setShared_String("Longitude", lang.toString())
            allsharedpreference!!.setShared_String("Area", area)
            allsharedpreference!!.setShared_String("ADDRESS_ID", placeId)
            val txtLocation = requireView().findViewById<MediumFont>(R.id.txtLocation)
            txtLocation.text = area
            // Both broadcasts carry indicator 4. This fragment's own refresh_market receiver
            // handles the second one by calling getList(0), because 4 is not 100.
            val statusUpdateBroadCast = Intent("refresh_status_home")
            statusUpdateBroadCast.putExtra("indicator", 4)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(statusUpdateBroadCast)
            val statusBroadCast = Intent("refresh_market")
            statusBroadCast.putExtra("indicator", 4)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(statusBroadCast)
        }
        // A comment-count result updates the post at currentPosition. The returned intent must be
        // present, and the position must be a valid index into albumList.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK){
            // A result without the Comments extra sets the count to 0.
            val noOfComments = data!!.getIntExtra("Comments", 0)
            albumList[currentPosition].setNoOfComments(noOfComments)
            listAllHomeitemAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * The reply goes to viewModel.updateLocation, whose observer shows a toast only for ERROR or
     * SLOW.
     */
    private fun updateLocationApi(strPlaceId: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PlaceID", strPlaceId)
        viewModel.updateLocation(jsonObject)
    }
    /**
     * A direct Retrofit version of the location update. An error with code 1 does nothing here,
     * code 2 shows the server's message, and a network failure is silent.
     */
    private fun updateLocation(strPlaceId: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PlaceID", strPlaceId)
        Log.e("#updateLocation", jsonObject.toString())
        val apiService = RetrofitAPIClientNew.getRetrofitClient(context).create(APIService::class.java)
        val call = apiService.updateUserLocation(jsonObject)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {

                        val object1 = response.body()
                        val `object` = Gson().fromJson(
                            object1,
                            FetchUserDetailsResponse::class.java
                        )
                        val code = `object`.extras.postID
                    } else {
                        val responseObject =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        if (responseObject.extras.code == 1) {

                        } else if (responseObject.extras.code == 2) {
                            commonMethods!!.showToast(responseObject.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }


    /**
     * Sets up both post lists, the category strip, swipe refresh, the paging listeners, Retry,
     * Browse and the refresh_market receiver. It then registers the observers and requests the
     * categories and page 0. The view parameter is used only by the delayed spinner check.
     */
    private fun initMarket(view: View?) {

        allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
        // The grid adapter shares albumList with the list adapter created in onViewCreated, so a
        // change to the list must be announced to whichever adapter is showing.
        postAdapter = PostAdapter(context, albumList, this)
        mGridLayout = GridLayoutManager(context, 2)
        val spacingInPixels = requireActivity().resources.getDimensionPixelSize(R.dimen.gallery_spacing)
        // Every lookup here is null-safe, so a layout without post_recyclerview skips the grid
        // setup without failing.
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.gallery_spacing))
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.layoutManager = mGridLayout
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.itemAnimator = DefaultItemAnimator()
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.adapter = postAdapter
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.isDrawingCacheEnabled = true
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        // The recent categories scroll sideways in one row.
        recentAdapter = RecentAdapter(context, albumListRecent, this)
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.gallery_spacing))
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.adapter = recentAdapter

        // Setup SwipeRefreshLayout
        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)
            ?.setColorSchemeResources(
                R.color.dark_hot_pink,
                R.color.dark_hot_pink,
                R.color.dark_hot_pink
            )

        // A pull reloads from page 0. The posts observer turns the spinner on at LOADING and off
        // when the reply arrives, and the delayed task below also turns it off after 2000 ms.
        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {

            getList(0)

            // Handler() binds to the current thread's looper, which here is the main thread. The
            // null check uses the view passed to initMarket, but the spinner is then found through
            // requireView.
            Handler().postDelayed(Runnable {
                if (view?.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home) != null)
                    requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isRefreshing = false
            }, 2000)
        })



        // Paging for the grid. When the grid settles and cannot scroll further down, the offset
        // moves on by 10, and a page is requested only if the server's total exceeds what is
        // loaded.
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the last item's bottom edge is visible.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Example: with skip 10, 20 posts loaded and a count of 25, skip becomes 20
                    // and getList(20) runs. On the next end-of-list scroll skip becomes 30, 25 is
                    // not more than 25, and no request goes out.
                    this@MHomeFragment.skipValue = this@MHomeFragment.skipValue + 10
                    this@MHomeFragment.loading = true
                    if ((this@MHomeFragment.totalCount > this@MHomeFragment.albumList.size)) {
                        this@MHomeFragment.getList(this@MHomeFragment.skipValue)
                    }
                }
            }

            // dy above 0 means the list moved down. RecyclerView also reports dy 0 after a layout
            // pass or a programmatic jump, and that is what marks the list as at the top. An
            // upward scroll leaves isAtTop unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(dy > 0){

                    this@MHomeFragment.isAtTop = false
                }

                else if(dy == 0){
                    this@MHomeFragment.isAtTop = true
                    allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
                }
            }
        })


        // While the horizontal strip is dragged or settling, swipe-to-refresh is disabled so that
        // a sideways drag is not read as a pull. It is enabled again when the strip goes idle.
        requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isEnabled = false
                        println("Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isEnabled = false
                        println("Scroll Settling")
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        requireView()!!.findViewById<SwipeRefreshLayout?>(R.id.swipe_to_refresh_layout_home)?.isEnabled = true
                        println("The RecyclerView is not scrolling")
                    }
                }
            }

        })



        // The same paging rule as the grid, for the list layout. Both listeners advance the one
        // shared skipValue.
        requireView()!!.findViewById<RecyclerView?>(R.id.linear_post_recyclerview)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {


                    this@MHomeFragment.skipValue = this@MHomeFragment.skipValue + 10
                    this@MHomeFragment.loading = true
                    if ((this@MHomeFragment.totalCount > this@MHomeFragment.albumList.size)) {
                        this@MHomeFragment.getList(this@MHomeFragment.skipValue)
                    }

                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(dy > 0){

                    this@MHomeFragment.isAtTop = false
                }

                else if(dy == 0){
                    this@MHomeFragment.isAtTop = true
                    allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
                }
            }
        })


        // Acts only while the fragment is attached. If Utility.isConnected reports true, the main
        // layout comes back, and page 0 is reloaded only when the last posts request failed.
        // Otherwise the no-internet layout stays shown.
        requireView()!!.findViewById<RegularFont?>(R.id.txtRetry)?.setOnClickListener {

            if(isAdded) {
                if (Utility.isConnected(context)) {
                    // retryIndicator 1 is set by the ERROR branch of the posts observer. skipValue
                    // is reset along with the call, so the reply replaces albumList.
                    if (retryIndicator == 1) {
                        requireView()!!.findViewById<RelativeLayout>(R.id.mainLayout).visibility = View.VISIBLE
                        requireView()!!.findViewById<RelativeLayout?>(R.id.layout_no_internet_connection)?.visibility = View.GONE
                        skipValue = 0
                        getList(0)
                    } else {

                        requireView()!!.findViewById<RelativeLayout?>(R.id.mainLayout)?.visibility = View.VISIBLE
                        requireView()!!.findViewById<RelativeLayout?>(R.id.layout_no_internet_connection)?.visibility = View.GONE
                    }
                } else {
                    requireView()!!.findViewById<RelativeLayout?>(R.id.mainLayout)?.visibility = View.GONE
                    requireView()!!.findViewById<RelativeLayout?>(R.id.layout_no_internet_connection)?.visibility = View.VISIBLE
                }
            }
        }

        // mClickListener must be set by the host before the browse prompt is tapped, or !! throws.
        requireView()!!.findViewById<RelativeLayout?>(R.id.layoutBrowseHome)?.setOnClickListener {
            mClickListener!!.onClickBrowse()
        }

        // Registered with the local broadcast manager for refresh_market and unregistered in
        // onDestroyView, so the receiver lives as long as the view. Indicator 100 jumps to the
        // top, shows the parent's toolbar and the strip if the feed is scrolled away; if it is
        // already at the top, it reloads the categories and, unless loading is set, page 0. Any
        // other indicator, or none, reloads page 0.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(object: BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
               if(intent.hasExtra("indicator")){
                   // getIntExtra falls back to 0, so a broadcast whose indicator is not an int
                   // takes the reload branch.
                   if(intent.getIntExtra("indicator",0) == 100){
                       if(!isAtTop){
                           requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview)?.scrollToPosition(0)
                           isAtTop = true
                           if(parentFragment is NewHomeFragment){
                               (parentFragment as NewHomeFragment?)!!.showToolbar()
                           }
                           requireView()!!.findViewById<RecyclerView?>(R.id.post_recyclerview_linear)?.visibility = View.VISIBLE

                       }else{
                           // The strip is cleared and its adapter notified before the refetch, so
                           // old categories are not shown while the new ones load.
                           if(isAdded) {
                               albumListRecent.clear()
                               recentAdapter!!.notifyDataSetChanged()
                               newFetchRecentCategories()
                               if (!loading)
                                   getList(0)
                           }
                       }
                   }else{
                       if(isAdded) {
                           getList(0)
                       }
                   }
               }else{
                   if(isAdded) {
                       getList(0)
                   }
               }
            }

        }.also { refreshReceiver = it }, IntentFilter("refresh_market"))

        // The observers are registered before the first two requests go out. The categories and
        // posts then arrive through recentCategoriesList and allPostsList.
        registerObservers()
        newFetchRecentCategories()
        getList(0)
    }

    /**
     * Clearing the field means a later onDestroyView does not unregister the same receiver twice.
     * The next initMarket registers a new one.
     */
    override fun onDestroyView() {
        refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        refreshReceiver = null
        super.onDestroyView()
    }

    /**
     * The reply lands on viewModel.recentCategoriesList. LOADING there hides the strip and empties
     * its list, and SUCCESS hands the data to updateRecentUI.
     */
    private fun newFetchRecentCategories(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        viewModel.getRecentCategories(jsonObject)
    }

    /**
     * The parameter hides the skipValue field; the field is set to it, so the posts observer
     * replaces the list for page 0 and appends any later page.
     */
    fun getList(skipValue: Int) {
        this.skipValue = skipValue

        val json: JsonObject = JsonObject()
        json.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        json.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        json.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        json.addProperty("Latitude", allsharedpreference!!.getShared_String("Latitude"))
        json.addProperty("Longitude", allsharedpreference!!.getShared_String("Longitude"))

        // skip and limit define the page: getList(20) asks the server to skip 20 posts and return
        // at most 10.
        json.addProperty("skip", skipValue)

        json.addProperty("limit", 10)

        // The reply lands on viewModel.allPostsList, whose observer reads the skipValue just
        // stored to decide between replacing and appending.
        viewModel.getAllPostsList(json)

    }

    /**
     * Set by onRecentClick: ALL_BUSINESS for position 0, or the tapped id for any other position.
     */
    private var CLICKED_CATEGORY_STRING = "ALL_BUSINESS"

    /**
     * Set to false by setLoading once getListSkip gets a successful reply.
     */
    private var isLoading = false
    /**
     * Set to true by the posts observer when a reply holds no posts.
     */
    private var isLastPage = false
    /**
     * When true, onRecentClick hides layoutFullscreen and clears this flag.
     */
    private var isFullScreen = false

    /** The fullscreen layout that onRecentClick hides while isFullScreen is set. */
    private lateinit var layoutFullscreen: View

    /** The grid's layout manager; onEndClick reads the first visible post from it. */
    private val layoutManager get() = mGridLayout!!

    /**
     * Looked up on every access, so a read after the view is gone throws through requireView. The
     * posts observer reads it only while the view lifecycle is active.
     */
    private val mswipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh_layout_home)

    /** Sets up the normal, not fullscreen, screen: the main layout shows. */
    private fun initScreenNormal() {
        requireView().findViewById<RelativeLayout?>(R.id.mainLayout)?.visibility = View.VISIBLE
    }

    /**
     * Fetches the page at the current skipValue from the business-posts endpoint with Retrofit,
     * bypassing the view model. It always appends, so even with skipValue 0 the posts already in
     * albumList stay. The bottom progress bar shows while it runs.
     */
    private fun getListSkip() {
        // view must exist when this starts and again when the reply arrives, because every branch
        // dereferences it with !!.
        view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.VISIBLE
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("Latitude", allsharedpreference!!.getShared_String("Latitude"))
        params.addProperty("Longitude", allsharedpreference!!.getShared_String("Longitude"))
        params.addProperty("skip", skipValue)
        params.addProperty("limit", 10)

        val call = RestApiClient.getClient().create(APIService::class.java).filterAllNewHomeBusinessPosts(params)
        try {
            call!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE

                        val listAllPostsResponse = Gson().fromJson(response.body(), ListAllPostsResponse::class.java)
                        if (listAllPostsResponse.success) {
                            // Resets isLoading, not the loading field that the paging listeners
                            // set.
                            setLoading(false)

                            // The inserted range starts at the old size. Example: with 20 posts
                            // and 10 new, albumList grows to 30 and the grid is told of 10 items
                            // from index 20. Only the grid adapter is notified.
                            if (listAllPostsResponse.extras.data.size > 0) {
                                albumList.addAll(albumList.size, listAllPostsResponse.extras.data)
                                postAdapter!!.notifyItemRangeInserted(albumList.size - listAllPostsResponse.extras.data.size, listAllPostsResponse.extras.data.size)
                            }
                        } else {
                            commonMethods!!.showToast(listAllPostsResponse.extras.msg)
                        }
                    } else {
                        view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                        commonMethods!!.showToast("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            view!!.findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
            commonMethods!!.showToast(e.message)
        }
    }

    /**
     * The list adapter's user-image callback; it does nothing on this screen.
     */
    fun onLinearUserImageClick(position: Int, id: String?) {
    }

    /**
     * onRecentClick used to show recently filtered posts on Recycler view
     */
    fun onRecentClick(pos: Int, id: String) {
        // Both branches differ only in the category string they store. Each scrolls the strip back
        // to its start, resets the offset to 0 and calls getListSkip. When isFullScreen is set,
        // layoutFullscreen must already be initialized, or the lateinit read throws.
        when (pos) {
            0 -> {
                CLICKED_CATEGORY_STRING = "ALL_BUSINESS"
                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.smoothScrollToPosition(0)
                skipValue = 0
                getListSkip()
                recentAdapter!!.notifyDataSetChanged()
                // Normal mode only makes sure mainLayout is visible again.
                if (!isFullScreen) {
                    initScreenNormal()
                } else {
                    layoutFullscreen.visibility = View.GONE
                    isFullScreen = false
                }
            }
            else -> {
                CLICKED_CATEGORY_STRING = id
                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.smoothScrollToPosition(0)
                skipValue = 0
                getListSkip()
                recentAdapter!!.notifyDataSetChanged()
                if (!isFullScreen) {
                    initScreenNormal()
                } else {
                    layoutFullscreen.visibility = View.GONE
                    isFullScreen = false
                }
            }
        }
    }

    /**
     * onEndClick used to perform click on focused button on screen
     */
    fun onEndClick(pos: Int, id: String?) {
        // Takes the first grid item that is at least partly visible and clicks its
        // buttonDescription. If no item is visible, findViewByPosition returns null and !! throws;
        // if mGridLayout is null, the layoutManager getter throws.
        val view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        view!!.findViewById<View>(R.id.buttonDescription).performClick()

    }

    /**
     * Handles the popup built in onClickMenu. The branches that act on a post read currentPostData
     * or currentPosition, which onClickMenu set just before showing the popup. Returning false
     * reports the click as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.delete_post -> {
                // Only yes deletes. No just closes the dialog.
                AlertDialog.Builder(requireContext())
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton("yes") { dialog, which ->

                            deletePost()


                        }
                        .setNegativeButton("No") { dialog, which ->

                        }.show()
            }

            // Indicator 2 copies the link to the clipboard. An existing link is copied at once;
            // otherwise generateNewLink builds one, and updateDynamicLink copies it after the
            // server accepts it.
            R.id.copy_ink -> {
                if (currentPostData!!.whetherFirebaseLinkGenerated) {
                    val shareLink = currentPostData!!.firebaseLink;
                    shareDirectLink(2,shareLink)
                } else {

                        generateNewLink(currentPostData!!,2)
                    }



            }

            // archivePost reads the id from currentPostData, so removing the entry from albumList
            // first does not change which post is archived.
            R.id.archive_post -> {
                // The post leaves albumList and the list adapter before the server answers, and a
                // failed archive does not put it back.
                albumList.removeAt(currentPosition)
                listAllHomeitemAdapter!!.notifyItemRemoved(currentPosition)
                listAllHomeitemAdapter!!.notifyItemRangeChanged(currentPosition, albumList.size)

                archivePost()
            }

            // The status editor gets the post under Data and indicator 1. The post editor below
            // gets indicator 2.
            R.id.edit_status -> {
                val intent1 = Intent(requireContext(), EditStatusActivity::class.java)
                val bundle1 = Bundle()
                bundle1.putSerializable("Data", currentPostData)
                bundle1.putSerializable("indicator", 1)
                intent1.putExtras(bundle1)

                startActivity(intent1)
            }

            R.id.report ->{
                // Uses the cached reasons when there are any. Otherwise fetchAllReports loads them
                // and opens the dialog once they arrive.
                if(listAllReports.size>0){
                    reportPopUp(listAllReports)
                }else{
                    fetchAllReports()
                }
            }

            // Follows or unfollows the owner of currentPostData; see followUnfollowUser.
            R.id.follow -> followUnfollowUser()

            R.id.edit_post -> {
                val intent1 = Intent(requireContext(), UpdatePostActivity::class.java)
                val bundle1 = Bundle()
                bundle1.putSerializable("Data", currentPostData)
                bundle1.putSerializable("indicator", 2)
                intent1.putExtras(bundle1)

                startActivity(intent1)
            }

        }
        return false
    }





    /**
     * Called from updateRecentUI when no recent categories come back and default categories are
     * enabled. The reply goes to viewModel.defaultCategories.
     */
    private fun fetchDefaultCategoriesApi() {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        viewModel.getDefaultCategories(params)
    }

    /**
     * Direct Retrofit version. It empties the strip first. On success it fills the strip with each
     * entry's album, or, if the list is empty, hides the strip and shows the browse prompt.
     */
    private fun fetchDefaultCategories() {
        albumListRecent.clear()
        recentAdapter!!.notifyDataSetChanged()
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        val FetchAllDefaultCategory = RestApiClient.getClient().create(APIService::class.java).fetchAllDefaultCategory(params)
        try {
            FetchAllDefaultCategory!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // view is read when the reply arrives. It is null once the fragment's view has
                    // been destroyed, and the !! below then throws.
                    if (response.isSuccessful) {
                        val allDefaultCategory = Gson().fromJson(response.body(), NewCategoryResponse::class.java)
                        if (allDefaultCategory.success) {
                            if (allDefaultCategory.extras.data.size > 0) {
                                view!!.findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.GONE
                                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
                                // This local list hides the field of the same name, which is why
                                // the field is reached through this@MHomeFragment two lines down.
                                val albumListRecent = ArrayList<Fetch_all_Home_Screen_Categories.Datum>()
                                for (data in allDefaultCategory.extras.data) {
                                    albumListRecent.add(data.album)
                                }
                                this@MHomeFragment.albumListRecent.addAll(albumListRecent)
                                recentAdapter!!.notifyDataSetChanged()
                                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.scrollToPosition(0)
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.VISIBLE
                                view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
                            }
                        }
                    } else {
                        val validateLoginOtp = Gson().fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        // Code 1 clears the preferences before leaving for the splash screen. Code
                        // 2 shows the server's message, and any other code does nothing.
                        if (validateLoginOtp.extras.code != null && validateLoginOtp.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            this@MHomeFragment.allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (validateLoginOtp.extras.code != null && validateLoginOtp.extras.code == 2) {
                            commonMethods!!.showToast(validateLoginOtp.extras.msg)
                        }
                    }
                }

                // A network failure only hides progressBarHome and shows no message.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    view!!.findViewById<ProgressBar>(R.id.progressBarHome).visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            view!!.findViewById<ProgressBar>(R.id.progressBarHome).visibility = View.GONE
            if (commonMethods != null) {
                commonMethods!!.showToast(e.message)
            }
        }
    }

    // The property loading above already has the JVM setter setLoading; this one sets isLoading.
    @JvmName("setIsLoading")
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Toggles mainLayout and the no-internet layout based on Utility.isConnected, and only while
     * the fragment is attached.
     */
    private fun CheckInternetConnection() {
        if (isAdded) {
            if (Utility.isConnected(context)) {
                view!!.findViewById<RelativeLayout>(R.id.mainLayout)!!.visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.layout_no_internet_connection)!!.visibility = View.GONE
            } else {
                view!!.findViewById<RelativeLayout>(R.id.mainLayout)!!.visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.layout_no_internet_connection)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
     * initMarket registers it again for the next view.
     */
    private fun registerObservers() {
        viewModel.recentCategoriesList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // updateRecentUI appends, so it relies on the LOADING branch below having
                    // already emptied albumListRecent.
                    response.data?.extras?.let { it1 -> updateRecentUI(it1.data) }
                }
                Status.ERROR -> {
                    // The message comes from the response data, which may be null on an error.
                    commonMethods!!.showToast(response.data?.extras?.msg)
                }
                Status.LOADING -> {
                    // Hides the strip and empties its list. updateRecentUI shows the strip again
                    // once the data arrives.
                    view!!.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
                    albumListRecent.clear()
                }
                // The usual session-expiry path: a toast, then cleared preferences, then the
                // splash screen with this activity finished.
                Status.SESSION_EXPIRED -> {
                    commonMethods!!.showToast("Session Expired")
                    allsharedpreference!!.clearAllSharedPreferences()
                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                }
                else -> {}
            }
        }

        viewModel.allPostsList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // The refresh spinner stops on every reply.
                Status.SUCCESS -> {
                    mswipeRefreshLayout.isRefreshing = false
                    // SUCCESS must carry data, or !! throws.
                    val data: ListAllPostsResponse.Extras = response.data!!.extras
                    // The server's total decides whether a scroll to the bottom asks for another
                    // page; a reply also means Retry has nothing to reload.
                    totalCount = data.count
                    retryIndicator = 0
                    // A page that comes back empty marks the end. The paging listeners check
                    // totalCount, not this flag.
                    if (data.data.size == 0) {
                        isLastPage = true
                    }
                    // skipValue is read when the reply arrives, so a getList call made in between
                    // changes whether this reply replaces or appends. For page 0 the list is
                    // cleared and refilled, and the new items are announced from index 0. A later
                    // page is inserted after the old end: with 20 old and 10 new, 10 items are
                    // announced from index 20. Only the grid adapter is notified.
                    if (skipValue == 0) {
                        albumList.clear()
                        postAdapter!!.notifyDataSetChanged()
                        albumList.addAll(albumList.size, data.data)
                        postAdapter!!.notifyItemRangeInserted(0, data.data.size)
                    } else {
                        albumList.addAll(albumList.size, data.data)
                        postAdapter!!.notifyItemRangeInserted(albumList.size - data.data.size, data.data.size)
                    }
                }
                Status.ERROR -> {
                    mswipeRefreshLayout.isRefreshing = false
                    // The posts did not load, so Retry reloads them from the first page.
                    retryIndicator = 1
                    // Falls back to "Error" when the response carries no message.
                    commonMethods?.showToast(response.message ?: "Error")
                }
                // The refresh spinner stays on from LOADING until SUCCESS or ERROR turns it off.
                // The list is emptied, and the grid told so, while the first page loads; a later
                // page is appended to the posts shown.
                Status.LOADING -> {
                    mswipeRefreshLayout.isRefreshing = true
                    if (skipValue == 0) {
                        albumList.clear()
                        postAdapter!!.notifyDataSetChanged()
                    }
                }
                // Same session-expiry path as the categories observer, written with safe calls.
                Status.SESSION_EXPIRED -> {
                    commonMethods?.showToast("Session Expired")
                    allsharedpreference?.clearAllSharedPreferences()
                    commonMethods?.movetoactivtywithfinish(SplashActivity::class.java)
                }
                else -> {}
            }
        }

        // SLOW and ERROR show toasts. SUCCESS fills the drawer header and the cached profile
        // through updateUserProfileUI.
        viewModel.userInformation.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SLOW -> {
                    commonMethods?.showToast("Check Internet Connection")
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                Status.SUCCESS -> {
                    updateUserProfileUI(response.data)
                }
                else -> {}
            }
        }

        // A successful location update changes nothing on screen. Errors and slow replies show
        // toasts.
        viewModel.updateLocation.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                Status.SLOW -> {
                    commonMethods?.showToast("Check Internet Connection")
                }
                else -> {}
            }
        }

        // An expired session during logout still clears the preferences and returns to the splash
        // screen.
        viewModel.userLogout.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    commonMethods?.showToast(response.data?.extras?.msg ?: "Logged Out")
                }
                Status.SESSION_EXPIRED -> {
                    commonMethods?.showToast("Session Expired")
                    allsharedpreference?.clearAllSharedPreferences()
                    commonMethods?.movetoactivtywithfinish(SplashActivity::class.java)
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                else -> {}
            }
        }

        viewModel.defaultCategories.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.ERROR, Status.SESSION_EXPIRED, Status.LOADING -> {
                }
                Status.SUCCESS -> {
                }
                else -> {}
            }
        }

        // The reply to a like or unlike request. Only ERROR and SLOW show anything.
        viewModel.updateLike.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                }
                Status.ERROR -> {
                    commonMethods?.showToast("Something went wrong")
                }
                Status.SLOW -> {
                    commonMethods?.showToast("Check Internet Connection")
                }
                else -> {}
            }
        }
    }
    // Handlers for the API responses observed in registerObservers.
    companion object {

        /**
         * ERROR and SESSION_EXPIRED both show the message from the data. Because toString is
         * called on a nullable value, a missing message shows the text null. This handler does not
         * clear the session.
         */
        private fun handleUserDetailsResponse(fragment: MHomeFragment, response: ApiResponse<FetchUserDetailsResponse>) {
            when (response.status) {
                Status.SUCCESS -> fragment.updateUserProfileUI(response.data)
                Status.ERROR -> Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                Status.SESSION_EXPIRED -> Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }

        /**
         * skipValue decides which spinner is used. Above 0 it is the small bottom bar; otherwise
         * it is the full-screen bar, and page-0 loading also hides the grid and the no-data text.
         */
        private fun handlePostsResponse(fragment: MHomeFragment, response: ApiResponse<ListAllPostsResponse>) {
            when (response.status) {
                Status.LOADING -> {
                    // With skipValue at 0, the loading branch sets loading to true, and nothing in
                    // this class sets it back.
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.VISIBLE
                    } else {
                        fragment.loading = true
                        fragment.skipValue = 0
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.VISIBLE
                        fragment.requireView().findViewById<TextView>(R.id.txtNoData)!!.visibility = View.GONE
                        fragment.requireView().findViewById<RecyclerView>(R.id.post_recyclerview)!!.visibility = View.GONE
                    }
                }
                Status.SUCCESS -> {
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.GONE
                    }
                    // SUCCESS passes the extras to updateAllPostUI, which replaces albumList
                    // instead of appending to it.
                    response.data?.let { fragment.updateAllPostUI(it.extras) }
                }
                Status.ERROR -> {
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.GONE
                    }
                    Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                }
                Status.SESSION_EXPIRED -> {
                    if (fragment.skipValue > 0) {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarSkipHome)!!.visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<ProgressBar>(R.id.progressBarHome)!!.visibility = View.GONE
                    }
                    Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        /**
         * ERROR shows the message from the data. SESSION_EXPIRED clears the preferences and leaves
         * for the splash screen. Any other status does nothing.
         */
        private fun handleCommonModelResponse(fragment: MHomeFragment, response: ApiResponse<CommonModel>) {
            when (response.status) {

                Status.ERROR -> fragment.commonMethods!!.showToast(response.data?.extras?.msg)
                Status.SESSION_EXPIRED -> {
                    fragment.commonMethods!!.showToast("Session Expired")
                    fragment.allsharedpreference!!.clearAllSharedPreferences()
                    fragment.commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                }
                else -> {}
            }
        }
            /**
             * Shows a toast with the message from the data for ERROR only. A missing message shows
             * the text null.
             */
            private fun showCommonModelErrorToastAgain(
                fragment: MHomeFragment,
                response: ApiResponse<CommonModel>
            ) {
                if (response.status == Status.ERROR) Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
            }

            private fun showCommonModelErrorToast(
                fragment: MHomeFragment,
                response: ApiResponse<CommonModel>
            ) {
                if (response.status == Status.ERROR) Toast.makeText(fragment.requireActivity(), response.data?.extras?.msg.toString(), Toast.LENGTH_SHORT).show()
            }
        /**
         * LOADING empties the strip and notifies its adapter. SUCCESS hands the reply to
         * updateDefaultCategoriesUI, and a session expiry clears the preferences and leaves.
         */
        private fun handleCategoriesResponse(fragment: MHomeFragment, response: ApiResponse<NewCategoryResponse>) {
            when (response.status) {
                Status.LOADING -> {
                    fragment.albumListRecent.clear()
                    fragment.recentAdapter!!.notifyDataSetChanged()
                }
                Status.SUCCESS -> fragment.updateDefaultCategoriesUI(response.data)
                Status.ERROR ->
                    fragment.commonMethods!!.showToast(response.data?.extras?.msg)
                Status.SESSION_EXPIRED -> {
                    fragment.commonMethods!!.showToast("Session Expired")
                    fragment.allsharedpreference!!.clearAllSharedPreferences()
                    fragment.commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                }
                else -> {}
            }
        }
    }

    /**
     * The reply and its extras and data must be non-null: a null anywhere leaves size null, and
     * the !! throws. A non-empty list replaces the browse prompt with the strip and appends the
     * categories.
     */
    fun updateDefaultCategoriesUI(allcagetoriesapi: NewCategoryResponse?) {
        val size = allcagetoriesapi?.extras?.data?.size
        if (size!! > 0) {
            requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
            // Every entry must have an album, or !! throws inside the map.
            val albums = allcagetoriesapi?.extras?.data?.map { it.album!! }
            albumListRecent.addAll(albums!!)
            recentAdapter!!.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.scrollToPosition(0)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
        }
    }

    /**
     * Fills the drawer header, copies the profile fields into preferences and caches the whole
     * user as USER_DATA. txtName, txtPhoneNumber, imageViewProfile and the image flag must all be
     * non-null, or !! throws.
     */
    fun updateUserProfileUI(data: FetchUserDetailsResponse?) {
        val userInformation = data?.extras?.postID
        txtName!!.text = userInformation?.name
        if (isAdded) {
            if (userInformation?.whetherImageAvailable!!) {
                Glide.with(requireContext()).load(userInformation.imageInformation.imageOriginal).into(imageViewProfile!!)
            }
        }
        txtPhoneNumber!!.text = userInformation?.phoneNumber

        // These preference keys are written from the reply on every successful profile fetch. A
        // null field stores null under its key.
        allsharedpreference!!.setShared_String("Name", userInformation?.name)
        allsharedpreference!!.setShared_String("UserName", userInformation?.uSERNAME)
        allsharedpreference!!.setShared_String("PhoneNumber", userInformation?.phoneNumber)
        allsharedpreference!!.setShared_String("Summary", userInformation?.summary)
        if (userInformation?.whetherImageAvailable!!) {
            Picasso.get()
                .load(userInformation.imageInformation?.imageOriginal)
                .into(imageViewProfile)
        }
        // The drawer button in onViewCreated parses this JSON back into a UserInformation.
        allsharedpreference!!.setShared_String("USER_DATA", Gson().toJson(userInformation))
    }

    /**
     * Appends instead of replacing, and relies on the LOADING branch or the refresh receiver
     * having cleared albumListRecent first. An empty reply falls back to the default categories
     * when WHETHER_DEFAULT_CATEGORIES is set, and otherwise shows the browse prompt.
     */
    fun updateRecentUI(data: List<Fetch_all_Home_Screen_Categories.Datum>) {
        if (data.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
            albumListRecent.addAll(data)
            recentAdapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.scrollToPosition(0)
        } else {
            // When the flag is set, the strip is emptied before fetchDefaultCategoriesApi sends
            // its request.
            if (allsharedpreference!!.getShared_Booleen("WHETHER_DEFAULT_CATEGORIES")) {
                albumListRecent.clear()
                recentAdapter!!.notifyDataSetChanged()
                fetchDefaultCategoriesApi()
            } else {
                requireView().findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.layoutBrowseHome)!!.visibility = View.VISIBLE
            }
        }

    }
    /**
     * Replaces albumList with this page instead of appending to it. A non-empty page hides the
     * no-data text and notifies the adapter for the current mode. An empty page shows No More Data
     * past page 0, or hides both post lists and shows the no-data text on page 0.
     */
    fun updateAllPostUI(extras: ListAllPostsResponse.Extras) {
        totalCount = extras.count
        retryIndicator = 0
        if (extras.data.size > 0) {
            isAtTop = true
            if (gridViewVisible!!) {
                view?.findViewById<RecyclerView>(R.id.post_recyclerview)!!.visibility = View.VISIBLE
                postAdapter?.notifyDataSetChanged()
            } else {
                view?.findViewById<RecyclerView>(R.id.post_recyclerview_linear)!!.visibility = View.VISIBLE
                listAllHomeitemAdapter?.notifyDataSetChanged()
            }
            view?.findViewById<TextView>(R.id.txtNoData)!!.visibility = View.GONE
            // albumList is cleared and refilled in place, so both adapters, which share it, see
            // the new posts.
            albumList.clear()
            albumList.addAll(extras.data)
            // Entries keeps every page passed here, in arrival order.
            Entries.addAll(extras.data)
            if (gridViewVisible!!) {
                postAdapter?.notifyDataSetChanged()
            } else {
                listAllHomeitemAdapter?.notifyDataSetChanged()
            }
        } else if (skipValue > 0) {
            // An empty page past the first one only shows a toast and leaves the posts already
            // loaded on screen.
            Toast.makeText(requireActivity(), "No More Data", Toast.LENGTH_SHORT).show()
        } else {
            view?.findViewById<RecyclerView>(R.id.post_recyclerview)!!.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.linear_post_recyclerview)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.txtNoData)!!.visibility = View.VISIBLE
        }
    }

    /**
     * A tap on your own post opens your own profile. A tap on another user's post opens the
     * other-profile screen with that user's info and id.
     */
    override fun onClickProfileView(album: ListAllPostData) {
        if (allsharedpreference!!.getShared_String("USERID") == album.uSERID) {
            val intent = Intent(activity, UserProfilePageActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(activity, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.userInformation)
            bundle.putString("UserID", album.uSERID)
            intent.putExtras(bundle)
            // NEW_TASK is set on this intent only, not on the own-profile intent above.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }

    /**
     * Opens the gallery viewer with the post's media, fading in and out.
     */
    override fun onClickPost(album: ListAllPostData) {
        val intent = Intent(activity, ViewGalleryActivity::class.java)
        val bundle = Bundle()
        // The cast throws ClassCastException if the gallery list is not Serializable.
        bundle.putSerializable("GalleryData", album.galleryRecordsInformation as Serializable)
        intent.putExtras(bundle)
        startActivity(intent)
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    /**
     * Stores the target post and position before the popup opens, because onMenuItemClick reads
     * them. The menu depends on the owner and on postType, 1 for posts and 2 for statuses. Any
     * other or null postType leaves the menu empty, so show displays nothing.
     */
    override fun onClickMenu(album: ListAllPostData, imageView: ImageView?, position: Int) {
        currentPostData = album
        currentPosition = position
        val popupMenu = PopupMenu(requireContext(), imageView)

        // equals on the platform-typed USERID throws if the post has no USERID.
        if (album.uSERID.equals(allsharedpreference!!.getShared_String("USERID"))) {
            if (album.postType != null && album.postType == 1) {
                popupMenu.menuInflater.inflate(
                    R.menu.user_home_screen_post_menu,
                    popupMenu.menu
                )
            } else if (album.postType != null && album.postType == 2) {
                popupMenu.menuInflater.inflate(
                    R.menu.own_status_menu,
                    popupMenu.menu
                )
            }
        } else {
            if (album.postType != null && album.postType == 1) {
                popupMenu.menuInflater.inflate(
                    R.menu.layout_other_user_post_menu,
                    popupMenu.menu
                )
            } else if (album.postType != null && album.postType == 2) {
                popupMenu.menuInflater.inflate(
                    R.menu.other_status_menu,
                    popupMenu.menu
                )
            }
        }

        popupMenu.setOnMenuItemClickListener(this)

        popupMenu.show()
    }

    /**
     * Only postType 1 opens a detail screen, and any other type is ignored. Own posts open the
     * owner's detail screen; other posts open the other-user screen with NEW_TASK.
     */
    override fun onClickPostDetails(album: ListAllPostData) {
        if (album.postType != null && album.postType == 1) {
            if (allsharedpreference!!.getShared_String("USERID") == album.uSERID) {

                val intent = Intent(activity, UserPostDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", album)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(activity, OtherUserPostDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", album)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

    }

    /**
     * The position is passed on to updateLikePost.
     */
    override fun onClickLike(album: ListAllPostData,position:Int) {
        updateLikePost(album, position)
    }

    /**
     * The post must be non-null, or !! throws.
     */
    override fun onClickSave(album: ListAllPostData?, position: Int) {
        savePost(album!!, position)
    }

    /**
     * First records the share on the server, then stores the target and opens the share sheet with
     * indicator 1. A post that already has a link is shared at once; otherwise generateNewLink
     * builds and saves a link first. imageView must be non-null, and a null link flag throws.
     */
    override fun onClickShare(album: ListAllPostData, position: Int, imageView: ImageView?) {
        sharePost(album, imageView!!)
        currentPostData = album
        currentPosition = position

        val whetherFirebaseLinkGenerated = album.whetherFirebaseLinkGenerated
        if (whetherFirebaseLinkGenerated!!) {
            val firebaseLink = album.firebaseLink
            shareDirectLink(1, firebaseLink)
        } else {
            generateNewLink(album, 1)
        }
    }

    /**
     * Opens the comments screen with request code 3, so the returned count updates albumList at
     * currentPosition in onActivityResult.
     */
    override fun onClickComment(album: ListAllPostData,position: Int) {
        currentPosition = position
        if (allsharedpreference!!.getShared_String("USERID") != album.userInformation.uSERID) {
            // For another user's post, a null block flag opens nothing and shows nothing, and a
            // true flag shows Permission Denied. Own posts skip this check.
            if (album.userInformation.Whether_Blocked != null) {
                if (!album.userInformation.Whether_Blocked!!) {
                    val intent = Intent(requireContext(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 3)
                } else {
                    commonMethods!!.showToast("Permission Denied")
                }
            }
        } else {
            val intent = Intent(requireContext(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivityForResult(intent, 3)
        }
    }

    /**
     * Calling yourself is refused. callToUser's reply goes to CallToUserCallback, which in the end
     * reads currentPostData through shareDirectLink(3, ...) for the phone number.
     */
    override fun onClickCall(album: ListAllPostData,position: Int) {
        currentPostData = album
        if (allsharedpreference!!.getShared_String("USERID") != album.userInformation.uSERID) {

            currentPostData = album

            callToUser(album)
        } else {
            commonMethods!!.showToast("Can't make a call to self")
        }
    }

    /**
     * The body names the post's owner as Other_USERID and includes the PostID with Whether_Post
     * set to true.
     */
    private fun callToUser(album: ListAllPostData?) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("Other_USERID", album!!.userInformation.uSERID)
        // Gson keeps true as a JSON boolean, not a string.
        jsonObject.addProperty("Whether_Post", true)
        jsonObject.addProperty("PostID", album.postID)

        val apiService = RestApiClient.getClient().create(APIService::class.java)

        val requestCall = apiService.callUser(jsonObject)

        try {
            requestCall.enqueue(CallToUserCallback(album, this))

        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }

    }

    /**
     * The tags screen gets the tag with indicator 2.
     */
    override fun onClickTag(tags: String?) {
        val intent = Intent(activity, TagsOtherProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("indicator", 2)
        bundle.putString("Tag", tags)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Sets all three post fields, then followUser reads currentPostData to choose follow or
     * unfollow, and reads currentPosition to update the result.
     */
    override fun onClickFolloe(album: ListAllPostData?, position: Int) {
        currentPostData = album
        currentPosition = position
        allPostData = album
        followUser()
    }

    /**
     * Fetches the report reasons directly. Error code 1 ends the session, code 2 shows the
     * server's message, and a network failure shows the connection toast.
     */
    private fun listAllReports() {
        val jsonObject =JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"));

        val apiService: APIService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val requestCall: Call<JsonObject> = apiService.fetchAllReports(jsonObject);

        try {
            requestCall.enqueue(object :Callback<JsonObject?>{
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful()) {
                        val responseObject = response.body();

                        val fetchAllMessages = Gson().fromJson(
                            responseObject,
                            FetchAllReportsResponse::class.java
                        );

                        val fetchAllMessagesData: List<ReportData>? = fetchAllMessages.extras.data;
                    }else{
                        val otpData: Validate_Login_OTP = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        );
                        // Code 1 shows the toast and clears preferences before leaving for the
                        // splash screen.
                        if (otpData.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired");
                            allsharedpreference!!.clearAllSharedPreferences();
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        }else if (otpData.extras.code == 2) {
                            commonMethods!!.showToast(otpData.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection");
                }

            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }


    }

    /**
     * Builds a new reason dialog on each call and stores it in alertDialogListAllReports,
     * replacing the reference to any earlier one. The adapter keeps the ticked row, which the
     * Report button reads through getPosition.
     */
    private fun reportPopUp(albumList: List<ReportData>) {
        val builder = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(view)
        // The dialog is stored before the try block, so the close button and reportSelected
        // dismiss this instance.
        alertDialogListAllReports = builder.create()

        try {
            val buttonReport: Button = view.findViewById<View>(R.id.buttonReport) as Button

            val recyclerView: RecyclerView = view.findViewById<View>(R.id.recyclerView) as RecyclerView
            recyclerView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
            // The adapter calls back into this fragment through OnClickReport, which does nothing
            // here.
            val postsAdapter: ReportListAdapter = ReportListAdapter(activity, albumList, this)
            recyclerView.setAdapter(postsAdapter)

            // This id comes from the R class of another package. A failure anywhere in this block
            // is only printed, and the dialog is still shown below.
            val imageViewClose: ImageView = view.findViewById<View>(com.callkisan.android.R.id.imageViewClose) as ImageView
            imageViewClose.setOnClickListener(View.OnClickListener { alertDialogListAllReports!!.dismiss() })

            buttonReport.setOnClickListener(View.OnClickListener {
                // ID of the reason ticked in the list, which the adapter holds as its position
                var reasonIds = ""
                for (i in albumList.indices) {
                    val reportData :ReportData= albumList[i]

                    // getPosition is compared with each index, so at most one reason is picked.
                    if (i == postsAdapter.getPosition()) {
                        // The pick is prefixed with a comma: ticking reason 3 gives ",3". It
                        // stays empty only when nothing is ticked, which the check below relies on.
                        reasonIds = reasonIds + "," + reportData.getReasonID()
                    }
                }

                if (TextUtils.isEmpty(reasonIds)) {
                    commonMethods!!.showToast("Please select Reason")
                } else {
                    // Closing needs a ticked reason, which is then reported.
                    reportSelected(this, albumList, postsAdapter, it)
                }
            })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // Gravity and the animation style must be set before show to apply to this showing.
        alertDialogListAllReports!!.window!!.setGravity(Gravity.CENTER)
        alertDialogListAllReports!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialogListAllReports!!.show()

    }


    /**
     * Dismisses the fragment's current report dialog. The view argument is not read.
     */
    private fun dismissReportDialog(fragment: MHomeFragment, view: View) {
        fragment.alertDialogListAllReports?.dismiss()
    }


    /**
     * Dismisses the dialog, then reports the reason at the adapter's ticked index. Here albumList
     * is the parameter holding the reasons, not the posts, and the ticked index must be valid in
     * it.
     */
    private fun reportSelected(fragment: MHomeFragment, albumList: List<*>, postsAdapter: ReportListAdapter, view: View) {
        fragment.alertDialogListAllReports?.dismiss()
        fragment.reportPost(albumList[postsAdapter.getPosition()] as ReportData)
    }

    /**
     * Sends the ticked reason's ReportID with currentPostData's PostID; if there is no current
     * post, PostID is sent as null. Every outcome dismisses the dialog, and only a success opens
     * the confirmation popup.
     */
    private fun reportPost(reportData: ReportData) {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        // The post comes from currentPostData, so a report filed after tapping another post's menu
        // goes to that later post.
        params.addProperty("PostID", this.currentPostData?.getPostID())
        params.addProperty("ReportID", reportData.getReportID())
        val call = RestApiClient.getClient().create(APIService::class.java).reportPost(params)
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    // The dialog must still exist when the reply arrives, because every branch
                    // dismisses it with !!.
                    if (response.isSuccessful) {
                        this@MHomeFragment.alertDialogListAllReports!!.dismiss()
                        val success =
                            Gson().fromJson(response.body(), GetPostDetailsReponse::class.java)
                                .getSuccess()
                        if (success) {
                            this@MHomeFragment.successReportPopup()
                        }
                    } else {
                        this@MHomeFragment.alertDialogListAllReports!!.dismiss()
                        val validate_login_otp =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // Code 1 shows a toast, clears preferences and leaves for the splash
                        // screen. Code 2 shows the server's message.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            this@MHomeFragment.commonMethods!!.showToast("Session Expired")
                            this@MHomeFragment.allsharedpreference!!.clearAllSharedPreferences()
                            this@MHomeFragment.commonMethods!!
                                .movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            this@MHomeFragment.commonMethods!!
                                .showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    this@MHomeFragment.commonMethods!!.showToast("Check Internet Connection")
                    this@MHomeFragment.alertDialogListAllReports!!.dismiss()
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
            alertDialogListAllReports!!.dismiss()
        }
    }

    /**
     * Shows the report-confirmation dialog centered with the dialog animation. Its OK button
     * dismisses it and then presses Back in the activity.
     */
    private fun successReportPopup() {
        val builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        try {
            val txtOk = dialogLayout.findViewById<View>(R.id.txtOk) as TextView
            txtOk.setOnClickListener {
                // Back goes to the host activity, so on this screen it may close the activity
                // rather than return to the feed.
                dismissSuccessAndGoBack(
                    alertDialog,
                    this,
                    it
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * The view argument is not read. Only the dialog and the fragment's activity are used.
     */
    private fun dismissSuccessAndGoBack(alertDialog: AlertDialog, fragment: MHomeFragment, it: View) {
        alertDialog.dismiss()
        fragment.requireActivity().onBackPressed()
    }

    /**
     * Chooses unfollow or follow from the current post's following flag, which must be non-null.
     * On success it flips the flag on albumList[currentPosition] only, while followUnfollowUser
     * updates every post by the same user.
     */
    private fun followUser() {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        // The user to follow comes from the post's userInformation, whereas followUnfollowUser
        // sends the post's USERID.
        params.addProperty("Select_USERID", this.currentPostData?.getUserInformation()?.getuSERID())
        val service = RestApiClient.getClient().create(APIService::class.java)
        // A following flag of true sends unfollowUser; false sends followUser.
        var call: Call<JsonObject>?
        call = if (this.currentPostData?.getUserInformation()?.getWhether_Following()!!) {
            service?.unFollowUser(params)
        } else {
            service?.followUser(params)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    // On success the reply is parsed and the following flag at currentPosition is
                    // inverted. Example: false before the call becomes true after it.
                    if (response.isSuccessful) {
                        Gson().fromJson(
                            response.body(),
                            FetchUserDetailsResponse::class.java
                        ).getExtras().getPostID()
                        (this@MHomeFragment.albumList[currentPosition] as ListAllPostData).getUserInformation()
                            .setWhether_Following(
                                !(this@MHomeFragment.albumList[currentPosition] as ListAllPostData).getUserInformation()
                                    .getWhether_Following()
                            )
                        this@MHomeFragment.listAllHomeitemAdapter?.notifyDataSetChanged()
                    } else {
                        val validate_login_otp =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // Only code 2 shows anything. Other error codes are silent.
                        if (validate_login_otp.getExtras().getCode() == 2) {
                            this@MHomeFragment.commonMethods!!
                                .showToast(validate_login_otp.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    this@MHomeFragment.commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            this.commonMethods!!.showToast(e.message)
        }
    }

    /**
     * Goes through the view model, passing the post's current liked flag with the body. The reply
     * lands on viewModel.updateLike.
     */
    private fun updateLikePost(album: ListAllPostData, position: Int) {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        params.addProperty("PostID", album.getPostID())
        // The liked flag is read before the request, so it describes the state the tap started
        // from.
        viewModel.updateLike(params, album.getWhetherLiked())
    }

    /**
     * A direct Retrofit version of the like request. A successful body is parsed and its success
     * flag is only read.
     */
    private fun likeToPost(album: ListAllPostData, position: Int) {
        val params = JsonObject()
        this.allsharedpreference!!.let {
            params.addProperty("ApiKey", it.getShared_String("API_KEY"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("USERID", it.getShared_String("USERID"))
        }
        this.allsharedpreference!!.let {
            params.addProperty("SessionID", it.getShared_String("SessionId"))
        }
        params.addProperty("PostID", album.getPostID())
        val service = RestApiClient.getClient().create(APIService::class.java)
        // The liked flag chooses the endpoint: true sends giveLikeToPost, false sends
        // removeLikeToUser.
        var call: Call<JsonObject>?
        call = if (album.getWhetherLiked()) {
            service?.giveLikeToPost(params)
        } else {
            service?.removeLikeToUser(params)
        }
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        val success =
                            Gson().fromJson(response.body(), ListAllPostsResponse::class.java)
                                .getSuccess()
                        success
                    } else {
                        val validate_login_otp =
                            Gson().fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )
                        // Code 1 leaves for the splash screen and then clears preferences. Other
                        // codes are silent.
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            this@MHomeFragment.commonMethods!!
                                .movetoactivtywithfinish(SplashActivity::class.java)
                            this@MHomeFragment.allsharedpreference!!.clearAllSharedPreferences()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject?>,
                    t: Throwable
                ) {
                    this@MHomeFragment.commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * indicator chooses what happens with the link. 1 opens a share sheet with the post title and
     * the link, 2 copies the link to the clipboard, 3 calls the post's owner with currentPostData,
     * and any other value does nothing. Paths 1 and 3 need currentPostData to be set.
     */
    fun shareDirectLink(indicator: Int, url: String) {
        if (indicator != 1) {
            if (indicator != 2) {
                if (indicator == 3) {
                    Utility.placeCall(
                        context,
                        currentPostData!!.getUserInformation().getPhoneNumber(),
                        currentPostData
                    )
                }
            } else {
                // If the clipboard service is missing, the else branch throws.
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                if (clipboard != null) {
                    (clipboard as ClipboardManager).setText(url)
                    commonMethods!!.showToast("Copied to clipboard")
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.content.ClipboardManager")
                }
            }
        } else {
            // The shared text is the title and then the link. Example: title Tractor for sale
            // gives Tractor for sale followed by a space and the URL.
            val text =
                "${currentPostData!!.getTitle()} $url"
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, url)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
    }

    //    -------------------------------DynamicLink link--------------------------------//
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        // Builds a short Dynamic Link for the post, with the first gallery item as its preview. On
        // success onDynamicLinkCreated saves the link through updateDynamicLink, which then runs
        // shareDirectLink with the same indicator. No failure listener is attached, so a failed
        // build leads to nothing.
        val imageUrl = arrayOf("")
        imageUrl[0] = ""
        var imgUrl: String? = null
        // The gallery list must be non-null, and an empty one skips the preview image.
        if ((data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>).size > 0) {
            // Media type 1 uses the photo's original image. Type 2 uses the video thumbnail when
            // one exists. Any other type leaves imgUrl null.
            when ((data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>).get(0)
                .getMediaType()) {
                1 -> {
                    imgUrl = (data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>)
                        .get(0)
                        .getImageInformation()
                        .getImageOriginal()
                }
                2 -> {
                    if ((data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>).get(0)
                            .getVideoInformation()
                            .getWhetherThumbnailImageAvailable()
                    ) {
                        imgUrl = (data.getGalleryRecordsInformation() as List<GalleryRecordsInformation>)
                            .get(0)
                            .getVideoInformation()
                            .getImageInformation()
                            .getImageOriginal()
                    }
                }
            }
        }
        // The title is taken from the post. The description is set to an empty string below.
        val socialMetaTagBuilder = DynamicLink.SocialMetaTagParameters.Builder()
            .setTitle(data.getTitle())
        // Posts without a preview image are shared without one
        imgUrl?.let { socialMetaTagBuilder.setImageUrl(Uri.parse(it)) }
        // setMinimumVersion(1) lets any installed version of the app open the link.
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://com.callkisan.android/?postId=" + data.getPostID() + "?postType=" + data.getPostType()))
            .setDomainUriPrefix("https://callkisan.page.link")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                socialMetaTagBuilder
                    .setDescription("")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { onDynamicLinkCreated(this, indicator, it) }
    }

    /**
     * Forwards the short link as a string, together with the indicator the caller chose.
     */
    private fun onDynamicLinkCreated(fragment: MHomeFragment, i: Int, shortDynamicLink: ShortDynamicLink) {
        fragment.updateDynamicLink(shortDynamicLink.getShortLink().toString(), i)
    }

    /**
     * Records the share on the server. The share sheet itself is opened by onClickShare.
     */
    private fun sharePost(album: ListAllPostData, imageView: ImageView) {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", album.postID)

        val service: APIService? = RestApiClient.getClient()!!.create(APIService::class.java)
        val call: Call<JsonObject>? = service!!.postShares(params)

        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>?, response: Response<JsonObject?>?) {
                    when {
                        response!!.isSuccessful -> {

                            val data: Boolean = Gson().fromJson(response.body(), GetPostDetailsReponse::class.java).success
                        }
                        else -> {
                            val gson = Gson()
                            val error: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                            // Code 1 ends the session, code 2 shows the server's message, and
                            // other codes do nothing.
                            when (error.extras.code) {
                                1 -> {

                                    commonMethods!!.showToast("Session Expired")
                                    allsharedpreference!!.clearAllSharedPreferences()
                                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)

                                }
                                2 -> commonMethods!!.showToast(error.extras!!.msg)

                            }

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>?, t: Throwable?) {
                    commonMethods!!.showToast("Check Internet Connection")
                }


            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }

    }

    /**
     * Saves the new short link on the post. Only when the server reports success does the local
     * entry get the link and the chosen action run, so a failed save shares, copies or calls
     * nothing.
     */
    private fun updateDynamicLink(dynamicLink: String, indicator: Int) {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("Firebase_Link", dynamicLink)
        // The post comes from currentPostData, but the result is written to
        // albumList[currentPosition]. Both must still point at the same post when the response
        // arrives.
        params.addProperty("PostID", currentPostData!!.postID)

        val service: APIService? = RestApiClient.getClient()!!.create(APIService::class.java)
        val call: Call<JsonObject>? = service!!.updatePostFirebaseUrl(params)

        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>?, response: Response<JsonObject?>?) {
                    when {
                        // Both the success flag and the error codes are handled here. A network
                        // failure shows the connection toast.
                        response!!.isSuccessful -> {

                            val data: Boolean = Gson().fromJson(response.body(), GetPostDetailsReponse::class.java).success
                            if (data) {
                                // Marking the link as generated lets the next share, copy or call
                                // use it without building another one.
                                albumList[currentPosition].whetherFirebaseLinkGenerated=true
                                albumList[currentPosition].firebaseLink=dynamicLink
                                listAllHomeitemAdapter?.notifyDataSetChanged()
                                shareDirectLink(indicator, dynamicLink)
                            }
                        }
                        else -> {
                            val gson = Gson()
                            val error: Validate_Login_OTP = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)

                            when (error.extras.code) {
                                1 -> {

                                    commonMethods!!.showToast("Session Expired")
                                    allsharedpreference!!.clearAllSharedPreferences()
                                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)

                                }
                                2 -> commonMethods!!.showToast(error.extras!!.msg)
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>?, t: Throwable?) {
                    commonMethods!!.showToast("Check Internet Connection")
                }


            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }


    /**
     * Builds a short link and shares it in one step, without saving it on the server, so it is not
     * reused later. The gallery must have an item at index 0, or the lookup throws. A photo or an
     * available video thumbnail becomes the preview.
     */
    fun shareDynamicLink(data: ListAllPostData, context: Context?, imageView: ImageView?) {

        // Preview image: the photo itself, or the video thumbnail when one exists
        var imageUrl = when (data.galleryRecordsInformation[0].mediaType) {
            1 -> {
                data.galleryRecordsInformation[0].imageInformation.imageOriginal
            }
            2 -> {
                if (data.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    data.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                } else {
                    null
                }
            }
            else
            -> {
                null
            }

        }

        // The image is added only when one was found, so a post without a preview image still gets
        // a link.
        val socialMetaTagBuilder = DynamicLink.SocialMetaTagParameters.Builder().setTitle(data.title)
                .setDescription("")
        if (imageUrl != null) {
            socialMetaTagBuilder.setImageUrl(Uri.parse(imageUrl))
        }

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://com.syvatix.newcallkisan/?postId=" + data.postID + "?postType=" + data.postType))
                .setDomainUriPrefix("https://app-links.example")// Set parameters
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                        .setMinimumVersion(1)
                        .build())
                .setSocialMetaTagParameters(socialMetaTagBuilder.build())


                .buildShortDynamicLink()
                .addOnSuccessListener { shortDynamicLink ->

                    val url: Uri? = shortDynamicLink.shortLink
                    // The message is the title, a space and the short link. The link also goes in
                    // as the subject.
                    var shareMessage = data.title + " " + url
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, url)
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        startActivity(Intent.createChooser(intent, "choose one"))

                    } catch (e: Exception) {
                    }

                }
    }

    /**
     * The saved flag chooses unsave or save. On success, the flag on albumList[position] is
     * flipped and the save count moves by one. position must still index the same post when the
     * reply arrives.
     */
    private fun savePost(album: ListAllPostData, position: Int) {
        val params = JsonObject()
        params.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        params.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        params.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        params.addProperty("PostID", album.postID)

        val service: APIService? = RestApiClient.getClient()!!.create(APIService::class.java)
        // Example: an unsaved post sends savePost. If album is the same object as
        // albumList[position], the flag becomes true, album reads true, and a count of 4 becomes
        // 5.
        val call: Call<JsonObject>? = if (album.whether_Post_Saved) {
            service!!.unSavePost(params)
        } else {
            service!!.savePost(params)
        }

        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>?, response: Response<JsonObject?>?) {
                    when {
                        // Only the list adapter is notified, and that happens before the count
                        // changes.
                        response!!.isSuccessful -> {

                            val data: Boolean = Gson().fromJson(response.body(), SearchProductsResponse::class.java).success
                            if (data) {
                                // This flips the listed entry's flag, which the check below reads
                                // through album.
                                albumList[position].whether_Post_Saved = !albumList[position].whether_Post_Saved
                                listAllHomeitemAdapter?.notifyDataSetChanged()
                                // This reads album's flag after albumList[position] has been
                                // flipped. The count moves by one in whichever direction that flag
                                // shows at this point.
                                if (album.whether_Post_Saved) {

                                    albumList[position].noOfSaves = albumList[position].noOfSaves.toInt().plus(1)
                                } else {
                                    albumList[position].noOfSaves = albumList[position].noOfSaves.toInt().minus(1)
                                }

                            }
                        }

                        else -> {
                            val gson = Gson()
                            // Errors are parsed as ListAllCommentsResponse here. Code 1 leaves for
                            // the splash screen before the preferences are cleared.
                            val error: ListAllCommentsResponse = gson.fromJson(response.errorBody()!!.charStream(), ListAllCommentsResponse::class.java)
                            when (error.extras!!.code) {
                                1 -> {
                                    commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                                    allsharedpreference!!.clearAllSharedPreferences()
                                }
                                2 -> commonMethods!!.showToast(error.extras!!.msg)

                            }
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>?, t: Throwable?) {
                    commonMethods!!.showToast("Check Internet Connection")
                }


            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    /**
     * Deletes currentPostData's post. On success it only sends a refresh4 broadcast with indicator
     * 4, and albumList is left as it is here. This fragment listens for refresh_market, not
     * refresh4.
     */
    private fun deletePost() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", currentPostData!!.getPostID())
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val myCall = apiService.deletePost(jsonObject)
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, GetPostDetailsReponse::class.java)
                        // Only a reply whose success flag is set sends the broadcast.
                        if (pojo.getSuccess()) {
                            val intent = Intent("refresh4")

                            // You can also include some extra data.
                            intent.putExtra("indicator", 4)
                            // requireContext throws if the fragment has been detached by the time
                            // the reply arrives.
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    /**
     * Archives currentPostData's post. onMenuItemClick has already removed it from albumList, and
     * success sends the same refresh4 broadcast as deletePost.
     */
    private fun archivePost() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PostID", currentPostData!!.getPostID())
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val myCall = apiService.archivePost(jsonObject)
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, GetPostDetailsReponse::class.java)
                        if (pojo.getSuccess()) {
                            val intent = Intent("refresh4")

                            // You can also include some extra data.
                            intent.putExtra("indicator", 4)
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    /**
     * Appends to the reason cache and opens the dialog only on success. Because the report item
     * fetches only when the cache is empty, this usually runs once per fragment instance.
     */
    private fun fetchAllReports() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        val myCall = apiService.fetchAllReports(jsonObject)
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, FetchAllReportsResponse::class.java)
                        if (pojo.success) {
                            // Appending, not replacing, means a second successful fetch would list
                            // each reason twice.
                            listAllReports.addAll(pojo.extras.data)
                            reportPopUp(listAllReports)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    /**
     * Sends the post's USERID and chooses unfollow or follow from its owner's flag. On success
     * followAdapterChange applies the negation of that flag, read when the reply arrives, to every
     * listed post by that user.
     */
    private fun followUnfollowUser() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("Select_USERID", currentPostData!!.uSERID)
        val apiService = RestApiClient.getClient().create<APIService>(APIService::class.java)
        // Example: a flag of false sends followUser, and on success every post by that user is
        // marked as followed.
        val myCall = if (currentPostData!!.getUserInformation().getWhether_Following()) {
            apiService.unFollowUser(jsonObject)
        } else {
            apiService.followUser(jsonObject)
        }
        try {
            myCall!!.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful()) {
                        val o = response.body()
                        val gson = Gson()
                        val pojo = gson.fromJson(o, GetPostDetailsReponse::class.java)
                        if (pojo.getSuccess()) {
                            // The id and flag are read from currentPostData when the reply
                            // arrives, not when the request was sent.
                            followAdapterChange(currentPostData!!.uSERID, !currentPostData!!.userInformation.whether_Following)
                        }
                    } else {
                        val gson = Gson()
                        val pojo = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (pojo.extras.code != null && pojo.extras.code == 1) {
                            commonMethods!!.showToast("Session Expired")
                            allsharedpreference!!.clearAllSharedPreferences()
                            commonMethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                        } else if (pojo.extras.code != null && pojo.extras.code == 2) {
                            commonMethods!!.showToast(pojo.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    commonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }

    // Updates the follow state on every listed post of the given user
    private fun followAdapterChange(userID: String, isFollowing: Boolean) {
        // Every entry whose USERID matches is updated, including currentPostData when it is in
        // albumList.
        for (mlist in albumList) {
            if (mlist!!.uSERID == userID) {
                mlist.userInformation.whether_Following = isFollowing
            }
        }
        listAllHomeitemAdapter!!.notifyDataSetChanged()
    }

    /**
     * The remaining adapter callbacks are required by the interfaces, and this screen takes no
     * action for them.
     */
    override fun onClickCategory(album: ListAllPostData?, position: Int) {}
    override fun sendChatMessage(album: ListAllPostData?, messagge: String?) {}
    override fun onClick(
        album: ListAllPostData?,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {
    }

    override fun onClickBoost(album: ListAllPostData?, position: Int) {}

    override fun OnClickReport(album: ReportData?) {}

    override fun onBottomReached() {
    }
}
