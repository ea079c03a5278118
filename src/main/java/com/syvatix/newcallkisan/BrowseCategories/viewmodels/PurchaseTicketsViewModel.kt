/*
 * Holds the state and network calls for a ticket-purchase screen tied to a draw. Callers first
 * fill the session values (api key, user id, session id, draw id) through the setters. Each
 * request method then reads their current values into a Gson JsonObject and passes it, with
 * viewModelScope and a UseCaseResponse callback, to one of the four injected use cases. Results
 * land in public MutableLiveData fields for the view to observe, and most failures become text on
 * messageData. The other setters only store screen figures such as price, credits and ticket
 * counts for observers.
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
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchaseTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class PurchaseTicketsViewModel(
    private val fetchDrawInformationUseCase: FetchDrawInformationUseCase,
    private val fetchCommonSettingsUseCase: GetDefaultSettingsUseCase,
    private val purchaseTicketsUseCase: PurchaseTicketsUseCase,
    private val updateUserFireBaseLinkUseCase: UpdateUserFireBaseLinkUseCase
) : ViewModel() {

    /**
     * Each private MutableLiveData below is exposed read-only through a getter. The setters write
     * with .value, so they must be called on the main thread, and observers get the new value at
     * once.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String>
        get() = _apiKey
    fun setApiKey(newState: String) {
        _apiKey.value = newState
    }

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String>
        get() = _userId
    fun setUserId(newState: String) {
        _userId.value = newState
    }

    private val _drawID = MutableLiveData<String>()
    val drawID: LiveData<String>
        get() = _drawID
    /**
     * This setter writes the session id, not the draw id. The draw id is written by setDrawId
     * further down.
     */
    fun setSessionID(newState: String) {
        _sessionId.value = newState
    }

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String>
        get() = _sessionId
    fun setDrawId(newState: String) {
        _drawID.value = newState
    }

    /**
     * The ticket price, credits, cut-off flag and ticket counts are kept here for observers only.
     * No request method in this class reads them.
     */
    private val _ticketPrice = MutableLiveData<Int>()
    val ticketPrice: LiveData<Int>
        get() = _ticketPrice
    fun setTicketPrice(newState: Int) {
        _ticketPrice.value = newState
    }

    private val _totalAvailableCredits = MutableLiveData<Int>()
    val totalAvailableCredits: LiveData<Int>
        get() = _totalAvailableCredits
    fun setTotalAvailableCredits(newState: Int) {
        _totalAvailableCredits.value = newState
    }

    private val _cutOffTimeCompleted = MutableLiveData<Boolean>()
    val cutOffTimeCompleted: LiveData<Boolean>
        get() = _cutOffTimeCompleted
    fun setCutOffTimeCompleted(newState: Boolean) {
        _cutOffTimeCompleted.value = newState
    }

    private val _totalPurchasedTickets = MutableLiveData<Int>()
    val totalPurchasedTickets: LiveData<Int>
        get() = _totalPurchasedTickets
    fun setTotalPurchasedTickets(newState: Int) {
        _totalPurchasedTickets.value = newState
    }

    private val _maxPurchasableTickets = MutableLiveData<Int>()
    val maxPurchasableTickets: LiveData<Int>
        get() = _maxPurchasableTickets
    fun setMaxPurchasableTickets(newState: Int) {
        _maxPurchasableTickets.value = newState
    }

    private val _referralCode = MutableLiveData<String>()
    val referralCode: LiveData<String>
        get() = _referralCode
    fun setReferralCode(newState: String) {
        _referralCode.value = newState
    }

    //    Progress bar
    val showProgressbar = MutableLiveData<Boolean>()
    /**
     * purchaseTickets sets this to true before its request and back to false in both the success
     * and the error callback.
     */
    val submitProgressbar = MutableLiveData<Boolean>()
    /**
     * Receives user-facing error text from the request callbacks. getDrawData leaves it unchanged
     * for connection and timeout failures.
     */
    val messageData = MutableLiveData<String>()

    /**
     * Sends the given link with the session values. If a session setter was never called, Gson
     * stores that property as JSON null instead of leaving it out.
     */
    fun updateReferralLink(strFireBaseLink: String) {
        val obj = JsonObject()
        obj.addProperty("ApiKey", apiKey.value)
        obj.addProperty("USERID", userId.value)
        obj.addProperty("SessionID", sessionId.value)
        obj.addProperty("Firebase_Link", strFireBaseLink)
        updateUserFireBaseLinkUseCase(
            viewModelScope, obj,
            object : UseCaseResponse<Update_Basic_Profile_Information> {
                override fun onSuccess(result: Update_Basic_Profile_Information) {
                    val success: Boolean = result.success
                }

                override fun onError(apiError: ApiError) {
                    val errorStatus = apiError.errorStatus

                    if (errorStatus === ApiError.ErrorStatus.NO_CONNECTION) {
                    }
                }
            })
    }


    /**
     * Keeps the last successful settings result. A later failed request does not clear it.
     */
    val commonSettingsResponse = MutableLiveData<CommonSettingsResponse>()

    /**
     * Sends only the api key, user id and session id. On failure it posts a fixed connection
     * message for NO_CONNECTION and the error's own message for anything else.
     */
    fun getDefaultSettings() {
        val obj = JsonObject()
        obj.addProperty("ApiKey", apiKey.value)
        obj.addProperty("USERID", userId.value)
        obj.addProperty("SessionID", sessionId.value)

        fetchCommonSettingsUseCase(
            viewModelScope, obj,
            object : UseCaseResponse<CommonSettingsResponse> {
                override fun onSuccess(result: CommonSettingsResponse) {
                    commonSettingsResponse.value = result
                }

                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus === ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = "Check Internet connection"
                    } else {
                        messageData.value = apiError.message
                    }
                }
            }
        )
    }

    val fetchDrawDetailsResponse = MutableLiveData<DrawDetailsResponse>()

    /**
     * Sends the same body as getDefaultSettings plus DrawID, so setDrawId should run first or
     * DrawID goes out as null.
     */
    fun getDrawData() {
        val obj = JsonObject()
        obj.addProperty("ApiKey", apiKey.value)
        obj.addProperty("USERID", userId.value)
        obj.addProperty("SessionID", sessionId.value)
        obj.addProperty("DrawID", drawID.value)

        fetchDrawInformationUseCase(viewModelScope, obj,
            object : UseCaseResponse<DrawDetailsResponse> {
                override fun onSuccess(result: DrawDetailsResponse) {
                    fetchDrawDetailsResponse.value = result
                }

                override fun onError(apiError: ApiError) {
                    // Connection and timeout failures are dropped here, so only other errors reach
                    // the screen. For example, a TIMEOUT leaves messageData as it was.
                    if (apiError.errorStatus !== ApiError.ErrorStatus.NO_CONNECTION &&
                        apiError.errorStatus !== ApiError.ErrorStatus.TIMEOUT
                    ) {
                        val error = apiError.message
                        messageData.value = error
                    }
                }
            })
    }

    /**
     * The purchase result uses the same DrawDetailsResponse type as the draw lookup but is kept in
     * a separate field.
     */
    val purchaseTicketsResponse = MutableLiveData<DrawDetailsResponse>()

    /**
     * Asks the server to buy the given number of tickets in the current draw. The count is sent as
     * it is, with no check in this class against maxPurchasableTickets or the available credits.
     */
    fun purchaseTickets(tickets: Int) {
        val obj = JsonObject()
        obj.addProperty("ApiKey", apiKey.value)
        obj.addProperty("USERID", userId.value)
        obj.addProperty("SessionID", sessionId.value)
        obj.addProperty("DrawID", drawID.value)
        obj.addProperty("Total_Tickets", tickets)

        submitProgressbar.value = true
        purchaseTicketsUseCase.invoke(viewModelScope, obj,
            object : UseCaseResponse<DrawDetailsResponse> {
                override fun onSuccess(result: DrawDetailsResponse) {
                    submitProgressbar.value = false
                    purchaseTicketsResponse.value = result
                }

                override fun onError(apiError: ApiError) {
                    submitProgressbar.value = false
                    // The error text is picked in this order: NO_CONNECTION, then TIMEOUT, then
                    // the API's own message.
                    if (apiError.errorStatus === ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = "Check Internet connection"
                    } else if (apiError.errorStatus === ApiError.ErrorStatus.TIMEOUT) {
                        messageData.value = "Active Internet connection"
                    } else {
                        messageData.value = apiError.message
                    }
                }
            })
    }
}
