/*
 * Builds the GetAllHomeBoostedPostsUseCase that appModule registers with single, from the
 * HomeMarketRepository resolved out of the same Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetAllHomeBoostedPostsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless and of arity 2, so appModule can call it with the scope and parameters. Resolution
 * throws when no HomeMarketRepository is defined.
 */
internal object GetAllHomeBoostedPostsUseCaseDefinition : Lambda<GetAllHomeBoostedPostsUseCase>(2),
        Function2<Scope, DefinitionParameters, GetAllHomeBoostedPostsUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetAllHomeBoostedPostsUseCase =
            createGetAllHomeBoostedPostsUseCase(scope.get(HomeMarketRepository::class))
}
