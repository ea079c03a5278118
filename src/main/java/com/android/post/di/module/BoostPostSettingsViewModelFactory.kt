/*
 * Gives Koin a BoostPostSettingsViewModel built from four use cases resolved out of the requesting
 * scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostPointsSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostSettingsDropDownUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.PerformBoostPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BoostPostSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its Function2 shape lets it stand as a Koin definition that takes the scope and the parameters.
 */
internal object BoostPostSettingsViewModelFactory : Function2<Scope, DefinitionParameters, BoostPostSettingsViewModel> {
    /**
     * Arguments are positional, so their order must match the view model's constructor, and one
     * missing registration fails the whole creation.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): BoostPostSettingsViewModel = BoostPostSettingsViewModel(
        scope.get<FilterAllBoostPointsSettingsUseCase>(),
        scope.get<FilterAllBoostSettingsDropDownUseCase>(),
        scope.get<PerformBoostPostUseCase>(),
        scope.get<GetUserInfoUseCase>(),
    )

}
