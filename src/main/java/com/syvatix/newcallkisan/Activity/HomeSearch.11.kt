package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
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
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation

import java.lang.ref.WeakReference

// Search screen. Handles clicks on searched and recent items (products, tags, accounts,
// businesses and places) and holds a background task with a weak reference to the activity.
class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick, BusinessSearchAdapter.onClickListener,
        TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener
        , RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener, RecentTagsAdapter.OnClickListener,
        RecentAccountsAdapter.OnClickListener,
        RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener,
        RecentPlacesAdapter.OnClickListener {

    private var editTextSearch: EditText? = null
    private var mAllsharedPreference: Allsharedpreference? = null
    private var searchResultType: Int = 0

    // Opens or returns a recent product or service search. The location comes from the item's
    // addressInformation, so that path must be non-null.
    override fun onClickRecentSearchProductsServices(album: ProductsPojo?) {
        // When searchResultType is 1, the chosen product goes back to the caller and this screen
        // finishes. Any other value opens the browse results screen instead. Both paths carry the
        // same keys and values.
        if (searchResultType == 1) {

            // Started for a result: hand the chosen product back to the caller
            val returnIntent = Intent()

            returnIntent.putExtra("lat", album!!.addressInformation.location.latitude)
            returnIntent.putExtra("lang", album!!.addressInformation.location.longitude)
            returnIntent.putExtra("area", album!!.addressInformation.formattedAddress)
            // Indicator 5 marks a product or service search, and the browse branch sends the same
            // value.
            returnIntent.putExtra("indicator", 5)

            returnIntent.putExtra("SearchInput", album!!.searchInput)
            returnIntent.putExtra("data", album!!.productServiceTitle)

            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            val intent = Intent(this@HomeSearch, NewBrowseResultsActivity::class.java)
            val bundle = Bundle()

            bundle.putDouble("lat", album!!.addressInformation.location.latitude)
            bundle.putDouble("lang", album!!.addressInformation.location.longitude)
            bundle.putString("area", album!!.addressInformation.formattedAddress)
            bundle.putInt("indicator", 5)

            bundle.putString("SearchInput", album!!.searchInput)
            bundle.putString("data", album!!.productServiceTitle)

            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onClickRecentTags(album: TagsData?) {
        // FROM_BROWSE is stored as 1 before the tags profile opens, so it is already set when that
        // screen starts.
        mAllsharedPreference!!.setShared_Int("FROM_BROWSE", 1)
        val intent = Intent(this@HomeSearch, TagsOtherProfileActivity::class.java)

        val bundle = Bundle()
        bundle.putSerializable("data", album)
        bundle!!.putInt("indicator", 1)
        bundle!!.putString("Tag", album!!.searchInput)

        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onClickRecentAccount(album: UserInformation?) {

        // An entry with the signed-in user's own USERID opens the user's own profile page; any
        // other account opens the other-profile screen. This needs a stored USERID, and a null
        // album or missing USERID throws NullPointerException.
        if (mAllsharedPreference!!.getShared_String("USERID")!! == album!!.uSERID) {
            val intent = Intent(this@HomeSearch, UserProfilePageActivity::class.java)

            val bundle = Bundle()

            bundle.putInt("indicator", 2)
            bundle.putString("SearchKey", album.searchInput)

            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this@HomeSearch, AccountOtherProfileActivity::class.java)

            val bundle = Bundle()

            bundle.putSerializable("data", album)
            bundle!!.putInt("indicator", 2)
            bundle!!.putString("SearchKey", album.searchInput)

            // The profile screen gets the account id both inside the serialized "data" and as a
            // separate "UserID" string.
            bundle.putString("UserID", album.uSERID)
            intent.putExtras(bundle)
            // Only the other-profile launch sets FLAG_ACTIVITY_NEW_TASK; the own-profile branch
            // starts without flags.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    // Same own-or-other routing as personal accounts, with the business location added.
    override fun onClickRecentBusinessAccount(album: AllBusiness?) {

        if (mAllsharedPreference!!.getShared_String("USERID")!! == album!!.uSERID) {
            val intent = Intent(this@HomeSearch, UserProfilePageActivity::class.java)

            val bundle = Bundle()

            // Business accounts send indicator 1 and personal accounts send 2, to both profile
            // screens. Only the business path also sends "lat", "lang" and "area".
            bundle.putInt("indicator", 1)
            bundle.putString("SearchKey", album.searchInput)
            bundle.putDouble("lat", album.addressInformation.location.latitude)
            bundle.putDouble("lang", album.addressInformation.location.longitude)
            bundle.putString("area", album.addressInformation.formattedAddress)


            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val intent = Intent(this@HomeSearch, AccountOtherProfileActivity::class.java)

            val bundle = Bundle()

            bundle.putSerializable("data", album)
            bundle!!.putInt("indicator", 1)
            bundle!!.putString("SearchKey", album.searchInput)

            bundle.putString("UserID", album.uSERID)

            bundle.putDouble("lat", album.addressInformation.location.latitude)
            bundle.putDouble("lang", album.addressInformation.location.longitude)
            bundle.putString("area", album.addressInformation.formattedAddress)

            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onClickPlace(album: SearchPlaceData?) {
        val intent = Intent(this@HomeSearch, NewPlacesProfileActivity::class.java)

        val bundle = Bundle()

        bundle.putSerializable("data", album)
        bundle!!.putInt("indicator", 1)
        // A live search result takes its key from the current text in the box, trimmed, for
        // example "  rice " becomes "rice". A recent place uses its stored searchInput instead.
        bundle!!.putString("searchKey", editTextSearch!!.text.toString().trim())
        bundle!!.putString("Display_String", album!!.displayString)

        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onClickRecentPlace(album: SearchPlaceData?) {
        val intent = Intent(this@HomeSearch, NewPlacesProfileActivity::class.java)

        val bundle = Bundle()

        bundle.putSerializable("data", album)
        bundle!!.putInt("indicator", 1)
        // Recent places use "searchKey" with a lowercase s, unlike "SearchKey" in the account
        // paths.
        bundle!!.putString("searchKey", album!!.searchInput)
        bundle!!.putString("Display_String", album!!.displayString)

        intent.putExtras(bundle)
        startActivity(intent)
    }

    companion object {
        class someTask(context: HomeSearch) : AsyncTask<String, Void, Boolean>() {
            private val activityReference: WeakReference<HomeSearch> = WeakReference(context)

            override fun doInBackground(vararg params: String): Boolean? {


                return true
            }

            override fun onPreExecute() {
                super.onPreExecute()
            }

            override fun onPostExecute(result: Boolean?) {
                super.onPostExecute(result)
            }
        }
    }
}
