/*
 * Holds the user's credentials and point selections as LiveData and runs two network calls through
 * injected use cases: one fetches the available boost point packages and the other starts a
 * payment for one of them. Callers must set the API key, user ID and session ID first, because
 * both requests read those values at call time to build a JSON body. Each call raises its own
 * progress flag. Results come back through observable fields, and both calls report errors through
 * the shared messageData.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllAvailablePointsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.InitiatePaymentUseCase
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse
import com.syvatix.newcallkisan.Pojo.InitiatePaymentResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * The use cases are injected, so this class only builds request bodies and turns callbacks into
 * LiveData updates.
 */
class BuyPointsViewModel(
    private val availablePointsUseCase: FilterAllAvailablePointsUseCase,
    private val initiatePaymentUseCase : InitiatePaymentUseCase) :
    ViewModel() {

    private val _apiKey = MutableLiveData<String>()
    /**
     * The lazy delegate returns the same backing object typed as read-only LiveData, so outside
     * code can observe it but only setApiKey writes it.
     */
    val apiKey: LiveData<String> by lazy { _apiKey }

    /**
     * This is kept apart from showProgressbar so a payment in progress and a points fetch each
     * drive their own spinner.
     */
    val showProgressbarPayment = MutableLiveData<Boolean>()

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }

    val totalCount = MutableLiveData<Int>()

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    val showProgressbar = MutableLiveData<Boolean>()

    val messageData = MutableLiveData<String>()

    val fetchUtilityPointsResponse = MutableLiveData<FetchUtilityPointsResponse>()

    val initiatePaymentResponse = MutableLiveData<InitiatePaymentResponse>()

    /**
     * Assigning value is synchronous, and LiveData requires it to happen on the main thread.
     */
    fun setApiKey(newState: String) {
        _apiKey.value = newState
    }

    private val _minBoostPoint = MutableLiveData<Int>()
    val minBoostPoint: LiveData<Int> by lazy { _minBoostPoint }

    private val _selectedPoints = MutableLiveData<Int>()
    val selectedPoints: LiveData<Int> by lazy { _selectedPoints }

    fun setMinBoostPoints(newState: Int) {
        _minBoostPoint.value = newState
    }

    fun setSelectedPoints(newState: Int) {
        _selectedPoints.value = newState
    }

    fun setUserId(newState: String) {
        _userId.value = newState
    }

    fun setSessionID(newState: String) {
        _sessionId.value = newState
    }

    /**
     * Reads the three credential values as they stand now, and Gson sends any unset one as JSON
     * null. On success, totalCount is written before the response, so observers of the response
     * can already read the count.
     */
    fun getBoostPointsData() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", apiKey.value)
        jsonObject.addProperty("USERID", userId.value)
        jsonObject.addProperty("SessionID", sessionId.value)
        showProgressbar.value = true
        // Passing viewModelScope ties the request to this view model's lifetime.
        availablePointsUseCase.invoke(viewModelScope, jsonObject, object :
            UseCaseResponse<FetchUtilityPointsResponse> {
            override fun onSuccess(result: FetchUtilityPointsResponse) {
                totalCount.value = result.extras.count
                fetchUtilityPointsResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                // Connection and timeout errors get fixed text, and any other error forwards its
                // own message.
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

    /**
     * Sends the same credential body as the points fetch, plus UtilityPointID, the package ID
     * chosen by the caller.
     */
    fun initiatePayment(utilityId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", apiKey.value)
        jsonObject.addProperty("USERID", userId.value)
        jsonObject.addProperty("SessionID", sessionId.value)
        jsonObject.addProperty("UtilityPointID", utilityId)
        showProgressbarPayment.value = true
        initiatePaymentUseCase.invoke(viewModelScope, jsonObject, object :
            UseCaseResponse<InitiatePaymentResponse> {
            override fun onSuccess(result: InitiatePaymentResponse) {
                showProgressbarPayment.value = false
                initiatePaymentResponse.value = result
                // Logs the whole response at verbose level under the CheckoutResponse tag.
                Log.v("CheckoutResponse",result.toString())
            }

            // Maps errors the same way as the points fetch, but clears the payment spinner
            // instead.
            override fun onError(apiError: ApiError) {
                showProgressbarPayment.value = false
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
