/*
 * Checks a user-entered referral code and, only if the server accepts it, submits it as the user's
 * referral code. validateReferralCode and updateReferralCode build the same JsonObject from the
 * stored ApiKey, USERID and SessionID plus the code, so the setters must run before either call. A
 * successful validation leads straight into updateReferralCode, whose result is published through
 * fetchUserInfoResponse. Progress and error text are reported through LiveData shared by both
 * steps.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateReferralCodeUseCase
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class SubmitReferralCodeViewModel(private val validateReferralCodeUseCase: ValidateReferralCodeUseCase,
                                  private val updateReferralCodeUseCase: UpdateReferralCodeUseCase) : ViewModel() {


    private val _apiKey = MutableLiveData<String>()
    /**
     * The lazy delegate hands out the same object as _apiKey, typed as LiveData so only the
     * setters below can change it.
     */
    val apiKey: LiveData<String> by lazy { _apiKey
    }


    private val _userId= MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId}


    private val _sessionId= MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId}

    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()

    /**
     * Written only by updateReferralCode, so observers get a value only once the update step
     * succeeds.
     */
    val fetchUserInfoResponse=MutableLiveData<FetchUserDetailsResponse>()



    /*****************Input params **************/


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
     * A response that reaches onSuccess can still reject the code: result.success decides whether
     * to go on to the update or show result.extras.msg.
     */
    fun validateReferralCode(referralCode:String){

        val body = JsonObject()
        body.addProperty("ApiKey", apiKey.value)
        body.addProperty("USERID", userId.value)
        body.addProperty("SessionID", sessionId.value)
        body.addProperty("USER_REFERRAL_CODE", referralCode)
        showProgressbar.value = true
        validateReferralCodeUseCase.invoke(viewModelScope, body, object : UseCaseResponse<FetchUserDetailsResponse> {
            override fun onSuccess(result: FetchUserDetailsResponse) {
                  val status=result.success
                // The progress bar stays on here because updateReferralCode sets it again and
                // clears it when the second request finishes.
                if (status) {
                    updateReferralCode(referralCode)
                }else{
                    showProgressbar.value = false
                    messageData.value = result.extras.msg
                }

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
     * Public, so it can also be called without validating first; it sends the same body as
     * validateReferralCode.
     */
    fun updateReferralCode(referralCode:String){

        val body = JsonObject()
        body.addProperty("ApiKey", apiKey.value)
        body.addProperty("USERID", userId.value)
        body.addProperty("SessionID", sessionId.value)
        body.addProperty("USER_REFERRAL_CODE", referralCode)
        showProgressbar.value = true
        updateReferralCodeUseCase.invoke(viewModelScope, body, object : UseCaseResponse<FetchUserDetailsResponse> {
            override fun onSuccess(result: FetchUserDetailsResponse) {

                fetchUserInfoResponse.value = result
                showProgressbar.value = false
            }

            // Timeouts and other errors set messageData as in validation.
            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                    // No message is shown when offline
                } else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                    messageData.value = "Active Internet connection"
                } else {
                    messageData.value = apiError.message
                }
            }
        })
    }

}
