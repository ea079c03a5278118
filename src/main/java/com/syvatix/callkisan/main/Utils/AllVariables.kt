/*
 * Holds the app's compile-time constants in one singleton: endpoint names, two full upload URLs
 * built from a shared host, and a few numeric and text settings. Every public member is a const
 * val. The compiler copies each value into every place that reads it, so reading them never runs
 * the object's initializer. The two private members at the end are a Float and a string array. The
 * array is the one value that is not const, and it is built only when the object itself is first
 * initialized.
 */
package com.syvatix.callkisan.main.Utils

/**
 * As an object it has a single instance reached by name, with no constructor to call. Because
 * const values are inlined where they are used, a value changed here reaches other modules only
 * after they are recompiled.
 */
object AllVariables {

    //Production Variable
    const val Channel_ID = "CallKisan"
    /**
     * Only the two upload URLs below splice this host in; every other endpoint constant in this
     * object holds a bare name with no scheme or host.
     */
    const val URL_Host = "api.service.example"
    /**
     * Joining const strings with + still yields a compile-time constant, so the full URL is fixed
     * at build time. Changing URL_Host changes both upload URLs together.
     */
    const val URL_Upload_Image = "https://" + URL_Host + "/upload/Upload_Image"
    const val URL_Upload_Video = "https://" + URL_Host + "/upload/Upload_Video"
    /**
     * A bare segment that equals the middle path segment of the two upload URLs above; nothing
     * ties them together, so editing one leaves the others as they were.
     */
    const val URL_Upload = "upload"
    const val URL_UpdateFCMToken = "Customer_Update_FCM_Token"
    const val URL_Splash_Screen = "Splash_Screen"
    const val AD_UNIT_ID2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    const val IMAGE_URL_TYPE = 1
    /**
     * Held as a String, so it equals the text "1" but can never be equal to the Int 1 that
     * IMAGE_URL_TYPE holds; comparing it with an Int does not compile.
     */
    const val RELEASE_HASH_KEY = "1"
    /**
     * An Int count whose unit, per its comment, is seconds. So 30 is half a minute, and an API
     * that takes milliseconds would need 30 * 1000 = 30,000.
     */
    const val GALLERY_SELECTED_VIDEO_LENGTH = 30 // in Seconds
    /**
     * Typed Double because of the .0. Kotlin rejects == between an Int and this value, so an Int
     * version code must be converted first, while ordering with < or > works directly.
     */
    const val ReferralProgramVersionCode = 75.0
    /**
     * Evaluates at compile time to 1 * 24 * 60 * 60 = 86,400, an Int. That matches 24 hours only
     * when read as seconds; read as milliseconds it would be under a minute and a half.
     */
    const val CUT_OFF_TIME_DIFFERENCE = 1*24*60*60 // 24 Hour difference
    const val URL_Suggest_Username = "Suggest_Username"
    const val URL_Change_Phone_Number_Generate_Old_Number_OTP = "Change_Phone_Number_Generate_Old_Number_OTP"
    const val URL_Change_Phone_Number_Generate_New_Number_OTP = "Change_Phone_Number_Generate_New_Number_OTP"
    const val URL_Change_Phone_Number_Update_New_Phone_Number = "Change_Phone_Number_Update_New_Phone_Number"
    const val URL_Fetch_App_Common_Settings = "Fetch_App_Common_Settings"
    const val URL_Fetch_App_Version_Priority_Score = "Fetch_App_Version_Priority_Score"
    const val URL_Fetch_App_Contact_Information = "Fetch_App_Contact_Information"
    const val URL_Search_All_Call_Logs = "Search_All_Call_Logs"
    const val URL_Fetch_All_Contact_Users = "Fetch_All_Contact_Users"
    /**
     * The value capitalizes User although the constant name does not; use sites read the string,
     * never the name.
     */
    const val URL_Delete_user_Review = "Delete_User_Review"

    // Chatrooom URL
    const val URL_Fetch_All_Chatrooms = "Fetch_All_Chatrooms"
    /**
     * The value keeps the same spelling as the name. Renaming the constant leaves the string
     * unchanged, while editing the string changes the endpoint name it holds.
     */
    const val URL_Remove_Mutiple_Chatrooms = "Remove_Mutiple_Chatrooms"
    const val URL_Search_All_Chatrooms = "Search_All_Chatrooms"
    const val URL_Create_Fetch_Individual_Chatroom = "Create_Fetch_Individual_Chatroom"
    const val URL_Find_All_Chatroom_Chats = "Find_All_Chatroom_Chats"
    const val URL_Chatroom_Post_Chat = "Chatroom_Post_Chat"
    const val URL_Update_Chatroom_Last_Seen_Index_Number = "Update_Chatroom_Last_Seen_Index_Number"
    const val URL_Remove_One_Chat_Post_Self = "Remove_One_Chat_Post_Self"
    const val URL_Remove_Self_Chat_Post_for_All = "Remove_Self_Chat_Post_for_All"
    const val URL_Remove_All_Chat_Post_Self = "Remove_All_Chat_Post_Self"

    //User Profile URL
    const val URL_Validate_Username = "Validate_Username"
    const val URL_Update_Basic_Profile_Information = "Update_Basic_Profile_Information"
    const val URL_Update_Username = "Update_Username"
    const val URL_Update_Name = "Update_Name"
    const val URL_Update_Profile_Information = "Update_Profile_Information"
    const val URL_Update_Gender = "Update_Gender"
    const val URL_Update_Age = "Update_Age"
    const val URL_Update_Summary = "Update_Summary"
    const val URL_Update_User_Business_Type = "Update_User_Business_Type"
    const val URL_Update_Post = "Update_Post"
    const val URL_Delete_Post = "Delete_Post"
    /**
     * The mixed-case POst appears in both name and value; as above, only the string matters at use
     * sites, so its exact casing has to stay.
     */
    const val URL_Update_POst_Firebase_Link = "Update_POst_Firebase_Link"
    const val URL_Follow_User = "Follow_User"
    const val URL_Unfollow_User = "Unfollow_User"
    const val URL_Update_User_Location = "Update_User_Location"
    const val URL_Fetch_All_Following_Users = "Fetch_All_Following_Users"
    const val URL_Fetch_All_Follower_Users = "Fetch_All_Follower_Users"

    // Post Url
    const val URL_Create_Post = "Create_Post"
    const val URL_Generate_Post_Creation_Request = "Generate_Post_Creation_Request"
    const val URL_Update_Status = "Update_Status"
    const val URL_Create_Status = "Create_Status"
    const val URL_Fetch_User_New_Statuses_Count = "Fetch_User_New_Statuses_Count"
    /**
     * Turning notifications on and off uses two separate endpoint names rather than one name with
     * a flag, so switching state means choosing between this constant and the next.
     */
    const val URL_User_Turn_On_Notifications = "User_Turn_On_Notifications"
    const val URL_User_Turn_Off_Notifications = "User_Turn_Off_Notifications"
    const val URL_Following_User_Enable_Bell_Notifications = "Following_User_Enable_Bell_Notifications"
    const val URL_Following_User_Disable_Bell_Notifications = "Following_User_Disable_Bell_Notifications"
    const val URL_Update_Business_Account_Status_On = "Update_Business_Account_Status_On"
    const val URL_Update_Business_Account_Status_Off = "Update_Business_Account_Status_Off"

    //Notification URL
    const val URL_Notification_Remove = "Notification_Remove"
    const val URL_Notification_Clicked = "Notification_Clicked"
    const val URL_Fetch_All_User_Notification_Counts = "Fetch_All_User_Notification_Counts"

    //Auth url
    const val URL_Generate_Login_OTP = "Generate_Login_OTP"
    /**
     * The name says User but the value says Login. Go by the value, which is the text every use
     * site receives.
     */
    const val URL_Validate_User_OTP = "Validate_Login_OTP"
    const val URL_Capture_Device_Information = "Capture_Device_Information"
    /**
     * From here to the next heading the names concern categories and contacts, so the Auth heading
     * above is a loose label, not a grouping the code depends on.
     */
    const val URL_Update_Recent_Category = "Update_Recent_Category"
    const val URL_Fetch_All_Recent_Categories = "Fetch_All_Recent_Categories"
    const val URL_Clear_Recent_Categories = "Clear_Recent_Categories"
    const val URL_Fetch_All_Default_Category = "Fetch_All_Default_Category"
    const val URL_Add_Contact = "Add_Contact"

    //Call Url
    const val URL_Call_User = "Call_User"
    const val URL_Fetch_All_Call_Logs = "Fetch_All_Call_Logs"
    const val URL_Remove_Multiple_Call_Logs = "Remove_Multiple_Call_Logs"
    const val URL_Fetch_Other_User_Complete_Information = "Fetch_Other_User_Complete_Information"

    //Settings Url
    const val URL_Fetch_All_Saved_Posts = "Fetch_All_Saved_Posts"
    const val URL_Fetch_Selected_User_Post_All_Category_List = "Fetch_Selected_User_Post_All_Category_List"
    const val URL_Fetch_Browse_Category_Post_All_Filter_Items = "Fetch_Browse_Category_Post_All_Filter_Items"
    const val URL_Fetch_Browse_Parent_Category_Post_All_Filter_Items = "Fetch_Browse_Parent_Category_Post_All_Filter_Items"
    const val URL_Update_User_Home_Location = "Update_User_Home_Location"
    const val URL_Fetch_Place_Complete_Information = "Fetch_Place_Complete_Information"
    const val URL_Fetch_all_Categories = "Fetch_all_Categories"
    const val URL_Add_Post_Comment = "Add_Post_Comment"
    const val URL_Add_Post_Comment_Reply = "Add_Post_Comment_Reply"
    const val URL_Remove_Post_Comment = "Remove_Post_Comment"
    const val URL_Fetch_All_Post_Comments = "Fetch_All_Post_Comments"
    const val URL_Edit_Post_Comment = "Edit_Post_Comment"
    const val URL_Give_Like_To_Post = "Give_Like_To_Post"
    const val URL_Remove_Like_From_Post = "Remove_Like_From_Post"
    const val URL_Save_Post = "Save_Post"
    const val URL_Un_Save_Post = "Un_Save_Post"
    const val URL_Fetch_User_Post_Complete_Information = "Fetch_User_Post_Complete_Information"
    /**
     * The constant name is lower case but its value starts with a capital, so building the string
     * from the name would give different text.
     */
    const val URL_logout = "Logout"
    const val URL_Filter_All_Hash_Tag_Contests = "Filter_All_Hash_Tag_Contests"
    const val URL_Fetch_all_Home_Screen_Categories = "Fetch_all_Home_Screen_Categories"
    const val URL_Filter_All_Available_Utility_Points = "Filter_All_Available_Utility_Points"
    const val URL_Filter_All_Available_Boost_Point_Settings = "Filter_All_Available_Boost_Point_Settings"
    const val URL_Initiate_Amount_Point_Payment = "Initiate_Amount_Point_Payment"
    const val URL_Fetch_All_Reports = "Fetch_All_Reports"

    //Home Screen URL
    const val URL_Fetch_all_Category_Inner_Categories = "Fetch_all_Category_Inner_Categories"
    const val URL_Filter_All_New_Home_Posts_within_Radius = "Filter_All_New_Home_Posts_within_Radius"
    const val URL_Filter_All_New_Home_Business_Posts_within_Radius = "Filter_All_New_Home_Business_Posts_within_Radius"
    const val URL_Filter_All_New_Home_Statuses_within_Radius = "Filter_All_New_Home_Statuses_within_Radius"
    const val URL_Filter_All_User_New_Statuses = "Filter_All_User_New_Statuses"
    const val URL_Filter_Browse_Parent_Category_User_Posts = "Filter_Browse_Parent_Category_User_Posts"
    const val URL_Filter_Browse_Parent_Category_Post_Business_Users = "Filter_Browse_Parent_Category_Post_Business_Users"
    const val URL_Filter_Browse_Category_Post_Business_Users = "Filter_Browse_Category_Post_Business_Users"
    const val URL_Filter_All_User_Notifications = "Filter_All_User_Notifications"
    const val URL_Fetch_Notification_Complete_Information = "Fetch_Notification_Complete_Information"
    const val URL_Filter_Transport_Category_Post_Business_Users = "Filter_Transport_Category_Post_Business_Users"
    const val URL_Filter_All_New_Home_Self_Latest_Posts = "Filter_All_New_Home_Self_Latest_Posts"
    const val URL_Filter_All_New_Home_Screen_Posts = "Filter_All_New_Home_Screen_Posts"
    const val URL_Filter_All_Places_Available_Posts = "Filter_All_Places_Available_Posts"
    const val URL_Filter_All_Tags_Available_Posts = "Filter_All_Tags_Available_Posts"
    const val URL_Submit_User_Rating = "Submit_User_Rating"
    const val URL_Reply_User_Rating = "Reply_User_Rating"
    const val URL_Report_User_Rating = "Report_User_Rating"
    const val URL_Fetch_User_Complete_Information = "Fetch_User_Complete_Information"
    const val URL_Filter_All_User_Ratings = "Filter_All_User_Ratings"
    const val URL_Filter_All_User_Given_Ratings = "Filter_All_User_Given_Ratings"
    const val URL_Store_User_Post_Comment_Calls = "Store_User_Post_Comment_Calls"

    // Block User
    const val URL_Block_User = "Block_User"
    const val URL_Unblock_User = "Unblock_User"
    const val URL_Fetch_All_Blocked_Users = "Fetch_All_Blocked_Users"

    //Filter Tag Related Posts
    const val URL_Filter_All_Hash_Tag_Posts = "Filter_All_Hash_Tag_Posts"
    const val URL_Follow_Tag = "Follow_Tag"
    const val URL_Unfollow_Tag = "Unfollow_Tag"
    const val URL_Follow_Place = "Follow_Place"
    const val URL_Unfollow_Place = "Unfollow_Place"
    const val URL_Search_All_Places = "Search_All_Places"
    const val URL_Search_All_Post_Tags = "Search_All_Post_Tags"
    const val URL_Fetch_Tag_Complete_Information = "Fetch_Tag_Complete_Information"
    const val URL_Create_Fetch_Tag_Complete_Information = "Create_Fetch_Tag_Complete_Information"
    const val URL_Archive_Post = "Archive_Post"
    const val URL_Fetch_All_Archived_Posts_Category_Items = "Fetch_All_Archived_Posts_Category_Items"
    const val URL_Filter_All_Archived_Posts = "Filter_All_Archived_Posts"
    const val URL_Archived_Post_Make_Active = "Archived_Post_Make_Active"
    const val URL_Report_Post = "Report_Post"
    const val URL_Update_User_Product_Services = "Update_User_Product_Services"
    const val URL_Store_Google_Place_Information = "Store_Google_Place_Information"
    const val URL_Fetch_All_Saved_Posts_Category_Items = "Fetch_All_Saved_Posts_Category_Items"

    /**
     * No heading; these continue after the tag and place group but cover search auto-complete,
     * recent locations, business types and product services.
     */
    const val URL_Fetch_Post_Keyword_within_Category_All_Filter_Items = "Fetch_Post_Keyword_within_Category_All_Filter_Items"
    const val URL_Filter_Post_Keyword_Category_Business_Users = "Filter_Post_Keyword_Category_Business_Users"
    const val URL_Search_All_Category_Search_Engine_Auto_Complete = "Search_All_Category_Search_Engine_Auto_Complete"
    const val URL_Add_User_Recent_Location = "Add_User_Recent_Location"
    const val URL_Store_GPS_Place_Information = "Store_GPS_Place_Information"
    const val URL_Fetch_All_User_Recent_Locations = "Fetch_All_User_Recent_Locations"
    const val URL_Clear_User_Recent_Locations = "Clear_User_Recent_Locations"
    const val URL_List_All_Business_Types = "List_All_Business_Types"
    const val URL_Search_All_Business_Types = "Search_All_Business_Types"
    const val URL_Search_All_Product_Services = "Search_All_Product_Services"

    //Selected User Related URL
    const val URL_Search_All_Follower_Users = "Search_All_Follower_Users"
    const val URL_Search_All_Following_Users = "Search_All_Following_Users"
    const val URL_Fetch_All_User_Following_Post_Tags = "Fetch_All_User_Following_Post_Tags"
    const val URL_Fetch_All_User_Following_Places = "Fetch_All_User_Following_Places"
    /**
     * These four use Select_User while the two after them use Selected_User. The spellings are
     * distinct strings, so each must be copied exactly as written.
     */
    const val URL_Search_All_Select_User_Follower_Users = "Search_All_Select_User_Follower_Users"
    const val URL_Search_All_Select_User_Following_Users = "Search_All_Select_User_Following_Users"
    const val URL_Fetch_All_Select_User_Following_Post_Tags = "Fetch_All_Select_User_Following_Post_Tags"
    const val URL_Fetch_All_Select_User_Following_Places = "Fetch_All_Select_User_Following_Places"
    const val URL_Fetch_All_Selected_User_Following_Users = "Fetch_All_Selected_User_Following_Users"
    const val URL_Fetch_All_Selected_User_Follower_Users = "Fetch_All_Selected_User_Follower_Users"

    const val URL_Search_All_Places_Post_Aggregation = "Search_All_Places_Post_Aggregation"
    const val URL_Fetch_All_Tags_Post_Category_List = "Fetch_All_Tags_Post_Category_List"
    const val URL_Fetch_All_Place_Post_Category_List = "Fetch_All_Place_Post_Category_List"


    //New Urls
    const val URL_Fetch_all_Home_Screen_Categories_New = "Fetch_all_Home_Screen_Categories_New"
    const val URL_Fetch_all_Category_Inner_Categories_New = "Fetch_all_Category_Inner_Categories_New"
    const val URL_Fetch_All_User_Search_Recent_Business_Accounts = "Fetch_All_User_Search_Recent_Business_Accounts"
    const val URL_Fetch_All_User_Search_Recent_Profile_Accounts = "Fetch_All_User_Search_Recent_Profile_Accounts"
    const val URL_Fetch_All_User_Search_Recent_Places = "Fetch_All_User_Search_Recent_Places"
    const val URL_Fetch_All_User_Search_Recent_Tags = "Fetch_All_User_Search_Recent_Tags"
    const val URL_Fetch_All_User_Search_Recent_Product_Services = "Fetch_All_User_Search_Recent_Product_Services"
    const val URL_Clear_User_Search_Business_Section = "Clear_User_Search_Business_Section"
    const val URL_Clear_User_Search_Place_Section = "Clear_User_Search_Place_Section"
    const val URL_Clear_User_Search_Post_Section = "Clear_User_Search_Post_Section"
    /**
     * The constant name lacks the _New suffix that its value carries, so searching by the name's
     * words alone will not match the string.
     */
    const val URL_Fetch_All_User_Search_Recent_Categories = "Fetch_All_User_Search_Recent_Categories_New"
    const val URL_Clear_User_Search_Tag_Section = "Clear_User_Search_Tag_Section"
    const val URL_Clear_User_Search_Profile_Section = "Clear_User_Search_Profile_Section"
    /**
     * A Fetch name with a Fetch value, unlike the similarly named constant further down whose
     * value starts with Filter.
     */
    const val URL_Fetch_All_User_Post_Respect_To_Keyword_within_Business_Category = "Fetch_All_User_Post_Respect_To_Keyword_within_Business_Category"
    const val URL_Search_All_User_Post_Respect_To_Keyword_Filter_By_Business_Category = "Search_All_User_Post_Respect_To_Keyword_Filter_By_Business_Category"
    const val URL_Search_All_User_Post_Respect_To_Keyword_Filter_By_Category = "Search_All_User_Post_Respect_To_Keyword_Filter_By_Category"
    const val URL_Filter_Product_Service_Business_User_in_Location = "Filter_Product_Service_Business_User_in_Location"
    const val URL_Fetch_Product_Service_Business_User_Filter_Items = "Fetch_Product_Service_Business_User_Filter_Items"
    const val URL_Search_Business_Keyword_Filter_By_Product_Service_Accounts = "Search_Business_Keyword_Filter_By_Product_Service_Accounts"
    const val URL_Fetch_All_User_Recent_Transport_Locations = "Fetch_All_User_Recent_Transport_Locations"
    const val URL_Clear_User_Recent_Transport_Locations = "Clear_User_Recent_Transport_Locations"
    const val URL_Filter_Transport_Category_User_Posts = "Filter_Transport_Category_User_Posts"
    const val URL_Fetch_Transport_Category_Post_All_Filter_Items = "Fetch_Transport_Category_Post_All_Filter_Items"
    /**
     * Named Fetch but holding a Filter string; the value, not the name, is what use sites read.
     */
    const val URL_Fetch_All_User_Post_Respect_To_Keyword_within_Category = "Filter_All_User_Post_Respect_To_Keyword_within_Category"
    const val URL_Update_User_Image_Information = "Update_User_Image_Information"

    const val URL_Filter_All_Other_User_Posted_Posts = "Filter_All_Other_User_Posted_Posts"
    const val URL_Filter_All_Posted_Posts = "Filter_All_Posted_Posts"
    const val URL_Clear_All_User_Notifications = "Clear_All_User_Notifications"

    const val URL_Search_All_Accounts = "Search_All_Accounts"
    const val URL_Search_All_Last_Level_Category = "Search_All_Last_Level_Category"
    const val URL_Post_Insight_Messages = "Post_Insight_Messages"
    const val URL_Post_Insight_Shares = "Post_Insight_Shares"
    /**
     * The name suggests posts by category, but the value reads Fetch_All_Category_User_Posts, in a
     * different word order. Search by value to find matching server-side names.
     */
    const val URL_Fetch_All_User_Post_Based_on_category = "Fetch_All_Category_User_Posts"
    /**
     * Named for location, yet the value is Filter_All_Home_Screen_Posts, which shares no words
     * with the name after Post.
     */
    const val URL_Fetch_All_User_Post_Based_on_Location = "Filter_All_Home_Screen_Posts"


    /**
     * Global_Contact_Sync and Contact_Sync are two different endpoint names. The shorter one is
     * not a prefix of the longer one, and each needs its own constant.
     */
    const val URL_Global_Contact_Sync = "Global_Contact_Sync"
    const val URL_Contact_Sync = "Contact_Sync"
    const val URL_Search_All_Contact_Users = "Search_All_Contact_Users"
    const val URL_Remove_Multiple_Contacts = "Remove_Multiple_Contacts"

    const val URL_Post_Insight_View = "Post_Insight_View"
    /**
     * The multi-post variant is a separate name from the single Post_Insight_View above, not a
     * parameterized form of it.
     */
    const val URL_Post_Insight_View_Multiple_Posts = "Post_Insight_View_Multiple_Posts"

    /**
     * Evaluated left to right at compile time as Float arithmetic: 360f / 32 = 11.25f, then / 2 =
     * 5.625f. It is private, so nothing outside this object can read it.
     */
    private const val HALF_SECTOR = 360f / 32 / 2

    /**
     * A private array of 16 strings in a fixed, unsorted order, so any code that reads it by index
     * depends on that exact order. The entries are text, and arithmetic on them needs parsing
     * first. val fixes only the array reference; its elements can still be reassigned.
     */
    private val sectors = arrayOf(
            "3000",
            "450",
            "500",
            "550",
            "5000",
            "600",
            "20000",
            "100",
            "150",
            "1000",
            "200",
            "250",
            "2000",
            "300",
            "350",
            "400"
    )

}
