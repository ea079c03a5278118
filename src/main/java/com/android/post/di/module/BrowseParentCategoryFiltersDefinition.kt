/*
 * Builds the parent-category filters use case for Koin by handing the scope's
 * BrowseResultsRepository to createBrowseParentCategoryFiltersUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryFiltersUsecase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this object stand wherever Koin expects a definition lambda with a
 * Scope receiver.
 */
internal object BrowseParentCategoryFiltersDefinition : Function2<Scope, DefinitionParameters, BrowseParentCategoryFiltersUsecase> {
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createBrowseParentCategoryFiltersUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
