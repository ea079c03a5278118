/*
 * Wraps HomeMarketRepository.getUserInfo, narrowing params to JsonObject and returning the
 * FetchUserDetailsResponse unchanged.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.home_market

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse

class GetUserInfoUseCase(private val homeMarketRepository: HomeMarketRepository) :
    UseCase<FetchUserDetailsResponse, Any?>() {
    override suspend fun run(params: Any?): FetchUserDetailsResponse {
        // No check comes before the cast, so null or non-JsonObject params throws here rather than
        // reaching getUserInfo.
        return homeMarketRepository.getUserInfo(params as JsonObject)
    }
}
