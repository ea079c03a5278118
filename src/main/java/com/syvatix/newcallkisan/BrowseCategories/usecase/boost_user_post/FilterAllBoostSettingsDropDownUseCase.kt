/*
 * Wraps BoostUserPostRepository.filterAllAvailableDropDownDays as a UseCase. run narrows its
 * untyped params to JsonObject and passes the repository's FilterAllAvailableDropDownDaysResponse
 * straight back.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.Pojo.FilterAllAvailableDropDownDaysResponse

class FilterAllBoostSettingsDropDownUseCase(private val userBoosPostRepository:
                                            BoostUserPostRepository) :
    UseCase<FilterAllAvailableDropDownDaysResponse, Any?>() {

    override suspend fun run(params: Any?): FilterAllAvailableDropDownDaysResponse {
        // The cast throws on null or on any other type before any repository work starts.
        return userBoosPostRepository.filterAllAvailableDropDownDays(params as JsonObject)
    }

}
