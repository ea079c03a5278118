/*
 * Supplies Koin with the category post-filters use case, built by
 * createBrowseCategoryFiltersUseCase from the scope's BrowseResultsRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryPostsFiltersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2 over Scope and DefinitionParameters matches the shape of a Koin definition lambda with
 * a Scope receiver.
 */
internal object BrowseCategoryPostsFiltersDefinition : Function2<Scope, DefinitionParameters, BrowseCategoryPostsFiltersUseCase> {
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createBrowseCategoryFiltersUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
