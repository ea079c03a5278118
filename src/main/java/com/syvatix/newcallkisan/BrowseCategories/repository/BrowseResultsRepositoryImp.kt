/*
 * Implements BrowseResultsRepository by passing each JsonObject straight to a single ApiService
 * call and returning that call's result unchanged. The class keeps no state besides the apiService
 * reference and catches nothing, so any exception thrown by ApiService surfaces in the caller's
 * coroutine. Many repository methods call an ApiService method with a different name, so searching
 * ApiService for the repository name alone can miss the endpoint. The overrides below follow the
 * same one-line pattern, and only the target name varies.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.coroutines.api.ApiService

class BrowseResultsRepositoryImp
constructor(private val apiService: ApiService) : BrowseResultsRepository {
    override suspend fun getAllBoostedPostsForSearchedCategory(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.getAllBoostedPostsForSearchedCategory(jsonObject)
    }

    override suspend fun getAllBoostedPostsForCategory(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.getAllBoostedPostsForCategory(jsonObject)
    }

    override suspend fun getAllBoostedPostsForParentCategory(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.getAllBoostedPostsForParentCategory(jsonObject)
    }

    // Maps to fetchAllUserPostsBasedOnCategory, while the parent-category variant below uses
    // filterBrowseParentCategoryUserPosts instead.
    override suspend fun fetchBrowseCategoryPosts(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.fetchAllUserPostsBasedOnCategory(jsonObject)
    }

    // Maps to filterBrowseCategoryPostBusinessUsers, and the parent-category variant maps to
    // filterBrowseParentCategoryBusinessUsers.
    override suspend fun fetchBrowseCategoryBusinessUsers(jsonObject: JsonObject): SearchAllUsersResponse {
        return apiService.filterBrowseCategoryPostBusinessUsers(jsonObject)
    }

    override suspend fun fetchBrowseParentCategoryPosts(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.filterBrowseParentCategoryUserPosts(jsonObject)
    }

    override suspend fun fetchBrowseParentCategoryBusinessUsers(jsonObject: JsonObject): SearchAllUsersResponse {
        return apiService.filterBrowseParentCategoryBusinessUsers(jsonObject)
    }

    // Category filter items map to fetchBrowseCategoryAllFilterItems, and parent-category filter
    // items map to fetchBrowseParentCategoryAllFilterItems.
    override suspend fun fetchBrowseCategoryFilterItems(jsonObject: JsonObject): FiltersResponsePojo {
        return apiService.fetchBrowseCategoryAllFilterItems(jsonObject)
    }

    override suspend fun fetchBrowseParentCategoryFilterItems(jsonObject: JsonObject): FiltersResponsePojo {
        return apiService.fetchBrowseParentCategoryAllFilterItems(jsonObject)
    }

    // Keyword-search business users map to filterPostKeywordSearchCategoryBusinessUsers.
    override suspend fun searchPostBusinessUsersResults(jsonObject: JsonObject): SearchAllUsersResponse {
        return apiService.filterPostKeywordSearchCategoryBusinessUsers(jsonObject)
    }
    // Search filters map to searchPostsFilters.
    override suspend fun searchFilters(jsonObject: JsonObject): FiltersResponsePojo {
        return apiService.searchPostsFilters(jsonObject)
    }

    // Keyword post search maps to searchAllUserPostsRespectToKeywordFilterByCategory. Any keyword
    // and category fields must already be in jsonObject, since nothing is added here.
    override suspend fun searchPosts(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.searchAllUserPostsRespectToKeywordFilterByCategory(jsonObject)
    }

    // Product and service business search maps to filterProductsServicesBusinessInLocation.
    override suspend fun searchProductServicesBusinessUsers(jsonObject: JsonObject): SearchAllUsersResponse {
        return apiService.filterProductsServicesBusinessInLocation(jsonObject)
    }

    // The save, unsave, share, like, follow and call actions all return ListAllPostsResponse, the
    // same type as the post listings.
    override suspend fun savePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.savePost(jsonObject)
    }

    override suspend fun unSavePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.unSavePost(jsonObject)
    }

    override suspend fun sharePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.sharePost(jsonObject)
    }

    override suspend fun likePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.likePost(jsonObject)
    }

    // Unlike maps to removeLike, not to a method named unLikePost.
    override suspend fun unLikePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.removeLike(jsonObject)
    }

    override suspend fun followUser(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.followUser(jsonObject)
    }

    // Unfollow maps to unFollowUser, whose capital F differs from this method's name.
    override suspend fun unfollowUser(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.unFollowUser(jsonObject)
    }

    override suspend fun callUser(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.callUser(jsonObject)
    }

    override suspend fun listAllReports(jsonObject: JsonObject): FetchAllReportsResponse {
        return apiService.listAllReports(jsonObject)
    }

    // reportPost, deletePost and archivePost send the caller's jsonObject as it is, and nothing is
    // validated or added before the request.
    override suspend fun reportPost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.reportPost(jsonObject)
    }
    override suspend fun updateDynamicLink(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.updateDynamicLink(jsonObject)
    }

    override suspend fun deletePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.deletePost(jsonObject)
    }

    override suspend fun archivePost(jsonObject: JsonObject): ListAllPostsResponse {
        return apiService.archivePost(jsonObject)
    }

    // The only override here that returns GetPostDetailsReponse; it keeps the same name on the
    // ApiService side.
    override suspend fun getPostDetails(jsonObject: JsonObject): GetPostDetailsReponse {
        return apiService.getPostDetails(jsonObject)
    }
}
