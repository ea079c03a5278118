/*
 * Holds the state and network calls for a referral home screen. The caller sets the API key, user
 * id and session id through setters, and four use-case requests then read them. Each request
 * builds a JsonObject body from the current values under the keys ApiKey, USERID and SessionID, so
 * the setters must run first. Results come back through UseCaseResponse callbacks launched in
 * viewModelScope, so pending work is tied to this ViewModel's lifetime. Outcomes, the progress
 * flag and user-facing messages are published as LiveData for the screen to observe.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextSpineUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.FetchNextSpinResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class ReferralHomeViewModel(
    private val fetchNextSpineUseCase: FetchNextSpineUseCase,
    private val fetchUserDetails: GetUserInfoUseCase,
    private val fetchCommonSettingsUseCase: GetDefaultSettingsUseCase,
    private val updateUserFireBaseLinkUseCase: UpdateUserFireBaseLinkUseCase
) : ViewModel() {

    /**
     * Each private MutableLiveData has a public read-only LiveData partner, so only this class can
     * change the value; the lazy delegate hands back that same backing object.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }
    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }
    /**
     * Unlike the paired fields, this field and the other plain MutableLiveData fields are public,
     * so code outside this class can also write them.
     */
    val fetchNextSpinResponse = MutableLiveData<FetchNextSpinResponse>()
    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }
    /**
     * Only getUserInfo and getNextSpinResponse drive this flag. Both share it, so if both run at
     * once, the first callback to finish hides the progress bar while the other call is still
     * pending.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    private val _whetherSpinAvailable = MutableLiveData<Boolean>()
    val whetherSpinAvailable: LiveData<Boolean> by lazy { _whetherSpinAvailable }
    private val _whetherBankDetailsAdded = MutableLiveData<Boolean>()
    val whetherBankDetailsAdded: LiveData<Boolean> by lazy { _whetherBankDetailsAdded }
    /**
     * Holds the latest message for the user. LiveData does not compare values, so setting the same
     * string twice still notifies active observers.
     */
    val messageData = MutableLiveData<String>()
    val fetchUserInfoResponse = MutableLiveData<FetchUserDetailsResponse>()
    val commonSettingsData = MutableLiveData<CommonSettingsResponse>()
    private val _isSwipeToRefresh = MutableLiveData<Boolean>()
    val isSwipeToRefresh: LiveData<Boolean> by lazy { _isSwipeToRefresh }

    private val _isExpanded = MutableLiveData<Boolean>()
    val isExpanded: LiveData<Boolean> by lazy { _isExpanded }

    private val _isNotificationClick = MutableLiveData<Boolean>()
    val isNotificationClick: LiveData<Boolean> by lazy { _isNotificationClick }
    /**
     * Like every setter here, this assigns through value, which LiveData only allows on the main
     * thread.
     */
    fun setIsSwipeToRefresh(newState: Boolean) {
        _isSwipeToRefresh.value = newState
    }

    fun setWhetherBankDetailsAdded(newState: Boolean) {
        _whetherBankDetailsAdded.value = newState
    }

    fun setWhetherSpinAvailable(newState:Boolean){
        _whetherSpinAvailable.value = newState
    }

    fun getUserInfo() {
        val params = JsonObject()
        // If setApiKey was never called, the value is null and Gson stores the key as JSON null
        // rather than leaving it out.
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID", userId.value)
        params.addProperty("SessionID", sessionId.value)
        showProgressbar.value = true
        // On success the response is published before the progress flag is cleared, so an observer
        // of the response still sees the bar as showing.
        fetchUserDetails.invoke(viewModelScope, params, object : UseCaseResponse<FetchUserDetailsResponse> {
            override fun onSuccess(result: FetchUserDetailsResponse) {
                fetchUserInfoResponse.value = result
                showProgressbar.value = false

            }

            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                // NO_CONNECTION and TIMEOUT map to fixed texts, and any other status passes the
                // ApiError's own message through unchanged.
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
     * Uses the same three credential keys and the same error mapping as getUserInfo, but publishes
     * to fetchNextSpinResponse.
     */
    fun getNextSpinResponse() {
        val params = JsonObject()
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID", userId.value)
        params.addProperty("SessionID", sessionId.value)
        showProgressbar.value = true
        fetchNextSpineUseCase.invoke(viewModelScope, params, object : UseCaseResponse<FetchNextSpinResponse> {
            override fun onSuccess(result: FetchNextSpinResponse) {
                fetchNextSpinResponse.value = result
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
     * Sends the three credentials plus Firebase_Link. It shows no progress, and a successful
     * update stays silent.
     */
    fun updateReferralLink(strFireBaseLink: String) {
        val params = JsonObject()
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID", userId.value)
        params.addProperty("SessionID", sessionId.value)
        params.addProperty("Firebase_Link", strFireBaseLink)
        updateUserFireBaseLinkUseCase.invoke(viewModelScope, params, object : UseCaseResponse<Update_Basic_Profile_Information> {
            override fun onSuccess(result: Update_Basic_Profile_Information) {
                // The non-null assertion throws NullPointerException if the response carries no
                // success flag.
                val success: Boolean = result.success!!
                if (!success) {
                    messageData.value = "Referral link could not be updated"
                }
            }

            override fun onError(apiError: ApiError) {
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
     * Runs without the progress flag and posts no message in any case.
     */
    fun getCommonSettingsData() {
        val params = JsonObject()
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID", userId.value)
        params.addProperty("SessionID", sessionId.value)
        fetchCommonSettingsUseCase.invoke(viewModelScope, params, object : UseCaseResponse<CommonSettingsResponse> {
            override fun onSuccess(result: CommonSettingsResponse) {
                val success: Boolean = result.success!!
                // A response with success false is dropped, so commonSettingsData keeps whatever
                // value it held before.
                if (success) {
                    commonSettingsData.value = result
                }
            }

            // The branch body is empty, so every error, including NO_CONNECTION, leaves all
            // LiveData untouched.
            override fun onError(apiError: ApiError) {
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {

                }
            }
        })
    }


    /**
     * Requests read this value when they are called, so changing it later affects only subsequent
     * requests.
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
     * No method in this class reads the expanded or notification-click state; they are only stored
     * for observers.
     */
    fun setIsExpanded(newState: Boolean) {
        _isExpanded.value = newState
    }

    fun setIsNotificationClick(newState: Boolean) {
        _isNotificationClick.value = newState
    }
}
