/*
 * Supplies Koin with a FetchNextSpineUseCase by passing the scope's ReferralHomeRepository to
 * createFetchNextSpineUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextSpineUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FetchNextSpineUseCase definition
 */
internal object FetchNextSpineUseCaseDefinition : (Scope, DefinitionParameters) -> FetchNextSpineUseCase {
    /**
     * The repository must already be registered where this scope can reach it, or Koin's get
     * throws before the factory is ever called.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FetchNextSpineUseCase =
        createFetchNextSpineUseCase(scope.get<ReferralHomeRepository>())
}
