/*
 * Builds the category post-results use case for Koin, feeding
 * createBrowseCategoryPostResultsUseCase the BrowseResultsRepository resolved from the asking
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryPostsResultsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseCategoryPostsResultsDefinition : Function2<Scope, DefinitionParameters, BrowseCategoryPostsResultsUseCase> {
    /**
     * The lookup happens when Koin runs this definition, not when the object loads, so the
     * repository must be registered first.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createBrowseCategoryPostResultsUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
