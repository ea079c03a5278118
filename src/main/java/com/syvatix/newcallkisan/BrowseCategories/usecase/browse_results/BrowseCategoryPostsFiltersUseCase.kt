/*
 * Turns a JsonObject into a call to BrowseResultsRepository.fetchBrowseCategoryFilterItems,
 * returning the FiltersResponsePojo without changes.
 */
package com.syvatix.newcallkisan.BrowseCategories.usecase.browse_results

import com.android.post.domain.usecase.base.UseCase
import com.google.gson.JsonObject
import com.syvatix.newcallkisan.BrowseCategories.repository.BrowseResultsRepository
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo

class BrowseCategoryPostsFiltersUseCase(private val browseResultsRepository: BrowseResultsRepository) :
    UseCase<FiltersResponsePojo, Any?>() {
    override suspend fun run(params: Any?): FiltersResponsePojo {
        // The JsonObject cast is unchecked, so null or any other params type fails here instead of
        // reaching the repository.
        return browseResultsRepository.fetchBrowseCategoryFilterItems(params as JsonObject)
    }
}
