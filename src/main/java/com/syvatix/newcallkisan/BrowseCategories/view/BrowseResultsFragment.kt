package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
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
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.addMob.ModelAd
import com.syvatix.newcallkisan.databinding.FragmentBrowseResultsBinding
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowseResultsFragment : Fragment(), ListAllPostsGridAdapter.OnItemClickListener,
    FiltersAdapter.FilterListener, ListAllHomeitemAdapter.onClickListener, OnBusinessUsersClickListener,
    PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    private lateinit var binding: FragmentBrowseResultsBinding

    var isSecondCase = false

    private var mAdIsLoading = false
    var albumList: List<FiltersPojo>? = null

    /**
     * This is the index into adPositionList of the next ad slot to fill.
     */
    var adCurrentPosition = 0
    var adPos = 0
    var adPosBoost = 0
    var adTotalCount = 0
    private var alertDialogReportList: AlertDialog? = null
    private lateinit var businessUsersGridAdapter: BrowseBusinessUsersGridAdapter
    private lateinit var businessUsersListAdapter: BrowseBusinessUsersLinearAdapter
    private lateinit var filterAdapter: FiltersAdapter
    private lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonMethods: CommonMethods
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var postAdapterGrid: ListAllPostsGridAdapter
    private lateinit var postAdapterLinear: ListAllPostResultsAdapter
    private var transactionData: Fetch_all_Home_Screen_Categories.Datum? = null
    private val viewModel: BrowseResultsViewModel by viewModel()
    private val picasso: Picasso by inject()
    var adRequest: AdRequest = AdRequest.Builder().build()
    private var listAllPostHome: MutableList<ListAllPostData> = ArrayList()
    private var listAllPostBoost: MutableList<ListAllPostData> = ArrayList()
    var dataObject = FilterPostsRequestPojo()
    /**
     * These are indices into listAllPostDataNew that are set aside for native ads. They are filled
     * in order by adCurrentPosition.
     */
    var adPositionList: ArrayList<Int> = ArrayList()
    private var TAG = "AdsInterestitial"
    /**
     * This list mixes post items with ModelAd entries, which is why it is typed as Any.
     */
    private var listAllPostDataNew: MutableList<Any> = ArrayList()
    private var listAllBusinessUsers: MutableList<UserInformation> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBrowseResultsBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }


    private fun showInterstitialAd(album: ListAllPostData) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                /** Called when fullscreen content is dismissed.  */
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // Whether the ad is closed or fails to show, the post click still goes ahead,
                    // so the user is never stuck behind the ad.
                    proceedPostClickAfterAd(album)
                    // An InterstitialAd can be shown only once. It is cleared and a fresh one is
                    // requested so the next click has one ready.
                    mInterstitialAd = null
                    loadInterstitialAdFullScreen()
                }

                /** Called when fullscreen content failed to show.  */
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    // This uses the same recovery as dismissal: continue the click, drop the used
                    // ad, then load another.
                    proceedPostClickAfterAd(album)
                    mInterstitialAd = null
                    loadInterstitialAdFullScreen()
                }

                /** Called when fullscreen content is shown.  */
                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdClicked() {
                    // Called when ad is clicked.
                    Log.d(TAG, "Ad was clicked.")
                }
            }
        }
    }

    // Loads native ads one after another into the reserved list positions until they run out.
    private fun loadNativeAds() {
        val fragment = this
        // requireActivity() and resources throw when the fragment is not attached, so a chained
        // call made after detach does nothing.
        if (isAdded) {
            val builder: AdLoader.Builder = AdLoader.Builder(
                requireActivity(),
                resources.getString(
                    R.string.AD_UNIT_ID
                )
            )
            builder.forNativeAd { nativeAd ->
                Log.d("logAdapterCoin", "Native Ad Loaded A")
                if (!fragment.isVisible) nativeAd.destroy()
                try {
                    // A full adPositionList, or a slot past the end of listAllPostDataNew, throws
                    // IndexOutOfBoundsException. The empty catch treats that as the end of the
                    // chain, so no further load is started.
                    val adPosition = adPositionList.get(adCurrentPosition)
                    // The slot is replaced in place, so the list size stays the same and only that
                    // one row needs redrawing.
                    listAllPostDataNew[adPosition] =
                        ModelAd(nativeAd)
                    postAdapterLinear.notifyItemChanged(adPosition)
                    // Advance before recursing so that the next ad fills the next reserved slot
                    // rather than overwriting this one.
                    adCurrentPosition++
                    isSecondCase = true
                    // Each ad that loads starts one new request, so ads load one after another.
                    // Loading stops only when a slot lookup fails.
                    loadNativeAds()
                } catch (e: IndexOutOfBoundsException) {

                }
            }
            val adLoader = builder.withAdListener(
                object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                }
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

}
