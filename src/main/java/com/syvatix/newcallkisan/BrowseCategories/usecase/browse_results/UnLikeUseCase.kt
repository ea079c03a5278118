/*
 * Passes a JsonObject to BrowseResultsRepository.unLikePost and returns the resulting
 * ListAllPostsResponse untouched.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse

class UnLikeUseCase(private val browseResultsRepository: BrowseResultsRepository) :
    UseCase<ListAllPostsResponse, Any?>() {
    override suspend fun run(params: Any?): ListAllPostsResponse {
        // params must be a JsonObject; null or another type throws at the cast before unLikePost
        // runs.
        return browseResultsRepository.unLikePost(params as JsonObject)
    }
}
