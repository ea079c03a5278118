/*
 * Supplies ReferralHomeRepository to Koin by resolving ApiService from the scope and passing it to
 * createReferralProgramRepository, which builds the repository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.coroutines.api.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para ReferralHomeRepository
 */
internal object ReferralHomeRepositoryFactory : (Scope, DefinitionParameters) -> ReferralHomeRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReferralHomeRepository {
        // ApiService is resolved first. If Koin has no definition for it, get throws before the
        // repository builder runs.
        val apiService = scope.get<ApiService>()
        return createReferralProgramRepository(apiService)
    }
}
