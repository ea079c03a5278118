/*
 * Builds a DrawDetailsViewModel for Koin. It resolves FetchDrawInformationUseCase,
 * GetDefaultSettingsUseCase and UpdateUserFireBaseLinkUseCase from the calling scope and hands
 * them to the constructor.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDrawInformationUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para DrawDetailsViewModel
 * Recibe UseCases de Koin
 */
internal object DrawDetailsViewModelFactory : (Scope, DefinitionParameters) -> DrawDetailsViewModel {
    /**
     * If any of the three use cases has no definition reachable from this scope, Koin's get throws
     * and no view model is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DrawDetailsViewModel {
        return DrawDetailsViewModel(
            scope.get<FetchDrawInformationUseCase>(),
            scope.get<GetDefaultSettingsUseCase>(),
            scope.get<UpdateUserFireBaseLinkUseCase>()
        )
    }
}
