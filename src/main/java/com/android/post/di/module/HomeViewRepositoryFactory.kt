/*
 * Gives Koin a HomeViewRepository built directly from the ApiService resolved in the requesting
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.coroutines.api.ApiService
import com.syvatix.newcallkisan.mvvm.ui.home.HomeViewRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewRepositoryFactory : Function2<Scope, DefinitionParameters, HomeViewRepository> {
    /**
     * Unlike HomeMarketRepositoryFactory, this calls the constructor itself instead of a create
     * helper.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): HomeViewRepository = HomeViewRepository(
        scope.get<ApiService>(),
    )

}
