/*
 * Holds the request parameters for listing active draws as separately settable LiveData, builds a
 * Gson JSON request from them, and runs a filter use case on the viewModelScope. Callers set the
 * parameters first, then call getActiveDraws; the outcome comes back through
 * fetchActiveDrawsResponse and totalCount on success, or messageData on failure, with
 * showProgressbar on during the request. Every setter assigns LiveData.value, so it must run on
 * the main thread.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FilterAllAvailableDrawsUseCase
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class ActiveDrawsViewModel(
    private val filterAllAvailableDrawsUseCase: FilterAllAvailableDrawsUseCase
) : ViewModel() {
    private val _apiKey = MutableLiveData<String>()
    /**
     * The lazy delegate returns the same backing instance, typed as read-only LiveData, so only
     * the setters below can change it.
     */
    val apiKey: LiveData<String> by lazy { _apiKey }
    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }
    /**
     * Filled from the response's extras count on each successful fetch.
     */
    val totalCount = MutableLiveData<Int>()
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

    private val _whetherDateFilter = MutableLiveData<Boolean>()
    val whetherDateFilter: LiveData<Boolean> by lazy { _whetherDateFilter }

    private val _startDate = MutableLiveData<String>()
    val startDate: LiveData<String> by lazy { _startDate }

    private val _endDate = MutableLiveData<String>()
    val endDate: LiveData<String> by lazy { _endDate }

    /**
     * The skip and limit values are sent unchanged as the request's "skip" and "limit" fields.
     */
    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
    }

    fun setWhetherDateFilter(newState: Boolean) {
        _whetherDateFilter.value = newState
    }

    fun setStartDate(newState: String) {
        _startDate.value = newState
    }

    fun setEndDate(newState: String) {
        _endDate.value = newState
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
     * Reads each parameter's current value at call time. A setter that was never called leaves its
     * value null, and Gson's addProperty then writes a JSON null for that field.
     */
    fun getActiveDraws() {
        val jsonObject = JsonObject()

        jsonObject.addProperty("ApiKey", apiKey.value)
        jsonObject.addProperty("USERID", userId.value)
        jsonObject.addProperty("SessionID", sessionId.value)
        jsonObject.addProperty("PlaceID", placeID.value)
        jsonObject.addProperty("skip", skipValue.value)
        jsonObject.addProperty("limit", limitValue.value)
        jsonObject.addProperty("Whether_Date_Filter", whetherDateFilter.value)
        jsonObject.addProperty("Start_Date", startDate.value)
        jsonObject.addProperty("End_Date", endDate.value)
        // Set before the call starts and cleared in both callbacks, so the indicator turns off
        // whether the fetch succeeds or fails.
        showProgressbar.value = true
        filterAllAvailableDrawsUseCase(
            viewModelScope,
            jsonObject,
            object :
                UseCaseResponse<ListAllDrawsResponse> {
                override fun onSuccess(result: ListAllDrawsResponse) {
                    // The count is assigned before the response, so an observer of
                    // fetchActiveDrawsResponse already sees the new totalCount.
                    totalCount.value = result.extras.count
                    fetchActiveDrawsResponse.value = result
                    showProgressbar.value = false
                }
                override fun onError(apiError: ApiError) {
                    showProgressbar.value = false
                    // Connection and timeout errors get fixed text. Any other status shows the
                    // ApiError's own message.
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                            messageData.value = "Check Internet connection"
                        }
                        ApiError.ErrorStatus.TIMEOUT -> {
                            messageData.value = "Active Internet connection"
                        }
                        else -> messageData.value = apiError.message
                    }
                }
            })
    }
}
