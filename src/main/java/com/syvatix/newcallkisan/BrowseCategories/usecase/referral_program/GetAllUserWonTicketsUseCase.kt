/*
 * Delegates to ReferralHomeRepository.getAllUserWonTickets with params cast to JsonObject,
 * returning the ListAllDrawTicketsResponse as given.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.Pojo.ListAllDrawTicketsResponse

class GetAllUserWonTicketsUseCase(private val referralHomeRepository: ReferralHomeRepository) :
    UseCase<ListAllDrawTicketsResponse, Any?>() {
    override suspend fun run(params: Any?): ListAllDrawTicketsResponse {
        // A null or wrongly typed params fails this cast, and getAllUserWonTickets errors pass out
        // of run unhandled.
        return referralHomeRepository.getAllUserWonTickets(params as JsonObject)
    }
}
