/*
 * Gives Koin a CategoryBoostedPostsUseCase by resolving a BrowseResultsRepository from the scope
 * and handing it to createCategoryBoostedPostsUseCase rather than to a constructor.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CategoryBoostedPostsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoryBoostedPostsUseCaseFactory : Function2<Scope, DefinitionParameters, CategoryBoostedPostsUseCase> {
    /**
     * Construction details live in that helper, and this object only supplies the repository.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): CategoryBoostedPostsUseCase = createCategoryBoostedPostsUseCase(
        scope.get<BrowseResultsRepository>(),
    )

}
