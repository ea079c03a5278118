/*
 * Supplies the UpdateHomeLocationUseCase that appModule declares with single, made from the
 * HomeMarketRepository resolved in the Koin scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.UpdateHomeLocationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateHomeLocationUseCaseDefinition : Lambda<UpdateHomeLocationUseCase>(2),
        Function2<Scope, DefinitionParameters, UpdateHomeLocationUseCase> {
    /**
     * Passes the resolved repository to createUpdateUserLocationUseCase. If no
     * HomeMarketRepository is defined in the container, Koin throws and no use case is built.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): UpdateHomeLocationUseCase =
            createUpdateUserLocationUseCase(scope.get(HomeMarketRepository::class))
}
