/*
 * Holds the session credentials and the coin, spin and ad state that a screen observes, all as
 * LiveData. Each request method builds a JsonObject from the current API key, user id and session
 * id and hands it to its use case with viewModelScope. The callbacks write results into public
 * MutableLiveData fields, errors into messageData, and the loading flag into showProgressbar.
 * setApiKey, setUserId and setSessionID must run before any request, because the credentials are
 * read only when each request is built. showProgressbar and messageData are shared by every
 * request, so observers cannot tell which call changed them.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDailyAdsCountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextAdUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextSpineUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.Pojo.FetchNextAdCountResponse
import com.syvatix.newcallkisan.Pojo.FetchNextSpinResponse
import com.syvatix.newcallkisan.Pojo.GetDailyAdCountResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * Each use case backs exactly one request method: spin, next ad, daily ad count and the referral
 * link update.
 */
class CollectCoinsViewModel (
        private val fetchNextSpineUseCase: FetchNextSpineUseCase,
private val fetchNextAdUseCase : FetchNextAdUseCase,
        private val fetchDailyAdsCountUseCase: FetchDailyAdsCountUseCase,
private val updateUserFireBaseLinkUseCase: UpdateUserFireBaseLinkUseCase
)  : ViewModel() {

    /**
     * The credentials are read through apiKey, userId and sessionId at the moment a request is
     * built. Setting them later does not change requests that have already been sent.
     */
    private val _apiKey: MutableLiveData<String> = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }

    private val _userId: MutableLiveData<String> = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }

    private val _sessionId: MutableLiveData<String> = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    /**
     * Like the ad count and gap fields below, this is written only by its setter, never by a
     * request callback.
     */
    private val _whetherSpinAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val whetherSpinAvailable: LiveData<Boolean> by lazy { _whetherSpinAvailable }

    private val _whetherNextAdAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val whetherNextAdAvailable: LiveData<Boolean> by lazy { _whetherNextAdAvailable }



    /**
     * These fields are public and mutable, so the screen can write them as well. Each fetch field
     * keeps only the last published result.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    val fetchNextSpinResponse = MutableLiveData<FetchNextSpinResponse>()
    val fetchNextAdCountResponse = MutableLiveData<FetchNextAdCountResponse>()
    val fetchDailyAdCountResponse = MutableLiveData<GetDailyAdCountResponse>()


    private val _referralCode: MutableLiveData<String> = MutableLiveData<String>()
    val referralCode: LiveData<String> by lazy { _referralCode }


    /**
     * The ad count, time gap and daily pending count come only from the setters here. The screen
     * sets them, presumably from the fetch responses it observes.
     */
    private val _availableAdsCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val availableAdsCount: LiveData<Int> by lazy { _availableAdsCount}

    private val _adWatchTimeGap: MutableLiveData<Int> = MutableLiveData<Int>()
    val adWatchTimeGap: LiveData<Int> by lazy { _adWatchTimeGap}

    private val _pendingAdsPerDay: MutableLiveData<Int> = MutableLiveData<Int>()
    val pendingAdsPerDay : LiveData<Int> by lazy{ _pendingAdsPerDay}


    fun setPendingAdsPerDay(newState : Int)
    {
        _pendingAdsPerDay.value = newState
    }
    fun setAdWatchTimeGap(newState : Int)
    {
        _adWatchTimeGap.value = newState
    }

    fun setReferralCode(newState : String)
    {
        _referralCode.value = newState
    }

    fun setAvailableAdsCount(newState: Int)
    {
        _availableAdsCount.value = newState
    }


    fun updateReferralLink(strFireBaseLink : String)
    {
        // If a credential was never set, its value is null. Gson's addProperty stores that as a
        // JSON null rather than leaving the key out.
        val requestParam = JsonObject().apply {
            addProperty("ApiKey", apiKey.value)
            addProperty("USERID", userId.value)
            addProperty("SessionID", sessionId.value)
            addProperty("Firebase_Link" , strFireBaseLink)
        }

       // Only the link is sent here. A failure is reported through messageData; showProgressbar
       // is not touched.
       updateUserFireBaseLinkUseCase.invoke(viewModelScope,requestParam ,
       object : UseCaseResponse<Update_Basic_Profile_Information>{
           override fun onSuccess(result: Update_Basic_Profile_Information) {
               // Here success can be null. The `!= true` check treats null the same as false, so
               // both post the message.
               val blnSuccess =  result.success
               if (blnSuccess != true) {
                   messageData.value = "Referral link could not be updated"
               }
           }

           override fun onError(apiError: ApiError) {
               // The error mapping is the same as in the other requests: no connection, timeout,
               // or the API's own message for every other status.
               when (apiError.getErrorStatus()) {
                   ApiError.ErrorStatus.NO_CONNECTION -> {
                       messageData.value = "Check Internet connection"
                   }
                   ApiError.ErrorStatus.TIMEOUT -> {
                       messageData.value = "Active Internet connection"
                   }
                   else -> {
                       messageData.value = apiError.getMessage()
                   }
               }
           }}
       ) }

    fun getNextSpinResponse() {
        val requestParam = JsonObject().apply {
            addProperty("ApiKey", apiKey.value)
            addProperty("USERID", userId.value)
            addProperty("SessionID", sessionId.value)
        }

        // The flag is set before the call, and both callbacks clear it. A request that never calls
        // back leaves the progress bar showing.
        showProgressbar.value = true
        fetchNextSpineUseCase.invoke(viewModelScope, requestParam, object : UseCaseResponse<FetchNextSpinResponse> {
            override fun onSuccess(result: FetchNextSpinResponse) {
                fetchNextSpinResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                // The returns only end the callback early. Each branch already sets exactly one
                // message.
                if (apiError.getErrorStatus() == ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                    return
                } else if (apiError.getErrorStatus() == ApiError.ErrorStatus.TIMEOUT) {
                    messageData.value = "Active Internet connection"
                    return
                }else{
                    messageData.value = apiError.getMessage()
                }
            }
        }
        )
    }


    fun fetchNextAdCountResponse()
    {
        val requestParam = JsonObject().apply {
            addProperty("ApiKey", apiKey.value)
            addProperty("USERID", userId.value)
            addProperty("SessionID", sessionId.value)
        }

        // This request does not set showProgressbar to true. Its callbacks only clear it.
        fetchNextAdUseCase.invoke(viewModelScope,requestParam,object : UseCaseResponse<FetchNextAdCountResponse>{
            override fun onSuccess(result: FetchNextAdCountResponse) {
                val blnSuccess =result.success
                // When success is false, nothing is published: fetchNextAdCountResponse keeps its
                // old value, showProgressbar is unchanged, and messageData is not set.
                if (blnSuccess)
                {
                    fetchNextAdCountResponse.value = result
                    showProgressbar.value = false

                }
            }
            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                if (apiError.getErrorStatus() == ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                    return
                } else if (apiError.getErrorStatus() == ApiError.ErrorStatus.TIMEOUT) {
                    messageData.value = "Active Internet connection"
                    return
                }else{
                    messageData.value = apiError.getMessage()
                }

                }
            }
        )
    }



    fun fetchDailyAdCountResponse(){
        val requestParam = JsonObject().apply {
            addProperty("ApiKey", apiKey.value)
            addProperty("USERID", userId.value)
            addProperty("SessionID", sessionId.value)
        }
        // Like fetchNextAdCountResponse, this request does not raise the progress flag before the
        // call.
        fetchDailyAdsCountUseCase.invoke(viewModelScope, requestParam, object : UseCaseResponse<GetDailyAdCountResponse> {
            override fun onSuccess(result: GetDailyAdCountResponse) {
                // The flag is cleared and the result published only when success is true.
                // Otherwise the call ends silently.
                val blnSuccess = result.success
                if (blnSuccess)
                {
                    showProgressbar.value = false
                    fetchDailyAdCountResponse.value = result

                }
            }

            // Unlike the success path, every error clears showProgressbar and sets exactly one
            // message.
            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                if (apiError.getErrorStatus() == ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                } else if (apiError.getErrorStatus() == ApiError.ErrorStatus.TIMEOUT) {
                    messageData.value = "Active Internet connection"
                }else{
                    messageData.value = apiError.getMessage()
                }
            }
        })

    }



    /**
     * LiveData.setValue must run on the main thread, so these setters must be called from there.
     */
    fun setApiKey(newState : String)
    {
        _apiKey.value = newState
    }

    fun setUserId(newState : String)
    {
        _userId.value = newState
    }

    fun setSessionID(newState : String)
    {
        _sessionId.value = newState
    }

    fun setWhetherSpinAvailable(newState : Boolean)
    {
        _whetherSpinAvailable.value = newState
    }

    /**
     * This writes _whetherNextAdAvailable, which is exposed as whetherNextAdAvailable despite the
     * shorter setter name.
     */
    fun setAdAvailable(newState : Boolean)
    {
        _whetherNextAdAvailable.value = newState
    }


}
