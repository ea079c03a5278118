package com.syvatix.newcallkisan.Activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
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
import com.syvatix.newcallkisan.Fragments.BusinessTypeFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.RadiusFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.TagsFilterBottomSheet
import com.syvatix.newcallkisan.Fragments.TransactionTypeFilterFragment
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.Pojo.FiltersPojo
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.util.ArrayList

class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    var mAllsharedPreference: Allsharedpreference?=null
    var mCommonmethods: CommonMethods?=null

    var indicator: Int? = null

    var BusinessTypes:List<BusinessTypesPojo>?=null
    var Types:List<Fetch_all_Categories.AllAvailableTransactionType> = ArrayList()
    var albumList: MutableList<FiltersPojo>?=null
    var Tags: List<TagsData> = ArrayList()
    var minimumRadiusValue:Int=0
    var maximumRadiusValue:Int=0
    var filterAdapter: FiltersAdapter?=null
    private var dialog: Dialog?=null
    var whetherRadiusFilter:Boolean=false

    private fun showRadiusFilterBottomSheet() {

        val bottomSheet = RadiusFilterBottomSheet()


        val bundle = Bundle()
        bundle.putBoolean("whetherFilter",whetherRadiusFilter)
        bundle.putInt("MinimumValue",minimumRadiusValue)
        bundle.putInt("MaximumValue",maximumRadiusValue)
        bottomSheet.arguments = bundle

        bottomSheet.setCallback(object :
            RadiusFilterBottomSheet.RadiusRangeFilter {
            override fun onFiltersSelected(minimun: Int, i: Int) {
                whetherRadiusFilter=true
                minimumRadiusValue=minimun
                maximumRadiusValue=i
                // The chosen range is also kept in shared preferences under IS_RADIUS_FILTER,
                // MINIMUM_VALUE and MAXIMUM_VALUE.
                mAllsharedPreference!!.setShared_Booleen("IS_RADIUS_FILTER",true)
                mAllsharedPreference!!.setShared_Int("MINIMUM_VALUE",minimumRadiusValue)
                mAllsharedPreference!!.setShared_Int("MAXIMUM_VALUE",maximumRadiusValue)
                // For example, min 5 and max 25 give the label "(5-25 km)".
                txtRadius.setText("("+minimumRadiusValue+"-"+maximumRadiusValue+" km"+")")
                getFilterData()

                // Indicators 1, 3 and 4 refresh the posts search. Any other value, including null,
                // refreshes the business-user search.
                if (indicator==1 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }
            }

            override fun onFiltersCleared() {

                whetherRadiusFilter=false
                minimumRadiusValue=0
                // Clearing resets the range to 0 up to the stored Customize_Max_Radius, so the
                // label shows, for example, "(0-50 km)".
                maximumRadiusValue=mAllsharedPreference!!.getShared_Int("Customize_Max_Radius")
                txtRadius.setText("("+minimumRadiusValue+"-"+maximumRadiusValue+" km)")
                searchCommonPostsBusiness()
            }
        })

        // Every filter sheet is shown under the same "Category" tag.
        bottomSheet.show(supportFragmentManager, "Category")
    }

    private fun showTransactionFilterBottomSheet(position: Int) {

        val fragment = TransactionTypeFilterFragment()

        val bundle = Bundle()
        // The cast needs the list's runtime class to be Serializable. After a selection, Types
        // holds only the chosen items, so reopening this sheet passes that subset rather than the
        // earlier full list.
        bundle.putSerializable("Data",Types as Serializable)
        fragment.arguments = bundle

        fragment.setCallback(object : TransactionTypeFilterFragment.TypeSelectionCallBack {
            override fun onFiltersSelected(albumListSelected: List<Fetch_all_Categories.AllAvailableTransactionType>) {
                whetherTransactionFilter=true

                // position is the index of the tapped chip in albumList. Marking it and notifying
                // the adapter redraws that chip as active. albumList and filterAdapter must be set
                // before any sheet reports back.
                albumList!![position].isSelected =true
                filterAdapter!!.notifyDataSetChanged()

                // This replaces Types with the selection, which the next search and the next sheet
                // open will both see.
                Types=albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(
                albumListSelected: List<Fetch_all_Categories.AllAvailableTransactionType>,
                filtersCleared: Boolean
            ) {
                whetherTransactionFilter=false
                albumList!![position].isSelected =false
                filterAdapter!!.notifyDataSetChanged()

                searchCommonPostsBusiness()
            }
        })
        fragment.show(supportFragmentManager, "Category")
    }

    /**
     * Returns true if any chip is marked selected. It returns false when albumList is null or
     * empty.
     */
    fun isFilterSelected(): Boolean {
        if (albumList != null) {
            for (i in 0 until albumList!!.size) {
                if (albumList!![i].isSelected) {
                    return true
                }
            }
        }
        return false
    }

    private fun showTagsFilterBottomSheet(position: Int) {

        val bottomSheet = TagsFilterBottomSheet()


        val bundle = Bundle()
        bundle.putSerializable("Data", Tags as Serializable)
        bottomSheet.arguments = bundle

        bottomSheet.setCallback(object :
            TagsFilterBottomSheet.TagsFilterCallBack  {
            override fun onFiltersSelected(albumListSelected: List<TagsData>) {

                albumList!![position].isSelected =true
                filterAdapter!!.notifyDataSetChanged()


                whetherTagFilter=true
                // Tags shrinks to the chosen tags, so the next open of this sheet receives only
                // these.
                Tags=albumListSelected
                searchCommonPostsBusiness()
            }

            override fun onFiltersCleared(
                albumListSelected: List<TagsData>,
                filtersCleared: Boolean
            ) {
                whetherTagFilter=false
                albumList!![position].isSelected =false
                filterAdapter!!.notifyDataSetChanged()

                searchCommonPostsBusiness()
            }
        })

        bottomSheet.show(supportFragmentManager, "Category")
    }

    private fun showBusinessTypeBottomSheet(position: Int) {

        val bottomSheet = BusinessTypeFilterBottomSheet()


        val bundle = Bundle()
        // BusinessTypes can still be null here, and the nullable cast lets a null list reach the
        // sheet.
        bundle.putSerializable("Data", BusinessTypes as Serializable?)
        bottomSheet.arguments = bundle

        bottomSheet.setCallback(object :
            BusinessTypeFilterBottomSheet.TypeSelectionCallBack  {
            override fun onFiltersSelected(albumListSelected: List<BusinessTypesPojo>) {

                whetherBusinessType=true
                // BusinessTypes becomes the chosen subset. It is also what the sheet receives on
                // its next open.
                BusinessTypes=albumListSelected
                albumList!![position].isSelected =true
                filterAdapter!!.notifyDataSetChanged()
                if (indicator==1 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }

            }

            override fun onFiltersCleared(
                albumListSelected: List<BusinessTypesPojo>,
                filtersCleared: Boolean
            ) {
                whetherBusinessType=false
                albumList!![position].isSelected =false
                filterAdapter!!.notifyDataSetChanged()
                if (indicator==1 || indicator==3 || indicator==4){
                    searchCommonPostsBusiness()
                }
                else{
                    searchBusinessUsers()
                }

            }
        })
        bottomSheet.show(supportFragmentManager, "Category")
    }

    private fun dismissPopup() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        finish()
    }
    /**
     * The dialog is dismissed before the activity goes, so its window does not outlive the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissPopup()
    }

    override fun onClick(album: UserInformation?) {

        // Both the stored USERID and the tapped user must be non-null or this throws. A match
        // opens the user's own profile; anyone else opens with request code 4000 and FromBrowse
        // set to 1.
        if (mAllsharedPreference!!.getShared_String("USERID")!!.equals(album!!.uSERID)) {
            startActivity(Intent(this, UserProfilePageActivity::class.java))

        } else {
            val intent = Intent(this, AccountOtherProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", album)
            bundle.putInt("FromBrowse", 1)
            bundle.putString("UserID", album.uSERID)
            intent.putExtras(bundle)
            startActivityForResult(intent, 4000)

        }

    }

    private fun savePost(
        album: ListAllPostData?,
        position: Int
    ) {
        val requestObject = JsonObject()
        requestObject.addProperty("ApiKey", mAllsharedPreference!!.getShared_String("API_KEY"))
        requestObject.addProperty("USERID", mAllsharedPreference!!.getShared_String("USERID"))
        requestObject.addProperty("SessionID", mAllsharedPreference!!.getShared_String("SessionId"))
        requestObject.addProperty("PostID", album!!.postID)


        val apiInterface = RestApiClient.getClient().create(APIService::class.java)

        // The flag picks the request: true sends savePost, false sends unSavePost. A null flag
        // throws here, before any request is built.
        val call:Call<JsonObject> = if (album.whether_Post_Saved!!){
            apiInterface.savePost(requestObject)
        } else{
            apiInterface.unSavePost(requestObject)
        }

        // This catch only sees exceptions thrown while enqueuing. Network failures arrive in
        // onFailure instead.
        try {
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    if (response.isSuccessful) {
                        val responseObject: JsonObject? = response.body()
                        val mPostImagesResponse =
                            Gson().fromJson(responseObject, ListAllPostsResponse::class.java)
                        if (mPostImagesResponse.success) {

                        }

                    } else {
                        val gson = Gson()
                        val error: Validate_Login_OTP =
                            gson.fromJson(
                                response.errorBody()!!.charStream(),
                                Validate_Login_OTP::class.java
                            )

                        // Code 1 sends the user to the splash screen and then wipes all stored
                        // preferences. Code 2 shows the server's message. Any other code is
                        // ignored.
                        when (error.extras.code) {
                            1 -> {

                                mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                                mAllsharedPreference!!.clearAllSharedPreferences()
                            }
                            2 -> mCommonmethods!!.showToast(error.extras.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mCommonmethods!!.showToast("Check Internet Connection")
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
        }

    }
}
