/*
 * Supplies Koin with a FetchServiceAmountUseCase built by createFetchServiceAmountUseCase around
 * the ReferralHomeRepository found in the calling scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchServiceAmountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FetchServiceAmountUseCase definition
 */
internal object FetchServiceAmountUseCaseDefinition : (Scope, DefinitionParameters) -> FetchServiceAmountUseCase {
    /**
     * Whether repository instances are shared depends on how ReferralHomeRepository itself is
     * registered, because this code takes whatever the scope returns.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FetchServiceAmountUseCase =
        createFetchServiceAmountUseCase(scope.get<ReferralHomeRepository>())
}
