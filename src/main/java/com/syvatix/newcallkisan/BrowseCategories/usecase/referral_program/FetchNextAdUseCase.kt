/*
 * Wraps ReferralHomeRepository.fetchNextAdResponse so a JsonObject request yields a
 * FetchNextAdCountResponse through the UseCase base.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.FetchNextAdCountResponse

class FetchNextAdUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<FetchNextAdCountResponse, Any?>() {
    override suspend fun run(params: Any?): FetchNextAdCountResponse {
        // The cast throws for null or non-JsonObject params before fetchNextAdResponse is reached.
        return referralHomeRepository.fetchNextAdResponse(params as JsonObject)
    }
}
