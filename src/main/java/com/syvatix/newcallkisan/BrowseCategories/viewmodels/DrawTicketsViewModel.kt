/*
 * Fetches one page of a draw's tickets and publishes the page, the total ticket count, a progress
 * flag and error text as LiveData. Callers set the credentials, draw ID, skip and limit through
 * the setters, then call getDrawTickets, which reads all six values at that moment. The request
 * runs in viewModelScope, and its callbacks write either the result or a mapped error message.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketsUseCase
import com.syvatix.newcallkisan.Pojo.ListAllDrawTicketsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

class DrawTicketsViewModel(private val getAllDrawTicketsUseCase: GetAllDrawTicketsUseCase) :
    ViewModel() {

    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> = _apiKey

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> = _userId

    private val _drawID = MutableLiveData<String>()
    val drawID: LiveData<String> = _drawID
    /**
     * Overwritten on every successful page with result.extras.count, separately from the page
     * itself.
     */
    val totalCount = MutableLiveData<Int>()
    val showProgressbar = MutableLiveData<Boolean>()
    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> = _sessionId

    val messageData = MutableLiveData<String>()
    val fetchActiveDrawsResponse = MutableLiveData<ListAllDrawTicketsResponse>()


    /**
     * The paging window is sent unchanged as skip and limit; a value that was never set goes out
     * as JSON null.
     */
    private val _skipValue = MutableLiveData<Int>()
    val skipValue: LiveData<Int> = _skipValue

    private val _limitValue = MutableLiveData<Int>()
    val limitValue: LiveData<Int> = _limitValue


    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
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

    fun getDrawTickets() {
        var params = JsonObject()
        params.addProperty("ApiKey", apiKey.value)
        params.addProperty("USERID", userId.value)
        params.addProperty("SessionID", sessionId.value)
        params.addProperty("DrawID", drawID.value)
        // With skip 20 and limit 10, the body carries "skip":20 and "limit":10. Nothing in this
        // class advances skip, so a caller must call setSkipValue before asking for another page.
        params.addProperty("skip", skipValue.value)
        params.addProperty("limit", limitValue.value)
        showProgressbar.value = true
        getAllDrawTicketsUseCase.invoke(viewModelScope, params, object :
            UseCaseResponse<ListAllDrawTicketsResponse> {
            override fun onSuccess(result: ListAllDrawTicketsResponse) {
                // The count is published before the page, so an observer of
                // fetchActiveDrawsResponse that reads totalCount.value already sees the new total.
                totalCount.value = result.extras.count
                fetchActiveDrawsResponse.value = result
                // On success the progress flag is cleared last, but on error it is cleared first;
                // either way every request ends with it false.
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                // Connection and timeout errors get fixed texts, and any other status forwards the
                // error's own message.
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
