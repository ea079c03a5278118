/*
 * Builds a FollowUserUseCase for Koin by resolving the BrowseResultsRepository from the requesting
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.FollowUserUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FollowUserUseCaseDefinition : Function2<Scope, DefinitionParameters,FollowUserUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): FollowUserUseCase {
        // Koin throws here if no BrowseResultsRepository is registered. Otherwise
        // createFollowUserUseCase's result becomes the provided instance.
        return createFollowUserUseCase(scope.get<BrowseResultsRepository>())
    }
}
