/*
 * Gives Koin a NewBrowseViewModel whose single dependency, FetchInnerCategoriesUseCase, is
 * resolved from the requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.NewBrowseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewBrowseViewModelFactory : Function2<Scope, DefinitionParameters, NewBrowseViewModel> {
    /**
     * Creation fails with the scope's lookup error if that use case is not registered.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): NewBrowseViewModel = NewBrowseViewModel(
        scope.get<FetchInnerCategoriesUseCase>(),
    )

}
