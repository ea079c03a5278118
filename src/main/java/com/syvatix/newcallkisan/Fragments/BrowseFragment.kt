/*
 * Hosts the browse screen: a side navigation drawer, a location picker, a radius filter label, an
 * upload-progress banner, and a child fragment area that starts with BroseFrgmnt. onViewCreated
 * binds the views and wires the listeners. It registers a local receiver for "refresh2" broadcasts
 * and fetches the app's common settings. onResume then restores location, profile and radius state
 * from Allsharedpreference. Shared preferences are the state that links the pieces: the location
 * picker, the radius bottom sheet and the settings call write keys that onResume reads back. The
 * receiver is registered per view and removed in onDestroyView.
 */
package com.syvatix.newcallkisan.Fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.ArchivesListActivity
import com.syvatix.newcallkisan.Activity.HomeSearch
import com.syvatix.newcallkisan.Activity.ListAllNotificationsActivity
import com.syvatix.newcallkisan.Activity.NewSearchLocationActivity
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity
import com.syvatix.newcallkisan.Activity.SettngsPageActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.UserProfilePageActivity
import com.syvatix.newcallkisan.BusinessFragment.BroseFrgmnt
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse
import com.syvatix.newcallkisan.Pojo.NotificationCountResponse
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.Services.StatusUploadService
import com.syvatix.newcallkisan.Services.UpdatePostService
import com.syvatix.newcallkisan.Services.UpdateStatusService
import com.syvatix.newcallkisan.Services.Upload_Service
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.Utils.Utility
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the NavigationView item listener, so drawer menu taps arrive in
 * onNavigationItemSelected.
 */
class BrowseFragment : androidx.fragment.app.Fragment(), NavigationView.OnNavigationItemSelectedListener 
{
    var drawer: DrawerLayout? = null
    // Created in onViewCreated. Every later method dereferences it with !!, so none of them may
    // run before the view exists.
    var mAllsharedPreference: Allsharedpreference? = null

    private var mcommonMethods: CommonMethods? = null
    private lateinit var txtName: TextView
    private lateinit var txtPhoneNumber: TextView
    var seach_home: LinearLayout? = null
    var linear_location: LinearLayout? = null
    var txtLocation: MediumFont? = null
    var fullAddress: String? = null
    private var side_nav: NavigationView? = null
    private var side_nav_button: ImageView? = null
    var scrollview: ScrollView? = null
    lateinit var layout_no_internet_connection: RelativeLayout
    var navView: View? = null
    lateinit var layoutNotifications: android.widget.FrameLayout
    lateinit var txtCount: TextView
    lateinit var layoutMain: LinearLayout
    lateinit var layoutUploadingPost: LinearLayout
    lateinit var progressBarUploading: ProgressBar
    lateinit var txtUploading: TextView
    lateinit var imageViewClose: ImageView
    lateinit var txtRetry: TextView
    // Lower bound of the radius range in km shown in txtRadius. It is set to 0 by default, or
    // restored from "MINIMUM_VALUE" while a radius filter is active.
    var minimumRadiusValue: Int = 0
    // Upper bound of the radius range in km. It defaults to the server's customize max radius, or
    // comes from "MAXIMUM_VALUE" while a filter is active.
    var maximumRadiusValue: Int = 0
    lateinit var txtRadius: TextView
    private lateinit var imageViewProfile: CircleImageView
    // Latitude of the location currently shown. It comes from the picker result or from stored
    // preference strings.
    private var lat: Double? = null
    private var lang: Double? = null
    var steps = 0
    // Read from the hosting activity's launch intent and defaults to 0 when the extra is absent.
    // It is separate from the local "indicator" the receiver reads from broadcasts.
    var indicator: Int = 0
    lateinit var scroll: NestedScrollView
    // Kept as a field so onDestroyView can unregister the same instance that was registered here.
    private var refreshReceiver: BroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only inflates the layout. All view lookups happen in onViewCreated, once the view
        // exists.
        return inflater.inflate(R.layout.fragment_browse, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds every lateinit view before any listener or network callback can touch it. Any
        // reordering must keep the bindings ahead of getDefaultSettings and the receiver
        // registration.
        super.onViewCreated(view, savedInstanceState)

        txtUploading = view.findViewById(R.id.txtUploading)
        imageViewClose = view.findViewById(R.id.imageViewClose)
        progressBarUploading = view.findViewById(R.id.progressBarUploading)
        layoutUploadingPost = view.findViewById(R.id.layoutUploadingPost)
        layoutMain = view.findViewById(R.id.layoutMain)
        layout_no_internet_connection = view.findViewById(R.id.layout_no_internet_connection)
        side_nav_button = view.findViewById(R.id.side_nav_button)
        mAllsharedPreference = Allsharedpreference(requireContext())

        scroll = view.findViewById(R.id.scroll)
        txtRadius = view.findViewById(R.id.txtRadius)
        txtLocation = view.findViewById<View>(R.id.txtLocation) as MediumFont?
        side_nav = view.findViewById<View>(R.id.side_nav) as NavigationView?
        navView = side_nav!!.inflateHeaderView(R.layout.side_nav_header)
        imageViewProfile = navView!!.findViewById(R.id.imageViewProfile)
        seach_home = view.findViewById<View>(R.id.seach_home) as LinearLayout?
        linear_location = view.findViewById<View>(R.id.linear_location) as LinearLayout
        txtCount = view.findViewById(R.id.txtCount)
        layoutNotifications = view.findViewById(R.id.layoutNotifications)
        mcommonMethods = CommonMethods(requireActivity())
        side_nav!!.setNavigationItemSelectedListener(this)
        // Puts BroseFrgmnt into the child frame as the initial content. Through loadFragment it
        // gets the "Indicator"=1 argument and a back-stack entry.
        loadFragment(BroseFrgmnt())
        seach_home!!.setOnClickListener {

            startActivity(Intent(context, HomeSearch::class.java))

        }

        txtRadius.setOnClickListener {
            showRadiusFilterBottomSheet()
        }

        imageViewClose.setOnClickListener {
            // The close icon does not simply hide the banner. It asks whether to wait or to cancel
            // all running upload services.
            checkServicesRunningToProceed()
        }
        navView!!.setOnClickListener {
            startActivity(Intent(context, UserProfilePageActivity::class.java))

        }

        txtRetry = view.findViewById(R.id.txtRetry)
        txtRetry.setOnClickListener {
            // Retry only toggles visibility. It shows the main layout and the nav button and hides
            // the no-internet panel.
            CheckInternetConnection()
        }

        layoutNotifications.setOnClickListener {
            startActivity(Intent(context, ListAllNotificationsActivity::class.java))

        }


        linear_location!!.setOnClickListener {
            val i = Intent(activity, NewSearchLocationActivity::class.java)
            val b = Bundle()
            // Passes indicator 1 to the location search screen. The picked location comes back
            // through onActivityResult under request code 100.
            b.putInt("indicator", 1)
            i.putExtras(b)

            // Request code 100 must match the check in onActivityResult, otherwise the picked
            // location is ignored.
            startActivityForResult(i, 100)
        }

        drawer = view.findViewById(R.id.drawer)
        txtName = navView?.findViewById(R.id.txtNameNav)!!
        txtPhoneNumber = navView?.findViewById(R.id.txtPhoneNumber)!!
        // The drawer header is refreshed each time the drawer is opened by this button. It parses
        // the stored "USER_DATA" JSON into UserInformation with Gson.
        side_nav_button!!.setOnClickListener {
            drawer!!.openDrawer(GravityCompat.START)
            // The !! throws if "USER_DATA" was never stored, for example right after preferences
            // are cleared.
            val prefs: String = mAllsharedPreference!!.getShared_String("USER_DATA")!!
            if (null != prefs || prefs != "") {
                val userInformation = Gson().fromJson(prefs, UserInformation::class.java)

                if (null != userInformation) {
                    val whtherImage: Boolean = userInformation.getWhetherImageAvailable()
                    if (whtherImage) {
                        // The profile image is loaded only when the user record says an image
                        // exists, so an earlier image is kept otherwise.
                        Glide.with(requireContext()).load(userInformation.getImageInformation().getImageOriginal())
                            .into(imageViewProfile)

                    }
                    txtName.setText(userInformation.getName())
                    // The phone number comes from its own preference key, not from the parsed user
                    // record.
                    txtPhoneNumber.setText(mAllsharedPreference!!.getShared_String("PhoneNumber"))


                }
            }

        }
        indicator = requireActivity().intent.getIntExtra("indicator", 0)

        activity?.let {
            // Listens for upload progress and refresh events. An "indicator" extra drives the
            // upload banner; a "refreshIndicator" extra triggers a browse refresh.
            refreshReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (intent.hasExtra("indicator")) {
                            val indicator = intent.getIntExtra("indicator", 0)
                            // Indicator meanings as handled here: 1 means progress update, 2 means
                            // error message, 4 means finished, and any other value hides the
                            // banner.
                            when (indicator) {
                                1 -> {
                                    // Progress events are trusted only while at least one of the
                                    // four upload/update services is running. If none are running,
                                    // the upload is treated as done and the banner is hidden.
                                    if (!Utility.isMyServiceRunning(
                                            context,
                                            Upload_Service::class.java
                                        ) && !Utility.isMyServiceRunning(
                                            context,
                                            StatusUploadService::class.java
                                        ) && !Utility.isMyServiceRunning(
                                            context,
                                            UpdatePostService::class.java
                                        ) && !Utility.isMyServiceRunning(
                                            context,
                                            UpdateStatusService::class.java
                                        )
                                    ) {
                                        progressBarUploading.progress = 100
                                        txtUploading.text = "Post Uploaded SuccessFully"
                                        layoutUploadingPost.visibility = View.GONE

                                    } else {
                                        val progress = intent.getIntExtra("progress", 0)
                                        // The last progress is persisted so the offline branch in
                                        // onViewCreated can show it after the view is recreated.
                                        mAllsharedPreference!!.setShared_Int("LAST_PROGRESS",progress)
                                        layoutUploadingPost.visibility = View.VISIBLE
                                        // The close button is hidden during normal progress and
                                        // shown only for error messages or the offline state.
                                        imageViewClose.visibility = View.GONE
                                        // Displayed progress is capped at 75. For example,
                                        // progress 40 shows 40 with "Post uploading", while 90
                                        // shows 75 with the "ready in few secs" text.
                                        if (progress >= 75) {
                                            progressBarUploading.progress = 75
                                            txtUploading.text = "Post will be ready in few secs"
                                        } else {
                                            progressBarUploading.progress = progress
                                            txtUploading.text = "Post uploading"
                                        }
                                    }
                                }
                                2 -> {
                                    val message = intent.getStringExtra("message")
                                    layoutUploadingPost.visibility = View.VISIBLE
                                    // Error messages show the close button so the user can open
                                    // the cancel dialog.
                                    imageViewClose.visibility = View.VISIBLE
                                    txtUploading.text = message
                                }
                                4 -> {
                                    progressBarUploading.progress = 100
                                    txtUploading.text = "Post Uploaded SuccessFully"
                                    layoutUploadingPost.visibility = View.GONE

                                }
                                else -> {
                                    layoutUploadingPost.visibility = View.GONE
                                }
                            }

                        } else if (intent.hasExtra("refreshIndicator")) {
                            // Relays the refresh as a "RefreshBrowse" broadcast with
                            // refreshIndicator 1 for other listeners, then scrolls this screen's
                            // NestedScrollView to the top.
                            val newIntent = Intent("RefreshBrowse")
                            newIntent.putExtra("refreshIndicator", 1)
                            LocalBroadcastManager.getInstance(it).sendBroadcast(newIntent)
                            scroll.fullScroll(View.FOCUS_UP)
                        }
                    }

                }
            // Registered with LocalBroadcastManager, so only broadcasts sent in-process with the
            // action "refresh2" reach it. It is unregistered in onDestroyView.
            LocalBroadcastManager.getInstance(it).registerReceiver(refreshReceiver!!, IntentFilter("refresh2"))


        }

        // Sets the banner's initial state when the view is created, because a service may already
        // be uploading from an earlier screen.
        if (!Utility.isMyServiceRunning(context, Upload_Service::class.java) && !Utility.isMyServiceRunning(
                context,
                StatusUploadService::class.java
            ) && !Utility.isMyServiceRunning(
                context,
                UpdatePostService::class.java
            ) && !Utility.isMyServiceRunning(
                context,
                UpdateStatusService::class.java
            )
        ) {
            layoutUploadingPost.visibility = View.GONE
        } else {

            if (Utility.isConnected(context)) {
               // While online, the banner appears only if "IS_TIMER_ON" is set. It then shows the
               // fixed 75 step with the close button.
               if(mAllsharedPreference!!.getShared_Booleen("IS_TIMER_ON"))
               {
                   layoutUploadingPost.visibility = View.VISIBLE
                   imageViewClose.visibility = View.VISIBLE

                   progressBarUploading.progress = 75
                   txtUploading.text = "Post will be ready in few secs"
               }else
               {
                   layoutUploadingPost.visibility = View.GONE
               }

            }else
            {
                layoutUploadingPost.visibility = View.VISIBLE
                imageViewClose.visibility = View.VISIBLE

                // Offline, the banner shows the last persisted progress from "LAST_PROGRESS" and
                // offers the close button.
                progressBarUploading.progress = mAllsharedPreference!!.getShared_Int("LAST_PROGRESS")
                txtUploading.text = "Network issue, We'll upload your post when you are back online"
            }

        }
        // Runs last so txtRadius is bound before the method hides it and before the async callback
        // fills it.
        getDefaultSettings()

    }

    // Opens RadiusFilterBottomSheet seeded with the current range. The callbacks write the chosen
    // range to preferences so onResume can restore it.
    private fun showRadiusFilterBottomSheet() {
        val sampleFragment = RadiusFilterBottomSheet()
        val bundle = Bundle()
        // "whetherFilter" is passed as true together with the current bounds as the sheet's
        // initial values.
        bundle.putBoolean("whetherFilter", true)
        bundle.putInt("MinimumValue", minimumRadiusValue)
        bundle.putInt("MaximumValue", maximumRadiusValue)
        sampleFragment.arguments = bundle
        sampleFragment.setCallback(object : RadiusFilterBottomSheet.RadiusRangeFilter {
            override fun onFiltersSelected(minimun: Int, maximum: Int) {
                minimumRadiusValue = minimun
                maximumRadiusValue = maximum
                // Setting "IS_RADIUS_FILTER" true makes onResume restore MINIMUM_VALUE and
                // MAXIMUM_VALUE instead of the default range.
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER",true)
                mAllsharedPreference!!.setShared_Int("MINIMUM_VALUE",minimumRadiusValue)

                mAllsharedPreference!!.setShared_Int("MAXIMUM_VALUE",maximumRadiusValue)
                // This format has no spaces around the dash, for example "(5-30 km)". onResume and
                // getDefaultSettings write "(5 - 30 km)".
                txtRadius.text = "($minimumRadiusValue-$maximumRadiusValue km)"

            }

            override fun onFiltersCleared() {
                // Clearing resets the range to 0 and the stored "Customize_Max_Radius". That value
                // is saved by getDefaultSettings.
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER",false)
                minimumRadiusValue = 0
                maximumRadiusValue =
                    mAllsharedPreference?.getShared_Int("Customize_Max_Radius") as Int
                txtRadius.text = "($minimumRadiusValue-$maximumRadiusValue km)"

            }
        })


        // Uses childFragmentManager, so the sheet belongs to this fragment rather than the
        // activity.
        sampleFragment.show(childFragmentManager, "Category")
    }

    // Shows a non-cancelable dialog. WAIT only dismisses it, while CANCEL UPLOAD hides the banner
    // and stops every running upload service.
    private fun checkServicesRunningToProceed() {

        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        alertDialogBuilder.setTitle("Post Upload in Progress")
        val msg = "Post is already in progress. Please allow more time to complete your previous " +
                "post." + "\n" + "Do you want to cancel the previous post or wait for the upload " +
                " to complete?"

        alertDialogBuilder
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("WAIT") { dialog, _ -> dialog.dismiss() }
            .setNegativeButton("CANCEL UPLOAD") { dialog, _ ->
                layoutUploadingPost.visibility = View.GONE
                stopServices()

                dialog.dismiss()

            }

        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()
    }

    // Checks each of the four services separately and stops only those reported running. Any mix
    // of running services is handled.
    private fun stopServices() {
        if (Utility.isMyServiceRunning(context, Upload_Service::class.java)) {
            activity?.stopService(
                Intent(
                    activity,
                    Upload_Service::class.java
                )
            )
        }
        if (Utility.isMyServiceRunning(context, StatusUploadService::class.java)) {
            requireActivity().stopService(Intent(activity, StatusUploadService::class.java))

        }
        if (Utility.isMyServiceRunning(context, UpdatePostService::class.java)) {
            requireActivity().stopService(Intent(activity, UpdatePostService::class.java))

        }
        if (Utility.isMyServiceRunning(context, UpdateStatusService::class.java)) {
            activity?.stopService(
                Intent(
                    activity,
                    UpdateStatusService::class.java
                )
            )
        }
    }

    private fun CheckInternetConnection() {
        // isAdded guards against the retry tap arriving after the fragment has been detached, when
        // requireContext would throw.
        if (isAdded) {
            if (Utility.isConnected(requireContext())) {

                side_nav_button!!.visibility = View.VISIBLE
                layoutMain.visibility = View.VISIBLE
                layout_no_internet_connection.visibility = View.GONE
            } else {
                side_nav_button!!.visibility = View.VISIBLE
                layoutMain.visibility = View.VISIBLE
                layout_no_internet_connection.visibility = View.GONE
            }
        }

    }

    // Handles drawer menu taps. Most items close the drawer and either swap the child fragment or
    // start an activity.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.home -> {

                drawer!!.closeDrawer(GravityCompat.START)
                // Replaces the child frame with HomeFragment through loadFragment, which also adds
                // a back-stack entry.
                loadFragment(HomeFragment())
            }
            R.id.browse -> {
                drawer!!.closeDrawer(GravityCompat.START)


            }
            R.id.savedPosts -> {
                drawer!!.closeDrawer(GravityCompat.START)

                startActivity(Intent(activity, SavedPostsListActivity::class.java))

            }
            R.id.Archives -> {
                drawer!!.closeDrawer(GravityCompat.START)

                val intent = Intent(activity, ArchivesListActivity::class.java)
                // ArchivesListActivity receives indicator 1 as an extra.
                intent.putExtra("indicator", 1)
                startActivity(intent)

            }
            R.id.settings -> {
                drawer!!.closeDrawer(GravityCompat.START)
                startActivity(Intent(activity, SettngsPageActivity::class.java))

            }
            R.id.feebback -> {
                drawer!!.closeDrawer(GravityCompat.START)
                // The feedback helper gets the stored "CONTACT_PHONE_NUMBER" value.
                Utility.sendFeedback(
                    context,
                    mAllsharedPreference!!.getShared_String("CONTACT_PHONE_NUMBER")
                )
            }
            R.id.rules -> {
                drawer!!.closeDrawer(GravityCompat.START)
                val pname = "https://play.google.com/store/apps/details?id=com.callkisan.android"
                val sAux =
                    "Hi..Check out Callkisan app in play store by clicking the following link $pname\n\n"
                // Shares a plain-text promotion message through the system chooser, using the
                // standard SUBJECT and TEXT extras.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra("android.intent.extra.SUBJECT", "Share App")
                sendIntent.putExtra("android.intent.extra.TEXT", sAux)
                requireContext().startActivity(Intent.createChooser(sendIntent, "Share Link"))

            }
            R.id.terms -> {
                drawer!!.closeDrawer(GravityCompat.START)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://legal.example/User_Agreement_live.html")
                    )
                )

            }
            R.id.Logout -> {
                drawer!!.closeDrawer(GravityCompat.START)

                // Logout needs confirmation. Only "yes" calls userLogout; "No" does nothing.
                AlertDialog.Builder(activity)
                    .setTitle("LOGOUT")
                    .setMessage("Are you sure you want to Logout?")
                    .setPositiveButton("yes") { _, _ ->

                        userLogout()
                    }


                    .setNegativeButton("No") { _, _ ->
                    }
                    .show()

            }
        }
        // Closes the drawer for every item, including ones that already closed it, so the drawer
        // never stays open after a tap.
        drawer!!.closeDrawer(GravityCompat.START)

        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false
    }


    // Sends ApiKey, USERID and SessionID from preferences to the logout endpoint. On success it
    // wipes local state and restarts the app at SplashActivity.
    private fun userLogout() {

        val paramsObject = JsonObject()
        paramsObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        paramsObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        paramsObject.addProperty("SessionID",mAllsharedPreference!!.getShared_String("SessionId"))

        val retrofit = RestApiClient.getClient()
        val apiCalls = retrofit.create(APIService::class.java)
        val call: Call<JsonObject> = apiCalls.userLogout(paramsObject)

        try {

            // enqueue runs the request asynchronously. The surrounding try/catch only sees
            // exceptions thrown while enqueuing, not those thrown inside the callbacks.
            call.enqueue(object : Callback<JsonObject> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {


                        val json = response.body()
                        // The parsed body is not read further; success alone triggers the local
                        // logout.
                        val userDetailsData: UploadUrlResponse = Gson().fromJson(
                            json,
                            UploadUrlResponse::class.java
                        )
                        val intent =
                            Intent(
                                activity,
                                SplashActivity::class.java
                            )
                        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so
                        // the user cannot navigate back into signed-in screens.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Preferences are cleared before SplashActivity is started.
                        mAllsharedPreference?.clearAllSharedPreferences()
                        startActivity(intent)


                        // activity!! throws if the fragment was detached before the response
                        // arrived.
                        activity!!.finish()


                    } else {
                        val gson = Gson()
                        // Error bodies are parsed as Validate_Login_OTP and dispatched on extras
                        // code. Code 1 sends the user to splash with cleared preferences; code 2
                        // shows the server message. Other codes are ignored.
                        val errorResponse: Validate_Login_OTP = gson.fromJson(
                            response.errorBody()!!
                                .charStream(),
                            Validate_Login_OTP::class.java
                        )


                        // 1: session expired, 2: message for the user
                        when (errorResponse.getExtras().getCode()) {
                            1 -> {
                                mcommonMethods!!.movetoactivtywithfinish(
                                    SplashActivity::class.java
                                )
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            }

                            2 -> mcommonMethods!!.showToast(
                                errorResponse.getExtras().getMsg()
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mcommonMethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (ex: java.lang.Exception) {
            mcommonMethods!!.showToast(ex.message)
        }
    }


    // Posts ApiKey, USERID and SessionID to the notification-count endpoint and updates the
    // txtCount badge from the response.
    private fun fetchNotificationsCount() {
        val paramsObject = JsonObject()
        paramsObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        paramsObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        paramsObject.addProperty(
            "SessionID",
            mAllsharedPreference!!.getShared_String("SessionId")
        )

        val retrofit = RestApiClient.getClient()
        val apiCalls = retrofit.create(APIService::class.java)
        val call: Call<JsonObject> = apiCalls.fetchAllUserNotificationCounts(paramsObject)

        try {

            call.enqueue(object : Callback<JsonObject> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {

                        val json = response.body()
                        val userDetailsData: NotificationCountResponse = Gson().fromJson(
                            json,
                            NotificationCountResponse::class.java
                        )
                        val success: Boolean = userDetailsData.getSuccess()
                        if (success) {
                            // The badge is shown only for a positive count. For example, 3 new
                            // notifications shows "3", while 0 hides the badge.
                            if (userDetailsData.getExtras().getData()
                                    .getNewNotifications()!! > 0
                            ) {
                                txtCount.text =
                                    userDetailsData.getExtras().getData()
                                        .getNewNotifications().toString()
                                txtCount.visibility = View.VISIBLE

                            } else {
                                txtCount.visibility = View.GONE
                            }

                        }

                    } else {
                        val gson = Gson()
                        // Error handling matches userLogout: code 1 goes to splash and clears
                        // preferences, code 2 shows the message.
                        val errorResponse: Validate_Login_OTP = gson.fromJson(
                            response.errorBody()!!
                                .charStream(),
                            Validate_Login_OTP::class.java
                        )


                        // 1: session expired, 2: message for the user
                        when (errorResponse.getExtras().getCode()) {
                            1 -> {
                                Log.v("SessionExpire", "4")
                                mcommonMethods!!.movetoactivtywithfinish(
                                    SplashActivity::class.java
                                )
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            }

                            2 -> mcommonMethods!!.showToast(
                                errorResponse.getExtras().getMsg()
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        } catch (ex: java.lang.Exception) {
            mcommonMethods!!.showToast(ex.message)
        }
    }

    @Throws(IOException::class)
    private fun copyFile(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }

    // Each call gives the fragment a fresh arguments bundle with "Indicator"=1, replacing any
    // arguments it already had.
    private fun loadFragment(fragment: androidx.fragment.app.Fragment) {
        val b = Bundle()
        b.putInt("Indicator", 1)
        fragment.arguments = b
        val transaction =
            childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, fragment)
        // Each replacement is added to the child back stack, so back navigation returns to the
        // previous child fragment.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val default = 0.0
        // Handles only the location picker's result (request 100) and only RESULT_OK. A cancelled
        // pick leaves the stored location unchanged.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "lat" or "lang" extra falls back to 0.0.
                lat = data!!.getDoubleExtra("lat", default)
                lang = data.getDoubleExtra("lang", default)
                val address = data.getStringExtra("area")

                val addressId = data.getStringExtra("addressId")
                // capitalize upper-cases only the first character, so "anna nagar" becomes "Anna
                // nagar".
                val area = address?.capitalize()

                txtLocation!!.text = area
                mAllsharedPreference!!.setShared_String(
                    "Search_Latitude", java.lang.String.valueOf(lat)
                )
                mAllsharedPreference!!.setShared_String(
                    "Search_Longitude", java.lang.String.valueOf(lang)
                )
                mAllsharedPreference!!.setShared_String("Search_Area", area)
                // This flag makes onResume prefer the Search_* keys over the default Area,
                // Latitude and Longitude keys.
                mAllsharedPreference!!.setShared_Booleen("Is_Search_Location_Set", true)

            }
        }
    }

    // Fetches common app settings with only the ApiKey. It hides txtRadius until a successful
    // response supplies the radius defaults.
    private fun getDefaultSettings() {
        txtRadius.visibility = View.GONE
        val paramsObject = JsonObject()
        paramsObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))


        val retrofit = RestApiClient.getClient()
        val apiCalls = retrofit.create(APIService::class.java)
        val call: Call<JsonObject> = apiCalls.fetchAppCommonSettings(paramsObject)

        try {

            call.enqueue(object : Callback<JsonObject> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {


                        val json = response.body()
                        val userDetailsData: CommonSettingsResponse = Gson().fromJson(
                            json,
                            CommonSettingsResponse::class.java
                        )
                        // A successful settings load resets any active radius filter, so the range
                        // returns to the server default.
                        mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER",false)
                        mAllsharedPreference!!.setShared_Int(
                            "Home_Screen_Max_Radius",
                            userDetailsData.getExtras().getData().getHomeScreenMaxRadius()!!
                        )
                        // "Customize_Max_Radius" is the value that onFiltersCleared and onResume
                        // fall back to. For example, 50 yields "(0 - 50 km)".
                        mAllsharedPreference!!.setShared_Int(
                            "Customize_Max_Radius",
                            userDetailsData.getExtras().getData().getCustomizeMaxRadius()!!
                        )
                        mAllsharedPreference!!.setShared_Booleen("WHETHER_DEFAULT_CATEGORIES",userDetailsData.getExtras().getData().getWhetherDefaultCategories())

                        minimumRadiusValue = 0
                        maximumRadiusValue =
                            userDetailsData.getExtras().getData().getCustomizeMaxRadius()!!
                        txtRadius.text = "($minimumRadiusValue - $maximumRadiusValue km)"
                        txtRadius.visibility = View.VISIBLE

                    } else {
                        val gson = Gson()
                        // Here the error body is parsed as ListAllCommentsResponse, and code 2 is
                        // shown through the preference helper's showToast.
                        val errorResponse: ListAllCommentsResponse = gson.fromJson(
                            response.errorBody()!!
                                .charStream(),
                            ListAllCommentsResponse::class.java
                        )


                        // 1: session expired, 2: message for the user
                        when (errorResponse.getExtras().getCode()) {
                            1 -> {
                                mcommonMethods!!.movetoactivtywithfinish(
                                    SplashActivity::class.java
                                )
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            }

                            2 -> mAllsharedPreference!!.showToast(
                                errorResponse.getExtras().getMsg()
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    mcommonMethods!!.showToast("Check Internet Connection")

                }
            })
        } catch (ex: java.lang.Exception) {
            mcommonMethods!!.showToast(ex.message)
        }
    }

    // Unregisters the receiver before the views it touches go away. Nulling the field keeps a
    // second call from unregistering again.
    override fun onDestroyView() {
        refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        refreshReceiver = null
        super.onDestroyView()
    }

    // Runs on every resume, including after the location picker and after returning from other
    // activities. It re-reads location, profile and radius state from preferences.
    override fun onResume() {
        super.onResume()


        // A location chosen through the picker takes precedence over the default stored one.
        if (mAllsharedPreference!!.getShared_Booleen("Is_Search_Location_Set")) {
            fullAddress =
                mAllsharedPreference!!.getShared_String("Search_Area")
            lat = mAllsharedPreference!!.getShared_String("Search_Latitude")!!.toDouble()

            lang = mAllsharedPreference!!.getShared_String("Search_Longitude")!!.toDouble()

            txtLocation!!.text = mAllsharedPreference!!.getShared_String("Search_Area")
        } else {

            fullAddress = mAllsharedPreference!!.getShared_String("Area")
            lat = mAllsharedPreference!!.getShared_String("Latitude")!!.toDouble()

            lang = mAllsharedPreference!!.getShared_String("Longitude")!!.toDouble()

            txtLocation!!.text = mAllsharedPreference!!.getShared_String("Area")
        }

        val prefs: String = mAllsharedPreference!!.getShared_String("USER_DATA")!!
        if (null != prefs || prefs != "") {
            val userInformation = Gson().fromJson(prefs, UserInformation::class.java)
            if (null != userInformation) {
                val whtherImage: Boolean = userInformation.getWhetherImageAvailable()
                if (whtherImage) {
                    // Loaded with Picasso here, while the drawer button path loads the same image
                    // with Glide.
                    Picasso.get().load(userInformation.getImageInformation().getImageOriginal())
                        .into(imageViewProfile)
                }
            }
        }
        txtPhoneNumber.setText(mAllsharedPreference!!.getShared_String("PhoneNumber"))

        // Restores the user's chosen range while "IS_RADIUS_FILTER" is set. Otherwise it shows 0
        // up to "Customize_Max_Radius".
        if(mAllsharedPreference!!.getShared_Booleen("IS_RADIUS_FILTER")) {
            minimumRadiusValue = mAllsharedPreference?.getShared_Int("MINIMUM_VALUE")!!

            maximumRadiusValue =
                mAllsharedPreference?.getShared_Int("MAXIMUM_VALUE") as Int
            txtRadius.text = "($minimumRadiusValue - $maximumRadiusValue km)"
        }else
        {
            minimumRadiusValue = 0
            maximumRadiusValue =
                mAllsharedPreference?.getShared_Int("Customize_Max_Radius") as Int
            txtRadius.text = "($minimumRadiusValue - $maximumRadiusValue km)"
        }

    }

}
