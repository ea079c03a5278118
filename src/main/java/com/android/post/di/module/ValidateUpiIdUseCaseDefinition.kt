/*
 * Supplies Koin with a ValidateUpiIdUseCase by passing the scope's ReferralHomeRepository to
 * createValidateUpiIdUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ValidateUpiIdUseCase definition
 */
internal object ValidateUpiIdUseCaseDefinition : (Scope, DefinitionParameters) -> ValidateUpiIdUseCase {
    /**
     * The repository is resolved on every call, and if Koin has no ReferralHomeRepository visible
     * from this scope, get throws before the factory runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ValidateUpiIdUseCase =
        createValidateUpiIdUseCase(scope.get<ReferralHomeRepository>())
}
