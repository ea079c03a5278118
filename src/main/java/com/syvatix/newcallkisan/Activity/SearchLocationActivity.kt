/*
 * Lets the user pick a place by typing into a search box and shows matches from a backend search
 * endpoint, then returns the chosen entry to the calling activity. Each text change of three or
 * more characters schedules a delayed call to searchLocations. The server's result type decides
 * which of two adapters fills the RecyclerView, and each adapter reports a tap back through one of
 * the SelectType overloads, which packs the item into the result Intent and finishes. A separate
 * current-location row runs the permission check, then the Play services location-settings check,
 * then a one-shot GPS read whose locality is shown as a toast. The two request-code fields tie the
 * permission and settings steps to their callbacks.
 */
package com.syvatix.newcallkisan.Activity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.syvatix.newcallkisan.Adapters.GooglePlaceSearchAdapter
import com.syvatix.newcallkisan.Adapters.SearchPlacesAdapter
import com.syvatix.newcallkisan.Pojo.GooglePlaceData
import com.syvatix.newcallkisan.Pojo.GooglePlaceResponse
import com.syvatix.newcallkisan.Pojo.Search_All_Places
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.Utils.GPSTracker
import com.syvatix.newcallkisan.Utils.Utility

import java.io.IOException
import java.io.Serializable
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click receiver for both list adapters; which SelectType overload runs depends on
 * which adapter searchLocations bound to the list.
 */
class SearchLocationActivity : AppCompatActivity(), SearchPlacesAdapter.ClickToPost, GooglePlaceSearchAdapter.ClickToPost {
    /**
     * Called by SearchPlacesAdapter, which is only bound when the server answers with resultType
     * 2. The item goes under "Data" with resultType 1, and the activity finishes with RESULT_OK,
     * so the caller must read resultType first to know how to cast "Data". For example, a server
     * result type of 2 leads, through a tap, to an intent resultType of 1.
     */
    override fun SelectType(album: Search_All_Places.Source) {
        this.album = album
        val intent = Intent()
        intent.putExtra("resultType", 1)
        intent.putExtra("Data", album as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Called by GooglePlaceSearchAdapter, which is bound for server resultType 3. It follows the
     * same result contract as the other overload but tags the item with resultType 2.
     */
    override fun SelectType(album: GooglePlaceData) {
        this.albumx = album
        val intent = Intent()
        intent.putExtra("Data", album as Serializable)
        intent.putExtra("resultType", 2)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    /**
     * Passed to startResolutionForResult and matched again in onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 1010
    /**
     * Used when asking for fine location and checked in onRequestPermissionsResult.
     */
    private val PERMISSIONS_REQUEST = 100
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null
    var imageViewBack: ImageView? = null
    var txtEmpty: MediumFont? = null
    var txtCancel: MediumFont? = null
    private var recyclerView: RecyclerView? = null
    lateinit var editTextSearch: EditText
    var layoutCurrentLocation: RelativeLayout? = null
    /**
     * Filled from the GPS reading in getLocationUpdates; stays null until a fix other than 0.0,0.0
     * arrives.
     */
    private var lat: Double? = null
    private var lang: Double? = null
    /**
     * Holds the last server result type. 1 means nothing is listed, 2 means backend places and 3
     * means Google places; any other value leaves both views hidden.
     */
    var resultType: Int? = null
    var album: Search_All_Places.Source? = null
    var albumx: GooglePlaceData? = null
    var dialog: ProgressDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_location)
        setStatusBarGradiant(this)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        imageViewBack=findViewById(com.callkisan.android.R.id.imageViewBack)
        txtCancel=findViewById(R.id.txtCancel)
        recyclerView=findViewById(R.id.recyclerView)
        editTextSearch=findViewById(R.id.editTextSearch)
        layoutCurrentLocation=findViewById(R.id.layoutCurrentLocation)
        txtEmpty=findViewById(R.id.txtEmpty)
        dialog = ProgressDialog(this)
        txtCancel!!.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        imageViewBack!!.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Opens the keyboard on entry and keeps it shown, with focus on the search box so typing
        // starts there at once.
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editTextSearch, 1)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        editTextSearch!!.requestFocus()
        Utility.setFontToRegular_EditTexts(editTextSearch, this)

        layoutCurrentLocation!!.setOnClickListener(View.OnClickListener {
            CheckPermission()
        })

        editTextSearch!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only queries of three or more characters search: "ab" does nothing, while "abc"
                // schedules a search one second later. Every qualifying change posts its own
                // delayed call and none are removed, so typing "abcd" quickly runs two searches,
                // each with the text as it is when it fires.
                if (s.length > 2) {
                    val handler = Handler()
                    handler.postDelayed({// search with the text as it is after 1000ms
                        searchLocations(s.toString())
                        }, 1000)
                } else if (s.length == 0) {
                    recyclerView!!.setVisibility(View.GONE)
                    txtEmpty!!.setVisibility(View.VISIBLE)
                    mCommonmethods!!.hideSoftKeyboard()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Starts the current-location flow. From Android M on, fine location is a runtime permission,
     * so when it is missing the flow continues in onRequestPermissionsResult; on older versions it
     * goes straight to the settings check.
     */
    private fun CheckPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                displayLocationSettingsRequest(applicationContext)
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST)
            }
        } else {
            displayLocationSettingsRequest(applicationContext)
        }
    }

    /**
     * Receives the outcome of the location-settings dialog; RESULT_OK means location was turned
     * on, so the GPS read can go ahead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> getLocationUpdates()
                Activity.RESULT_CANCELED -> Toast.makeText(applicationContext, "Location not enabled, user cancelled.", Toast.LENGTH_LONG).show()
            }
        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("log", "2")
        // Goes on only when this request code comes back with exactly one grant result and that
        // result is a grant.
        if (requestCode == PERMISSIONS_REQUEST && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            displayLocationSettingsRequest(this)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissions.isNotEmpty()) shouldShowRequestPermissionRationale(permissions[0])
            } else {
                CheckPermission()
            }
        }
    }

    /**
     * Connects a GoogleApiClient with the location API and describes a high-accuracy request with
     * a 10 s interval and a 5 s fastest interval. It then asks whether the device settings can
     * serve that request. setAlwaysShow(true) makes the system dialog appear without a "never"
     * choice.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context).addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback { result ->
            val status = result.status
            // The client is only needed for this single check, so it is dropped as soon as the
            // result arrives.
            googleApiClient.disconnect()
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    Log.i("Location Settings ", "All location settings are satisfied.")
                    getLocationUpdates()
                }
                // Shows the system dialog for turning location on; the user's answer comes back
                // through onActivityResult under REQUEST_CHECK_SETTINGS.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    Log.i("Location Settings ", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ")
                    try {
                        status.startResolutionForResult(this@SearchLocationActivity, REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.i("Location Settings ", "PendingIntent unable to execute request.")
                    }
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.i("Location Settings ", "Location settings are inadequate, and cannot be fixed here. Dialog not created.")
            }
        }
    }

    /**
     * Takes one fix from GPSTracker and reverse-geocodes it. getFromLocation does blocking work,
     * so it runs on a new thread, and the toast is posted back with runOnUiThread because views
     * may only be touched on the main thread.
     */
    private fun getLocationUpdates() {
        val gpsTracker = GPSTracker(this)
        val location: Location = gpsTracker.location
        // A fix at exactly 0.0,0.0 counts as no fix, and nothing further happens.
        if (location.latitude != 0.0 || location.longitude != 0.0) {
            lat = location.latitude
            lang = location.longitude
            val geocoder = Geocoder(applicationContext, Locale.getDefault())
            val latitude = gpsTracker.getLatitude()
            val longitude = gpsTracker.getLongitude()
            Thread {
                try {
                    // Asks for at most one address. An empty list shows no toast, and an
                    // IOException, raised when the geocoder cannot be reached, is only logged.
                    val addresses: List<Address> = geocoder.getFromLocation(latitude, longitude, 1)
                    if (addresses.size > 0) {
                        runOnUiThread { mCommonmethods!!.showToast(addresses[0].locality) }
                    }
                } catch (e: IOException) {
                    Log.i("Location", "Geocoder unavailable.")
                }
            }.start()
        }
    }



    /**
     * Sends the query to the backend along with the API key, user id and session id taken from
     * shared preferences. Retrofit on Android delivers the callback on the main thread, so the
     * callback can update views directly.
     */
    fun searchLocations(input : String) {
        // Hides both views while the request is pending, so neither a stale list nor the empty
        // message stays on screen.
        recyclerView!!.setVisibility(View.GONE)
        txtEmpty!!.setVisibility(View.GONE)
        val requestBody = JsonObject()
        requestBody.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        requestBody.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        requestBody.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        requestBody.addProperty("Search_Input", input)
        val call = RestApiClient.getClient().create(APIService::class.java).searchAllPlaces(requestBody)
        try {
            RestApiClient.getClient().create(APIService::class.java)
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val `object` = response.body()
                        val gson = Gson()
                        val output: Search_All_Places = gson.fromJson(`object`, Search_All_Places::class.java)
                        // When success is false, nothing changes and both views stay hidden.
                        if (output.getSuccess()!!) {
                            resultType = output.getExtras()!!.getResultType()
                            if (resultType != null && resultType == 1) {
                                recyclerView!!.setVisibility(View.GONE)
                                txtEmpty!!.setVisibility(View.GONE)
                            } else if (resultType != null && resultType == 2) {
                                // An empty data list shows txtEmpty instead of the list.
                                if (output.getExtras()!!.getData()!!.size > 0) {
                                    recyclerView!!.setVisibility(View.VISIBLE)
                                    txtEmpty!!.setVisibility(View.GONE)
                                    val placesAdapter = SearchPlacesAdapter(this@SearchLocationActivity, output.getExtras()!!.getData() as List<Search_All_Places.Source>, this@SearchLocationActivity)
                                    // Each response gets a new layout manager and adapter, which
                                    // replace the previous list entirely.
                                    val mLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                                    recyclerView!!.setLayoutManager(mLayoutManager)
                                    recyclerView!!.setAdapter(placesAdapter)
                                } else {
                                    recyclerView!!.setVisibility(View.GONE)
                                    txtEmpty!!.setVisibility(View.VISIBLE)
                                }
                            } else if (resultType != null && resultType == 3) {
                                // Parses the same JSON body a second time, as GooglePlaceResponse,
                                // whose places are read through getGooglePlaceData rather than
                                // getData.
                                val output1: GooglePlaceResponse = gson.fromJson(`object`, GooglePlaceResponse::class.java)
                                if (output1.getExtras()!!.getGooglePlaceData()!!.size > 0) {
                                    recyclerView!!.setVisibility(View.VISIBLE)
                                    txtEmpty!!.setVisibility(View.GONE)
                                    val placesAdapter = GooglePlaceSearchAdapter(this@SearchLocationActivity, output1.getExtras()!!.getGooglePlaceData() as List<GooglePlaceData>, this@SearchLocationActivity)
                                    val mLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                                    recyclerView!!.setLayoutManager(mLayoutManager)
                                    recyclerView!!.setAdapter(placesAdapter)
                                } else {
                                    recyclerView!!.setVisibility(View.GONE)
                                    txtEmpty!!.setVisibility(View.VISIBLE)
                                }
                            }
                        }
                    } else {
                        // For a non-2xx reply, the error body is read as Validate_Login_OTP. Code
                        // 1 opens SplashActivity and then wipes all shared preferences, code 2
                        // shows the server's message, and any other code is silent.
                        val gson = Gson()
                        var jsonResult: Validate_Login_OTP
                        jsonResult = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        if (jsonResult.getExtras().getCode() != null && jsonResult.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (jsonResult.getExtras().getCode() != null && jsonResult.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(jsonResult.getExtras().getMsg());
                        }
                    }
                }

                // Network errors and body-conversion errors surface only as a toast of the
                // throwable's message.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mCommonmethods!!.showToast(t.message)
                }
            })
        } catch (e: java.lang.Exception) {
            mCommonmethods!!.showToast(e.message)
        }
    }

    /**
     * From Lollipop on, lets the window draw its own system-bar backgrounds and sets both the
     * status bar and the navigation bar to transparent; earlier versions are left unchanged.
     */
    fun setStatusBarGradiant(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
            window.navigationBarColor = activity.resources.getColor(android.R.color.transparent)
        }
    }


}
