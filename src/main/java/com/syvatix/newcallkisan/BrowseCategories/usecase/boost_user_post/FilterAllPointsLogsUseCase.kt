/*
 * Wraps BoostUserPostRepository.filterAllPointLogs as a UseCase. run casts params to JsonObject
 * and returns the repository's PointsTransactionLogsResponse without changes.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.Pojo.PointsTransactionLogsResponse

class FilterAllPointsLogsUseCase(private val userBoosPostRepository:
                                 BoostUserPostRepository) :
    UseCase<PointsTransactionLogsResponse, Any?>() {
    override suspend fun run(params: Any?): PointsTransactionLogsResponse {
        // Passing anything other than a non-null JsonObject makes this cast throw, and the
        // repository is not reached.
        return userBoosPostRepository.filterAllPointLogs(params as JsonObject)
    }
}
