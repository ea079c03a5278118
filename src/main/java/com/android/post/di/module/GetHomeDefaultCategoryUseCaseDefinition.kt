/*
 * Supplies the GetHomeDefaultCategoryUseCase that appModule registers with single, built from the
 * HomeMarketRepository found in the calling Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetHomeDefaultCategoryUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeDefaultCategoryUseCaseDefinition : Lambda<GetHomeDefaultCategoryUseCase>(2),
        Function2<Scope, DefinitionParameters, GetHomeDefaultCategoryUseCase> {
    /**
     * Resolves the repository first, then passes it to createGetHomeRecentCategoriesUseCase.
     * Koin's get throws here if HomeMarketRepository has no definition, so nothing is built.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetHomeDefaultCategoryUseCase =
            createGetHomeRecentCategoriesUseCase(scope.get(HomeMarketRepository::class))
}
