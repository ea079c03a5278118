/*
 * Gives Koin a definition for the unsave-post use case, created by createUnSavePostUseCase from
 * the scope's BrowseResultsRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnSavePostUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnSavePostDefinition : Function2<Scope, DefinitionParameters, UnSavePostUseCase> {
    /**
     * The repository is resolved again on each invocation, and a missing repository definition
     * makes Koin throw here.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createUnSavePostUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
