/*
 * Gives Koin a CollectCoinsViewModel wired with four use cases resolved by type from the
 * requesting scope. FetchNextSpineUseCase and UpdateUserFireBaseLinkUseCase are also requested by
 * ReferralHomeViewModelFactory.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDailyAdsCountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextAdUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextSpineUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.CollectCoinsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectCoinsViewModelFactory : Function2<Scope, DefinitionParameters, CollectCoinsViewModel> {
    /**
     * Arguments are positional and must stay in the constructor's order, and a missing
     * registration for any of them fails the view model's creation.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): CollectCoinsViewModel = CollectCoinsViewModel(
        scope.get<FetchNextSpineUseCase>(),
        scope.get<FetchNextAdUseCase>(),
        scope.get<FetchDailyAdsCountUseCase>(),
        scope.get<UpdateUserFireBaseLinkUseCase>(),
    )

}
