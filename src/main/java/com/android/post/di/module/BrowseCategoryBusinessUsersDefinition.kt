/*
 * Gives Koin a definition that builds the category business-users use case by passing the
 * BrowseResultsRepository from the requesting scope to its factory.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryBusinessUsersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseCategoryBusinessUsersDefinition : Function2<Scope, DefinitionParameters, BrowseCategoryBusinessUsersUseCase> {
    /**
     * The repository is looked up on every call, so a scope with no BrowseResultsRepository
     * definition makes Koin throw here.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createBrowseCategoryBusinessUsersUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
