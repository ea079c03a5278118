/*
 * Builds a CallUserUseCase for Koin by resolving the BrowseResultsRepository from the requesting
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CallUserUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CallUserUseCaseDefinition : Function2<Scope, DefinitionParameters,CallUserUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): CallUserUseCase {
        // The factory result is returned as is. A missing repository definition makes Koin throw
        // before createCallUserUseCase runs.
        return createCallUserUseCase(scope.get<BrowseResultsRepository>())
    }
}
