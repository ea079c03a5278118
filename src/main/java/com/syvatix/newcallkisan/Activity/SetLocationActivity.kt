/*
 * Lets the user pick a location, then either returns it to the caller or saves it and opens
 * HomeNavigation. onCreate opens NewSearchLocationActivity under request code 100 once on its own
 * and again whenever the search bar is tapped. onActivityResult copies the returned place into
 * lat, lang and fullAddress and sets isLocatonSet, and the set-location button proceeds only once
 * that flag is true. The "Indicator" extra, kept in Listener, picks the mode: 1 returns the place
 * through setResult, and any other value stores it in shared preferences and navigates home.
 */
package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Pojo.GooglePlaceData
import com.syvatix.newcallkisan.Pojo.Search_All_Places
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.MediumFont

class SetLocationActivity : AppCompatActivity() {
    /**
     * Set to true only in onActivityResult when a place arrives, which guards the !! on lat and
     * lang in the button handler.
     */
    private var isLocatonSet: Boolean = false
    private var lat: Double? = null
    private var lang: Double? = null
    /**
     * 0 when the extra is absent. onActivityResult writes preferences only for 0, while the button
     * treats every value except 1 as home mode, so a value of 2 navigates home without ADDRESS_ID
     * ever being stored.
     */
    private var Listener: Int = 0
    /**
     * Holds the search-result place so its place and placeID can be read after the cast.
     */
    var album: Search_All_Places.Source? = null
    var fullAddress: String? = null
    var txtLocation: MediumFont? = null
    var layoutSearchCategories: RelativeLayout? = null
    var buttonSetLocation: Button? = null
    private lateinit var mAllsharedPreference: Allsharedpreference
    private lateinit var mCommonmethods: CommonMethods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_location)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        txtLocation = findViewById(com.callkisan.android.R.id.txtLocation)
        layoutSearchCategories = findViewById(R.id.layoutSearchCategories)
        buttonSetLocation = findViewById(R.id.buttonSetLocation)
        val extras = intent.extras
        Listener = extras?.getInt("Indicator") ?: 0

        buttonSetLocation!!.setOnClickListener {
            if (isLocatonSet) {

                // Caller mode: the place goes back in the result intent as lat, lang and area, and
                // this screen closes.
                if (Listener==1){
                    val intent = Intent()
                    intent.putExtra("lat",lat!!)
                    intent.putExtra("lang",lang!!)
                    intent.putExtra("area",fullAddress)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }else{
                    // Home mode: the location flag and the browse tab id are stored before the
                    // next screen is started.
                    mAllsharedPreference.setShared_Booleen("IS_LOCATION_SET", true)
                    mAllsharedPreference.setShared_Int("Current_Fragment", R.id.navigation_browse)
                    val intent = Intent(applicationContext, HomeNavigation::class.java)
                    // The same place is stored under both the Search_ keys and the plain keys,
                    // with each Double turned into a string such as "18.5".
                    mAllsharedPreference.setShared_String("Search_Latitude", lat.toString())
                    mAllsharedPreference.setShared_String("Search_Longitude", lang.toString())
                    mAllsharedPreference.setShared_String("Search_Area",fullAddress)

                    mAllsharedPreference.setShared_String("Latitude", this.lat.toString())
                    mAllsharedPreference.setShared_String("Longitude", this.lang.toString())
                    mAllsharedPreference.setShared_String("Area",fullAddress)
                    // The values also travel as extras, alongside the preferences.
                    val bundle = Bundle()
                    bundle.putDouble("lat", lat!!)
                    bundle.putDouble("lang", lang!!)
                    bundle.putString("area", fullAddress)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // finish removes this screen, so back from home does not return here.
                    finish()
                }
            } else {
                mCommonmethods.showToast("Please choose your location")
            }
        }


        layoutSearchCategories!!.setOnClickListener {
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            startActivityForResult(intent, 100)
        }
        // Posted to the main looper, so it runs only after onCreate has returned and takes the
        // user straight to the search step.
        Handler().postDelayed({
            val intent = Intent(this, NewSearchLocationActivity::class.java)
            startActivityForResult(intent, 100)
        }, 100)
    }

    /**
     * Only request 100 with RESULT_OK is handled, so a cancelled search leaves isLocatonSet and
     * the previous place unchanged. data must be non-null whenever the result is OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // resultType 2: place picked from Google, 1: place picked from search results
            when (data!!.getIntExtra("resultType", 0)) {
                // Type 2 carries a GooglePlaceData whose lat, lng, address and placeId fill the
                // fields.
                2 -> {
                    isLocatonSet = true
                    val googlePlace = data!!.getSerializableExtra("Data") as GooglePlaceData
                    lat = googlePlace.lat
                    lang = googlePlace.lng
                    fullAddress = googlePlace.address
                    this.txtLocation!!.text = googlePlace.address
                    // Preferences are written here only in mode 0, so caller mode never touches
                    // them.
                    if (Listener==0){
                        mAllsharedPreference.setShared_String("Latitude", this.lat.toString())
                        mAllsharedPreference.setShared_String("Longitude", this.lang.toString())
                        mAllsharedPreference.setShared_String("Area", googlePlace.address)
                        mAllsharedPreference.setShared_String("ADDRESS_ID", googlePlace.placeId)
                    }

                }
                // Type 1 carries a Search_All_Places.Source whose location gives lat and lon and
                // whose place gives the address. Any other type, including the default 0, is
                // ignored.
                1 -> {
                    isLocatonSet = true
                    album = data!!.getSerializableExtra("Data") as Search_All_Places.Source
                    lat = album!!.location.lat
                    lang = album!!.location.lon
                    fullAddress = album!!.place
                    if (Listener==0){
                        mAllsharedPreference.setShared_String("Latitude", this.lat.toString())
                        mAllsharedPreference.setShared_String("Longitude", this.lang.toString())
                        mAllsharedPreference.setShared_String("Area",album!!.place)
                        mAllsharedPreference.setShared_String("ADDRESS_ID", album!!.placeID)
                    }
                    this.txtLocation!!.text = album!!.place
                }
            }
        }
    }
}
