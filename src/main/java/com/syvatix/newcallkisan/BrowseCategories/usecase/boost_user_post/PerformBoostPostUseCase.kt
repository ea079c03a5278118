/*
 * Wraps BoostUserPostRepository.performPostBoost as a UseCase. run casts params to JsonObject and
 * returns FilterAllAvailableDropDownDaysResponse, the same response type as the drop-down days use
 * case.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.Pojo.FilterAllAvailableDropDownDaysResponse

class PerformBoostPostUseCase(private val userBoosPostRepository:
                              BoostUserPostRepository) :
    UseCase<FilterAllAvailableDropDownDaysResponse, Any?>() {
    override suspend fun run(params: Any?): FilterAllAvailableDropDownDaysResponse {
        // A null or non-JsonObject params value makes this cast throw, so the boost request is
        // never sent.
        return userBoosPostRepository.performPostBoost(params as JsonObject)
    }
}
