/*
 * Builds a ListAllReportsUseCase for Koin by resolving the BrowseResultsRepository from the
 * requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ListAllReportsUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListAllReportsUseCaseDefinition : Function2<Scope, DefinitionParameters,ListAllReportsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ListAllReportsUseCase {
        // The repository is fetched on each invocation. A missing definition makes Koin throw
        // before createListAllReportsUseCase runs.
        return createListAllReportsUseCase(scope.get<BrowseResultsRepository>())
    }
}
