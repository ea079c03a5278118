/*
 * Casts params to JsonObject and delegates to HomeStatusRepository.listAllHomeStatus, returning
 * the ListAllPostsResponse as produced.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.home_status

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse

class HomeStatusResultsUseCase(private val homeStatusRepository: HomeStatusRepository) :
    UseCase<ListAllPostsResponse, Any?>() {
    override suspend fun run(params: Any?): ListAllPostsResponse {
        // A null or non-JsonObject params throws here, and listAllHomeStatus errors leave run
        // unhandled.
        return homeStatusRepository.listAllHomeStatus(params as JsonObject)
    }
}
