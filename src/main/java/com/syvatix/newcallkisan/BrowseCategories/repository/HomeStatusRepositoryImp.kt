/*
 * Implements HomeStatusRepository by forwarding each JsonObject unchanged to ApiService and
 * returning its result. Any exception from ApiService reaches the caller.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.StatusCountResponse
import com.syvatix.newcallkisan.coroutines.api.ApiService

class HomeStatusRepositoryImp
constructor(private val apiService: ApiService) : HomeStatusRepository {
    // Listing maps to filterAllNewHomeStatus.
    override suspend fun listAllHomeStatus(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.filterAllNewHomeStatus(jsonObject)
    }

    // The count maps to fetchUserNewStatusCount.
    override suspend fun fetchStatusCount(jsonObject: JsonObject): StatusCountResponse {
        return apiService.fetchUserNewStatusCount(jsonObject)
    }
}
