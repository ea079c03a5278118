/*
 * Wraps ReferralHomeRepository.validateUpiAddress, narrowing params to JsonObject and returning
 * the ValidateUpiResponse as given.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.ValidateUpiResponse

class ValidateUpiIdUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<ValidateUpiResponse, Any?>() {
    override suspend fun run(params: Any?): ValidateUpiResponse {
        // params must be a JsonObject; otherwise the cast throws before validateUpiAddress is
        // called.
        return referralHomeRepository.validateUpiAddress(params as JsonObject)
    }
}
