/*
 * Builds a WithDrawAmountViewModel for Koin by resolving FetchServiceAmountUseCase,
 * WithdrawAmountUseCase and GetUserInfoUseCase from the calling scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.FetchServiceAmountUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithDrawAmountViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para WithDrawAmountViewModel
 * Recibe UseCases de Koin
 */
internal object WithDrawAmountViewModelFactory : (Scope, DefinitionParameters) -> WithDrawAmountViewModel {
    /**
     * WithdrawSummaryViewModelFactory also requests WithdrawAmountUseCase, and
     * WalletViewModelFactory also requests GetUserInfoUseCase. Whether those view models receive
     * the same instances depends on how Koin registers each use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WithDrawAmountViewModel {
        return WithDrawAmountViewModel(
            scope.get<FetchServiceAmountUseCase>(),
            scope.get<WithdrawAmountUseCase>(),
            scope.get<GetUserInfoUseCase>()
        )
    }
}
