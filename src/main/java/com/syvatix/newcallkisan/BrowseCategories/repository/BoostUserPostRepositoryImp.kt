/*
 * Forwards every boost request to the injected ApiService without changing the JsonObject or the
 * returned response. Nothing here catches exceptions, so any exception thrown by ApiService
 * reaches the calling coroutine. Apart from that one reference the class holds no state, and each
 * call suspends only until the matching ApiService method returns.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse
import com.syvatix.newcallkisan.Pojo.FilterAllAvailableDropDownDaysResponse
import com.syvatix.newcallkisan.Pojo.FilterAllBoostPointsSettingsResponse
import com.syvatix.newcallkisan.Pojo.InitiatePaymentResponse
import com.syvatix.newcallkisan.Pojo.PointsTransactionLogsResponse
import com.syvatix.newcallkisan.coroutines.api.ApiService

class BoostUserPostRepositoryImp
/**
 * apiService is the only dependency, and it is supplied through the constructor rather than built
 * here.
 */
constructor(private val apiService: ApiService) : BoostUserPostRepository {
    // Each override has the same name on the ApiService side, so an endpoint can be traced by
    // searching ApiService for the method name.
    override suspend fun filterAllAvailableUtilityPoints(jsonObject: JsonObject): FetchUtilityPointsResponse {
        return apiService.filterAllAvailableUtilityPoints(jsonObject)
    }

    override suspend fun filterAllAvailableBoostPointSettings(jsonObject: JsonObject): FilterAllBoostPointsSettingsResponse {
        return apiService.filterAllAvailableBoostPointSettings(jsonObject)
    }

    override suspend fun initiateBoostPayment(jsonObject: JsonObject): InitiatePaymentResponse {
        return apiService.initiateBoostPayment(jsonObject)
    }

    override suspend fun filterAllAvailableDropDownDays(jsonObject: JsonObject): FilterAllAvailableDropDownDaysResponse {
        return apiService.filterAllAvailableDropDownDays(jsonObject)
    }

    override suspend fun performPostBoost(jsonObject: JsonObject): FilterAllAvailableDropDownDaysResponse {
        return apiService.performPostBoost(jsonObject)
    }

    // Any filter fields must already be in jsonObject, because nothing is added or checked before
    // the request is forwarded.
    override suspend fun filterAllPointLogs(jsonObject: JsonObject): PointsTransactionLogsResponse {
        return apiService.filterAllPointLogs(jsonObject)
    }

}
