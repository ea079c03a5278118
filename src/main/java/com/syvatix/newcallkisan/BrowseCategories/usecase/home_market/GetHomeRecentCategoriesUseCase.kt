/*
 * Casts its parameter to JsonObject and delegates to
 * HomeMarketRepository.fetchAllUserSearchRecentCategories, returning the
 * Fetch_all_Home_Screen_Categories result as is.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.home_market

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.HomeMarketRepository
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories

class GetHomeRecentCategoriesUseCase(private val homeMarketRepository: HomeMarketRepository) :
    UseCase<Fetch_all_Home_Screen_Categories, Any?>() {
    override suspend fun run(params: Any?): Fetch_all_Home_Screen_Categories {
        // A null or wrongly typed params throws at this cast, and repository exceptions propagate
        // out of run uncaught.
        return homeMarketRepository.fetchAllUserSearchRecentCategories(params as JsonObject)
    }
}
