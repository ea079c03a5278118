/*
 * Passes a JsonObject to ReferralHomeRepository.updateFirebaseLink and returns the
 * Update_Basic_Profile_Information result as produced.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information

class UpdateUserFireBaseLinkUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<Update_Basic_Profile_Information, Any?>() {
    override suspend fun run(params: Any?): Update_Basic_Profile_Information {
        // params must be a JsonObject; the unchecked cast throws on null or any other type, and
        // repository errors propagate out of run.
        return referralHomeRepository.updateFirebaseLink(params as JsonObject)
    }
}
