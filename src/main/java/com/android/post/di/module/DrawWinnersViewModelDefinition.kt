/*
 * Supplies Koin with a DrawWinnersViewModel whose two use cases are resolved from the scope it is
 * invoked with.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketWinnersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllUserWonTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawWinnersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * DrawWinnersViewModel definition
 */
internal object DrawWinnersViewModelDefinition : (Scope, DefinitionParameters) -> DrawWinnersViewModel {
    /**
     * Arguments follow the constructor's order, and a missing definition for either use case makes
     * Koin's get throw, so no view model is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DrawWinnersViewModel =
        DrawWinnersViewModel(
            scope.get<GetAllDrawTicketWinnersUseCase>(),
            scope.get<GetAllUserWonTicketsUseCase>()
        )
}
