/*
 * Creates the GetMarketPostUseCase that appModule registers with single, by resolving the
 * HomeMarketRepository from the Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetMarketPostUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarketPostUseCaseUseCaseDefinition : Lambda<GetMarketPostUseCase>(2),
        Function2<Scope, DefinitionParameters, GetMarketPostUseCase> {
    /**
     * The repository is looked up first and passed to createMarketResultsUseCase. If
     * HomeMarketRepository is not defined in the container, Koin throws before any use case
     * exists.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetMarketPostUseCase =
            createMarketResultsUseCase(scope.get(HomeMarketRepository::class))
}
