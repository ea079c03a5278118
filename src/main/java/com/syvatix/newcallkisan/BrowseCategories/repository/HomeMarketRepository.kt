/*
 * Declares the suspend calls for the home market screen: user details, a home location update, the
 * recent category, market posts, boosted market posts and recent search categories, each taking a
 * Gson JsonObject body.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse

import retrofit2.http.Body

interface HomeMarketRepository {
    /**
     * getUserInfo and updateHomeLocation both return FetchUserDetailsResponse.
     */
    suspend fun getUserInfo(@Body jsonObject: JsonObject): FetchUserDetailsResponse

    suspend fun updateHomeLocation(@Body jsonObject: JsonObject): FetchUserDetailsResponse

    suspend fun getHomeRecentCategory(@Body jsonObject: JsonObject): NewCategoryResponse

    suspend fun getAllMarketPosts(@Body jsonObject: JsonObject): ListAllPostsResponse

    suspend fun getAllHomeBoostedMarketPosts(@Body jsonObject: JsonObject): ListAllPostsResponse

    suspend fun fetchAllUserSearchRecentCategories(@Body jsonObject: JsonObject): Fetch_all_Home_Screen_Categories
}
