/*
 * Builds a BrowseChildCategoriesViewModel for Koin from the one FetchInnerCategoriesUseCase it
 * needs.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseChildCategoriesViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseChildCategoriesViewModelDefinition : Function2<Scope, DefinitionParameters, BrowseChildCategoriesViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): BrowseChildCategoriesViewModel {
        // The use case is resolved from the requesting scope on every call. Koin throws if no
        // FetchInnerCategoriesUseCase definition is reachable, and the view model is not built.
        return BrowseChildCategoriesViewModel(
            scope.get<FetchInnerCategoriesUseCase>()
        )
    }

}
