/*
 * Builds a BrowseCategoriesViewModel for Koin from five use cases, each resolved from the
 * requesting scope when the view model is created.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.FetchHomeCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UpdateDeviceInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UserLogoutUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseCategoriesViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Scope and DefinitionParameters to result shape matches what Koin expects of a definition, so
 * this object can be registered directly.
 */
internal object BrowseCategoriesViewModelDefinition : Function2<Scope, DefinitionParameters, BrowseCategoriesViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): BrowseCategoriesViewModel {
        // Arguments are positional, so their order must match the constructor's parameter order.
        // They are resolved left to right, and the first missing definition makes Koin throw
        // before any view model exists.
        return BrowseCategoriesViewModel(
            scope.get<GetDefaultSettingsUseCase>(),
            scope.get<FetchHomeCategoriesUseCase>(),
            scope.get<UserLogoutUseCase>(),
            scope.get<FetchInnerCategoriesUseCase>(),
            scope.get<UpdateDeviceInfoUseCase>()
        )
    }

}
