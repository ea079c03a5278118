/*
 * Loads one draw's details and the common settings, and saves a user's referral link. Each result,
 * a progress flag and user-facing error text are exposed as LiveData. The screen first fills the
 * credential and draw-ID fields through the setters, then calls getDrawData, getDefaultSettings or
 * updateReferralLink. The request builders read those fields at the moment of the call. Every use
 * case is launched in viewModelScope, so pending work ends when the ViewModel is cleared, and all
 * three share messageData for failures.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDrawInformationUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class DrawDetailsViewModel(
    private val fetchDrawInformationUseCase: FetchDrawInformationUseCase,
    private val fetchCommonSettingsUseCase: GetDefaultSettingsUseCase,
    private val updateUserFireBaseLinkUseCase: UpdateUserFireBaseLinkUseCase
) :
    ViewModel() {

    /**
     * The credentials held here are read by getDrawData and updateReferralLink. If a setter was
     * never called, the value is null and Gson's addProperty writes that key as JSON null, so the
     * setters must run before any request.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> = _apiKey

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> = _userId

    private val _drawID = MutableLiveData<String>()
    val drawID: LiveData<String> = _drawID

    /**
     * Only getDrawData raises this flag, and both of its callbacks lower it; the other two
     * requests leave it untouched.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> = _sessionId

    /**
     * All three requests report failures through this one channel, so an observer cannot tell
     * which call produced a given message.
     */
    val messageData = MutableLiveData<String>()
    val commonSettingsResponse = MutableLiveData<CommonSettingsResponse>()
    val fetchDrawDetailsResponse = MutableLiveData<DrawDetailsResponse>()

    /**
     * The price, credits and referral code are only stored and exposed to observers; no request in
     * this class reads them.
     */
    private val _ticketPrice = MutableLiveData<Int>()
    val ticketPrice: LiveData<Int> = _ticketPrice



    private val _totalAvailableCredits = MutableLiveData<Int>()
    val totalAvailableCredits: LiveData<Int> = _totalAvailableCredits

    private val _referralCode = MutableLiveData<String>()
    val referralCode: LiveData<String> = _referralCode


    /**
     * The caller's JsonObject is passed through unchanged, unlike the other requests, which build
     * parameters from the stored fields. A success replaces commonSettingsResponse, and no
     * progress flag is set.
     */
    fun getDefaultSettings(jsonObject: JsonObject) {
        return fetchCommonSettingsUseCase.invoke(viewModelScope, jsonObject,
            object : UseCaseResponse<CommonSettingsResponse> {
                override fun onError(apiError: ApiError) {
                    // NO_CONNECTION and TIMEOUT get fixed texts, and any other status forwards
                    // apiError.message as it is.
                    if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = "Check Internet connection"
                    } else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                        messageData.value = "Active Internet connection"
                    } else {
                        messageData.value = apiError.message
                    }
                }

                override fun onSuccess(result: CommonSettingsResponse) {
                    commonSettingsResponse.value = result
                }

            })
    }

    /**
     * Sends the new link together with the stored ApiKey, USERID and SessionID. A success writes
     * nothing to LiveData, so the screen only hears about a failed or rejected update.
     */
    fun updateReferralLink(strFireBaseLink:String) {
        val params = JsonObject()
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID",userId.value)
        params.addProperty("SessionID", sessionId.value)
        params.addProperty("Firebase_Link",strFireBaseLink)
        updateUserFireBaseLinkUseCase.invoke(viewModelScope, params, object :
            UseCaseResponse<Update_Basic_Profile_Information> {
            override fun onSuccess(result: Update_Basic_Profile_Information) {
                // A null success flag is treated as a failure too, since only an explicit true
                // skips the message.
                if (result.success != true) {
                    messageData.value = "Referral link could not be updated"
                }
            }

            // A failure of the link update is reported through messageData.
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
    fun setReferralCode(newState: String) {
        _referralCode.value = newState
    }

    fun setTicketPrice(newState: Int) {
        _ticketPrice.value = newState
    }



    fun setTotalAvailableCredits(newState: Int) {
        _totalAvailableCredits.value = newState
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

    fun setDrawId(newState: String) {
        _drawID.value = newState

    }

    /**
     * Takes a snapshot of the four stored fields at call time. For example, after setDrawId("7")
     * the request carries DrawID "7", and a later setDrawId only affects the next call.
     */
    fun getDrawData() {
        var params = JsonObject()
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID", userId.value)
        params.addProperty("SessionID", sessionId.value)
        params.addProperty("DrawID", drawID.value)
        // The flag is set before the launch so the indicator covers the whole round trip, and each
        // callback clears it.
        showProgressbar.value = true
        fetchDrawInformationUseCase.invoke(viewModelScope, params, object :
            UseCaseResponse<DrawDetailsResponse> {
            override fun onSuccess(result: DrawDetailsResponse) {
                showProgressbar.value = false
                fetchDrawDetailsResponse.value = result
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
}
