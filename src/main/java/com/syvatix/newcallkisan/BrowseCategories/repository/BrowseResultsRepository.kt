/*
 * Declares the suspend contract for browse and search results and for actions on posts. The
 * listing calls return boosted posts, posts, business users and filter items at category,
 * parent-category and keyword-search scope. The action calls save, share, like, follow, call,
 * report, archive or delete. Every call takes a Gson JsonObject body, and most of them return
 * ListAllPostsResponse, including the actions.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse

interface BrowseResultsRepository {

    /**
     * The three boosted-post calls differ only in scope: a single category, a parent category or a
     * searched category.
     */
    suspend fun getAllBoostedPostsForCategory(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun getAllBoostedPostsForParentCategory(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun getAllBoostedPostsForSearchedCategory(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun fetchBrowseCategoryPosts(jsonObject: JsonObject): ListAllPostsResponse

    /**
     * Business-user lookups return SearchAllUsersResponse, while post lookups return
     * ListAllPostsResponse.
     */
    suspend fun fetchBrowseCategoryBusinessUsers(jsonObject: JsonObject): SearchAllUsersResponse

    suspend fun fetchBrowseParentCategoryPosts(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun fetchBrowseParentCategoryBusinessUsers(jsonObject: JsonObject): SearchAllUsersResponse

    /**
     * Filter items come back as FiltersResponsePojo at category, parent-category and search scope
     * alike.
     */
    suspend fun fetchBrowseCategoryFilterItems(jsonObject: JsonObject): FiltersResponsePojo

    suspend fun fetchBrowseParentCategoryFilterItems(jsonObject: JsonObject): FiltersResponsePojo

    suspend fun searchPostBusinessUsersResults(jsonObject: JsonObject): SearchAllUsersResponse

    suspend fun searchFilters(jsonObject: JsonObject): FiltersResponsePojo

    suspend fun searchPosts(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun searchProductServicesBusinessUsers(jsonObject: JsonObject): SearchAllUsersResponse

    /**
     * Paired calls such as savePost and unSavePost, likePost and unLikePost, and followUser and
     * unfollowUser are separate methods rather than one toggle, so the caller picks which request
     * to send.
     */
    suspend fun savePost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun unSavePost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun sharePost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun likePost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun unLikePost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun followUser(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun unfollowUser(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun callUser(jsonObject: JsonObject): ListAllPostsResponse

    /**
     * listAllReports is the only call here that returns FetchAllReportsResponse.
     */
    suspend fun listAllReports(jsonObject: JsonObject): FetchAllReportsResponse

    suspend fun reportPost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun updateDynamicLink(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun deletePost(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun archivePost(jsonObject: JsonObject): ListAllPostsResponse

    /**
     * getPostDetails is the only call here that returns GetPostDetailsReponse.
     */
    suspend fun getPostDetails(jsonObject: JsonObject): GetPostDetailsReponse
}
