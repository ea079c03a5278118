/*
 * Builds an UpdateDynamicLinkUseCase for Koin by resolving the BrowseResultsRepository from the
 * requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UpdateDynamicLinkUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDynamicLinkUseCaseDefinition : Function2<Scope, DefinitionParameters,UpdateDynamicLinkUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): UpdateDynamicLinkUseCase {
        // Koin resolves the repository before createUpdateDynamicLinkUseCase is called and throws
        // if no definition is reachable from this scope.
        return createUpdateDynamicLinkUseCase(scope.get<BrowseResultsRepository>())
    }
}
