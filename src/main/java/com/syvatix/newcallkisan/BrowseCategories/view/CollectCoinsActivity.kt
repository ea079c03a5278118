/*
 * Runs a screen where the user earns credits in three ways: a daily spin wheel, rewarded video ads
 * and sharing a referral link. On create it copies the user id, session and API key from shared
 * preferences into the view model and fills the referral text from stored JSON. It then starts
 * loading a rewarded ad and asks the view model for next-spin and next-ad data. Observers turn
 * those responses into card visibility, counters and countdown timers, and each finished countdown
 * sets its flag and refetches. The view-model flags gate the card clicks, and the rewardedAd field
 * is shared by the load, show and timer callbacks.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.CollectCoinsViewModel
import com.syvatix.newcallkisan.Fragments.SpinWheelDialogueFragment
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.FetchNextAdData
import com.syvatix.newcallkisan.Pojo.NextSpinResponseData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityCollectCoinsBinding

import org.koin.android.viewmodel.ext.android.viewModel

class CollectCoinsActivity : AppCompatActivity() {

    lateinit var binding: ActivityCollectCoinsBinding
    /**
     * Null when no ad is held, including after an ad has been shown, dismissed or failed.
     * loadRewardedAd only requests an ad while this is null, so any path that wants a fresh ad
     * clears it first.
     */
    internal var rewardedAd: RewardedAd? = null
    /**
     * Set true when a load request starts and false when either load callback runs.
     */
    var isLoading = false
    private val AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
    private lateinit var mAllsharedPreference: Allsharedpreference
    /**
     * Resolved through Koin's viewModel delegate, so it holds the user id, session, flags and
     * counts that the observers and timers below read and write.
     */
    internal val viewModel: CollectCoinsViewModel by viewModel()
    lateinit var mCommonMethods : CommonMethods
    /**
     * Both timers are kept so that starting a new countdown cancels the old one and onDestroy can
     * stop both. Without that, a stale timer's onTick and onFinish would keep writing to views and
     * triggering refetches.
     */
    private var spinTimer: CountDownTimer? = null
    private var adTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectCoinsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)
        binding.mImageViewBack.setOnClickListener {
            this.finish()
        }
        // The !! on these preference reads means the screen throws at start if the user id,
        // session or API key was never stored.
        val mUSERID = mAllsharedPreference.getShared_String("USERID")
        viewModel.setUserId(mUSERID!!)
        val mSession = mAllsharedPreference.getShared_String("SessionId")
        viewModel.setSessionID(mSession!!)
        val mApi = mAllsharedPreference.getShared_String("API_KEY")
        viewModel.setApiKey(mApi!!)
        // Both flags start false, so taps on the spin and ad cards do nothing until a server
        // response or a finished timer sets them.
        viewModel.setWhetherSpinAvailable(false)
        viewModel.setAdAvailable(false)
        // An empty string means no user data is stored, and in that case the referral code is
        // never set here.
        val mData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (mData != "") {
            val mUserInformation: UserInformation? =
                Gson().fromJson(mData, UserInformation::class.java)
            if (mUserInformation != null) {
                val mReferralCode = mUserInformation.userReferralCode
                viewModel.setReferralCode(mReferralCode)
                binding.txtReferralCode.text = mUserInformation.userReferralCode
            }
        }
        val mCommonSettingData =
            mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (mCommonSettingData != "") {
            val mCommonSettingsData: CommonSettingsData? =
                Gson().fromJson(mCommonSettingData, CommonSettingsData::class.java)
            if (mCommonSettingsData != null) {
                binding.txtReferralAmount.text =
                    Html.fromHtml("<b>" + mCommonSettingsData.perReferalCredit.toInt() + "</b> Free Credits")
                // Alpha goes from transparent to opaque over 500 ms and then reverses, endlessly,
                // so the credit text keeps blinking.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500 //You can manage the time of the blink with this parameter
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                binding.txtReferralAmount.startAnimation(anim)
            }
        }
        // Initialised before loadRewardedAd below sends the first ad request.
        MobileAds.initialize(this)

        // A null flag counts as false, so the wheel opens only after the server or a finished spin
        // timer has marked a spin as available.
        binding.cardViewSpin.setOnClickListener {
            if(viewModel.whetherSpinAvailable.value == true)
            showPopUpFragmentAccordingly()
        }

        // If a link was stored earlier, it is shared at once. When online, shareDynamicLink(2)
        // then builds a fresh link that only updates storage and the view model, without a second
        // share sheet. With no stored link, the first one needs network, and shareDynamicLink(1)
        // shares it once it arrives.
        binding.btnReferralCode.setOnClickListener {
            if(mAllsharedPreference.getShared_Booleen("WhetherFirebaseLinkGenerated")) {
                val mFirebaseLink = mAllsharedPreference.getShared_String("FirebaseLink")!!
                val mReferralCode = viewModel.referralCode.value!!
                shareDirectLink(mFirebaseLink,mReferralCode)
                if(Utility.isConnected(applicationContext))
                shareDynamicLink(2)
            }else {
                if(Utility.isConnected(applicationContext))
                shareDynamicLink(1)
                else mCommonMethods.showToast("Check Internet Connection")
            }
        }

        binding.cardViewAd.setOnClickListener {
            if(viewModel.whetherNextAdAvailable.value == true)
            showRewardedVideo()
        }

        // The ad request starts before the server data is fetched, so an ad may already be held
        // when handleAdData marks it as due.
        loadRewardedAd()
        viewModel.getNextSpinResponse()
        viewModel.fetchNextAdCountResponse()
        // While true, showDialogue blocks all touches on the window, and onBackPressed ignores
        // back.
        viewModel.showProgressbar.observe(this, { t ->
            if (t) showDialogue()
            else dismissDialogue()
        })

        // Comparing success to true makes a null success count as failure. Failed responses leave
        // the views as they were.
        viewModel.fetchNextSpinResponse.observe(this, { mNextSpinResponse ->
            if (mNextSpinResponse.success == true) {
                val mdata = mNextSpinResponse.extras.data
                handleSpinValue(mdata)
            }
        })


        viewModel.fetchNextAdCountResponse.observe(this, { mNextSpinResponse ->
            if (mNextSpinResponse.success == true) {
                val mdata = mNextSpinResponse.extras.data
                handleAdData(mdata)
            }
        })

        // Any message hides the progress bar. "Check Internet connection" re-checks connectivity
        // and may refetch, "Active Internet connection" shows a fixed toast, "Unknown Error!" is
        // shown to no one, and any other text is shown as a toast.
        viewModel.messageData.observe(this, { t ->
            binding.mProgressBar.visibility = View.GONE
            if (t == "Check Internet connection") checkInternetConnection()
            else if (t=="Active Internet connection") { Toast.makeText(applicationContext, "Check Internet connection", Toast.LENGTH_LONG).show()}
            else if (t != "Unknown Error!") Toast.makeText(applicationContext, t, Toast.LENGTH_LONG).show()
        })

    }

    /**
     * Builds a short dynamic link that carries the user id and referral code as query parameters,
     * with a preview image from the common settings. On success it stores the link and sets the
     * generated flag, so later taps take the stored-link branch. It opens the share sheet only
     * when indicator is 1 and always passes the link to the view model. No failure listener is
     * attached, so a failed build does nothing visible.
     */
    fun shareDynamicLink(indicator: Int) {
        val mReferralCode = viewModel.referralCode.value!!
        val mCommonData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        // Both branches give an empty string, so the preview image stays empty unless the settings
        // mark the referral image as available.
        var mDeepLinkImage = if(mCommonData!="")""
            else ""
        var mLinkDescription:String
        if (mCommonData != "") {
            val mData = Gson().fromJson(mCommonData, CommonSettingsData::class.java)
            if (mData != null) {
                val mImageAvailable = mData.whetherReferralScreenImage_Available
                if (mImageAvailable) {
                    mDeepLinkImage = mData.referralImage.image550
                    mLinkDescription = mData.referralScreenDescription

                }
            }
        }
        val mUserId = mAllsharedPreference.getShared_String("USERID")
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://harvestly-app.example/?userId=$mUserId&referralCode=$mReferralCode"))
            .setDomainUriPrefix("https://harvestly.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Harvestly Mobile App")
                    .setImageUrl(Uri.parse(mDeepLinkImage))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { result ->
                // Short link created
                val shortLink = result.shortLink
                //Storing our generated link in shared-prefrence
                mAllsharedPreference.setShared_Booleen("WhetherFirebaseLinkGenerated", true)
                // Stored after the flag in the same callback, so the next tap finds both the flag
                // and the link.
                mAllsharedPreference.setShared_String(
                    "FirebaseLink",
                    shortLink.toString()
                )
                if(indicator==1)
                shareDirectLink(shortLink.toString(),mReferralCode)
                viewModel.updateReferralLink(shortLink.toString())

            }
            
    }


    /**
     * Opens the system share chooser. The subject is the link, and the body is the description,
     * the link and the referral code on separate lines. The default description is replaced by the
     * stored referral description only when the same image-available flag is true. Any exception
     * while building or launching the chooser is caught and nothing is shown.
     */
    private fun shareDirectLink(mInvitationUrl: String, referral_code: String) {
        val mCommonData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        var mLinkDescription = "Harvestly- Free Video Classifieds App. (Sell, Buy, Rent) Install Harvestly to Proclaim your needs to world "
        if (mCommonData != "") {
            val mData = Gson().fromJson(mCommonData, CommonSettingsData::class.java)
            if (mData != null) {
                val mImageAvailable = mData.whetherReferralScreenImage_Available
                if (mImageAvailable) {
                    mLinkDescription = mData.referralScreenDescription
                }
            }
        }
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                mInvitationUrl
            )
            intent.putExtra(
                Intent.EXTRA_TEXT, mLinkDescription
                        + "\n" + mInvitationUrl + "\n" + " My Referral Code " + referral_code
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Back finishes the screen only when showProgressbar is exactly false. While a request is
     * running, or before the flag has been set at all, back is ignored.
     */
    override fun onBackPressed() {
        if(viewModel.showProgressbar.value==false)
        this.finish()
    }

    /**
     * Stops both countdowns so their callbacks cannot touch the binding or the view model after
     * the activity is gone.
     */
    override fun onDestroy() {
        spinTimer?.cancel()
        adTimer?.cancel()
        super.onDestroy()
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches while the spinner shows.
     * dismissDialogue must clear it, or the screen stays unresponsive.
     */
    private fun showDialogue() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.mProgressBar.visibility = View.VISIBLE

    }

    private fun dismissDialogue() {
        binding.mProgressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Called when the view model reports no connection. Online, it restores the main layout and
     * refetches. Offline, only the no-connection layout is visible.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(applicationContext)) {
            binding.layoutMain.visibility = View.VISIBLE
            binding.layoutNoInternetConnection.visibility = View.GONE
            // Each branch refetches only the response that never arrived. If the spin response is
            // missing, it is requested, and so is the ad response when that is missing too. Once both
            // exist, both are refreshed.
            if (viewModel.fetchNextSpinResponse.value == null) {
                viewModel.getNextSpinResponse()
                if (viewModel.fetchNextAdCountResponse.value == null) viewModel.fetchNextAdCountResponse()
            } else if (viewModel.fetchNextAdCountResponse.value == null) {
                viewModel.fetchNextAdCountResponse()
            } else {
                viewModel.getNextSpinResponse()
                viewModel.fetchNextAdCountResponse()
            }
        } else {
            binding.layoutMain.visibility = View.GONE
            binding.layoutNoInternetConnection.visibility = View.VISIBLE
        }
    }

    /**
     * The !! throws if the server sends no pending count. With spins left, the card shows the
     * count and takes the server's availability flag, and an unavailable spin starts a countdown
     * to nextSpinTime. For example, 3 pending and not yet available shows "3", ignores taps and
     * runs the timer. With zero left, the card turns INVISIBLE, keeping its space, and the spin
     * flag is left as it was.
     */
    private fun handleSpinValue(mData: NextSpinResponseData) {
        if (mData.pendingSpinsForDay!! > 0) {
            binding.txtCounter.visibility = View.VISIBLE
            binding.cardViewSpin.visibility = View.VISIBLE
            binding.txtCounter.text = mData.pendingSpinsForDay.toString()
            viewModel.setWhetherSpinAvailable(mData.whetherNextSpinAvailable)
            if (!mData.whetherNextSpinAvailable) {
                showTimer(mData)
            }
        } else {
            binding.txtCounter.visibility = View.GONE
            binding.cardViewSpin.visibility = View.INVISIBLE
        }
    }

    /**
     * Besides the visibility, this stores the ad count, the availability flag and the watch gap in
     * minutes, which showStaticTimer later uses. When an ad is due, the card shows "Please Wait"
     * in grey, and onAdLoaded relabels and recolours it once an ad is held. In the zero branch the
     * count is still stored, so onAdLoaded will not reveal the card.
     */
    private fun handleAdData(mData: FetchNextAdData) {
        if (mData.pendingAddsForDay!! > 0) {
            binding.txtCounterAds.visibility = View.VISIBLE
            binding.cardViewAd.visibility = View.VISIBLE
            binding.txtCounterAds.text = mData.pendingAddsForDay.toString()
            val mAvailableAds = mData.pendingAddsForDay
            viewModel.setAvailableAdsCount(mAvailableAds!!)
            viewModel.setAdAvailable(mData.whetherNextAdvertiseAvailable)
            viewModel.setAdWatchTimeGap(mData.addWatchTimeGap!!)
            val perAdWatchCredit = mData.perAddWatchCredit
            binding.txtRewardTitle.text =
                "View this ad to receive $perAdWatchCredit free credits"
            if (!mData.whetherNextAdvertiseAvailable) {
                showTimer(mData)
                binding.cardViewAd.setCardBackgroundColor(resources.getColor(R.color.dodger_blue_3))
            } else {
                binding.txtTimerAd.text = "Please Wait"
                binding.cardViewAd.setCardBackgroundColor(resources.getColor(R.color.grey))
            }
        } else {
            binding.txtCounterAds.visibility = View.GONE
            binding.cardViewAd.visibility = View.INVISIBLE
            viewModel.setAvailableAdsCount(mData.pendingAddsForDay!!)
        }
    }

    /**
     * The countdown length is whatever Utility.getCutOffTimerSeconds returns for the server's
     * current and next-spin times, used as milliseconds with one tick per second.
     */
    private fun showTimer(drawData: NextSpinResponseData) {
        var diff: Long
        var diffCopy: Long
        diffCopy = 0
        diff = 0
        val result = Utility.getCutOffTimerSeconds(
            drawData.currentTime,
            drawData.nextSpinTime
        )
        spinTimer?.cancel()
        spinTimer = object : CountDownTimer(result, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                diffCopy = millisUntilFinished
                diff = diffCopy
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24
                // For example, 3,725,000 ms left gives 1 hour, then 125,000 ms gives 2 minutes,
                // then 5,000 ms gives 5 seconds, shown as "01:02:05".
                diff %= daysInMilli
                val elapsedHours = diff / hoursInMilli
                diff %= hoursInMilli
                val elapsedMinutes = diff / minutesInMilli
                diff %= minutesInMilli
                val elapsedSeconds = diff / secondsInMilli
                // Shown as hours:minutes:seconds, whole days are dropped
                val result =
                    (if (elapsedHours < 10) "0$elapsedHours" else elapsedHours.toString()) + ":" +
                            ((if (elapsedMinutes < 10) "0$elapsedMinutes" else elapsedMinutes.toString()) + ":" +
                                    if (elapsedSeconds < 10) "0$elapsedSeconds" else elapsedSeconds.toString())
                binding.txtTimer.text = result
            }

            // Marks a spin as available and refetches so the counter and flag match the server. It
            // also requests an ad, which happens only if none is held.
            override fun onFinish() {
                viewModel.setWhetherSpinAvailable(true)
                viewModel.getNextSpinResponse()
                binding.txtTimer.text = "Spin"
                loadRewardedAd()
            }
        }.start()
    }

    /**
     * Same countdown as the spin version, driven by nextAdvertiseTime and writing to the ad label,
     * with its own adTimer so both can run at once.
     */
    private fun showTimer(drawData: FetchNextAdData) {
        var diff: Long
        var diffCopy: Long
        diffCopy = 0
        diff = 0
        val result = Utility.getCutOffTimerSeconds(
            drawData.currentTime,
            drawData.nextAdvertiseTime
        )
        adTimer?.cancel()
        adTimer = object : CountDownTimer(result, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                diffCopy = millisUntilFinished
                diff = diffCopy
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24
                diff %= daysInMilli
                val elapsedHours = diff / hoursInMilli
                diff %= hoursInMilli
                val elapsedMinutes = diff / minutesInMilli
                diff %= minutesInMilli
                val elapsedSeconds = diff / secondsInMilli
                val result =
                    (if (elapsedHours < 10) "0$elapsedHours" else elapsedHours.toString()) + ":" +
                            ((if (elapsedMinutes < 10) "0$elapsedMinutes" else elapsedMinutes.toString()) + ":" +
                                    if (elapsedSeconds < 10) "0$elapsedSeconds" else elapsedSeconds.toString())
                binding.txtTimerAd.text = result
            }

            // Clearing rewardedAd before loadRewardedAd forces a new request even if an ad was
            // already held.
            override fun onFinish() {
                viewModel.setAdAvailable(true)
                viewModel.fetchNextAdCountResponse()
                binding.txtTimerAd.text = "Watch An Ad"
                rewardedAd = null
                loadRewardedAd()
            }
        }.start()
    }

    /**
     * Started after a reward is earned. It counts down the stored watch gap locally instead of
     * using server times, and a gap of 5 gives 300,000 ms, so it starts near 00:05:00. The !!
     * throws if handleAdData never stored a gap. It replaces any running ad countdown.
     */
    private fun showStaticTimer() {
        var diff = 0L
        val result = (viewModel.adWatchTimeGap.value!! * 60 * 1000).toLong()
        adTimer?.cancel()
        adTimer = object : CountDownTimer(result, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                diff = millisUntilFinished
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24
                diff %= daysInMilli
                val elapsedHours = diff / hoursInMilli
                diff %= hoursInMilli
                val elapsedMinutes = diff / minutesInMilli
                diff %= minutesInMilli
                val elapsedSeconds = diff / secondsInMilli
                val result =
                    (if (elapsedHours < 10) "0$elapsedHours" else elapsedHours.toString()) + ":" +
                            ((if (elapsedMinutes < 10) "0$elapsedMinutes" else elapsedMinutes.toString()) + ":" +
                                    if (elapsedSeconds < 10) "0$elapsedSeconds" else elapsedSeconds.toString())
                binding.txtTimerAd.text = result
            }

            override fun onFinish() {
                viewModel.setAdAvailable(true)
                viewModel.fetchNextAdCountResponse()
                binding.txtTimerAd.text = "Watch An Ad"
                rewardedAd = null
                loadRewardedAd()
            }
        }.start()
    }

    /**
     * Does nothing while an ad is held, so callers clear rewardedAd first to force a new request.
     * The ad unit comes from the string resource. Nothing here retries after a failed load, so the
     * next attempt comes from a finished timer.
     */
    internal fun loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,
                resources.getString(R.string.rewarded_ad_unit_id),
                adRequest,
                object : RewardedAdLoadCallback() {
                    // Runs only when no ad could be loaded. If an ad is due, the card shows
                    // "Please Wait" in grey so it does not look ready.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedAd = null
                        isLoading = false
                        if (viewModel.whetherNextAdAvailable.value == true) {
                            binding.txtTimerAd.text = "Please Wait"
                            binding.cardViewAd.
                                setCardBackgroundColor(resources.getColor(R.color.grey))
                        }
                    }

                    // The card is shown only when the stored count is above zero, and a null count
                    // keeps it as it is. The label and colour change only if an ad is currently
                    // due.
                    override fun onAdLoaded(ad: RewardedAd) {
                        if (viewModel.availableAdsCount.value?.let { it > 0 } == true)
                            binding.cardViewAd.visibility = View.VISIBLE
                        if (viewModel.whetherNextAdAvailable.value == true) {
                            binding.txtTimerAd.text = "Watch an Ad"
                            binding.cardViewAd.
                            setCardBackgroundColor(resources.getColor(R.color.dodger_blue_3))
                        }
                        rewardedAd = ad
                        // Attaches the stored user id to server-side verification, so the reward
                        // callback sent to the server can be tied to this user. This expects
                        // USERID to be stored, since option!! throws when it is null.
                        val option = mAllsharedPreference.getShared_String("USERID")?.let {
                            ServerSideVerificationOptions.Builder()
                                .setCustomData("Rewarded Ad Custom Data")
                                .setUserId(it)
                                .build()
                        }
                        rewardedAd!!.setServerSideVerificationOptions(option)
                        Log.v("SSV Options", option!!.userId)
                        isLoading = false
                    }
                })
        }
    }

    /**
     * Returns quietly when no ad is held. During the gap countdown the ad flag stays true, but a
     * tap ends here because the reward cleared rewardedAd.
     */
    private fun showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            return
        }
        // Dismissal and show failure both clear the field, so a used ad is never shown again and
        // the next load request can go out.
        rewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                rewardedAd = null
            }

            override fun onAdShowedFullScreenContent() {

            }

            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
            }
        }

        rewardedAd!!.show(
            this,
            OnUserEarnedRewardListener { rewardItem ->
                Log.d("TAG", "The user earned the reward.")
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                rewardedAd = null
                // One ad fewer is left. For example, 3 becomes 2 and the card stays visible, while
                // 1 becomes 0 and the card turns invisible. The !! throws if the count was never
                // stored.
                var mAvailableAds = viewModel.availableAdsCount.value?.minus(1)
                if (mAvailableAds == 0) binding.cardViewAd.visibility = View.INVISIBLE
                else binding.cardViewAd.visibility = View.VISIBLE
                viewModel.setAvailableAdsCount(mAvailableAds!!)
                binding.txtCounterAds.text = mAvailableAds.toString()
                // After 3 seconds, a local broadcast named refresh_referral_page is sent to any
                // receiver registered for it in the app.
                Handler().postDelayed({
                    val mIntent = Intent("refresh_referral_page")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(mIntent)
                }, 3000)
                showStaticTimer()
            })
    }

    /**
     * Opens the spin wheel dialog. Its callback refetches spin data so the counter, flag and timer
     * follow the spin just used.
     */
    private fun showPopUpFragmentAccordingly() {
        val mHistoryBottomSheetFragment = SpinWheelDialogueFragment()
        mHistoryBottomSheetFragment.setCallback(object : SpinWheelDialogueFragment.onSpinSelected {
            override fun onSpinSuccess(result: String) {
                //when dismiss
                viewModel.getNextSpinResponse()
            }
        })
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Any dialog already under the tag "dialog" is removed in the same transaction, so two
        // wheels never stack. The transaction is added to the back stack, so back closes the
        // dialog.
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        mHistoryBottomSheetFragment.show(ft, "dialog")
    }
}
