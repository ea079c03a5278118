/*
 * Keeps the request state for a screen of status posts (credentials, paging, location, the
 * selected post) in LiveData pairs, and turns screen actions into use-case calls whose outcomes
 * are published back through public MutableLiveData streams. getStatusResults, getStatusCount and
 * listAllReports build their own Gson payload from the stored credentials, so the setters must run
 * before them or the missing values go out as JSON null. The other action methods send a payload
 * the caller has already built. Every use case receives viewModelScope and an anonymous
 * UseCaseResponse, and the callbacks write LiveData with .value, which requires them to arrive on
 * the main thread. Errors reach the UI as text in messageData, filtered per call.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ArchivePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CallUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.DeletePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.FollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.LikePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ListAllReportsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ReportPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SharePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnFollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnLikeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnSavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UpdateDynamicLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusCountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusResultsUseCase
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.StatusCountResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError

import kotlinx.coroutines.cancel

/**
 * Every dependency is a use case taking the same three arguments (scope, JsonObject payload,
 * callback), so adding an action means adding a constructor parameter plus a method that follows
 * the same callback pattern.
 */
class HomeStatusViewModel(
    private val homeStatusCountUseCase: HomeStatusCountUseCase,
    private val homeStatusResultsUseCase: HomeStatusResultsUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val unLikePostUseCase: UnLikeUseCase,
    private val savePostUseCase: SavePostUseCase,
    private val unSavePostUseCase: UnSavePostUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unFollowUserUseCase: UnFollowUserUseCase,
    private val callUserUseCase: CallUserUseCase,
    private val archivePostUseCase: ArchivePostUseCase,
    private val deletePostUseCase: DeletePostUseCase,
    private val listAllReportsUseCase: ListAllReportsUseCase,
    private val reportPostUseCase: ReportPostUseCase,
    private val updateDynamicLinkUseCase : UpdateDynamicLinkUseCase,
    private val sharePostUseCase: SharePostUseCase
) : ViewModel() {

    /**
     * Holds the latest full page from getStatusResults. Each call replaces the value rather than
     * appending, so any merging of pages for paging has to happen in the observer.
     */
    val statusResultsResponse = MutableLiveData<ListAllPostsResponse>()
    val statusCountResponse = MutableLiveData<StatusCountResponse>()
    /**
     * Written by both deletePost and archivePost with no success check, so an observer cannot tell
     * which action produced a given value.
     */
    val deletePostResponseData = MutableLiveData<ListAllPostsResponse>()
    /**
     * Shared by followUser and unFollowUser, and only set when the server reports success, so a
     * failed follow never reaches observers here.
     */
    val followUserResponse = MutableLiveData<ListAllPostsResponse>()
    /**
     * Holds only the inner report list (extras.data) from listAllReports, not the whole response.
     */
    val reportsListResponse = MutableLiveData<List<ReportData>>()
    val reportPostResponse = MutableLiveData<ListAllPostsResponse>()
    /**
     * Only getStatusResults toggles this: true before the request and false in both callbacks. The
     * other calls run without a progress indicator.
     */
    val showProgressbar = MutableLiveData<Boolean>()
    /**
     * The single channel for user-facing error text. It is set only from error callbacks, and each
     * call filters out some errors, such as NO_CONNECTION, first.
     */
    val messageData = MutableLiveData<String>()
    /**
     * Copied from result.extras.count before statusResultsResponse is set, so observers of the
     * results already see the matching total.
     */
    val totalPostCount = MutableLiveData<Int>()


    /**
     * Each private MutableLiveData below is exposed read-only through a lazy getter that returns
     * the same instance, so only the setter functions at the end can change it.
     */
    private val _latitude = MutableLiveData<Double>()
    val latitude: LiveData<Double> by lazy { _latitude }

    private val _longitude = MutableLiveData<Double>()
    val longitude: LiveData<Double> by lazy { _longitude }

    private val _searchAddress = MutableLiveData<String>()
    val searchAddress: LiveData<String> by lazy { _searchAddress }

    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }

    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }

    private val _statusTime = MutableLiveData<String>()
    val statusTime: LiveData<String> by lazy { _statusTime }

    /**
     * Paging offset sent as "skip" by getStatusResults. It has to be set with setSkipValue before
     * each page request, because nothing here advances it.
     */
    private val _skipValue = MutableLiveData<Int>()
    val skipValue: LiveData<Int> by lazy { _skipValue }

    private val _limitValue = MutableLiveData<Int>()
    val limitValue: LiveData<Int> by lazy { _limitValue }

    private val _currentPostPosition = MutableLiveData<Int>()
    val currentPostPosition: LiveData<Int> by lazy { _currentPostPosition }

    private val _currentPost = MutableLiveData<ListAllPostData>()
    val currentPost: LiveData<ListAllPostData> by lazy { _currentPost }

    private val _isSwipeToRefresh = MutableLiveData<Boolean>()
    val isSwipeToRefresh: LiveData<Boolean> by lazy { _isSwipeToRefresh }


    /**
     * Builds the paged request from the stored credentials, skip/limit and coordinates. Gson's
     * addProperty stores a null value as JsonNull, so a setter that was never called still sends
     * its key, with the value null.
     */
    fun getStatusResults() {
        val paramSendList = JsonObject()
        paramSendList.addProperty("ApiKey", apiKey.value)
        paramSendList.addProperty("USERID", userId.value)
        paramSendList.addProperty("SessionID", sessionId.value)
        paramSendList.addProperty("skip", skipValue.value)
        paramSendList.addProperty("limit", limitValue.value)
        paramSendList.addProperty("Latitude", latitude.value)
        paramSendList.addProperty("Longitude", longitude.value)

        // Set before invoke so the indicator is showing while the request runs, and cleared in
        // both callbacks, so neither outcome leaves it spinning.
        showProgressbar.value = true

        homeStatusResultsUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                // Order matters here: the count and the progress flag are updated before the
                // results value, so an observer reacting to new results sees a consistent total
                // and a hidden indicator.
                override fun onSuccess(result: ListAllPostsResponse) {
                    totalPostCount.value = result.extras.count
                    showProgressbar.value = false
                    statusResultsResponse.value = result
                }

                // Maps the error kind to text: NO_CONNECTION gives "Check Internet connection",
                // TIMEOUT gives "Active Internet connection", and any other status passes
                // apiError.message through unchanged. Unlike the action methods, this call reports
                // no-connection errors.
                override fun onError(apiError: ApiError) {
                    showProgressbar.value = false
                    if (apiError.errorStatus == ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value ="Check Internet connection"
                    }
                    else if (apiError.errorStatus == ApiError.ErrorStatus.TIMEOUT) {
                        messageData.value ="Active Internet connection"

                    }
                    else messageData.value = apiError.message
                }
            })
    }

    /**
     * Sends only the three credential fields, without paging or location, and publishes the whole
     * response to statusCountResponse. No progress flag is touched.
     */
    fun getStatusCount() {
        val paramSendList = JsonObject()
        paramSendList.addProperty("ApiKey", apiKey.value)
        paramSendList.addProperty("USERID", userId.value)
        paramSendList.addProperty("SessionID", sessionId.value)
        homeStatusCountUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<StatusCountResponse> {
                override fun onSuccess(result: StatusCountResponse) {
                    statusCountResponse.value = result
                }

                // Stays silent when there is no connection, or when the message is exactly
                // "Session Expired" (a case-sensitive string match). For example, a server error
                // reading "Invalid key" is still shown.
                override fun onError(apiError: ApiError) {
                    if(apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION){
                        if(apiError.message != "Session Expired"){
                            messageData.value = apiError.message
                        }
                    }
                }
            })
    }

    /**
     * The caller builds the full payload. A successful result is ignored, so the UI learns nothing
     * here except error text.
     */
    fun sharePost(paramSendList : JsonObject) {
        sharePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                // The no-connection filter used by all the single-post actions: every other
                // failure, including a timeout, puts apiError.message into messageData.
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Fire-and-forget, like sharePost: any change to the visible like state has to be made by the
     * caller, because success publishes nothing.
     */
    fun likePost(paramSendList : JsonObject) {
        likePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }
    fun unLikePost(paramSendList : JsonObject) {
        unLikePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Success is published only when result.success is true. An onSuccess whose body reports
     * failure is dropped without any message.
     */
    fun followUser(paramSendList : JsonObject) {
        followUserUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    if (result.success){
                        followUserResponse.value = result
                    }
                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }
    /**
     * Writes the same followUserResponse as followUser, so observers have to read the result
     * itself to know whether it was a follow or an unfollow.
     */
    fun unFollowUser(paramSendList : JsonObject) {
        unFollowUserUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    if (result.success){
                        followUserResponse.value = result
                    }
                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Success is ignored and only non-connection errors surface, the same as with likePost.
     */
    fun savePost(paramSendList : JsonObject) {
        savePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }
    fun unSavePost(paramSendList : JsonObject) {
        unSavePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * The server response is discarded on success, so the call only records the action through the
     * use case. Any dialing is up to the caller.
     */
    fun callUser(paramSendList : JsonObject) {
        callUserUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Publishes every onSuccess result, whatever its success flag, to deletePostResponseData, so
     * the observer has to check result.success itself.
     */
    fun deletePost(paramSendList : JsonObject) {
        deletePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    deletePostResponseData.value = result
                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Reuses deletePostResponseData, so archiving and deleting trigger the same observer path,
     * typically removing the post from the list.
     */
    fun archivePost(paramSendList : JsonObject) {
        archivePostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    deletePostResponseData.value = result
                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Publishes the raw result without a success check. The payload, including which report reason
     * was chosen from listAllReports, is built by the caller.
     */
    fun reportPost(paramSendList : JsonObject) {
        reportPostUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    reportPostResponse.value = result
                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }

    /**
     * Fetches the report reasons using only the stored credentials, and applies the same silent
     * handling of "Session Expired" as getStatusCount.
     */
    fun listAllReports(){
        val postStoryParamSendList = JsonObject()
        postStoryParamSendList.addProperty("ApiKey", apiKey.value)
        postStoryParamSendList.addProperty("USERID", userId.value)
        postStoryParamSendList.addProperty("SessionID", sessionId.value)
        listAllReportsUseCase.invoke(
            viewModelScope,
            postStoryParamSendList,
            object : UseCaseResponse<FetchAllReportsResponse> {
                override fun onSuccess(result: FetchAllReportsResponse) {
                    reportsListResponse.value = result.extras.data
                }
                override fun onError(apiError: ApiError) {
                    if(apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION){
                        if(apiError.message != "Session Expired"){
                            messageData.value = apiError.message
                        }
                    }
                }
            })
    }

    /**
     * Another fire-and-forget call: only non-connection errors are shown, and a successful
     * response is discarded.
     */
    fun updateDynamicLink(paramSendList : JsonObject) {
        updateDynamicLinkUseCase.invoke(
            viewModelScope,
            paramSendList,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }
                override fun onError(apiError: ApiError) {
                    if (apiError.errorStatus != ApiError.ErrorStatus.NO_CONNECTION) {
                        messageData.value = apiError.message
                    }
                }
            })
    }



    /**
     * Cancels the scope handed to every use case, so coroutines launched in it are cancelled when
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * Keeps the post the screen is acting on, for observers of currentPost. None of the request
     * builders here read it.
     */
    fun setCurrentPost(currentPost: ListAllPostData) {
        _currentPost.value = currentPost
    }
    fun setCurrentPostPosition(newState: Int) {
        _currentPostPosition.value = newState
    }
    /**
     * Together with setLimitValue, this determines which page getStatusResults requests. For
     * example, skip 20 and limit 10 asks for the posts after the first twenty.
     */
    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
    }
    fun setLimitValue(newState: Int) {
        _limitValue.value = newState
    }
    /**
     * Latitude and longitude are read only by getStatusResults, so both should be set before it is
     * called to get location-based results.
     */
    fun setLatitude(newState: Double) {
        _latitude.value = newState
    }
    fun setLongitude(newState: Double) {
        _longitude.value = newState
    }
    /**
     * Stored as searchAddress for observers. No request built here includes it.
     */
    fun setUserAddress(newState: String) {
        _searchAddress.value = newState
    }
    /**
     * The API key, user id and session id feed every request this class builds itself, so they
     * need to be set before the first fetch.
     */
    fun setApiKey(newState: String) {
        _apiKey.value = newState
    }
    fun setUserId(newState: String) {
        _userId.value = newState
    }
    fun setSessionID(newState: String) {
        _sessionId.value = newState
    }
    fun setStatusTime(newState: String) {
        _statusTime.value = newState
    }
    /**
     * Only stored for observers. The fetch methods behave the same whether or not the refresh came
     * from a swipe.
     */
    fun setIsSwipeToRefresh(newState: Boolean) {
        _isSwipeToRefresh.value = newState
    }
}
