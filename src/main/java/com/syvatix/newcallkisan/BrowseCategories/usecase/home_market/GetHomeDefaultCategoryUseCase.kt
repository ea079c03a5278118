/*
 * Delegates to HomeMarketRepository.getHomeRecentCategory, casting params to JsonObject and
 * returning the NewCategoryResponse unchanged.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.home_market

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse

class GetHomeDefaultCategoryUseCase(private val homeMarketRepository: HomeMarketRepository) :
    UseCase<NewCategoryResponse, Any?>() {
    override suspend fun run(params: Any?): NewCategoryResponse {
        // The call goes to getHomeRecentCategory; params must be a JsonObject, otherwise the cast
        // throws first.
        return homeMarketRepository.getHomeRecentCategory(params as JsonObject)
    }
}
