/*
 * Supplies the GetHomeRecentCategoriesUseCase that appModule registers with single, built from the
 * HomeMarketRepository resolved in the calling Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetHomeRecentCategoriesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeRecentCategoriesUseCaseDefinition : Lambda<GetHomeRecentCategoriesUseCase>(2),
        Function2<Scope, DefinitionParameters, GetHomeRecentCategoriesUseCase> {
    /**
     * The repository comes from scope.get and goes straight to createHomeDefaultCategories. A
     * missing HomeMarketRepository definition makes get throw before that factory runs.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetHomeRecentCategoriesUseCase =
            createHomeDefaultCategories(scope.get(HomeMarketRepository::class))
}
