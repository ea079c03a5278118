/*
 * Makes the GetUserInfoUseCase that appModule declares with single, from the HomeMarketRepository
 * found in the Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserInfoUseCaseDefinition : Lambda<GetUserInfoUseCase>(2),
        Function2<Scope, DefinitionParameters, GetUserInfoUseCase> {
    /**
     * Hands the resolved repository to createFetchUserInfoUseCase. Resolution fails with a Koin
     * exception when HomeMarketRepository has no definition.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetUserInfoUseCase =
            createFetchUserInfoUseCase(scope.get(HomeMarketRepository::class))
}
