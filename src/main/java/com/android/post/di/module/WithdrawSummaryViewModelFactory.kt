/*
 * Builds a WithdrawSummaryViewModel for Koin with WithdrawAmountUseCase as its only dependency,
 * resolved from the scope given to invoke.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithdrawSummaryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para WithdrawSummaryViewModel
 * Recibe UseCase de Koin
 */
internal object WithdrawSummaryViewModelFactory : (Scope, DefinitionParameters) -> WithdrawSummaryViewModel {
    /**
     * The view model is constructed fresh on every call, and a missing WithdrawAmountUseCase
     * definition makes Koin's get throw here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WithdrawSummaryViewModel {
        return WithdrawSummaryViewModel(
            scope.get<WithdrawAmountUseCase>()
        )
    }
}
