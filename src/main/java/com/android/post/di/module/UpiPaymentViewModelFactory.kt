/*
 * Builds an UpiPaymentViewModel for Koin with one dependency, ValidateUpiIdUseCase, resolved from
 * the calling scope. The same use case type is also requested by BeneficiaryViewModelFactory.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.UpiPaymentViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para UpiPaymentViewModel
 * Recibe ValidateUpiIdUseCase de Koin
 */
internal object UpiPaymentViewModelFactory : (Scope, DefinitionParameters) -> UpiPaymentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpiPaymentViewModel {
        return UpiPaymentViewModel(scope.get<ValidateUpiIdUseCase>())
    }
}
