/*
 * Gives Koin a SubmitReferralCodeViewModel built from a validate use case and an update use case,
 * both resolved by type from the requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.SubmitReferralCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubmitReferralCodeViewModelFactory : Function2<Scope, DefinitionParameters, SubmitReferralCodeViewModel> {
    /**
     * ValidateReferralCodeUseCase comes first and UpdateReferralCodeUseCase second, matching the
     * constructor's positional parameters.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): SubmitReferralCodeViewModel = SubmitReferralCodeViewModel(
        scope.get<ValidateReferralCodeUseCase>(),
        scope.get<UpdateReferralCodeUseCase>(),
    )

}
