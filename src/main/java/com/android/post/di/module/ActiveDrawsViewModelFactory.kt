/*
 * Builds an ActiveDrawsViewModel for Koin, taking its only dependency from the scope that requests
 * it.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FilterAllAvailableDrawsUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ActiveDrawsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActiveDrawsViewModelFactory : Function2<Scope, DefinitionParameters, ActiveDrawsViewModel> {
    /**
     * Throws from scope.get if no FilterAllAvailableDrawsUseCase is registered.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ActiveDrawsViewModel = ActiveDrawsViewModel(
        scope.get<FilterAllAvailableDrawsUseCase>(),
    )

}
