/*
 * Builds a SearchProductServicesUseCase for Koin from the BrowseResultsRepository found in the
 * requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchProductServicesUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchProductServicesUseCaseDefinition : Function2<Scope, DefinitionParameters,SearchProductServicesUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): SearchProductServicesUseCase {
        // The factory used is createSearchProductServicesBusinessUsersUseCase. Its result must be
        // a SearchProductServicesUseCase, and a missing repository definition makes Koin throw
        // beforehand.
        return createSearchProductServicesBusinessUsersUseCase(scope.get<BrowseResultsRepository>())
    }
}
