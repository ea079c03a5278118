/*
 * Declares the suspend calls for boosting a post: utility points, boost point settings, starting a
 * payment, drop-down day options, applying a boost and point transaction logs. Each call takes a
 * Gson JsonObject request body and suspends until a typed response comes back, so callers must
 * invoke it from a coroutine.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse
import com.syvatix.newcallkisan.Pojo.FilterAllAvailableDropDownDaysResponse
import com.syvatix.newcallkisan.Pojo.FilterAllBoostPointsSettingsResponse
import com.syvatix.newcallkisan.Pojo.InitiatePaymentResponse
import com.syvatix.newcallkisan.Pojo.PointsTransactionLogsResponse

import retrofit2.http.Body

/**
 * BoostUserPostRepositoryImp implements it by forwarding each call to ApiService.
 */
interface BoostUserPostRepository {
    suspend fun filterAllAvailableUtilityPoints(@Body jsonObject: JsonObject): FetchUtilityPointsResponse

    suspend fun filterAllAvailableBoostPointSettings(@Body jsonObject: JsonObject): FilterAllBoostPointsSettingsResponse

    suspend fun initiateBoostPayment(@Body jsonObject: JsonObject): InitiatePaymentResponse

    suspend fun filterAllAvailableDropDownDays(@Body jsonObject: JsonObject): FilterAllAvailableDropDownDaysResponse

    suspend fun performPostBoost(@Body jsonObject: JsonObject): FilterAllAvailableDropDownDaysResponse

    suspend fun filterAllPointLogs(@Body jsonObject: JsonObject): PointsTransactionLogsResponse

}
