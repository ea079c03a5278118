/*
 * Builds a PurchaseTicketsViewModel for Koin from four use cases resolved out of the calling
 * scope. Three of them (FetchDrawInformationUseCase, GetDefaultSettingsUseCase and
 * UpdateUserFireBaseLinkUseCase) are the same types DrawDetailsViewModelFactory requests, and
 * PurchaseTicketsUseCase is added.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDrawInformationUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchaseTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.PurchaseTicketsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para PurchaseTicketsViewModel
 * Recibe UseCases de Koin
 */
internal object PurchaseTicketsViewModelFactory : (Scope, DefinitionParameters) -> PurchaseTicketsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseTicketsViewModel {
        // The four dependencies are passed by position, so their order here must track the
        // constructor's parameter list.
        return PurchaseTicketsViewModel(
            scope.get<FetchDrawInformationUseCase>(),
            scope.get<GetDefaultSettingsUseCase>(),
            scope.get<PurchaseTicketsUseCase>(),
            scope.get<UpdateUserFireBaseLinkUseCase>()
        )
    }
}
