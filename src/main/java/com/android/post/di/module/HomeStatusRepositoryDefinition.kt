/*
 * Builds a HomeStatusRepository for Koin by resolving an ApiService from the scope and handing it
 * to createHomeStatusRepo.
 */
package com.android.post.di.module

import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.coroutines.api.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeStatusRepositoryDefinition : Function2<Scope, DefinitionParameters, HomeStatusRepository> {
  /**
   * The definition parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeStatusRepository = createHomeStatusRepo(scope.get<ApiService>())
}
