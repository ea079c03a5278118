/*
 * Builds a DeletePostUseCase for Koin by resolving the BrowseResultsRepository from the requesting
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.DeletePostUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeletePostUseCaseDefinition : Function2<Scope, DefinitionParameters, DeletePostUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): DeletePostUseCase {
        // The repository lookup happens first. If it has no definition, Koin throws and
        // createDeletePostUseCase is never reached.
        return createDeletePostUseCase(scope.get<BrowseResultsRepository>())
    }
}
