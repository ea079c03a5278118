/*
 * Holds the state for a category-browsing screen. The screen stores an api key, user id and
 * session id through the setters, and getDefaultSettings and getHomeCategories read those three
 * values to build the JSON they pass to their use cases. Each request method passes viewModelScope
 * and an anonymous UseCaseResponse callback. A success result goes into its own MutableLiveData,
 * and a failure becomes text in messageData. The setters use setValue, so they must run on the
 * main thread, and the credentials must be set before the two self-built requests or those
 * properties are added as null.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.FetchHomeCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UpdateDeviceInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UserLogoutUseCase
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.coroutines.domain.ApiError

import kotlinx.coroutines.cancel

/**
 * Five use cases are injected, and each public request method drives exactly one of them.
 */
class BrowseCategoriesViewModel(private val getDefaultSettingsUseCase: GetDefaultSettingsUseCase,
                                private val getHomeScreenCategoriesUseCase: FetchHomeCategoriesUseCase,
                                private val userLogoutUseCase: UserLogoutUseCase,
                                private val fetchInnerCategoriesUseCase: FetchInnerCategoriesUseCase,
                                private val updateDeviceInfoUseCase: UpdateDeviceInfoUseCase
) : ViewModel() {

    companion object {
        /**
         * The fully qualified class name, used only as the log tag when a success result is
         * printed.
         */
        private val TAG = BrowseCategoriesViewModel::class.java.name
    }


    /**
     * Filled only by a successful getDefaultSettings, so observers receive nothing until the first
     * success.
     */
    val commonSettingsResponse = MutableLiveData<CommonSettingsResponse>()

    val fetchHomeCategoriesResponse = MutableLiveData<Fetch_all_Home_Screen_Categories>()
    val fetchInnerCategoriesResponse = MutableLiveData<Fetch_all_Category_Inner_Categories>()
    /**
     * Logout reuses the CommonSettingsResponse type and is set only in userLogout's onSuccess.
     */
    val fetchLogoutResponse = MutableLiveData<CommonSettingsResponse>()

    /**
     * Only getHomeCategories and getInnerCategories touch this flag. They set it to true before
     * invoking and to false in both callbacks, and the other three requests leave it unchanged.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()

    /**
     * Only setDataFromCache writes this value, and nothing in this class reads it.
     */
    private val _isDataFromCache: MutableLiveData<Boolean> = MutableLiveData()

    // public immutable LiveData object
    val isDataFromCache: LiveData<Boolean> by lazy { _isDataFromCache }

    // --- UPDATE METHODS ----
    // Helper method for updating does the boolean data without necessity to post new value
    // setValue() method must be called from the main thread!!!
    fun setDataFromCache(newState: Boolean){
        _isDataFromCache.value = newState
    }


    /**
     * The lazy getter returns this same object typed as read-only LiveData, so outside code can
     * observe the key but must use setApiKey to change it.
     */
    private val _apiKey: MutableLiveData<String> = MutableLiveData()

    // public immutable LiveData object
    val apiKey: LiveData<String> by lazy { _apiKey }

    fun setApiKey(newState: String){
        _apiKey.value = newState
    }


    private val _userId: MutableLiveData<String> = MutableLiveData()

    // public immutable LiveData object
    val userId: LiveData<String> by lazy { _userId }

    fun setUserId(newState: String){
        _userId.value = newState
    }


    private val _sessionId: MutableLiveData<String> = MutableLiveData()

    // public immutable LiveData object
    val sessionId: LiveData<String> by lazy { _sessionId }

    fun setSessionID(newState: String){
        _sessionId.value = newState
    }


    /**
     * The request is built from whatever apiKey, userId and sessionId hold right now. A value that
     * was never set yields null for that property.
     */
    fun getDefaultSettings() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", apiKey?.value)
        jsonObject.addProperty("USERID", userId?.value)
        jsonObject.addProperty("SessionID", sessionId?.value)

        getDefaultSettingsUseCase.invoke(viewModelScope, jsonObject, object : UseCaseResponse<CommonSettingsResponse> {
            override fun onSuccess(result: CommonSettingsResponse) {
                Log.i(TAG, "result: $result")
                commonSettingsResponse.value = result
            }

            override fun onError(apiError: ApiError) {
                // NO_CONNECTION and TIMEOUT each map to a fixed message. Any other status passes
                // apiError.message through unchanged.
                if (apiError?.getErrorStatus() === ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                } else if (apiError?.getErrorStatus() === ApiError.ErrorStatus.TIMEOUT) {
                    messageData.value = "Active Internet connection"
                } else {
                    messageData.value = apiError.message
                }
            }
        })
    }


    /**
     * The caller builds the whole request. A success result is ignored, so only failures become
     * visible, through messageData.
     */
    fun updateDeviceInfo(jsonObject: JsonObject) {
        updateDeviceInfoUseCase.invoke(viewModelScope, jsonObject, object : UseCaseResponse<Fetch_all_Category_Inner_Categories> {
            override fun onSuccess(result: Fetch_all_Category_Inner_Categories) {
            }

            override fun onError(apiError: ApiError) {
                messageData.value = apiError.message
                if (apiError?.getErrorStatus() === ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                } else {
                    messageData.value = apiError.message
                }
            }
        })
    }

    /**
     * The caller supplies the logout request. A success is published to fetchLogoutResponse for
     * the screen to act on.
     */
    fun userLogout(jsonObject: JsonObject) {
        userLogoutUseCase.invoke(viewModelScope, jsonObject, object : UseCaseResponse<CommonSettingsResponse> {
            override fun onSuccess(result: CommonSettingsResponse) {
                Log.i(TAG, "result: $result")
                fetchLogoutResponse.value = result
            }

            override fun onError(apiError: ApiError) {
                // A NO_CONNECTION failure is silent: no message is posted and no LiveData changes,
                // so the screen gets no logout result at all.
                if (apiError?.getErrorStatus() != ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = apiError.message
                }
            }
        })
    }


    fun getHomeCategories() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", apiKey?.value)
        jsonObject.addProperty("USERID", userId?.value)
        jsonObject.addProperty("SessionID", sessionId?.value)
        // The flag is raised before the call so the spinner covers the whole request. Both
        // callbacks lower it again.
        showProgressbar.value = true

        getHomeScreenCategoriesUseCase.invoke(viewModelScope, jsonObject, object : UseCaseResponse<Fetch_all_Home_Screen_Categories> {
            override fun onSuccess(result: Fetch_all_Home_Screen_Categories) {
                Log.i(TAG, "result: $result")
                fetchHomeCategoriesResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                if (apiError?.getErrorStatus() === ApiError.ErrorStatus.NO_CONNECTION) {
                    messageData.value = "Check Internet connection"
                } else {
                    messageData.value = apiError.message
                }
                // The flag is cleared on failure too; without this the spinner would stay visible
                // after an error.
                showProgressbar.value = false
            }
        })
    }


    /**
     * Unlike getHomeCategories, this method takes a caller-built request. On failure it shows
     * getErrorMessage() without mapping the error status.
     */
    fun getInnerCategories(jsonObject: JsonObject) {
        showProgressbar.value = true
        fetchInnerCategoriesUseCase.invoke(viewModelScope, jsonObject, object : UseCaseResponse<Fetch_all_Category_Inner_Categories> {
            override fun onSuccess(result: Fetch_all_Category_Inner_Categories) {
                Log.i(TAG, "result: $result")
                fetchInnerCategoriesResponse.value = result
                showProgressbar.value = false
            }

            override fun onError(apiError: ApiError) {
                messageData.value = apiError.getErrorMessage()
                showProgressbar.value = false
            }
        })
    }


    /**
     * Cancelling viewModelScope stops any coroutine the use cases started in it, before the base
     * class finishes clearing.
     */
    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

}
