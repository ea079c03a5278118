/*
 * Supplies Koin with a FilterAllAvailableDrawsUseCase, made by
 * createFilterAllAvailableDrawsCodeUseCase from the scope's ReferralHomeRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FilterAllAvailableDrawsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FilterAllAvailableDrawsUseCase definition
 */
internal object FilterAllAvailableDrawsUseCaseDefinition : (Scope, DefinitionParameters) -> FilterAllAvailableDrawsUseCase {
    /**
     * The factory's name carries an extra word, yet its result must still be a
     * FilterAllAvailableDrawsUseCase, which invoke's declared type enforces at compile time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FilterAllAvailableDrawsUseCase =
        createFilterAllAvailableDrawsCodeUseCase(scope.get<ReferralHomeRepository>())
}
