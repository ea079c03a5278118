/*
 * Declares twenty-one suspend calls for referral, draw, ticket, payout, spin and ad requests. Each
 * call takes one Gson JsonObject request body and returns a typed response object. No method
 * builds or checks the body's fields, so callers must put every required field into the JsonObject
 * themselves. ReferralHomeRepositoryImp fulfils this contract by forwarding each call to
 * ApiService.
 */
package com.syvatix.newcallkisan.BrowseCategories.repository

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchBankDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchNextAdCountResponse
import com.syvatix.newcallkisan.Pojo.FetchNextSpinResponse
import com.syvatix.newcallkisan.Pojo.FetchServiceAmountResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.GetDailyAdCountResponse
import com.syvatix.newcallkisan.Pojo.ListAllDrawTicketsResponse
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.Pojo.ValidateUpiResponse

import retrofit2.http.Body

interface ReferralHomeRepository {

    suspend fun getUserInfo(@Body jsonObject: JsonObject): FetchUserDetailsResponse
    /**
     * Referral validation, referral submission and the user info lookup all return
     * FetchUserDetailsResponse, so callers tell the outcomes apart by the response contents, not
     * by type.
     */
    suspend fun validateReferralCode(@Body jsonObject: JsonObject): FetchUserDetailsResponse
    suspend fun submitReferralCode(@Body jsonObject: JsonObject): FetchUserDetailsResponse
    suspend fun filterAllAvailableDraws(@Body jsonObject: JsonObject): ListAllDrawsResponse
    suspend fun fetchDrawCompleteInformation(@Body jsonObject: JsonObject): DrawDetailsResponse
    /**
     * purchaseTickets, updateBeneficiary and withdrawAmount all return DrawDetailsResponse, the
     * same type as fetchDrawCompleteInformation.
     */
    suspend fun purchaseTickets(@Body jsonObject: JsonObject): DrawDetailsResponse
    /**
     * The three ticket list calls share ListAllDrawTicketsResponse, just as the four draw list
     * calls share ListAllDrawsResponse.
     */
    suspend fun getAllDrawTickets(@Body jsonObject: JsonObject): ListAllDrawTicketsResponse
    suspend fun getAllDrawTicketWinners(@Body jsonObject: JsonObject): ListAllDrawTicketsResponse
    suspend fun getAllPublicCompletedDraws(@Body jsonObject: JsonObject): ListAllDrawsResponse
    suspend fun getAllPurchasedDraws(@Body jsonObject: JsonObject): ListAllDrawsResponse
    suspend fun getAllUserWonTickets(@Body jsonObject: JsonObject): ListAllDrawTicketsResponse
    suspend fun validateUpiAddress(@Body jsonObject: JsonObject): ValidateUpiResponse
    suspend fun updateBeneficiary(@Body jsonObject: JsonObject): DrawDetailsResponse
    suspend fun validateIfscCode(@Body jsonObject: JsonObject): FetchBankDetailsResponse
    suspend fun fetchServiceAmount(@Body jsonObject: JsonObject): FetchServiceAmountResponse
    suspend fun withdrawAmount(@Body jsonObject: JsonObject): DrawDetailsResponse
    suspend fun fetchNextSpinResponse(@Body jsonObject: JsonObject): FetchNextSpinResponse
    suspend fun filterAllPurchasedDrawResults(@Body jsonObject: JsonObject): ListAllDrawsResponse
    suspend fun updateFirebaseLink(@Body jsonObject: JsonObject): Update_Basic_Profile_Information
    suspend fun fetchNextAdResponse(@Body jsonObject: JsonObject): FetchNextAdCountResponse
    suspend fun fetchDailyAdCountResponse(@Body jsonObject: JsonObject): GetDailyAdCountResponse

}
