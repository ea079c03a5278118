/*
 * Holds the query inputs for the draw-results screens and runs two paged, optionally date-filtered
 * requests with them: one for public completed draws and one for the user's purchased draws.
 * Callers first push credentials, paging and date values through the setters into private
 * MutableLiveData. Each input is exposed read-only through a lazily created LiveData view of the
 * same object. getActiveDraws and getMyPlayedADraws copy the current values into an identical
 * JsonObject body and pass it to their use case with viewModelScope. Results, total counts,
 * progress and error text come back through public MutableLiveData that the UI observes.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPublicCompletedDraws
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchasedDrawResultsUseCase
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * Both use cases are injected through the constructor and are handed viewModelScope, which is
 * cancelled when this ViewModel is cleared.
 */
class ResultDrawsViewModel(private val getAllPublicCompletedDraws: GetAllPublicCompletedDraws,
                           private val filterAllPurchasedDrawsUseCase: PurchasedDrawResultsUseCase) : ViewModel(){


    private val _apiKey = MutableLiveData<String>()
    /**
     * The lazy delegate returns the same object as _apiKey, typed as LiveData so observers cannot
     * write to it; every input below uses this pattern.
     */
    val apiKey: LiveData<String> by lazy { _apiKey
    }
    /**
     * Filled from result.extras.count of the public-draws response, apart from
     * totalCountMyPlayings, so each list keeps its own total.
     */
    val totalCount = MutableLiveData<Int>()
    val totalCountMyPlayings = MutableLiveData<Int>()


    private val _userId= MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId}


    private val _placeID= MutableLiveData<String>()
    val placeID: LiveData<String> by lazy { _placeID}


    private val _sessionId= MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId}

    /**
     * Shared by both requests: each sets it true when sent and false on success or error, so with
     * both in flight the first to finish hides it.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    val fetchActiveDrawsResponse=MutableLiveData<ListAllDrawsResponse>()
    val fetchMyPlayingsDrawsResponse=MutableLiveData<ListAllDrawsResponse>()



    /*****************Input params **************/

    private val _skipValue= MutableLiveData<Int>()
    /**
     * Sent as-is on every request; nothing here changes skip between calls, so a caller paging
     * forward must call setSkipValue first.
     */
    val skipValue: LiveData<Int> by lazy { _skipValue }


    private val _limitValue= MutableLiveData<Int>()
    val limitValue: LiveData<Int> by lazy { _limitValue }


    private val _whetherDateFilter= MutableLiveData<Boolean>()
    /**
     * Sent as Whether_Date_Filter; Start_Date and End_Date are added to the body whatever this
     * flag holds.
     */
    val whetherDateFilter: LiveData<Boolean> by lazy { _whetherDateFilter }


    private val _startDate= MutableLiveData<String>()
    val startDate: LiveData<String> by lazy { _startDate }


    private val _endDate= MutableLiveData<String>()
    val endDate: LiveData<String> by lazy { _endDate }


    /**
     * Only stores the value for observers; neither request reads resultIndicator.
     */
    fun setResultIndicator(newState: Int) {
        _resultIndicator.value = newState
    }

    private val _resultIndicator= MutableLiveData<Int>()
    val resultIndicator: LiveData<Int> by lazy { _resultIndicator }


    fun setWhetherDateFilter(newState: Boolean) {
        _whetherDateFilter.value = newState
    }

    fun setStartDate(newState: String) {
        _startDate.value = newState
    }

    fun setEndDate(newState: String) {
        _endDate.value = newState
    }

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

    fun setPlaceId(newState: String) {
        _placeID.value = newState
    }


    /**
     * Reads the inputs at call time, so the setters must run first; with Gson, an input never set
     * is added as a JSON null rather than left out.
     */
    fun getActiveDraws(){

        val body = JsonObject()
        body.addProperty("ApiKey", apiKey.value)
        body.addProperty("USERID", userId.value)
        body.addProperty("SessionID", sessionId.value)
        body.addProperty("PlaceID", placeID.value)
        body.addProperty("skip", skipValue.value)
        body.addProperty("limit", limitValue.value)
        body.addProperty("Whether_Date_Filter", whetherDateFilter.value)
        body.addProperty("Start_Date", startDate.value)
        body.addProperty("End_Date", endDate.value)
        showProgressbar.value = true
        getAllPublicCompletedDraws.invoke(viewModelScope, body, object : UseCaseResponse<ListAllDrawsResponse> {
            override fun onSuccess(result: ListAllDrawsResponse) {
                // The count is stored before the list is posted, so an observer of the list can
                // already read the new total.
                totalCount.value=result.extras.count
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


    /**
     * Builds the same body as getActiveDraws but sends it through the purchased-draws use case and
     * writes only to the MyPlayings fields.
     */
    fun getMyPlayedADraws(){

        val body = JsonObject()
        body.addProperty("ApiKey", apiKey.value)
        body.addProperty("USERID", userId.value)
        body.addProperty("SessionID", sessionId.value)
        body.addProperty("PlaceID", placeID.value)
        body.addProperty("skip", skipValue.value)
        body.addProperty("limit", limitValue.value)
        body.addProperty("Whether_Date_Filter", whetherDateFilter.value)
        body.addProperty("Start_Date", startDate.value)
        body.addProperty("End_Date", endDate.value)
        showProgressbar.value = true
        filterAllPurchasedDrawsUseCase.invoke(viewModelScope, body, object : UseCaseResponse<ListAllDrawsResponse> {
            override fun onSuccess(result: ListAllDrawsResponse) {
                totalCountMyPlayings.value=result.extras.count
                fetchMyPlayingsDrawsResponse.value = result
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
