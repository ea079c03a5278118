/*
 * Builds a BoostUserPostRepository for Koin by resolving an ApiService from the scope and passing
 * it to createBoostUserPostRepository.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.BoostUserPostRepository
import com.syvatix.newcallkisan.coroutines.api.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BoostUserPostRepositoryDefinition : Function2<Scope, DefinitionParameters, BoostUserPostRepository> {
  /**
   * Caller-supplied definition parameters are never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BoostUserPostRepository = createBoostUserPostRepository(scope.get<ApiService>())
}
