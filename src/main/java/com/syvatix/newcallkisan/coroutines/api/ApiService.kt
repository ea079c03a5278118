/*
 * Declares the backend contract as a Retrofit interface. Every member is a suspend POST whose body
 * is a Gson JsonObject built by the caller, so field names and required keys are not checked at
 * compile time. Members returning Response<T> hand back any HTTP status for the caller to inspect.
 * Members returning a model directly throw on a non-2xx status. Several paths are declared twice,
 * so the same endpoint can be read in either style or into a different model.
 */
package com.syvatix.newcallkisan.coroutines.api

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.CommonSettingsResponse
import com.syvatix.newcallkisan.Pojo.DrawDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse
import com.syvatix.newcallkisan.Pojo.FetchBankDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchNextAdCountResponse
import com.syvatix.newcallkisan.Pojo.FetchNextSpinResponse
import com.syvatix.newcallkisan.Pojo.FetchServiceAmountResponse
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.FetchUtilityPointsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterAllAvailableDropDownDaysResponse
import com.syvatix.newcallkisan.Pojo.FilterAllBoostPointsSettingsResponse
import com.syvatix.newcallkisan.Pojo.FiltersResponsePojo
import com.syvatix.newcallkisan.Pojo.GetDailyAdCountResponse
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse
import com.syvatix.newcallkisan.Pojo.InitiatePaymentResponse
import com.syvatix.newcallkisan.Pojo.ListAllDrawTicketsResponse
import com.syvatix.newcallkisan.Pojo.ListAllDrawsResponse
import com.syvatix.newcallkisan.Pojo.ListAllPostsResponse
import com.syvatix.newcallkisan.Pojo.NewCategoryResponse
import com.syvatix.newcallkisan.Pojo.PointsTransactionLogsResponse
import com.syvatix.newcallkisan.Pojo.SearchAllUsersResponse
import com.syvatix.newcallkisan.Pojo.StatusCountResponse
import com.syvatix.newcallkisan.Pojo.Update_Basic_Profile_Information
import com.syvatix.newcallkisan.Pojo.ValidateUpiResponse
import com.syvatix.newcallkisan.mvvm.data.network.responses.CommonModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. Each method suspends, so it can be called from
 * a coroutine on the main dispatcher, and cancelling that coroutine cancels the HTTP call. Adding
 * an endpoint only takes a new annotated method here.
 */
interface ApiService {

    /**
     * Because the result is wrapped in Response, a 4xx or 5xx reply returns normally with
     * isSuccessful false and body() null, so callers must check both before use.
     * getHomeDefaultCategory posts to the same path unwrapped, so the same failure surfaces there
     * as an exception.
     */
    @POST("Fetch_All_Default_Category")
    suspend fun getDefaultCategories(@Body request: JsonObject): Response<NewCategoryResponse>

    /**
     * The return is unwrapped: a non-2xx status throws HttpException out of the suspend call, and
     * network failures throw IOException, so callers need a try/catch.
     */
    @POST("Fetch_App_Common_Settings")
    suspend fun fetchAppCommonSettings(@Body request: JsonObject): CommonSettingsResponse

    @POST("Fetch_Withdrawl_Service_Amount")
    suspend fun fetchServiceAmount(@Body request: JsonObject): FetchServiceAmountResponse

    @POST("Fetch_All_Default_Category")
    suspend fun getHomeDefaultCategory(@Body request: JsonObject): NewCategoryResponse

    @POST("Fetch_all_Home_Screen_Categories_New")
    suspend fun getHomeScreenCategories(@Body request: JsonObject): Fetch_all_Home_Screen_Categories

    @POST("Fetch_all_Category_Inner_Categories_New")
    suspend fun getBrowseInnerCategories(@Body request: JsonObject): Fetch_all_Category_Inner_Categories

    /**
     * Returns the raw JsonObject and leaves parsing to the caller. getAllMarketPosts hits the same
     * path but lets Gson map the reply into ListAllPostsResponse, so a change to the reply shape
     * affects both readers.
     */
    @POST("Filter_All_New_Home_Business_Posts_within_Radius")
    suspend fun getAllPosts(@Body request: JsonObject): Response<JsonObject>

    @POST("Filter_All_New_Home_Business_Posts_within_Radius")
    suspend fun getAllMarketPosts(@Body request: JsonObject): ListAllPostsResponse

    /**
     * likePost and updateLike post to the same path. The first throws on an error status and
     * parses into ListAllPostsResponse, while the second keeps the Response and parses into
     * CommonModel. removeLike and removeLikePost below pair up the same way.
     */
    @POST("Give_Like_To_Post")
    suspend fun likePost(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Give_Like_To_Post")
    suspend fun updateLike(@Body jsonObject: JsonObject): Response<CommonModel>

    /**
     * Shares its path with updateHomeLocation further down, which parses the reply into
     * FetchUserDetailsResponse and throws on an error status.
     */
    @POST("Update_User_Home_Location")
    suspend fun updateLocation(@Body jsonObject: JsonObject): Response<CommonModel>

    @POST("Remove_Like_From_Post")
    suspend fun removeLike(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Remove_Like_From_Post")
    suspend fun removeLikePost(@Body jsonObject: JsonObject): Response<CommonModel>

    /**
     * The reply is parsed into Fetch_all_Category_Inner_Categories. Gson fills only fields whose
     * JSON names match and ignores other keys.
     */
    @POST("Capture_Device_Information")
    suspend fun updateDeviceInfo(@Body jsonObject: JsonObject): Fetch_all_Category_Inner_Categories

    /**
     * userLogout throws on a non-2xx status, while userLogoutApi on the same path returns the
     * Response for the caller to check.
     */
    @POST("Logout")
    suspend fun userLogout(@Body jsonObject: JsonObject): CommonSettingsResponse

    @POST("Logout")
    suspend fun userLogoutApi(@Body jsonObject: JsonObject): Response<CommonModel>

    @POST("Save_Post")
    suspend fun savePost(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Un_Save_Post")
    suspend fun unSavePost(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Call_User")
    suspend fun callUser(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Post_Insight_Shares")
    suspend fun sharePost(@Body jsonObject: JsonObject): ListAllPostsResponse

    /**
     * getUserInfo and getUserInformation share this path and model; only the second exposes the
     * HTTP status and headers.
     */
    @POST("Fetch_User_Complete_Information")
    suspend fun getUserInfo(@Body jsonObject: JsonObject): FetchUserDetailsResponse

    @POST("Fetch_User_Complete_Information")
    suspend fun getUserInformation(@Body jsonObject: JsonObject): Response<FetchUserDetailsResponse>

    @POST("Filter_Post_Keyword_Category_Business_Users")
    suspend fun filterPostKeywordSearchCategoryBusinessUsers(@Body jsonObject: JsonObject): SearchAllUsersResponse

    @POST("Filter_Product_Service_Business_User_in_Location")
    suspend fun filterProductsServicesBusinessInLocation(@Body jsonObject: JsonObject): SearchAllUsersResponse

    @POST("Follow_User")
    suspend fun followUser(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Unfollow_User")
    suspend fun unFollowUser(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Update_User_Firebase_Link")
    suspend fun updateFirebaseLink(@Body jsonObject: JsonObject): Update_Basic_Profile_Information

    /**
     * Path strings are sent exactly as written, capitalization included, and must match the server
     * route character for character.
     */
    @POST("Update_POst_Firebase_Link")
    suspend fun updateDynamicLink(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Fetch_User_New_Statuses_Count")
    suspend fun fetchUserNewStatusCount(@Body jsonObject: JsonObject): StatusCountResponse

    @POST("Filter_All_New_Home_Statuses_within_Radius")
    suspend fun filterAllNewHomeStatus(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Filter_Browse_Category_Post_Business_Users")
    suspend fun filterBrowseCategoryPostBusinessUsers(@Body jsonObject: JsonObject): SearchAllUsersResponse

    /**
     * There is no model class here: the caller reads keys from the JsonObject by name, so a
     * renamed server field shows up as a missing key at runtime rather than as a build error.
     */
    @POST("Generate_User_Spin")
    suspend fun generateUserSpin(@Body jsonObject: JsonObject): JsonObject

    @POST("Fetch_Next_Spin_Details")
    suspend fun fetchNextSpinDetails(@Body jsonObject: JsonObject): FetchNextSpinResponse

    @POST("Fetch_Next_Advertise_Details")
    suspend fun fetchNextAddDetails(@Body jsonObject: JsonObject): FetchNextAdCountResponse

    @POST("Fetch_Total_Add_Watch_In_Day_Count")
    suspend fun fetchTotalAddCount(@Body jsonObject: JsonObject): GetDailyAdCountResponse

    @POST("Filter_All_Points_Logs")
    suspend fun filterAllPointLogs(@Body jsonObject: JsonObject): PointsTransactionLogsResponse

    /**
     * The reply is read through DrawDetailsResponse, as with withdrawAmount,
     * fetchDrawCompleteInformation and purchaseTickets, so a change to that model affects all
     * four.
     */
    @POST("Update_Bank_Beneficiary_Account")
    suspend fun updateBankBeneficiaryDetails(@Body jsonObject: JsonObject): DrawDetailsResponse

    /**
     * Both filter-item calls parse into FiltersResponsePojo, as does searchPostsFilters further
     * down.
     */
    @POST("Fetch_Browse_Category_Post_All_Filter_Items")
    suspend fun fetchBrowseCategoryAllFilterItems(@Body jsonObject: JsonObject): FiltersResponsePojo

    @POST("Fetch_Browse_Parent_Category_Post_All_Filter_Items")
    suspend fun fetchBrowseParentCategoryAllFilterItems(@Body jsonObject: JsonObject): FiltersResponsePojo

    @POST("Filter_Browse_Parent_Category_Post_Business_Users")
    suspend fun filterBrowseParentCategoryBusinessUsers(@Body jsonObject: JsonObject): SearchAllUsersResponse

    @POST("Filter_Browse_Parent_Category_User_Posts")
    suspend fun filterBrowseParentCategoryUserPosts(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Filter_All_Available_Boost_Point_Settings")
    suspend fun filterAllAvailableBoostPointSettings(@Body jsonObject: JsonObject): FilterAllBoostPointsSettingsResponse

    /**
     * Shares its reply model, FilterAllAvailableDropDownDaysResponse, with the drop-down days list
     * below.
     */
    @POST("Perform_Post_Boost")
    suspend fun performPostBoost(@Body jsonObject: JsonObject): FilterAllAvailableDropDownDaysResponse

    @POST("Filter_All_Available_Boost_Point_Settings_Drop_Down")
    suspend fun filterAllAvailableDropDownDays(@Body jsonObject: JsonObject): FilterAllAvailableDropDownDaysResponse

    @POST("Validate_Referral_Code")
    suspend fun validateReferralCode(@Body jsonObject: JsonObject): FetchUserDetailsResponse

    @POST("Validate_IFSC_Code")
    suspend fun validateIfscCode(@Body jsonObject: JsonObject): FetchBankDetailsResponse

    @POST("Validate_UPI_Code")
    suspend fun validateUpiCode(@Body jsonObject: JsonObject): ValidateUpiResponse

    @POST("Proceed_Withdrawl_Amount")
    suspend fun withdrawAmount(@Body jsonObject: JsonObject): DrawDetailsResponse

    /**
     * Only starts the payment request and parses the reply into InitiatePaymentResponse; nothing
     * in this interface completes or verifies the payment.
     */
    @POST("Initiate_Amount_Point_Payment_By_Instamojo")
    suspend fun initiateBoostPayment(@Body jsonObject: JsonObject): InitiatePaymentResponse

    @POST("Archive_Post")
    suspend fun archivePost(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Delete_Post")
    suspend fun deletePost(@Body jsonObject: JsonObject): ListAllPostsResponse

    /**
     * The draw calls split across two models: ticket lists (winners, my tickets, won tickets)
     * parse into ListAllDrawTicketsResponse, and draw lists into ListAllDrawsResponse.
     */
    @POST("Filter_All_Draw_Ticket_Winners")
    suspend fun filterAllDrawTicketWinners(@Body jsonObject: JsonObject): ListAllDrawTicketsResponse

    @POST("Filter_All_My_Purchased_Draw_Results")
    suspend fun filterAllPurchasedDrawResults(@Body jsonObject: JsonObject): ListAllDrawsResponse

    @POST("Filter_All_My_Draw_Tickets")
    suspend fun filterAllDrawTickets(@Body jsonObject: JsonObject): ListAllDrawTicketsResponse

    @POST("Fetch_Draw_Complete_Information")
    suspend fun fetchDrawCompleteInformation(@Body jsonObject: JsonObject): DrawDetailsResponse

    @POST("Filter_All_Public_Completed_Draws")
    suspend fun filterAllPublicCompletedDraws(@Body jsonObject: JsonObject): ListAllDrawsResponse

    @POST("Filter_All_My_Purchased_Draws")
    suspend fun filterAllMyPurchasedDraws(@Body jsonObject: JsonObject): ListAllDrawsResponse

    @POST("Filter_All_Available_Draws")
    suspend fun filterAllAvailableDraws(@Body jsonObject: JsonObject): ListAllDrawsResponse

    @POST("Draw_Purchase_Tickets")
    suspend fun purchaseTickets(@Body jsonObject: JsonObject): DrawDetailsResponse

    /**
     * updateReferralInformation, validateReferralCode and updateHomeLocation all read their
     * replies as FetchUserDetailsResponse.
     */
    @POST("Update_Referral_Information")
    suspend fun updateReferralInformation(@Body jsonObject: JsonObject): FetchUserDetailsResponse

    @POST("Update_User_Home_Location")
    suspend fun updateHomeLocation(@Body jsonObject: JsonObject): FetchUserDetailsResponse

    @POST("Report_Post")
    suspend fun reportPost(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Fetch_All_Reports")
    suspend fun listAllReports(@Body jsonObject: JsonObject): FetchAllReportsResponse

    @POST("List_All_User_Won_Tickets")
    suspend fun filterAllUserWonTickets(@Body jsonObject: JsonObject): ListAllDrawTicketsResponse

    @POST("Fetch_Post_Keyword_within_Category_All_Filter_Items")
    suspend fun searchPostsFilters(@Body jsonObject: JsonObject): FiltersResponsePojo

    @POST("Fetch_All_Category_User_Posts")
    suspend fun fetchAllUserPostsBasedOnCategory(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Filter_All_Available_Utility_Points")
    suspend fun filterAllAvailableUtilityPoints(@Body jsonObject: JsonObject): FetchUtilityPointsResponse

    @POST("Filter_All_User_Post_Respect_To_Keyword_within_Category")
    suspend fun searchAllUserPostsRespectToKeywordFilterByCategory(@Body jsonObject: JsonObject): ListAllPostsResponse

    /**
     * getNewRecentCategories wraps the reply in Response, while fetchAllUserSearchRecentCategories
     * on the same path returns the model directly and throws on an error status.
     */
    @POST("Fetch_All_User_Search_Recent_Categories_New")
    suspend fun getNewRecentCategories(@Body jsonObject: JsonObject): Response<Fetch_all_Home_Screen_Categories>

    @POST("Fetch_All_User_Search_Recent_Categories_New")
    suspend fun fetchAllUserSearchRecentCategories(@Body jsonObject: JsonObject): Fetch_all_Home_Screen_Categories

    @POST("Fetch_User_Post_Complete_Information")
    suspend fun getPostDetails(@Body jsonObject: JsonObject): GetPostDetailsReponse

    /**
     * All four boosted-post calls parse into ListAllPostsResponse, the same model as the regular
     * post listings, so boosted and ordinary post replies share one model.
     */
    @POST("Boosted_Posts_for_Category")
    suspend fun getAllBoostedPostsForCategory(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Boosted_Posts_for_All_Parent_Category")
    suspend fun getAllBoostedPostsForParentCategory(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Boosted_Posts_for_Searched_Category")
    suspend fun getAllBoostedPostsForSearchedCategory(@Body jsonObject: JsonObject): ListAllPostsResponse

    @POST("Boosted_Posts_for_Home_Screen")
    suspend fun getAllHomeBoostedPosts(@Body jsonObject: JsonObject): ListAllPostsResponse
}
