/*
 * Fetches the home screen categories through the repository. The params the caller passes must be
 * the JsonObject request body.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories

class FetchHomeCategoriesUseCase(private val browseCategoriesRepository: BrowseCategoriesRepository) :
    UseCase<Fetch_all_Home_Screen_Categories, Any?>() {
    override suspend fun run(params: Any?): Fetch_all_Home_Screen_Categories {
        // A null or non-JsonObject param throws here; UseCase.invoke catches that and reports it
        // as an error.
        return browseCategoriesRepository.fetchHomeScreenCategories(params as JsonObject)
    }
}
