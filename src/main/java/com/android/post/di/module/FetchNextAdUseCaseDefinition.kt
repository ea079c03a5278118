/*
 * Supplies Koin with a FetchNextAdUseCase made by createFetchNextAdUseCase from the
 * ReferralHomeRepository in the calling scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextAdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FetchNextAdUseCase definition
 */
internal object FetchNextAdUseCaseDefinition : (Scope, DefinitionParameters) -> FetchNextAdUseCase {
    /**
     * Each invocation resolves the repository afresh from the given scope, and a failed resolution
     * surfaces as an exception from Koin's get.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FetchNextAdUseCase =
        createFetchNextAdUseCase(scope.get<ReferralHomeRepository>())
}
