/*
 * Supplies a GetDefaultSettingsUseCase to Koin by resolving a BrowseCategoriesRepository and
 * passing it to createGetPostsUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.GetDefaultSettingsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDefaultSettingsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetDefaultSettingsUseCase> {
  /**
   * The returned object has the declared type GetDefaultSettingsUseCase, whatever the factory's
   * name suggests.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetDefaultSettingsUseCase = createGetPostsUseCase(scope.get<BrowseCategoriesRepository>())
}
