/*
 * Builds the home market view model for Koin by resolving twenty-one use cases from the requesting
 * scope and passing them directly to its constructor. They cover home categories, market and
 * boosted posts, user info and location, likes, saves, follows, calls, archiving, deleting,
 * reporting, sharing, logout and link updates. Kotlin evaluates the arguments left to right, so
 * the lookups run in the listed order. If any type has no definition, Koin throws before the view
 * model is created.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UserLogoutUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ArchivePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CallUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.DeletePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.FollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.LikePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ListAllReportsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ReportPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SharePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnFollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnLikeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnSavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UpdateDynamicLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetAllHomeBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetHomeDefaultCategoryUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetHomeRecentCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetMarketPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.UpdateHomeLocationUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeMarketViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get<T>() selects a dependency by type alone. Adding, removing or reordering a constructor
 * parameter therefore needs a matching get call at the same position. If two parameters share a
 * type, both receive whatever the scope resolves for that type.
 */
internal object HomeMarketViewModelDefinition : Function2<Scope, DefinitionParameters, HomeMarketViewModel> {
    /**
     * Arguments are positional and must follow the HomeMarketViewModel constructor order exactly.
     */
    override fun invoke(_scope: Scope, parameters: DefinitionParameters) = HomeMarketViewModel(
        _scope.get<GetHomeDefaultCategoryUseCase>(),
        _scope.get<GetHomeRecentCategoriesUseCase>(),
        _scope.get<GetMarketPostUseCase>(),
        _scope.get<GetUserInfoUseCase>(),
        _scope.get<UpdateHomeLocationUseCase>(),
        _scope.get<LikePostUseCase>(),
        _scope.get<UnLikeUseCase>(),
        _scope.get<SavePostUseCase>(),
        _scope.get<UnSavePostUseCase>(),
        _scope.get<FollowUserUseCase>(),
        _scope.get<UnFollowUserUseCase>(),
        _scope.get<CallUserUseCase>(),
        _scope.get<ArchivePostUseCase>(),
        _scope.get<DeletePostUseCase>(),
        _scope.get<ListAllReportsUseCase>(),
        _scope.get<ReportPostUseCase>(),
        _scope.get<UserLogoutUseCase>(),
        _scope.get<UpdateDynamicLinkUseCase>(),
        _scope.get<SharePostUseCase>(),
        _scope.get<UpdateUserFireBaseLinkUseCase>(),
        _scope.get<GetAllHomeBoostedPostsUseCase>(),
    )
}
