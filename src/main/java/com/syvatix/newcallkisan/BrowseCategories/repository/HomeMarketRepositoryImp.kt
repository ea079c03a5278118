/*
 * Implements HomeMarketRepository by forwarding each JsonObject to one ApiService call and
 * returning the result unchanged. It keeps only the apiService reference and catches nothing, so
 * any exception from ApiService passes to the caller.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.coroutines.api.ApiService

class HomeMarketRepositoryImp
constructor(private val apiService: ApiService) : HomeMarketRepository {
    // getUserInfo, updateHomeLocation and getAllMarketPosts have the same name on the ApiService
    // side.
    override suspend fun getUserInfo(jsonObject: JsonObject): FetchUserDetailsResponse {
        return apiService.getUserInfo(jsonObject)
    }

    override suspend fun updateHomeLocation(jsonObject: JsonObject): FetchUserDetailsResponse {
        return apiService.updateHomeLocation(jsonObject)
    }

    // getHomeRecentCategory calls ApiService.getHomeDefaultCategory, so the names on the two sides
    // differ.
    override suspend fun getHomeRecentCategory(jsonObject: JsonObject): NewCategoryResponse {
        return apiService.getHomeDefaultCategory(jsonObject)
    }

    override suspend fun getAllMarketPosts(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.getAllMarketPosts(jsonObject)
    }

    // Boosted market posts come from getAllHomeBoostedPosts, which has a different name from this
    // method.
    override suspend fun getAllHomeBoostedMarketPosts(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.getAllHomeBoostedPosts(jsonObject)
    }

    // Recent search categories use the same name on both sides.
    override suspend fun fetchAllUserSearchRecentCategories(jsonObject: JsonObject): Fetch_all_Home_Screen_Categories {
        return apiService.fetchAllUserSearchRecentCategories(jsonObject)

    }
}
