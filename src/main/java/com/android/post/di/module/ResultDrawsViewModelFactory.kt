/*
 * Builds a ResultDrawsViewModel for Koin from GetAllPublicCompletedDraws and
 * PurchasedDrawResultsUseCase, both resolved from the scope given to invoke.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPublicCompletedDraws
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchasedDrawResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ResultDrawsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para ResultDrawsViewModel
 * Recibe UseCases de Koin
 */
internal object ResultDrawsViewModelFactory : (Scope, DefinitionParameters) -> ResultDrawsViewModel {
    /**
     * A new view model is created per call. GetAllPublicCompletedDraws is the first argument and
     * PurchasedDrawResultsUseCase the second, matching the constructor by position.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResultDrawsViewModel {
        return ResultDrawsViewModel(
            scope.get<GetAllPublicCompletedDraws>(),
            scope.get<PurchasedDrawResultsUseCase>()
        )
    }
}
