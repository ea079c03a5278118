/*
 * Builds a MyDrawsViewModel for Koin, resolving GetAllPurchasedDrawsUseCase from the scope handed
 * to invoke.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPurchasedDrawsUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.MyDrawsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para MyDrawsViewModel
 * Recibe UseCase de Koin
 */
internal object MyDrawsViewModelFactory : (Scope, DefinitionParameters) -> MyDrawsViewModel {
    /**
     * Resolution happens on each call, so the use case definition must already be loaded into Koin
     * before this view model is requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyDrawsViewModel {
        return MyDrawsViewModel(
            scope.get<GetAllPurchasedDrawsUseCase>()
        )
    }
}
