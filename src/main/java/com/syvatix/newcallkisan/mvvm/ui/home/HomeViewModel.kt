/*
 * Drives the home screen's network calls. Each public method takes a JSON request, asks
 * HomeViewRepository for the result inside viewModelScope, and reports progress through one of the
 * MutableLiveData fields as an ApiResponse. Every method follows the same order: post loading,
 * launch a coroutine, call the repository, then post success, sessionExpired or error. Server
 * replies are classified by their success flag and, on failure, by extras.code, while thrown
 * exceptions become error values with either the exception message or a fixed text.
 * getRecentCategories and getListSkip share recentCategoriesList, and both directions of
 * updateLike share updateLike.
 */
package com.syvatix.newcallkisan.mvvm.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvatix.newcallkisan.mvvm.util.ApiException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.mvvm.data.network.ApiResponse
import com.syvatix.newcallkisan.mvvm.data.network.responses.CommonModel
import com.syvatix.newcallkisan.mvvm.util.NoInternetException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch

/**
 * The repository is supplied by whoever constructs the view model and is the only data source used
 * here. No method keeps results beyond what it posts to its LiveData, so a newly attached observer
 * sees only the latest value held by each field.
 */
class HomeViewModel(val repository: HomeViewRepository) : ViewModel() {

    /**
     * Each field holds the latest ApiResponse for one request type and is written only through
     * postValue by the methods below. Observers are expected to switch on the response state to
     * tell loading, success, sessionExpired and error apart.
     */
    val recentCategoriesList = MutableLiveData<ApiResponse<Fetch_all_Home_Screen_Categories>>()
    /**
     * Written only by getAllPostsList, which, unlike the other methods, never posts
     * sessionExpired.
     */
    val allPostsList = MutableLiveData<ApiResponse<ListAllPostsResponse>>()
    val userInformation = MutableLiveData<ApiResponse<FetchUserDetailsResponse>>()
    val userLogout = MutableLiveData<ApiResponse<CommonModel>>()
    val updateLocation = MutableLiveData<ApiResponse<CommonModel>>()
    val defaultCategories = MutableLiveData<ApiResponse<NewCategoryResponse>>()
    /**
     * Shared by both directions of updateLike, so an observer learns the outcome but not whether a
     * like was added or removed, unless it tracks the flag it passed in.
     */
    val updateLike = MutableLiveData<ApiResponse<CommonModel>>()

    /**
     * Fetches the home screen categories and posts loading, then exactly one terminal value to
     * recentCategoriesList. For example, a reply with success false and extras.code 1 becomes
     * sessionExpired carrying extras.msg, while code 0 or 2 becomes a plain error with the same
     * message.
     */
    fun getRecentCategories(jsonRequest: JsonObject) {
        // postValue hands the value to the main thread, so if the coroutine posts its result
        // before that handoff runs, LiveData keeps only the newer value and observers may never
        // see this loading state.
        recentCategoriesList.postValue(ApiResponse.loading(null))
        // The coroutine is tied to the view model's lifetime and is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            try {
                // Suspends until the repository returns a parsed reply; any exception it throws is
                // routed to the catch clauses below, which are tried in the order they are listed.
                val category = repository.getRecentCategories(jsonRequest)
                if (category.success) {
                    recentCategoriesList.postValue(ApiResponse.success(category))
                } else {
                    if (category.extras.code == 1)
                        recentCategoriesList.postValue(// 1=session expired
                            ApiResponse.sessionExpired(category.extras.msg, null)
                        )
                    else
                        recentCategoriesList.postValue(
                            ApiResponse.error(category.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                // The message of an ApiException, SocketTimeoutException or NoInternetException is
                // passed to the observer unchanged.
                recentCategoriesList.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                recentCategoriesList.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                recentCategoriesList.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                // SocketTimeoutException is a subclass of InterruptedIOException, so it has to
                // stay caught above this clause to keep its own message; other interrupted I/O
                // falls here and gets the fixed low connection text.
                recentCategoriesList.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                // Catch-all for any Exception not matched above, mapped to a generic text so that
                // an observer still receives a terminal state after loading.
                recentCategoriesList.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

    /**
     * Loads the post list. Unlike the other methods, the repository result is taken as a raw
     * JsonObject and converted with Gson here, so the reply's shape is only checked at conversion
     * time.
     */
    fun getAllPostsList(jsonRequest: JsonObject) {
        allPostsList.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            // Logged at error level only as a marker that the coroutine has started.
            Log.e("#AllPostsResp", "Loading")
            try {
                // The cast throws ClassCastException if the repository returns anything other than
                // a JsonObject; that exception lands in the final catch and is reported with the
                // generic text.
                val allPostsJson = repository.getAllPosts(jsonRequest) as JsonObject

                // The full response body is written to the log on every call.
                Log.e("#AllPostsResp", allPostsJson.toString())

                // A new Gson instance is built on each call to map the JSON onto
                // ListAllPostsResponse.
                val allPostsResponse =
                    Gson().fromJson(allPostsJson, ListAllPostsResponse::class.java)
                if (allPostsResponse.success) {
                    allPostsList.postValue(ApiResponse.success(allPostsResponse))
                } else {
                    // Every server failure, including extras.code 1, becomes a plain error here,
                    // because this method has no sessionExpired branch.
                    allPostsList.postValue(ApiResponse.error(allPostsResponse.extras.msg, null))
                }
            } catch (e: ApiException) {
                allPostsList.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                allPostsList.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                allPostsList.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                allPostsList.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                allPostsList.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

    /**
     * This posts to the same recentCategoriesList as getRecentCategories, so observers cannot tell
     * which call produced a value. A server failure with extras.code 1 is posted as sessionExpired,
     * and any other failure as an error carrying extras.msg.
     */
    fun getListSkip(jsonRequest: JsonObject) {
        // Same pipeline as getRecentCategories, including the same repository call; any difference
        // in the result comes only from the request the caller builds.
        recentCategoriesList.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            try {
                val category = repository.getRecentCategories(jsonRequest)
                if (category.success)
                    recentCategoriesList.postValue(ApiResponse.success(category))
                else {
                    if (category.extras.code == 1)
                        recentCategoriesList.postValue(// 1=session expired
                            ApiResponse.sessionExpired(category.extras.msg, null)
                        )
                    else
                        recentCategoriesList.postValue(
                            ApiResponse.error(category.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                recentCategoriesList.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                recentCategoriesList.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                recentCategoriesList.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                recentCategoriesList.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                recentCategoriesList.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }


    /**
     * Fetches the user's details into userInformation. The result is held in userInformation1
     * because the name userInformation already refers to the LiveData field posted to below.
     */
    fun getUserInformation(jsonRequest: JsonObject) {
        userInformation.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            try {
                val userInformation1 = repository.getUserInformation(jsonRequest)
                if (userInformation1.success) {
                    userInformation.postValue(ApiResponse.success(userInformation1))
                } else {
                    if (userInformation1.extras.code == 1)
                        userInformation.postValue(// 1=session expired
                            ApiResponse.sessionExpired(userInformation1.extras.msg, null)
                        )
                    else
                        userInformation.postValue(
                            ApiResponse.error(userInformation1.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                userInformation.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                userInformation.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                userInformation.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                userInformation.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                userInformation.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

    /**
     * Sends the logout request and reports its outcome through userLogout. Nothing here clears
     * local state, so any follow-up on success is left to the observer.
     */
    fun userLogout(jsonRequest: JsonObject) {
        userLogout.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            try {
                val commonModel = repository.userLogout(jsonRequest)
                if (commonModel.success) {
                    userLogout.postValue(ApiResponse.success(commonModel))
                } else {
                    if (commonModel.extras.code == 1)
                        userLogout.postValue(// 1=session expired
                            ApiResponse.sessionExpired(commonModel.extras.msg, null)
                        )
                    else
                        userLogout.postValue(
                            ApiResponse.error(commonModel.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                userLogout.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                userLogout.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                userLogout.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                userLogout.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                userLogout.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

    /**
     * Failures here follow the same mapping as userLogout: sessionExpired for extras.code 1, extras.msg
     * for other server failures, and fixed or exception messages for transport failures.
     */
    fun updateLocation(jsonRequest: JsonObject) {
        updateLocation.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            try {
                // The request content is whatever the caller put in jsonRequest; no location value
                // is read or checked here.
                val commonModel = repository.updateLocation(jsonRequest)
                if (commonModel.success) {
                    updateLocation.postValue(ApiResponse.success(commonModel))
                } else {
                    if (commonModel.extras.code == 1)
                        updateLocation.postValue(// 1=session expired
                            ApiResponse.sessionExpired(commonModel.extras.msg, null)
                        )
                    else
                        updateLocation.postValue(
                            ApiResponse.error(commonModel.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                updateLocation.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                updateLocation.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                updateLocation.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                updateLocation.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                updateLocation.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

    /**
     * Loads the default category set into defaultCategories with the same success, sessionExpired
     * and error mapping as getRecentCategories.
     */
    fun getDefaultCategories(jsonRequest: JsonObject) {
        defaultCategories.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            try {
                val category = repository.getDefaultCategories(jsonRequest)
                if (category.success) {
                    defaultCategories.postValue(ApiResponse.success(category))
                } else {
                    if (category.extras.code == 1)
                        defaultCategories.postValue(// 1=session expired
                            ApiResponse.sessionExpired(category.extras.msg, null)
                        )
                    else
                        defaultCategories.postValue(
                            ApiResponse.error(category.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                defaultCategories.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                defaultCategories.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                defaultCategories.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                defaultCategories.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                defaultCategories.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

    /**
     * whetherLiked selects the endpoint: true calls repository.updateLike and false calls
     * repository.removeLike, both with the same jsonRequest.
     */
    fun updateLike(jsonRequest: JsonObject, whetherLiked: Boolean) {
        updateLike.postValue(ApiResponse.loading(null))
        viewModelScope.launch {
            try {
                // Both branches return CommonModel, so the shared classification below applies to
                // either direction. For example, whetherLiked false with a reply of success true
                // posts success to updateLike, just as adding a like would.
                val category: CommonModel = if (whetherLiked)
                    repository.updateLike(jsonRequest)
                else
                    repository.removeLike(jsonRequest)

                if (category.success) {
                    updateLike.postValue(ApiResponse.success(category))
                } else {
                    // Code 1 is the only extras.code value singled out; every other code, whatever
                    // its value, is posted as a plain error.
                    if (category.extras.code == 1)
                        updateLike.postValue(// 1=session expired
                            ApiResponse.sessionExpired(category.extras.msg, null)
                        )
                    else
                        updateLike.postValue(
                            ApiResponse.error(category.extras.msg, null)
                        )
                }
            } catch (e: ApiException) {
                updateLike.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: SocketTimeoutException) {
                updateLike.postValue(ApiResponse.error(e.message!!, null))
            } catch (e: NoInternetException) {
                updateLike.postValue(ApiResponse.error(e.message!!, null))
            } catch (io: InterruptedIOException) {
                updateLike.postValue(
                    ApiResponse.error(
                        "Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            } catch (e: Exception) {
                // As in every method here, this last catch makes an Exception not matched above
                // replace loading with an error value rather than leaving the observer waiting.
                updateLike.postValue(
                    ApiResponse.error(
                        " Something Went Wrong  \nor \n Low Internet Connection \n\n or \n\n No Network Connection", null
                    )
                )
            }
        }
    }

}
