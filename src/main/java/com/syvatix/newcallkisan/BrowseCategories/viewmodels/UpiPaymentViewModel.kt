/*
 * Holds the session credentials and UPI verification state for a payment screen, and sends a UPI
 * address to a validation use case. setApiKey, setUserId and setSessionID must run before
 * validateUpiId, because it reads their current LiveData values into the request. Results and
 * errors come back through LiveData fields that the screen observes, not through return values.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import com.syvatix.newcallkisan.Pojo.ValidateUpiResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class UpiPaymentViewModel(
    private val validateUpiIdUseCase: ValidateUpiIdUseCase
) : ViewModel() {

    private val _apiKey = MutableLiveData<String>()
    /**
     * The lazy delegate returns the same MutableLiveData typed as LiveData, so outside observers
     * cannot set it, while the setters below still can.
     */
    val apiKey: LiveData<String> by lazy { _apiKey }

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }

    val  totalCount = MutableLiveData<Int>()

    private val _placeID = MutableLiveData<String>()
    val placeID: LiveData<String> by lazy { _placeID }

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    val showProgressbar = MutableLiveData<Boolean>()
    val order_Id = MutableLiveData<String>()
    val showProgressbarUpi = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()

    val validateUpiAddressResponse = MutableLiveData<ValidateUpiResponse>()

    private val _upiAddressVerified = MutableLiveData<Boolean>()
    /**
     * validateUpiId never changes this flag; only setUpiVerified does.
     */
    val upiAddressVerified: LiveData<Boolean> by lazy { _upiAddressVerified }

    private val _indicator = MutableLiveData<Int>()
    val indicator: LiveData<Int> by lazy { _indicator }

    private val _requestIndicator = MutableLiveData<Int>()
    val requestIndicator: LiveData<Int> by lazy { _requestIndicator }
    /**
     * LiveData.value may be set only on the main thread, and this holds for every setter here.
     */
    fun setUpiVerified(newState: Boolean){
        _upiAddressVerified.value = newState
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

    fun validateUpiId(upiAddress: String) {

        // A credential that was never set is null here, and Gson then stores it as JSON null
        // rather than leaving the key out.
        val paramsToCallGetToken = JsonObject()
        paramsToCallGetToken.addProperty("ApiKey", apiKey.value)
        paramsToCallGetToken.addProperty("USERID", userId.value)
        paramsToCallGetToken.addProperty("SessionID", sessionId.value)
        paramsToCallGetToken.addProperty("UPI_Address", upiAddress)



        showProgressbarUpi.value = true

        validateUpiIdUseCase.invoke(viewModelScope,paramsToCallGetToken,object :
            UseCaseResponse<ValidateUpiResponse>{
            override fun onSuccess(result: ValidateUpiResponse) {
                validateUpiAddressResponse.value = result
                showProgressbarUpi.value = false
            }

            // The message depends on the error status: no connection and timeout each get a fixed
            // text, and any other status passes the error's own message through.
            override fun onError(apiError: ApiError) {
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value =  "Check Internet connection"
                }else
                if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                    messageData.value =  "Active Internet connection"
                }
                else{
                    messageData.value = apiError.message
                }
            }
        })

    }

}
