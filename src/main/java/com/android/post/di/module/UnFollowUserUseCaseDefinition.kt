/*
 * Builds an UnFollowUserUseCase for Koin by resolving the BrowseResultsRepository from the
 * requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnFollowUserUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnFollowUserUseCaseDefinition : Function2<Scope, DefinitionParameters, UnFollowUserUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): UnFollowUserUseCase {
       // The repository is resolved on every call. Koin throws if none is registered, so
       // createUnFollowUserUseCase only ever receives a resolved instance.
       return createUnFollowUserUseCase(scope.get<BrowseResultsRepository>())
    }
}
