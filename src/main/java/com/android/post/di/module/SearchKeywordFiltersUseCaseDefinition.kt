/*
 * Builds a SearchKeywordFiltersUseCase for Koin from the BrowseResultsRepository found in the
 * requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordFiltersUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchKeywordFiltersUseCaseDefinition : Function2<Scope, DefinitionParameters,SearchKeywordFiltersUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): SearchKeywordFiltersUseCase {
        // The factory is named createSearchPostsFiltersUseCase. Its result must be a
        // SearchKeywordFiltersUseCase, and a missing repository makes Koin throw before it runs.
        return createSearchPostsFiltersUseCase(scope.get<BrowseResultsRepository>())
    }
}
