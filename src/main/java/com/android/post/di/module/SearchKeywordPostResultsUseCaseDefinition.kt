/*
 * Builds a SearchKeywordPostResultsUseCase for Koin from the BrowseResultsRepository found in the
 * requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordPostResultsUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchKeywordPostResultsUseCaseDefinition : Function2<Scope, DefinitionParameters,SearchKeywordPostResultsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): SearchKeywordPostResultsUseCase {
        // The factory is createSearchPostsUseCase, whose name differs from the type. Its return
        // must be a SearchKeywordPostResultsUseCase, and Koin throws first if no repository is
        // registered.
        return createSearchPostsUseCase(scope.get<BrowseResultsRepository>())
    }
}
