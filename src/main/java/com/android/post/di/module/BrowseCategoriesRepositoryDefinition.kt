/*
 * Builds a BrowseCategoriesRepository for Koin by resolving an ApiService from the scope and
 * passing it to createPostRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.coroutines.api.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseCategoriesRepositoryDefinition : Function2<Scope, DefinitionParameters, BrowseCategoriesRepository> {
  /**
   * The definition parameters are ignored, so injection-time values have no effect.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BrowseCategoriesRepository = createPostRepository(scope.get<ApiService>())
}
