package com.syvatix.newcallkisan.BrowseCategories.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsAddsAdapter
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllPostsGridAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeMarketViewModel
import com.syvatix.newcallkisan.BuildConfig
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.RatingData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.databinding.FragmentNewHomeMarketBinding
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewHomeMarketFragment : Fragment(), ListAllHomeitemAdapter.onClickListener
    , ListAllPostsGridAdapter.OnItemClickListener, RecentAdapter.OnClickListener
    , NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener,
    ReportListAdapter.OnClickListener {

    var prefs: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null


    var _rootView: View? = null
    private val viewModel: HomeMarketViewModel by viewModel()
    var allsharedpreference: Allsharedpreference? = null
    private val picasso: Picasso by inject()
    lateinit var mCommonMethods: CommonMethods
    var postAdapterLinear: ListAllPostsAddsAdapter? = null
    private var recentAdapter: RecentAdapter? = null
    var postAdapterGrid: ListAllPostsGridAdapter? = null
    private var mContext: Context? = null
    private var mAllsharedPreference: Allsharedpreference? = null
    private val adLoader: AdLoader by inject()
    private lateinit var binding: FragmentNewHomeMarketBinding

    // Holds both ListAllPostData posts and NativeAd objects in display order, hence the Any
    // element type.
    internal var listAllPostDataNew = mutableListOf<Any>()
    private var listAllPostHome = mutableListOf<ListAllPostData>()
    private var listAllPostBoost = mutableListOf<ListAllPostData>()
    var albumListRecent: List<Fetch_all_Home_Screen_Categories.Datum> = ArrayList()
    private var imageViewProfile: CircleImageView? = null
    private var txtName: TextView? = null
    private var txtPhoneNumber: TextView? = null
    private var navView: View? = null
    // Target indexes in listAllPostDataNew where native ads go, consumed in order via
    // adCurrentPosition.
    var adPositionList: ArrayList<Int> = ArrayList()
    var adCurrentPosition = 0
    var isSecondCase: Boolean = false
    var adTotalCount = 0
    var adPos = 0
    var adPosBoost = 0
    private var alertDialogReportList: AlertDialog? = null
    private var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading: Boolean = false
    private var TAG = "AdsInterestitial"
    // One request object is reused for both interstitial loads.
    var adRequest: AdRequest = AdRequest.Builder().build()
    var selectedUserId = ""



    private val DEFAULT_DAYS_BEFORE_PROMPT: Int = 2
    private val DEFAULT_LAUNCHES_BEFORE_PROMPT: Int = 5
    private val DEFAULT_PREF_GROUP: String = "app_rater"
    private val DEFAULT_PREFERENCE_DONT_SHOW: String = "flag_dont_show"
    private val DEFAULT_PREFERENCE_LAUNCH_COUNT: String = "launch_count"
    private val DEFAULT_PREFERENCE_FIRST_LAUNCH: String = "first_launch_time"
    // %s takes a package name via String.format.
    private val DEFAULT_TARGET_URI: String = "market://details?id=%s"
    private val DEFAULT_TEXT_TITLE: String = "Rate this app"
    private val DEFAULT_TEXT_EXPLANATION: String =
        "Has this app convinced you? We would be very happy if you could rate our application on Google Play. Thanks for your support!"
    private val DEFAULT_TEXT_NOW: String = "Rate now"
    private val DEFAULT_TEXT_LATER: String = "Later"
    private val DEFAULT_TEXT_NEVER: String = "No, thanks"

    private var mDaysBeforePrompt: Int = 0
    private var mLaunchesBeforePrompt: Int = 0
    private var mPackageName: String? = null
    private var mTargetUri: String? = null
    private var mText_title: String? = null
    private var mText_explanation: String? = null
    private var mText_buttonNow: String? = null
    private var mText_buttonLater: String? = null
    private var mText_buttonNever: String? = null
    private var mPrefGroup: String? = null
    private var mPreference_dontShow: String? = null
    private var mPreference_launchCount: String? = null
    private var mPreference_firstLaunch: String? = null
    var mRatingBar: RatingBar? = null
    var currentRatingData: RatingData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    // The post-open interstitial uses its own ad unit, kept apart from the call interstitial
    // below.
    private fun loadInterstitialAdFullScreen() {
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interstitial_ad_unit),
            adRequest, InterstitialLoadFullScreenCallback()
        )
    }

    private fun loadInterstitialAdFullScreenCall() {
        InterstitialAd.load(
                requireContext(),
                resources.getString(R.string.interstitial_call),
                adRequest, InterstitialLoadFullScreenCallCallback()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = context
        // The rating prompt settings are reset from the defaults each time the view is created.
        mDaysBeforePrompt = DEFAULT_DAYS_BEFORE_PROMPT
        mLaunchesBeforePrompt = DEFAULT_LAUNCHES_BEFORE_PROMPT
        mTargetUri = DEFAULT_TARGET_URI
        mText_title = DEFAULT_TEXT_TITLE
        mText_explanation = DEFAULT_TEXT_EXPLANATION
        mText_buttonNow = DEFAULT_TEXT_NOW
        mText_buttonLater = DEFAULT_TEXT_LATER
        mText_buttonNever = DEFAULT_TEXT_NEVER
        mPrefGroup = DEFAULT_PREF_GROUP
        mPreference_dontShow = DEFAULT_PREFERENCE_DONT_SHOW
        mPreference_launchCount = DEFAULT_PREFERENCE_LAUNCH_COUNT
        mPreference_firstLaunch = DEFAULT_PREFERENCE_FIRST_LAUNCH
        // The root view is kept across view recreation, so the inflated layout and its state
        // survive returning to this fragment.
        if (_rootView == null) {
            binding = FragmentNewHomeMarketBinding.inflate(inflater, container, false)
            _rootView = binding.root
        } else {
            // the view is reused, so detach it from its previous container first
            (_rootView!!.parent.parent as ViewGroup).removeView(_rootView)
        }
        // On later calls the cached view is returned, and binding still refers to the first
        // inflation.
        return _rootView as View

    }




    private fun showInterstitialAd(album:ListAllPostData) {
        if (HomeNavigation.mInterstitialAdMain != null) {
            HomeNavigation.mInterstitialAdMain!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    @SuppressLint("ResourceType")
                    override fun onAdClicked() {
                        Log.d(TAG, "Ad was clicked.")
                    }
                    @SuppressLint("ResourceType")
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                        // Dismissing and failing both continue the post click, so the user's tap
                        // is never lost to the ad.
                        proceedPostClickAfterAd(album)
                        // An InterstitialAd object can be shown only once, so the shared slot is
                        // cleared and a new one requested.
                        HomeNavigation.mInterstitialAdMain = null
                        // The load is asynchronous; InterstitialLoadFullScreenCallback fills
                        // HomeNavigation.mInterstitialAdMain later, and it stays null until then.
                        loadInterstitialAdFullScreen()
                    }
                    @SuppressLint("ResourceType")
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.")
                        proceedPostClickAfterAd(album)
                        HomeNavigation.mInterstitialAdMain = null
                        loadInterstitialAdFullScreen()

                    }

                    override fun onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.")
                    }
                    @SuppressLint("ResourceType")
                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
        }
    }

    private fun showInterstitialAdCall(album: ListAllPostData, position: Int) {
            if (HomeNavigation.mInterstitialAdMainCall != null) {
                HomeNavigation.mInterstitialAdMainCall!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        @SuppressLint("ResourceType")
                        override fun onAdClicked() {
                            Log.d(TAG, "Ad was clicked.")
                        }

                        @SuppressLint("ResourceType")
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad dismissed fullscreen content.")
                            // Same contract as showInterstitialAd, but for the call flow and its
                            // own shared slot.
                            proceedPostCallAfterAd(album, position)
                            HomeNavigation.mInterstitialAdMainCall = null
                            loadInterstitialAdFullScreenCall()
                        }

                        @SuppressLint("ResourceType")
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(TAG, "Ad failed to show fullscreen content.")
                            proceedPostCallAfterAd(album, position)
                            // Cleared before the reload so a stale, already-used ad is never
                            // reused.
                            HomeNavigation.mInterstitialAdMainCall = null
                            loadInterstitialAdFullScreenCall()
                        }

                        override fun onAdImpression() {
                            Log.d(TAG, "Ad recorded an impression.")
                        }

                        @SuppressLint("ResourceType")
                        override fun onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.")
                        }
                    }
            }
    }

    private fun showInterstitialAdMain() {

        if (HomeNavigation.mInterstitialAdMain != null) {
            HomeNavigation.mInterstitialAdMain!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    @SuppressLint("ResourceType")
                    override fun onAdClicked() {
                        Log.d(TAG, "Ad was clicked.")
                    }

                    @SuppressLint("ResourceType")
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                    }

                    @SuppressLint("ResourceType")
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.")

                    }

                    override fun onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.")
                    }

                    @SuppressLint("ResourceType")
                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
        }

        // Shows the fragment's own mInterstitialAd, which is a different object from the
        // HomeNavigation ad whose callback is set above.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(requireActivity())
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }


    private fun loadNativeAds() {
        // requireActivity and resources throw when the fragment is detached, so loading is limited
        // to an added, visible fragment.
        if (isAdded && isVisible) {
            // This local adLoader shadows the injected property of the same name.
            val adLoader = AdLoader.Builder(
                    requireActivity(),
                    resources.getString(R.string.AD_UNIT_ID)
            )
                    .forNativeAd { nativeAd: NativeAd ->
                        Log.d("logAdapterCoin", "Native Ad Loaded A")
                        // release the ad if the fragment is no longer visible
                        if (!isVisible) nativeAd.destroy()
                        try {
                            // Each loaded ad takes the next reserved slot in adPositionList. Once
                            // every slot is used this throws IndexOutOfBoundsException, which is
                            // caught below, and the extra ad is not placed.
                            val index = adPositionList[adCurrentPosition]
                            // The list and adapter are changed only on the UI thread;
                            // runOnUiThread runs at once if already there and posts otherwise.
                            requireActivity().runOnUiThread(NativeAdRunnable(this, index, nativeAd))
                            // The counter advances only after the insert was posted, so a failed
                            // lookup does not consume a slot.
                            adCurrentPosition++
                            isSecondCase = true
                        } catch (aio: IndexOutOfBoundsException) {
                        }
                    }
                    .withAdListener(NativeAdListener()).build()
            // A fresh request for every load.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

}

/**
 * Writes into the static slot in HomeNavigation shared by all screens. A failed load stores null,
 * so null always means no ad is ready.
 */
internal class InterstitialLoadFullScreenCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        HomeNavigation.mInterstitialAdMain = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        HomeNavigation.mInterstitialAdMain = null
    }
}

/**
 * Same as InterstitialLoadFullScreenCallback, but for the separate call ad unit and slot.
 */
internal class InterstitialLoadFullScreenCallCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        HomeNavigation.mInterstitialAdMainCall = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        HomeNavigation.mInterstitialAdMainCall = null
    }
}

internal class NativeAdRunnable(
    private val fragment: NewHomeMarketFragment,
    private val index: Int,
    private val nativeAd: NativeAd
) : Runnable {

    override fun run() {
        // put the loaded ad into its reserved slot of the mixed post list
        if (index <= fragment.listAllPostDataNew.size) {
            // List.add(index) accepts 0..size, so index equal to size appends after the last post
            // and anything larger is skipped. For example, with 10 items index 10 appends and
            // index 11 is dropped.
            fragment.listAllPostDataNew.add(index, nativeAd)
            // Notifying a single insert keeps the positions of the posts after it consistent; only
            // the linear adapter is told.
            fragment.postAdapterLinear?.notifyItemInserted(index)
        }
    }
}

/**
 * Only logs; placing the ad is done in the forNativeAd callback.
 */
internal class NativeAdListener : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("logAdapterCoin", "Native Ad Failed A" + "C " + loadAdError.code + " M " + loadAdError.message)
    }

    override fun onAdLoaded() {

        if (BuildConfig.DEBUG)
            Log.d("logAdapterCoin", "Native Ad cointainer Loaded B")


    }
}
