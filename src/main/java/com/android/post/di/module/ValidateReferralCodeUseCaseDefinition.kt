/*
 * Supplies Koin with a ValidateReferralCodeUseCase, built by createValidateReferralCodeUseCase
 * from the ReferralHomeRepository resolved in the calling scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateReferralCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ValidateReferralCodeUseCase definition
 */
internal object ValidateReferralCodeUseCaseDefinition : (Scope, DefinitionParameters) -> ValidateReferralCodeUseCase {
    /**
     * The scope handed in decides which repository is used, so definitions declared in different
     * scopes may receive different repository instances.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ValidateReferralCodeUseCase =
        createValidateReferralCodeUseCase(scope.get<ReferralHomeRepository>())
}
