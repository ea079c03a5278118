/*
 * Declares five suspend calls used by the browse screens: common app settings, logout, home-screen
 * categories, inner categories and a device-info update, each taking a Gson JsonObject body.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories

interface BrowseCategoriesRepository {
    /**
     * getDefaultSettings and logoutUser share CommonSettingsResponse as their result type.
     */
    suspend fun getDefaultSettings(jsonObject: JsonObject): CommonSettingsResponse

    suspend fun logoutUser(jsonObject: JsonObject): CommonSettingsResponse

    suspend fun fetchHomeScreenCategories(jsonObject: JsonObject): Fetch_all_Home_Screen_Categories

    suspend fun fetchInnerCategories(jsonObject: JsonObject): Fetch_all_Category_Inner_Categories

    suspend fun updateDeviceInfo(jsonObject: JsonObject): Fetch_all_Category_Inner_Categories

}
