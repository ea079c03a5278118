/*
 * Drives a referral and lucky-draw home screen: it shows the user's referral code, bonus and
 * withdrawable balances, a two-tab pager of draw fragments, and links to wallet, withdrawal,
 * beneficiary, referral-code and coin-collection screens. Data flows from the injected
 * ReferralHomeViewModel through LiveData observers registered in onCreate into renderers such as
 * handleUserData. User info and common settings are cached as Gson JSON in Allsharedpreference, so
 * the screen can draw before the network answers. Refreshes come from swipe-to-refresh, tab
 * reselection, activity results, the retry button and a local broadcast, and they reach the tab
 * fragments as local broadcasts. Sharing builds a Firebase short dynamic link, stores it in
 * preferences and reuses it later.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.ReferralTermsConditionsActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.WithdrawAmountActivity
import com.syvatix.newcallkisan.BrowseCategories.view.ActiveDrawsFragment
import com.syvatix.newcallkisan.BrowseCategories.view.CollectCoinsActivity
import com.syvatix.newcallkisan.BrowseCategories.view.MyDrawsActivity
import com.syvatix.newcallkisan.BrowseCategories.view.ResultDrawsFragment
import com.syvatix.newcallkisan.BrowseCategories.view.SubmitReferralCodeActivity
import com.syvatix.newcallkisan.BrowseCategories.view.WalletActivity
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ReferralHomeViewModel
import com.syvatix.newcallkisan.Fragments.SpinWheelDialogueFragment
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.NextSpinResponseData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityReferralHomeScreenBinding
import com.yy.mobile.rollingtextview.strategy.Strategy

import java.util.ArrayList

import org.koin.android.viewmodel.ext.android.viewModel

class ReferralHomeScreenActivity : AppCompatActivity() , NavigationView.OnNavigationItemSelectedListener,AppBarLayout.OnOffsetChangedListener{
    lateinit var binding: ActivityReferralHomeScreenBinding
    /**
     * Built once in setupViewPager and kept so the pager and the tab strip share the same two
     * pages.
     */
    private var adapter: ViewPagerAdapter? = null
    lateinit var mCommonMethods: CommonMethods
    private lateinit var mAllsharedPreference: Allsharedpreference
    var isLoading = false
    private var rewardedAd: RewardedAd? = null
    /**
     * Holds the ids, session and flags this screen reads back, such as isNotificationClick,
     * isSwipeToRefresh and whetherBankDetailsAdded, and exposes the LiveData streams observed in
     * onCreate.
     */
    private val viewModel: ReferralHomeViewModel by viewModel()
    /**
     * Null until a load finishes, and set back to null once the ad is dismissed or fails to show.
     * The collect button uses this null check to decide between showing the ad first and
     * navigating straight away.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Refetches user info whenever another screen sends the "refresh_referral_page" local
     * broadcast. Registered near the end of onCreate and unregistered in onDestroy, so it only
     * fires while this activity exists.
     */
    private val refreshReferralReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getUserInfo()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralHomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this@ReferralHomeScreenActivity)
        // Reset to false first so the back handlers have a value to read before the intent extras
        // are parsed at the end of onCreate.
        viewModel.setIsNotificationClick(false)

        MobileAds.initialize(this)

        binding.mImageViewBack.setOnClickListener(){
            // When the screen was opened from a notification, back goes to HomeNavigation and
            // finishes this activity instead of just finishing it.
            if(viewModel.isNotificationClick.value==false){
                finish()
            }
            else{
               mCommonMethods.movetoactivtywithfinish(HomeNavigation::class.java)
            }
        }
        viewModel.setWhetherSpinAvailable(false)
        binding.layoutCollect.setOnClickListener(){

            // When an ad is loaded, showInterstitialAd installs the callback before show() runs,
            // so navigation to CollectCoinsActivity happens only on dismissal. Without a loaded ad
            // the user goes there directly.
            if (mInterstitialAd != null) {
                showInterstitialAd()
                mInterstitialAd?.show(this)

            }  else {
                mCommonMethods.movetoactivtywithoutfinish(CollectCoinsActivity::class.java)
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }


        // These three preference values are asserted non-null, so the user must already have them
        // stored (for example after sign-in). A missing key throws here before any server call is
        // made.
        val userId = mAllsharedPreference.getShared_String("USERID")!!
        viewModel.setUserId(userId)
        val sessionID = mAllsharedPreference.getShared_String("SessionId")!!
        viewModel.setSessionID(sessionID)
        val apiKey = mAllsharedPreference.getShared_String("API_KEY")!!
        viewModel.setApiKey(apiKey)
        // Fetches the settings that supply the per-referral credit text and the referral share
        // image and description used later by shareDynamicLink and shareDirectLink.
        viewModel.getCommonSettingsData()



        binding.txtRetry.setOnClickListener(){
            checkInternetConnection()
        }

        
        // The same animated resource is loaded into two image views. The ALL disk-cache strategy
        // lets the second load reuse the first one's cached data.
        Glide.with(applicationContext).load(R.raw.gif_referral_program)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgGif)

        Glide.with(applicationContext).load(R.raw.gif_referral_program)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgGif2)

        binding.swipeToRefreshLayout.setColorSchemeResources(R.color.dodger_blue_3 ,
            R.color.dodger_blue_3,R.color.dodger_blue_3)

        // Cached user data is drawn immediately and then refreshed from the server. When nothing
        // is cached, user info is fetched from the server directly.
        val userDataJson = mAllsharedPreference.getShared_String("USER_DATA")!!
        // userDataJson is asserted non-null above, so the empty string is the only "nothing
        // cached" case tested here.
        if(userDataJson !=""){
            val userInfo = Gson().fromJson(userDataJson, UserInformation::class.java)
            if (userInfo !=null){
                handleUserData(userInfo)
                viewModel.getUserInfo()
            }
            else{
                viewModel.getUserInfo()
            }
        }
        else{
            viewModel.getUserInfo()
        }

        binding.imageViewMenu.setOnClickListener(){
            binding.drawer.openDrawer(GravityCompat.END)
        }

        binding.sideNav.setNavigationItemSelectedListener(this)

        // The large banner and the smaller row at layoutSubmitRefer both open the same
        // referral-code screen. Which of the two is visible is decided in handleUserData and by
        // the close button.
        binding.layoutSubmitReferralCode.setOnClickListener(){
            openReferralCodeActivity()
        }

        binding.layoutMyWinnings.setOnClickListener(){
            val walletIntent = Intent(applicationContext,WalletActivity::class.java)
            walletIntent.putExtra("indicator",2)
            // Request code 900 marks a return from the wallet. onActivityResult refetches user
            // info only when the wallet finishes with RESULT_OK.
            startActivityForResult(walletIntent,900)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // With two pages and a limit of one, both draw fragments stay alive together. That lets
        // each of them receive the refresh broadcasts even when it is not the page on screen.
        binding.viewpager.offscreenPageLimit = 1

        binding.layoutSubmitRefer.setOnClickListener(){
           openReferralCodeActivity()
        }
        // Initialized before the showProgressbar observer is attached, because that observer reads
        // the value with a non-null assertion.
        viewModel.setIsSwipeToRefresh(false)

        val viewPager = binding.viewpager
        setupViewPager(viewPager)

        binding.imgClose.setOnClickListener(){
            // Persisting the cancellation lets handleUserData keep showing the smaller row instead
            // of the banner on later loads, until a code is submitted.
            mAllsharedPreference.setShared_Booleen("REFERRAL_CODE_CANCELLED",true)
            binding.layoutSubmitReferralCode.visibility = View.GONE
            binding.layoutSubmitRefer.visibility = View.VISIBLE
        }

        binding.btnWithDraw.setOnClickListener(){
            // Users with a registered bank beneficiary go to withdrawal (request 800). Everyone
            // else is sent to add one first (request 700). Both codes refresh user info on
            // RESULT_OK.
            if(viewModel.whetherBankDetailsAdded.value == true){
                val addMoneyIntent =  Intent(applicationContext,WithdrawAmountActivity::class.java)
                startActivityForResult(addMoneyIntent, 800)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else{
                val addBeneficiaryIntent =  Intent(applicationContext,AddBeneficiaryActivity::class.java)
                startActivityForResult(addBeneficiaryIntent, 700)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

        }

        // Extending ViewPagerOnTabSelectedListener keeps the default tab-to-page switching. Only
        // reselection is customised.
        binding.slidingTabs.setOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the tab that is already selected asks the matching fragment to reload by
                // local broadcast. The "indicator" extra of 1 sets this apart from the
                // swipe-refresh broadcasts, which carry no extra.
                super.onTabReselected(tab)
                if(tab.position == 0){
                    val refreshIntent =   Intent("refresh_active_draws")
                    refreshIntent.putExtra("indicator",1)
                    LocalBroadcastManager
                        .getInstance(applicationContext)
                        .sendBroadcast(refreshIntent)
                }
                else{
                    val updateResultTab =   Intent("refresh_result_draws")
                    updateResultTab.putExtra("indicator",1)
                    LocalBroadcastManager
                        .getInstance(applicationContext)
                        .sendBroadcast(updateResultTab)
                }
            }
        });
        binding.slidingTabs.setupWithViewPager(binding.viewpager)

        viewModel.setWhetherBankDetailsAdded(false)

        binding.appBar.addOnOffsetChangedListener(this)

        // A swipe reloads user info and settings plus only the visible tab's draws.
        // isSwipeToRefresh suppresses the regular progress bar so that only the swipe spinner
        // shows.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            viewModel.setIsSwipeToRefresh(true)
            viewModel.getUserInfo()
            viewModel.getCommonSettingsData()
            if(binding.slidingTabs.selectedTabPosition == 0){
                val refreshIntent =   Intent("refresh_active_draws")
                LocalBroadcastManager
                    .getInstance(applicationContext)
                    .sendBroadcast(refreshIntent)
            }
            else{
                val refreshIntent =   Intent("refresh_result_draws")
                LocalBroadcastManager
                    .getInstance(applicationContext)
                    .sendBroadcast(refreshIntent)
            }
            // The spinner is cleared after a fixed 1500 ms rather than when the requests finish,
            // and isSwipeToRefresh is cleared along with it.
            Handler().postDelayed({
                 viewModel.setIsSwipeToRefresh(false)
                binding.swipeToRefreshLayout.isRefreshing = false
            }, 1500)
        }

        // Cached settings from a previous run let the credit text appear before
        // getCommonSettingsData answers.
        val commonSettingsData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (commonSettingsData !=""){
            val commonSettings = Gson().fromJson(commonSettingsData, CommonSettingsData::class.java)
            if(commonSettings !=null){
                // perReferalCredit is truncated to Int, so a stored 25.0 renders as a bold "25"
                // followed by " Free Credits".
                binding.txtReferralAmount.text = Html.fromHtml("<b>"+commonSettings.perReferalCredit.toInt()+"</b>" + " Free Credits")
                // The label fades from transparent to opaque in 500 ms and back, repeating
                // forever. The animation starts only on this cached path, not when the live
                // settings arrive.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding.txtReferralAmount.startAnimation(anim)
            }
        }

        viewModel.fetchUserInfoResponse.observe(this , {
            if (it.success){
                // The server user object is cached as USER_DATA so the next launch can render it
                // at once through the branch above.
                mAllsharedPreference.setShared_String("USER_DATA", Gson().toJson(it.extras.postID))
                handleUserData(it.extras.postID)
            }
        })

        viewModel.fetchNextSpinResponse.observe(this, {
            // Only a successful next-spin response updates the spin counter and timer. A failure
            // leaves the previous display unchanged.
            if (it.success == true){
                val drawData = it.extras.data
                handleSpinValue(drawData)
            }
        })

        viewModel.showProgressbar.observe(this, {
            if(!viewModel.isSwipeToRefresh.value!!){
                showProgressBar(it)
            }
        })

        viewModel.commonSettingsData.observe(this, {


            if (it.success){
                binding.txtReferralAmount.text = Html.fromHtml("<b>"+it.extras.data.perReferalCredit.toInt()+"</b>" + " Free Credits")
                // The live settings replace the cached copy, so the next launch starts from this
                // response.
                mAllsharedPreference.setShared_String("COMMON_SETTINGS_DATA", Gson().toJson(it.extras.data))
            }

        })
        
        // Pull-to-refresh is enabled only while the app bar is fully expanded (see
        // onOffsetChanged). A pull in a collapsed state therefore scrolls the app bar instead of
        // triggering a refresh.
        viewModel.isExpanded.observe(this, { isExpanded ->
            binding.swipeToRefreshLayout.isEnabled = isExpanded
        })

        // The two connectivity status messages are ignored. "Session Expired" sends the user to
        // SplashActivity and wipes every stored preference. Any other message is shown as a long
        // toast.
        viewModel.messageData.observe(this, { messageData ->
            if (messageData != "Check Internet connection") {
                if (messageData != "Active Internet connection") {
                    if (messageData == "Session Expired") {
                        mCommonMethods.movetoactivtywithfinish(SplashActivity::class.java)
                        mAllsharedPreference.clearAllSharedPreferences()
                    } else if (messageData != "Unknown Error!") {
                        Toast.makeText(applicationContext, messageData, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(applicationContext, messageData, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })

        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(refreshReferralReceiver, IntentFilter("refresh_referral_page"))

        binding.btnReferralCode.setOnClickListener(){

            // If a link was stored earlier, it is shared at once. shareDynamicLink(2) then
            // rebuilds and stores a fresh link without opening a second share sheet. With no
            // stored link, shareDynamicLink(1) shares only after the short link is built.
            if (mAllsharedPreference.getShared_Booleen("WhetherFirebaseLinkGenerated")) {
                val firebaseLink = mAllsharedPreference.getShared_String("FirebaseLink")!!
                shareDirectLink(firebaseLink, binding.txtReferralCode.text.toString())
                shareDynamicLink(2)
            } else {
                shareDynamicLink(1)
            }
        }

        val bn = intent.extras
        if (bn != null) {
            // getInt returns 0 when "notify" is absent, so only an explicit 1 marks the screen as
            // opened from a notification.
            val whetherNotified = bn.getInt("notify")
            if (whetherNotified == 1) {
                viewModel.setIsNotificationClick(true)
            } else {
                viewModel.setIsNotificationClick(false)
            }
        } else {
            viewModel.setIsNotificationClick(false)
        }
    }

    /**
     * The counter shows the spins left for today and is hidden at zero or below. The countdown
     * runs only when spins remain but the next one is not yet available.
     */
    private fun handleSpinValue(drawData: NextSpinResponseData) {
        if(drawData.pendingSpinsForDay>0){
            binding.txtCounter.visibility = View.VISIBLE
            binding.txtCounter.text = drawData.pendingSpinsForDay.toString()
            viewModel.setWhetherSpinAvailable(drawData.whetherNextSpinAvailable)
            if(drawData.whetherNextSpinAvailable == false){
                showTimer(drawData)
            }
        }else{
            binding.txtCounter.visibility = View.GONE
        }

    }
    private fun loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this, resources.getString(R.string.rewarded_ad_unit_id),
                adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedAd = null
                        isLoading = false
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        var options: ServerSideVerificationOptions? = null
                        val userId: String? = mAllsharedPreference.getShared_String("USERID")
                        if (userId != null) {
                            options = ServerSideVerificationOptions.Builder()
                                .setCustomData("Rewarded Ad Custom Data")
                                .setUserId(userId)
                                .build()
                        }
                        rewardedAd!!.setServerSideVerificationOptions(options)
                        Log.v("SSV Options", options!!.userId)
                        isLoading = false
                    }
                }
            )
        }
    }

    private fun showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            return
        }
        rewardedAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null

                loadRewardedAd()
            }
        })
        rewardedAd!!.show(
            this
        ) { rewardItem -> // Handle the reward.
            Log.d("TAG", "The user earned the reward.")
            val rewardAmount = rewardItem.amount
            val rewardType = rewardItem.type
            rewardedAd= null
            showPopUpFragmentAccordingly()
        }
    }

    /**
     * Each call starts a new one-second CountDownTimer that runs for the span Utility computes
     * between the server's current time and its next-spin time. When it ends, spins are marked
     * available and the next-spin state is fetched again.
     */
    private fun showTimer(drawData: NextSpinResponseData) {
        var timeLeftInMilliseconds: Long = 0
        var timeLeftInMillisecondsCurrent: Long = 0
        val cutOffTimerSeconds = Utility.getCutOffTimerSeconds(drawData.currentTime,drawData.nextSpinTime)
        val countdowntimer = object : CountDownTimer(cutOffTimerSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMilliseconds = millisUntilFinished
                timeLeftInMillisecondsCurrent = millisUntilFinished
                val second: Long = 1000
                val minute = second * 60
                val hour = minute * 60
                val day = hour * 24
                var days: Long
                var hours: Long
                var minutes: Long
                var seconds: Long
                // The remaining time is split by successive division and remainder. For example,
                // 3,725,000 ms gives 1 hour with 125,000 left, then 2 minutes with 5,000 left,
                // then 5 seconds.
                days = timeLeftInMillisecondsCurrent / day
                timeLeftInMillisecondsCurrent %= day
                hours = timeLeftInMillisecondsCurrent / hour
                timeLeftInMillisecondsCurrent %= hour
                minutes = timeLeftInMillisecondsCurrent / minute
                timeLeftInMillisecondsCurrent %= minute
                seconds = timeLeftInMillisecondsCurrent / second
                var daysTxt = days.toString()
                // Each part is zero-padded to two digits, so the example above displays as
                // "01:02:05". Only hours, minutes and seconds are written to the timer.
                daysTxt = if (days < 10) "0$daysTxt" else daysTxt
                var hoursTxt = hours.toString()
                hoursTxt = if (hours < 10) "0$hoursTxt" else hoursTxt
                var minutesTxt = minutes.toString()
                minutesTxt = if (minutes < 10) "0$minutesTxt" else minutesTxt
                var secondsTxt = seconds.toString()
                secondsTxt = if (seconds < 10) "0$secondsTxt" else secondsTxt
                binding.txtTimer.text = "$hoursTxt:$minutesTxt:$secondsTxt"
            }

            override fun onFinish() {
                viewModel.setWhetherSpinAvailable(true)
                viewModel.getNextSpinResponse()
                binding.txtTimer.text = "Spin & Win"
            }
        }
        countdowntimer.start()
    }
    /**
     * Called from onResume, so a fresh ad is requested each time the screen returns to the
     * foreground, including the return from CollectCoinsActivity after an ad was used up.
     */
    private fun loadInterstitialAdFullScreen() {
        val adRequest = AdRequest.Builder().build()
        

        InterstitialAd.load(this,
            getString(R.string.interstitial_collect), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    /**
     * Only installs the callbacks. The caller must still call show(), and it must do so after
     * this, so that dismissal leads to CollectCoinsActivity and clears the used ad.
     */
    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        mCommonMethods.movetoactivtywithoutfinish(CollectCoinsActivity::class.java)
                        mInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mInterstitialAd = null
                    }

                    override fun onAdShowedFullScreenContent() {

                    }

                    override fun onAdImpression() {}
                    override fun onAdClicked() {}
                }
        }
    }

    /**
     * Any earlier fragment tagged "dialog" is removed inside the same transaction before the spin
     * wheel is shown, so only one wheel is ever open. Its callback reloads user info and the
     * next-spin state after a spin.
     */
    private fun showPopUpFragmentAccordingly() {
        val spinwheel = SpinWheelDialogueFragment()
        spinwheel.setCallback {
            viewModel.getUserInfo()
            viewModel.getNextSpinResponse()
        }
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        spinwheel.show(ft, "dialog")
    }

    /**
     * The rolling text view animates from its current number to finalValue over 2000 ms, carrying
     * digit by digit across the character order 0 to 9.
     */
    fun animateTextView(finalValue: Int ) {
        binding.txtAmount.setAnimationDuration(2000L)
        binding.txtAmount.setCharStrategy(Strategy.CarryBitAnimation())
        binding.txtAmount.addCharOrder("0123456789")
        binding.txtAmount.setAnimationInterpolator(AccelerateDecelerateInterpolator())
        binding.txtAmount.text = finalValue.toString()
    }

    /**
     * Renders one user snapshot, whether it comes from the cache in onCreate or from the server
     * observer, and also writes back the preference flags that later calls and the share button
     * read.
     */
    private fun handleUserData(userInfo: UserInformation) {
        binding.txtReferralCode.text = userInfo.userReferralCode

        val bonusAmount: Int = userInfo.walletInformation.bonusAmount
        animateTextView(bonusAmount)

        val withdrawableAmount: Int = userInfo.walletInformation.availableAmount

        binding.txtWithDrawableAmount.text = "\u20b9 $withdrawableAmount"

        // The withdraw button is shown only for a positive available amount. For example, 0 hides
        // it.
        if (withdrawableAmount>0){
            binding.btnWithDraw.visibility = View.VISIBLE
        }
        else{
            binding.btnWithDraw.visibility = View.GONE
        }

        // WHETHER_REFERRAL_CODE_SUBMITTED is read here before it is overwritten from userInfo at
        // the end of this method. So this branch acts on the value stored by the previous call,
        // not on the fresh server flag.
        // Until a code is submitted, the banner offers it; once the banner is closed, the smaller row.
        if (!mAllsharedPreference.getShared_Booleen("WHETHER_REFERRAL_CODE_SUBMITTED")) {
            val cancelled = mAllsharedPreference.getShared_Booleen("REFERRAL_CODE_CANCELLED")
            binding.layoutSubmitRefer.visibility = if (cancelled) View.VISIBLE else View.GONE
            binding.layoutSubmitReferralCode.visibility = if (cancelled) View.GONE else View.VISIBLE
        }
        else{
            // Once a code has been submitted, the close-banner flag is reset and both referral
            // entry points are hidden.
            mAllsharedPreference.setShared_Booleen("REFERRAL_CODE_CANCELLED", false)
            binding.layoutSubmitRefer.visibility = View.GONE
            binding.layoutSubmitReferralCode.visibility = View.GONE
            if (mAllsharedPreference.getShared_Booleen("WHETHER_BONUS_POPUP_SHOWN")) {

                // WHETHER_BONUS_POPUP_SHOWN is cleared before the dialog is built, so each time
                // the flag is set it yields exactly one popup, even though handleUserData runs for
                // both cached and live data.
                mAllsharedPreference.setShared_Booleen("WHETHER_BONUS_POPUP_SHOWN", false)
                // WHETHER_LINK_BONUS picks the referral-bonus wording (2). Otherwise the
                // signup-bonus wording (1) is used.
                if (mAllsharedPreference.getShared_Booleen("WHETHER_LINK_BONUS")) {
                    showReferralBonusPopup(userInfo.walletInformation.bonusAmount.toString(), 2)
                }
                else{
                    showReferralBonusPopup(userInfo.walletInformation.bonusAmount.toString(), 1)
                }
            }
        }
        // Storing the server's link state lets the share button reuse a link created on another
        // install or session.
        mAllsharedPreference.setShared_String("FirebaseLink", userInfo.firebaseLink)
        mAllsharedPreference.setShared_Booleen(
            "WhetherFirebaseLinkGenerated",
            userInfo.whetherFirebaseLinkGenerated
        )
        viewModel.setWhetherBankDetailsAdded(
            userInfo.whetherBankBeneficiaryAccount
        )

        mAllsharedPreference.setShared_Booleen(
            "WHETHER_REFERRAL_CODE_SUBMITTED",
            userInfo.whetherReferralInformationSubmitted
        )
    }


    /**
     * Fills a custom layout with the bonus amount and one of two texts: 1 selects signup-bonus
     * wording, any other value selects referral-bonus wording. The builder is non-cancelable, but
     * setCancelable(true) on the shown dialog makes it dismissible after all.
     */
    private fun showReferralBonusPopup(creditValue: String, indicator: Int) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        val inflater = this.layoutInflater
        val dialogViewUserBlocked = inflater.inflate(R.layout.layout_referral_bonus_popup, null)

        dialogBuilder.setView(dialogViewUserBlocked)
        val txtHead = dialogViewUserBlocked.findViewById<TextView>(R.id.txtHead)
        val txtCreditValue = dialogViewUserBlocked.findViewById<TextView>(R.id.txtCreditValue)
        val txtFreeCreditsText = dialogViewUserBlocked.findViewById<TextView>(R.id.txtFreeCreditsText)

        txtCreditValue.text = creditValue

        val imageViewGif = dialogViewUserBlocked.findViewById<ImageView>(R.id.imageViewGif)

        if(indicator ==1){
            txtFreeCreditsText.text = "You got "+creditValue+" free credits as signup bonus to play Lucky Draw"
            txtHead.text = "Signup Bonus"
        }
        else{
            txtFreeCreditsText.text = "You and referrer got "+creditValue+" free credits as referral bonus to play Lucky Draw"
            txtHead.text = "Referral Bonus"
        }

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
        alertDialog.setCancelable(true)
    }

    override fun onBackPressed() {
        // An open end-side drawer is closed first. Only a second back press leaves the screen,
        // following the same notification rule as the toolbar back arrow.
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END)
        }
        else {
            if (viewModel.isNotificationClick.value == false) {
                finish()
            }
            else {
                mCommonMethods.movetoactivtywithfinish(
                    HomeNavigation::class.java
                )
            }
        }
    }

    /**
     * Builds a Firebase short dynamic link that carries the user id and the referral code shown on
     * screen, with preview metadata taken from common settings when the referral image is
     * available. Indicator 1 shares the new link as soon as it is built; any other value only
     * stores it.
     */
    fun shareDynamicLink(indicator: Int) {
        val referralCode: String = binding.txtReferralCode.text.toString()
        var referralImage = ""
        if (viewModel.commonSettingsData.value != null) {
            if ((viewModel.commonSettingsData.value as CommonSettingsResponse).extras.data.whetherReferralScreenImage_Available) {
                referralImage =
                    (viewModel.commonSettingsData.value as CommonSettingsResponse).extras.data.referralImage.image550
                // title here is the activity's own title property, which is set to the referral
                // description as part of this branch.
                title = (viewModel.commonSettingsData.value as CommonSettingsResponse).extras.data.referralScreenDescription
            }
        }

        val userId = mAllsharedPreference.getShared_String("USERID")
        // Only a success listener is attached, so when the link cannot be built nothing is stored,
        // shared or sent to the view model.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://referral.example/?userId=$userId&referralCode=$referralCode"))
            .setDomainUriPrefix("https://invite.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().setTitle("Callkisan Mobile App").setImageUrl(
                Uri.parse(referralImage)).build())
            .buildShortDynamicLink()
            .addOnSuccessListener { shortLink ->
                val mInvitationUrl = shortLink.shortLink
                // Saving both the link and the flag lets the next share skip straight to
                // shareDirectLink.
                mAllsharedPreference.setShared_Booleen(
                    "WhetherFirebaseLinkGenerated",
                    true
                )
                mAllsharedPreference.setShared_String(
                    "FirebaseLink",
                    mInvitationUrl.toString()
                )
                if (indicator == 1) {
                    shareDirectLink(mInvitationUrl.toString(), referralCode)
                }
                // The new link is also handed to the view model's updateReferralLink.
                viewModel.updateReferralLink(mInvitationUrl.toString())
            }
    }

    /**
     * Sends a plain-text share through the system chooser. The body is the description, a newline,
     * the link, a newline, and then the referral code. The settings description is used only when
     * the referral image flag is on, otherwise a fixed text.
     */
    private fun shareDirectLink(mInvitationUrl: String, referralCode: String) {
        var descriptionTxt = ""
        if (viewModel.commonSettingsData.value !=null){
            if ((viewModel.commonSettingsData.value as CommonSettingsResponse).extras.data.whetherReferralScreenImage_Available){
                descriptionTxt = (viewModel.commonSettingsData.value as CommonSettingsResponse).extras.data.referralScreenDescription
            }
            else{
                descriptionTxt = "Callkisan- Free Video Classifieds App. (Sell, Buy, Rent) Install Callkisan to Proclaim your needs to world "
            }
        }
        else{
            descriptionTxt = "Callkisan- Free Video Classifieds App. (Sell, Buy, Rent) Install Callkisan to Proclaim your needs to world "
        }
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl)
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                descriptionTxt+"\n" +mInvitationUrl + "\n My Referral Code " + referralCode
            )
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {

        }
    }

    /**
     * Wired to the retry button. When offline, it swaps the content for the no-internet layout.
     * When online, it restores the content and refetches everything only if no user info has
     * arrived yet.
     */
    private fun checkInternetConnection() {

        val isOnline = Utility.isConnected(applicationContext)
        if (isOnline) {
            // A non-null value means user info has loaded before, so only the layout is restored
            // and no requests are sent.
            if(viewModel.fetchUserInfoResponse.value!=null){
                binding.swipeToRefreshLayout.visibility = View.VISIBLE
                binding.swipeToRefreshLayout.isRefreshing = false
                binding.layoutNoInternetConnection.visibility = View.GONE
                viewModel.setIsSwipeToRefresh(false)
            }
            else{

                // Nothing has loaded yet, so user info, settings and both draw tabs are all
                // refreshed.
                viewModel.getUserInfo()
                viewModel.getCommonSettingsData()
                val refreshIntent =   Intent("refresh_active_draws")
                LocalBroadcastManager
                    .getInstance(applicationContext)
                    .sendBroadcast(refreshIntent)
                val refreshIntent2 =   Intent("refresh_result_draws")
                LocalBroadcastManager
                    .getInstance(applicationContext)
                    .sendBroadcast(refreshIntent2)
                binding.swipeToRefreshLayout.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
                binding.swipeToRefreshLayout.isRefreshing = false
                viewModel.setIsSwipeToRefresh(false)
            }


        } else {
            binding.swipeToRefreshLayout.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the progress bar for the given loading state; it stays invisible either way
     *
     * @param show true or false
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            binding.mProgressBar.visibility = View.INVISIBLE
        } else {
            binding.mProgressBar.visibility = View.INVISIBLE
        }
    }


    /**
     * Request code 500 triggers a user info refresh when the referral-code screen finishes with
     * RESULT_OK.
     */
    private fun openReferralCodeActivity() {
        startActivityForResult(Intent(applicationContext, SubmitReferralCodeActivity::class.java), 500)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK, such as a cancelled screen, leave the shown data
        // untouched. All four request codes started here lead to the same refetch.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                500 ,700,800,900-> {
                    viewModel.getUserInfo()
                }
            }
        }

    }
    /**
     * The page order fixes the tab positions that the reselect and swipe handlers rely on: 0 is
     * ActiveDrawsFragment and any other position is ResultDrawsFragment.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        adapter = ViewPagerAdapter(supportFragmentManager,this)
        adapter!!.addFragment(ActiveDrawsFragment(), "Upcoming")
        adapter!!.addFragment(ResultDrawsFragment(), "Results")
        viewPager.adapter = adapter
    }

    /**
     * Keeps fragments and titles in two parallel lists that are matched by index. getPageTitle
     * assumes every addFragment call supplied a non-null title; a null title would leave the lists
     * with different lengths and shift every later title.
     */
    class ViewPagerAdapter(manager: FragmentManager,private val context: Context) : FragmentPagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String?) {
            mFragmentList.add(fragment)
            if (title != null){
                mFragmentTitleList.add(title)
            }

        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Returning false leaves the menu item unchecked. The drawer is closed after any item,
     * including an unknown id.
     */
    override fun onNavigationItemSelected(mMenuItems: MenuItem): Boolean {
        when(mMenuItems.itemId){
            R.id.menu_draws ->{
                val myWinningsIntent =   Intent(applicationContext,MyDrawsActivity::class.java)
                // MyDrawsActivity is opened with indicator 2 for the draws entry and with
                // indicator 1 for the winners entry below.
                myWinningsIntent.putExtra("indicator",2)
                startActivity(myWinningsIntent)
            }
            R.id.menu_wallet ->{
                val walletIntent =   Intent(applicationContext,WalletActivity::class.java)
                walletIntent.putExtra("indicator",2)
                // Uses request code 900, like the wallet button in onCreate, so a wallet result
                // refreshes user info.
                startActivityForResult(walletIntent,900)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            R.id.menu_terms ->{
                startActivity(Intent(applicationContext, ReferralTermsConditionsActivity::class.java))
            }
            R.id.menu_winners ->{
                val myWinningsIntent =   Intent(applicationContext,MyDrawsActivity::class.java)
                myWinningsIntent.putExtra("indicator",1)
                startActivity(myWinningsIntent)
            }
            R.id.menu_support ->{
                openWhatsappFeedBack()
            }
        }
        binding.drawer.closeDrawer(GravityCompat.END)
        return false
    }
    fun openWhatsappFeedBack() {
        // Passes the stored SUPPORT_PHONE_NUMBER to Utility.sendFeedback.
        Utility.sendFeedback(this@ReferralHomeScreenActivity, mAllsharedPreference.getShared_String(
            "SUPPORT_PHONE_NUMBER"))
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded, and any scroll makes the offset
        // negative. The result drives the isExpanded observer, which enables or disables
        // pull-to-refresh.
        if (verticalOffset==0){
            viewModel.setIsExpanded(true)
        }
        else{
            viewModel.setIsExpanded(false)
        }
    }
    override fun onResume() {
        super.onResume()
        loadInterstitialAdFullScreen()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the local broadcast manager no longer holds
        // this receiver once the activity is destroyed.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(refreshReferralReceiver)
        super.onDestroy()
    }
}
