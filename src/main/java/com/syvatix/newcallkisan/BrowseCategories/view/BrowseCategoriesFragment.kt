/*
 * Drives a home screen that lists browse categories. It shows the categories cached in shared
 * preferences right away, then asks the view model for fresh ones and rewrites the cache when the
 * server's version number differs. It also runs the side navigation drawer, a rate-us dialog
 * counted by screen creations, a referral banner, and an upload-status strip fed by a local
 * broadcast from the posting services. Shared state lives in shared preferences and in the view
 * model's isDataFromCache flag. That flag decides whether network results replace the list,
 * whether the shimmer shows, and whether a connection error hides the screen. onViewCreated must
 * run before onResume or any handler, because it builds the preference wrapper and the views they
 * use.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.ArchivesListActivity
import com.syvatix.newcallkisan.Activity.FrameLayoutActivity
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity
import com.syvatix.newcallkisan.Activity.SettngsPageActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter
import com.syvatix.newcallkisan.Adapters.ListAllBrowseitems
import com.syvatix.newcallkisan.BrowseCategories.BrowseInnerCategoriesActivity
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity
import com.syvatix.newcallkisan.BrowseCategories.ReferralHomeScreenActivity
import com.syvatix.newcallkisan.BrowseCategories.adapter.HomeCategoryAdapter
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseCategoriesViewModel
import com.syvatix.newcallkisan.Fragments.HomeFragment
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.StatusUploadService
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Services.UpdateStatusService
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.TextFonts.RegularFont
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.BrowseCategoriesFragmentBinding
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself to HomeCategoryAdapter as both the subcategory listener and the more-click
 * listener, so every tap in the category list arrives at onSelect, onAddSelect or onClick here;
 * drawer menu taps arrive at onNavigationItemSelected.
 */
class BrowseCategoriesFragment : Fragment(), BrowseSubcategoryAdapter.onSelectCategory,
    ListAllBrowseitems.onMoreClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var browseCategoryBinding: BrowseCategoriesFragmentBinding
    /**
     * Resolved lazily through Koin and scoped to this fragment; the cache flag and every request
     * and response pass through it.
     */
    private val viewModel: BrowseCategoriesViewModel by viewModel()

    /**
     * Opened by the side-nav button and closed after every drawer menu selection.
     */
    private lateinit var drawer: DrawerLayout

    private lateinit var txtPhoneNumber: TextView
    private lateinit var txtName: TextView
    private lateinit var imageViewProfile: CircleImageView
    /**
     * Created partway through onViewCreated; the click listeners and the receiver that read it
     * only run after that assignment, and onResume follows onViewCreated.
     */
    private lateinit var mAllsharedPreference: Allsharedpreference

    /**
     * Shown together with the maximum as "(min - max km)"; set from the common settings response
     * or, in onResume, from saved preferences.
     */
    private var minimumRadiusValue = 0
    private var maximumRadiusValue = 0

    private lateinit var navView: View
    /**
     * lat, lang and area are refreshed in each onResume and passed to the transport filter screen
     * by onSelect.
     */
    var lat = 0.0
    var lang = 0.0
    var area: String? = null

    private lateinit var mCommonMethods: CommonMethods

    /**
     * Kept so onDestroyView can unregister the same instance it registered.
     */
    private var refreshReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        browseCategoryBinding = BrowseCategoriesFragmentBinding.inflate(inflater, container, false)
        return browseCategoryBinding.root

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        drawer = view.findViewById(com.callkisan.android.R.id.drawer)

        // The name, phone and photo views are looked up inside the inflated header, not in the
        // fragment layout.
        navView = requireView().findViewById<NavigationView>(R.id.side_nav).inflateHeaderView(
            R.layout.side_nav_header
        )
        txtName = navView.findViewById(R.id.txtName)
        mCommonMethods = CommonMethods(requireActivity())
        txtPhoneNumber = navView.findViewById<TextView>(R.id.txtPhoneNumber)
        imageViewProfile = navView.findViewById(R.id.imageViewProfile)


        browseCategoryBinding.layoutReferralProgram.setOnClickListener {

            // A strict comparison: version code 76 opens the referral screen, while 75 or lower
            // shows the update popup instead.
            val versionCode = Utility.getAppVersionCode(requireContext())
            if (versionCode.toDouble() > 75)
                startActivity(Intent(context, ReferralHomeScreenActivity::class.java))
            else openPlayStorePopup()
        }

        requireView().findViewById<LinearLayout>(R.id.seach_home).setOnClickListener {

            startActivity(Intent(context, HomeSearch::class.java))

        }


        // The header is refilled from USER_DATA every time the drawer opens. An empty string skips
        // filling it, and `!!` throws if the preference returns null. The photo is loaded only
        // when whetherImageAvailable is true.
        requireView().findViewById<ImageView>(R.id.side_nav_button).setOnClickListener {

            drawer.openDrawer(Gravity.START)

            // Fill the drawer header with the saved user data
            val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
            if (userData != "") {
                val user_information =
                    Gson().fromJson(userData, UserInformation::class.java)
                if (user_information != null) {
                    var isImageAvailable = user_information.whetherImageAvailable
                    if (isImageAvailable) {
                        Glide.with(requireContext()).load(user_information.imageInformation.imageOriginal)
                            .into(imageViewProfile)
                    }
                    txtName.text = user_information.name
                    txtPhoneNumber.text = mAllsharedPreference.getShared_String("PhoneNumber")
                }
            }

        }

        // DiskCacheStrategy.ALL keeps both the source and the decoded GIF on disk, so reopening
        // the screen does not decode the animation again.
        Glide.with(requireContext())
            .load(R.raw.gif_referral_program)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(browseCategoryBinding.imageViewReferralProgram)

        // While any of the four upload services runs, closing the strip first asks whether to
        // cancel. Otherwise the strip is simply hidden.
        browseCategoryBinding.imageViewClose.setOnClickListener {
            if (Utility.isMyServiceRunning(requireContext(), StatusUploadService::class.java)
                || Utility.isMyServiceRunning(requireContext(), UpdatePostService::class.java)
                || Utility.isMyServiceRunning(requireContext(), UpdateStatusService::class.java)
                || Utility.isMyServiceRunning(requireContext(), Upload_Service::class.java)
            ) {
                checkServicesRunningToProceed()
            } else {
                browseCategoryBinding.layoutUploadingPost.visibility = View.GONE
            }
        }
        requireView().findViewById<NavigationView>(R.id.side_nav)
            .setNavigationItemSelectedListener(this)

        mAllsharedPreference = Allsharedpreference(requireContext())
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
        // A count of -1 means the review dialog has already been answered, and it is never
        // incremented again. Otherwise each creation adds one, and the dialog appears once the
        // count passes 1. For example, a stored 0 becomes 1 with no dialog, and the next creation
        // stores 2 and shows it.
        var showReviewFlag = mAllsharedPreference.getShared_Int("SHOW_REVIEW_FLAG_COUNT")
        if (showReviewFlag != -1) {
            showReviewFlag += 1
            mAllsharedPreference.setShared_Int("SHOW_REVIEW_FLAG_COUNT", showReviewFlag)
        }
        if (showReviewFlag > 1) {
            showReviewPopup()
        }
        // Credentials are handed to the view model before getDefaultSettings here and
        // getHomeCategories further down.
        with(viewModel) {
            setUserId(mAllsharedPreference.getShared_String("USERID")!!)
            setSessionID(mAllsharedPreference.getShared_String("SessionId")!!)
            setApiKey(mAllsharedPreference.getShared_String("API_KEY")!!)
            getDefaultSettings()
        }
        // Uses the bonus-program flag saved earlier to set the banner at once; a successful
        // settings response later overrides it in handleCommonSettingsData.
        val whetherRadiusFilter =
            mAllsharedPreference.getShared_Booleen("WHETHER_BONUS_PROGRAM")
        if (whetherRadiusFilter) {
            browseCategoryBinding.layoutReferralProgram.visibility = View.VISIBLE
        } else {
            browseCategoryBinding.layoutReferralProgram.visibility = View.GONE
        }
        // Set the cache flag before rendering, because the observers and the retry button read it.
        // An empty string means nothing is cached, so the flag is false. A parse failure is caught
        // and printed, and the flag stays unset.
        val categories = mAllsharedPreference.getShared_String("CATEGORIES")
        val gson = Gson()
        try {
            if (categories != "") {
                val homeCategories =
                    gson.fromJson(
                        categories,
                        Array<Fetch_all_Home_Screen_Categories.Datum>::class.java
                    )

                viewModel.setDataFromCache(true)

                handleResponseFromCache(homeCategories.asList())
            } else {
                viewModel.setDataFromCache(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Runs whether or not the cache was shown. With a cache the response only refreshes stored
        // data, while without one it fills the list.
        viewModel.getHomeCategories()

        // Handles broadcasts carrying "indicator". Code 1 is upload progress, 2 is a message the
        // user can dismiss, 4 is completion, and any other code hides the strip. A broadcast
        // carrying only "refreshIndicator" scrolls the list back to the top.
        refreshReceiver = object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    if (intent.hasExtra("indicator")) {
                        when (intent.getIntExtra("indicator", 0)) {
                            1 -> {
                                if (Utility.isMyServiceRunning(
                                        context,
                                        Upload_Service::class.java
                                    ) || Utility.isMyServiceRunning(
                                        context,
                                        StatusUploadService::class.java
                                    ) || Utility.isMyServiceRunning(
                                        context,
                                        UpdatePostService::class.java
                                    ) || Utility.isMyServiceRunning(
                                        context,
                                        UpdateStatusService::class.java
                                    )
                                ) {
                                    // The raw progress is saved so the offline branch at the end
                                    // of onViewCreated can show it. The bar itself never passes 75
                                    // while a service runs: 90 shows 75 with the "ready in few
                                    // secs" text, while 40 shows 40 with "Post uploading".
                                    val progress = intent.getIntExtra("progress", 0)
                                    mAllsharedPreference.setShared_Int("LAST_PROGRESS", progress)
                                    browseCategoryBinding.layoutUploadingPost.visibility =
                                        View.VISIBLE
                                    browseCategoryBinding.imageViewClose.visibility = View.GONE
                                    if (progress >= 75) {
                                        browseCategoryBinding.progressBarUploading.progress = 75
                                        browseCategoryBinding.txtUploading.text =
                                            "Post will be ready in few secs"
                                    } else {
                                        browseCategoryBinding.progressBarUploading.progress =
                                            progress
                                        browseCategoryBinding.txtUploading.text = "Post uploading"
                                    }
                                } else {
                                    // A progress broadcast arriving after every service has
                                    // stopped is treated as completion, and the strip is hidden.
                                    browseCategoryBinding.progressBarUploading.progress = 100
                                    browseCategoryBinding.txtUploading.setText("Post Uploaded SuccessFully")
                                    browseCategoryBinding.layoutUploadingPost.visibility =
                                        View.GONE
                                }
                            }
                            2 -> {
                                val message = intent.getStringExtra("message")
                                browseCategoryBinding.layoutUploadingPost.visibility =
                                    View.VISIBLE
                                // Unlike the progress case, the close button is shown here so the
                                // user can dismiss the message or cancel the upload.
                                browseCategoryBinding.imageViewClose.visibility = View.VISIBLE
                                browseCategoryBinding.txtUploading.text = message
                            }
                            4 -> {
                                browseCategoryBinding.progressBarUploading.progress = 100
                                browseCategoryBinding.txtUploading.setText("Post Uploaded SuccessFully")
                                browseCategoryBinding.layoutUploadingPost.visibility = View.GONE
                            }
                            else -> {
                                browseCategoryBinding.layoutUploadingPost.visibility = View.GONE
                            }

                        }
                    } else if (intent.hasExtra("refreshIndicator")) {

                        browseCategoryBinding.recyclerviewCategories.scrollToPosition(0)
                    }

                }
            }
        // Registered through LocalBroadcastManager, so only broadcasts with action "refresh2" sent
        // inside this app process reach it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshReceiver!!, IntentFilter("refresh2")
        )
        // Acts only while attached and connected. With cached data the list is already filled, so
        // it just swaps the layouts back. Without a cache it also requests the categories again.
        requireView().findViewById<RegularFont>(R.id.txtRetry).setOnClickListener {
            if (isAdded && Utility.isConnected(context)) {
                if (viewModel.isDataFromCache.value!!) {
                    browseCategoryBinding.layoutMain.visibility = View.VISIBLE
                    browseCategoryBinding.layoutNoInternetConnection.visibility = View.GONE

                } else {
                    browseCategoryBinding.layoutMain.visibility = View.VISIBLE
                    browseCategoryBinding.layoutNoInternetConnection.visibility = View.GONE
                    viewModel.getHomeCategories()
                }
            }
        }

        viewModel.apply {

            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
            // Unsuccessful category, inner-category and logout responses are ignored silently.
            fetchHomeCategoriesResponse.observe(viewLifecycleOwner) {
                if (it.success) {
                    handleHomeCategoriesData(it)
                }
            }
            commonSettingsResponse.observe(viewLifecycleOwner) {
                if (it.success) {
                    handleCommonSettingsData(it)
                } else {
                    Toast.makeText(requireActivity(), it.extras.msg, Toast.LENGTH_LONG).show()
                }

            }

            fetchInnerCategoriesResponse.observe(viewLifecycleOwner) {
                if (it.success) handleInnerCategoriesResponse(it)
            }

            fetchLogoutResponse.observe(viewLifecycleOwner) {
                if (it.success) {
                    handleLogoutResponse(it)
                }
            }
            // Messages are matched by exact text. A connection error only changes the screen when
            // no cached list is shown, and any other text is ignored.
            messageData.observe(viewLifecycleOwner) {
                if (it == "Check Internet connection") {
                    if (!viewModel.isDataFromCache.value!!)
                        checkInternetConnection()
                } else if (it == "Session Expired") {
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
                }
            }

            showProgressbar.observe(viewLifecycleOwner) { isVisible ->
                if (viewModel.isDataFromCache.value == false) {
                    browseCategoryBinding.shimmerCategoriesMain.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            }

        }
        // Restores the strip when the view is recreated during an upload. Online with IS_TIMER_ON
        // set, it shows 75% and "ready in few secs". Online without the timer, it is hidden.
        // Offline, it shows the saved LAST_PROGRESS with the network message. With no service
        // running, it is hidden.
        if (Utility.isMyServiceRunning(
                requireContext(),
                StatusUploadService::class.java
            ) || Utility.isMyServiceRunning(
                requireContext(),
                UpdatePostService::class.java
            ) || Utility.isMyServiceRunning(
                requireContext(),
                UpdateStatusService::class.java
            ) || Utility.isMyServiceRunning(
                requireContext(),
                Upload_Service::class.java
            )
        ) {
            if (Utility.isConnected(requireContext())) {
                if (mAllsharedPreference.getShared_Booleen("IS_TIMER_ON")) {
                    browseCategoryBinding.layoutUploadingPost.visibility = View.VISIBLE
                    browseCategoryBinding.imageViewClose.visibility = View.VISIBLE
                    browseCategoryBinding.progressBarUploading.progress = 75
                    browseCategoryBinding.txtUploading.text = "Post will be ready in few secs"
                } else browseCategoryBinding.layoutUploadingPost.visibility = View.GONE
            } else {
                browseCategoryBinding.layoutUploadingPost.visibility = View.VISIBLE
                browseCategoryBinding.imageViewClose.visibility = View.VISIBLE
                browseCategoryBinding.progressBarUploading.progress =
                    mAllsharedPreference.getShared_Int("LAST_PROGRESS")
                browseCategoryBinding.txtUploading.text =
                    "Network issue, We'll upload your post when you are back online"
            }
        } else
            browseCategoryBinding.layoutUploadingPost.visibility = View.GONE

    }

    /**
     * The dialog cannot be cancelled by back or outside taps. Only "not now", "send feedback" and
     * "rate us" close it, and each one stores -1 so the launch counter stops. The rating bar
     * decides which of the last two is shown.
     */
    private fun showReviewPopup() {

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View =
            inflater.inflate(R.layout.rate_us_popup, null)
        builder.setView(dialogLayout)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        val txtnotNow: TextView = dialogLayout.findViewById(R.id.txtnotNow)
        val editTextSendFeedback: EditText = dialogLayout.findViewById(R.id.editTextSendFeedback)
        val sendFeedbackLayout: LinearLayout = dialogLayout.findViewById(R.id.send_feedback_layout)

        val sendFeedbackCard: MaterialCardView = dialogLayout.findViewById(R.id.send_feedback)
        val rateUsCard: MaterialCardView = dialogLayout.findViewById(R.id.Rate_Us)
        val mRatingBar: RatingBar = dialogLayout.findViewById(R.id.mRatingBar)
        txtnotNow.setOnClickListener {
            mAllsharedPreference.setShared_Int("SHOW_REVIEW_FLAG_COUNT", -1)
            alertDialog.dismiss()
        }
        sendFeedbackCard.setOnClickListener {
            mAllsharedPreference.setShared_Int("SHOW_REVIEW_FLAG_COUNT", -1)
            val context = requireContext()
            Utility.sendFeedback(
                context,
                mAllsharedPreference.getShared_String("CONTACT_PHONE_NUMBER"),
                editTextSendFeedback.text.toString()
            )
            alertDialog.dismiss()
        }

        rateUsCard.setOnClickListener {
            alertDialog.dismiss()
            mAllsharedPreference.setShared_Int("SHOW_REVIEW_FLAG_COUNT", -1)
            giveAppReview()

        }

        mRatingBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Turn the touch position into a whole-star rating
                    val stars = (event.x / mRatingBar.width * mRatingBar.numStars).toInt() + 1
                    // For a 500-pixel-wide bar of 5 stars, lifting at x = 320 gives 320 / 500 * 5
                    // = 3.2, truncated to 3, plus 1 = 4 stars. Lifting at x = 100 gives 1.0, so 2
                    // stars.
                    mRatingBar.rating = stars.toFloat()
                    // Four or five stars offers the store review. Fewer stars shows the feedback
                    // box and its send card instead.
                    if (stars >= 4) {
                        rateUsCard.visibility = View.VISIBLE
                        sendFeedbackLayout.visibility = View.GONE
                        editTextSendFeedback.visibility = View.GONE
                        sendFeedbackCard.visibility = View.GONE
                    } else {
                        rateUsCard.visibility = View.GONE
                        sendFeedbackLayout.visibility = View.VISIBLE
                        editTextSendFeedback.visibility = View.VISIBLE
                        sendFeedbackCard.visibility = View.VISIBLE
                    }
                    txtnotNow.visibility = View.VISIBLE
                }
                // Returning true consumes every touch, so the RatingBar's own drag handling never
                // runs and the rating changes only on finger lift.
                return true
            }
        })

    }

    /**
     * Uses the Play In-App Review API. requestReviewFlow completes asynchronously, and the flow is
     * launched only if the fragment is still attached when the ReviewInfo arrives. A failed
     * request shows the exception's localized message as a toast.
     */
    private fun giveAppReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result
                if (isAdded) {
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // Nothing to do once the review flow finishes
                    }
                }
            } else {
                // Show the error message
                val errorMessage =
                    (request.exception!!.localizedMessage)
                mCommonMethods.showToast(errorMessage)
            }
        }
    }


    /**
     * Cancel dismisses the dialog. Update opens the app's store listing and leaves the dialog
     * open.
     */
    private fun openPlayStorePopup() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View =
            inflater.inflate(R.layout.layout_update_app_popup, null)
        builder.setView(dialogLayout)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        val txtCancel: TextView =
            dialogLayout.findViewById(R.id.txtCancel)
        val txtUpdate: TextView =
            dialogLayout.findViewById(R.id.txtUpdate)


        txtCancel.setOnClickListener { alertDialog.dismiss() }
        txtUpdate.setOnClickListener {

            Utility.openAppInPlayStore(requireContext())

        }


    }

    /**
     * Builds the device payload: device id, fixed device type "1", device name, numeric version
     * code and a version title. It is sent through the view model.
     */
    private fun updateDeviceInfo() {
        val attemptData = JsonObject()
        attemptData.addProperty(
            "DeviceID",
            Utility.getAndroidDeviceId(requireContext())
        )
        attemptData.addProperty("DeviceType", "1")
        attemptData.addProperty("DeviceName", Utility.getDeviceName())
        attemptData.addProperty("AppVersion", Utility.getAppVersionCode(requireContext()))
        attemptData.addProperty("Version_Title", "2.18.3")
        viewModel.updateDeviceInfo(attemptData)
    }

    /**
     * Each of the four services is checked and stopped on its own, so any mix of running services
     * is stopped.
     */
    private fun stopServices() {
        if (Utility.isMyServiceRunning(requireContext(), Upload_Service::class.java)) {
            val mIntent = Intent(requireActivity(), Upload_Service::class.java)
            requireActivity().stopService(mIntent)
        }
        if (Utility.isMyServiceRunning(requireContext(), StatusUploadService::class.java)) {
            val mIntent = Intent(requireActivity(), StatusUploadService::class.java)
            requireActivity().stopService(mIntent)
        }
        if (Utility.isMyServiceRunning(requireContext(), UpdatePostService::class.java)) {
            val mIntent = Intent(requireActivity(), UpdatePostService::class.java)
            requireActivity().stopService(mIntent)
        }
        if (Utility.isMyServiceRunning(requireContext(), UpdateStatusService::class.java)) {
            val mIntent = Intent(requireActivity(), UpdateStatusService::class.java)
            requireActivity().stopService(mIntent)
        }
    }

    /**
     * WAIT only closes the dialog. CANCEL UPLOAD hides the strip first, then stops every running
     * upload service.
     */
    private fun checkServicesRunningToProceed() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Post Upload in Progress")
        builder.setMessage(
            "Post is already in progress. Please allow more time to complete your previous post.\n" +
                    "Do you want to cancel the previous post or wait for the upload  to complete?"
        )
            .setCancelable(false)
            .setPositiveButton(
                "WAIT"
            ) { dialog, which -> dialog.dismiss() }.setNegativeButton(
                "CANCEL UPLOAD"
            ) { dialog, which ->
                browseCategoryBinding.layoutUploadingPost.visibility = View.GONE
                stopServices()
                dialog.dismiss()
            }
        builder.create().show()

    }


    /**
     * Guarded by isAdded because it runs from an observer. When connected, it requests the
     * categories again and shows the main layout; otherwise only the no-internet layout is
     * visible.
     */
    private fun checkInternetConnection() {
        if (isAdded) {
            if (Utility.isConnected(context)) {
                viewModel.getHomeCategories()
                browseCategoryBinding.layoutMain.visibility = View.VISIBLE
                browseCategoryBinding.layoutNoInternetConnection.visibility = View.GONE
            } else {
                browseCategoryBinding.layoutMain.visibility = View.GONE
                browseCategoryBinding.layoutNoInternetConnection.visibility = View.VISIBLE
            }
        }

    }

    /**
     * When the cached list is on screen, fresh data is not rendered in this session and only
     * reaches the cache for the next creation. With cached VERSION_NUMBER 7 and a response of 8,
     * CATEGORIES is rewritten and 8 is stored; a response of 7 changes nothing.
     */
    private fun handleHomeCategoriesData(response: Fetch_all_Home_Screen_Categories) {
        if (viewModel.isDataFromCache.value == false) {
            val homeCategoryAdapter = HomeCategoryAdapter(
                requireContext(),
                response.extras.data,
                this,
                this
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_categories).adapter =
                homeCategoryAdapter
        }
        // Refresh the cached categories only when the server version changed
        if (mAllsharedPreference.getShared_Int("VERSION_NUMBER") != response.extras.versionNumber) {
            val json = Gson().toJson(response.extras.data)
            mAllsharedPreference.setShared_String("CATEGORIES", json)
            mAllsharedPreference.setShared_Int("VERSION_NUMBER", response.extras.versionNumber)
        }


    }

    /**
     * Same adapter setup as the network path, with both listener roles again given to this
     * fragment.
     */
    private fun handleResponseFromCache(response: List<Fetch_all_Home_Screen_Categories.Datum>) {

        val homeCategoryAdapter = HomeCategoryAdapter(
            requireContext(),
            response,
            this@BrowseCategoriesFragment,
            this@BrowseCategoriesFragment
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerview_categories).adapter =
            homeCategoryAdapter


    }

    /**
     * Adds Indicator 1 to the fragment's arguments and replaces the content of R.id.frame through
     * the child fragment manager. The transaction goes on the back stack, so Back removes it.
     */
    private fun loadFragment(fragment: Fragment) {
        val b = Bundle()
        b.putInt("Indicator", 1)
        fragment.arguments = b
        val transaction =
            childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Preferences are cleared before the splash screen starts. The CLEAR_TASK and NEW_TASK flags
     * drop the existing task, so Back cannot return to a logged-in screen.
     */
    private fun handleLogoutResponse(response: CommonSettingsResponse?) {
        val intent = Intent(activity, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mAllsharedPreference.clearAllSharedPreferences()
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Saves the server radius limits and resets IS_RADIUS_FILTER to false, so the next onResume
     * shows the default range. A customizeMaxRadius of 50 makes the label "(0 - 50 km)".
     */
    private fun handleCommonSettingsData(response: CommonSettingsResponse) {
        val whetherRadiusFilter = response.extras.data.whetherBonusProgram
        if (whetherRadiusFilter) {
            browseCategoryBinding.layoutReferralProgram.visibility = View.VISIBLE
        } else {
            browseCategoryBinding.layoutReferralProgram.visibility = View.GONE
        }
        mAllsharedPreference.setShared_Booleen("IS_RADIUS_FILTER", false)
        mAllsharedPreference.setShared_Int(
            "Home_Screen_Max_Radius",
            response.extras.data.homeScreenMaxRadius
        )
        mAllsharedPreference.setShared_Int(
            "Customize_Max_Radius",
            response.extras.data.customizeMaxRadius
        )
        mAllsharedPreference.setShared_Booleen(
            "WHETHER_DEFAULT_CATEGORIES",
            response.extras.data.whetherDefaultCategories
        )
        minimumRadiusValue = 0
        maximumRadiusValue = response.extras.data.customizeMaxRadius
        browseCategoryBinding.txtRadius.text =
            "($minimumRadiusValue - $maximumRadiusValue km)"
        browseCategoryBinding.txtRadius.visibility = View.VISIBLE

    }

    companion object {
        /**
         * Takes no arguments; the fragment reads all its inputs from shared preferences.
         */
        fun newInstance(): BrowseCategoriesFragment {
            return BrowseCategoriesFragment()
        }
    }

    /**
     * Branches are checked in order. A tier with any direct subcategories opens the inner-category
     * screen even if it can transport. Otherwise a transport tier opens the filter screen with
     * this fragment's lat, lang and area. Anything else opens results using the saved Latitude and
     * Longitude strings, each skipped if null. `!!` throws on a null tier.
     */
    override fun onSelect(
        allNEXTTIERCATEGORy: Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy?,
        s: String?
    ) {
        if (allNEXTTIERCATEGORy!!.totalDirectSubCategories > 0) {
            val bundle = Bundle()
            bundle.putSerializable("Indicator", 1)
            val json = Gson().toJson(allNEXTTIERCATEGORy)

            bundle.putSerializable("Categorydata", json)
            bundle.putString("categoryId", s)
            val intent = Intent(
                activity,
                BrowseInnerCategoriesActivity::class.java
            )
            intent.putExtras(bundle)
            startActivity(intent)

        } else if (allNEXTTIERCATEGORy.whetherCanTransport) {

            val intent =
                Intent(activity, SelectTransportFiltersActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("lat", lat)
            bundle.putSerializable("lang", lang)
            bundle.putSerializable("area", area)
            bundle.putString("data", Gson().toJson(allNEXTTIERCATEGORy))
            bundle.putInt("indicator", 1)
            bundle.putSerializable("categoryname", allNEXTTIERCATEGORy.categoryName)
            intent.putExtras(bundle)
            startActivity(intent)


        } else {

            val c = Intent(requireActivity(), NewBrowseResultsActivity::class.java)
            val b = Bundle()
            mAllsharedPreference.getShared_String("Latitude")?.toDouble()
                ?.let { b.putDouble("lat", it) }
            mAllsharedPreference.getShared_String("Longitude")?.toDouble()
                ?.let { b.putDouble("lang", it) }
            b.putString("area", mAllsharedPreference.getShared_String("Area"))
            b.putInt("indicator", 3)
            val json = Gson().toJson(allNEXTTIERCATEGORy)
            b.putSerializable("Data", json)
            b.putSerializable(
                "SearchInput",
                allNEXTTIERCATEGORy.categoryName
            )
            c.putExtras(b)
            startActivity(c)
        }
    }


    /**
     * Intentionally does nothing for this listener callback.
     */
    override fun onAddSelect(allNEXTTIERCATEGORy: Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy?) {}

    /**
     * Opens inner categories only when the category has direct subcategories; otherwise the tap
     * has no effect.
     */
    override fun onClick(album: Fetch_all_Home_Screen_Categories.Datum?) {
        if (album!!.totalDirectSubCategories > 0) {
            val bundle = Bundle()
            bundle.putSerializable("Indicator", 1)
            val json = Gson().toJson(album)
            bundle.putSerializable("Categorydata", json)
            bundle.putString("categoryId", album.categoryID)
            val intent = Intent(
                activity,
                BrowseInnerCategoriesActivity::class.java
            )
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * An empty list opens nothing. Otherwise both the subcategory list and the whole response are
     * passed as JSON strings.
     */
    private fun handleInnerCategoriesResponse(response: Fetch_all_Category_Inner_Categories) {
        if (response.extras.data.isNotEmpty()) {
            val bundle = Bundle()
            val json = Gson().toJson(response.extras.data)

            bundle.putSerializable("Subcategorydata", json)
            bundle.putSerializable("Indicator", 1)
            val responseJson = Gson().toJson(response)

            bundle.putSerializable("Categorydata", responseJson)
            val intent = Intent(activity, FrameLayoutActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Returning false leaves no menu item highlighted. The drawer closes after any item, including
     * unknown ones.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.feebback -> Utility.sendFeedback(
                context,
                mAllsharedPreference.getShared_String("CONTACT_PHONE_NUMBER")
            )
            R.id.terms -> {

                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://legal.example/user_agreement.html")
                )
                startActivity(browserIntent)
            }
            R.id.settings -> {
                val settingsIntent =
                    Intent(
                        activity,
                        SettngsPageActivity::class.java
                    )
                startActivity(settingsIntent)
            }

            R.id.Archives -> {
                val archivesIntent =
                    Intent(
                        activity,
                        ArchivesListActivity::class.java
                    )
                archivesIntent.putExtra("indicator", 1)
                startActivity(archivesIntent)
            }
            R.id.savedPosts -> {
                val savedPostsIntent =
                    Intent(
                        activity,
                        SavedPostsListActivity::class.java
                    )
                startActivity(savedPostsIntent)
            }
            R.id.rules -> {
                shareApp()
            }

            R.id.Logout -> {
                userLogout()
            }

            R.id.home -> {
                val f: Fragment = HomeFragment()
                loadFragment(f)
            }
        }
        drawer.closeDrawer(GravityCompat.START)
        return false
    }

    /**
     * Sends plain text through a chooser, so the user picks the target app.
     */
    private fun shareApp() {
        val shareMessage = "Hi..Check out Callkisan app in play store by clicking the following link" +
                " https://play.google.com/store/apps/details?id=com.callkisan.android"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n\n")
        requireContext().startActivity(Intent.createChooser(shareIntent, "Share Link"))
    }


    /**
     * "yes" posts the stored ApiKey, USERID and SessionID. The result returns through the
     * fetchLogoutResponse observer, which calls handleLogoutResponse. "No" only closes the dialog.
     */
    private fun userLogout() {

        val builder = AlertDialog.Builder(activity)

        builder.setTitle("LOGOUT").setMessage("Are you sure you want to Logout?")
            .setPositiveButton(
                "yes"
            ) { dialog, which ->
                val body = JsonObject()
                body.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"))
                body.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"))
                body.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"))
                viewModel.userLogout(body)
            }
            .setNegativeButton(
                "No"
            ) { dialog, id -> }.show()

    }

    /**
     * Unregisters before super, while requireContext still works. Setting the field to null makes
     * a second call a no-op.
     */
    override fun onDestroyView() {
        refreshReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        refreshReceiver = null
        super.onDestroyView()
    }

    /**
     * A search location overrides the saved one. Without it, the saved location is used only when
     * its Latitude is not 0.0. Otherwise lat and lang keep their previous values and the location
     * text is left as it was, while area is still replaced. A null or non-numeric string throws
     * here.
     */
    override fun onResume() {
        super.onResume()
        if (mAllsharedPreference.getShared_Booleen("Is_Search_Location_Set")) {
            area = mAllsharedPreference.getShared_String("Search_Area")
            lat = mAllsharedPreference.getShared_String("Search_Latitude")!!.toDouble()
            lang = mAllsharedPreference.getShared_String("Search_Longitude")!!.toDouble()
            requireView().findViewById<MediumFont>(R.id.txtLocation)
                .setText(mAllsharedPreference.getShared_String("Search_Area"))
        } else {
            area = mAllsharedPreference.getShared_String("Area")
            if (mAllsharedPreference.getShared_String("Latitude")!!.toDouble() != 0.0) {
                lat = mAllsharedPreference.getShared_String("Latitude")!!.toDouble()
                lang = mAllsharedPreference.getShared_String("Longitude")!!.toDouble()
                requireView().findViewById<MediumFont>(R.id.txtLocation)
                    .setText(mAllsharedPreference.getShared_String("Area"))
            }
        }
        val userData = mAllsharedPreference.getShared_String("USER_DATA")!!
        if (userData != "") {
            val user_information =
                Gson().fromJson(userData, UserInformation::class.java)
            if (user_information != null) {
                var isImageAvailable = user_information.whetherImageAvailable
                if (isImageAvailable) {
                    Picasso.get().load(user_information.imageInformation.imageOriginal)
                }
            }
        }
        // Refreshed on every resume so a changed number shows without reopening the drawer.
        txtPhoneNumber.text = mAllsharedPreference.getShared_String("PhoneNumber")

        // A user-set radius filter shows the saved minimum and maximum, such as "(5 - 30 km)".
        // Otherwise it shows 0 up to Customize_Max_Radius.
        if (mAllsharedPreference.getShared_Booleen("IS_RADIUS_FILTER")) {

            minimumRadiusValue = mAllsharedPreference.getShared_Int("MINIMUM_VALUE")
            maximumRadiusValue = mAllsharedPreference.getShared_Int("MAXIMUM_VALUE")
            requireView().findViewById<MediumFont>(R.id.txtRadius)
                .setText("($minimumRadiusValue - $maximumRadiusValue km)")

        } else {
            minimumRadiusValue = 0
            maximumRadiusValue = mAllsharedPreference.getShared_Int("Customize_Max_Radius")
            requireView().findViewById<MediumFont>(R.id.txtRadius)
                .setText("($minimumRadiusValue - $maximumRadiusValue km)")
        }
    }

}
