/*
 * Creates the SharePostUseCase that appModule declares with single. HomeStatusViewModelDefinition
 * then resolves it as its last constructor argument.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SharePostUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharePostUseCaseDefinition : Lambda<SharePostUseCase>(2),
        Function2<Scope, DefinitionParameters, SharePostUseCase> {
    /**
     * Unlike the home_market definitions, this one uses BrowseResultsRepository. Koin throws if
     * that repository is undefined, before createSharePostUseCase is called.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): SharePostUseCase =
            createSharePostUseCase(scope.get(BrowseResultsRepository::class))
}
