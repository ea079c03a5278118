/*
 * Shows a paged feed of posts in a RecyclerView and handles every action the adapter reports for a
 * post: like, save, share, comment, call, follow and the popup menu. Pages of ten are requested
 * through HomeStatusViewModel, and the LiveData observers set up in onViewCreated append each
 * result. Two lists hold the feed: listAllPostData has only posts, and listAllPostDataNew is the
 * list the adapter draws, which may also hold native ad models. Removals and edits change both
 * lists at the same index. onViewCreated must run first, because it builds the adapter, pushes
 * session values into the view model and registers a local broadcast receiver that later triggers
 * reloads.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.annotation.SuppressLint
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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.AccountOtherProfileActivity
import com.syvatix.newcallkisan.Activity.BussinessProfile
import com.syvatix.newcallkisan.Activity.CommentsActivity
import com.syvatix.newcallkisan.Activity.CreateStatusActivity
import com.syvatix.newcallkisan.Activity.EditStatusActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.OtherUserListAllStatusActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.UpdatePostActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.Activity.WebViewActivity
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeStatusViewModel
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.addMob.ModelAd
import com.syvatix.newcallkisan.databinding.FragmentNewHomeStatusBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import com.squareup.picasso.Picasso

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the adapter's click listener, the popup menu's item listener and the report list's
 * listener, so post taps, menu picks and report choices all come back to this fragment.
 */
class NewHomeStatusFragment : Fragment(), ListAllHomeitemAdapter.onClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentNewHomeStatusBinding
    /**
     * Obtained through Koin and scoped to this fragment. It holds the paging state (skip and
     * limit), the current post and its position, the location, and every request result observed
     * below.
     */
    private val viewModel: HomeStatusViewModel by viewModel()

    /**
     * Injected by Koin and passed unchanged into the adapter for image loading.
     */
    private val picasso: Picasso by inject()
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods
    /**
     * This exact list instance is handed to the adapter, so changing it here and then calling a
     * notify method is what updates the screen. It is typed Any so that a ModelAd can occupy a row
     * in place of a post.
     */
    private val listAllPostDataNew = mutableListOf<Any>()
    /**
     * Holds posts only. Its size is compared with the server total to decide whether to page, and
     * decides between the empty view, the full-screen progress bar and the paging progress bar.
     */
    private val listAllPostData = mutableListOf<ListAllPostData>()
    /**
     * Set by reportPopUp and dismissed by OnClickReport and the popup's own buttons; the non-null
     * assertions there rely on reportPopUp having run first.
     */
    private var alertDialogReportList: AlertDialog? = null
    /**
     * Kept so onDestroyView can unregister the same receiver instance that onViewCreated
     * registered.
     */
    private var refreshReceiver: BroadcastReceiver? = null
    private lateinit var postAdapterLinear: ListAllPostsAddsAdapter
    var adPos =0
    /**
     * Indexes into listAllPostDataNew where loadNativeAds places successive ads; adCurrentPosition
     * below is the next slot to fill in this list.
     */
    var adPositionList=ArrayList<Int>()
    var isSecondCase = false
    /**
     * Log tag used by the interstitial callbacks.
     */
    private var TAG = "AdsInterestitial"
    var adCurrentPosition = 0
    private var mAdIsLoading: Boolean = false
    /**
     * Set when loadInterstitialAdFullScreen succeeds and cleared when it fails;
     * showInterstitialAdMain shows it only while it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    var adTotalCount = 0
    /**
     * Built once and reused for every interstitial load in loadInterstitialAdFullScreen.
     */
    var adRequest = AdRequest.Builder().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentNewHomeStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Preferences and CommonMethods are created before anything else because setLocation and the
     * click handlers read them. setLocation must run before the adapter is built, since the
     * adapter constructor reads latitude and longitude from the view model with non-null
     * assertions.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAllsharedPreference = Allsharedpreference(requireContext())
        mCommonMethods = CommonMethods(
            requireActivity()
        )
        // Fills the view model's latitude, longitude and address from preferences so the adapter
        // below gets a location.
        setLocation()
        binding.swipeToRefreshLayout.setColorSchemeResources(
            R.color.dark_hot_pink, R.color.dark_hot_pink,
            R.color.dark_hot_pink
        )
        binding.imageViewReferralProgram.setOnClickListener {
            startActivity(Intent(context, ReferralHomeScreenActivity::class.java))
        }
        // Refreshes the status count, then opens the other users' status list with indicator 1 and
        // whatever statusTime the view model currently holds; the statusCountResponse observer is
        // what stores that time.
        binding.layoutBrowse.setOnClickListener {
            viewModel.getStatusCount()
            val intent = Intent(requireActivity(), OtherUserListAllStatusActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("indicator", 1)
            bundle.putSerializable("Time", viewModel.statusTime.value)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // USER_DATA holds the user as JSON; the non-null assertion throws if the preference is
        // missing, and an empty string skips parsing. The referral icon is shown only for country
        // code "+91".
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (userData != "") {
            val userInformation = Gson().fromJson(
                userData, UserInformation::class.java
            )
            if(userInformation!=null){
                if (userInformation.countryCode == "+91") {
                    binding.imageViewReferralProgram.visibility = View.VISIBLE
                }
                else {
                    binding.imageViewReferralProgram.visibility = View.GONE
                }
            }

        }

        binding.layoutProfile.setOnClickListener {
            startActivity(Intent(requireActivity(), CreateStatusActivity::class.java))
        }
        Glide.with(requireContext())
            .load(R.raw.gif_referral_program)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageViewReferralProgram)
        // This check runs after the country-code check and sets the same view, so the
        // WHETHER_BONUS_PROGRAM flag decides the final visibility of the referral icon.
        if (mAllsharedPreference.getShared_Booleen("WHETHER_BONUS_PROGRAM")) {
            binding.imageViewReferralProgram.visibility = View.VISIBLE
        } else {
            binding.imageViewReferralProgram.visibility = View.GONE
        }
        // The adapter receives listAllPostDataNew itself rather than a copy, plus this fragment as
        // the click listener and a LatLng built from the view model's current coordinates.
        postAdapterLinear =
            ListAllPostsAddsAdapter(
                picasso,
                requireContext(),
                mAllsharedPreference,
                listAllPostDataNew,
                this, LatLng(
                    viewModel.latitude.value!!,
                    viewModel.longitude.value!!
                )
            )

        binding.imageViewMenu.setOnClickListener {
            startActivity(Intent(requireActivity(), CreateStatusActivity::class.java))
        }

        // Change animations are turned off next, so that the many notifyItemChanged calls (like,
        // save, comment count, link cached) rebind a row in place without a cross-fade.
        binding.postRecyclerview.adapter = postAdapterLinear

        (binding.postRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Starts with the swipe flag off so the first load shows the normal progress bars through
        // the showProgressbar observer.
        viewModel.setIsSwipeToRefresh(false)
        // During a pull-to-refresh the flag makes the showProgressbar observer ignore loading
        // changes while the layout's own spinner shows. clearPostData empties both lists before
        // the first page is requested again. After a fixed 2000 ms the flag and the spinner are
        // reset, whether or not the response has arrived.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            viewModel.setIsSwipeToRefresh(true)
            clearPostData()
            viewModel.getStatusResults()
            viewModel.getStatusCount()
            Handler().postDelayed({
                viewModel.setIsSwipeToRefresh(false)
                binding.swipeToRefreshLayout.isRefreshing = false
            }, 2000)
        }
        // Session values must be in the view model before any request; each non-null assertion
        // throws if that preference is missing. Skip 0 and limit 10 define the first page.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
        viewModel.setSkipValue(0)
        viewModel.setLimitValue(10)
        // The report reasons are fetched up front so reportPopUp can read
        // reportsListResponse.value without waiting.
        viewModel.listAllReports()
        // Offline at start: no request is sent and the no-internet layout replaces the main layout
        // until txtRetry or a message triggers checkInternetConnection.
        if(Utility.isConnected(requireContext())){
            viewModel.getStatusResults()
            viewModel.getStatusCount()
        }else{
            binding.mainLayout.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
        // Paging trigger. canScrollVertically(1) is false only at the bottom, and the idle check
        // makes this fire once per fling rather than during it.
        binding.postRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads the next page only while the server's total exceeds the posts held.
                    // Example: with a total of 25 and 20 loaded, skip goes from 10 to 20 and one
                    // more page is fetched; once 25 are loaded, 25 > 25 is false and paging stops.
                    if ((viewModel.totalPostCount.value
                            ?: 0) > listAllPostData.size
                    ) {
                        viewModel.skipValue.value?.let { viewModel.setSkipValue(it + 10) }
                        viewModel.getStatusResults()
                    }
                }
            }
        })

        binding.postRecyclerviewLinear.isNestedScrollingEnabled = false
        // Appends each successful page. The insert start is read before loadNormalData grows the
        // adapter list, so the notified range begins at the old end. Example: with 10 rows shown
        // and a page of 10, rows 10 to 19 are announced as inserted.
        viewModel.statusResultsResponse.observe(viewLifecycleOwner, { it ->
            if (it.success) {
                val insertStart = listAllPostDataNew.size
                listAllPostData.addAll(listAllPostData.size, it.extras.data)

                loadNormalData(it.extras.data)

                // An empty first page, or an empty list after a refresh, shows txtNoData instead
                // of the list; failed responses change nothing on screen.
                if (listAllPostData.isNotEmpty()) {
                    binding.txtNoData.visibility = View.GONE
                    binding.postRecyclerview.visibility = View.VISIBLE
                    postAdapterLinear.notifyItemRangeInserted(insertStart, it.extras.data.size)
                } else {
                    binding.postRecyclerview.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            }
        })
        // A successful follow is announced on the "refresh4" action with indicator 5. This
        // fragment listens only on "refresh_status_home", so it does not receive its own
        // broadcast.
        viewModel.followUserResponse.observe(viewLifecycleOwner, { it ->
            if (it.success) {
                val intent = Intent("refresh4")
                intent.putExtra("indicator", 5)
                LocalBroadcastManager
                    .getInstance(requireContext())
                    .sendBroadcast(intent)
            }
        })

        // This observer does not test success: any delete response sends indicator 4 on both the
        // "refresh4" and "refresh" actions. The row itself was already removed locally in
        // onMenuItemClick.
        viewModel.deletePostResponseData.observe(viewLifecycleOwner, { it ->
            val intent = Intent("refresh4")
            intent.putExtra("indicator", 4)
            LocalBroadcastManager
                .getInstance(requireContext())
                .sendBroadcast(intent)
            val intent2 = Intent("refresh")
            intent2.putExtra("indicator", 4)
            LocalBroadcastManager
                .getInstance(requireContext())
                .sendBroadcast(intent2)
        })
        viewModel.reportPostResponse.observe(viewLifecycleOwner, { it ->
            if (it.success) {
                successReportPopup()
            }
        })
        // A positive count shows the browse strip with the number and stores the following-status
        // time used by the browse click. A zero count hides the strip, and a failed response
        // leaves it as it was.
        viewModel.statusCountResponse.observe(viewLifecycleOwner, { it ->
            if (it.success) {
                if (it.extras.count > 0) {
                    viewModel.setStatusTime(it.extras.statusTimeInformation.followingStatusTime)
                    binding.layoutBrowse.visibility = View.VISIBLE
                    binding.txtCounter.text = it.extras.count.toString()
                } else {
                    binding.layoutBrowse.visibility = View.GONE
                }
            }
        })
        // Skipped during pull-to-refresh. The non-null assertion holds because
        // setIsSwipeToRefresh(false) runs before any request is sent.
        viewModel.showProgressbar.observe(viewLifecycleOwner, {
            if (!viewModel.isSwipeToRefresh.value!!) {
                showProgressBar(it)
            }
        })
        // Messages are matched as exact strings. "Active Internet connection" shows the
        // no-internet view only when nothing is loaded, so posts already on screen stay visible.
        // "Session Expired" moves to the splash screen and then wipes all preferences. "Unknown
        // Error!" is ignored, and any other text is shown as a toast.
        viewModel.messageData.observe(viewLifecycleOwner, {
            when (it) {
                "Check Internet connection" -> {
                    checkInternetConnection()
                }
                "Active Internet connection" -> {
                    if (listAllPostData.isEmpty()) {
                        binding.mainLayout.visibility = View.GONE
                        binding.layoutNoInternetConnection.visibility = View.VISIBLE
                    }
                }
                "Session Expired" -> {
                    mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                    mAllsharedPreference.clearAllSharedPreferences()
                }
                "Unknown Error!" -> {
                }
                else -> {
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
                }
            }
        })


        // Listens on "refresh_status_home" from this point until onDestroyView. Intents without an
        // indicator extra are ignored, and the indicator value selects the reaction below.
        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.hasExtra("indicator")) {
                        when (intent.getIntExtra("indicator", 0)) {
                            // Indicator 10: if the list is scrolled away from the top, only jump
                            // to the top and expand the app bar; if it is already at the top,
                            // reload from the first page.
                            10 -> {
                                if (binding.postRecyclerview.canScrollVertically(-1)) {
                                    binding.postRecyclerview.scrollToPosition(0)
                                    binding.appBar.setExpanded(true)
                                } else {
                                    viewModel.setSkipValue(0)
                                    clearPostData()
                                    viewModel.getStatusCount()
                                    viewModel.getStatusResults()
                                }

                            }
                            // Indicator 4 waits 500 ms, then scrolls to the top if needed and
                            // always reloads from skip 0. isAdded is checked only when the
                            // broadcast arrives, not when the delayed block runs.
                            4 -> {
                                if (isAdded) {
                                    Log.v("isAdded", "true")
                                    Handler().postDelayed({
                                        if (binding.postRecyclerview.canScrollVertically(-1)) {
                                            binding.postRecyclerview.scrollToPosition(0)
                                            binding.appBar.setExpanded(true)
                                        }
                                        viewModel.setSkipValue(0)
                                        clearPostData()
                                        viewModel.getStatusCount()
                                        viewModel.getStatusResults()
                                    }, 500)

                                } else {
                                    Log.v("isAdded", "false")

                                }
                            }
                            // Indicator 5 only reloads the toolbar profile picture.
                            5 -> {
                                if (isAdded) {
                                    setProfilePic()
                                }
                            }
                            else -> {
                                // Any other indicator re-reads the location from preferences
                                // before reloading, so a changed search area applies to the next
                                // request.
                                binding.appBar.setExpanded(true)
                                setLocation()
                                viewModel.setSkipValue(0)
                                clearPostData()
                                viewModel.getStatusCount()
                                viewModel.getStatusResults()
                            }
                        }
                    }
                }
            }.also { refreshReceiver = it }, IntentFilter("refresh_status_home"))
        // Retry re-runs the connectivity check, which reloads from scratch if no posts are held.
        binding.txtRetry.setOnClickListener {
            if (isAdded) {
                checkInternetConnection()
            }
        }
        binding.imageViewProfile.setOnClickListener {
            startActivity(Intent(context, BussinessProfile::class.java))
        }
        // Loads the profile picture once here; onResume and indicator 5 load it again later.
        setProfilePic()
    }

    /**
     * Appends every post of the page to the adapter list in the order received. All three skip
     * branches append in the same way, so the result does not depend on skipValue; the skip value
     * only falls back to 0 when it is null.
     */
    private fun loadNormalData(data: MutableList<ListAllPostData>) {
        val skipValue = viewModel.skipValue.value ?:0
        when {
            skipValue==0 -> {

                for(item in data) {
                    listAllPostDataNew.add(item)
                }
            }
            skipValue==1 -> {
                for(item in data) {
                    listAllPostDataNew.add(item)
                }
            }
            else -> {
                for(item in data) {
                    listAllPostDataNew.add(item)
                }
            }
        }
    }

    private fun setLocation() {
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            viewModel.setLatitude(mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble())
            viewModel.setLongitude(mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble())
            viewModel.setUserAddress(mAllsharedPreference.getShared_String("Search_Area")!!)
        } else {
            viewModel.setLatitude(mAllsharedPreference.getShared_String("Latitude")!!.toDouble())
            viewModel.setLongitude(mAllsharedPreference.getShared_String("Longitude")!!.toDouble())
            viewModel.setUserAddress(mAllsharedPreference.getShared_String("Area")!!)
        }
    }

    /**
     * Loads one native ad per call. Each loaded ad replaces the row at
     * adPositionList[adCurrentPosition] in the adapter list, redraws that row, moves to the next
     * slot and starts the next load. Once the slots run out, indexing throws
     * IndexOutOfBoundsException, which is caught and ends the chain. Example: with slots [3, 8],
     * the first ad goes to row 3, the second to row 8, and the third load stops at index 2.
     */
    private fun loadNativeAds() {
        val builder =
            AdLoader.Builder(requireActivity(), resources.getString(R.string.AD_UNIT_ID))
        val adLoader = builder.forNativeAd(
            NativeAd.OnNativeAdLoadedListener { nativeAd ->
                Log.d("logAdapterCoin", "Native Ad Loaded A");
                if (!isVisible) {

                    nativeAd.destroy()
                }

                try {


                    // Only listAllPostDataNew receives the ad; listAllPostData keeps the post at
                    // that index, so the two lists stay the same length.
                    val index = adPositionList[adCurrentPosition]
                    listAllPostDataNew[index] = ModelAd(nativeAd);
                    postAdapterLinear.notifyItemChanged(index);
                    adCurrentPosition += 1;

                    isSecondCase = true
                    loadNativeAds();
                } catch (e: IndexOutOfBoundsException) {

                }
            })
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {

                }
            })
            .build()


        // Starts the first load; later loads are started from the success callback above, and a
        // failed load is not retried.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Handles three request codes. 4000 comes back from another user's profile with that user's
     * follow state, 250 comes back from EditStatusActivity and removes the edited post, and 3
     * comes back from CommentsActivity with a new comment count. Codes 250 and 3 rely on the
     * position stored by the click handler that launched the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                // getBooleanExtra returns false when the extra is absent, so isFollowing is null
                // only when data is null. When data is present, the non-null assertion on userID
                // throws if UserId was not returned.
                val userID = data?.getStringExtra("UserId")
                val isFollowing = data?.getBooleanExtra("whetherFollowing", false)
                isFollowing?.let {
                    followAdapterChange(userID!!,
                        isFollowing
                    )
                }
            }
        } else if (requestCode == 250) {
            if (resultCode == Activity.RESULT_OK) {
                // The same index is removed from both lists, which keeps post positions aligned
                // between them.
                listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                listAllPostData.removeAt(viewModel.currentPostPosition.value!!)
                postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                // Rows after the removed one are rebound so that their stored positions shift down
                // by one. Example: removing row 3 of 10 rebinds rows 3 to 9.
                postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!,listAllPostDataNew.size)

            }

        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // The cast assumes the stored row holds a post and not a ModelAd; a missing
                // Comments extra sets the count to 0.
                val numberOfComments = data!!.getIntExtra("Comments", 0);
                (listAllPostDataNew[viewModel.currentPostPosition.value!!] as ListAllPostData).noOfComments = numberOfComments
                requireActivity().runOnUiThread(Runnable {
                    postAdapterLinear.notifyItemChanged(viewModel.currentPostPosition.value!!)

                })

            }
        }
    }

    /**
     * Follows or unfollows the author of the current post, chosen from the post's current
     * whether_Following flag. The adapter is flipped right away for every post by that author,
     * without waiting for the response. When offline, only a toast is shown.
     */
    private fun followUnfollowUser() {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        params.addProperty(
            "Select_USERID",
            (viewModel.currentPost.value as ListAllPostData).userid
        )

        if (Utility.isConnected(requireContext())) {
            if ((viewModel.currentPost.value as ListAllPostData).userInformation.whether_Following) {
                viewModel.unFollowUser(params)
            } else {
                viewModel.followUser(params)
            }
            followAdapterChange(
                (viewModel.currentPost.value as ListAllPostData).userid,
                !(viewModel.currentPost.value as ListAllPostData).userInformation.whether_Following
            )
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }

    }

    /**
     * Sets the follow flag on every post by userID in both lists, then rebinds the whole adapter
     * range, because that author may appear in many rows. runOnUiThread runs the block at once
     * when already on the main thread.
     */
    private fun followAdapterChange(userID: String, isFollowing: Boolean) {
        for (item in listAllPostData) {
            if (item.userid == userID) {
                item.userInformation.whether_Following = isFollowing
            }
        }
        for (item in listAllPostDataNew) {
            if (item is ListAllPostData) {
               if( item.userid == userID){
                   item.userInformation.whether_Following = isFollowing
               }
            }
        }
        requireActivity().runOnUiThread(Runnable {
            postAdapterLinear.notifyItemRangeChanged(0, listAllPostDataNew.size)
        })

    }

    /**
     * With no posts yet, the list is hidden and the full-screen bar tracks loading. Once posts
     * exist, the list stays visible and only the smaller paging bar tracks loading.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (listAllPostData.size == 0) {
            binding.postRecyclerview.visibility = View.GONE
            if (isTrue) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.postRecyclerview.visibility = View.VISIBLE
            if (isTrue) binding.progressBarSkip.visibility = View.VISIBLE
            else binding.progressBarSkip.visibility = View.GONE
        }
    }

    /**
     * Skip is reset to 0 only when a list actually has items. With both lists already empty, skip
     * keeps its previous value, so callers that need page one set it themselves, as the receiver
     * does.
     */
    private fun clearPostData() {
        if (listAllPostData.size > 0) {
            viewModel.setSkipValue(0)
            listAllPostData.clear()
            postAdapterLinear.notifyDataSetChanged()
        }
        if (listAllPostDataNew.size > 0) {
            viewModel.setSkipValue(0)
            listAllPostDataNew.clear()
            postAdapterLinear.notifyDataSetChanged()
        }
    }

    /**
     * Connected with posts loaded only swaps the layouts back. Connected with nothing loaded
     * clears and reloads from the first page. Offline shows the no-internet layout. Nothing runs
     * if the fragment is detached.
     */
    private fun checkInternetConnection() {
        if (isAdded) {
            val isConnected = Utility.isConnected(requireContext())
            if (isConnected) {
                if (listAllPostData.isNotEmpty()) {
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.layoutNoInternetConnection.visibility = View.GONE
                } else {
                    clearPostData()
                    viewModel.getStatusCount()
                    viewModel.getStatusResults()
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.layoutNoInternetConnection.visibility = View.GONE
                }
            } else {
                binding.mainLayout.visibility = View.GONE
                binding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The comparison is case-sensitive because ignoreCase is false. Another user's profile opens
     * for result 4000, so a follow change made there returns through onActivityResult; the user's
     * own post opens their profile page without a result.
     */
    override fun onClickProfileView(album: ListAllPostData) {
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.uSERID, false)
        ) {
            val intent = Intent(requireActivity(), AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album.userInformation)
            bundle.putString("UserID", album.uSERID)
            bundle.putInt("FromBrowse", 1)
            intent.putExtras(bundle)
            startActivityForResult(intent, 4000)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            startActivity(Intent(requireActivity(), UserProfilePageActivity::class.java));
        }

    }

    /**
     * Attaches callbacks to the ad held in HomeNavigation.mInterstitialAdMain so that a dismissal
     * or a failure to show starts a new load. It then shows this fragment's own mInterstitialAd if
     * one has loaded, and only logs otherwise.
     */
    private fun showInterstitialAdMain() {
        var mInterstitialAdMain=HomeNavigation.mInterstitialAdMain
        if (mInterstitialAdMain != null) {

            mInterstitialAdMain?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    loadInterstitialAdFullScreen()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    loadInterstitialAdFullScreen()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
        }
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(requireActivity())
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")

        }
    }

    /**
     * Opens the post directly; no interstitial is shown on this path.
     */
    override fun onClickPost(album: ListAllPostData) {
        proceedPostClickAfterAd(album)

    }
    /**
     * Attaches callbacks to the shared interstitial only. After the ad is dismissed or fails to
     * show, the click on album continues, the shared ad is cleared so it cannot be shown twice,
     * and a new one is requested.
     */
    private fun showInterstitialAd(album: ListAllPostData) {
        var mInterstitialAdMain=HomeNavigation.mInterstitialAdMain
        if (mInterstitialAdMain != null) {

            mInterstitialAdMain?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    proceedPostClickAfterAd(album)
                    HomeNavigation.mInterstitialAdMain=null
                    loadInterstitialAdFullScreen()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    proceedPostClickAfterAd(album)
                    HomeNavigation.mInterstitialAdMain=null

                    loadInterstitialAdFullScreen()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
        }

    }

    /**
     * Posts with a link preview open the link: a site name equal to "Youtube.com" opens it in
     * WebViewActivity, and any other site goes to an ACTION_VIEW intent. Other posts open the
     * video player only when there is exactly one media item and it has media type 2; every other
     * case, such as one image or two videos, opens the gallery with the whole list.
     */
    private fun proceedPostClickAfterAd(album: ListAllPostData) {
        if (album.addInfoAvailable) {
            if (album.additionalInformation.ogSiteName != null && album.additionalInformation.ogSiteName == "Youtube.com") {
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("ogUrl", album.additionalInformation.ogDynamicUrl)
                intent.putExtras(bundle)
                requireActivity().startActivity(intent)

                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            } else
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(album.additionalInformation.ogDynamicUrl)
                    )
                )

        } else {
            if (album.galleryRecordsInformation.size == 1) {
                if (album.galleryRecordsInformation[0].mediaType != null) {
                    if (album.galleryRecordsInformation[0].mediaType == 2) {
                        openPlayVideoActivity(album.galleryRecordsInformation[0].videoInformation)
                        return
                    }
                }
            }
            val intent = Intent(requireActivity(), ViewGalleryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("GalleryData", album.galleryRecordsInformation as Serializable)
            intent.putExtras(bundle)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    /**
     * A loaded ad is stored both in the shared HomeNavigation slot and in this fragment's field; a
     * failure clears only the fragment's field.
     */
    private fun loadInterstitialAdFullScreen() {
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interstitial_ad_unit),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    HomeNavigation.mInterstitialAdMain=interstitialAd
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }
            })

    }


    /**
     * Picks the URL by processing state: the first converted resolution when all are converted,
     * otherwise the processed original, otherwise the raw upload. allVideoResolutions[0] throws if
     * the list is empty while the converted flag is set.
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if (videoData.whetherAllResoulutionConverted) {
            startActivity(
                Intent(requireActivity(), PlayFullSizeVideo::class.java)
                    .putExtra("ImageData", videoData.imageInformation)
                    .putExtra("url", videoData.allVideoResolutions[0].url)
            )
        } else {
            if (videoData.whetherVideoProcessed) {
                startActivity(
                    Intent(requireActivity(), PlayFullSizeVideo::class.java)
                        .putExtra("ImageData", videoData.imageInformation)
                        .putExtra("url", videoData.videoOriginalURL)
                )
            } else {
                startActivity(
                    Intent(requireActivity(), PlayFullSizeVideo::class.java)
                        .putExtra("ImageData", videoData.imageInformation)
                        .putExtra("url", videoData.videoRawUrl)
                )
            }
        }
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }


    override fun onClickTag(tags: String) {

    }

    /**
     * Stores the post and its position first, because onMenuItemClick reads both from the view
     * model later. The menu depends on ownership and postType: 1 is a post and 2 is a status. Any
     * other postType inflates no menu.
     */
    override fun onClickMenu(album: ListAllPostData, imageView: ImageView, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        val popup = PopupMenu(requireContext(), imageView)
        if (album.userid == mAllsharedPreference.getShared_String("USERID")) {
            if (album.postType == 1) {
                popup.menuInflater.inflate(R.menu.user_home_screen_post_menu, popup.menu)
            } else if (album.postType == 2) {
                popup.menuInflater.inflate(R.menu.status_menu, popup.menu)
            }
        } else {
            if (album.postType == 1) {
                popup.menuInflater.inflate(R.menu.layout_other_user_post_menu, popup.menu)
            } else if (album.postType == 2) {
                popup.menuInflater.inflate(R.menu.other_status_menu, popup.menu)
            }
        }
        popup.setOnMenuItemClickListener(this);
        popup.show()


    }

    override fun onBottomReached() {

    }

    /**
     * Stores the current post and position before sending the request.
     */
    override fun onClickLike(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        likePost(album, position)
    }

    override fun onClickBoost(album: ListAllPostData, position: Int) {

    }

    /**
     * The request follows album.whetherLiked as it stands when this runs: true sends likePost and
     * false sends unLikePost. This fragment does not change the flag itself.
     */
    private fun likePost(album: ListAllPostData, position: Int) {
        if (Utility.isConnected(requireContext())) {
            if (album.whetherLiked) {
                viewModel.likePost(getDefaultParamsForPost(album))
            } else {
                viewModel.unLikePost(getDefaultParamsForPost(album))
            }
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    override fun onClickSave(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        savePost(album, position)
    }

    /**
     * Flips the saved flag on listAllPostData[position] and redraws the row before the request is
     * sent, then chooses save or unsave from album's flag. position is the adapter position, which
     * matches the posts list because rows are removed from both lists together.
     */
    private fun savePost(album: ListAllPostData, position: Int) {
        if (Utility.isConnected(requireContext())) {
            listAllPostData[position].whether_Post_Saved = !album.whether_Post_Saved
            postAdapterLinear.notifyItemChanged(position)
            if (album.whether_Post_Saved) {
                viewModel.savePost(getDefaultParamsForPost(album))
            } else {
                viewModel.unSavePost(getDefaultParamsForPost(album))
            }
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    /**
     * A share record is sent to the server on every tap; the cached short link is reused when one
     * exists, and otherwise a link is generated with indicator 1 (share sheet).
     */
    override fun onClickShare(
        album: ListAllPostData,
        position: Int,
        imageView: ImageView
    ) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        viewModel.sharePost(getDefaultParamsForPost(album))
        if (album.whetherFirebaseLinkGenerated) {
            shareDirectLink(1, album.firebaseLink!!)
        } else {
            if (Utility.isConnected(requireContext()))
                generateNewLink(album, 1)
            else
                mCommonMethods.showToast("Check Internet Connection")
        }

    }

    /**
     * Builds a short Dynamic Link for the post with "Status" as a fallback title. The preview
     * image is the first media item's original for images (type 1), its thumbnail for videos when
     * one exists, and an empty string otherwise. On success, the link is cached on the post in
     * both lists at the current position, so later shares and copies skip this step. The indicator
     * selects what shareDirectLink then does.
     */
    @SuppressLint("SwitchIntDef")
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        val title = if (data.title.isNotEmpty()) {
            data.title
        } else {
            "Status"
        }
        val imageURl = if (data.galleryRecordsInformation.isNotEmpty()) {
            when (data.galleryRecordsInformation[0].mediaType) {
                1 -> data.galleryRecordsInformation[0].imageInformation.imageOriginal
                2 -> {
                    if (data.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable)
                        data.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                    else ""
                }
                else -> {
                    ""
                }
            }
        } else {
            ""
        }
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(
                Uri.parse(
                    "https://app.example/" + "?postId=" + data.postID + "?postType=" + data.postType
                )
            )
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(title)
                    .setImageUrl(Uri.parse(imageURl))
                    .setDescription("")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { it ->
                viewModel.currentPostPosition.value?.let { position ->
                    ((listAllPostDataNew[position] as ListAllPostData )).firebaseLink = it.shortLink.toString()
                    ((listAllPostDataNew[position] as ListAllPostData )).whetherFirebaseLinkGenerated = true
                    (listAllPostData[position] ).firebaseLink = it.shortLink.toString()
                    (listAllPostData[position] ).whetherFirebaseLinkGenerated = true
                    // Redraws the row so the adapter sees the cached link before the indicator's
                    // action runs.
                    postAdapterLinear.notifyItemChanged(position)
                    shareDirectLink(indicator, it.shortLink.toString())
                }
                // Reports the new link to the server even when no current position is stored,
                // because this call sits outside the position block.
                updateDynamicLink(it.shortLink.toString(), indicator)
            }
            .addOnFailureListener {
                // A failed build still places a call; a share or copy shows a message instead.
                if (indicator == 3) {
                    shareDirectLink(3, "")
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
    }

    /**
     * Sends the link with the current post's ID; only strUr is used to build the request.
     */
    private fun updateDynamicLink(strUr: String, indicator: Int) {
        viewModel.updateDynamicLink(getDefaultParamsForDynamicLink(strUr))
    }

    /**
     * Indicator 1 opens the share sheet with the title and link as text, for example "Status "
     * followed by the link when the title is empty. Indicator 2 copies the link to the clipboard.
     * Indicator 3 ignores the link and places a call to the current post's author. Any other value
     * does nothing.
     */
    private fun shareDirectLink(indicator: Int, strUrl: String) {
        when (indicator) {
            1 -> {
                val title = if ((viewModel.currentPost.value as ListAllPostData).title.isNotEmpty()) {
                    (viewModel.currentPost.value as ListAllPostData).title + " " + strUrl
                } else {
                    "Status " + strUrl
                }
                try {
                    val i = Intent(Intent.ACTION_SEND)
                    i.type = "text/plain"
                    i.putExtra(Intent.EXTRA_SUBJECT, strUrl)
                    i.putExtra(Intent.EXTRA_TEXT, title)
                    startActivity(Intent.createChooser(i, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
                clipboard.setText(strUrl);
                mCommonMethods.showToast("Copied to clipboard")
            }
            3 -> {
                Utility.placeCall(
                    requireContext(),
                    (viewModel.currentPost.value as ListAllPostData).userInformation.phoneNumber,
                    viewModel.currentPost.value as ListAllPostData
                )
            }
        }

    }

    override fun onClickCategory(album: ListAllPostData, position: Int) {

    }

    /**
     * On another user's post, comments open only when whether_Blocked is non-null and false; true
     * shows a toast, and null does nothing. The user's own posts always open. Both open for result
     * 3 so the comment count can be updated.
     */
    override fun onClickComment(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.uSERID, false)
        ) {
            if (album.userInformation.whether_Blocked != null) {
                if (!album.userInformation.whether_Blocked!!) {
                    val intent = Intent(requireActivity(), CommentsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("Data", album)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 3)
                } else mCommonMethods.showToast("Permission Denied")
            }
        } else {
            val intent = Intent(requireActivity(), CommentsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivityForResult(intent, 3)
        }

    }

    /**
     * Calls are refused for the user's own posts and when offline.
     */
    override fun onClickCall(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (!mAllsharedPreference.getShared_String("USERID")
                .equals(album.userInformation.uSERID, false)
        ) {

            if (Utility.isConnected(requireContext())) {
                // With indicator 3 the call is placed once the link is available, either at once
                // or after it is generated, or after generating it fails. The server call record is
                // sent right away either way.
                if (album.whetherFirebaseLinkGenerated) {
                    shareDirectLink(3, album.firebaseLink!!)
                } else
                    generateNewLink(album, 3)
                // Sends the call record as a non-post call with an empty PostID, independent of
                // the link step above.
                callToUser(album)

            } else {
                mCommonMethods.showToast("Check Internet Connection")
            }
        } else {
            mCommonMethods.showToast("Can't make a call to self")
        }

    }

    private fun callToUser(album: ListAllPostData) {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        params.addProperty("Other_USERID", album.userInformation.uSERID)
        params.addProperty("Whether_Post", false)
        params.addProperty("PostID", "")
        viewModel.callUser(
            params
        )
    }

    /**
     * Already following: a non-cancelable confirm dialog, reusing the discard layout with
     * relabelled texts, asks before unfollowing, so only its two buttons close it. Not following:
     * the follow request goes out at once.
     */
    override fun onClickFolloe(album: ListAllPostData, position: Int) {
        viewModel.setCurrentPost(album)
        viewModel.setCurrentPostPosition(position)
        if (album.userInformation.whether_Following) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setCancelable(false)
            val view = layoutInflater.inflate(R.layout.layout_discard_changes, null)
            builder.setView(view)
            val alertDialogPaymentDone = builder.create()
            alertDialogPaymentDone.show()
            alertDialogPaymentDone.setCancelable(false)
            val txtBlockUser = view.findViewById<TextView>(R.id.txtBlockUser)
            val txtContent = view.findViewById<TextView>(R.id.txtContent)
            txtBlockUser.text = "Unfollow"
            txtContent.text = "Do you want to unfollow this user?"
            val txtCancel = view.findViewById<TextView>(R.id.txtCancel)
            val txtBlock = view.findViewById<TextView>(R.id.txtBlock)
            txtBlock.text = "Unfollow"
            txtCancel.text = "Cancel"

            txtCancel.setOnClickListener {
                alertDialogPaymentDone.dismiss()
            }
            txtBlock.setOnClickListener {
                followUnfollowUser()
                alertDialogPaymentDone.dismiss()
            }

        } else {
            followUnfollowUser()
        }
    }

    override fun sendChatMessage(album: ListAllPostData, messagge: String) {

    }

    override fun onClickPostDetails(album: ListAllPostData) {

    }

    /**
     * The common request body for post actions. Gson's addProperty stores JSON null for any
     * preference that returns null.
     */
    private fun getDefaultParamsForPost(album: ListAllPostData): JsonObject {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        params.addProperty("PostID", album.postID)
        return params
    }

    /**
     * The PostID comes from the current post in the view model, so the current post must still be
     * the one the link was built for.
     */
    private fun getDefaultParamsForDynamicLink(dynamicLink: String): JsonObject {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        params.addProperty("Firebase_Link", dynamicLink)
        params.addProperty(
            "PostID",
            (viewModel.currentPost.value as ListAllPostData).postID
        )
        return params
    }

    /**
     * Every branch returns false. Edit opens for result 250, which removes the post on return.
     * Archive and delete remove the row from both lists before the request is sent. Delete asks
     * for confirmation first, and its response triggers the refresh broadcasts. Copy link reuses
     * the cached link or generates one with indicator 2.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.edit -> {
                val intent = Intent(requireActivity(), EditStatusActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value)
                bundle.putSerializable("indicator", 1)
                intent.putExtras(bundle)
                startActivityForResult(intent, 250)
            }
            R.id.copy_ink -> {
                // Throws if the flag or the current post is null; when the flag is true but no
                // link is stored, nothing happens.
                if (viewModel.currentPost.value?.whetherFirebaseLinkGenerated!!) {

                    viewModel.currentPost.value?.firebaseLink?.let {
                        shareDirectLink(
                            2, it
                        )
                    }

                } else {
                    if (Utility.isConnected(requireContext())) {
                        generateNewLink(viewModel.currentPost.value as ListAllPostData, 2)
                    } else {
                        mCommonMethods.showToast("Check Internet Connection")
                    }

                }
            }
            R.id.edit_post -> {
                val intent = Intent(requireActivity(), UpdatePostActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("Data", viewModel.currentPost.value)
                bundle.putSerializable("indicator", 2)
                intent.putExtras(bundle)
                // Started without a result, so changes made there return through the refresh
                // broadcasts rather than onActivityResult.
                startActivity(intent)
            }
            R.id.follow -> {
                followUnfollowUser()
            }
            R.id.archive -> {
                if (Utility.isConnected(requireContext())) {
                    listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                    listAllPostData.removeAt(viewModel.currentPostPosition.value!!)
                    postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                    postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!,listAllPostData.size)
                    viewModel.archivePost(getDefaultParamsForPost(viewModel.currentPost.value as ListAllPostData))
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }

            }
            R.id.report -> {
                reportPopUp()
            }
            R.id.delete -> {
                AlertDialog.Builder(requireContext())
                    .setMessage("Are you sure you want to delete?")
                    .setPositiveButton("Delete") { di, i ->
                        if (Utility.isConnected(requireContext())) {
                            // Removes the row locally before the server confirms; the stored
                            // position must still point at the post the menu was opened for.
                            listAllPostDataNew.removeAt(viewModel.currentPostPosition.value!!)
                            listAllPostData.removeAt(viewModel.currentPostPosition.value!!)
                            postAdapterLinear.notifyItemRemoved(viewModel.currentPostPosition.value!!)
                            postAdapterLinear.notifyItemRangeChanged(viewModel.currentPostPosition.value!!,listAllPostDataNew.size)
                            viewModel.deletePost(getDefaultParamsForPost(viewModel.currentPost.value as ListAllPostData))
                        } else {
                            mCommonMethods.showToast("Check Internet Connection")
                        }

                    }
                    .setNegativeButton("Cancel") { _, _ ->

                    }
                    .show()
            }
        }
        return false;
    }


    /**
     * Stores the dialog in the field so OnClickReport can dismiss it. The reasons come from the
     * list fetched at startup. An exception while wiring the views is only logged, and the dialog
     * is still shown. The bottom button only closes the dialog; the report itself is sent by
     * choosing a row.
     */
    private fun reportPopUp() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_report_popup, null)
        builder.setView(view)
        alertDialogReportList = builder.create()
        try {
            val txtContent: Button = view.findViewById(R.id.buttonReport)
            val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            recyclerView.adapter =
                ReportListAdapter(requireContext(),
                    viewModel.reportsListResponse.value, this)
            val imageViewClose: ImageView = view.findViewById(com.callkisan.android.R.id.imageViewClose)
            imageViewClose.setOnClickListener {
                alertDialogReportList!!.dismiss()
            }
            txtContent.setOnClickListener {
                alertDialogReportList!!.dismiss()

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        alertDialogReportList!!.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList!!.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        alertDialogReportList!!.show()
    }

    /**
     * Sends the current post's ID together with the chosen reason's ID.
     */
    private fun reportPost(album: ReportData) {
        val params = JsonObject()
        params.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
        params.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
        params.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
        params.addProperty(
            "PostID",
            (viewModel.currentPost.value as ListAllPostData).postID
        )
        params.addProperty("ReportID", album.reportID)
        viewModel.reportPost(params)
    }

    /**
     * The list dialog is closed before connectivity is checked, so an offline choice is lost; a
     * successful response opens successReportPopup through the observer.
     */
    override fun OnClickReport(album: ReportData) {
        alertDialogReportList!!.dismiss()
        if (Utility.isConnected(requireContext())) {
            reportPost(album)
        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }
    }

    private fun successReportPopup() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_report_success_pop_up, null)
        builder.setView(view)
        // This local dialog hides the field of the same name, so the report list dialog stored in
        // the field is not touched.
        val alertDialogReportList = builder.create()
        try {
            val txtContent: TextView = view.findViewById(R.id.txtOk)

            txtContent.setOnClickListener {
                alertDialogReportList.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        alertDialogReportList.window!!.setGravity(Gravity.CENTER)
        alertDialogReportList.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        alertDialogReportList.show()
    }

    /**
     * Unregisters before super.onDestroyView so requireContext is still valid, and nulls the field
     * so a later call cannot unregister it twice. The LiveData observers use viewLifecycleOwner
     * and stop by themselves.
     */
    override fun onDestroyView() {
        refreshReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        refreshReceiver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the picture on each return to the screen, so a photo changed on another screen
        // shows up here.
        setProfilePic()
    }

    /**
     * Loads the stored user's original image only when whetherImageAvailable is true, and only
     * while attached, because the broadcast receiver also calls this.
     */
    private fun setProfilePic() {
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (userData != "") {
            val userInformation = Gson().fromJson(
                userData, UserInformation::class.java
            )
            if(userInformation!=null){
                val imageLink = userInformation.whetherImageAvailable
                if(imageLink){
                    if (isAdded) {
                        Glide.with(requireContext()).load(userInformation.imageInformation.imageOriginal).into(binding.imageViewProfile);
                    }
                }
            }

        }
    }

    override fun onClick(
        album: ListAllPostData,
        isBookmark: Boolean,
        position: Int,
        isArchive: Boolean,
        isShare: Boolean
    ) {

    }

}
