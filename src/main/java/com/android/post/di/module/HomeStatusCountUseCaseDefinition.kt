/*
 * Produces the HomeStatusCountUseCase that appModule declares with single.
 * HomeStatusViewModelDefinition later resolves it as its first constructor argument.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusCountUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeStatusCountUseCaseDefinition : Lambda<HomeStatusCountUseCase>(2),
        Function2<Scope, DefinitionParameters, HomeStatusCountUseCase> {
    /**
     * Built from HomeStatusRepository, not HomeMarketRepository. That repository must be defined
     * in the container, or scope.get throws before createHomeStatusCountUseCase is reached.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): HomeStatusCountUseCase =
            createHomeStatusCountUseCase(scope.get(HomeStatusRepository::class))
}
