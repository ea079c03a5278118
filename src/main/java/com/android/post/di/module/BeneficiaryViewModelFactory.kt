/*
 * Builds a BeneficiaryViewModel whenever Koin invokes this object as a definition function. It
 * resolves ValidateIfscCodeUseCase, ValidateUpiIdUseCase and UpdateBeneficiaryUseCase from the
 * scope it receives.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateBeneficiaryUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateIfscCodeUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.ValidateUpiIdUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BeneficiaryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory para BeneficiaryViewModel
 * Recibe UseCases de Koin
 */
internal object BeneficiaryViewModelFactory : (Scope, DefinitionParameters) -> BeneficiaryViewModel {
    /**
     * Every call constructs a new view model. The use cases are passed by position, so their order
     * must follow the constructor's parameter list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BeneficiaryViewModel {
        return BeneficiaryViewModel(
            scope.get<ValidateIfscCodeUseCase>(),
            scope.get<ValidateUpiIdUseCase>(),
            scope.get<UpdateBeneficiaryUseCase>()
        )
    }
}
