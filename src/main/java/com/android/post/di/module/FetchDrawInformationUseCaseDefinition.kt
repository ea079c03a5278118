/*
 * Supplies Koin with a FetchDrawInformationUseCase, built by
 * createFetchDrawCompleteInformationUseCase from the scope's ReferralHomeRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDrawInformationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FetchDrawInformationUseCase definition
 */
internal object FetchDrawInformationUseCaseDefinition : (Scope, DefinitionParameters) -> FetchDrawInformationUseCase {
    /**
     * The factory's name does not match the type name, but invoke's declared return type still
     * requires its result to be a FetchDrawInformationUseCase, checked at compile time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FetchDrawInformationUseCase =
        createFetchDrawCompleteInformationUseCase(scope.get<ReferralHomeRepository>())
}
