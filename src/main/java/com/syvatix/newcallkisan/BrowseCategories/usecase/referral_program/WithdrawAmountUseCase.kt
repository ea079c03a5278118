/*
 * Runs the repository's withdraw request as a use case and returns its DrawDetailsResponse
 * unchanged.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse

class WithdrawAmountUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<DrawDetailsResponse, Any?>() {
    override suspend fun run(params: Any?): DrawDetailsResponse {
        // Params must be a non-null JsonObject, or this cast throws before any request is made.
        return referralHomeRepository.withdrawAmount(params as JsonObject)
    }
}
