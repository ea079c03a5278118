/*
 * Gives Koin a BuyPointsViewModel made from FilterAllAvailablePointsUseCase and
 * InitiatePaymentUseCase, both resolved by type from the requesting scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllAvailablePointsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.InitiatePaymentUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BuyPointsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BuyPointsViewModelFactory : Function2<Scope, DefinitionParameters, BuyPointsViewModel> {
    /**
     * The points use case is resolved first and the payment one second, matching the constructor's
     * parameter order.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): BuyPointsViewModel = BuyPointsViewModel(
        scope.get<FilterAllAvailablePointsUseCase>(),
        scope.get<InitiatePaymentUseCase>(),
    )

}
