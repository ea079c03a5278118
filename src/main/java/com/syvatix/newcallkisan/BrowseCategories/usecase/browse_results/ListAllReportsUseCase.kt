/*
 * Delegates to BrowseResultsRepository.listAllReports, narrowing its untyped parameter to
 * JsonObject and returning the FetchAllReportsResponse as given.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse

class ListAllReportsUseCase(private val browseResultsRepository: BrowseResultsRepository) :
    UseCase<FetchAllReportsResponse, Any?>() {
    override suspend fun run(params: Any?): FetchAllReportsResponse {
        // Because nothing here catches, a failing cast or repository call ends run with that
        // exception.
        return browseResultsRepository.listAllReports(params as JsonObject)
    }
}
