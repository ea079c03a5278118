/*
 * Supplies a FetchHomeCategoriesUseCase to Koin by resolving a BrowseCategoriesRepository from the
 * scope and passing it to createGetHomeCategoriesUseCase.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.BrowseCategories.usecase.browse.FetchHomeCategoriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchHomeCategoriesUseCaseDefinition : Function2<Scope, DefinitionParameters, FetchHomeCategoriesUseCase> {
  /**
   * BrowseCategoriesRepositoryDefinition builds that repository from an ApiService, so resolving
   * this use case pulls in that whole chain.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchHomeCategoriesUseCase = createGetHomeCategoriesUseCase(scope.get<BrowseCategoriesRepository>())
}
