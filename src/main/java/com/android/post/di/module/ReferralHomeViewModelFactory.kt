/*
 * Gives Koin a ReferralHomeViewModel assembled from four use cases resolved by type in the
 * requesting scope, two of which CollectCoinsViewModelFactory also requests.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextSpineUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ReferralHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReferralHomeViewModelFactory : Function2<Scope, DefinitionParameters, ReferralHomeViewModel> {
    /**
     * Arguments are positional, so this order must follow the constructor, and any unregistered
     * dependency fails the whole creation. GetUserInfoUseCase is the same type
     * BoostPostSettingsViewModelFactory requests.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ReferralHomeViewModel = ReferralHomeViewModel(
        scope.get<FetchNextSpineUseCase>(),
        scope.get<GetUserInfoUseCase>(),
        scope.get<GetDefaultSettingsUseCase>(),
        scope.get<UpdateUserFireBaseLinkUseCase>(),
    )

}
