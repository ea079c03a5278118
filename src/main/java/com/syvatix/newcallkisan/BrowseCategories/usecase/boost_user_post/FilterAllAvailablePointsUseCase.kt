/*
 * Wraps BoostUserPostRepository.filterAllAvailableUtilityPoints as a UseCase. run casts its Any?
 * params to JsonObject and returns the repository's FetchUtilityPointsResponse as is.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse

class FilterAllAvailablePointsUseCase(private val userBoosPostRepository:
                                      BoostUserPostRepository) :
    UseCase<FetchUtilityPointsResponse, Any?>() {
    override suspend fun run(params: Any?): FetchUtilityPointsResponse {
        // params must be a non-null JsonObject, or the cast throws and the repository is never
        // called.
        return userBoosPostRepository.filterAllAvailableUtilityPoints(params as JsonObject)
    }

}
