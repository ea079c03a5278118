package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Adapters.AccountsAdapter
import com.syvatix.newcallkisan.Adapters.BusinessSearchAdapter
import com.syvatix.newcallkisan.Adapters.PlacesAdapter
import com.syvatix.newcallkisan.Adapters.RecentAccountsAdapter
import com.syvatix.newcallkisan.Adapters.RecentBusinessResultsAdapter
import com.syvatix.newcallkisan.Adapters.RecentPlacesAdapter
import com.syvatix.newcallkisan.Adapters.RecentSearchPostsAdapter
import com.syvatix.newcallkisan.Adapters.RecentSearchProductsServicesAdapter
import com.syvatix.newcallkisan.Adapters.RecentTagsAdapter
import com.syvatix.newcallkisan.Adapters.SearchBusinessPostsAdapter
import com.syvatix.newcallkisan.Adapters.SearchPostAdapter
import com.syvatix.newcallkisan.Adapters.TagsAdapter
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity
import com.syvatix.newcallkisan.Pojo.AllBusiness
import com.syvatix.newcallkisan.Pojo.AllProductService
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import java.io.Serializable

/**
 * Search screen that handles the click callbacks of every result adapter. Each click either
 * returns its result to the calling screen or opens a detail or results screen, depending on
 * searchResultType.
 */
class HomeSearch : AppCompatActivity(),
    SearchBusinessPostsAdapter.ClickToPost,
    SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener,
    TagsAdapter.OnClickListener,
    AccountsAdapter.OnClickListener,
    RecentSearchPostsAdapter.onClickListener,
    RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener,
    RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener,
    PlacesAdapter.OnClickListener,
    RecentPlacesAdapter.OnClickListener {
    lateinit var txtLocation: TextView

    private var lat: Double? = null
    private var lang: Double? = null
    /**
     * When this is 1, clicks pass the selection back with setResult and finish. Any other value
     * opens a new screen instead.
     */
    private var searchResultType: Int = 0
    private var editTextSearch: EditText?  = null

    private var mAllsharedPreference: Allsharedpreference? = null

    override fun SelectType(album: AllBusiness) {
        // Opens the user's own profile when the result's USERID matches the stored one. This
        // throws if no USERID is stored, because of the !! on the stored value.
        if (mAllsharedPreference!!.getShared_String("USERID")!!.equals(album.getUSERID())){
            val intent = Intent(this, UserProfilePageActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("indicator", 1)
            // lat and lang must be non-null by the time a result is clicked. Otherwise the !!
            // throws.
            bundle.putDouble("lat", lat!!)
            bundle.putDouble("lang", lang!!)
            bundle.putString("area", txtLocation.text.toString().trim())
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            val intent = Intent(this, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album as Serializable?)
            bundle.putInt("indicator", 1)
            bundle.putDouble("lat", lat!!)
            bundle.putDouble("lang", lang!!)
            bundle.putString("area", txtLocation.text.toString().trim())
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            bundle.putString("UserID", album.getUSERID())
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onClickListener(album: SearchPostData) {
        // Bundle keys are case-sensitive, so "data" (the object) and "Data" (its Gson JSON string)
        // below are two separate extras, and both are sent.
        if (searchResultType == 1) {
            val intent = Intent()
            intent.putExtra("lat", lat!!)
            intent.putExtra("lang", lang!!)
            intent.putExtra("area", txtLocation.text.toString().trim())
            intent.putExtra("indicator", 1)
            intent.putExtra("SearchInput", editTextSearch!!.text.toString())
            intent.putExtra("data", album as Serializable?)
            intent.putExtra("Data", Gson().toJson(album))
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
        else {
            // getWhetherCanTransport() must not be null. Transport-capable posts go to the
            // transport filter screen, and all others go to the browse results.
            if (album.getWhetherCanTransport()!!) {
                val intent = Intent(this, SelectTransportFiltersActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", lat!!)
                bundle.putDouble("lang", lang!!)

                bundle.putSerializable("Data", Gson().toJson(album) as Serializable)

                bundle.putString("area", txtLocation.text.toString().trim())
                bundle.putInt("indicator", 1)
                bundle.putString("SearchInput", editTextSearch!!.text.toString())
                bundle.putSerializable("data", album as Serializable)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(this, NewBrowseResultsActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", lat!!)
                bundle.putDouble("lang", lang!!)
                bundle.putSerializable("Data", Gson().toJson(album) as Serializable)

                bundle.putString("area", txtLocation.text.toString().trim())
                bundle.putInt("indicator", 1)
                bundle.putString("SearchInput", editTextSearch!!.text.toString())
                bundle.putSerializable("data", album as Serializable)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onClick(product: AllProductService?) {
        if (searchResultType == 1) {
            val intent = Intent()
            intent.putExtra("lat", lat!!)
            intent.putExtra("lang", lang!!)
            intent.putExtra("area", txtLocation.text.toString().trim())
            // The indicator tells the receiver what "data" holds. With 1 it is the whole post,
            // with 4 a category id, and with 5 only the product key string, as here.
            intent.putExtra("indicator", 5)
            intent.putExtra("SearchInput", editTextSearch!!.text.toString())
            intent.putExtra("data", product!!.getKey())
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            val intent = Intent(this, NewBrowseResultsActivity::class.java)
            val bundle = Bundle()
            bundle.putDouble("lat", lat!!)
            bundle.putDouble("lang", lang!!)
            bundle.putString("area", txtLocation.text.toString().trim())
            bundle.putInt("indicator", 5)
            bundle.putString("SearchInput", editTextSearch!!.text.toString())
            bundle.putString("data", product!!.getKey())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onClickTags(data: TagsData?) {
        val intent = Intent(this, TagsOtherProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("data", data as Serializable?)
        bundle.putInt("indicator", 1)
        mAllsharedPreference!!.setShared_Int("FROM_BROWSE",1)
        bundle.putString("Tag", editTextSearch?.text.toString())
        intent.putExtras(bundle)
        startActivity(intent)

    }

    /**
     * Only request code 100 with RESULT_OK is treated as a location pick. Missing lat/lang extras
     * fall back to 0.0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            lat = data!!.getDoubleExtra("lat", 0.0)
            lang = data.getDoubleExtra("lang", 0.0)
            val Area = data.getStringExtra("area")
            data.getStringExtra("addressId")

            txtLocation!!.text = Area
            // The search text is cleared, so results are not shown for the old location.
            editTextSearch!!.setText("")
            // Stored as text from Double.toString, for example 12.97 becomes "12.97".
            // Is_Search_Location_Set marks these keys as filled.
            mAllsharedPreference!!.setShared_String("Search_Latitude", lat.toString())
            mAllsharedPreference!!.setShared_String("Search_Longitude", lang.toString())
            mAllsharedPreference!!.setShared_String("Search_Area", Area)
            mAllsharedPreference!!.setShared_Booleen("Is_Search_Location_Set", true)

        }
    }

    override fun onClickUserAccount(data: UserInformation?) {

        if (mAllsharedPreference!!.getShared_String("USERID")!!.equals(data!!.getuSERID())){
            val intent = Intent(this, UserProfilePageActivity::class.java)
            val bundle = Bundle()
            // Account results use indicator 2 and send only the search key. No location is passed.
            bundle.putInt("indicator", 2)
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            val intent = Intent(this, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data as Serializable?)
            bundle.putInt("indicator", 2)
            bundle.putString("SearchKey", editTextSearch!!.text.toString().trim())
            bundle.putString("UserID", data.getuSERID())
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

        }
    }

    /**
     * Recent searches carry their own address. Location and area come from the saved post, not
     * from the current lat/lang. The address, its location and the coordinates must all be
     * non-null, or the !! calls throw.
     */
    override fun onClickRecentPost(product: SearchPostData?) {

        if (searchResultType == 1) {
            val intent = Intent()
            intent.putExtra("lat", product!!.getAddressInformation()!!.getLocation()!!.getLatitude() as Serializable?)
            intent.putExtra("lang", product.getAddressInformation()!!.getLocation()!!.getLongitude() as Serializable?)
            intent.putExtra("area", product.getAddressInformation()!!.getFormattedAddress())
            intent.putExtra("SearchInput", product.getSearchInput())
            intent.putExtra("Data", Gson().toJson(product))
            // A null Search_Type, or any value other than 1 or 2, is handled the same way as type
            // 1.
            if (product.getSearch_Type() != null && product.getSearch_Type() == 1) {
                intent.putExtra("data", product as Serializable?)
                intent.putExtra("indicator", 1)
            } else if (product.getSearch_Type() != null && product.getSearch_Type() == 2) {
                intent.putExtra("data", product.getCategoryID())
                intent.putExtra("categoryname", product.getCategoryName())
                intent.putExtra("indicator", 4)
            } else {
                intent.putExtra("SearchInput", product.getSearchInput())
                intent.putExtra("data", product as Serializable?)
                intent.putExtra("indicator", 1)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

        else {
            if (product!!.getWhetherCanTransport()!!) {
                val intent = Intent(this, SelectTransportFiltersActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", product.getAddressInformation()!!.getLocation()!!.getLatitude()!!)
                bundle.putDouble("lang", product.getAddressInformation()!!.getLocation()!!.getLongitude()!!)
                bundle.putString("area", product.getAddressInformation()!!.getFormattedAddress())
                // On the transport path "data" carries the JSON string rather than the object,
                // unlike the browse path below.
                bundle.putSerializable("data", Gson().toJson(product) as Serializable)
                bundle.putInt("indicator", 1)
                bundle.putSerializable("categoryname", product.getCategoryName() as Serializable?)
                intent.putExtras(bundle)
                startActivity(intent)

            } else {
                val intent = Intent(this, NewBrowseResultsActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", product.getAddressInformation()!!.getLocation()!!.getLatitude()!!)
                bundle.putDouble("lang", product.getAddressInformation()!!.getLocation()!!.getLongitude()!!)
                bundle.putString("area", product.getAddressInformation()!!.getFormattedAddress())
                bundle.putSerializable("Data", Gson().toJson(product) as Serializable)
                // Here the indicator goes on the intent directly while the other extras go in the
                // bundle. putExtras merges the two, and the keys do not overlap.
                if (product.getSearch_Type() != null && product.getSearch_Type() == 1) {
                    bundle.putSerializable("data", product as Serializable?)
                    intent.putExtra("indicator", 1)
                } else if (product.getSearch_Type() != null && product.getSearch_Type() == 2) {
                    bundle.putSerializable("data", product.getCategoryID() as Serializable?)
                    bundle.putSerializable("categoryname", product.getCategoryName() as Serializable?)
                    intent.putExtra("indicator", 4)
                } else {
                    bundle.putSerializable("data", product as Serializable?)
                    intent.putExtra("indicator", 1)
                }
                // SearchInput is sent for every search type.
                bundle.putString("SearchInput", product.getSearchInput())
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }

    }

}
