/*
 * Gives Koin a SearchCategoryBoostedPostsUseCase by passing the scope's BrowseResultsRepository to
 * createSearchCategoryBoostedPostsUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchCategoryBoostedPostsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchCategoryBoostedPostsUseCaseFactory : Function2<Scope, DefinitionParameters, SearchCategoryBoostedPostsUseCase> {
    /**
     * The repository lookup throws if no BrowseResultsRepository is reachable from the calling
     * scope, so that definition must be registered before this one is resolved.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): SearchCategoryBoostedPostsUseCase = createSearchCategoryBoostedPostsUseCase(
        scope.get<BrowseResultsRepository>(),
    )

}
