/*
 * Builds a WalletViewModel for Koin from GetUserInfoUseCase and FilterAllPointsLogsUseCase,
 * resolved from the scope passed in. The two come from separate use case packages, home_market and
 * boost_user_post.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllPointsLogsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WalletViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para WalletViewModel
 * Recibe UseCases de Koin
 */
internal object WalletViewModelFactory : (Scope, DefinitionParameters) -> WalletViewModel {
    /**
     * Arguments are positional, so the user info use case must come first and the points log
     * filter second, as the constructor expects.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalletViewModel {
        return WalletViewModel(
            scope.get<GetUserInfoUseCase>(),
            scope.get<FilterAllPointsLogsUseCase>()
        )
    }
}
