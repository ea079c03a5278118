/*
 * Delegates to ReferralHomeRepository.validateReferralCode, casting params to JsonObject and
 * passing back the FetchUserDetailsResponse.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse

class ValidateReferralCodeUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<FetchUserDetailsResponse, Any?>() {
    override suspend fun run(params: Any?): FetchUserDetailsResponse {
        // A null or non-JsonObject params fails this cast; nothing here catches errors from
        // validateReferralCode.
        return referralHomeRepository.validateReferralCode(params as JsonObject)
    }
}
