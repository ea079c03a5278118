/*
 * Assembles a HomeStatusViewModel for appModule's viewModel declaration by resolving fifteen use
 * cases from the Koin scope, one per constructor argument. Two of them come from the home_status
 * package: the count and results use cases, both defined in appModule. The other thirteen are post
 * and user actions from browse_results; of those, appModule's own list declares only
 * SharePostUseCase. Each get runs in argument order, and the first type without a definition
 * throws, so the view model is not created.
 */
package com.android.post.di.module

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
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusCountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeStatusViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless, with arity 2 to match Koin's definition signature. It can be shared by every
 * viewModel request, because each call asks the scope for dependencies again.
 */
internal object HomeStatusViewModelDefinition : Lambda<HomeStatusViewModel>(2),
        Function2<Scope, DefinitionParameters, HomeStatusViewModel> {
    /**
     * Arguments are positional, so this list must follow HomeStatusViewModel's constructor
     * parameter order. For example, putting UnLikeUseCase before LikePostUseCase will not compile
     * unless the constructor changes the same way. Use cases that are declared with single come
     * back as the same instance on every call, so all view models built here share them.
     */
    override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): HomeStatusViewModel =
            HomeStatusViewModel(
                    scope.get(HomeStatusCountUseCase::class),
                    scope.get(HomeStatusResultsUseCase::class),
                    scope.get(LikePostUseCase::class),
                    scope.get(UnLikeUseCase::class),
                    scope.get(SavePostUseCase::class),
                    scope.get(UnSavePostUseCase::class),
                    scope.get(FollowUserUseCase::class),
                    scope.get(UnFollowUserUseCase::class),
                    scope.get(CallUserUseCase::class),
                    scope.get(ArchivePostUseCase::class),
                    scope.get(DeletePostUseCase::class),
                    scope.get(ListAllReportsUseCase::class),
                    scope.get(ReportPostUseCase::class),
                    scope.get(UpdateDynamicLinkUseCase::class),
                    scope.get(SharePostUseCase::class)
            )
}
