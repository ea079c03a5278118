/*
 * Supplies Koin with a FetchDailyAdsCountUseCase by handing the scope's ReferralHomeRepository to
 * createFetchDailyAdsCountUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDailyAdsCountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FetchDailyAdsCountUseCase definition
 */
internal object FetchDailyAdsCountUseCaseDefinition : (Scope, DefinitionParameters) -> FetchDailyAdsCountUseCase {
    /**
     * The repository is looked up again on every invoke from the scope passed in, and Koin's get
     * throws if none can be resolved there.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FetchDailyAdsCountUseCase =
        createFetchDailyAdsCountUseCase(scope.get<ReferralHomeRepository>())
}
