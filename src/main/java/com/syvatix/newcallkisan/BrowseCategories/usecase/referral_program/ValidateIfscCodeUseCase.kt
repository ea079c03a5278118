/*
 * Forwards a JsonObject to ReferralHomeRepository.validateIfscCode and returns its
 * FetchBankDetailsResponse without changes.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.FetchBankDetailsResponse

class ValidateIfscCodeUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<FetchBankDetailsResponse, Any?>() {
    override suspend fun run(params: Any?): FetchBankDetailsResponse {
        // Null or wrongly typed params throws at this cast, so validateIfscCode is only invoked
        // with a JsonObject.
        return referralHomeRepository.validateIfscCode(params as JsonObject)
    }
}
