/*
 * Supplies Koin with a WithdrawAmountUseCase made by createWithdrawAmountUseCase from the
 * ReferralHomeRepository in the calling scope.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.ReferralHomeRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.WithdrawAmountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * WithdrawAmountUseCase definition
 */
internal object WithdrawAmountUseCaseDefinition : (Scope, DefinitionParameters) -> WithdrawAmountUseCase {
    /**
     * The only dependency taken from the scope is the repository, and Koin's get throws if it
     * cannot be resolved, so no use case is returned.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): WithdrawAmountUseCase =
        createWithdrawAmountUseCase(scope.get<ReferralHomeRepository>())
}
