/*
 * Keeps the request parameters for a paged, optionally date-filtered list of purchased draws and
 * runs that query through its use case in viewModelScope. Setters fill the LiveData fields, and
 * getActiveDraws copies all their current values into a Gson JsonObject. Any value the server
 * needs must therefore be set before that call. showProgressbar is raised before the call and
 * lowered in either callback. A success fills fetchActiveDrawsResponse and then totalCount, and a
 * failure fills messageData with fixed text for connection and timeout errors.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPurchasedDrawsUseCase
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class MyDrawsViewModel(
    private val getAllPurchasedDrawsUseCase: GetAllPurchasedDrawsUseCase,
) : ViewModel() {

    /**
     * Each private MutableLiveData is written through its setter, which must run on the main
     * thread because setValue is used, and is exposed read-only.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }

    /**
     * Public and writable, set from result.extras.count after each successful query.
     */
    val totalCount = MutableLiveData<Int>()

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }

    private val _placeID = MutableLiveData<String>()
    val placeID: LiveData<String> by lazy { _placeID }

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    val fetchActiveDrawsResponse = MutableLiveData<ListAllDrawsResponse>()

    private val _skipValue = MutableLiveData<Int>()
    val skipValue: LiveData<Int> by lazy { _skipValue }

    private val _limitValue = MutableLiveData<Int>()
    val limitValue: LiveData<Int> by lazy { _limitValue }

    /**
     * Kept for the screen only; getActiveDraws does not put it in the request.
     */
    private val _isSwipeToRefresh = MutableLiveData<Boolean>()
    val isSwipeToRefresh: LiveData<Boolean> by lazy { _isSwipeToRefresh }

    /**
     * The flag and both date strings go out as set, with no parsing or ordering check here, so
     * their format is whatever the caller supplies.
     */
    private val _whetherDateFilter = MutableLiveData<Boolean>()
    val whetherDateFilter: LiveData<Boolean> by lazy { _whetherDateFilter }

    private val _startDate = MutableLiveData<String>()
    val startDate: LiveData<String> by lazy { _startDate }

    private val _endDate = MutableLiveData<String>()
    val endDate: LiveData<String> by lazy { _endDate }


    fun setWhetherDateFilter(newState: Boolean) {
        _whetherDateFilter.value = newState
    }

    fun setStartDate(newState: String) {
        _startDate.value = newState
    }

    fun setEndDate(newState: String) {
        _endDate.value = newState
    }


    fun setIsSwipeToRefresh(newState: Boolean) {
        _isSwipeToRefresh.value = newState
    }

    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
    }

    fun setLimitValue(newState: Int) {
        _limitValue.value = newState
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

    fun setPlaceId(newState: String) {
        _placeID.value = newState
    }

    /**
     * Reads every parameter at call time and passes the request to the purchased-draws use case
     * with viewModelScope, so the call is cancelled when this ViewModel is cleared.
     */
    fun getActiveDraws() {
        val `object` = JsonObject()
        `object`.addProperty("ApiKey", apiKey.value)
        `object`.addProperty("USERID", userId.value)
        `object`.addProperty("SessionID", sessionId.value)
        `object`.addProperty("PlaceID", placeID.value)
        `object`.addProperty("skip", skipValue.value)
        `object`.addProperty("limit", limitValue.value)
        // A Boolean that was never set is stored by Gson as JSON null rather than false.
        `object`.addProperty("Whether_Date_Filter", whetherDateFilter.value)
        `object`.addProperty("Start_Date", startDate.value)
        `object`.addProperty("End_Date", endDate.value)
        showProgressbar.value = true

        getAllPurchasedDrawsUseCase.invoke(
            viewModelScope, `object`,
            object : UseCaseResponse<ListAllDrawsResponse> {
                override fun onSuccess(result: ListAllDrawsResponse) {
                    // Here the list is set before totalCount, the reverse of DrawWinnersViewModel,
                    // so on the main thread an observer of fetchActiveDrawsResponse that reads
                    // totalCount still sees the previous count.
                    fetchActiveDrawsResponse.value = result
                    totalCount.value = result.extras.count
                    showProgressbar.value = false
                }

                // The spinner is lowered first so it clears even when the message is the same as
                // before.
                override fun onError(apiError: ApiError) {
                    showProgressbar.value = false
                    // Connection and timeout statuses map to fixed text; any other status passes
                    // the ApiError message through.
                    if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = "Check Internet connection"
                    } else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                        messageData.value = "Active Internet connection"
                    } else {
                        messageData.value = apiError.message
                    }
                }
            })
    }


}
