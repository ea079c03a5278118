/*
 * Produces the HomeStatusResultsUseCase that appModule declares with single.
 * HomeStatusViewModelDefinition later resolves it as its second constructor argument.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusResultsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeStatusResultsUseCaseDefinition : Lambda<HomeStatusResultsUseCase>(2),
        Function2<Scope, DefinitionParameters, HomeStatusResultsUseCase> {
    /**
     * Depends on HomeStatusRepository. If that type has no Koin definition, get throws and
     * createHomeStatusResultsUseCase is never called.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): HomeStatusResultsUseCase =
            createHomeStatusResultsUseCase(scope.get(HomeStatusRepository::class))
}
