/*
 * Builds a BrowseResultsRepository for Koin by resolving an ApiService from the scope and passing
 * it to createBrowseResultsRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.coroutines.api.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BrowseResultsRepositoryDefinition : Function2<Scope, DefinitionParameters, BrowseResultsRepository> {
  /**
   * The lookup runs on every invocation, and Koin throws if no ApiService is reachable from this
   * scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BrowseResultsRepository = createBrowseResultsRepository(scope.get<ApiService>())
}
