/*
 * Creates a BrowseResultsViewModel for Koin by resolving twenty-seven use-case objects from the
 * scope and passing them to its constructor. They cover boosted posts, category and
 * parent-category browsing, keyword and product-service search, liking, saving, following,
 * calling, archiving, deleting, reporting, sharing and post details. Each is looked up by its own
 * type, so the view model never builds its dependencies itself, and every one of those types must
 * be resolvable before this definition first runs.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ArchivePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryBusinessUsersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryPostsFiltersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseCategoryPostsResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryBusinessUsers
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryFiltersUsecase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.BrowseParentCategoryPostsResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CallUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.CategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.DeletePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.FollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.GetPostDetailsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.LikePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ListAllReportsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ParentCategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.ReportPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchCategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordBusinessUsersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordFiltersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordPostResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchProductServicesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SharePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnFollowUserUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnLikeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UnSavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.UpdateDynamicLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, DefinitionParameters, T> lets this object be passed wherever Koin
 * expects a definition lambda of that shape.
 */
internal object BrowseResultsViewModelDefinition : Function2<Scope, DefinitionParameters, BrowseResultsViewModel> {
  /**
   * Arguments are positional and resolved top to bottom, so their sequence must match the
   * constructor's parameter list. Adding or removing a use case means changing this list and the
   * view model together. If any single lookup fails, Koin throws before the constructor runs, so
   * no partly built view model is returned. Whether each use case is a fresh or shared object
   * depends on how that type is registered, not on this call. The definition parameters are
   * unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BrowseResultsViewModel = BrowseResultsViewModel(scope.get<SearchCategoryBoostedPostsUseCase>(),
    	  scope.get<CategoryBoostedPostsUseCase>(),
    	  scope.get<ParentCategoryBoostedPostsUseCase>(),
    	  scope.get<BrowseCategoryPostsResultsUseCase>(),
    	  scope.get<BrowseCategoryBusinessUsersUseCase>(),
    	  scope.get<BrowseParentCategoryPostsResultsUseCase>(),
    	  scope.get<BrowseParentCategoryBusinessUsers>(),
    	  scope.get<BrowseCategoryPostsFiltersUseCase>(),
    	  scope.get<BrowseParentCategoryFiltersUsecase>(),
    	  scope.get<SearchKeywordBusinessUsersUseCase>(),
    	  scope.get<SearchKeywordPostResultsUseCase>(),
    	  scope.get<SearchKeywordFiltersUseCase>(),
    	  scope.get<SearchProductServicesUseCase>(),
    	  scope.get<LikePostUseCase>(),
    	  scope.get<UnLikeUseCase>(),
    	  scope.get<SavePostUseCase>(),
    	  scope.get<UnSavePostUseCase>(),
    	  scope.get<FollowUserUseCase>(),
    	  scope.get<UnFollowUserUseCase>(),
    	  scope.get<CallUserUseCase>(),
    	  scope.get<ArchivePostUseCase>(),
    	  scope.get<DeletePostUseCase>(),
    	  scope.get<ListAllReportsUseCase>(),
    	  scope.get<ReportPostUseCase>(),
    	  scope.get<UpdateDynamicLinkUseCase>(),
    	  scope.get<SharePostUseCase>(),
    	  scope.get<GetPostDetailsUseCase>())
}
