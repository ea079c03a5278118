package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepositoryImp
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepositoryImp
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepositoryImp
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepositoryImp
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepositoryImp
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepositoryImp
import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase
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
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchaseTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateBeneficiaryUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateIfscCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateReferralCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import com.syvatix.newcallkisan.coroutines.api.ApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each single is built once, on first request, and every later get in the same Koin container
 * receives that shared instance.
 */
val appModule: Module = module(override = true) {

        single { (HomeStatusCountUseCaseDefinition.invoke(this, it)) }

        single { (HomeStatusResultsUseCaseDefinition.invoke(this, it)) }

        single { (GetHomeRecentCategoriesUseCaseDefinition.invoke(this, it)) }

        single { (GetAllHomeBoostedPostsUseCaseDefinition.invoke(this, it)) }

        single { (GetMarketPostUseCaseUseCaseDefinition.invoke(this, it)) }

        single { (GetUserInfoUseCaseDefinition.invoke(this, it)) }

        single { (GetHomeDefaultCategoryUseCaseDefinition.invoke(this, it)) }

        single { (UpdateDeviceInfoUseCaseDefinition.invoke(this, it)) }

        single { (UpdateHomeLocationUseCaseDefinition.invoke(this, it)) }

        single { (SharePostUseCaseDefinition.invoke(this, it)) }

        // View models follow their Android owner's lifecycle instead of living as long as the
        // container.
        viewModel { (HomeStatusViewModelDefinition.invoke(this, it)) }

        viewModel { (HomeMarketViewModelDefinition.invoke(this, it)) }

        // Every other view model, use case and repository the screens need. It declares the ones
        // above again, to the same definitions; override lets the second declaration stand.
        AppModuleDefinition(this)
    }

// The factories that the *Definition and *Factory objects call: each repository wraps the
// ApiService, each use case the repository whose call it makes.
fun createPostRepository(apiService: ApiService): BrowseCategoriesRepository = BrowseCategoriesRepositoryImp(apiService)

fun createBrowseResultsRepository(apiService: ApiService): BrowseResultsRepository = BrowseResultsRepositoryImp(apiService)

fun createHomeMarketRepo(apiService: ApiService): HomeMarketRepository = HomeMarketRepositoryImp(apiService)

fun createHomeStatusRepo(apiService: ApiService): HomeStatusRepository = HomeStatusRepositoryImp(apiService)

fun createBoostUserPostRepository(apiService: ApiService): BoostUserPostRepository = BoostUserPostRepositoryImp(apiService)

fun createReferralProgramRepository(apiService: ApiService): ReferralHomeRepository = ReferralHomeRepositoryImp(apiService)

fun createFetchInnerCategoriesUseCase(browseCategoriesRepository: BrowseCategoriesRepository): FetchInnerCategoriesUseCase = FetchInnerCategoriesUseCase(browseCategoriesRepository)

fun createGetPostsUseCase(browseCategoriesRepository: BrowseCategoriesRepository): GetDefaultSettingsUseCase = GetDefaultSettingsUseCase(browseCategoriesRepository)

fun createLogoutUseCase(browseCategoriesRepository: BrowseCategoriesRepository): UserLogoutUseCase = UserLogoutUseCase(browseCategoriesRepository)

fun createGetHomeCategoriesUseCase(browseCategoriesRepository: BrowseCategoriesRepository): FetchHomeCategoriesUseCase = FetchHomeCategoriesUseCase(browseCategoriesRepository)

fun createUpdateDeviceUseCase(browseCategoriesRepository: BrowseCategoriesRepository): UpdateDeviceInfoUseCase = UpdateDeviceInfoUseCase(browseCategoriesRepository)

fun createArchivePostUseCase(browseResultsRepository: BrowseResultsRepository): ArchivePostUseCase = ArchivePostUseCase(browseResultsRepository)

fun createBrowseCategoryBusinessUsersUseCase(browseResultsRepository: BrowseResultsRepository): BrowseCategoryBusinessUsersUseCase = BrowseCategoryBusinessUsersUseCase(browseResultsRepository)

fun createBrowseCategoryFiltersUseCase(browseResultsRepository: BrowseResultsRepository): BrowseCategoryPostsFiltersUseCase = BrowseCategoryPostsFiltersUseCase(browseResultsRepository)

fun createBrowseCategoryPostResultsUseCase(browseResultsRepository: BrowseResultsRepository): BrowseCategoryPostsResultsUseCase = BrowseCategoryPostsResultsUseCase(browseResultsRepository)

fun createBrowseParentCategoryBusinessUsersUseCase(browseResultsRepository: BrowseResultsRepository): BrowseParentCategoryBusinessUsers = BrowseParentCategoryBusinessUsers(browseResultsRepository)

fun createBrowseParentCategoryFiltersUseCase(browseResultsRepository: BrowseResultsRepository): BrowseParentCategoryFiltersUsecase = BrowseParentCategoryFiltersUsecase(browseResultsRepository)

fun createBrowseParentCategoryPostResultsUseCase(browseResultsRepository: BrowseResultsRepository): BrowseParentCategoryPostsResultsUseCase = BrowseParentCategoryPostsResultsUseCase(browseResultsRepository)

fun createCallUserUseCase(browseResultsRepository: BrowseResultsRepository): CallUserUseCase = CallUserUseCase(browseResultsRepository)

fun createCategoryBoostedPostsUseCase(browseResultsRepository: BrowseResultsRepository): CategoryBoostedPostsUseCase = CategoryBoostedPostsUseCase(browseResultsRepository)

fun createDeletePostUseCase(browseResultsRepository: BrowseResultsRepository): DeletePostUseCase = DeletePostUseCase(browseResultsRepository)

fun createFollowUserUseCase(browseResultsRepository: BrowseResultsRepository): FollowUserUseCase = FollowUserUseCase(browseResultsRepository)

fun createLikePostUseCase(browseResultsRepository: BrowseResultsRepository): LikePostUseCase = LikePostUseCase(browseResultsRepository)

fun createListAllReportsUseCase(browseResultsRepository: BrowseResultsRepository): ListAllReportsUseCase = ListAllReportsUseCase(browseResultsRepository)

fun createParentCategoryBoostedPostsUseCase(browseResultsRepository: BrowseResultsRepository): ParentCategoryBoostedPostsUseCase = ParentCategoryBoostedPostsUseCase(browseResultsRepository)

fun createReportPostUseCase(browseResultsRepository: BrowseResultsRepository): ReportPostUseCase = ReportPostUseCase(browseResultsRepository)

fun createSavePostUseCase(browseResultsRepository: BrowseResultsRepository): SavePostUseCase = SavePostUseCase(browseResultsRepository)

fun createSearchCategoryBoostedPostsUseCase(browseResultsRepository: BrowseResultsRepository): SearchCategoryBoostedPostsUseCase = SearchCategoryBoostedPostsUseCase(browseResultsRepository)

fun createSearchPostBusinessUsersUseCase(browseResultsRepository: BrowseResultsRepository): SearchKeywordBusinessUsersUseCase = SearchKeywordBusinessUsersUseCase(browseResultsRepository)

fun createSearchPostsFiltersUseCase(browseResultsRepository: BrowseResultsRepository): SearchKeywordFiltersUseCase = SearchKeywordFiltersUseCase(browseResultsRepository)

fun createSearchPostsUseCase(browseResultsRepository: BrowseResultsRepository): SearchKeywordPostResultsUseCase = SearchKeywordPostResultsUseCase(browseResultsRepository)

fun createSearchProductServicesBusinessUsersUseCase(browseResultsRepository: BrowseResultsRepository): SearchProductServicesUseCase = SearchProductServicesUseCase(browseResultsRepository)

fun createSharePostUseCase(browseResultsRepository: BrowseResultsRepository): SharePostUseCase = SharePostUseCase(browseResultsRepository)

fun createUnFollowUserUseCase(browseResultsRepository: BrowseResultsRepository): UnFollowUserUseCase = UnFollowUserUseCase(browseResultsRepository)

fun createUnLikePostUseCase(browseResultsRepository: BrowseResultsRepository): UnLikeUseCase = UnLikeUseCase(browseResultsRepository)

fun createUnSavePostUseCase(browseResultsRepository: BrowseResultsRepository): UnSavePostUseCase = UnSavePostUseCase(browseResultsRepository)

fun createUpdateDynamicLinkUseCase(browseResultsRepository: BrowseResultsRepository): UpdateDynamicLinkUseCase = UpdateDynamicLinkUseCase(browseResultsRepository)

fun createGetAllHomeBoostedPostsUseCase(homeMarketRepository: HomeMarketRepository): GetAllHomeBoostedPostsUseCase = GetAllHomeBoostedPostsUseCase(homeMarketRepository)

fun createGetHomeRecentCategoriesUseCase(homeMarketRepository: HomeMarketRepository): GetHomeDefaultCategoryUseCase = GetHomeDefaultCategoryUseCase(homeMarketRepository)

fun createHomeDefaultCategories(homeMarketRepository: HomeMarketRepository): GetHomeRecentCategoriesUseCase = GetHomeRecentCategoriesUseCase(homeMarketRepository)

fun createMarketResultsUseCase(homeMarketRepository: HomeMarketRepository): GetMarketPostUseCase = GetMarketPostUseCase(homeMarketRepository)

fun createFetchUserInfoUseCase(homeMarketRepository: HomeMarketRepository): GetUserInfoUseCase = GetUserInfoUseCase(homeMarketRepository)

fun createUpdateUserLocationUseCase(homeMarketRepository: HomeMarketRepository): UpdateHomeLocationUseCase = UpdateHomeLocationUseCase(homeMarketRepository)

fun createHomeStatusCountUseCase(homeStatusRepository: HomeStatusRepository): HomeStatusCountUseCase = HomeStatusCountUseCase(homeStatusRepository)

fun createHomeStatusResultsUseCase(homeStatusRepository: HomeStatusRepository): HomeStatusResultsUseCase = HomeStatusResultsUseCase(homeStatusRepository)

fun createFetchDailyAdsCountUseCase(referralHomeRepository: ReferralHomeRepository): FetchDailyAdsCountUseCase = FetchDailyAdsCountUseCase(referralHomeRepository)

fun createFetchDrawCompleteInformationUseCase(referralHomeRepository: ReferralHomeRepository): FetchDrawInformationUseCase = FetchDrawInformationUseCase(referralHomeRepository)

fun createFetchNextAdUseCase(referralHomeRepository: ReferralHomeRepository): FetchNextAdUseCase = FetchNextAdUseCase(referralHomeRepository)

fun createFetchNextSpineUseCase(referralHomeRepository: ReferralHomeRepository): FetchNextSpineUseCase = FetchNextSpineUseCase(referralHomeRepository)

fun createFetchServiceAmountUseCase(referralHomeRepository: ReferralHomeRepository): FetchServiceAmountUseCase = FetchServiceAmountUseCase(referralHomeRepository)

fun createFilterAllAvailableDrawsCodeUseCase(referralHomeRepository: ReferralHomeRepository): FilterAllAvailableDrawsUseCase = FilterAllAvailableDrawsUseCase(referralHomeRepository)

fun createPurchaseTicketsUseCase(referralHomeRepository: ReferralHomeRepository): PurchaseTicketsUseCase = PurchaseTicketsUseCase(referralHomeRepository)

fun createUpdateBeneficiaryUseCase(referralHomeRepository: ReferralHomeRepository): UpdateBeneficiaryUseCase = UpdateBeneficiaryUseCase(referralHomeRepository)

fun createSubmitReferralCodeUseCase(referralHomeRepository: ReferralHomeRepository): UpdateReferralCodeUseCase = UpdateReferralCodeUseCase(referralHomeRepository)

fun createValidateIfscCodeUseCase(referralHomeRepository: ReferralHomeRepository): ValidateIfscCodeUseCase = ValidateIfscCodeUseCase(referralHomeRepository)

fun createValidateReferralCodeUseCase(referralHomeRepository: ReferralHomeRepository): ValidateReferralCodeUseCase = ValidateReferralCodeUseCase(referralHomeRepository)

fun createValidateUpiIdUseCase(referralHomeRepository: ReferralHomeRepository): ValidateUpiIdUseCase = ValidateUpiIdUseCase(referralHomeRepository)

fun createWithdrawAmountUseCase(referralHomeRepository: ReferralHomeRepository): WithdrawAmountUseCase = WithdrawAmountUseCase(referralHomeRepository)
