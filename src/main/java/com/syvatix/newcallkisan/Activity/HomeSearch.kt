package com.syvatix.newcallkisan.Activity

import android.os.AsyncTask
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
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
import com.syvatix.newcallkisan.Pojo.AllBusiness
import com.syvatix.newcallkisan.Pojo.ProductsPojo
import com.syvatix.newcallkisan.Pojo.SearchPlaceData
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.BoldFont
import java.lang.ref.WeakReference
import retrofit2.Call

class HomeSearch : AppCompatActivity(), SearchBusinessPostsAdapter.ClickToPost, SearchPostAdapter.onClick,
    BusinessSearchAdapter.onClickListener, TagsAdapter.OnClickListener, AccountsAdapter.OnClickListener,
    RecentSearchPostsAdapter.onClickListener, RecentSearchProductsServicesAdapter.onClickListener,
    RecentTagsAdapter.OnClickListener, RecentAccountsAdapter.OnClickListener,
    RecentBusinessResultsAdapter.OnClickListener, PlacesAdapter.OnClickListener,
    RecentPlacesAdapter.OnClickListener {

    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so these must be set before their first use.
     */
    lateinit var search_recyclerview: RecyclerView
    lateinit var recyclerViewRecentBusiness: RecyclerView
    var recycler_businame: RecyclerView? = null

    var recentProductServicesData: List<ProductsPojo>? = null
    var albumListRecetnPosts: MutableList<SearchPostData>? = null
    var recentSearchTagsData: List<TagsData>? = null
    var albumListRecentAccounts: List<UserInformation>? = null
    var recentBusinessNamesData: List<AllBusiness>? = null
    var albumListPlaces: List<SearchPlaceData>? = null

    var txtEmpty: TextView? = null
    private var progressBar: ProgressBar? = null
    var linearbusiness: LinearLayout? = null
    var layoutAccounts: LinearLayout? = null
    var layoutPlaces: LinearLayout? = null
    var layoutTags: LinearLayout? = null
    var layoutPost: LinearLayout? = null
    var layoutBusiness: LinearLayout? = null
    private var layoutRecentSearch: LinearLayout? = null
    var imageViewPost: ImageView? = null
    var imageViewTags: ImageView? = null
    var imageViewBusiness: ImageView? = null
    var businesscategory: BoldFont? = null
    var imageViewAccounts: ImageView? = null
    var imageViewPlaces: ImageView? = null
    var tagsAdapter: TagsAdapter? = null
    var accountsAdapter: AccountsAdapter? = null
    var placesAdapter: PlacesAdapter? = null

    var editTextSearch: EditText? = null

    private var recyclerViewRecent: RecyclerView? = null
    var txtPost: TextView? = null
    var txtTags: TextView? = null
    var txtBusiness: TextView? = null
    var txtAccounts: TextView? = null
    var txtPlaces: TextView? = null

    lateinit var txtClear: TextView
    lateinit var txtLocation: TextView
    lateinit var txtRadius: TextView

    lateinit var imageViewClose: ImageView
    var back: ImageView? = null

    /**
     * A Retrofit Call can be executed only once, so each request needs a fresh Call in this field.
     */
    var apiResponse: Call<JsonObject>? = null

    var mCommonmethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null

    /**
     * A null value here means the coordinate has not been set, so readers must check it before
     * using it.
     */
    private var lat: Double? = null
    private var lang: Double? = null

    var loading = false

    /**
     * Both bounds start at 0 until they are assigned.
     */
    var minimumRadiusValue = 0
    var maximumRadiusValue = 0

    var indicator: Int? = null
    var searchResultType = 0
    var whetherRadiusFilter: Boolean = false


    companion object {
        /**
         * Declared inside the companion, this class holds no implicit reference to a HomeSearch
         * instance. The WeakReference lets the activity be collected while the task is still
         * running, so any use of it must check that it is not null.
         */
        class someTask(context: HomeSearch) : AsyncTask<String, Void, Boolean>() {
            private val activityReference: WeakReference<HomeSearch> = WeakReference(context)

            /**
             * AsyncTask runs this off the main thread, so it must not touch views. onPreExecute
             * and onPostExecute run on the UI thread.
             */
            override fun doInBackground(vararg params: String): Boolean {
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


    /**
     * The layout is inflated before init() and onclicks(), so any view lookups made there resolve
     * against activity_search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        init()
        onclicks()
    }

}
