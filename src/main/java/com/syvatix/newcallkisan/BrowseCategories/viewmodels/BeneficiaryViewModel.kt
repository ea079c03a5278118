/*
 * Holds the state of a beneficiary payment-details screen and sends three requests: IFSC code
 * lookup, UPI address validation and beneficiary update. The IFSC and UPI request bodies are built
 * from the values given to setApiKey, setUserId and setSessionID, so those setters must run first.
 * updateBeneficiary sends its caller's body unchanged. Each request raises its own progress flag,
 * and on success it stores the reply in a matching response LiveData and lowers that flag. Any
 * failure writes one text to the shared messageData instead. The verification flags and indicators
 * are plain state that the UI sets and observes.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateBeneficiaryUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateIfscCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchBankDetailsResponse
import com.syvatix.newcallkisan.Pojo.ValidateUpiResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * Each use case receives viewModelScope as the scope to run in, along with a JsonObject body and a
 * callback object.
 */
class BeneficiaryViewModel (
    private val validateIfscCodeUseCase: ValidateIfscCodeUseCase,
    private val validateUpiIdUseCase: ValidateUpiIdUseCase,
    private val updateBeneficiaryUseCase: UpdateBeneficiaryUseCase

    ) : ViewModel() {

    /**
     * Each private mutable holder is paired with a read-only LiveData view. The lazy delegate
     * returns the same object, so observers of apiKey see every value passed to setApiKey.
     */
    private val _apiKey: MutableLiveData<String> = MutableLiveData()
    val apiKey: LiveData<String> by lazy {
        _apiKey
    }

    private val _userId: MutableLiveData<String> = MutableLiveData()
    val userId: LiveData<String> by lazy {
        _userId
    }

    /**
     * Nothing in this class writes this value; callers set it directly.
     */
    val totalCount = MutableLiveData<Int>()

    private val _placeID: MutableLiveData<String> = MutableLiveData()
    val placeID: LiveData<String> by lazy {
        _placeID
    }
    private val _sessionId: MutableLiveData<String> = MutableLiveData()
    val sessionId: LiveData<String> by lazy {
        _sessionId
    }
    /**
     * Separate flags let the IFSC, UPI and update requests each show their own busy state.
     */
    val showProgressbarIfsc = MutableLiveData<Boolean>()
    val showProgressbarUpi = MutableLiveData<Boolean>()
    val showProgressbar = MutableLiveData<Boolean>()
    /**
     * All three requests report failures here, so an observer cannot tell from this value which
     * request failed.
     */
    val messageData = MutableLiveData<String>()
    val validateUpiAddressResponse = MutableLiveData<ValidateUpiResponse>()
    val validateIfscResponse = MutableLiveData<FetchBankDetailsResponse>()
    val updateBeneficiaryResponse = MutableLiveData<DrawDetailsResponse>()

    private val _ifscVerified: MutableLiveData<Boolean> = MutableLiveData()
    val ifscVerified: LiveData<Boolean> by lazy {
        _ifscVerified
    }

    /**
     * Like the other setters here, this assigns value, which LiveData allows only on the main
     * thread.
     */
    fun setIfscVerified(newState: Boolean) {
        _ifscVerified.value = newState
    }

    private val _upiAddressVerified: MutableLiveData<Boolean> = MutableLiveData()
    val upiAddressVerified: LiveData<Boolean> by lazy {
        _upiAddressVerified
    }

    private val _indicator: MutableLiveData<Int> = MutableLiveData()
    val indicator: LiveData<Int> by lazy {
        _indicator
    }

    private val _requestIndicator: MutableLiveData<Int> = MutableLiveData()
    val requestIndicator: LiveData<Int> by lazy {
        _requestIndicator
    }

    fun setRequestIndicator(newState: Int) {
        _requestIndicator.value = newState
    }


    fun setIndicator(newState: Int) {
        _indicator.value = newState
    }

    fun setUpiVerified(newState: Boolean) {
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

    fun setPlaceId(newState: String) {
        _placeID.value = newState
    }

    /**
     * Reads the credentials at call time. If a setter was never called, that property's value is
     * null when the body is built.
     */
    fun validateIfcCode(ifscCode : String){
        val body = JsonObject()
        body.addProperty("ApiKey", apiKey.value)
        body.addProperty("USERID", userId.value)
        body.addProperty("SessionID", sessionId.value)
        body.addProperty("IFSC", ifscCode)
        // Set before invoking so the spinner shows while the request is pending. Only onSuccess
        // sets it back to false.
        showProgressbarIfsc.value = true
        validateIfscCodeUseCase.invoke(
            viewModelScope,
            body,
            object : UseCaseResponse<FetchBankDetailsResponse> {
                override fun onSuccess(result: FetchBankDetailsResponse) {
                    validateIfscResponse.value = result
                    showProgressbarIfsc.value = false
                }

                // NO_CONNECTION and TIMEOUT each map to a fixed text. Any other status passes the
                // message carried by the ApiError through.
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = "Check Internet connection"
                    } else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                        messageData.value = "Active Internet connection"
                    } else {
                        messageData.value = apiError.message
                    }
                }
            }
        )
    }

    /**
     * Follows the same steps as validateIfcCode, but uses the UPI_Address key, the UPI progress
     * flag and the UPI response holder.
     */
    fun validateUpiId(upiAddress : String){
        val body = JsonObject()
        body.addProperty("ApiKey", apiKey.value)
        body.addProperty("USERID", userId.value)
        body.addProperty("SessionID", sessionId.value)
        body.addProperty("UPI_Address", upiAddress)
        showProgressbarUpi.value = true
        validateUpiIdUseCase.invoke(
            viewModelScope,
            body,
            object : UseCaseResponse<ValidateUpiResponse> {
                override fun onSuccess(result: ValidateUpiResponse) {
                    validateUpiAddressResponse.value = result
                    showProgressbarUpi.value = false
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
            }
        )
    }

    /**
     * The body is sent exactly as the caller built it, and no credentials are added here. The
     * caller must include any keys the request needs.
     */
    fun updateBeneficiary(jsonObject  : JsonObject){
        showProgressbar.value = true
        updateBeneficiaryUseCase.invoke(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<DrawDetailsResponse> {
                override fun onSuccess(result: DrawDetailsResponse) {
                    updateBeneficiaryResponse.value = result
                    showProgressbar.value = false
                }

                // Uses the same error mapping as the two validation requests. The update progress
                // flag is changed only in onSuccess.
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = "Check Internet connection"
                    } else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                        messageData.value = "Active Internet connection"
                    } else {
                        messageData.value = apiError.message
                    }
                }
            }
        )
    }

}
