/*
 * Builds the UnLikeUseCase for Koin, handing createUnLikePostUseCase the BrowseResultsRepository
 * from the requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnLikeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnLikePostDefinition : Function2<Scope, DefinitionParameters, UnLikeUseCase> {
    /**
     * The object name says UnLikePost, but Koin matches on the declared UnLikeUseCase type, which
     * HomeMarketViewModel requests.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createUnLikePostUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
