/*
 * Network layer for the home screen. Each suspend method forwards a JSON body built by the caller,
 * usually carrying ApiKey, USERID and SessionID, to one ApiService endpoint inside
 * SafeApiRequest.apiRequest, and returns the parsed reply. The methods keep no state besides
 * myApi, so they can be called in any order. Each is marked @Throws(ApiException) so that Java
 * callers see the checked exception; nothing here catches it.
 */
package com.syvatix.newcallkisan.mvvm.ui.home

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.coroutines.api.ApiService
import com.syvatix.newcallkisan.mvvm.data.network.SafeApiRequest
import com.syvatix.newcallkisan.mvvm.data.network.responses.CommonModel
import com.syvatix.newcallkisan.mvvm.util.ApiException

/**
 * myApi is a public val, so anything holding the repository can also call the service directly.
 */
class HomeViewRepository(
     val myApi: ApiService
) : SafeApiRequest() {
    @Throws(ApiException::class)
    suspend fun getRecentCategories(jsonRequest: JsonObject): Fetch_all_Home_Screen_Categories {
        return apiRequest { myApi.getNewRecentCategories(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun getAllPosts(jsonRequest: JsonObject): JsonObject? {
        return apiRequest { myApi.getAllPosts(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun getUserInformation(jsonRequest: JsonObject): FetchUserDetailsResponse {
        return apiRequest { myApi.getUserInformation(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun userLogout(jsonRequest: JsonObject): CommonModel {
        return apiRequest { myApi.userLogoutApi(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun updateLocation(jsonRequest: JsonObject): CommonModel {
        return apiRequest { myApi.updateLocation(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun getDefaultCategories(jsonRequest: JsonObject): NewCategoryResponse {
        return apiRequest { myApi.getDefaultCategories(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun updateLike(jsonRequest: JsonObject): CommonModel {
        return apiRequest { myApi.updateLike(jsonRequest) }
    }
    @Throws(ApiException::class)
    suspend fun removeLike(jsonRequest: JsonObject): CommonModel {
        return apiRequest { myApi.removeLikePost(jsonRequest) }
    }
}
