/*
 * Declares two suspend calls for home statuses: listing them as ListAllPostsResponse and fetching
 * a count as StatusCountResponse.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.StatusCountResponse

interface HomeStatusRepository {
    suspend fun listAllHomeStatus(jsonObject: JsonObject): ListAllPostsResponse

    suspend fun fetchStatusCount(jsonObject: JsonObject): StatusCountResponse

}
