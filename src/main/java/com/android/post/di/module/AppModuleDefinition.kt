/*
 * Registers the app's dependency graph with Koin: screen ViewModels, the use cases they call, and
 * the repositories behind those use cases, all added to one Module that the caller passes in.
 * Building each type is handed to a matching definition object whose invoke receives the Koin
 * scope and the injection parameters, so this code decides only each type's lifetime, not how it
 * is constructed. viewModel entries give a fresh instance for each owning screen, while single
 * entries are built once, on first request, and then shared by everything that resolves them. Koin
 * resolves definitions lazily, so registering here runs no constructors; a failing definition
 * shows up only when its type is first requested.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllAvailablePointsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostPointsSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostSettingsDropDownUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllPointsLogsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.InitiatePaymentUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.PerformBoostPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.FetchHomeCategoriesUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UpdateDeviceInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UserLogoutUseCase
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
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SavePostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchCategoryBoostedPostsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordBusinessUsersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordFiltersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchKeywordPostResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.SearchProductServicesUseCase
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
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusCountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_status.HomeStatusResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDailyAdsCountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchDrawInformationUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextAdUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchNextSpineUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchServiceAmountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FilterAllAvailableDrawsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketWinnersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPublicCompletedDraws
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPurchasedDrawsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllUserWonTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchaseTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchasedDrawResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateBeneficiaryUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateIfscCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ActiveDrawsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BeneficiaryViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BoostPostSettingsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseCategoriesViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseChildCategoriesViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BuyPointsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.CollectCoinsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawDetailsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawTicketsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawWinnersViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeMarketViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeStatusViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.MyDrawsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.NewBrowseViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.PurchaseTicketsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ReferralHomeViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ResultDrawsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.SubmitReferralCodeViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.UpiPaymentViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WalletViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithDrawAmountViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithdrawSummaryViewModel
import com.syvatix.newcallkisan.mvvm.ui.home.HomeViewModel
import com.syvatix.newcallkisan.mvvm.ui.home.HomeViewRepository

import kotlin.jvm.functions.Function1

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implementing Function1<Module, Unit> gives the object the same JVM type as a Module.() -> Unit
 * lambda, so it can serve as the body of a Koin module declaration or be called directly with an
 * existing Module. It holds no state of its own, so calling invoke a second time on the same
 * Module repeats every registration for the same types.
 */
internal object AppModuleDefinition : Function1<Module, Unit> {
    /**
     * invoke only adds definitions and returns nothing; the Module still has to be loaded into a
     * started Koin context before any of these types can be injected.
     */
    override fun invoke(module: Module) {
        // apply runs the block with module as its receiver, which is what attaches the viewModel
        // and single builder calls below to this Module. The Module that apply returns is dropped,
        // because invoke returns Unit.
        module.apply {
            // In each entry, this is the Koin scope that the definition object uses to get its
            // dependencies, and it is the DefinitionParameters supplied at the injection site. The
            // parameters are passed along unchanged and are empty when the caller supplies none.
            // The order of entries does not matter: resolution is lazy, so a ViewModel listed
            // before the use cases it needs still resolves. A single uses parameters only on its
            // first creation. For example, if GetPostDetailsUseCase is first resolved with
            // parameters A and later with B, both callers receive the instance built from A.
            viewModel<HomeStatusViewModel> { HomeStatusViewModelDefinition.invoke(this, it) }; viewModel<HomeMarketViewModel> { HomeMarketViewModelDefinition.invoke(this, it) }; viewModel<BrowseCategoriesViewModel> { BrowseCategoriesViewModelDefinition.invoke(this, it) }; viewModel<BrowseChildCategoriesViewModel> { BrowseChildCategoriesViewModelDefinition.invoke(this, it) }; viewModel<BrowseResultsViewModel> { BrowseResultsViewModelDefinition.invoke(this, it) }; viewModel<NewBrowseViewModel> { NewBrowseViewModelFactory.invoke(this, it) }; viewModel<HomeViewModel> { HomeViewModelFactory.invoke(this, it) }; viewModel<DrawWinnersViewModel> { DrawWinnersViewModelDefinition.invoke(this, it) }; single<GetPostDetailsUseCase> { GetPostDetailsUseCaseCreator.invoke(this, it) }; single<HomeStatusCountUseCase> { HomeStatusCountUseCaseDefinition.invoke(this, it) }; single<HomeStatusResultsUseCase> { HomeStatusResultsUseCaseDefinition.invoke(this, it) }; single<GetHomeRecentCategoriesUseCase> { GetHomeRecentCategoriesUseCaseDefinition.invoke(this, it) }; single<UpdateDeviceInfoUseCase> { UpdateDeviceInfoUseCaseDefinition.invoke(this, it) }; single<SharePostUseCase> { SharePostUseCaseDefinition.invoke(this, it) }; single<GetMarketPostUseCase> { GetMarketPostUseCaseUseCaseDefinition.invoke(this, it) }; single<GetAllHomeBoostedPostsUseCase> { GetAllHomeBoostedPostsUseCaseDefinition.invoke(this, it) }; single<UpdateHomeLocationUseCase> { UpdateHomeLocationUseCaseDefinition.invoke(this, it) }; single<GetUserInfoUseCase> { GetUserInfoUseCaseDefinition.invoke(this, it) }; single<GetHomeDefaultCategoryUseCase> { GetHomeDefaultCategoryUseCaseDefinition.invoke(this, it) }; single<BrowseCategoryPostsResultsUseCase> { BrowseCategoryPostsResultsDefinition.invoke(this, it) }; single<BrowseCategoryBusinessUsersUseCase> { BrowseCategoryBusinessUsersDefinition.invoke(this, it) }; single<BrowseParentCategoryPostsResultsUseCase> { BrowseParentCategoryPostsResultsDefinition.invoke(this, it) }; single<BrowseParentCategoryBusinessUsers> { BrowseParentCategoryBusinessUsersDefinition.invoke(this, it) }; single<BrowseCategoryPostsFiltersUseCase> { BrowseCategoryPostsFiltersDefinition.invoke(this, it) }; single<BrowseParentCategoryFiltersUsecase> { BrowseParentCategoryFiltersDefinition.invoke(this, it) }; single<LikePostUseCase> { LikePostDefinition.invoke(this, it) }; single<UnLikeUseCase> { UnLikePostDefinition.invoke(this, it) }; single<SavePostUseCase> { SavePostDefinition.invoke(this, it) }; single<UnSavePostUseCase> { UnSavePostDefinition.invoke(this, it) }; single<FollowUserUseCase> { FollowUserUseCaseDefinition.invoke(this, it) }; single<UnFollowUserUseCase> { UnFollowUserUseCaseDefinition.invoke(this, it) }; single<CallUserUseCase> { CallUserUseCaseDefinition.invoke(this, it) }; single<ArchivePostUseCase> { ArchivePostUseCaseDefinition.invoke(this, it) }; single<DeletePostUseCase> { DeletePostUseCaseDefinition.invoke(this, it) }; single<ListAllReportsUseCase> { ListAllReportsUseCaseDefinition.invoke(this, it) }; single<ReportPostUseCase> { ReportPostUseCaseDefinition.invoke(this, it) }; single<UpdateDynamicLinkUseCase> { UpdateDynamicLinkUseCaseDefinition.invoke(this, it) }; single<SearchKeywordBusinessUsersUseCase> { SearchKeywordBusinessUsersUseCaseDefinition.invoke(this, it) }; single<SearchKeywordFiltersUseCase> { SearchKeywordFiltersUseCaseDefinition.invoke(this, it) }; single<SearchKeywordPostResultsUseCase> { SearchKeywordPostResultsUseCaseDefinition.invoke(this, it) }; single<SearchProductServicesUseCase> { SearchProductServicesUseCaseDefinition.invoke(this, it) }; single<FetchInnerCategoriesUseCase> { FetchInnerCategoriesUseCaseDefinition.invoke(this, it) }; single<GetDefaultSettingsUseCase> { GetDefaultSettingsUseCaseDefinition.invoke(this, it) }; single<FetchHomeCategoriesUseCase> { FetchHomeCategoriesUseCaseDefinition.invoke(this, it) }; single<UserLogoutUseCase> { UserLogoutUseCaseDefinition.invoke(this, it) }; single<BrowseResultsRepository> { BrowseResultsRepositoryDefinition.invoke(this, it) }; single<BoostUserPostRepository> { BoostUserPostRepositoryDefinition.invoke(this, it) }; single<BrowseCategoriesRepository> { BrowseCategoriesRepositoryDefinition.invoke(this, it) }; single<HomeStatusRepository> { HomeStatusRepositoryDefinition.invoke(this, it) }; single<HomeMarketRepository> { HomeMarketRepositoryFactory.invoke(this, it) }; single<HomeViewRepository> { HomeViewRepositoryFactory.invoke(this, it) }; single<CategoryBoostedPostsUseCase> { CategoryBoostedPostsUseCaseFactory.invoke(this, it) }; single<ParentCategoryBoostedPostsUseCase> { ParentCategoryBoostedPostsUseCaseFactory.invoke(this, it) }; single<SearchCategoryBoostedPostsUseCase> { SearchCategoryBoostedPostsUseCaseFactory.invoke(this, it) }; viewModel<CollectCoinsViewModel> { CollectCoinsViewModelFactory.invoke(this, it) }; viewModel<ReferralHomeViewModel> { ReferralHomeViewModelFactory.invoke(this, it) }; viewModel<SubmitReferralCodeViewModel> { SubmitReferralCodeViewModelFactory.invoke(this, it) }; viewModel<ActiveDrawsViewModel> { ActiveDrawsViewModelFactory.invoke(this, it) }; viewModel<BoostPostSettingsViewModel> { BoostPostSettingsViewModelFactory.invoke(this, it) }; viewModel<BuyPointsViewModel> { BuyPointsViewModelFactory.invoke(this, it) }; viewModel<UpiPaymentViewModel> { UpiPaymentViewModelFactory.invoke(this, it) }; viewModel<DrawDetailsViewModel> { DrawDetailsViewModelFactory.invoke(this, it) }; viewModel<PurchaseTicketsViewModel> { PurchaseTicketsViewModelFactory.invoke(this, it) }; viewModel<MyDrawsViewModel> { MyDrawsViewModelFactory.invoke(this, it) }; viewModel<ResultDrawsViewModel> { ResultDrawsViewModelFactory.invoke(this, it) }; viewModel<DrawTicketsViewModel> { DrawTicketsViewModelFactory.invoke(this, it) }; viewModel<BeneficiaryViewModel> { BeneficiaryViewModelFactory.invoke(this, it) }; viewModel<WithDrawAmountViewModel> { WithDrawAmountViewModelFactory.invoke(this, it) }; viewModel<WalletViewModel> { WalletViewModelFactory.invoke(this, it) }; viewModel<WithdrawSummaryViewModel> { WithdrawSummaryViewModelFactory.invoke(this, it) }; single<ReferralHomeRepository> { ReferralHomeRepositoryFactory.invoke(this, it) }; single<UpdateReferralCodeUseCase> { UpdateReferralCodeUseCaseDefinition.invoke(this, it) }; single<ValidateReferralCodeUseCase> { ValidateReferralCodeUseCaseDefinition.invoke(this, it) }; single<FilterAllAvailableDrawsUseCase> { FilterAllAvailableDrawsUseCaseDefinition.invoke(this, it) }; single<FetchDrawInformationUseCase> { FetchDrawInformationUseCaseDefinition.invoke(this, it) }; single<PurchaseTicketsUseCase> { PurchaseTicketsUseCaseDefinition.invoke(this, it) }; single<ValidateIfscCodeUseCase> { ValidateIfscCodeUseCaseDefinition.invoke(this, it) }; single<ValidateUpiIdUseCase> { ValidateUpiIdUseCaseDefinition.invoke(this, it) }; single<UpdateBeneficiaryUseCase> { UpdateBeneficiaryUseCaseDefinition.invoke(this, it) }; single<FetchServiceAmountUseCase> { FetchServiceAmountUseCaseDefinition.invoke(this, it) }; single<WithdrawAmountUseCase> { WithdrawAmountUseCaseDefinition.invoke(this, it) }; single<FetchNextSpineUseCase> { FetchNextSpineUseCaseDefinition.invoke(this, it) }; single<FetchNextAdUseCase> { FetchNextAdUseCaseDefinition.invoke(this, it) }; single<FetchDailyAdsCountUseCase> { FetchDailyAdsCountUseCaseDefinition.invoke(this, it) }; single<GetAllPurchasedDrawsUseCase> { GetAllPurchasedDrawsUseCaseCreator.invoke(this, it) }; single<GetAllDrawTicketWinnersUseCase> { GetAllDrawTicketWinnersUseCaseCreator.invoke(this, it) }; single<GetAllUserWonTicketsUseCase> { GetAllUserWonTicketsUseCaseCreator.invoke(this, it) }; single<GetAllPublicCompletedDraws> { GetAllPublicCompletedDrawsCreator.invoke(this, it) }; single<GetAllDrawTicketsUseCase> { GetAllDrawTicketsUseCaseCreator.invoke(this, it) }; single<PurchasedDrawResultsUseCase> { PurchasedDrawResultsUseCaseCreator.invoke(this, it) }; single<UpdateUserFireBaseLinkUseCase> { UpdateUserFireBaseLinkUseCaseCreator.invoke(this, it) }; single<FilterAllBoostPointsSettingsUseCase> { FilterAllBoostPointsSettingsUseCaseCreator.invoke(this, it) }; single<InitiatePaymentUseCase> { InitiatePaymentUseCaseCreator.invoke(this, it) }; single<FilterAllAvailablePointsUseCase> { FilterAllAvailablePointsUseCaseCreator.invoke(this, it) }; single<FilterAllBoostSettingsDropDownUseCase> { FilterAllBoostSettingsDropDownUseCaseCreator.invoke(this, it) }; single<PerformBoostPostUseCase> { PerformBoostPostUseCaseCreator.invoke(this, it) }; single<FilterAllPointsLogsUseCase> { FilterAllPointsLogsUseCaseCreator.invoke(this, it) }
        }
    }
}
