/*
 * Supplies Koin with the parent-category post-results use case, built by
 * createBrowseParentCategoryPostResultsUseCase from the BrowseResultsRepository resolved in scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryPostsResultsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseParentCategoryPostsResultsDefinition : Function2<Scope, DefinitionParameters, BrowseParentCategoryPostsResultsUseCase> {
    /**
     * Koin calls this each time it needs a new instance, and each call resolves the repository
     * again from the same scope.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createBrowseParentCategoryPostResultsUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
