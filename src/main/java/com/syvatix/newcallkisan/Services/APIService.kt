/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps one HTTP
 * endpoint to a typed Kotlin call, and Retrofit generates the implementation at runtime from the
 * annotations. Relative paths such as "Splash_Screen" resolve against the base URL of whichever
 * Retrofit instance builds the proxy, while absolute URLs in an annotation or an @Url argument
 * bypass that base. Most methods take a request body, either a Gson JsonObject assembled by the
 * caller or a typed request class serialized by the configured converter, and return a
 * Call<JsonObject> whose fields the caller reads out of raw JSON. The interface holds no state, so
 * any ordering between calls lives entirely in the callers.
 */
package com.syvatix.newcallkisan.Services

import com.google.gson.JsonObject
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.FilterAllPostedPostsRequest
import com.syvatix.newcallkisan.Pojo.FilterBusinessProductServicesRequest
import com.syvatix.newcallkisan.Pojo.FilterPostsRequestPojo
import com.syvatix.newcallkisan.Pojo.FilterTagPostRequest
import com.syvatix.newcallkisan.Pojo.GetFiltersRequestData
import com.syvatix.newcallkisan.Pojo.GoogleSearchApiRequest
import com.syvatix.newcallkisan.Pojo.RemoveMultipleItemsRequest
import com.syvatix.newcallkisan.Pojo.SyncContactsRequest
import com.syvatix.newcallkisan.Pojo.TransactionPostRequest
import com.syvatix.newcallkisan.Pojo.TransportFilterRequestPojo
import com.syvatix.newcallkisan.Pojo.UpdateProductsRequestPojo
import com.syvatix.newcallkisan.Pojo.UserProfileRequestPojo

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each invocation returns a fresh Call that has not been sent yet. A Call runs exactly once,
 * through execute() (blocking, so it must stay off the Android main thread) or enqueue()
 * (callback), and a retry needs clone() or a new method call. With Call<JsonObject>, a non-2xx
 * status still arrives as a response: body() is null and the payload sits in errorBody(), so
 * callers must check isSuccessful before reading fields.
 */
interface APIService {

    //Fetch the Splash Data The Splash Screen it self
    @POST("Splash_Screen")
    fun getSplash_Screen(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Because the body is an untyped JsonObject, nothing here fixes its keys, so a missing or
     * misspelled key surfaces only in the server's reply, never at compile time. The same holds
     * for every JsonObject-bodied method below.
     */
    @POST("Generate_Login_OTP")
    fun getGenerate_Login_OTP(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The Kotlin name mentions User but the path is Validate_Login_OTP, so search by the path
     * string when tracing this request on the server side.
     */
    @POST("Validate_Login_OTP")
    fun getValidate_User_OTP(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_User_Business_Type")
    fun updateBusinessType(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The absolute URL in the annotation overrides the base URL, so this request goes to a
     * different host from the relative endpoints. The extension argument is sent as the
     * "extension" query parameter, and the Kotlin type is non-null, so that parameter is present
     * on every call.
     */
    @GET("https://upload.prod.backend.example/get-presigned-url?")
    fun getImageLink(@Query("extension") strImageExtension: String): Call<JsonObject>

    /**
     * Hits the same absolute endpoint as getImageLink and adds an "ImageID" query parameter. Query
     * names are case-sensitive and must match exactly what that endpoint reads. The first
     * parameter keeps its image-oriented name even though it carries the video extension.
     */
    @GET("https://upload.prod.backend.example/get-presigned-url?")
    fun getVideoLink(@Query("extension") strImageExtension: String, @Query("ImageID") imageId: String): Call<JsonObject>

    @POST("Create_Post")
    fun getCreate_Post(@Body jsonObject: JsonObject): Call<JsonObject>

    @PUT
    fun updateImage(@Url url: String, @Body image: RequestBody): Call<Void>

    /**
     * The body is a typed class, so the converter derives the JSON keys from that class's fields
     * and annotations, not from this interface. getUpdateProfile sends the same type to a
     * different endpoint, so a change to the class affects both requests.
     */
    @POST("Update_Basic_Profile_Information")
    fun getUpdate_Basic_Profile_Information(@Body jsonObject: UserProfileRequestPojo): Call<JsonObject>

    @POST("Fetch_all_Categories")
    fun getFetch_all_Categories(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * GetFiltersRequestData is shared by four endpoints: this one,
     * fetchProductServiceBusinessFilter, fetchBrowseCategoryAllFilterItems and
     * fetchBrowseParentCategoryAllFilterItems. Adding or renaming a field changes all four request
     * bodies at once.
     */
    @POST("Fetch_Post_Keyword_within_Category_All_Filter_Items")
    fun getFiltersList(@Body jsonObject: GetFiltersRequestData): Call<JsonObject>

    @POST("Suggest_Username")
    fun suggestUserName(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Validate_Username")
    fun validateUsername(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Username")
    fun updateUsername(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The Kotlin name drops the "_New" suffix that the path carries, so the server route and the
     * method name do not match one-to-one.
     */
    @POST("Fetch_all_Home_Screen_Categories_New")
    fun getFetch_all_Home_Screen_Categories(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Age")
    fun updateAge(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Gender")
    fun updateGender(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Referral_Information")
    fun updateReferralCode(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_all_Category_Inner_Categories_New")
    fun getFetch_all_Category_Inner_Categories(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_Selected_User_Post_All_Category_List")
    fun fetchSelectedUserCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Create_Status")
    fun getCreateStatus(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Status")
    fun updateStatus(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Validate_Referral_Code")
    fun validateReferralCode(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * FilterAllPostedPostsRequest is the body for five endpoints: this one,
     * filterAllArchivedPosts, filterAllUserNewUserStatus, fiterAllOtherUserPosts and
     * fetchAllSavedPosts. Keep its fields compatible with every one of them.
     */
    @POST("Filter_All_Posted_Posts")
    fun filterPostedPosts(@Body jsonObject: FilterAllPostedPostsRequest): Call<JsonObject>

    @POST("Filter_All_Archived_Posts")
    fun filterAllArchivedPosts(@Body jsonObject: FilterAllPostedPostsRequest): Call<JsonObject>

    /**
     * Archiving has an inverse, makeArchivedPostActive, further down; deletePost, by contrast, has
     * no counterpart here.
     */
    @POST("Archive_Post")
    fun archivePost(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Delete_Post")
    fun deletePost(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Paired with unSavePost on Un_Save_Post. Save and un-save are separate endpoints rather than
     * one toggle, so the caller must know the current state to choose which one to send.
     */
    @POST("Save_Post")
    fun savePost(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Summary")
    fun updateSummery(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Report_Post")
    fun reportPost(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Un_Save_Post")
    fun unSavePost(@Body jsonObject: JsonObject): Call<JsonObject>

    @Multipart
    @POST("https://prod.backend.example/upload/Upload_Image")
    fun uploadImage(@Part body: MultipartBody.Part): Call<JsonObject>

    /**
     * The file part carries its own name, as in uploadImage. The ImageID RequestBody is written as
     * given. The Boolean is not a RequestBody, so Retrofit passes it through the instance's
     * request-body converter, and its encoding and content type come from that converter rather
     * than being plain text.
     */
    @Multipart
    @POST("https://prod.backend.example/upload/Upload_Video")
    fun uploadFile(@Part file: MultipartBody.Part, @Part("Whether_Thumbnail_Image_Available") isThumbnailAvailable: Boolean, @Part("ImageID") imageId: RequestBody): Call<JsonObject>

    /**
     * The two transport filter calls take different typed bodies, TransportFilterRequestPojo here
     * and TransactionPostRequest for filterTransportCategoryUserPosts, so these endpoints do not
     * share a request shape.
     */
    @POST("Fetch_Transport_Category_Post_All_Filter_Items")
    fun fetchTransportCategoryPostALlFilterItems(@Body jsonObject: TransportFilterRequestPojo): Call<JsonObject>

    @POST("Search_All_Last_Level_Category")
    fun searchAllLastLevelCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Business_Types")
    fun searchAllBusinessTypes(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_Transport_Category_User_Posts")
    fun filterTransportCategoryUserPosts(@Body jsonObject: TransactionPostRequest): Call<JsonObject>

    /**
     * Paired with removeLikeToUser, which posts to Remove_Like_From_Post despite its name. Like
     * and unlike are separate endpoints.
     */
    @POST("Give_Like_To_Post")
    fun giveLikeToPost(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Remove_Like_From_Post")
    fun removeLikeToUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Place_Post_Category_List")
    fun fetchAllPlacesPostCategoryList(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Tags_Post_Category_List")
    fun fetchAllTagsPostCategoryList(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * FilterTagPostRequest serves both the place and tag post filters, so one class describes both
     * request shapes.
     */
    @POST("Filter_All_Places_Available_Posts")
    fun filterAllPlacesAvailablePosts(@Body jsonObject: FilterTagPostRequest): Call<JsonObject>

    @POST("Filter_All_Tags_Available_Posts")
    fun filterAllTagsAvailablePosts(@Body jsonObject: FilterTagPostRequest): Call<JsonObject>

    @POST("Search_All_User_Post_Respect_To_Keyword_Filter_By_Category")
    fun searchAllUserPostWithinCategoryWithKeyword(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * FilterPostsRequestPojo is the body for six endpoints: this one, the three browse-category
     * filters, fetchAllUserPostBasedOnCategory and newFilterBusinessPosts. Check all six before
     * changing its fields.
     */
    @POST("Filter_All_User_Post_Respect_To_Keyword_within_Category")
    fun filterAllUserPostWithinCategoryWithKeyword(@Body jsonObject: FilterPostsRequestPojo): Call<JsonObject>

    @POST("Filter_Transport_Category_Post_Business_Users")
    fun filterTransportCategoryBusinessUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("User_Turn_On_Notifications")
    fun userTurnOnNotifications(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("User_Turn_Off_Notifications")
    fun userTurnOffNotifications(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_Product_Service_Business_User_in_Location")
    fun filterProductsServicesBusinessInLocation(@Body jsonObject: FilterBusinessProductServicesRequest): Call<JsonObject>

    @POST("Fetch_Product_Service_Business_User_Filter_Items")
    fun fetchProductServiceBusinessFilter(@Body jsonObject: GetFiltersRequestData): Call<JsonObject>

    @POST("Search_All_Product_Services")
    fun searchAllProductsServices(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * This path is identical to the one used by newFilterBusinessPosts. This method sends a
     * hand-built JsonObject and the other sends a FilterPostsRequestPojo, so both reach the same
     * server route with bodies built in different ways.
     */
    @POST("Filter_Post_Keyword_Category_Business_Users")
    fun filterBusinessPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Store_User_Post_Comment_Calls")
    fun callToUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Store_GPS_Place_Information")
    fun fetchGPSPlaceInformation(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Despite the "fetch" prefix, this posts to a Store_ endpoint with a typed
     * GoogleSearchApiRequest body, unlike its GPS counterpart above, which takes a raw JsonObject.
     */
    @POST("Store_Google_Place_Information")
    fun fetchGooglePlaceInformation(@Body jsonObject: GoogleSearchApiRequest): Call<JsonObject>

    @POST("Search_All_Accounts")
    fun searchAllAccounts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("List_All_Business_Types")
    fun lisAllBusinessTypes(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Add_User_Recent_Location")
    fun addUserRecentLocation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Search_Recent_Places")
    fun fetchAllUserSearchRecentPlaces(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_User_Search_Place_Section")
    fun clearUserSearchPlaces(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_User_Location")
    fun updateBusinessLocation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_App_Common_Settings")
    fun fetchAppCommonSettings(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Add_Post_Comment")
    fun addPostComment(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Post_Comments")
    fun fetchAllPostComments(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Add_Post_Comment_Reply")
    fun addPostCommentReply(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Status filtering reuses FilterAllPostedPostsRequest, the same body type as the posted-post
     * filters.
     */
    @POST("Filter_All_User_New_Statuses")
    fun filterAllUserNewUserStatus(@Body jsonObject: FilterAllPostedPostsRequest): Call<JsonObject>

    @POST("Post_Insight_View")
    fun postInsightView(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Post_Insight_Messages")
    fun postInsightMessages(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Remove_Post_Comment")
    fun removePostComments(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Edit_Post_Comment")
    fun editPostComments(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Recent_Locations")
    fun fetchUserRecentLocation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Recent_Transport_Locations")
    fun fetchUserRecentTransportLocation(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Plain recent locations and transport recent locations each have their own fetch and clear
     * endpoints, so clearing one list does not touch the other.
     */
    @POST("Clear_User_Recent_Locations")
    fun clearRecentLocation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_User_Recent_Transport_Locations")
    fun clearUserRecentTransportLocations(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_App_Version_Priority_Score")
    fun fetchAppPriority(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_Instamojo_Payment_Request_Details")
    fun fetchInstamojoPaymentStatus(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_Browse_Category_Post_All_Filter_Items")
    fun fetchBrowseCategoryAllFilterItems(@Body jsonObject: GetFiltersRequestData): Call<JsonObject>

    @POST("Fetch_Browse_Parent_Category_Post_All_Filter_Items")
    fun fetchBrowseParentCategoryAllFilterItems(@Body jsonObject: GetFiltersRequestData): Call<JsonObject>

    @POST("Search_All_Category_Search_Engine_Auto_Complete")
    fun searchAllCategoriesAutoCompleteWithKeyword(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_Browse_Parent_Category_User_Posts")
    fun fetchBrowseParentCategoryUserPosts(@Body jsonObject: FilterPostsRequestPojo): Call<JsonObject>

    @POST("Filter_Browse_Category_Post_Business_Users")
    fun fetchBrowseCategoryBusinessUsers(@Body jsonObject: FilterPostsRequestPojo): Call<JsonObject>

    @POST("Filter_Browse_Parent_Category_Post_Business_Users")
    fun fetchBrowseParentCategoryBusinessUsers(@Body jsonObject: FilterPostsRequestPojo): Call<JsonObject>

    @POST("Fetch_All_User_Search_Recent_Product_Services")
    fun fetchUserRecentSearchProductsServices(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Search_Recent_Business_Accounts")
    fun fetchUserRecentSearchBusinessAccounts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_User_Search_Business_Section")
    fun clearAllUserRecentSearchBusiness(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Notification_Counts")
    fun fetchAllUserNotificationCounts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_User_Notifications")
    fun filterAllUserNotifications(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Notification_Clicked")
    fun onClickNotifications(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_Hash_Tag_Posts")
    fun filterAllHashTagsPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_Hash_Tag_Contests")
    fun filterAllHashTagsContests(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_Points_Logs")
    fun fetchAllPointLogs(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Search_Recent_Profile_Accounts")
    fun fetchUserRecentSearchProfileAccounts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Following_Users")
    fun searchAllFollowingUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Follower_Users")
    fun searchAllFollowerUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Following_Users")
    fun fetchAllFollowingUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Follower_Users")
    fun fetchAllFollowerUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Follow_User")
    fun followUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Unfollow_User")
    fun unFollowUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Post_Insight_View_Multiple_Posts")
    fun postInsightViewMultipleTimes(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Chat removal comes in three scopes: this one for a single message for self,
     * removeAllChatMessages for all messages for self, and removeMessageForAll for one message for
     * everyone.
     */
    @POST("Remove_One_Chat_Post_Self")
    fun removeMessageForSelf(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Recent_Category")
    fun updateRecentCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_New_Home_Self_Latest_Posts")
    fun filterAllHomeScreenPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_New_Home_Business_Posts_within_Radius")
    fun filterAllNewHomeBusinessPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_New_Home_Statuses_within_Radius")
    fun filterAllNewHomeStatus(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Category_User_Posts")
    fun fetchAllUserPostBasedOnCategory(@Body jsonObject: FilterPostsRequestPojo): Call<JsonObject>

    @POST("Post_Insight_Shares")
    fun postShares(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Follow_Tag")
    fun followTag(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Unfollow_Tag")
    fun unFollowTag(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Follow_Place")
    fun followPlace(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Unfollow_Place")
    fun unFollowPlace(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The same path is also declared as the suspend getNewRecentCategories. This variant leaves
     * the reply as raw JsonObject, while the other one deserializes it into a typed model.
     */
    @POST("Fetch_All_User_Search_Recent_Categories_New")
    fun fetchAllUserSearchRecentCategories(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Recent_Categories")
    fun fetchAllRecentCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_All_User_Notifications")
    fun clearAllUserNotification(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_Recent_Categories")
    fun clearAllRecentCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Two contact sync endpoints exist with different typed bodies: ContactSyncRequest here and
     * SyncContactsRequest for syncContacts.
     */
    @POST("Global_Contact_Sync")
    fun globalContactSync(@Body jsonObject: ContactSyncRequest): Call<JsonObject>

    @POST("Fetch_Notification_Complete_Information")
    fun fetchNotificationCompleteInformation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_User_Search_Tag_Section")
    fun clearAllUserRecentSearchTags(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_User_Search_Post_Section")
    fun clearAllUserRecentSearchPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Clear_User_Search_Profile_Section")
    fun clearAllUserRecentSearchProfile(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_User_Post_Complete_Information")
    fun fetchUserPostDetails(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_User_Complete_Information")
    fun fetchUserInformation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_Tag_Complete_Information")
    fun fetchTagCompleteInformation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Search_Recent_Tags")
    fun fetchUserRecentSearchTags(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Following_Post_Tags")
    fun fetchAllUserFollowingPostTags(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Following_Places")
    fun fetchUserFollowingPlaces(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_Home_Screen_Posts")
    fun fetchAllUserPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_Place_Complete_Information")
    fun fetchPlaceCompleteInformation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Call_User")
    fun callUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Add_Contact")
    fun addContact(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Call_Logs")
    fun fetchAllCallLogs(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Contact_Users")
    fun fetchAllContactLogs(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Chatrooms")
    fun fetchAllChatrooms(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Call_Logs")
    fun searchAllCallLogs(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Chatrooms")
    fun searchAllChatRooms(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Contact_Users")
    fun searchAllContactUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * RemoveMultipleItemsRequest is shared by the contact, call log and chatroom bulk removals, so
     * one class shapes all three batch deletes.
     */
    @POST("Remove_Multiple_Contacts")
    fun removeMultipleContacts(@Body jsonObject: RemoveMultipleItemsRequest): Call<JsonObject>

    @POST("Remove_Multiple_Call_Logs")
    fun removeMultipleCallLogs(@Body jsonObject: RemoveMultipleItemsRequest): Call<JsonObject>

    @POST("Filter_All_Other_User_Posted_Posts")
    fun fiterAllOtherUserPosts(@Body jsonObject: FilterAllPostedPostsRequest): Call<JsonObject>

    @POST("Filter_All_Available_Boost_Point_Settings")
    fun filterAllAvailableBoostPoints(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Create_Fetch_Individual_Chatroom")
    fun createIndividualChatRoom(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Find_All_Chatroom_Chats")
    fun fetchChatRoomChats(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Chatroom_Post_Chat")
    fun chatRoomPostChat(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The path string is spelled exactly as the server route expects, so leave it unchanged when
     * editing.
     */
    @POST("Remove_Mutiple_Chatrooms")
    fun removeMultipleChatRooms(@Body jsonObject: RemoveMultipleItemsRequest): Call<JsonObject>

    @POST("Remove_All_Chat_Post_Self")
    fun removeAllChatMessages(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Create_Fetch_Tag_Complete_Information")
    fun fetchTagCompleteInfo(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Archived_Post_Make_Active")
    fun makeArchivedPostActive(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_User_Post_Respect_To_Keyword_within_Business_Category")
    fun fetchAllUserPostWithinBusinessCategoryWithKeyword(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Same route as filterBusinessPosts, but here the body is the typed FilterPostsRequestPojo.
     * Editing one declaration's path does not change the other.
     */
    @POST("Filter_Post_Keyword_Category_Business_Users")
    fun newFilterBusinessPosts(@Body jsonObject: FilterPostsRequestPojo): Call<JsonObject>

    @POST("Search_Business_Keyword_Filter_By_Product_Service_Accounts")
    fun searchBusinessProductsServices(@Body jsobject: JsonObject): Call<JsonObject>

    /**
     * Product and service updates use the typed UpdateProductsRequestPojo, so the JSON keys come
     * from that class.
     */
    @POST("Update_User_Product_Services")
    fun updateProductsServices(@Body jsonObject: UpdateProductsRequestPojo): Call<JsonObject>

    /**
     * On and off are separate endpoints, so the caller picks one based on the state it wants
     * rather than sending a flag.
     */
    @POST("Update_Business_Account_Status_Off")
    fun updateBusinessProfileOff(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Business_Account_Status_On")
    fun updateBusinessProfileOn(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Places")
    fun searchAllPlaces(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Places_Post_Aggregation")
    fun searchAllPlacesPostAggression(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Post_Tags")
    fun searchAllPostTags(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Post")
    fun updatePost(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_POst_Firebase_Link")
    fun updatePostFirebaseUrl(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Customer_Update_FCM_Token")
    fun updateFCMToken(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Generate_User_Spin")
    fun generateUserSpin(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Change_Phone_Number_Generate_Old_Number_OTP")
    fun generateOldNumberOTP(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Default_Category")
    fun fetchAllDefaultCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The only suspend method here, and it must be called from a coroutine. It returns Response
     * instead of throwing on non-2xx codes, so check isSuccessful before body(). Network failures
     * and conversion errors are thrown as exceptions, and cancelling the coroutine cancels the
     * request. The body is deserialized into Fetch_all_Home_Screen_Categories; with Gson, JSON
     * keys that match no field are ignored and absent ones leave fields at their defaults.
     */
    @POST("Fetch_All_User_Search_Recent_Categories_New")
    suspend fun getNewRecentCategories(@Body jsonObject: JsonObject): Response<Fetch_all_Home_Screen_Categories>

    @POST("Change_Phone_Number_Update_New_Phone_Number")
    fun updateNewNumber(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Block_User")
    fun blockUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Unblock_User")
    fun unBlockUser(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Blocked_Users")
    fun fetchAllBlockedUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_App_Contact_Information")
    fun fetchAppContactInformation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Reply_User_Rating")
    fun replayUserRating(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_User_Ratings")
    fun fetchUserRatings(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_User_Given_Ratings")
    fun userGivenRatings(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Saved_Posts_Category_Items")
    fun fetchSavedPostCategoryFilters(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Saved_Posts")
    fun fetchAllSavedPosts(@Body jsonObject: FilterAllPostedPostsRequest): Call<JsonObject>

    @POST("Fetch_All_Archived_Posts_Category_Items")
    fun fetchAllArchivedPostsCategory(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Select_User_Following_Places")
    fun fetchAllOtherUserFollowingPlaces(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Select_User_Following_Post_Tags")
    fun fetchAllOtherUserFollowingTags(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Report_User_Rating")
    fun reportUserRating(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The query string is fixed inside the annotation, so it is sent unchanged on every call and
     * cannot vary per request. The relative path resolves against the instance's base URL, so this
     * call reaches the intended service only if that base URL points at it.
     */
    @POST("geolocate?key=YOUR_GOOGLE_API_KEY")
    fun getLatlangs(@Body jsonObject: JsonObject): Call<JsonObject>

    @GET
    fun getLatlangsData(@Url url: String, @Query("key") key: String): Call<JsonObject>

    @POST("Fetch_All_Selected_User_Following_Users")
    fun fetchAllSelectedUsersFollowingUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Select_User_Following_Users")
    fun searchAllOtherUserFollowingUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Search_All_Select_User_Follower_Users")
    fun searchAllOtherUserFollowerUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_Other_User_Complete_Information")
    fun fetchOtherUserCompleteInfo(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_All_Selected_User_Follower_Users")
    fun fetchAllSelectedUsersFollowerUsers(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Generate_Post_Creation_Request")
    fun generatePostCreationRequest(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_Name")
    fun updateName(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_User_Image_Information")
    fun updateProfilePic(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Phone number change spans three endpoints: generateOldNumberOTP, this one and
     * updateNewNumber. Nothing in the interface enforces their order; any sequencing is up to the
     * callers.
     */
    @POST("Change_Phone_Number_Generate_New_Number_OTP")
    fun generateNewNumberOTP(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Records how far the user has read in a chatroom, using whatever index key the caller puts in
     * the JsonObject.
     */
    @POST("Update_Chatroom_Last_Seen_Index_Number")
    fun updateLastChatIndex(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Update_User_Home_Location")
    fun updateUserLocation(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Delete_User_Review")
    fun deleteRating(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Remove_Self_Chat_Post_for_All")
    fun removeMessageForAll(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Fetch_User_New_Statuses_Count")
    fun fetchUserNewStatusCount(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Targets Contact_Sync with SyncContactsRequest, which is separate from the
     * Global_Contact_Sync call above.
     */
    @POST("Contact_Sync")
    fun syncContacts(@Body jsonObject: SyncContactsRequest): Call<JsonObject>

    @POST("Following_User_Enable_Bell_Notifications")
    fun enableUserBellNotification(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Following_User_Disable_Bell_Notifications")
    fun disableBellNotification(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Notification_Remove")
    fun removeNotification(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Shares UserProfileRequestPojo with getUpdate_Basic_Profile_Information but posts to
     * Update_Profile_Information.
     */
    @POST("Update_Profile_Information")
    fun getUpdateProfile(@Body jsonObject: UserProfileRequestPojo): Call<JsonObject>

    @POST("Submit_User_Rating")
    fun submitRating(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Home feed posts are spread across several endpoints here (filterAllHomeScreenPosts,
     * filterAllNewHomeBusinessPosts, fetchAllUserPosts, this one and fetchNewHomePostsWithRadius),
     * each on its own route with a JsonObject body.
     */
    @POST("Filter_All_New_Home_Screen_Posts")
    fun filterNewHomeScreenPosts(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Filter_All_New_Home_Posts_within_Radius")
    fun fetchNewHomePostsWithRadius(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * Like every Call here, logout sends nothing until executed or enqueued. Any clearing of local
     * session data is up to the caller.
     */
    @POST("Logout")
    fun userLogout(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST("Mute_User_Post")
    fun muteUserPost(@Body jsonObject: JsonObject): Call<JsonObject>

    /**
     * The last endpoint follows the same pattern as the rest: a JsonObject body and a raw
     * JsonObject reply, with no typed model.
     */
    @POST("Fetch_All_Reports")
    fun fetchAllReports(@Body jsonObject: JsonObject): Call<JsonObject>


}
