/*
 * Holds the request parameters for two paged ticket-winner queries as LiveData and runs either
 * query through its use case in viewModelScope. Callers first push ApiKey, user, session, draw ID,
 * skip and limit through the setters. getDrawWinners or getUserWonTickets then copies their
 * current values into a Gson JsonObject request. Both queries report into the same observers:
 * showProgressbar is raised before the call and cleared in either callback, a success fills
 * fetchActiveDrawsResponse and totalCount, and a failure fills messageData. Because those fields
 * are shared, observers see whichever result arrived last.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketWinnersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllUserWonTicketsUseCase
import com.syvatix.newcallkisan.Pojo.ListAllDrawTicketsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * Both use cases return ListAllDrawTicketsResponse, so one response field serves both queries.
 */
class DrawWinnersViewModel(
    private val getAllDrawTicketWinnersUseCase: GetAllDrawTicketWinnersUseCase,
    private val getAllUserWonTicketsUseCase: GetAllUserWonTicketsUseCase,
) : ViewModel() {

    /**
     * Each private MutableLiveData is written only through its setter and exposed read-only; a
     * request reads the values as they stand, and Gson's addProperty stores a value never set as
     * JSON null.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }

    private val _drawID = MutableLiveData<String>()
    val drawID: LiveData<String> by lazy { _drawID }

    /**
     * Public and writable, set from result.extras.count after each successful query of either
     * kind.
     */
    val totalCount = MutableLiveData<Int>()

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    val fetchActiveDrawsResponse = MutableLiveData<ListAllDrawTicketsResponse>()

    /**
     * skip and limit go into both requests unchanged as the paging window; nothing here advances
     * skip between pages.
     */
    private val _skipValue = MutableLiveData<Int>()
    val skipValue: LiveData<Int> by lazy { _skipValue }

    private val _winnersListType = MutableLiveData<Int>()
    val winnersListType: LiveData<Int> by lazy { _winnersListType }

    private val _limitValue = MutableLiveData<Int>()
    val limitValue: LiveData<Int> by lazy { _limitValue }

    /**
     * Every setter uses setValue, which LiveData only allows on the main thread, so callers must
     * call these from it.
     */
    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
    }

    fun setWinnersListType(newState: Int) {
        _winnersListType.value = newState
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

    fun setDrawId(newState: String) {
        _drawID.value = newState
    }


    /**
     * Builds the request from the current parameter values, DrawID included, and hands it to the
     * draw-winners use case with viewModelScope, so the call is cancelled when this ViewModel is
     * cleared.
     */
    fun getDrawWinners() {
        val `object` = JsonObject()
        `object`.addProperty("ApiKey", apiKey.value)
        `object`.addProperty("USERID", userId.value)
        `object`.addProperty("SessionID", sessionId.value)
        `object`.addProperty("DrawID", drawID.value)
        `object`.addProperty("skip", skipValue.value)
        `object`.addProperty("limit", limitValue.value)
        // Raised before invoke so the spinner covers the whole call; each callback below lowers it
        // again.
        showProgressbar.value = true

        getAllDrawTicketWinnersUseCase.invoke(
            viewModelScope, `object`,
            object : UseCaseResponse<ListAllDrawTicketsResponse> {
                override fun onSuccess(result: ListAllDrawTicketsResponse) {
                    // totalCount is set before the list, so an observer of
                    // fetchActiveDrawsResponse already sees the new count.
                    totalCount.value = result.extras.count
                    fetchActiveDrawsResponse.value = result
                    showProgressbar.value = false
                }

                override fun onError(apiError: ApiError) {
                    showProgressbar.value = false
                    // Connection and timeout failures get fixed text; any other status passes the
                    // ApiError message through unchanged.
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
     * Same flow as getDrawWinners, minus DrawID, through the won-tickets use case; it writes the
     * same LiveData fields, so an observer cannot tell from them which query produced a result.
     */
    fun getUserWonTickets() {
        val `object` = JsonObject()
        `object`.addProperty("ApiKey", apiKey.value)
        `object`.addProperty("USERID", userId.value)
        `object`.addProperty("SessionID", sessionId.value)
        `object`.addProperty("skip", skipValue.value)
        `object`.addProperty("limit", limitValue.value)
        showProgressbar.value = true

        getAllUserWonTicketsUseCase.invoke(
            viewModelScope, `object`,
            object : UseCaseResponse<ListAllDrawTicketsResponse> {
                override fun onSuccess(result: ListAllDrawTicketsResponse) {
                    // Same order as in getDrawWinners: count first, then the list, then the
                    // spinner.
                    totalCount.value = result.extras.count
                    fetchActiveDrawsResponse.value = result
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

}
