/*
 * Supplies Koin with an UpdateBeneficiaryUseCase made by createUpdateBeneficiaryUseCase from the
 * scope's ReferralHomeRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateBeneficiaryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * UpdateBeneficiaryUseCase definition
 */
internal object UpdateBeneficiaryUseCaseDefinition : (Scope, DefinitionParameters) -> UpdateBeneficiaryUseCase {
    /**
     * The repository lookup is evaluated first as the factory's argument, so a failing lookup
     * throws from Koin's get before the factory runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateBeneficiaryUseCase =
        createUpdateBeneficiaryUseCase(scope.get<ReferralHomeRepository>())
}
