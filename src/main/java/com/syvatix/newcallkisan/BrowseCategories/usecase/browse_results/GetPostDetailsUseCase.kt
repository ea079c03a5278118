/*
 * Calls BrowseResultsRepository.getPostDetails with the parameter cast to JsonObject and returns
 * its GetPostDetailsReponse directly.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse

class GetPostDetailsUseCase(private val browseResultsRepository: BrowseResultsRepository) :
    UseCase<GetPostDetailsReponse, Any?>() {
    /**
     * The GetPostDetailsReponse return type is fixed by the generic argument above; params must be
     * a JsonObject or the cast below throws.
     */
    override suspend fun run(params: Any?): GetPostDetailsReponse {
        return browseResultsRepository.getPostDetails(params as JsonObject)
    }
}
