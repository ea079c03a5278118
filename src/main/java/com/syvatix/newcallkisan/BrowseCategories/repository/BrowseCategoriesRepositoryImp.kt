/*
 * Implements BrowseCategoriesRepository by handing each JsonObject to one ApiService call and
 * returning that call's result unchanged. Nothing here catches exceptions, so any exception from
 * ApiService reaches the caller.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.coroutines.api.ApiService

class BrowseCategoriesRepositoryImp
constructor(private val apiService: ApiService) : BrowseCategoriesRepository {
    // Names differ on the two sides: getDefaultSettings calls fetchAppCommonSettings, and
    // logoutUser calls userLogout.
    override suspend fun getDefaultSettings(jsonObject: JsonObject): CommonSettingsResponse {
        return apiService.fetchAppCommonSettings(jsonObject)
    }

    override suspend fun logoutUser(jsonObject: JsonObject): CommonSettingsResponse {
        return apiService.userLogout(jsonObject)
    }

    // fetchHomeScreenCategories calls getHomeScreenCategories, and fetchInnerCategories calls
    // getBrowseInnerCategories.
    override suspend fun fetchHomeScreenCategories(jsonObject: JsonObject): Fetch_all_Home_Screen_Categories {
        return apiService.getHomeScreenCategories(jsonObject)
    }

    override suspend fun fetchInnerCategories(jsonObject: JsonObject): Fetch_all_Category_Inner_Categories {
        return apiService.getBrowseInnerCategories(jsonObject)
    }

    override suspend fun updateDeviceInfo(jsonObject: JsonObject): Fetch_all_Category_Inner_Categories {
        return apiService.updateDeviceInfo(jsonObject)
    }

}
