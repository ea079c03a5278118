/*
 * Loads the user's details and a page of points transaction logs through two use cases, and
 * publishes each result, a loading flag and any error text as LiveData. Both requests read the API
 * key, user ID and session ID from LiveData at call time, so setApiKey, setUserId and setSessionID
 * must come first. fetchPointsLogs also reads the paging and date-filter values, which the screen
 * sets through their setters before each call. The minimum and maximum amount, beneficiary,
 * available points and swipe-refresh values are only stored here for observers.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllPointsLogsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.PointsTransactionLogsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class WalletViewModel(
    private val fetchUserDetails: GetUserInfoUseCase,
    private val filterAllPointsLogsUseCase: FilterAllPointsLogsUseCase
) : ViewModel() {

    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }
    /**
     * Filled from the count in the response extras on each successful fetchPointsLogs.
     */
    val  totalCount = MutableLiveData<Int>()

    private val _isSwipeToRefresh = MutableLiveData<Boolean>()
    val isSwipeToRefresh: LiveData<Boolean> by lazy { _isSwipeToRefresh }

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }


    private val _minimumAmount = MutableLiveData<Int>()
    val minimumAmount: LiveData<Int> by lazy { _minimumAmount }

    private val _maximumAmount = MutableLiveData<Int>()
    val maximumAmount: LiveData<Int> by lazy { _maximumAmount }

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    val showProgressbar = MutableLiveData<Boolean>()
    /**
     * Tracks only the points logs request; showProgressbar tracks only getUserInfo.
     */
    val showProgressbarRecyclerView = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()

    val fetchUserInfoResponse = MutableLiveData<FetchUserDetailsResponse>()
    val filterAllPointsResponse = MutableLiveData<PointsTransactionLogsResponse>()

    private val _whetherBeneficiaryAdded = MutableLiveData<Boolean>()
    val whetherBeneficiaryAdded: LiveData<Boolean> by lazy { _whetherBeneficiaryAdded }


    private val _availablePoints = MutableLiveData<Int>()
    val availablePoints: LiveData<Int> by lazy { _availablePoints }

    /**
     * skip and limit go to the server unchanged: for example, setSkipValue(20) and
     * setLimitValue(10) put "skip":20 and "limit":10 in the next fetchPointsLogs request.
     */
    private val _skipValue = MutableLiveData<Int>()
    val skipValue: LiveData<Int> by lazy { _skipValue }

    private val _limitValue = MutableLiveData<Int>()
    val limitValue: LiveData<Int> by lazy { _limitValue }

    /**
     * The date filter flag and both date strings are sent together on every logs request, and the
     * dates go as the given strings with no parsing here.
     */
    private val _whetherDateFilter = MutableLiveData<Boolean>()
    val whetherDateFilter: LiveData<Boolean> by lazy { _whetherDateFilter }

    private val _startDate = MutableLiveData<String>()
    val startDate: LiveData<String> by lazy { _startDate }

    private val _endDate = MutableLiveData<String>()
    val endDate: LiveData<String> by lazy { _endDate }


    fun setWhetherDateFilter(newState: Boolean){
        _whetherDateFilter.value = newState
    }

    fun setIsSwipeToRefresh(newState: Boolean){
        _isSwipeToRefresh.value = newState
    }
    fun setStartDate(newState: String){
        _startDate.value = newState
    }

    fun setEndDate(newState: String){
        _endDate.value = newState
    }

    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
    }

    fun setLimitValue(newState: Int) {
        _limitValue.value = newState
    }

    fun setAvailablePoints(newState: Int) {
        _availablePoints.value = newState
    }

    fun getUserInfo() {

        // Only the three credentials are sent, and Gson's addProperty turns an unset one into JSON
        // null.
        val paramsToCallGetToken = JsonObject()
        paramsToCallGetToken.addProperty("ApiKey", apiKey.value)
        paramsToCallGetToken.addProperty("USERID", userId.value)
        paramsToCallGetToken.addProperty("SessionID", sessionId.value)


        showProgressbar.value = true

        fetchUserDetails.invoke(viewModelScope,paramsToCallGetToken,object :
            UseCaseResponse<FetchUserDetailsResponse>{
            override fun onSuccess(result: FetchUserDetailsResponse) {
                fetchUserInfoResponse.value = result
                showProgressbar.value = false
            }

            // Both branches clear showProgressbar, so the spinner stops on any failure; only the
            // message text depends on whether the connection was missing.
            override fun onError(apiError: ApiError) {
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                    showProgressbar.value = false
                    messageData.value =  "Check Internet connection"
                }else{
                    showProgressbar.value = false
                    messageData.value = apiError.message
                }
            }
        }
        )
    }
    /**
     * Unlike getUserInfo, this request carries paging and date filter fields, each read from its
     * LiveData at call time, so a setter called after this returns affects only the next fetch.
     */
    fun fetchPointsLogs() {
        val paramsToCallGetToken = JsonObject()
        paramsToCallGetToken.addProperty("ApiKey", apiKey.value)
        paramsToCallGetToken.addProperty("USERID", userId.value)
        paramsToCallGetToken.addProperty("SessionID", sessionId.value)
        paramsToCallGetToken.addProperty("skip", skipValue.value)
        paramsToCallGetToken.addProperty("limit", limitValue.value)
        // If setWhetherDateFilter, setSkipValue or setLimitValue was never called, Gson writes
        // that key as JSON null.
        paramsToCallGetToken.addProperty("Whether_Date_Filter", whetherDateFilter.value)
        paramsToCallGetToken.addProperty("Start_Date", startDate.value)
        paramsToCallGetToken.addProperty("End_Date", endDate.value)

        showProgressbarRecyclerView.value = true
        // Fetch the filtered points transaction logs
        filterAllPointsLogsUseCase.invoke(viewModelScope,paramsToCallGetToken,object :
            UseCaseResponse<PointsTransactionLogsResponse>{
            override fun onSuccess(result: PointsTransactionLogsResponse) {
                filterAllPointsResponse.value = result
                // totalCount is set after the page response, and setValue notifies observers at
                // once, so an observer of filterAllPointsResponse that reads totalCount.value at
                // that moment still sees the previous count.
                totalCount.value = result.extras.count
                showProgressbarRecyclerView.value = false
            }

            // Follows the same error handling as getUserInfo but clears this list's own flag;
            // timeouts fall into the else branch and show the error's message.
            override fun onError(apiError: ApiError) {
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                    showProgressbarRecyclerView.value = false
                    messageData.value =  "Check Internet connection"
                }else{
                    showProgressbarRecyclerView.value = false
                    messageData.value = apiError.message
                }
            }
        }
        )
    }

    fun setApiKey(newState: String) {
        _apiKey.value = newState
    }

    fun setUserId(newState: String) {
        _userId.value = newState
    }

    fun setSessionID(newState: String) {
        _sessionId.value = newState
    }


    /**
     * This and the two amount setters below only store values for observers; neither request in
     * this class reads them.
     */
    fun setBeneficiaryAdded(newState: Boolean) {
        _whetherBeneficiaryAdded.value = newState
    }

    fun setMinimumAmount(newState: Int) {
        _minimumAmount.value = newState
    }

    fun setMaximumAmount(newState: Int) {
        _maximumAmount.value = newState
    }

}
