/*
 * Gives Koin the parent-category business-users use case, created by its factory from the single
 * BrowseResultsRepository found in scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryBusinessUsers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseParentCategoryBusinessUsersDefinition : Function2<Scope, DefinitionParameters, BrowseParentCategoryBusinessUsers> {
    /**
     * The declared return type is BrowseParentCategoryBusinessUsers, so the factory's result must
     * match that type for this override to compile.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = createBrowseParentCategoryBusinessUsersUseCase(
        _scope.get<BrowseResultsRepository>()
    )
}
