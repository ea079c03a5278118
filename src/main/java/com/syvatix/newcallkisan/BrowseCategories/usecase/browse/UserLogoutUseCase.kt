/*
 * Logs the user out through the repository, sending the caller's JsonObject params and returning a
 * CommonSettingsResponse.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse

class UserLogoutUseCase(private val browseCategoriesRepository: BrowseCategoriesRepository) :
    UseCase<CommonSettingsResponse, Any?>() {
    override suspend fun run(params: Any?): CommonSettingsResponse {
        // A null or non-JsonObject param fails at this cast, before any request is sent.
        return browseCategoriesRepository.logoutUser(params as JsonObject)
    }
}
