/*
 * Forwards a JsonObject to HomeMarketRepository.getAllHomeBoostedMarketPosts and returns the
 * ListAllPostsResponse it yields.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.home_market

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse

class GetAllHomeBoostedPostsUseCase(private val homeMarketRepository: HomeMarketRepository) :
    UseCase<ListAllPostsResponse, Any?>() {
    override suspend fun run(params: Any?): ListAllPostsResponse {
        // Null or non-JsonObject params throws at this cast, so the repository is called only with
        // a JsonObject.
        return homeMarketRepository.getAllHomeBoostedMarketPosts(params as JsonObject)
    }
}
