/*
 * Holds the state for a post-boost screen and sends four server requests from it. Callers first
 * push identifiers and filter choices in through the setters. Each request method then reads the
 * current values of those LiveData fields into a Gson JsonObject and passes it to its use case,
 * together with viewModelScope and a UseCaseResponse callback. The callbacks publish results to
 * public MutableLiveData fields, toggle showProgressbar around three of the calls and put error
 * text in messageData.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostPointsSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostSettingsDropDownUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.PerformBoostPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.FilterAllAvailableDropDownDaysResponse
import com.syvatix.newcallkisan.Pojo.FilterAllBoostPointsSettingsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * Each use case is called like a function with a scope, a JSON body and a callback, and the class
 * keeps no other link to network code.
 */
class BoostPostSettingsViewModel(private val filterAllBoostPointSettings: FilterAllBoostPointsSettingsUseCase,
                                 private val filterAllBoostSettingsDropDownUseCase: FilterAllBoostSettingsDropDownUseCase,
                                 private val performBoostPostUseCase: PerformBoostPostUseCase,
                                 private val fetchUserDetails: GetUserInfoUseCase)
    : ViewModel() {
    /**
     * Each private MutableLiveData below is paired with a public LiveData, and the lazy delegate
     * returns that same object, so views can observe the value but only the setters change it.
     * Every value stays null until its setter runs.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey:LiveData<String>
        by lazy { _apiKey }

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String>
        by lazy { _userId }

    /**
     * Written in getBoostPointSettingsData's success callback from result.extras.count, just
     * before fetchBoostSettingsResponse is set, so an observer of the response already sees the
     * updated count.
     */
    val totalCount = MutableLiveData<Int>()
    private val _sessionId = MutableLiveData<String>()
    val sessionId:LiveData<String>
        by lazy { _sessionId }

    private val _postId = MutableLiveData<String>()
    val postId:LiveData<String>
        by lazy { _postId }


    /**
     * Only getUserInfo fills this field, and that call never touches showProgressbar.
     */
    val fetchUserInfoResponse = MutableLiveData<FetchUserDetailsResponse>()

    /**
     * performBoostPost sends exactly one of these three setting ids, chosen by its indicator
     * argument.
     */
    private val _boostPointSettingsId100_kms = MutableLiveData<String>()
    val boostPointSettingsId100_kms:LiveData<String>
        by lazy { _boostPointSettingsId100_kms }

    private val _boostPointSettingsIdLocation = MutableLiveData<String>()
    val boostPointSettingsIdLocation:LiveData<String>
        by lazy { _boostPointSettingsIdLocation }

    private val _boostPointSettingsIdIndia = MutableLiveData<String>()
    val boostPointSettingsIdIndia:LiveData<String>
        by lazy { _boostPointSettingsIdIndia }


    /**
     * Set to true when a request starts and to false in both its success and error callbacks.
     * getUserInfo leaves it unchanged.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    /**
     * Receives the user-facing text for failed requests: a fixed string for a missing connection
     * or a timeout, and otherwise the ApiError's own message.
     */
    val messageData = MutableLiveData<String>()
    /**
     * Typed with the drop-down days response class, which is the same type performBoostPostUseCase
     * returns.
     */
    val boostPostResponse = MutableLiveData<FilterAllAvailableDropDownDaysResponse>()

    val filterAllAvailableDropDownDaysResponse = MutableLiveData<FilterAllAvailableDropDownDaysResponse>()
    val fetchBoostSettingsResponse = MutableLiveData<FilterAllBoostPointsSettingsResponse>()



    private val _whetherDaysFilter = MutableLiveData<Boolean>()
    val whetherDaysFilter:LiveData<Boolean>
        by lazy { _whetherDaysFilter }

    private val _whetherBoostPointSettingTypeFilter = MutableLiveData<Boolean>()
    val whetherBoostPointSettingTypeFilter:LiveData<Boolean>
        by lazy { _whetherBoostPointSettingTypeFilter }

    /**
     * Holds a count that the settings request multiplies by 7 before sending it. For example, 3 is
     * sent as 21, and an unset value is sent as 7.
     */
    private val _days = MutableLiveData<Int>()
    val days:LiveData<Int>
        by lazy { _days }

    private val _availablePoints = MutableLiveData<Int>()
    val availablePoints:LiveData<Int>
        by lazy { _availablePoints }


    private val _boostPointSettingType = MutableLiveData<Int>()
    val boostPointSettingType:LiveData<Int>
        by lazy { _boostPointSettingType }


    fun setWhetherBoostPointSettingsFilter(newState: Boolean) {
        _whetherBoostPointSettingTypeFilter.value = newState
    }

    fun setAvailablePoints(newState: Int) {
        _availablePoints.value = newState
    }
    fun setWhetherDaysFilter(newState: Boolean) {
        _whetherDaysFilter.value = newState
    }
    fun setNoOfDays(newState: Int) {
        _days.value = newState
    }
    fun setBoostPointSettingsType(newState: Int) {
        _boostPointSettingType.value = newState
    }
    fun setApiKey(newState: String) {
        _apiKey.value = newState
    }
    fun setUserId(newState: String) {
        _userId.value = newState
    }
    fun setBoostPointSettingsId100Kms(newState: String) {
        _boostPointSettingsId100_kms.value = newState
    }
    fun setBoostPointSettingsIdLocation(newState: String) {
        _boostPointSettingsIdLocation.value = newState
    }
    fun setBoostPointSettingsIdIndia(newState: String) {
        _boostPointSettingsIdIndia.value = newState
    }
    fun setPostId(newState: String) {
        _postId.value = newState
    }
    fun setSessionID(newState: String) {
        _sessionId.value = newState
    }
    /**
     * Builds the filter body from the current LiveData values, so the setters must run first. An
     * unset field reads as null, and Gson's addProperty stores a null value as JSON null.
     */
    fun getBoostPointSettingsData(){

        var jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey",apiKey.value)
        jsonObj.addProperty("USERID",userId.value)
        jsonObj.addProperty("SessionID",sessionId.value)
        jsonObj.addProperty("Whether_Boost_Point_Setting_Type_Filter", whetherBoostPointSettingTypeFilter.value)
        jsonObj.addProperty("Boost_Point_Setting_Type", boostPointSettingType.value)
        jsonObj.addProperty("Whether_Days_Filter", whetherDaysFilter.value)
        // Days are sent as weeks * 7, defaulting to one week
        jsonObj.addProperty("Days", days.value?.times(7) ?: 7)
        // The spinner is raised before the use case is invoked, so it shows for the whole call.
        showProgressbar.value = true
        filterAllBoostPointSettings(viewModelScope,jsonObj, object : UseCaseResponse<FilterAllBoostPointsSettingsResponse>{
            override fun onSuccess(result: FilterAllBoostPointsSettingsResponse) {
                totalCount.value = result.extras.count
                fetchBoostSettingsResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                // NO_CONNECTION and TIMEOUT each get fixed text, and every other status falls back
                // to apiError.message.
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) messageData.value = "Check Internet connection" else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) messageData.value = "Active Internet connection" else messageData.value = apiError.message
            }
        })
    }

    /**
     * Sends only the three credentials and publishes the list of day options. No filter values are
     * included in this body.
     */
    fun getBoostPointSettingsDropDownData(){

        var jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey",apiKey.value)
        jsonObj.addProperty("USERID",userId.value)
        jsonObj.addProperty("SessionID",sessionId.value)
        showProgressbar.value = true
        filterAllBoostSettingsDropDownUseCase(viewModelScope,jsonObj, object : UseCaseResponse<FilterAllAvailableDropDownDaysResponse>{
            override fun onSuccess(result: FilterAllAvailableDropDownDaysResponse) {
                filterAllAvailableDropDownDaysResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) messageData.value = "Check Internet connection" else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) messageData.value = "Active Internet connection" else messageData.value = apiError.message
            }
        })
    }

    /**
     * Indicator 1 selects the 100 kms setting id and 2 selects the location id. Any other value,
     * such as 0, 3 or a negative number, falls through to the India id. Whichever id is chosen is
     * sent under the single key BoostPointSettingID, next to the PostID taken from postId.
     */
    fun performBoostPost(indicator: Int){

        var jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey",apiKey.value)
        jsonObj.addProperty("USERID",userId.value)
        jsonObj.addProperty("SessionID",sessionId.value)
        jsonObj.addProperty("PostID",postId.value)

        when(indicator) {
            1 -> {
                jsonObj.addProperty("BoostPointSettingID",boostPointSettingsId100_kms.value)
            }
            2 -> {
                jsonObj.addProperty("BoostPointSettingID",boostPointSettingsIdLocation.value)
            }
            else -> {
                jsonObj.addProperty("BoostPointSettingID",boostPointSettingsIdIndia.value)
            }
        }
        // The progress flag is set only after the body is complete, just before the use case runs.
        showProgressbar.value = true
        performBoostPostUseCase(viewModelScope,jsonObj, object : UseCaseResponse<FilterAllAvailableDropDownDaysResponse>{
            override fun onSuccess(result: FilterAllAvailableDropDownDaysResponse) {
                boostPostResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) messageData.value = "Check Internet connection" else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) messageData.value = "Active Internet connection" else messageData.value = apiError.message
            }
        })
    }


    /**
     * Unlike the other requests, this one shows no progress. Its error branch checks only
     * NO_CONNECTION, so a timeout reports apiError.message.
     */
    fun getUserInfo(){

        var jsonObj = JsonObject()
        jsonObj.addProperty("ApiKey",apiKey.value)
        jsonObj.addProperty("USERID",userId.value)
        jsonObj.addProperty("SessionID",sessionId.value)

        fetchUserDetails(viewModelScope,jsonObj, object : UseCaseResponse<FetchUserDetailsResponse>{
            override fun onSuccess(result: FetchUserDetailsResponse) {
                fetchUserInfoResponse.value = result
            }

            override fun onError(apiError: ApiError) {
                // Only a missing connection gets fixed text here, and every other failure,
                // timeouts included, shows the ApiError's message.
                if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) messageData.value = "Check Internet connection" else  messageData.value = apiError.message
            }
        })
    }

}
