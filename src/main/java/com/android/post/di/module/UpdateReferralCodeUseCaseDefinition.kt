/*
 * Supplies Koin with an UpdateReferralCodeUseCase, built by createSubmitReferralCodeUseCase from
 * the ReferralHomeRepository in the calling scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateReferralCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * UpdateReferralCodeUseCase definition
 */
internal object UpdateReferralCodeUseCaseDefinition : (Scope, DefinitionParameters) -> UpdateReferralCodeUseCase {
    /**
     * The factory's name does not repeat the type name, but invoke's declared return type still
     * requires its result to be an UpdateReferralCodeUseCase.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateReferralCodeUseCase =
        createSubmitReferralCodeUseCase(scope.get<ReferralHomeRepository>())
}
