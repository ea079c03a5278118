/*
 * Wraps one private SharedPreferences file with typed setters and getters that all go through a
 * single preferences object and editor, both opened once per instance in the init block. The
 * companion object supplies the key strings that callers pass in. Most setters commit
 * synchronously, while clearAllSharedPreferences and the userName setter use apply. The class also
 * starts activities and shows long toasts through the context it holds.
 */
package com.syvatix.callkisan.main.Utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import java.util.HashMap

class Allsharedpreference(var _context: Context) {
    /**
     * Property initializers and init blocks run in source order, so this value is already set when
     * init reads it further down.
     */
    var PRIVATE_MODE = Context.MODE_PRIVATE
    var mDiffrentRoadSideds: HashMap<String, Int>? = null
    /**
     * Both are assigned in init, so every method can use them once the constructor returns.
     */
    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    fun setShared_String(key: String?, value: String?) {
        // Every setter shares this one editor, and commit writes synchronously on the calling
        // thread, so the value is stored before the method returns.
        editor.putString(key, value)
        editor.commit()
    }

    fun getShared_String(key: String?): String? {
        // A missing key reads as the empty string, so an unset key and a stored "" cannot be told
        // apart.
        return pref.getString(key, "")
    }

    fun setShared_Int(key: String?, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun getShared_Int(key: String?): Int {
        // Defaults to 0, so getShared_Int(SHOW_REVIEW_FLAG_COUNT) on a fresh install gives 0.
        return pref.getInt(key, 0)
    }


    fun setShared_Long(key: String?, value: Long) {
        editor.putLong(key, value)
        editor.commit()
    }

    fun getShared_Long(key: String?): Long {
        return pref.getLong(key, 0)
    }

    fun setShared_Booleen(key: String?, value: Boolean?) {
        // value!! throws NullPointerException when null is passed, before anything is written.
        editor.putBoolean(key, value!!)
        editor.commit()
    }

    fun getShared_Booleen(key: String?): Boolean {
        return pref.getBoolean(key, false)
    }

    fun clearSharedValue(key: String?): Boolean {
        // Returns commit's result: true when the removal reached storage, false otherwise;
        // removing an absent key still commits.
        return editor.remove(key).commit()
    }

    fun movetoactivtywithfinish(movetoanotheractivty: Class<*>?) {
        val intent = Intent(_context.applicationContext, movetoanotheractivty)
        // NEW_TASK lets the start work from a non-Activity context, and CLEAR_TASK empties the
        // target task first, so Back does not return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        _context.startActivity(intent)
    }

    fun movetoactivtywithoutfinish(movetoanotheractivty: Class<*>?) {
        val intent = Intent(_context.applicationContext, movetoanotheractivty)
        _context.startActivity(intent)
    }

    fun clearAllSharedPreferences() {
        editor.clear()
        // apply updates memory at once and writes to disk in the background, so no success result
        // is available to the caller.
        editor.apply()
    }



    /**
     * The getter uses the literal "UserName" and the setter uses the UserName constant, which hold
     * the same string, so both touch one key.
     */
    var userName: String?
        get() = pref.getString("UserName", "")
        set(value) {
            editor.putString(UserName, value)
            editor.apply()
        }

    fun showToast(message: String?) {
        Toast.makeText(_context, message, Toast.LENGTH_LONG).show()
    }

    init {
        // MODE_PRIVATE keeps the file readable only by this app.
        pref = this._context.getSharedPreferences(PREFS_NAME, PRIVATE_MODE)
        this.editor = pref.edit()
    }

    /**
     * The stored key is each constant's string, not its name, so renaming a constant is harmless
     * but changing its value abandons data saved under the old string; SESSION_ID, for instance,
     * is stored as "SessionId".
     */
    companion object {
        const val PREFS_NAME = "CHAMPIONS OF CHOICE"
        const val REFERRAL_CODE_CANCELLED = "REFERRAL_CODE_CANCELLED"
        const val WHETHER_BONUS_PROGRAM = "WHETHER_BONUS_PROGRAM"
        const val WHETHER_REFERRAL_CODE_SUBMITTED = "WHETHER_REFERRAL_CODE_SUBMITTED"
        const val WHETHER_DEFAULT_CATEGORIES = "WHETHER_DEFAULT_CATEGORIES"
        const val SHOW_REVIEW_FLAG_COUNT = "SHOW_REVIEW_FLAG_COUNT"
        const val WHETHER_REFERRAL_LINK_AVAILABLE = "WHETHER_REFERRAL_LINK_AVAILABLE"
        const val WHETHER_LINK_BONUS = "WHETHER_LINK_BONUS"
        const val FirebaseLink = "FirebaseLink"
        const val IS_STOPPED = "IS_STOPPED"
        const val WhetherFirebaseLinkGenerated = "WhetherFirebaseLinkGenerated"
        const val SUPPORT_PHONE_NUMBER = "SUPPORT_PHONE_NUMBER"
        const val COUNTRY_CODE = "COUNTRY_CODE"
        const val CONTACT_PHONE_NUMBER = "CONTACT_PHONE_NUMBER"
        const val WHETHER_BONUS_POPUP_SHOWN = "WHETHER_BONUS_POPUP_SHOWN"
        const val FROM_BROWSE = "FROM_BROWSE"
        const val IS_CAMARA_FIRST = "IS_CAMARA_FIRST"
        const val IS_GALLARY_FIRST = "IS_GALLARY_FIRST"
        const val IS_LOCATION_FIRST = "IS_LOCATION_FIRST"
        const val Current_Fragment = "Current_Fragment"
        const val CategoryID = "CategoryID"
        const val Name = "Name"
        const val TypeName = "TypeName"
        const val Latitude = "Latitude"
        const val Longitude = "Longitude"
        const val Area = "Area"
        const val categoryname = "categoryname"
        const val SubCategoryID = "SubCategoryID"
        const val Summary = "Summary"
        const val Imagecategory = "Imagecategory"
        const val IS_ALREADY_LOGIN = "IS_ALREADY_LOGIN"
        const val IS_OTP_RECEIVED = "IS_OTP_RECEIVED"
        const val IS_OTP_VALIDATED = "IS_OTP_VALIDATED"
        const val IS_LOCATION_SET = "IS_LOCATION_SET"
        const val IS_SIGNUP_COMPLETED = "IS_SIGNUP_COMPLETED"
        const val NOT_FIRST_TIME_LOGIN = "FIRST_TIME_LOGIN"
        const val CATEGORIES = "CATEGORIES"
        const val API_KEY = "API_KEY"
        const val API_KEY_SAVED = "API_KEY_SAVED"
        const val USERID = "USERID"
        const val RECEIVED_OTP = "RECEIVED_OTP"
        const val Is_Contacts_Sync = "Is_Contacts_Sync"
        const val Is_Search_Location_Set = "Is_Search_Location_Set"
        const val IS_CONTACT_SYNC = "IS_CONTACT_SYNC"
        const val Search_Latitude = "Search_Latitude"
        const val Search_Longitude = "Search_Longitude"
        const val Search_Area = "Search_Area"
        const val IS_RADIUS_FILTER = "IS_RADIUS_FILTER"
        const val Quantity_Unit_ID = "Quantity_Unit_ID"
        const val Transaction_Type_ID = "Transaction_Type_ID"
        const val UserName = "UserName"
        const val ADDRESS_ID = "ADDRESS_ID"
        const val COMMON_SETTINGS_DATA = "COMMON_SETTINGS_DATA"
        const val REFERRAL_CODE = "VERSION_NUMBER"
        const val Emailid = "Emailid"
        const val PhoneNumber = "PhoneNumber"
        const val IS_TIMER_ON = "IS_TIMER_ON"
        const val VERSION_NUMBER = "VERSION_NUMBER"
        const val IS_DENAID = "IS_DENAID"
        const val SESSION_ID = "SessionId"
        const val USER_DATA = "USER_DATA"
        const val BAND_WIDTH = "BAND_WIDTH"
        const val Home_Screen_Max_Radius = "Home_Screen_Max_Radius"
        const val Customize_Max_Radius = "Customize_Max_Radius"
        const val MINIMUM_VALUE = "MINIMUM_VALUE"
        const val MAXIMUM_VALUE = "MAXIMUM_VALUE"
        const val LAST_PROGRESS = "LAST_PROGRESS"
        const val Reg_One = "Reg_One"
    }
}
