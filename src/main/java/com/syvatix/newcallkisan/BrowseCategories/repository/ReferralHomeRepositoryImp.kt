/*
 * Implements ReferralHomeRepository by handing each JsonObject straight to the ApiService passed
 * into the constructor and returning its result unchanged. No method reads, copies or alters the
 * body, and none caches results or catches errors, so any exception thrown inside an ApiService
 * call reaches the repository's caller as is. Several overrides forward to an ApiService method
 * with a different name. Anyone tracing a request should follow the call inside each body rather
 * than the override name.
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
import com.syvatix.newcallkisan.coroutines.api.ApiService

/**
 * apiService is the only field and is never reassigned, so no method keeps data between calls and
 * call order does not matter here.
 */
class ReferralHomeRepositoryImp(private val apiService: ApiService) : ReferralHomeRepository {
    override suspend fun getUserInfo(jsonObject: JsonObject): FetchUserDetailsResponse {
        return apiService.getUserInfo(jsonObject)
    }

    override suspend fun validateReferralCode(jsonObject: JsonObject):
            FetchUserDetailsResponse {
        return apiService.validateReferralCode(jsonObject)
    }

    override suspend fun submitReferralCode(jsonObject: JsonObject): FetchUserDetailsResponse {
        // Submitting a referral code goes to ApiService.updateReferralInformation, not to a method
        // named submitReferralCode.
        return apiService.updateReferralInformation(jsonObject)
    }

    override suspend fun filterAllAvailableDraws(jsonObject: JsonObject): ListAllDrawsResponse {
        return apiService.filterAllAvailableDraws(jsonObject)
    }

    override suspend fun fetchDrawCompleteInformation(jsonObject: JsonObject):
            DrawDetailsResponse {
        return apiService.fetchDrawCompleteInformation(jsonObject)
    }

    override suspend fun purchaseTickets(jsonObject: JsonObject): DrawDetailsResponse {
        return apiService.purchaseTickets(jsonObject)
    }

    override suspend fun getAllDrawTickets(jsonObject: JsonObject): ListAllDrawTicketsResponse {
        // The getAll list overrides forward to ApiService filterAll methods: tickets to
        // filterAllDrawTickets, winners to filterAllDrawTicketWinners, public completed draws to
        // filterAllPublicCompletedDraws, purchased draws to filterAllMyPurchasedDraws and won
        // tickets to filterAllUserWonTickets.
        return apiService.filterAllDrawTickets(jsonObject)
    }

    override suspend fun getAllDrawTicketWinners(jsonObject: JsonObject):
            ListAllDrawTicketsResponse {
        return apiService.filterAllDrawTicketWinners(jsonObject)
    }

    override suspend fun getAllPublicCompletedDraws(jsonObject: JsonObject):
            ListAllDrawsResponse {
        return apiService.filterAllPublicCompletedDraws(jsonObject)
    }

    override suspend fun getAllPurchasedDraws(jsonObject: JsonObject): ListAllDrawsResponse {
        return apiService.filterAllMyPurchasedDraws(jsonObject)
    }

    override suspend fun getAllUserWonTickets(jsonObject: JsonObject): ListAllDrawTicketsResponse {
        return apiService.filterAllUserWonTickets(jsonObject)
    }

    override suspend fun validateUpiAddress(jsonObject: JsonObject): ValidateUpiResponse {
        // UPI validation maps to validateUpiCode, and the beneficiary update below maps to
        // updateBankBeneficiaryDetails.
        return apiService.validateUpiCode(jsonObject)
    }

    override suspend fun updateBeneficiary(jsonObject: JsonObject): DrawDetailsResponse {
        return apiService.updateBankBeneficiaryDetails(jsonObject)
    }

    override suspend fun validateIfscCode(jsonObject: JsonObject): FetchBankDetailsResponse {
        return apiService.validateIfscCode(jsonObject)
    }

    override suspend fun fetchServiceAmount(jsonObject: JsonObject):
            FetchServiceAmountResponse {
        return apiService.fetchServiceAmount(jsonObject)
    }

    override suspend fun withdrawAmount(jsonObject: JsonObject): DrawDetailsResponse {
        return apiService.withdrawAmount(jsonObject)
    }

    override suspend fun fetchNextSpinResponse(jsonObject: JsonObject):
            FetchNextSpinResponse {
        // The spin call maps to ApiService.fetchNextSpinDetails.
        return apiService.fetchNextSpinDetails(jsonObject)
    }

    override suspend fun filterAllPurchasedDrawResults(jsonObject: JsonObject):
            ListAllDrawsResponse {
        return apiService.filterAllPurchasedDrawResults(jsonObject)
    }

    override suspend fun updateFirebaseLink(jsonObject: JsonObject):
            Update_Basic_Profile_Information {
        return apiService.updateFirebaseLink(jsonObject)
    }

    override suspend fun fetchNextAdResponse(jsonObject: JsonObject):
            FetchNextAdCountResponse {
        // The two ad calls map to fetchNextAddDetails and fetchTotalAddCount on ApiService.
        return apiService.fetchNextAddDetails(jsonObject)
    }

    override suspend fun fetchDailyAdCountResponse(jsonObject: JsonObject):
            GetDailyAdCountResponse {
        return apiService.fetchTotalAddCount(jsonObject)
    }


}
