/*
 * Supplies a FetchInnerCategoriesUseCase to Koin by resolving a BrowseCategoriesRepository from
 * the scope and passing it to createFetchInnerCategoriesUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.FetchInnerCategoriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchInnerCategoriesUseCaseDefinition : Function2<Scope, DefinitionParameters, FetchInnerCategoriesUseCase> {
  /**
   * The repository is created or reused according to its own definition, and the parameters here
   * are never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchInnerCategoriesUseCase = createFetchInnerCategoriesUseCase(scope.get<BrowseCategoriesRepository>())
}
