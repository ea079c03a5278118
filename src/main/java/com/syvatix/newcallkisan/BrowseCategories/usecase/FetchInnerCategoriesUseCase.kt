/*
 * Exposes the inner category lookup through the UseCase base class. run casts its untyped params
 * to a Gson JsonObject, passes it to BrowseCategoriesRepository.fetchInnerCategories and returns
 * that result unchanged. A null or non-JsonObject argument fails the cast first.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseCategoriesRepository
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories

class FetchInnerCategoriesUseCase
    (private val browseCategoriesRepository: BrowseCategoriesRepository) :
    UseCase<Fetch_all_Category_Inner_Categories, Any?>() {
    override suspend fun run(params: Any?): Fetch_all_Category_Inner_Categories {
        return browseCategoriesRepository.fetchInnerCategories(params as JsonObject)
    }

}
