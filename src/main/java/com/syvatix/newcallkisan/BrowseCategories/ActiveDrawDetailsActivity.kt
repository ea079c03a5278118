/*
 * Shows the details of one draw: sponsor, timings, prize list, gallery preview, a Play button with
 * a countdown, and a refer or visit action. onCreate loads the user's ids and keys from shared
 * preferences into the view model, then, if the launching intent carries a serialized
 * ActiveDrawData, binds it at once and starts a countdown from the passed CutOffTime. Each
 * successful fetchDrawDetailsResponse restarts the countdown from server times. Both showTimer
 * overloads share countDownTimer and remainingTime, and btnPlay hands the current remainingTime to
 * PlayActivity, whose RESULT_OK is passed on and closes this screen as well.
 */
package com.syvatix.newcallkisan.BrowseCategories

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.ListAllDrawWinningsAdapters
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawDetailsViewModel
import com.syvatix.newcallkisan.Pojo.ActiveDrawData
import com.syvatix.newcallkisan.Pojo.CommonSettingsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.CustomProgressDialog
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.ActivityDrawDetails2Binding
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo
import com.squareup.picasso.Picasso

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ActiveDrawDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityDrawDetails2Binding

    lateinit var mCommonMethods: CommonMethods
    lateinit var dialog: CustomProgressDialog
    /**
     * Koin-provided view model; it keeps the ids and keys set in onCreate plus the draw id, ticket
     * price and referral code, and its LiveData drive the progress bar, the fetched details and
     * the message toasts.
     */
    private val viewModel by viewModel<DrawDetailsViewModel>()
    /**
     * Injected by Koin and used only by updateImageViewNew to load the gallery preview into
     * imageViewLogo.
     */
    private val picasso by inject<Picasso>()


    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Matched in onActivityResult to recognise the result coming back from PlayActivity.
     */
    private val REQUEST_CODE = 555

    /**
     * The single running countdown; each showTimer cancels it before starting another, and
     * onDestroy cancels it so ticks stop writing to the binding.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read by the btnPlay click, so PlayActivity gets the milliseconds left at the moment of the
     * tap. Each showTimer sets it and its timer's ticks keep it current.
     */
    private var remainingTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityDrawDetails2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mImageViewBack.setOnClickListener { finish() }

        mAllsharedPreference = Allsharedpreference(applicationContext)

        mCommonMethods = CommonMethods(this)
        dialog = CustomProgressDialog()

        // The dialog's dismiss callback clears FLAG_NOT_TOUCHABLE, so the window takes touches
        // again once the dialog goes away.
        dialog.setCallback(object : CustomProgressDialog.onCancelListener {
            override fun onDismiss() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

        })

        // All three values must already be stored; if getShared_String returns null, !! throws and
        // onCreate fails.
        viewModel.setUserId(mAllsharedPreference.getShared_String("USERID")!!)
        viewModel.setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
        viewModel.setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)

        val extras = intent.extras
        if (extras != null) {

            extras.getString("CutOffTime")
            val drawID = extras.getString("DrawID")

            if (drawID != null) {

                viewModel.setDrawId(drawID)

                // onBackPressed only finishes while this holds false, so clearing it here lets the
                // user leave with the hardware back button.
                viewModel.showProgressbar.value = false

                // Drawn straight from the intent with no network call. showTimer runs before
                // handleDrawData, so handleDrawData's drawStatus check has the final say on
                // btnPlay. If CutOffTime is missing, getLong gives 0, the timer finishes at once
                // and hides btnPlay, and handleDrawData then shows it again when drawStatus is 2.
                if (extras.containsKey("DrawData")) {
                    val drawData = extras.getSerializable("DrawData") as ActiveDrawData
                    showTimer(extras.getLong("CutOffTime"), drawData)
                    handleDrawData(drawData)
                }

            }

        }


        // Holds the stored user JSON; an empty string means nothing is stored and the credits and
        // referral code stay unset. A null value makes !! throw.
        val fbResponse = mAllsharedPreference.getShared_String("USER_DATA")!!

        if (fbResponse != "") {

            val responseData = Gson().fromJson(fbResponse, UserInformation::class.java)

            if (responseData != null) {
                // The wallet's bonusAmount is what the view model treats as available credits.
                viewModel.setTotalAvailableCredits(responseData.walletInformation.bonusAmount)
                viewModel.setReferralCode(responseData.userReferralCode)
            }

        }

        binding.txtRetry.setOnClickListener {
            checkInternetConnection()
        }

        viewModel
        viewModel.showProgressbar.observe(this) { showProgressBar(it) }

        // Only a response with success true reveals layoutMain; any other response leaves the
        // screen unchanged.
        viewModel.fetchDrawDetailsResponse.observe(this) {

            if (it.success == true) {
                binding.layoutMain.visibility = View.VISIBLE

                if (it.extras?.data != null) {
                    // Each call cancels the CountDownTimer started from onCreate or a previous
                    // response before writing btnPlay's text and visibility.
                    showTimer(it.extras.data)
                }

            }

        }

        viewModel.messageData.observe(this) {
            // The progress bar is hidden for every message, then the text is matched literally.
            // "Check Internet connection" retries through checkInternetConnection, "Active
            // Internet connection" shows a connection toast, "Unknown Error!" is shown to nobody,
            // and any other text is shown as-is.
            binding.mProgressBar.visibility = View.GONE
            when (it) {

                "Check Internet connection" -> {
                    checkInternetConnection()
                }
                "Active Internet connection" -> {
                    Toast.makeText(applicationContext, "Check Internet connection", Toast.LENGTH_LONG)
                        .show()
                }
                "Unknown Error!" -> {

                }

                else -> Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show()
            }
        }


    }


    /**
     * When online, a response already held in fetchDrawDetailsResponse is reused and only the
     * layouts are switched back; with no response yet, getDrawData fetches one. When offline, only
     * a toast is shown and the no-connection layout stays.
     */
    private fun checkInternetConnection() {

        if (Utility.isConnected(applicationContext)) {

            val fetchDrawDetailsResponse = viewModel.fetchDrawDetailsResponse.value

            if (fetchDrawDetailsResponse != null) {

                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE

            } else {
                viewModel.getDrawData()
                binding.layoutMain.visibility = View.VISIBLE
                binding.layoutNoInternetConnection.visibility = View.GONE
            }

        } else {
            mCommonMethods.showToast("Check Internet Connection")
        }

    }

    /**
     * Binds every field of the draw to the views and installs the logo and refer click listeners,
     * which capture this drawData.
     */
    private fun handleDrawData(drawData: ActiveDrawData) {

        binding.layoutMain.visibility = View.VISIBLE
        binding.layoutNoInternetConnection.visibility = View.GONE

        viewModel.setTicketPrice(drawData.scheme1Information.ticketPrice)

        binding.txtSponserName.text = drawData.sponsorInformation.sponsorName

        // A null or empty address or phone number hides its whole row rather than showing a blank
        // one.
        if (drawData.sponsorInformation.address.isNullOrEmpty()) {
            binding.layoutAddress.visibility = View.GONE
        } else {
            binding.layoutAddress.visibility = View.VISIBLE
        }


        if (drawData.sponsorInformation.phoneNumber.isNullOrEmpty()) {
            binding.layoutPhoneNumber.visibility = View.GONE
        } else {
            binding.layoutPhoneNumber.visibility = View.VISIBLE
        }

        binding.txtAddress.text = drawData.sponsorInformation.address
        binding.txtPhoneNumber.text = drawData.sponsorInformation.phoneNumber

        binding.txtCutOffTime.text = Utility.getCutOffTime(drawData.timingInformation.cutOffTime)
        binding.txtDrawDate.text = Utility.getTime(drawData.timingInformation.resultTime)


        // A sponsorType of 1 gets a fixed "Refer A Friend" title, and the same check in the
        // layoutRefer listener sends a tap to referral sharing instead of the sponsor's website.
        if (drawData.sponsorInformation.sponsorType == 1) {
            binding.txtSponsorTitle.text = "Refer A Friend"
        } else {
            binding.txtSponsorTitle.text = drawData.drawTitle
        }

        // The adapter gets scheme1's winAmount and noOfWinners, and the prize list is built from
        // these two.
        val winningsAdapters = ListAllDrawWinningsAdapters(
            applicationContext,
            drawData.scheme1Information.winAmount,
            drawData.scheme1Information.noOfWinners
        )

        binding.mRecyclerView.adapter = winningsAdapters

        binding.txtTicketsPurchased.text =
            "Tickets Played - " + drawData.totalPurchasedTickets

        // Picks singular or plural: a price of 2 gives "2 Credits", while 1, or anything not above
        // 1, gives "1 Credit".
        if (drawData.scheme1Information.ticketPrice > 1) {
            binding.txtTicketPrice.text =
                drawData.scheme1Information.ticketPrice.toString() + " Credits"
        } else {
            binding.txtTicketPrice.text =
                drawData.scheme1Information.ticketPrice.toString() + " Credit"
        }

        // Only the first gallery record fills the logo. A record with mediaType 2 is handled as a
        // video: it shows the play icon and loads the thumbnail only when one is available,
        // otherwise the logo is left untouched. Any other record loads its original image.
        if (drawData.galleryRecordsInformation.size > 0) {

            if (drawData.galleryRecordsInformation[0].mediaType == 2) {
                binding.playicon.visibility = View.VISIBLE
                if (drawData.galleryRecordsInformation[0].videoInformation.whetherThumbnailImageAvailable) {
                    updateImageViewNew(
                        binding.imageViewLogo,
                        drawData.galleryRecordsInformation[0].videoInformation.imageInformation.imageOriginal
                    )

                }
            } else {

                updateImageViewNew(
                    binding.imageViewLogo,
                    drawData.galleryRecordsInformation[0].imageInformation.imageOriginal
                )


            }

            // Shows the position badge only for more than one record; 3 records read "1/3".
            if (drawData.galleryRecordsInformation.size > 1) {
                binding.countcard.visibility = View.VISIBLE
                binding.count.text = "1/" + drawData.galleryRecordsInformation.size
            } else {
                binding.countcard.visibility = View.GONE
            }
        }


        // btnPlay is shown only when drawStatus is 2.
        if (drawData.drawStatus == 2) {
            binding.btnPlay.visibility = View.VISIBLE
        } else {
            binding.btnPlay.visibility = View.GONE
        }


        binding.imageViewLogo.setOnClickListener {

            // A lone video record plays straight away; any other gallery, including a single
            // image, opens ViewGalleryActivity with the whole list passed as a Serializable extra.
            if (drawData.galleryRecordsInformation.size == 1 && drawData.galleryRecordsInformation[0].mediaType == 2) {
                openPlayVideoActivity(drawData.galleryRecordsInformation[0].videoInformation)

            } else {
                val i = Intent(applicationContext, ViewGalleryActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("GalleryData", (drawData.galleryRecordsInformation as Serializable))
                i.putExtras(bundle)
                startActivity(i)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            }

        }



        binding.layoutRefer.setOnClickListener {

            // For a sponsor that is not a referral sponsor, a tap opens websiteURL in a browser.
            // Any exception from parsing or launching shows "Invalid url", and the return skips
            // the referral branch.
            if (drawData.sponsorInformation.sponsorType != 1) {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(drawData.sponsorInformation.websiteURL)
                    startActivity(browserIntent)
                } catch (rt: Exception) {
                    mCommonMethods.showToast("Invalid url")
                    rt.printStackTrace()
                }
                return@setOnClickListener
            }

            // With a stored link, it is shared at once and, when online, shareDynamicLink(2)
            // rebuilds and stores the link without sharing a second time. With no stored link,
            // shareDynamicLink(1) must be online, because it shares only after the link has been
            // built.
            if (mAllsharedPreference.getShared_Booleen("WhetherFirebaseLinkGenerated")) {
                val invitationUrl = mAllsharedPreference.getShared_String(
                    "FirebaseLink"
                )

                // referralCode is set only when USER_DATA parsed in onCreate; if it is still null,
                // !! throws here.
                shareDirectLink(invitationUrl!!, viewModel.referralCode.value!!)


                if (Utility.isConnected(applicationContext)) {
                    shareDynamicLink(2)

                }
            } else {


                if (Utility.isConnected(applicationContext)) {
                    shareDynamicLink(1)
                } else {
                    mCommonMethods.showToast("Check Internet Connection")
                }

            }

        }
    }

    /**
     * Sends the text through the share chooser, with the link as the subject. The default
     * description is replaced by the settings' referralScreenDescription only when
     * whetherReferralScreenImage_Available is true. Any exception from building or launching the
     * chooser is swallowed silently.
     */
    private fun shareDirectLink(mInvitationUrl: String, referralCode: String) {

        var referralScreenDescription =
            "Callkisan- Free Video Classifieds App. (Sell, Buy, Rent) Install Callkisan to Proclaim your needs to world "
        val fbResponse = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!

        if (fbResponse != "") {

            val responseData = Gson().fromJson(fbResponse, CommonSettingsData::class.java)

            if (responseData != null) {
                if (responseData.whetherReferralScreenImage_Available == true) {

                    referralScreenDescription = responseData.referralScreenDescription


                }
            }

        }


        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "$referralScreenDescription\n$mInvitationUrl\n My Referral Code $referralCode"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {

        }
    }

    /**
     * Picks the video URL in this order: the first converted resolution, then the processed
     * original, then the raw upload. The image information goes along as "ImageData" in every
     * case.
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if (videoData.whetherAllResoulutionConverted) {
            startActivity(
                Intent(applicationContext, PlayFullSizeVideo::class.java).putExtra(
                    "ImageData",
                    (videoData.imageInformation)
                ).putExtra("url", videoData.allVideoResolutions[0].url)
            )
        } else {
            if (videoData.whetherVideoProcessed) {
                startActivity(
                    Intent(applicationContext, PlayFullSizeVideo::class.java).putExtra(
                        "ImageData",
                        (videoData.imageInformation)
                    )
                        .putExtra("url", videoData.videoOriginalURL)
                )
            } else {
                startActivity(
                    Intent(applicationContext, PlayFullSizeVideo::class.java).putExtra(
                        "ImageData",
                        (videoData.imageInformation)
                    ).putExtra("url", videoData.videoRawUrl)
                )
            }

        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    private fun updateImageViewNew(imageView: ImageView, url: String) {

        picasso
            .load(url)
            .into(imageView)

    }

    private fun updateImageView(imageView: ImageView, url: String) {

        Glide.with(applicationContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

    }

    /**
     * Uses INVISIBLE, so the bar keeps its layout space, whereas the messageData observer uses
     * GONE.
     */
    private fun showProgressBar(isTrue: Boolean) {
        if (isTrue) {
            binding.mProgressBar.visibility = View.VISIBLE
        } else {
            binding.mProgressBar.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {

        // If showProgressbar is true, or was never set (no DrawID in the intent), the back key
        // does nothing; mImageViewBack still calls finish either way.
        if (viewModel.showProgressbar.value == false)
            finish()

    }


    /**
     * Counts down from a duration in milliseconds given by the caller and shows days as well. For
     * example, 90061000 ms splits into 1 day, 1 h, 1 min and 1 s, giving "Play- 01:01:01:01".
     */
    private fun showTimer(timeDifference: Long, drawData: ActiveDrawData) {

        // remainingTime stays as it was until the first tick arrives.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeDifference, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                remainingTime = millisUntilFinished

                var diff = millisUntilFinished
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24

                val elapsedDays = diff / daysInMilli
                diff %= daysInMilli
                val elapsedHours = diff / hoursInMilli
                diff %= hoursInMilli
                val elapsedMinutes = diff / minutesInMilli
                diff %= minutesInMilli
                val elapsedSeconds = diff / secondsInMilli

                var daysString = elapsedDays.toString()
                var hoursString = elapsedHours.toString()
                var minutesString = elapsedMinutes.toString()
                var secondsString = elapsedSeconds.toString()

                // Only single digits get a leading zero; a day count above 99, such as 123, is
                // printed in full.
                if (elapsedDays < 10)
                    daysString = "0$elapsedDays"
                if (elapsedHours < 10)
                    hoursString = "0$elapsedHours"
                if (elapsedMinutes < 10)
                    minutesString = "0$elapsedMinutes"
                if (elapsedSeconds < 10)
                    secondsString = "0$elapsedSeconds"

                binding.btnPlay.text =
                    "Play- $daysString:$hoursString:$minutesString:$secondsString"


            }


            // Hides btnPlay and the cut-off text at zero. A later showTimer(drawData) can show
            // btnPlay again when drawStatus is 2, but nothing in this class makes txtCutOffTime
            // visible again.
            override fun onFinish() {
                binding.btnPlay.visibility = View.GONE
                binding.txtCutOffTime.visibility = View.GONE
            }
        }.start()



        // The tint is chosen once, from the starting duration; ticks do not update it. A bucket
        // outside 1–5 keeps the current tint.
        when (Utility.getCutOffTimeDifference(timeDifference)) {
            1 -> {
                binding.btnPlay.backgroundTintList =
                    AppCompatResources.getColorStateList(applicationContext, R.color.azure)
            }
            2 -> {
                binding.btnPlay.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        applicationContext,
                        R.color.pumpkin_orange
                    )
            }
            3 -> {
                binding.btnPlay.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        applicationContext,
                        R.color.dark_hot_pink_two
                    )
            }
            4 -> {
                binding.btnPlay.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        applicationContext,
                        R.color.green_thick
                    )
            }
            5 -> {
                binding.btnPlay.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        applicationContext,
                        R.color.purple_two
                    )
            }
            else -> {
            }
        }

        // Only this overload installs the Play listener, so it keeps the drawData from onCreate
        // even after showTimer(drawData) runs for fetched data. When the intent carried no
        // DrawData, btnPlay has no listener.
        binding.btnPlay.setOnClickListener {

            val i = Intent(applicationContext, PlayActivity::class.java)
            i.putExtra("CutOffTime", remainingTime)
            i.putExtra("DrawData", (drawData))
            i.putExtra("DrawID", viewModel.drawID.value)
            startActivityForResult(i, REQUEST_CODE)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        }


    }


    /**
     * Derives the milliseconds to cut-off from the draw's currentTime and cutOffTime and shows
     * hours only. For example, 5400000 ms gives "Play- 01:30:00".
     */
    private fun showTimer(drawData: ActiveDrawData) {

        val timeDifference = Utility.getCutOffTimerSeconds(
            drawData.currentTime,
            drawData.timingInformation.cutOffTime
        )

        // Countdown only when the cut-off is less than a day away
        countDownTimer?.cancel()
        // Set before the range check, so a duration of a day or more, or zero or less, with no
        // timer running, is still what btnPlay hands to PlayActivity.
        remainingTime = timeDifference
        if (timeDifference < 86400000 && timeDifference > 0) {

            countDownTimer = object : CountDownTimer(timeDifference, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime = millisUntilFinished
                    var diff = millisUntilFinished
                    val secondsInMilli: Long = 1000
                    val minutesInMilli = secondsInMilli * 60
                    val hoursInMilli = minutesInMilli * 60
                    val daysInMilli = hoursInMilli * 24

                    // Whole days are discarded, which changes nothing here because the timer runs
                    // only for durations under 86400000 ms.
                    diff %= daysInMilli
                    val elapsedHours = diff / hoursInMilli
                    diff %= hoursInMilli
                    val elapsedMinutes = diff / minutesInMilli
                    diff %= minutesInMilli
                    val elapsedSeconds = diff / secondsInMilli

                    var hoursString = elapsedHours.toString()
                    var minutesString = elapsedMinutes.toString()
                    var secondsString = elapsedSeconds.toString()

                    if (elapsedHours < 10)
                        hoursString = "0$elapsedHours"
                    if (elapsedMinutes < 10)
                        minutesString = "0$elapsedMinutes"
                    if (elapsedSeconds < 10)
                        secondsString = "0$elapsedSeconds"



                    binding.btnPlay.text =
                        "Play- $hoursString:$minutesString:$secondsString"


                }


                override fun onFinish() {
                    binding.btnPlay.visibility = View.GONE
                    binding.txtCutOffTime.visibility = View.GONE
                }
            }.start()


        } else {
            // With no timer, the button shows plain "Play"; any running timer was already
            // cancelled above.
            binding.btnPlay.text = "Play"
        }

        // Runs after the timer setup, so a fetched drawStatus decides btnPlay's visibility on each
        // response.
        if (drawData.drawStatus == 2) {
            binding.btnPlay.visibility = View.VISIBLE
        } else {
            binding.btnPlay.visibility = View.GONE
        }

    }


    /**
     * Builds a short dynamic link carrying the user id and referral code, with the referral image
     * as the preview when settings provide one. On success, the flag and link are stored so later
     * taps can share at once. whichLink 1 also shares the link, while any other value only stores
     * it. No failure listener is attached, so a failed build shows nothing.
     */
    fun shareDynamicLink(whichLink: Int) {

        val mReferralCode = viewModel.referralCode.value!!

        var imageURLInCaseReferral: String? = ""
        val imageURLReferral: Uri?

        var referralScreenDescription =
            "Callkisan- Free Video Classifieds App. (Sell, Buy, Rent) Install Callkisan to Proclaim your needs to world "

        val fbResponse = mAllsharedPreference.getShared_String("COMMON_SETTINGS_DATA")!!

        if (fbResponse != "") {

            val responseData = Gson().fromJson(fbResponse, CommonSettingsData::class.java)

            if (responseData != null) {
                if (responseData.whetherReferralScreenImage_Available == true) {
                    imageURLInCaseReferral = responseData.referralImage.image550
                    referralScreenDescription = responseData.referralScreenDescription


                }
            }

        }


        val userId = mAllsharedPreference.getShared_String("USERID")

        imageURLReferral = Uri.parse(imageURLInCaseReferral)
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://app.example/?userId=$userId&referralCode=$mReferralCode"))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                    .setMinimumVersion(1)
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Callkisan Mobile App")
                    .setImageUrl(imageURLReferral)
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->

                val mInvitationUrl = shortDynamicLink.shortLink


                mAllsharedPreference.setShared_Booleen(
                    "WhetherFirebaseLinkGenerated",
                    true
                )

                mAllsharedPreference.setShared_String(
                    "FirebaseLink",
                    mInvitationUrl.toString()
                )

                if (whichLink == 1) {
                    shareDirectLink(mInvitationUrl.toString(), mReferralCode)
                }

                // Passes the new link to the view model after the preferences are updated.
                viewModel.updateReferralLink(mInvitationUrl.toString())
            }
    }


    private fun showDialogue() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        dialog.show(this, "Loading...")
    }

    private fun dismissDialogue() {
        if (dialog.dialog != null) {
            if (dialog.dialog!!.isShowing) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                dialog.dialog!!.dismiss()
            }
        }
    }

    /**
     * When PlayActivity returns RESULT_OK, this screen reports RESULT_OK to its own caller and
     * closes; any other result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no further tick or onFinish touches the binding
        // of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


}
