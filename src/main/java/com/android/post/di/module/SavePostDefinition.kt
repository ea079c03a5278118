/*
 * Supplies Koin with the save-post use case by passing the BrowseResultsRepository resolved in
 * scope to createSavePostUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SavePostUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavePostDefinition : Function2<Scope, DefinitionParameters, SavePostUseCase> {
    /**
     * HomeMarketViewModelDefinition resolves SavePostUseCase by type, so it gets whatever this
     * definition produces.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createSavePostUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
