/*
 * Runs the ticket purchase screen for one draw. Session values from shared preferences go into
 * PurchaseTicketsViewModel, along with cached user and settings JSON. Draw data from the launching
 * intent fills the header, gallery preview and prize list, and starts a cut-off countdown. Each
 * edit to the ticket count is checked against the per-transaction limit and the wallet's bonus
 * credits at the current ticket price. Confirm hands the count to the view model, whose LiveData
 * results drive the progress bar, touch blocking, toasts and the return to the caller. The
 * referral button shares a text message with a short dynamic link, building that link through
 * Firebase Dynamic Links and caching it in preferences when none is stored yet.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllDrawWinningsAdapters
import com.syvatix.newcallkisan.BrowseCategories.view.CollectCoinsActivity
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.PurchaseTicketsViewModel
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityPlayBinding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import com.squareup.picasso.Picasso

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class PlayActivity : AppCompatActivity() {
    lateinit var binding : ActivityPlayBinding
    lateinit var mCommonMethods : CommonMethods
    /**
     * Only its cancel callback is wired here. On dismissal it clears the touch-blocking window
     * flag that showDialogue sets.
     */
    lateinit var dialog: CustomProgressDialog
    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Supplied by Koin. It holds the draw id, credits, ticket price, limits, cut-off flag and
     * referral code read by validateTickets and the share methods, and exposes the LiveData
     * observed in onCreate.
     */
    internal val viewModel: PurchaseTicketsViewModel by viewModel()
    /**
     * Injected by Koin and used only by updateImageViewNew to load the gallery preview.
     */
    private val picasso: Picasso by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayBinding.inflate(layoutInflater)
        // Puts focus on the ticket count field, so typed input goes there from the start.
        binding.edtTickets.requestFocus()
        setContentView(binding.root)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonMethods = CommonMethods(this)

        dialog=CustomProgressDialog()
        // If the dialog is dismissed while a submit has blocked touches, this lets the window
        // receive taps again.
        dialog.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        })

        // Each !! requires the preference to return a non-null string. The view model gets user
        // id, session and key before any request it makes.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!);
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!);
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!);

        val mBundle = intent.extras
        if (mBundle != null) {
            // When a draw id is passed, both progress flags are set to false explicitly. This
            // hides the bar, clears the touch block, and lets onBackPressed finish, because it
            // only finishes on an exact false.
            mBundle.getString("DrawID")?.let {
                viewModel.setDrawId(it)
                viewModel.showProgressbar.value = false
                viewModel.submitProgressbar.value = false
            }
            // CutOffTime is a millisecond duration passed straight to the first showTimer
            // overload. If it is absent, getLong returns 0, and a zero-length CountDownTimer calls
            // onFinish at start, marking cut-off completed at once. handleDrawData sets the ticket
            // price, which validateTickets needs before any typing is checked.
            if (mBundle.containsKey("DrawData")){
                val activeDrawData = mBundle.getSerializable("DrawData") as ActiveDrawData
                showTimer(mBundle.getLong("CutOffTime"),activeDrawData)
                handleDrawData(activeDrawData)
            }
        }

        // An empty string means no cached user, and that block is skipped. The wallet's
        // bonusAmount becomes the total available credits that validateTickets divides by the
        // ticket price and compares against.
        val mUserData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (mUserData != "") {
            val mUserInformation = Gson().fromJson(mUserData, UserInformation::class.java)
            if (mUserInformation != null) {
                viewModel.setTotalAvailableCredits(mUserInformation.walletInformation.bonusAmount)
                viewModel.setReferralCode(mUserInformation.userReferralCode)
                binding.txtReferralCode.text = mUserInformation.userReferralCode
            }
        }

        // The cached settings supply the per-transaction ticket limit used first in
        // validateTickets.
        val mCommonSettingData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (mCommonSettingData != "") {
            val commonSettings = Gson().fromJson(mCommonSettingData, CommonSettingsData::class.java)
            if (commonSettings != null) {
                viewModel.setMaxPurchasableTickets(commonSettings.maximumDrawPurchaseTickets)
            }
        }

        // Retry goes through checkInternetConnection, which clicks Confirm when online. A retry
        // therefore repeats the purchase with whatever count is in the field.
        binding.txtRetry.setOnClickListener { checkInternetConnection() }

        // Validation starts enabled. A timer's onFinish sets the flag true, and the second
        // showTimer overload may set it false again.
        viewModel.setCutOffTimeCompleted(false)
        viewModel.showProgressbar.observe(this) { showProgressBar(it) }
        viewModel.submitProgressbar.observe(this) { showProgressBarSubmit(it) }
        // A successful draw details response reveals the main layout and starts the second
        // showTimer overload, which derives the remaining time from the returned data.
        viewModel.fetchDrawDetailsResponse.observe(this) {
            if (it.success == true) {
                binding.layoutMain.visibility = View.VISIBLE
                it.extras?.let {
                    it.data?.let {
                        showTimer(it)
                    }
                }
            }
        }
        // Every message hides the progress bar first. The exact string "Check Internet connection"
        // triggers a retry through checkInternetConnection, "Unknown Error!" shows nothing, and
        // any other text is shown as a toast.
        viewModel.messageData.observe(this) {
            binding.mProgressBar.visibility = View.GONE
            when (it) {
                "Check Internet connection" -> checkInternetConnection()
                "Active Internet connection" -> mCommonMethods.showToast("Check Internet connection")
                "Unknown Error!" -> {
                }
                else -> mCommonMethods.showToast(it)
            }
        }
        // On success the caller receives RESULT_OK, and the local "refresh_referral_page"
        // broadcast is still sent after finish, because finish only schedules destruction. On
        // failure the server's msg is shown as a long toast and the bar is hidden, keeping the
        // screen open for another try.
        viewModel.purchaseTicketsResponse.observe(this){
            if (it.success == true) {
                viewModel.showProgressbar.value = false
                mCommonMethods.showToast("Tickets purchased successfully")
                val returnIntent = Intent()
                setResult(RESULT_OK);
                finish()
                val intent = Intent("refresh_referral_page")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }else{
                Toast.makeText(applicationContext,it.extras?.msg,Toast.LENGTH_LONG).show()
                viewModel.showProgressbar.value = false
            }
        }
        binding.mImageViewBack.setOnClickListener {
            finish()
        }
        binding.txtCancel.setOnClickListener {
            finish()
        }

        // Only afterTextChanged acts. Blank or whitespace-only text hides both result panels. Once
        // cut-off is completed, any edit shows a toast instead of validating.
        binding.edtTickets.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (viewModel.cutOffTimeCompleted.value == false) {
                        validateTickets(s.toString().trim())
                    } else {
                        mCommonMethods.showToast("CutOff time completed")
                    }
                } else {
                    binding.layoutTicketsValidated.visibility = View.GONE
                    binding.layoutTicketsFailed.visibility = View.GONE
                }
            }
        })

        // The keyboard is hidden first. CollectCoinsActivity is opened on top, so returning lands
        // back on this screen.
        binding.cardViewCollect.setOnClickListener {
            mCommonMethods.hideSoftKeyboard()
            mCommonMethods.movetoactivtywithoutfinish(CollectCoinsActivity::class.java)
        }

        // The count is read from the field at tap time. toInt throws NumberFormatException if the
        // trimmed text is empty or not a whole number. When offline, only a toast is shown and
        // nothing is sent.
        binding.btnConfirm.setOnClickListener {
            mCommonMethods.hideSoftKeyboard()
            if (Utility.isConnected(applicationContext)) {
                viewModel.purchaseTickets(
                    binding.edtTickets.text.toString().trim().toInt()
                )
            }else{
                mCommonMethods.showToast("Check Internet connection")
            }
        }

        // With a cached link, the message is shared immediately. When online, shareDynamicLink(2)
        // also rebuilds the link, only storing it and updating the view model, without a second
        // share. Without a cached link, a connection is required, and indicator 1 shares once the
        // new link arrives.
        binding.btnReferralCode.setOnClickListener {
            if (mAllsharedPreference.getShared_Booleen("WhetherFirebaseLinkGenerated")){
                val mInvitationUrl = mAllsharedPreference.getShared_String("FirebaseLink")!!
                // The referral code must already be in the view model; onCreate sets it from the
                // cached user data.
                val referralCode = viewModel.referralCode.value!!
                shareDirectLink(mInvitationUrl,referralCode)
                if (Utility.isConnected(applicationContext)) {
                    shareDynamicLink(2)
                }
            }else{
                if (Utility.isConnected(applicationContext)) {
                    shareDynamicLink(1)
                }else{
                    mCommonMethods.showToast("Check Internet Connection")
                }
            }
        }
    }

    /**
     * The message starts as fixed default text. It is replaced by referralScreenDescription only
     * when settings mark the referral image as available. The shared text is the message, a
     * newline, the link, then a newline and the referral code. The link also goes in as the
     * subject.
     */
    private fun shareDirectLink(mInvitationUrl: String,referralCode: String) {
        var message = "Agrovia- Free Video Classifieds App. (Sell, Buy, Rent) Install Agrovia to Proclaim your needs to world "
        val mCommonSettingData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (mCommonSettingData != "") {
            val commonSettings = Gson().fromJson(mCommonSettingData, CommonSettingsData::class.java)
            if (commonSettings != null) {
                message = if (commonSettings.whetherReferralScreenImage_Available) {
                    commonSettings.referralScreenDescription
                } else {
                    "Agrovia- Free Video Classifieds App. (Sell, Buy, Rent) Install Agrovia to Proclaim your needs to world "
                }
            }
        }
        // Any exception from building or starting the chooser is caught and ignored, so the screen
        // stays as it is.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$message\n$mInvitationUrl"+"\n My Referral Code "+referralCode)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Back finishes only when submitProgressbar is exactly false. While a submit is running
     * (true), and also before the LiveData has any value (null == false is false), the press is
     * ignored.
     */
    override fun onBackPressed() {
        if (viewModel.submitProgressbar.value == false) finish()
    }

    /**
     * Shared by the retry text and the message observer. When online, it reruns the same path as
     * tapping Confirm.
     */
    private fun checkInternetConnection() {
        if (Utility.isConnected(applicationContext)) binding.btnConfirm.performClick()
        else mCommonMethods.showToast("Check Internet Condition")
    }

    /**
     * INVISIBLE keeps the bar's layout space. dismissDialogue uses GONE, which removes that space.
     */
    private fun showProgressBar(isTrue:Boolean){
        if (isTrue) binding.mProgressBar.visibility = View.VISIBLE else binding.mProgressBar.visibility = View.INVISIBLE
    }

    /**
     * This is the submit-specific progress state: true blocks touches and shows the bar, and false
     * reverses both.
     */
    private fun showProgressBarSubmit(isTrue:Boolean){
        if (isTrue) showDialogue() else dismissDialogue()
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the window from receiving touches, so Confirm and other controls
     * can't be tapped again during a submit. It is cleared by dismissDialogue or the dialog's
     * onDismiss.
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
     * Builds a short link carrying the user id and referral code as query parameters. The preview
     * image is image550 from settings when the referral image is available, otherwise an empty
     * Uri. Only a success listener is attached, so a failed build leaves the preferences and the
     * view model unchanged.
     */
    fun shareDynamicLink(mIndicator:Int){
        var message: String
        var mImageURL = ""
        val strReferralCode = viewModel.referralCode.value!!
        var mUserID: String?

        val mCommonSettingData = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!
        if (mCommonSettingData != "") {
            val commonSettings = Gson().fromJson(mCommonSettingData, CommonSettingsData::class.java)
            if (commonSettings != null) {
                if (commonSettings.whetherReferralScreenImage_Available) {
                    mImageURL = commonSettings.referralImage.image550
                    message = commonSettings.referralScreenDescription
                }
            }
        }

        mUserID = mAllsharedPreference.getShared_String("USERID")

        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://app.example/?userId=$mUserID&referralCode=$strReferralCode"))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.app")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Agrovia Mobile App")
                    .setImageUrl(Uri.parse(mImageURL))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                val mInvitationUrl: Uri? = shortDynamicLink.shortLink
                // Stored before any sharing, so the next tap of the referral button takes the
                // cached-link branch.
                mAllsharedPreference.setShared_Booleen("WhetherFirebaseLinkGenerated", true)
                mAllsharedPreference.setShared_String("FirebaseLink", mInvitationUrl.toString())

                // Indicator 1: no link was stored yet, so share the freshly generated one
                if (mIndicator==1)shareDirectLink(mInvitationUrl.toString(),strReferralCode)

                // The view model receives the new link for every indicator, including 2, which
                // does not share.
                viewModel.updateReferralLink(mInvitationUrl.toString())
            }

    }

    /**
     * Counts down from the given millisecond duration, ticking once per second, and shows
     * DD:HH:MM:SS with each part padded to two digits. Example: 93,784,000 ms gives 1 day
     * (86,400,000), leaving 7,384,000. That is 2 hours (7,200,000), leaving 184,000, which is 3
     * minutes and 4 seconds, so the display reads "01:02:03:04". Counts of 100 days or more show
     * three digits.
     */
    private fun showTimer(timeDifference : Long, drawData : ActiveDrawData){
        var diff1 : Long = 0
        object : CountDownTimer(timeDifference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                diff1 = millisUntilFinished
                val diff2 = diff1

                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24

                val different :Long = diff2

                val elapsedDays = different / daysInMilli
                var different1 = different
                different1 %= daysInMilli

                val elapsedHours = different1 / hoursInMilli
                different1 %= hoursInMilli

                val elapsedMinutes = different1 / minutesInMilli
                different1 %= minutesInMilli

                val elapsedSeconds = different1 / secondsInMilli

                var strElapsedDays = ""
                strElapsedDays = if (elapsedDays < 10) {
                    "0$elapsedDays"
                } else {
                    java.lang.Long.toString(elapsedDays)
                }
                var strElapsedHours = ""
                strElapsedHours = if (elapsedHours < 10) {
                    "0$elapsedHours"
                } else {
                    java.lang.Long.toString(elapsedHours)
                }
                var strElapsedMinutes = ""
                strElapsedMinutes = if (elapsedMinutes < 10) {
                    "0$elapsedMinutes"
                } else {
                    java.lang.Long.toString(elapsedMinutes)
                }
                var strElapsedSeconds = ""
                strElapsedSeconds = if (elapsedSeconds < 10) {
                    "0$elapsedSeconds"
                } else {
                    java.lang.Long.toString(elapsedSeconds)
                }

                binding.txtTimer.text = strElapsedDays + ":" + strElapsedHours + ":" + strElapsedMinutes + ":" + strElapsedSeconds
            }

            /**
             * Hides the timer and cut-off label, and marks cut-off completed, which makes later
             * edits show a toast instead of validating.
             */
            override fun onFinish() {
                binding.txtTimer.visibility = View.GONE
                binding.txtCutOffTime.visibility = View.GONE
                viewModel.setCutOffTimeCompleted(true)
            }
        }.start()
    }

    /**
     * Needs credits, ticket price and the limit all set, since each is read with !!. The limit is
     * checked before credits, so an over-limit count shows the limit message even when credits
     * also fall short. Example with 50 credits, price 10 and limit 20: 3 tickets cost 30 and
     * validate, 7 cost 70 and fail with an affordable count of 5, and 25 fails on the limit. A
     * count of 0 or below leaves both panels as they were.
     */
    private fun validateTickets(strCount: String) {
        val mTickets = strCount.toInt()
        val maxTicketsAffordable = viewModel.totalAvailableCredits.value!! / viewModel.ticketPrice.value!!
        if (mTickets > 0) {
            if (mTickets > viewModel.maxPurchasableTickets.value!!) {
                binding.layoutTicketsValidated.visibility = View.GONE
                binding.layoutTicketsFailed.visibility = View.VISIBLE
                binding.txtMaxLimit.text = "Max. number of tickets per transaction- " + viewModel.maxPurchasableTickets.value!!
            } else {
                val totalAmountPayable = mTickets * viewModel.ticketPrice.value!!
                if (totalAmountPayable <= viewModel.totalAvailableCredits.value!!) {
                    binding.layoutTicketsValidated.visibility = View.VISIBLE
                    binding.layoutTicketsFailed.visibility = View.GONE
                } else {
                    binding.txtMaxLimit.text = "You have insufficient credits\nMax. number of tickets can be bought are - $maxTicketsAffordable"
                    binding.layoutTicketsValidated.visibility = View.GONE
                    binding.layoutTicketsFailed.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The price label uses "Credits" only when the price is above 1, otherwise "Credit". The first
     * gallery record decides the preview: mediaType 2 shows the play icon and loads the video
     * thumbnail only when one is available; any other type loads the image. The "1/N" counter
     * appears only when there are at least two records.
     */
    private fun handleDrawData(activeDrawData: ActiveDrawData) {
        viewModel.setTicketPrice(activeDrawData.scheme1Information.ticketPrice)
        binding.txtCutOffTime.text = Utility.getCutOffTime(activeDrawData.timingInformation.cutOffTime)
        binding.txtDrawDate.text = Utility.getTime(activeDrawData.timingInformation.resultTime)
        binding.txtDrawNumber.text = activeDrawData.drawNumber
        viewModel.setTotalPurchasedTickets(activeDrawData.totalPurchasedTickets)
        binding.txtTicketsPurchased.text = "Tickets Played - " + activeDrawData.totalPurchasedTickets
        if (activeDrawData.scheme1Information.ticketPrice > 1) {
            binding.txtTicketPrice.text = "Ticket Price - " + activeDrawData.scheme1Information.ticketPrice + " Credits"
        } else {
            binding.txtTicketPrice.text = "Ticket Price - " + activeDrawData.scheme1Information.ticketPrice + " Credit"
        }
        binding.mRecyclerView.adapter = ListAllDrawWinningsAdapters(
                applicationContext,
                activeDrawData.scheme1Information.winAmount,
                activeDrawData.scheme1Information.noOfWinners
        )
        if (activeDrawData.galleryRecordsInformation.size > 0) {
            if (activeDrawData.galleryRecordsInformation[0].mediaType == 2) {
                binding.playicon.visibility = View.VISIBLE
                if (activeDrawData.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    updateImageViewNew(
                            binding.imageViewLogo,
                            activeDrawData.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                    )
                }
            } else {
                updateImageViewNew(
                        binding.imageViewLogo,
                        activeDrawData.galleryRecordsInformation[0].imageInformation.imageOriginal
                )
            }

            if (activeDrawData.galleryRecordsInformation.size > 1) {
                binding.countcard.visibility = View.VISIBLE
                binding.count.text = "1/" + activeDrawData.galleryRecordsInformation.size
            } else {
                binding.countcard.visibility = View.GONE
            }
        }
        // Exactly one record of mediaType 2 plays directly. Every other case, including an empty
        // list, opens ViewGalleryActivity with the whole list as Serializable under "GalleryData".
        binding.imageViewLogo.setOnClickListener {
            if (activeDrawData.galleryRecordsInformation.size == 1) {
                if (activeDrawData.galleryRecordsInformation[0].mediaType != null) {
                    if (activeDrawData.galleryRecordsInformation[0].mediaType == 2) {
                        openPlayVideoActivity(activeDrawData.galleryRecordsInformation[0].videoInformation)
                        return@setOnClickListener
                    }
                }
            }
            val intent1 = Intent(applicationContext, ViewGalleryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                    "GalleryData",
                    activeDrawData.galleryRecordsInformation as Serializable
            )
            intent1.putExtras(bundle)
            startActivity(intent1)
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    /**
     * The URL choice falls through three states. The first entry of allVideoResolutions is used
     * when all resolutions are converted, the original URL when the video is processed, and the
     * raw URL otherwise. The image information always goes along as "ImageData".
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if (videoData.whetherAllResoulutionConverted) {
            val mVideo = videoData.allVideoResolutions[0].url
            startActivity(
                    Intent(applicationContext, PlayFullSizeVideo::class.java)
                            .putExtra("ImageData", videoData.imageInformation)
                            .putExtra("url", mVideo)
            )
        } else {
            if (videoData.whetherVideoProcessed) {
                val mVideo = videoData.videoOriginalURL
                startActivity(
                        Intent(applicationContext, PlayFullSizeVideo::class.java)
                                .putExtra("ImageData", videoData.imageInformation)
                                .putExtra("url", mVideo)
                )
            } else {
                val mVideo = videoData.videoRawUrl
                startActivity(
                        Intent(applicationContext, PlayFullSizeVideo::class.java)
                                .putExtra("ImageData", videoData.imageInformation)
                                .putExtra("url", mVideo)
                )
            }
        }
        overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        )
    }

    /**
     * Loads the URL into the given view with the injected Picasso instance; no placeholder or
     * error image is set.
     */
    private fun updateImageViewNew(imageView: ImageView, url: String) {
        picasso.load(url).into(imageView)
    }

    /**
     * The duration comes from Utility.getCutOffTimerSeconds using the server's current time and
     * the cut-off time, and it is used directly as milliseconds. The display is HH:MM:SS after
     * dropping whole days, which are zero within the one-day window. Example: 3,725,000 ms is 1
     * hour, 2 minutes and 5 seconds, shown as "01:02:05".
     */
    private fun showTimer(drawData : ActiveDrawData){
        var diff1 : Long = 0
        val mCutOffTime = Utility.getCutOffTimerSeconds(
                drawData.currentTime,
                drawData.timingInformation.cutOffTime
        )
        // The countdown is only shown when less than one day remains until cut-off
        if (mCutOffTime < 86400000 && mCutOffTime > 0) {
            object : CountDownTimer(mCutOffTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    diff1 = millisUntilFinished
                    val diff2 = diff1
                    val secondsInMilli: Long = 1000
                    val minutesInMilli = secondsInMilli * 60
                    val hoursInMilli = minutesInMilli * 60
                    val daysInMilli = hoursInMilli * 24

                    val different :Long = diff2

                    var different1 = different
                    different1 %= daysInMilli

                    val elapsedhours = different1 / hoursInMilli
                    different1 %= hoursInMilli

                    val elapsedMinutes = different1 / minutesInMilli
                    different1 %= minutesInMilli

                    val elapsedSeconds = different1 / secondsInMilli

                    var strElapsedhours = ""
                    strElapsedhours = if (elapsedhours < 10) {
                        "0$elapsedhours"
                    } else {
                        java.lang.Long.toString(elapsedhours)
                    }
                    var strElapsedMinutes = ""
                    strElapsedMinutes = if (elapsedMinutes < 10) {
                        "0$elapsedMinutes"
                    } else {
                        java.lang.Long.toString(elapsedMinutes)
                    }
                    var strElapsedSeconds = ""
                    strElapsedSeconds = if (elapsedSeconds < 10) {
                        "0$elapsedSeconds"
                    } else {
                        java.lang.Long.toString(elapsedSeconds)
                    }

                    binding.txtTimer.text = strElapsedhours + ":" + strElapsedMinutes + ":" + strElapsedSeconds
                }

                /**
                 * Performs the same completion steps as the first overload, so either timer blocks
                 * further validation once it ends.
                 */
                override fun onFinish() {
                    binding.txtTimer.visibility = View.GONE
                    binding.txtCutOffTime.visibility = View.GONE
                    viewModel.setCutOffTimeCompleted(true)
                }
            }.start()
        } else {
            // Outside the window, the timer is hidden and the flag is set false, so ticket
            // validation stays enabled.
            binding.txtTimer.visibility = View.GONE
            viewModel.setCutOffTimeCompleted(false)
        }
    }
}
