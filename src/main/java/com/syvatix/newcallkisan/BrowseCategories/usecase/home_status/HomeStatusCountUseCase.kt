/*
 * Forwards a JsonObject to HomeStatusRepository.fetchStatusCount and returns its
 * StatusCountResponse without changes.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.home_status

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeStatusRepository
import com.syvatix.newcallkisan.Pojo.StatusCountResponse

class HomeStatusCountUseCase(private val homeStatusRepository: HomeStatusRepository) :
    UseCase<StatusCountResponse, Any?>() {
    override suspend fun run(params: Any?): StatusCountResponse {
        // Only a JsonObject params passes this cast; null or other types throw before
        // fetchStatusCount runs.
        return homeStatusRepository.fetchStatusCount(params as JsonObject)
    }
}
