/*
 * Gives Koin a ParentCategoryBoostedPostsUseCase by handing the scope's BrowseResultsRepository to
 * createParentCategoryBoostedPostsUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ParentCategoryBoostedPostsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ParentCategoryBoostedPostsUseCaseFactory : Function2<Scope, DefinitionParameters, ParentCategoryBoostedPostsUseCase> {
    /**
     * This follows the same pattern as the category and search variants: all three take
     * BrowseResultsRepository from the scope and delegate to their own create helper.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ParentCategoryBoostedPostsUseCase = createParentCategoryBoostedPostsUseCase(
        scope.get<BrowseResultsRepository>(),
    )

}
