/*
 * Shows the gallery records passed in the launching intent in a full-screen window without a
 * title, with an adaptive banner ad below them. onCreate sets up the window and the ad container
 * and defers the banner load to the first layout pass. It then calls init, which reads the records
 * and either hands a single qualifying record straight to HorizontalViewPagerGalleryActivity or
 * fills a vertical RecyclerView. The banner width is taken from the container, and the window or
 * display width is used while the container is still unmeasured.
 */
package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.master.exoplayer.MasterExoPlayer
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.ListAllGalleryItemsAdapter
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.mediaclasses.HorizontalViewPagerGalleryActivity
import java.io.Serializable

class ViewGalleryActivity : AppCompatActivity() {
    /**
     * These helpers and views are assigned only in init, so touching them before onCreate reaches
     * init throws.
     */
    lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonmethods: CommonMethods
    lateinit var recyclerView: RecyclerView
    lateinit var imageViewBack: ImageView

    lateinit var mAdView: AdView
    private lateinit var adContainerView: FrameLayout
    /**
     * The layout listener stays registered for every later layout pass, so this flag is the only
     * thing that keeps loadBanner to a single call.
     */
    private var initialLayoutComplete = false

  var videoview:MasterExoPlayer? = null
  var simpleExoPlayer: SimpleExoPlayer? = null
  var mediaPlayer: MediaPlayer? = null
  var mediaController: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, because window features cannot be requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_view_gallery)

        // The container is both the banner's parent and the source of the banner width in
        // getAdSize and getAdSizeNew.
        adContainerView = findViewById<FrameLayout>(R.id.adContainerView)

        // Starts the ads SDK with an empty completion callback; the banner load is triggered by
        // layout, not by this callback.
        MobileAds.initialize(this) {}

    mAdView = AdView(this)

    // The AdView is attached while still empty, and loadBanner sets its unit id and size later.
    adContainerView.addView(mAdView)

    // The banner is loaded once, after the container has been laid out and its width is known.
    adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
        if (!initialLayoutComplete) {
            initialLayoutComplete = true
            loadBanner()
        }
    }


            init()
    }
    private fun init(){
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        imageViewBack = findViewById<ImageView>(com.callkisan.android.R.id.imageViewBack)

        // The back arrow behaves exactly like the system back action.
        imageViewBack.setOnClickListener {
               onBackPressed()
        }

        val intent = intent.extras
        // Without extras nothing is bound to the RecyclerView, so the screen stays empty apart
        // from the banner.
        if (intent != null) {
            // The GalleryData extra must be a serializable List of GalleryRecordsInformation, and
            // if that extra is missing this non-null cast throws.
            val data= intent.getSerializable("GalleryData") as List<GalleryRecordsInformation>

            // Only a list of exactly one record with media type 1 skips the list screen. For
            // example, a single record of type 1 opens the pager, while two records, or one record
            // whose type is null or any other value, fall through to the RecyclerView.
            if(data.size==1 && data.get(0).getMediaType()!=null && data.get(0).getMediaType()==1){
                var bundle= Bundle()
                // The same list is forwarded under the same key, and Position 0 selects its only
                // item.
                bundle.putSerializable("GalleryData",data as Serializable)
                bundle.putInt("Position",0)
                startActivity(Intent(this@ViewGalleryActivity, HorizontalViewPagerGalleryActivity::class.java).putExtras(bundle))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // Finishing removes this screen from the back stack, so pressing back in the pager
                // does not return to a one-item list.
                finish()
            }else{
                val mArrayAdapter = ListAllGalleryItemsAdapter(this@ViewGalleryActivity, data)
                recyclerView.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                recyclerView.adapter = mArrayAdapter
            }
        }
    }

    private fun loadBanner() {
        // The unit id and size are set before loadAd, because an AdView's unit and size have to be
        // fixed before its first load.
        mAdView.adUnitId = resources.getString(R.string.gallery_banner_ad_unit)

        // Window metrics exist only from API 30, so older versions size the banner from the
        // display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mAdView.adSize = getAdSize()
        } else {
            mAdView.adSize = getAdSizeNew()
        }
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
    /**
     * Returns the usable width in pixels. On API 30 and above it is the window bounds minus the
     * left and right system bar insets, so 1080 minus insets of 0 and 126 gives 954. Older
     * versions return widthPixels without subtracting any insets.
     */
    fun getScreenWidth(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            return (windowMetrics.bounds.width() - insets.left - insets.right).toInt()
        }
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
    /**
     * Called only on API 30 and above. It converts pixel width to dp for the adaptive banner, so a
     * container 1080 px wide at density 2.75 gives 392 dp after toInt truncates 392.7.
     */
    private fun getAdSize(): AdSize {

        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        val adWidthPixels = adContainerView.width.toFloat()
        // The container reports width 0 until it is measured, and in that case the full window
        // bounds width is used.
        val finalWidthpixels = if (adWidthPixels == 0f) bounds.width().toFloat() else adWidthPixels
        val density: Float = resources.displayMetrics.density
        val adWidth = (finalWidthpixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    /**
     * Does the same sizing as getAdSize for versions below API 30, but takes the fallback width
     * from the default display's metrics.
     */
    private fun getAdSizeNew(): AdSize {

        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
       windowManager.defaultDisplay.getMetrics(displayMetrics)
        val adWidthPixels = adContainerView.width.toFloat()
        // An unmeasured container, with width 0, falls back to the display's widthPixels before
        // the dp conversion.
        val finalWidthpixels = if (adWidthPixels == 0f) displayMetrics.widthPixels.toFloat() else adWidthPixels
        val density: Float = resources.displayMetrics.density
        val adWidth = (finalWidthpixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
}
