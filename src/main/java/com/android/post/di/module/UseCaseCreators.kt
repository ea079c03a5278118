/*
 * Fourteen stateless singleton objects, each a plain Kotlin function from a Koin Scope and its
 * DefinitionParameters to one use case. That shape matches Koin's definition lambda, so a module
 * can pass the object itself where a lambda would go. Every invoke fetches the single constructor
 * argument with scope.get() and never reads the parameters. Because the lookup runs inside invoke,
 * a repository with no definition in the scope fails when that use case is first created, not when
 * the module is declared.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllAvailablePointsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostPointsSettingsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllBoostSettingsDropDownUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.FilterAllPointsLogsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.InitiatePaymentUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.boost_user_post.PerformBoostPostUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results.GetPostDetailsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketWinnersUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllDrawTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPublicCompletedDraws
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllPurchasedDrawsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.GetAllUserWonTicketsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.PurchasedDrawResultsUseCase
import com.syvatix.newcallkisan.BrowseCategories.usecase.referral_program.UpdateUserFireBaseLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/*
 * The creators that AppModuleDefinition names for the use cases that have no *Definition object:
 * each builds its use case on the repository registered in the scope.
 */

internal object GetPostDetailsUseCaseCreator : (Scope, DefinitionParameters) -> GetPostDetailsUseCase {
    /**
     * Kotlin infers the type argument of scope.get() from the constructor's parameter type, so
     * changing that parameter changes which definition is fetched.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetPostDetailsUseCase(scope.get())
}

internal object GetAllPurchasedDrawsUseCaseCreator : (Scope, DefinitionParameters) -> GetAllPurchasedDrawsUseCase {
    /**
     * A new use case is built on each call; whether Koin then reuses it depends on how the creator
     * is registered, not on this object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetAllPurchasedDrawsUseCase(scope.get())
}

internal object GetAllDrawTicketWinnersUseCaseCreator : (Scope, DefinitionParameters) -> GetAllDrawTicketWinnersUseCase {
    /**
     * The DefinitionParameters are ignored, so values a caller passes with parametersOf never
     * reach the use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetAllDrawTicketWinnersUseCase(scope.get())
}

internal object GetAllUserWonTicketsUseCaseCreator : (Scope, DefinitionParameters) -> GetAllUserWonTicketsUseCase {
    /**
     * The object holds no fields, so one instance serves every resolution on any thread.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetAllUserWonTicketsUseCase(scope.get())
}

internal object GetAllPublicCompletedDrawsCreator : (Scope, DefinitionParameters) -> GetAllPublicCompletedDraws {
    /**
     * Same shape as the others; the class built here is GetAllPublicCompletedDraws, and the
     * object's name follows that class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetAllPublicCompletedDraws(scope.get())
}

internal object GetAllDrawTicketsUseCaseCreator : (Scope, DefinitionParameters) -> GetAllDrawTicketsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetAllDrawTicketsUseCase(scope.get())
}

internal object PurchasedDrawResultsUseCaseCreator : (Scope, DefinitionParameters) -> PurchasedDrawResultsUseCase {
    /**
     * Koin's get throws when no definition of the inferred type is found in this scope or its
     * parents, and nothing here catches it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PurchasedDrawResultsUseCase(scope.get())
}

internal object UpdateUserFireBaseLinkUseCaseCreator : (Scope, DefinitionParameters) -> UpdateUserFireBaseLinkUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UpdateUserFireBaseLinkUseCase(scope.get())
}

internal object FilterAllBoostPointsSettingsUseCaseCreator : (Scope, DefinitionParameters) -> FilterAllBoostPointsSettingsUseCase {
    /**
     * Only the constructor call fixes what is fetched; a use case with a second dependency would
     * need a second scope.get() in this expression.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FilterAllBoostPointsSettingsUseCase(scope.get())
}

internal object InitiatePaymentUseCaseCreator : (Scope, DefinitionParameters) -> InitiatePaymentUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = InitiatePaymentUseCase(scope.get())
}

internal object FilterAllAvailablePointsUseCaseCreator : (Scope, DefinitionParameters) -> FilterAllAvailablePointsUseCase {
    /**
     * Swapping the repository a use case gets means registering a different definition of the same
     * type, not editing this object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FilterAllAvailablePointsUseCase(scope.get())
}

internal object FilterAllBoostSettingsDropDownUseCaseCreator : (Scope, DefinitionParameters) -> FilterAllBoostSettingsDropDownUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FilterAllBoostSettingsDropDownUseCase(scope.get())
}

internal object PerformBoostPostUseCaseCreator : (Scope, DefinitionParameters) -> PerformBoostPostUseCase {
    /**
     * The declared function type keeps the result typed as the concrete use case, so Koin
     * registers it under that class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PerformBoostPostUseCase(scope.get())
}

internal object FilterAllPointsLogsUseCaseCreator : (Scope, DefinitionParameters) -> FilterAllPointsLogsUseCase {
    /**
     * A new use case of this kind needs one more object of exactly this shape.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FilterAllPointsLogsUseCase(scope.get())
}
