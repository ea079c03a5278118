/*
 * Shows a screen that lists browsable categories fetched from a server, headed by a label with the
 * user's area. On creation it reads the saved latitude, longitude and area from shared preferences
 * and shows the area. It then requests the first 20 categories with Retrofit, parses the reply
 * with Gson into Fetch_all_Home_Screen_Categories and binds it to a vertical RecyclerView through
 * ListAllBrowseitems. A separate location path checks the permission, then the Google Play
 * services location settings, then takes a GPS fix and reverse geocodes it. A usable fix replaces
 * lat, lang and the label and reloads the categories, with the progress bar and scroll view
 * toggled around each request.
 */
package com.syvatix.newcallkisan.Fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter
import com.syvatix.newcallkisan.Adapters.ListAllBrowseitems
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.PlacesData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.Utils.GPSTracker

import java.io.IOException
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements both adapter callback interfaces so that ListAllBrowseitems can report taps back to
 * this fragment, which is passed to it twice for that purpose.
 */
class PostFragmnt : Fragment(), BrowseSubcategoryAdapter.onSelectCategory, ListAllBrowseitems.onMoreClickListener {
    var nestedview: NestedScrollView? = null
    var txtLocation: MediumFont? = null
    var progressBar: ProgressBar? = null

    var mCommonmethods: CommonMethods? = null
    /**
     * Request code that tags the location-settings resolution dialog started from
     * displayLocationSettingsRequest.
     */
    private val REQUEST_CHECK_SETTINGS = 1010

    /**
     * Request code that onRequestPermissionsResult matches to recognise the reply to the
     * fine-location permission request.
     */
    private val PERMISSIONS_REQUEST = 100
    private var mAllsharedPreference: Allsharedpreference? = null
    /**
     * Starts from the saved preference strings, is overwritten by a GPS fix in getLocationUpdates,
     * and feeds only the geocoder.
     */
    private var lat: Double? = null
    private var lang: Double? = null
    var fullAddress: String? = null
    /**
     * Assigned only inside onResponse, so reading it before the first successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allcagetoriesapi: Fetch_all_Home_Screen_Categories
    var Recycler_all_categories: RecyclerView? = null
    var allCategoriesAdapter: ListAllBrowseitems? = null
    var noCategorieslist: MediumFont? = null
    var layoutSearchLocation: RelativeLayout? = null
    var album: PlacesData? = null

    var layoutSearchCategories: RelativeLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragmnt_post, container, false)
        // The preferences helper is created first because the coordinates, the area label and the
        // request credentials below all come from it.
        mAllsharedPreference = Allsharedpreference(context!!)
        txtLocation = view.findViewById(com.callkisan.android.R.id.txtLocation)
        layoutSearchLocation = view.findViewById(R.id.layoutSearchLocation)
        mCommonmethods = CommonMethods(activity!! as Activity)
        progressBar = view.findViewById(R.id.progressBar)

        nestedview = view.findViewById(R.id.nestedview)
        noCategorieslist = view.findViewById(R.id.noCategorieslist)
        Recycler_all_categories = view.findViewById(R.id.Recycler_all_categories)
        // The stored values are strings, so a missing key fails on !! and non-numeric text throws
        // NumberFormatException; both keys must hold decimal text before this fragment opens.
        lat = mAllsharedPreference!!.getShared_String("Latitude")!!.toDouble()
        lang = mAllsharedPreference!!.getShared_String("Longitude")!!.toDouble()
        fullAddress = mAllsharedPreference!!.getShared_String("Area")

        txtLocation!!.text = fullAddress

        // The request starts before the view is returned; its callbacks rely on progressBar,
        // nestedview and the list views that were assigned above.
        Fetch_all_Home_Screen_CategoriesApi()
        return view
    }

    /**
     * Before API 23 permissions are granted at install time, so only the settings check runs; from
     * 23 on, a missing grant opens the runtime dialog, whose answer arrives in
     * onRequestPermissionsResult.
     */
    private fun CheckPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                displayLocationSettingsRequest(context!!)
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST)
            }
        } else {
            displayLocationSettingsRequest(context!!)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Goes on only when the reply is for PERMISSIONS_REQUEST with exactly one granted result;
        // for example, an empty grantResults from a cancelled dialog falls through to the denial
        // branches.
        if (requestCode == PERMISSIONS_REQUEST && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // We can now safely use the API we requested access to
            displayLocationSettingsRequest(context!!)
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Permission was denied or request was cancelled
            if (permissions.isEmpty() || shouldShowRequestPermissionRationale(permissions[0])) {
                // A rationale is due when the user denied without choosing never ask again, or
                // when the request was cancelled with no permissions returned.
                mCommonmethods!!.showToast("Show Popup Message Regarding this Permission Usage")
            } else {
                mCommonmethods!!.showToast("Denied Permissions")
            }
        } else {
            // Below API 23 this re-runs CheckPermission, which then goes straight to the settings
            // check.
            CheckPermission()
        }
    }

    /**
     * Builds a high-accuracy request with a 10 s interval and a 5 s fastest interval, then asks
     * Play services whether the device settings satisfy it; setAlwaysShow(true) marks location as
     * required for the app.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        // SUCCESS reads the position at once and RESOLUTION_REQUIRED opens the system dialog;
        // SETTINGS_CHANGE_UNAVAILABLE only logs, so no location is read in that case or when the
        // dialog fails to launch.
        result.setResultCallback { result ->
            val status = result.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    Log.i("Location Settings ", "All location settings are satisfied.")
                    getLocationUpdates()
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    Log.i("Location Settings ", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ")
                    try {
                        // Show the dialog by calling startResolutionForResult()
                        status.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.i("Location Settings ", "PendingIntent unable to execute request.")
                    }
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.i("Location Settings ", "Location settings are inadequate, and cannot be fixed here. Dialog not created.")
            }
        }
    }

    /**
     * Reads one Location from GPSTracker and reverse geocodes it into a single address to refresh
     * the label.
     */
    private fun getLocationUpdates() {
        val gps: GPSTracker

        gps = GPSTracker(context)
        val location: Location = gps.getLocation()
        // A fix of exactly 0.0, 0.0 counts as no fix and leaves lat, lang and the label unchanged;
        // a fix with only one zero coordinate, such as 0.0, 77.5, is still accepted.
        if (location.latitude != 0.0 || location.longitude != 0.0) {
            lat = location.latitude
            lang = location.longitude
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                // Geocoder lookup can throw IOException when the backing service is unreachable,
                // which the catch below logs.
                val addresses = geocoder.getFromLocation(lat!!, lang!!, 1) // 1 = max number of results
                // With no address the method returns after lat and lang were already updated, so
                // the coordinates are new while the label keeps the old area.
                if (addresses.isNullOrEmpty()) return

                Log.e("line1", addresses[0].getAddressLine(0) ?: "")
                val state = addresses[0].locality
                Log.e("city", state ?: "")
                Log.e("state", addresses[0].adminArea ?: "")
                Log.e("pinCode", addresses[0].postalCode ?: "")
                // Only the locality goes into the label; a null locality becomes the text "null"
                // through the string template.
                fullAddress = "$state"
                txtLocation!!.text = fullAddress
                // Reloads the categories after the label changes; the request body uses only the
                // stored credentials, not the new coordinates.
                Fetch_all_Home_Screen_CategoriesApi()
            } catch (e: IOException) {
                e.printStackTrace()
                e.message?.let { Log.e("Post Details", it) }
            }
        }
    }

    /**
     * Posts the stored credentials with skip 0 and limit 20, so at most the first 20 categories
     * are requested; this class does no paging.
     */
    private fun Fetch_all_Home_Screen_CategoriesApi() {
        progressBar!!.visibility = View.VISIBLE

        val `object` = JsonObject()
        `object`.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"));
        `object`.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"));
        `object`.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"));
        `object`.addProperty("skip", 0);
        `object`.addProperty("limit", 20);

        // enqueue runs the call asynchronously, and on Android Retrofit delivers onResponse and
        // onFailure on the main thread, which is why the callbacks can touch views directly.
        val loginPojoCall = RestApiClient.getClient().create(APIService::class.java).getFetch_all_Home_Screen_Categories(`object`)
        // The try covers only exceptions thrown while enqueuing; errors raised inside the
        // callbacks are not caught here.
        try {
            loginPojoCall.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // isSuccessful means an HTTP status from 200 to 299; any other code shows the
                    // HTTP reason phrase as a toast.
                    if (response.isSuccessful) {
                        nestedview!!.visibility = View.VISIBLE
                        progressBar!!.visibility = View.GONE

                        val responseData = response.body()
                        allcagetoriesapi = Gson().fromJson<Fetch_all_Home_Screen_Categories>(responseData, Fetch_all_Home_Screen_Categories::class.java)
                        // When success is false the progress bar is still hidden, but neither the
                        // list nor the empty message changes visibility.
                        if (allcagetoriesapi.success!!) {
                            if (allcagetoriesapi.extras!!.data!!.size > 0) {
                                noCategorieslist!!.visibility = View.GONE
                                Recycler_all_categories!!.visibility = View.VISIBLE
                                Recycler_all_categories!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                // context ?: return stops binding when the fragment was detached
                                // before the response arrived; the 2 is passed to the adapter
                                // unchanged.
                                allCategoriesAdapter = ListAllBrowseitems(context ?: return, allcagetoriesapi, 2,
                                        this@PostFragmnt, this@PostFragmnt)
                                Recycler_all_categories!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                Recycler_all_categories!!.itemAnimator = DefaultItemAnimator()
                                Recycler_all_categories!!.adapter = allCategoriesAdapter
                            } else {
                                noCategorieslist!!.visibility = View.VISIBLE
                                Recycler_all_categories!!.visibility = View.GONE
                            }
                        }
                    } else {
                        nestedview!!.visibility = View.VISIBLE
                        progressBar!!.visibility = View.GONE
                        mCommonmethods!!.showToast(response.message())
                    }
                }

                // Covers network and conversion failures: it restores the content view and shows
                // the throwable's message as a toast.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    nestedview!!.visibility = View.VISIBLE
                    progressBar!!.visibility = View.GONE
                    mCommonmethods!!.showToast(t.message)
                }
            })
        } catch (e: Exception) {
            nestedview!!.visibility = View.VISIBLE
            progressBar!!.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)
        }

    }

    /**
     * The adapter callbacks are accepted but do nothing, so taps in the list have no effect in
     * this fragment.
     */
    override fun onSelect(allNEXTTIERCATEGORy: Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy, id: String) {

    }

    override fun onAddSelect(allNEXTTIERCATEGORy: Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy) {

    }

    override fun onClick(album: Fetch_all_Home_Screen_Categories.Datum) {

    }
}
