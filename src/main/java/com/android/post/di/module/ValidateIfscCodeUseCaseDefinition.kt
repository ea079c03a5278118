/*
 * Supplies Koin with a ValidateIfscCodeUseCase by giving the scope's ReferralHomeRepository to
 * createValidateIfscCodeUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateIfscCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ValidateIfscCodeUseCase definition
 */
internal object ValidateIfscCodeUseCaseDefinition : (Scope, DefinitionParameters) -> ValidateIfscCodeUseCase {
    /**
     * Being an object, this definition holds no state of its own, so any instance sharing comes
     * from the repository's own Koin registration.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ValidateIfscCodeUseCase =
        createValidateIfscCodeUseCase(scope.get<ReferralHomeRepository>())
}
