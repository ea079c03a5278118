package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.BusinessAdpater
import com.syvatix.newcallkisan.Adapters.BusinessUsersGridAdapter
import com.syvatix.newcallkisan.Adapters.FiltersAdapter
import com.syvatix.newcallkisan.Adapters.ListAllCategoryPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.SearchPostData
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import java.util.ArrayList
import retrofit2.Call
import unnamed.SearchBusinessPostDatan

class ListAllPostsActivity : AppCompatActivity(),ListAllCategoryPostAdapter.ClickToPost,FiltersAdapter.FilterListener,
    BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener,ListAllHomeitemAdapter.onClickListener,
    PopupMenu.OnMenuItemClickListener,ReportListAdapter.OnClickListener{
    private var indicator: Int?=null
    private var categoryDate:String?=null
    private var lat: Double? = null
    private var lang: Double? = null
    private var currentPosition: Int = 0
    private var mCommonmethods: CommonMethods? = null
    private var txtSearchInput : TextView? = null
    private var searchInput : String? = null

    private var mAllsharedPreference: Allsharedpreference? = null
    private var businessData: SearchBusinessPostDatan? = null
    private var postData: SearchPostData? = null
    private var productServiceTitle : String? = null
    private var categoryname: String? = null
    lateinit var categorytitle: TextView
    private var location: TextView? = null
    private var searchIndicator: Int = 0
    private var searchItemAdapter: ListAllHomeitemAdapter? = null
    private var txtBusiness: TextView? = null
    private var txtPost: TextView? = null
    private var listAllPostData: List<ListAllPostData> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // getIntExtra falls back to 0 when the extra is absent, and no branch below handles 0,
            // so such a result changes nothing except the stored indicator.
            indicator = data!!.getIntExtra("indicator", 0)
            if (indicator !=null && indicator== 1){
                txtSearchInput!!.visibility = View.VISIBLE
                postData = data.getSerializableExtra("data") as SearchPostData?
                categoryDate = postData?.categoryID
                searchInput = data.getStringExtra("SearchInput")
                categoryname = postData!!.categoryName
                categorytitle.text = postData!!.categoryName
                txtBusiness!!.setTextColor(resources.getColor(R.color.warm_grey2))
                txtPost!!.setTextColor(resources.getColor(R.color.blueberry))
                imageViewPost.visibility = View.VISIBLE
                imageViewBusiness.visibility = View.GONE
                // A missing coordinate becomes 0.0 rather than null, so the LatLng below can
                // always be built.
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text = data.getStringExtra("area")
                // The adapter takes the location when it is built, so it is rebuilt after each
                // location change for distances to use the new point.
                searchItemAdapter =  ListAllHomeitemAdapter(this, listAllPostData, this, LatLng(lat!!, lang!!))
                getFilterData()
                searchCommonPostsBusiness()
            }

            if (indicator !=null && indicator ==2){
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text =  data.getStringExtra("area")
                txtSearchInput!!.visibility = View.VISIBLE
                searchInput = data.getStringExtra("SearchInput")
                businessData = data.getSerializableExtra("data") as SearchBusinessPostDatan?
                categorytitle.text = businessData!!.businessCategoryName
                txtBusiness!!.setTextColor(resources.getColor(R.color.blueberry))
                txtPost!!.setTextColor(resources.getColor(R.color.warm_grey2))
                imageViewPost.visibility = View.GONE
                imageViewBusiness.visibility = View.VISIBLE
                getFilterData()
                searchCommonPostsBusiness()
            }
            if (indicator !=null && indicator == 4){
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text = data.getStringExtra("area")
                txtSearchInput!!.visibility = View.VISIBLE
                indicator = 4
                categoryDate=data.getStringExtra("data")
                categoryname = data.getStringExtra("categoryname")
                txtSearchInput!!.text =" "
                searchInput = categoryname
                txtBusiness!!.setTextColor(resources.getColor(R.color.warm_grey2))
                txtPost!!.setTextColor(resources.getColor(R.color.blueberry))
                imageViewPost.visibility = View.VISIBLE
                imageViewBusiness.visibility = View.GONE
                lat = data.getDoubleExtra("lat", 0.0)
                lang = data.getDoubleExtra("lang", 0.0)
                location!!.text = data.getStringExtra("area")
                categorytitle.text = categoryname
                // Only the category search sets searchIndicator to 3.
                searchIndicator = 3
                searchItemAdapter =  ListAllHomeitemAdapter(this, listAllPostData, this, LatLng(lat!!, lang!!))
                getFilterData()
                searchCommonPostsBusiness()
            }
            if (indicator!=null && indicator == 5){
                txtSearchInput!!.visibility = View.VISIBLE
                indicator = 5
                productServiceTitle = data.getStringExtra("data")
                searchInput = data.getStringExtra("SearchInput")
                // The title is shown quoted after a leading space, e.g. "Tractor" appears as
                // "Tractor".
                categorytitle.text = " \""+productServiceTitle+"\""
                txtBusiness!!.setTextColor(resources.getColor(R.color.blueberry))
                txtPost!!.setTextColor(resources.getColor(R.color.warm_grey2))
                imageViewPost.visibility = View.GONE
                imageViewBusiness.visibility = View.VISIBLE
                // Business-user results hide the post layout and the filter label but keep the
                // filter list visible.
                recyclerViewFilters.visibility = View.VISIBLE
                txtFilter.visibility = View.GONE
                layoutPost.visibility = View.GONE
                getFilterData()
                searchBusinessUsers()
            }
        }
        else if (requestCode == 200 && resultCode== Activity.RESULT_OK){
            lat = data!!.getDoubleExtra("lat",0.0)
            lang = data.getDoubleExtra("lang",0.0)
            val area : String? = data.getStringExtra("area")
            data.getStringExtra("addressId")
            mAllsharedPreference!!.setShared_String("Search_Latitude", lat.toString())
            mAllsharedPreference!!.setShared_String("Search_Longitude", lang.toString())
            // This flag marks the stored search coordinates as set by the user.
            mAllsharedPreference!!.setShared_Booleen("Is_Search_Location_Set", true)
            mAllsharedPreference!!.setShared_String("Search_Area", area)
            searchItemAdapter =  ListAllHomeitemAdapter(this, listAllPostData, this, LatLng(lat!!, lang!!))
            // capitalize only uppercases the first character, e.g. "pune" becomes "Pune".
            val capitalizedArea = area?.capitalize()
            location!!.text = capitalizedArea
            // && binds tighter than ||, so this reads (non-null and 1) or 2 or 3 or 4. Indicators
            // 1 to 4 rerun the post or business search, while null, 5 or any other value reruns
            // the business-user search.
            if (indicator != null && indicator == 1 || indicator == 2 || indicator == 3 || indicator ==4) {
                getFilterData()
                searchCommonPostsBusiness()
            } else {
                getFilterData()
                searchBusinessUsers()
            }
        }
        else if (requestCode == 3 && resultCode== Activity.RESULT_OK) {
            val item = data!!.getIntExtra("Comments",0)
            // currentPosition must still hold the index of the post whose comments were opened, or
            // the wrong row is updated.
            listAllPostData[currentPosition].noOfComments = item
            // Only that one row is redrawn, not the whole list.
            searchItemAdapter!!.notifyItemChanged(currentPosition)
        }
        else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            val userID = data!!.getStringExtra("UserId")
            val whetherFollowing: Boolean = data.getBooleanExtra("whetherFollowing", false)
            // The result must carry "UserId", or the !! throws here.
            func(userID!!, whetherFollowing)
        }
    }
    /**
     * Starts an asynchronous call request to the post's author, carrying the current session's
     * credentials.
     */
    private fun callToUser(mItem: ListAllPostData?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        // mItem must not be null, or this throws before any request is made.
        jsonObject.addProperty("Other_USERID", mItem!!.getUserInformation().getuSERID())
        jsonObject.addProperty("Whether_Post", true)
        jsonObject.addProperty("PostID", mItem.getPostID())

        val call: Call<JsonObject>? = RestApiClient.getClient().create(APIService::class.java).callUser(jsonObject)

        // This catch sees only exceptions thrown while enqueuing; network failures go to
        // CallToUserCallback.
        try {
            call!!.enqueue(CallToUserCallback(mItem, this))

        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }

    }
    /**
     * Builds a short shareable link for a post and passes it, with the caller's indicator, to
     * updateDynamicLink once it is ready.
     */
    fun generateNewLink(data: ListAllPostData, indicator: Int) {
        val title = data.title
        val post_title: String?
        if (title.isNotEmpty()) {
            post_title = data.title
        } else {
            post_title = data.categoryName
        }
        var url = ""
        // preview image of the link: the post image, or the video thumbnail if there is one
        if (data.getGalleryRecordsInformation().size > 0) {
            // Only the first gallery record is checked. Media type 1 uses the image, and type 2
            // uses the video thumbnail only when one is available.
            if(data.getGalleryRecordsInformation()[0].mediaType!=null && data.getGalleryRecordsInformation()[0].mediaType==1){
                url = data.getGalleryRecordsInformation()[0].imageInformation.imageOriginal
            }else{
                if(data.getGalleryRecordsInformation()[0].mediaType!=null && data.getGalleryRecordsInformation()[0].mediaType==2){
                    if(data.getGalleryRecordsInformation()[0].videoInformation.whetherThumbnailImageAvailable){
                        url = data.getGalleryRecordsInformation()[0].videoInformation.imageInformation.imageOriginal
                    }
                }
            }
        }
        val data_url = Uri.parse(url)
        val description: String = ""
        // The short link is built asynchronously, so updateDynamicLink runs later, and only on
        // success.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://android.example/?postId=" + data.postID + "?postType=" + data.postType))
            .setDomainUriPrefix("https://links.example")
            // Open links with this app on Android
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.android").setMinimumVersion(1).build())
            .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(post_title)
                .setImageUrl(data_url)
                .setDescription(description)
                .build())
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                updateDynamicLink(shortDynamicLink.shortLink.toString(),indicator)
            }
    }
}
