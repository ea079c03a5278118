/*
 * Passes a JsonObject to ReferralHomeRepository.fetchDailyAdCountResponse and returns the
 * GetDailyAdCountResponse it yields unchanged.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.GetDailyAdCountResponse

class FetchDailyAdsCountUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<GetDailyAdCountResponse, Any?>() {
    override suspend fun run(params: Any?): GetDailyAdCountResponse {
        // params must be a JsonObject; the unchecked cast throws on null or any other type ahead
        // of the repository call.
        return referralHomeRepository.fetchDailyAdCountResponse(params as JsonObject)
    }
}
