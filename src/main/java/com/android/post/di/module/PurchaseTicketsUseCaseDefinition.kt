/*
 * Supplies Koin with a PurchaseTicketsUseCase by passing the ReferralHomeRepository resolved from
 * the calling scope to createPurchaseTicketsUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchaseTicketsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PurchaseTicketsUseCase definition
 */
internal object PurchaseTicketsUseCaseDefinition : (Scope, DefinitionParameters) -> PurchaseTicketsUseCase {
    /**
     * This is an expression body, so the repository lookup and the factory call both happen on
     * each invoke, with no caching in this object.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PurchaseTicketsUseCase =
        createPurchaseTicketsUseCase(scope.get<ReferralHomeRepository>())
}
