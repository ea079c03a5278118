/*
 * Holds session credentials and withdrawal limits for a withdraw-amount screen, and uses them for
 * three remote calls: a service-amount lookup for a given amount, the withdrawal itself, and a
 * user-info fetch. Each request reads the current API key, user id and session id into a Gson
 * JsonObject, so setApiKey, setUserId and setSessionID must run first. Results, progress flags and
 * error text go out through MutableLiveData that the screen observes. All three calls write errors
 * to messageData, while the user-info fetch has its own progress flag.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchServiceAmountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchServiceAmountResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * Each call hands viewModelScope to its use case, which ties the request's scope to this
 * ViewModel's lifetime.
 */
class WithDrawAmountViewModel(
        private val fetchServiceAmountUseCase: FetchServiceAmountUseCase,
        private val withdrawAmountUseCase: WithdrawAmountUseCase,
        private val fetchUserDetails: GetUserInfoUseCase
) : ViewModel() {

    private val _apiKey = MutableLiveData<String>()
    /**
     * The lazy delegate only returns the private MutableLiveData as read-only LiveData, so
     * observers and setApiKey share one instance.
     */
    val apiKey: LiveData<String> by lazy { _apiKey }
    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }
    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }
    /**
     * fetchServiceAmount and withdrawAmount share this flag: each sets it true on start and false
     * on result or error, so if the two calls overlap, the first to finish hides the loader.
     */
    val showProgressbar: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * All three calls share this one channel, and it keeps the last text until another call
     * replaces it.
     */
    val messageData = MutableLiveData<String>()
    val fetchUserDetailsResponse = MutableLiveData<FetchUserDetailsResponse>()
    val fetchWithdrawResponse = MutableLiveData<DrawDetailsResponse>()
    val fetchServiceAmountResponse = MutableLiveData<FetchServiceAmountResponse>()
    val fetchUserInfoResponse = MutableLiveData<FetchUserDetailsResponse>()
    /**
     * It is kept apart from showProgressbar so that getUserInfo can drive its own loader.
     */
    val showProgressbarFetch: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by the screen through setWalletBalance; the requests below send the amount as passed,
     * without comparing it to this balance or to the limits.
     */
    private val _walletBalance = MutableLiveData<Int>()
    val walletBalance: LiveData<Int> by lazy { _walletBalance }

    private val _minimumAmount = MutableLiveData<Int>()
    val minimumAmount: LiveData<Int> by lazy { _minimumAmount }
    private val _maximumAmount = MutableLiveData<Int>()
    val maximumAmount: LiveData<Int> by lazy { _maximumAmount }

    /**
     * Asks the server for the service amount that applies to a given withdrawal amount.
     * Credentials are read at call time, so if a setter was never called, that key is written as
     * JSON null. Example: an amount of 500 goes out as the number 500 under Amount.
     */
    fun fetchServiceAmount(amount: Int) {
        val requestMap = JsonObject()
        requestMap.addProperty("ApiKey", apiKey.value)
        requestMap.addProperty("USERID", userId.value)
        requestMap.addProperty("SessionID", sessionId.value)
        requestMap.addProperty("Amount", amount)
        showProgressbar.value = true
        fetchServiceAmountUseCase.invoke(viewModelScope, requestMap, object : UseCaseResponse<FetchServiceAmountResponse> {
            override fun onSuccess(result: FetchServiceAmountResponse) {
                // A reply with success false still arrives here, not in onError. Its extras.msg
                // goes to messageData and fetchServiceAmountResponse keeps its old value.
                if (result.success) {
                    fetchServiceAmountResponse.value = result
                    showProgressbar.value = false
                } else {
                    showProgressbar.value = false
                    messageData.value = result.extras.msg
                }
            }

            // NO_CONNECTION and TIMEOUT each get a fixed text, and any other status shows
            // apiError.message as given.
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
     * Sends the same four keys as fetchServiceAmount. Unlike that method, onSuccess publishes
     * every reply without inspecting it, so the observer of fetchWithdrawResponse has to judge the
     * outcome.
     */
    fun withdrawAmount(amount: Int) {
        val requestMap = JsonObject()
        requestMap.addProperty("ApiKey", apiKey.value)
        requestMap.addProperty("USERID", userId.value)
        requestMap.addProperty("SessionID", sessionId.value)
        requestMap.addProperty("Amount", amount)
        showProgressbar.value = true
        withdrawAmountUseCase.invoke(viewModelScope, requestMap, object : UseCaseResponse<DrawDetailsResponse> {
            override fun onSuccess(result: DrawDetailsResponse) {
                fetchWithdrawResponse.value = result
                showProgressbar.value = false
            }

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
     * Sends only the three credential keys, with no amount. The reply lands in
     * fetchUserInfoResponse, not in fetchUserDetailsResponse.
     */
    fun getUserInfo() {
        val requestMap = JsonObject()
        requestMap.addProperty("ApiKey", apiKey.value)
        requestMap.addProperty("USERID", userId.value)
        requestMap.addProperty("SessionID", sessionId.value)
        showProgressbarFetch.value = true
        fetchUserDetails.invoke(viewModelScope, requestMap, object : UseCaseResponse<FetchUserDetailsResponse> {
            override fun onSuccess(result: FetchUserDetailsResponse) {
                fetchUserInfoResponse.value = result
                showProgressbarFetch.value = false

            }

            override fun onError(apiError: ApiError) {
                showProgressbarFetch.value = false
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
     * These setters use setValue, so they must be called on the main thread, and the three
     * credential setters must run before any request.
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
     * The limits are only stored here for observers, and nothing checks that the minimum is below
     * the maximum.
     */
    fun setMinimumAmount(newState: Int) {
        _minimumAmount.value = newState
    }
    fun setWalletBalance(newState: Int) {
        _walletBalance.value = newState
    }
    fun setMaximumAmount(newState: Int) {
        _maximumAmount.value = newState
    }

}
