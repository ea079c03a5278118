/*
 * Forwards a JsonObject to ReferralHomeRepository.fetchNextSpinResponse and returns its
 * FetchNextSpinResponse unchanged.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.FetchNextSpinResponse

class FetchNextSpineUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<FetchNextSpinResponse, Any?>() {
    override suspend fun run(params: Any?): FetchNextSpinResponse {
        // params must be a JsonObject; null or any other type makes this cast throw, and
        // repository errors pass through.
        return referralHomeRepository.fetchNextSpinResponse(params as JsonObject)
    }
}
