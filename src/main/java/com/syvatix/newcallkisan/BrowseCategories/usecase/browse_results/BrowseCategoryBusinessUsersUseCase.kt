/*
 * Forwards a JsonObject request to BrowseResultsRepository.fetchBrowseCategoryBusinessUsers and
 * hands back the SearchAllUsersResponse it yields.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse

class BrowseCategoryBusinessUsersUseCase(private val browseResultsRepository: BrowseResultsRepository) :
    UseCase<SearchAllUsersResponse, Any?>() {
    override suspend fun run(params: Any?): SearchAllUsersResponse {
        // Callers must pass a JsonObject as params; null or another type makes this cast throw,
        // and repository failures propagate out of run.
        return browseResultsRepository.fetchBrowseCategoryBusinessUsers(params as JsonObject)
    }
}
