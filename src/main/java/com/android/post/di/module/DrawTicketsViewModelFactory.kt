/*
 * Builds a DrawTicketsViewModel for Koin from a single dependency, GetAllDrawTicketsUseCase,
 * resolved from the scope passed to invoke.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawTicketsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para DrawTicketsViewModel
 * Recibe UseCase de Koin
 */
internal object DrawTicketsViewModelFactory : (Scope, DefinitionParameters) -> DrawTicketsViewModel {
    /**
     * A new view model is constructed on every call. Which use case instance it receives depends
     * on how that use case is registered in Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DrawTicketsViewModel {
        return DrawTicketsViewModel(
            scope.get<GetAllDrawTicketsUseCase>()
        )
    }
}
