/*
 * Gives Koin a HomeMarketRepository by passing the scope's ApiService to createHomeMarketRepo.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.coroutines.api.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeMarketRepositoryFactory : Function2<Scope, DefinitionParameters, HomeMarketRepository> {
    /**
     * Requires an ApiService definition reachable from the calling scope, or the lookup throws.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): HomeMarketRepository = createHomeMarketRepo(
        scope.get<ApiService>(),
    )

}
