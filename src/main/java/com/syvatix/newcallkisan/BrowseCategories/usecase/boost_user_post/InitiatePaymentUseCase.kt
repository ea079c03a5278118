/*
 * Wraps BoostUserPostRepository.initiateBoostPayment as a UseCase. run casts params to JsonObject
 * and returns the InitiatePaymentResponse exactly as the repository gives it.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.Pojo.InitiatePaymentResponse

class InitiatePaymentUseCase(private val userBoosPostRepository:
                             BoostUserPostRepository) :
    UseCase<InitiatePaymentResponse, Any?>() {
    override suspend fun run(params: Any?): InitiatePaymentResponse {
        // Only a non-null JsonObject passes this cast; anything else throws before the payment
        // call is made.
        return userBoosPostRepository.initiateBoostPayment(params as JsonObject)
    }

}
