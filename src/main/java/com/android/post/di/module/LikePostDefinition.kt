/*
 * Gives Koin a definition for the like-post use case, built by createLikePostUseCase from the
 * scope's BrowseResultsRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.LikePostUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LikePostDefinition : Function2<Scope, DefinitionParameters, LikePostUseCase> {
    /**
     * The result is the same LikePostUseCase type that HomeMarketViewModelDefinition asks the
     * scope for.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createLikePostUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
