/*
 * Sends a confirmed withdrawal request from a summary screen and reports the outcome through
 * LiveData. The screen sets the API key, user id and session id first. withdrawAmount then reads
 * them into a Gson JsonObject together with the amount and hands it to WithdrawAmountUseCase in
 * viewModelScope. Replies go to fetchWithdrawResponse and failures go to messageData, and
 * showProgressbar stays on while the call runs.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchServiceAmountResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class WithdrawSummaryViewModel(
        private val withdrawAmountUseCase: WithdrawAmountUseCase
) : ViewModel() {

    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }
    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }
    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }
    /**
     * Set true when withdrawAmount starts and set false in both callbacks.
     */
    val showProgressbar: MutableLiveData<Boolean> = MutableLiveData()
    val messageData = MutableLiveData<String>()
    val fetchUserDetailsResponse = MutableLiveData<FetchUserDetailsResponse>()
    val fetchWithdrawResponse = MutableLiveData<DrawDetailsResponse>()
    val fetchServiceAmountResponse = MutableLiveData<FetchServiceAmountResponse>()
    val fetchUserInfoResponse = MutableLiveData<FetchUserDetailsResponse>()
    val showProgressbarFetch: MutableLiveData<Boolean> = MutableLiveData()
    private val _minimumAmount = MutableLiveData<Int>()
    val minimumAmount: LiveData<Int> by lazy { _minimumAmount }
    private val _maximumAmount = MutableLiveData<Int>()
    val maximumAmount: LiveData<Int> by lazy { _maximumAmount }

    /**
     * Takes the amount as a String, so Gson writes it as a JSON string: "500" is sent as
     * "Amount":"500", whereas WithDrawAmountViewModel sends the number 500. The value goes out as
     * passed, not parsed or compared with minimumAmount or maximumAmount.
     */
    fun withdrawAmount(amount: String) {
        val requestMap = JsonObject()
        requestMap.addProperty("ApiKey", apiKey.value)
        requestMap.addProperty("USERID", userId.value)
        requestMap.addProperty("SessionID", sessionId.value)
        requestMap.addProperty("Amount", amount)
        showProgressbar.value = true
        withdrawAmountUseCase.invoke(viewModelScope, requestMap, object : UseCaseResponse<DrawDetailsResponse> {
            // Every reply is published without inspection, so the observer must read the outcome
            // from the DrawDetailsResponse.
            override fun onSuccess(result: DrawDetailsResponse) {
                fetchWithdrawResponse.value = result
                showProgressbar.value = false
            }

            // NO_CONNECTION and TIMEOUT each get a fixed text, and every other status passes
            // apiError.message through.
            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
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
     * setValue needs the main thread, and the credential setters must run before withdrawAmount or
     * those keys go out as JSON null.
     */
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
     * The limits are only stored here so that observers can read them.
     */
    fun setMinimumAmount(newState: Int) {
        _minimumAmount.value = newState
    }
    fun setMaximumAmount(newState: Int) {
        _maximumAmount.value = newState
    }

}
