/*
 * Supplies a UserLogoutUseCase to Koin by resolving a BrowseCategoriesRepository from the scope
 * and passing it to createLogoutUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.UserLogoutUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserLogoutUseCaseDefinition : Function2<Scope, DefinitionParameters, UserLogoutUseCase> {
  /**
   * Koin throws here if no BrowseCategoriesRepository can be resolved, and the parameters are
   * unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserLogoutUseCase = createLogoutUseCase(scope.get<BrowseCategoriesRepository>())
}
