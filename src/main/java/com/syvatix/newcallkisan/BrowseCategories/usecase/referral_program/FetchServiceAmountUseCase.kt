/*
 * Delegates to ReferralHomeRepository.fetchServiceAmount, casting params to JsonObject and
 * returning the FetchServiceAmountResponse as given.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.FetchServiceAmountResponse

class FetchServiceAmountUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<FetchServiceAmountResponse, Any?>() {
    override suspend fun run(params: Any?): FetchServiceAmountResponse {
        // Only a JsonObject params gets past this cast; anything else, null included, throws
        // before fetchServiceAmount runs.
        return referralHomeRepository.fetchServiceAmount(params as JsonObject)
    }
}
