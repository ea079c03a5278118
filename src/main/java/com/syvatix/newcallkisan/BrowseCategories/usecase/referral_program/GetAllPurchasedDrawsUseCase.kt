/*
 * Passes a JsonObject to ReferralHomeRepository.getAllPurchasedDraws and returns its
 * ListAllDrawsResponse unchanged.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse

class GetAllPurchasedDrawsUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<ListAllDrawsResponse, Any?>() {
    override suspend fun run(params: Any?): ListAllDrawsResponse {
        // The cast requires a JsonObject params; null or another type throws before
        // getAllPurchasedDraws runs.
        return referralHomeRepository.getAllPurchasedDraws(params as JsonObject)
    }
}
