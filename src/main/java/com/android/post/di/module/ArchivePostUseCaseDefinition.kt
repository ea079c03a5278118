/*
 * Builds an ArchivePostUseCase for Koin, taking the BrowseResultsRepository from the requesting
 * scope and passing it to createArchivePostUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ArchivePostUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArchivePostUseCaseDefinition : Function2<Scope, DefinitionParameters,ArchivePostUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ArchivePostUseCase {
        // The repository is resolved on each call, and Koin throws if no BrowseResultsRepository
        // definition is visible from this scope.
        return createArchivePostUseCase(scope.get<BrowseResultsRepository>())
    }
}
