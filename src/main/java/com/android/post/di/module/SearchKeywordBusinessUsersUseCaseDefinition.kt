/*
 * Builds a SearchKeywordBusinessUsersUseCase for Koin from the BrowseResultsRepository found in
 * the requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordBusinessUsersUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchKeywordBusinessUsersUseCaseDefinition : Function2<Scope, DefinitionParameters, SearchKeywordBusinessUsersUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): SearchKeywordBusinessUsersUseCase {
        // The factory called is createSearchPostBusinessUsersUseCase, whose name differs from the
        // type. It must return a SearchKeywordBusinessUsersUseCase, and Koin throws first if the
        // repository is missing.
        return createSearchPostBusinessUsersUseCase(scope.get<BrowseResultsRepository>())
    }
}
