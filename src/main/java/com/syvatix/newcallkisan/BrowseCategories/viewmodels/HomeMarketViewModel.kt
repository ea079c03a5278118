/*
 * Holds the state of a home market screen as LiveData and runs its backend requests through
 * injected use cases. Credentials, paging values, coordinates and a place id are first stored
 * through the setters at the bottom. The fetch methods read them when they are called to build a
 * JsonObject request body, so the setters must run first. The post actions (like, save, follow,
 * delete, report and the rest) take a body the caller has already built. Every use case gets
 * viewModelScope, the body and a UseCaseResponse callback. The callback writes its result into a
 * public MutableLiveData and sends error text to messageData.
 */
package com.syvatix.newcallkisan.BrowseCategories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UserLogoutUseCase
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
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetAllHomeBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetHomeDefaultCategoryUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetHomeRecentCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetMarketPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.UpdateHomeLocationUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.ReportData
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.coroutines.domain.ApiError

import kotlinx.coroutines.cancel

/**
 * Each constructor parameter is a use case called as a function with viewModelScope, a JsonObject
 * body and a UseCaseResponse callback. The type argument of each callback fixes which response
 * class that request returns. Because every call gets viewModelScope, all requests share the
 * lifetime that onCleared ends.
 */
class HomeMarketViewModel(
    private val getHomeDefaultCategoryUseCase: GetHomeDefaultCategoryUseCase,
    private val getHomeRecentCategoriesUseCase: GetHomeRecentCategoriesUseCase,
    private val getMarketPostUseCase: GetMarketPostUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateHomeLocationUseCase: UpdateHomeLocationUseCase,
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
    private val userLogoutUseCase: UserLogoutUseCase,
    private val updateDynamicLinkUseCase: UpdateDynamicLinkUseCase,
    private val sharePostUseCase: SharePostUseCase,
    private val updateUserFireBaseLinkUseCase: UpdateUserFireBaseLinkUseCase,
    private val getAllHomeBoostedPostsUseCase: GetAllHomeBoostedPostsUseCase,
) : ViewModel() {

    /**
     * Shared by followUser and unFollowUser. It only changes when the response's success flag is
     * true, so an observer cannot tell from this value alone which of the two calls produced it.
     */
    val followUserResponse = MutableLiveData<ListAllPostsResponse>()
    /**
     * Filled only by a successful reportPost response.
     */
    val reportPostResponse = MutableLiveData<ListAllPostsResponse>()
    val defaultCategories = MutableLiveData<NewCategoryResponse>()
    val recentCategoryResponse = MutableLiveData<Fetch_all_Home_Screen_Categories>()
    val fetchUserInfoResponse = MutableLiveData<FetchUserDetailsResponse>()
    /**
     * Private mutable holders with public LiveData views follow the same pattern throughout. The
     * lazy delegate returns the same backing object, so observers of the view see every setter
     * update.
     */
    private val _gridOrListPosts = MutableLiveData<Int>()
    val gridOrListPosts: LiveData<Int> by lazy { _gridOrListPosts }
    /**
     * Shared by deletePost and archivePost, which both publish their success response here.
     */
    val deletePostResponseData = MutableLiveData<ListAllPostsResponse>()
    val reportsListResponse = MutableLiveData<List<ReportData>>()
    /**
     * Receives the response of getMarketPostsResults. It is nullable, but the code here only ever
     * stores a non-null result.
     */
    val statusResultsResponse = MutableLiveData<ListAllPostsResponse?>()
    val boostedPostsResponse = MutableLiveData<ListAllPostsResponse>()
    /**
     * Set to true by getMarketPostsResults, getBoostedPostsResults and updateUserLocation when
     * their request starts. Each of them sets it back to false in both its success and error
     * callbacks.
     */
    val showProgressbar = MutableLiveData<Boolean?>()
    /**
     * Single outlet for user-facing text. It holds either a fixed connection message or the
     * server's apiError.message, depending on the error mapping in each callback.
     */
    val messageData = MutableLiveData<String?>()
    /**
     * Copied from result.extras.count before statusResultsResponse is set, so observers of the
     * results can already read the new total.
     */
    val totalPostCount = MutableLiveData<Int>()
    val totalBoostedPostsCount = MutableLiveData<Int>()
    /**
     * Read by both getMarketPostsResults and getBoostedPostsResults and sent as Latitude. If it
     * was never set, Gson adds a JSON null for the missing value.
     */
    private val _latitude = MutableLiveData<Double>()
    val latitude: LiveData<Double> by lazy { _latitude }
    private val _longitude = MutableLiveData<Double>()
    val longitude: LiveData<Double> by lazy { _longitude }
    /**
     * Stored through setUserAddress. The requests built here send addressId as PlaceID, not this
     * text.
     */
    private val _searchAddress = MutableLiveData<String>()
    val searchAddress: LiveData<String> by lazy { _searchAddress }
    /**
     * apiKey, userId and sessionId are added to every body this class builds itself. Methods that
     * take a caller-built JsonObject do not read them.
     */
    private val _apiKey = MutableLiveData<String>()
    val apiKey: LiveData<String> by lazy { _apiKey }
    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String> by lazy { _userId }
    private val _sessionId = MutableLiveData<String>()
    val sessionId: LiveData<String> by lazy { _sessionId }
    private val _addressId = MutableLiveData<String>()
    val addressId: LiveData<String> by lazy { _addressId }
    /**
     * skipValue and limitValue page the market posts request. The Featured pair pages the boosted
     * posts request, so the two lists can advance independently. Example: with skipValue 20 and
     * limitValue 10, the body carries skip 20 and limit 10.
     */
    private val _skipValue = MutableLiveData<Int>()
    val skipValue: LiveData<Int> by lazy { _skipValue }
    private val _limitValue = MutableLiveData<Int>()
    val limitValue: LiveData<Int> by lazy { _limitValue }
    private val _skipValueFeatured = MutableLiveData<Int>()
    val skipValueFeatured: LiveData<Int> by lazy { _skipValueFeatured }
    private val _limitValueFeatured = MutableLiveData<Int>()
    val limitValueFeatured: LiveData<Int> by lazy { _limitValueFeatured }
    /**
     * Position and post selected on screen. They are only stored here, and no request reads them.
     */
    private val _currentPostPosition = MutableLiveData<Int>()
    val currentPostPosition: LiveData<Int> by lazy { _currentPostPosition }
    private val _currentPost = MutableLiveData<ListAllPostData?>()
    val currentPost: LiveData<ListAllPostData?> by lazy { _currentPost }
    val fetchLogoutResponse = MutableLiveData<CommonSettingsResponse>()
    /**
     * Stored through setIsSwipeToRefresh. The fetch methods here do not read it.
     */
    private val _isSwipeToRefresh = MutableLiveData<Boolean>()
    val isSwipeToRefresh: LiveData<Boolean> by lazy { _isSwipeToRefresh }
    private val _referralCode = MutableLiveData<String>()
    val referralCode: LiveData<String> by lazy { _referralCode }
    /**
     * Filled only through setHomePosts. Neither fetch method writes to it.
     */
    private val _homePosts = MutableLiveData<List<ListAllPostData>>()
    val homePosts: LiveData<List<ListAllPostData>> by lazy { _homePosts }

    fun setReferralCode(newState: String) {
        _referralCode.value = newState
    }

    /**
     * A false success flag or an error is reported through messageData; no progress is shown.
     */
    fun updateReferralLink(strFireBaseLink: String) {
        // The body is built from the credential values held at call time, so setApiKey, setUserId
        // and setSessionID must already have run.
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        requestBodyJsonObject.addProperty("Firebase_Link", strFireBaseLink)
        updateUserFireBaseLinkUseCase(
            viewModelScope,
            requestBodyJsonObject,
            object : UseCaseResponse<Update_Basic_Profile_Information> {
                override fun onSuccess(result: Update_Basic_Profile_Information) {
                    val successful = result.success
                    // Both false and a missing flag produce the failure text. A true flag
                    // publishes nothing.
                    when (successful) {
                        false, null -> {
                            messageData.value = "Referral link could not be updated"
                        }
                        else -> {

                        }
                    }
                }

                // The mapping shared by the three request methods that show progress:
                // NO_CONNECTION and TIMEOUT get fixed texts, and every other status passes the
                // server message through.
                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                            messageData.value = "Check Internet connection"
                        }
                        ApiError.ErrorStatus.TIMEOUT -> {
                            messageData.value = "Active Internet connection"
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Requests a page of market posts using the current skip, limit and coordinates. The progress
     * flag brackets the request. On success, the total count, the cleared flag and the result are
     * published in that order.
     */
    fun getMarketPostsResults() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        requestBodyJsonObject.addProperty("skip", _skipValue.value)
        requestBodyJsonObject.addProperty("limit", _limitValue.value)
        requestBodyJsonObject.addProperty("Latitude", _latitude.value)
        requestBodyJsonObject.addProperty("Longitude", _longitude.value)
        // Fixed to true for this request. The boosted request does not send this property.
        requestBodyJsonObject.addProperty("Whether_Sponsor_Post", true)
        // LiveData.value must be set on the main thread, so this method and the callbacks below
        // have to run there.
        showProgressbar.value = true
        getMarketPostUseCase(
            viewModelScope,
            requestBodyJsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    // Set before statusResultsResponse, because LiveData setValue notifies
                    // observers at once. An observer reacting to the results would otherwise read
                    // the previous count.
                    totalPostCount.value = result.extras.count
                    showProgressbar.value = false
                    statusResultsResponse.value = result
                }

                // The progress flag is cleared before any message is chosen, so a failed page
                // never leaves the indicator showing.
                override fun onError(apiError: ApiError) {
                    showProgressbar.value = false
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                            messageData.value = "Check Internet connection"
                        }
                        ApiError.ErrorStatus.TIMEOUT -> {
                            messageData.value = "Active Internet connection"
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }

            }
        )
    }

    /**
     * Requests boosted posts with the Featured skip and limit pair and the same coordinates as the
     * market request. The results go to separate LiveData, so the two lists do not overwrite each
     * other.
     */
    fun getBoostedPostsResults() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        requestBodyJsonObject.addProperty("skip", _skipValueFeatured.value)
        requestBodyJsonObject.addProperty("limit", _limitValueFeatured.value)
        requestBodyJsonObject.addProperty("Latitude", _latitude.value)
        requestBodyJsonObject.addProperty("Longitude", _longitude.value)
        showProgressbar.value = true
        getAllHomeBoostedPostsUseCase(
            viewModelScope,
            requestBodyJsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    // Same order as the market request: count, then progress, then results, so
                    // observers of boostedPostsResponse see the matching total.
                    totalBoostedPostsCount.value = result.extras.count
                    showProgressbar.value = false
                    boostedPostsResponse.value = result
                }

                override fun onError(apiError: ApiError) {
                    showProgressbar.value = false
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                            messageData.value = "Check Internet connection"
                        }
                        ApiError.ErrorStatus.TIMEOUT -> {
                            messageData.value = "Active Internet connection"
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }


            }
        )
    }

    /**
     * Sends a caller-built body and publishes the whole response to fetchLogoutResponse. It does
     * not use the progress flag.
     */
    fun userLogout(jsonObject: JsonObject) {
        userLogoutUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<CommonSettingsResponse> {
                override fun onSuccess(result: CommonSettingsResponse) {
                    fetchLogoutResponse.value = result
                }

                override fun onError(apiError: ApiError) {
                    // A lost connection stays silent here. TIMEOUT has no fixed text in this
                    // method, so a timeout shows apiError.message.
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends the stored addressId as PlaceID together with the credentials. Only the progress flag
     * reflects the outcome.
     */
    fun updateUserLocation() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        requestBodyJsonObject.addProperty("PlaceID", _addressId.value)
        showProgressbar.value = true
        updateHomeLocationUseCase(viewModelScope, requestBodyJsonObject, object :
            UseCaseResponse<FetchUserDetailsResponse> {
            // The returned user details are not published, so screens that need them must fetch
            // them separately, for example with getUserInfo.
            override fun onSuccess(result: FetchUserDetailsResponse) {
                showProgressbar.value = false
            }

            // Errors other than NO_CONNECTION surface the server message. A lost connection only
            // hides the progress indicator.
            override fun onError(apiError: ApiError) {
                showProgressbar.value = false
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        messageData.value = apiError.message
                    }
                }
            }

        })
    }

    /**
     * Fetches the user's details with the stored credentials and publishes them to
     * fetchUserInfoResponse. It does not use the progress flag.
     */
    fun getUserInfo() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        getUserInfoUseCase(viewModelScope, requestBodyJsonObject, object :
            UseCaseResponse<FetchUserDetailsResponse> {
            override fun onSuccess(result: FetchUserDetailsResponse) {
                fetchUserInfoResponse.value = result
            }

            override fun onError(apiError: ApiError) {
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        // Both branches write apiError.message, so "Session Expired" and any other
                        // text reach messageData unchanged. Only NO_CONNECTION stays silent.
                        when (apiError.message) {
                            "Session Expired" -> {
                                messageData.value = apiError.message
                            }
                            else -> {
                                messageData.value = apiError.message
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Fetches the default home categories with the stored credentials into defaultCategories.
     * Errors are handled the same way as in getUserInfo.
     */
    fun getDefaultHomeCategory() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        getHomeDefaultCategoryUseCase(viewModelScope, requestBodyJsonObject, object :
            UseCaseResponse<NewCategoryResponse> {
            override fun onSuccess(result: NewCategoryResponse) {
                defaultCategories.value = result
            }

            override fun onError(apiError: ApiError) {
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        when (apiError.message) {
                            "Session Expired" -> {
                                messageData.value = apiError.message
                            }
                            else -> {
                                messageData.value = apiError.message
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Fetches the recent home categories into recentCategoryResponse. Errors are handled the same
     * way as in getUserInfo.
     */
    fun getRecentHomeCategory() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        getHomeRecentCategoriesUseCase(viewModelScope, requestBodyJsonObject, object :
            UseCaseResponse<Fetch_all_Home_Screen_Categories> {
            override fun onSuccess(result: Fetch_all_Home_Screen_Categories) {
                recentCategoryResponse.value = result
            }

            override fun onError(apiError: ApiError) {
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        when (apiError.message) {
                            "Session Expired" -> {
                                messageData.value = apiError.message
                            }
                            else -> {
                                messageData.value = apiError.message
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Sends a caller-built body and ignores the success response. Only failures other than
     * NO_CONNECTION become visible, through messageData.
     */
    fun likePost(jsonObject: JsonObject) {
        likePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                // NO_CONNECTION is dropped without a message. Every other status, including
                // TIMEOUT, shows the server text.
                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Removes the like through unLikePostUseCase (Remove_Like_From_Post); the caller builds the
     * whole body.
     */
    fun unLikePost(jsonObject: JsonObject) {
        unLikePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Publishes to followUserResponse only when result.success is true. A false flag matches no
     * branch that does anything, so the screen gets no update and no message.
     */
    fun followUser(jsonObject: JsonObject) {
        followUserUseCase(viewModelScope, jsonObject, object :
            UseCaseResponse<ListAllPostsResponse> {
            override fun onSuccess(result: ListAllPostsResponse) {
                val successful = result.success
                when (successful) {
                    true -> {
                        followUserResponse.value = result
                    }
                    false -> {
                    }
                }
            }

            override fun onError(apiError: ApiError) {
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        messageData.value = apiError.message
                    }
                }
            }
        })
    }

    /**
     * Shares followUserResponse with followUser. Observers must use the response content, not the
     * LiveData, to tell following from unfollowing.
     */
    fun unFollowUser(jsonObject: JsonObject) {
        unFollowUserUseCase(viewModelScope, jsonObject, object :
            UseCaseResponse<ListAllPostsResponse> {
            override fun onSuccess(result: ListAllPostsResponse) {
                val successful = result.success
                when (successful) {
                    true -> {
                        followUserResponse.value = result
                    }
                    false -> {
                    }
                }
            }

            override fun onError(apiError: ApiError) {
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        messageData.value = apiError.message
                    }
                }
            }
        })
    }

    /**
     * Sends a caller-built share request and ignores the success response. Errors other than
     * NO_CONNECTION go to messageData.
     */
    fun sharePost(jsonObject: JsonObject) {
        sharePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a caller-built save request and ignores the success response. Errors are handled the
     * same way as in sharePost.
     */
    fun savePost(jsonObject: JsonObject) {
        savePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a caller-built unsave request and ignores the success response. Errors are handled the
     * same way as in sharePost.
     */
    fun unSavePost(jsonObject: JsonObject) {
        unSavePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }

            }
        )
    }

    /**
     * Sends a caller-built call request and ignores the success response. Errors are handled the
     * same way as in sharePost.
     */
    fun callUser(jsonObject: JsonObject) {
        callUserUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }

            }
        )
    }

    /**
     * Publishes the success response to deletePostResponseData, which archivePost also writes to.
     */
    fun deletePost(jsonObject: JsonObject) {
        deletePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    deletePostResponseData.value = result
                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }

            }
        )
    }

    /**
     * Writes to deletePostResponseData too, so one observer handles both deletion and archiving.
     */
    fun archivePost(jsonObject: JsonObject) {
        archivePostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    deletePostResponseData.value = result
                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            messageData.value = apiError.message
                        }
                    }
                }
            }
        )
    }

    /**
     * Publishes a successful report to reportPostResponse. Its error handling also checks the
     * error code.
     */
    fun reportPost(jsonObject: JsonObject) {
        reportPostUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {
                    reportPostResponse.value = result
                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            // An error code of 0 is dropped without a message. Any other code, or
                            // a missing one (the safe call yields null), shows apiError.message.
                            // Example: code 0 shows nothing, while code 500 shows the server text.
                            when (apiError.code?.toInt()) {
                                0 -> {
                                }
                                else -> {
                                    messageData.value = apiError.message
                                }
                            }
                        }
                    }
                }

            }
        )
    }

    /**
     * Fetches the report list with the stored credentials and publishes only result.extras.data,
     * not the whole response.
     */
    fun listAllReports() {
        val requestBodyJsonObject = JsonObject()
        requestBodyJsonObject.addProperty("ApiKey", _apiKey.value)
        requestBodyJsonObject.addProperty("USERID", _userId.value)
        requestBodyJsonObject.addProperty("SessionID", _sessionId.value)
        listAllReportsUseCase(viewModelScope, requestBodyJsonObject, object :
            UseCaseResponse<FetchAllReportsResponse> {
            override fun onSuccess(result: FetchAllReportsResponse) {
                reportsListResponse.value = result.extras.data
            }

            override fun onError(apiError: ApiError) {
                when (apiError.errorStatus) {
                    ApiError.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                        when (apiError.message) {
                            "Session Expired" -> {
                                messageData.value = apiError.message
                            }
                            else -> {
                                messageData.value = apiError.message
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Sends a caller-built body and ignores the success response. A "Session Expired" message and
     * every other non-NO_CONNECTION message reach messageData the same way.
     */
    fun updateDynamicLink(jsonObject: JsonObject) {
        updateDynamicLinkUseCase(
            viewModelScope,
            jsonObject,
            object : UseCaseResponse<ListAllPostsResponse> {
                override fun onSuccess(result: ListAllPostsResponse) {

                }

                override fun onError(apiError: ApiError) {
                    when (apiError.errorStatus) {
                        ApiError.ErrorStatus.NO_CONNECTION -> {
                        }
                        else -> {
                            when (apiError.message) {
                                "Session Expired" -> {
                                    messageData.value = apiError.message
                                }
                                else -> {
                                    messageData.value = apiError.message
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Cancels the scope that every use case call here was given, ending work still running in it
     * before the base class finishes clearing.
     */
    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * Stores the post the screen is working on. It is a plain LiveData write, so it must be called
     * on the main thread.
     */
    fun setCurrentPost(data: ListAllPostData) {
        _currentPost.value = data
    }

    fun setCurrentPostPosition(newState: Int) {
        _currentPostPosition.value = newState
    }

    /**
     * Read by getMarketPostsResults when it is called, so set it before each page request.
     */
    fun setSkipValue(newState: Int) {
        _skipValue.value = newState
    }

    fun setLimitValue(newState: Int) {
        _limitValue.value = newState
    }

    /**
     * Read only by getBoostedPostsResults, which keeps featured paging separate from market
     * paging.
     */
    fun setSkipValueFeatured(newState: Int) {
        _skipValueFeatured.value = newState
    }

    fun setLimitValueFeatured(newState: Int) {
        _limitValueFeatured.value = newState
    }

    /**
     * Latitude and longitude are read by both post fetches. Set them together before fetching, or
     * one request can mix an old and a new coordinate.
     */
    fun setLatitude(newState: Double) {
        _latitude.value = newState
    }

    fun setLongitude(newState: Double) {
        _longitude.value = newState
    }

    fun setUserAddress(newState: String) {
        _searchAddress.value = newState
    }

    /**
     * apiKey, userId and sessionId feed every request body this class builds itself, so they must
     * be set before any fetch method or updateReferralLink.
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

    /**
     * Stored only for observers of gridOrListPosts. No request reads it.
     */
    fun setGridOrListPosts(newState: Int) {
        _gridOrListPosts.value = newState
    }

    /**
     * Sent as PlaceID by updateUserLocation, so set it before that call.
     */
    fun setAddressId(newState: String) {
        _addressId.value = newState
    }

    fun setIsSwipeToRefresh(newState: Boolean) {
        _isSwipeToRefresh.value = newState
    }

    /**
     * The only writer of homePosts. It replaces the whole list rather than adding to it.
     */
    fun setHomePosts(newState: List<ListAllPostData>) {
        _homePosts.value = newState
    }
}
