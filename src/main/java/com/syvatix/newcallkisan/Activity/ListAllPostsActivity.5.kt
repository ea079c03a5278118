package com.syvatix.newcallkisan.Activity

import android.app.ProgressDialog
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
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
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.Pojo.FilterBusinessProductServicesRequest
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListAllPostsActivity : AppCompatActivity(), ListAllCategoryPostAdapter.ClickToPost, FiltersAdapter.FilterListener, BusinessAdpater.OnClickListener, PostAdapter.onClickListener, BusinessUsersGridAdapter.OnClickListener, ListAllHomeitemAdapter.onClickListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    // IDs of the business types the user has selected
    private fun getBusinessTypesArray(): MutableList<String>? {

        val list: MutableList<String> =  mutableListOf()

        // Throws if BusinessTypes has not been assigned. The IDs keep the list's order, and the
        // result is an empty list when nothing is selected.
        for (i in BusinessTypes!!.indices) {

            if (BusinessTypes!!.get(i).getSelected()) {
                val selectedIDS: String = BusinessTypes!!.get(i).getBusinessTypeID()
                list.add(selectedIDS)
            }
        }

        return list
    }

    private var BusinessTypes: MutableList<BusinessTypesPojo>? = null
    private var lang: Double? = null
    private var lat: Double? = null
    private var location: TextView? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var mCommonmethods: CommonMethods? = null
    private var maximumRadiusValue: Int = 0
    private var minimumRadiusValue: Int = 0
    var productServiceTitle: String? = null
    private var progressBar: ProgressBar? = null
    private var progressDialog: ProgressDialog? = null
    var searchInput: String? = null
    var txtEmpty: TextView? = null
    private var whetherBusinessType: Boolean = false
    private var whetherRadiusFilter: Boolean = false
    var lisAllBusinessusers: MutableList<UserInformation> = ArrayList()

    private var skipValue: Int = 0
    var businessUsersAdapter: BusinessAdpater?=null
    private var totalCountBusiness: Int=0

    private var loading = true
    /**
     * Loads the first page of matches. It resets paging and replaces the list currently shown.
     */
    private fun searchBusinessUsers() {

        // Paging starts over, so later page requests count from the first result again.
        skipValue = 0
        progressBar!!.visibility = View.VISIBLE
        recycler_searchitems.visibility = View.GONE
        txtEmpty!!.visibility = View.GONE
        val request = FilterBusinessProductServicesRequest()

        request.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        request.setuSERID(mAllsharedPreference!!.getShared_String("USERID"))
        request.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        request.setSkip(0)
        request.setLimit(10)
        // The distance bounds are sent only when the radius filter is on. Otherwise the server
        // gets the flag alone.
        request.setWhetherDistanceFilter(whetherRadiusFilter)

        if(whetherRadiusFilter){
            request.setMinimumDistance(minimumRadiusValue)
            request.setMaximumDistance(maximumRadiusValue)
        }
        request.setProductServiceTitle(productServiceTitle)
        request.setLatitude(lat)
        request.setAddress(location!!.text.toString().trim())
        request.setLongitude(lang)
        request.setSearchInput(searchInput)
        request.setWhetherBusinessTypeFilter(whetherBusinessType)
        if(whetherBusinessType){
            // The ID array is attached only when the business type filter is on. It may be empty
            // if no type is selected.
            request.setBusinessTypeIDArray(getBusinessTypesArray())
        }

        val apiService =
            RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService::class.java)
        val call2: Call<JsonObject?>? = apiService.filterProductsServicesBusinessInLocation(request)
        // This catches only exceptions thrown while enqueuing, such as a null call. Errors inside
        // the callbacks are not caught here.
        try {
            call2!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                    if (response.isSuccessful()) {
                        // This is cleared on any successful HTTP response, before the success flag
                        // is checked. The paged request clears it only when success is true.
                        loading=false
                        val responseObj: Any? = response.body()
                        val gson = Gson()
                        progressBar!!.visibility = View.GONE

                        val exerciseList = gson.fromJson(
                            responseObj as JsonElement?, SearchAllUsersResponse::class.java
                        )


                        val status: Boolean? = exerciseList.getSuccess()
                        // The response must carry a success flag. A null flag throws inside the
                        // callback.
                        if (status!!) {

                            // Keeps the count reported by the server.
                            totalCountBusiness=exerciseList.getExtras().getCount()

                            if(isFilterSelected()){
                                txtApplyFilter.visibility = View.VISIBLE
                                txtFilter.visibility = View.VISIBLE
                            }else{
                                txtFilter.visibility = View.GONE
                                txtApplyFilter.visibility = View.GONE
                            }
                            val businessUsersList = exerciseList.getExtras()!!.getData()


                            // The list is replaced only when the page has items. On an empty
                            // result the old items stay in lisAllBusinessusers, and only the view
                            // is hidden.
                            if(businessUsersList!!.size>0) {
                                lisAllBusinessusers.clear()
                                recycler_searchitems.visibility = View.VISIBLE
                                recyclerViewFilters.visibility = View.VISIBLE
                                txtEmpty!!.visibility = View.GONE
                                lisAllBusinessusers.addAll(exerciseList.getExtras()!!.getData()!!)


                                // The adapter is attached again before notifying, so the recycler
                                // shows the refreshed list even if it had no adapter yet.
                                recycler_searchitems.setAdapter(businessUsersAdapter)
                                businessUsersAdapter!!.notifyDataSetChanged()
                            }else{
                                recyclerViewFilters.visibility = View.GONE
                                recycler_searchitems.visibility = View.GONE
                                txtEmpty!!.visibility = View.VISIBLE

                            }
                        } else {
                            progressBar!!.visibility = View.GONE
                        }
                    } else {

                        // Error bodies are parsed as Validate_Login_OTP. Code 1 goes to
                        // SplashActivity and clears the stored preferences. Code 2 shows the
                        // server message. Any other code only hides the progress bar.
                        progressBar!!.visibility = View.GONE
                        val gson = Gson()
                        val message: Validate_Login_OTP
                        message = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )

                        if (message.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (message.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(message.getExtras().getMsg())

                        }
                    }
                }

                // Transport failures, such as no connection, land here rather than in the
                // non-success branch.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    val error: String = "Check Internet Connection"
                    mCommonmethods!!.showToast(error)
                    progressBar!!.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            mCommonmethods!!.showToast(e.message)
            progressBar!!.visibility = View.GONE
        }
    }


    /**
     * Loads the next page at the current skipValue and appends it. Unlike the first-page search,
     * it does not reset the list or change the recycler's visibility.
     */
    private fun searchBusinessUsersSkip() {
        progressBarSkip.visibility = View.VISIBLE
        val request = FilterBusinessProductServicesRequest()

        request.setApiKey(mAllsharedPreference!!.getShared_String("API_KEY"))
        request.setuSERID(mAllsharedPreference!!.getShared_String("USERID"))
        request.setSessionID(mAllsharedPreference!!.getShared_String("SessionId"))
        request.setSkip(skipValue)
        request.setLimit(10)
        request.setProductServiceTitle(productServiceTitle)

        request.setLatitude(lat)
        request.setAddress(location!!.text.toString().trim())
        request.setLongitude(lang)
        request.setSearchInput(searchInput)
        request.setWhetherBusinessTypeFilter(whetherBusinessType)
        // The filter fields mirror searchBusinessUsers, so later pages match the first page's
        // query.
        request.setWhetherDistanceFilter(whetherRadiusFilter)
        if(whetherRadiusFilter){
            request.setMinimumDistance(minimumRadiusValue)
            request.setMaximumDistance(maximumRadiusValue)
        }
        if(whetherBusinessType){
            request.setBusinessTypeIDArray(getBusinessTypesArray())
        }
        val apiService =
            RetrofitAPIClientNew.getRetrofitClient(getApplicationContext()).create(APIService::class.java)
        val call2: Call<JsonObject?>? = apiService.filterProductsServicesBusinessInLocation(request)
        try {
            call2!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                    if (response.isSuccessful()) {
                        progressBarSkip.visibility = View.GONE

                        val responseObj: Any? = response.body()

                        val exerciseList = Gson().fromJson(
                            responseObj as JsonElement?, SearchAllUsersResponse::class.java
                        )

                        val status: Boolean? = exerciseList.getSuccess()
                        if (status!!) {
                            // Here loading is cleared only when the success flag is true.
                            loading=false

                            totalCountBusiness=exerciseList.getExtras().getCount()


                            val businessUsersList = exerciseList.getExtras()!!.getData()

                            // An empty page appends nothing and sends no notification.
                            if(businessUsersList!!.size>0) {
                                // Append the next page after the items already shown
                                val insertStart = lisAllBusinessusers.size
                                lisAllBusinessusers.addAll(
                                    insertStart,
                                    exerciseList.getExtras()!!.getData()!!
                                )

                                // Only the new rows are announced. For example, with 10 items
                                // shown and 10 returned, insertStart is 10 and positions 10 to 19
                                // are inserted.
                                businessUsersAdapter!!.notifyItemRangeInserted(insertStart, lisAllBusinessusers.size - insertStart)
                            }
                        }
                    } else {

                        progressBarSkip.visibility = View.GONE
                        val gson = Gson()
                        val message: Validate_Login_OTP
                        message = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            Validate_Login_OTP::class.java
                        )
                        if (message.getExtras().getCode() == 1) {
                            mCommonmethods!!.movetoactivtywithfinish(SplashActivity::class.java)
                            mAllsharedPreference!!.clearAllSharedPreferences()
                        } else if (message.getExtras().getCode() == 2) {
                            mCommonmethods!!.showToast(message.getExtras().getMsg())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressBarSkip.visibility = View.GONE
                    mCommonmethods!!.showToast("Check Internet Connection")

                }
            })
        } catch (e: Exception) {
            progressBarSkip.visibility = View.GONE
            mCommonmethods!!.showToast(e.message)

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Throws if progressDialog was never assigned.
        progressDialog!!.dismiss()
        progressBarTop.visibility = View.GONE

    }

    /**
     * This toggles only txtApplyFilter. The first-page search toggles txtFilter as well.
     */
    private fun showApplyFilter(){

        if(isFilterSelected()){
            txtApplyFilter.visibility = View.VISIBLE
        }else{
            txtApplyFilter.visibility = View.GONE
        }

    }
}
