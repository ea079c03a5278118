/*
 * Wraps BoostUserPostRepository.filterAllAvailableBoostPointSettings as a UseCase. run casts
 * params to JsonObject and returns the repository response untouched.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.Pojo.FilterAllBoostPointsSettingsResponse

class FilterAllBoostPointsSettingsUseCase(private val userBoosPostRepository:
                                          BoostUserPostRepository) : UseCase<FilterAllBoostPointsSettingsResponse, Any?>() {
    override suspend fun run(params: Any?): FilterAllBoostPointsSettingsResponse {
        // A null params value, or any type other than JsonObject, fails this cast, so callers must
        // always pass a JsonObject.
        return userBoosPostRepository.filterAllAvailableBoostPointSettings(params as JsonObject)
    }
}
