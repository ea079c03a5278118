/*
 * Bundles UI and input helpers around one Activity: showing and hiding the keyboard through
 * InputMethodManager, email and length checks on trimmed text, a relative-time formatter for GMT
 * timestamps, activity navigation, the device's ANDROID_ID, and toast and snackbar messages. Each
 * method stands alone and reads only the Activity passed to the constructor, so calls can come in
 * any order once it exists.
 */
package com.syvatix.callkisan.main.Utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class CommonMethods(
        var mActivity: Activity) {

    fun hideSoftKeyboard() {
        val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a fresh View stands in so the call does not dereference a null
        // focus.
        inputMethodManager.hideSoftInputFromWindow(
                (mActivity.currentFocus ?: View(mActivity)).windowToken, 0)
    }

    fun openKeyBoard() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the current state, so calling this while the keyboard is showing
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun isEmail(sEmail: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(sEmail.trim { it <= ' ' }.replace(" ", "")).matches()
                && sEmail.trim { it <= ' ' }.replace(" ", "").length > 0
    }

    fun isPasswordlength(sPassword: String): Boolean {
        // Trimmed length must be at least 8; "  abcdefg " trims to 7 characters and returns false.
        val length = sPassword.trim { it <= ' ' }.length
        return length >= 8
    }

    fun getHrsFormatfromDate(date: String?): String? {
        // The trailing Z is matched as a literal letter rather than parsed as a zone, so the next
        // line fixes the zone to GMT.
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"))
        try {
            val date1 = simpleDateFormat1.parse(date)

            // Relative time span at minute resolution; zero minutes reads as "Just Now"
            val timeAgo = DateUtils.getRelativeTimeSpanString(date1.time,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS)
            return if (timeAgo.toString() == "In 0 minutes" || timeAgo.toString() == "0 minutes ago") {
                "Just Now"
            } else {
                timeAgo.toString()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Reached only after a ParseException has been printed, so malformed input yields null.
        return null
    }

    fun isStringEmpty(sString: String): Boolean {
        val length = sString.trim { it <= ' ' }.length
        // Returns true when the trimmed text has at least two characters: "  a " gives false and
        // "ab" gives true.
        return length >= 2
    }

    fun movetoactivtywithfinish(movetoanotheractivty: Class<*>?) {
        val intent = Intent(mActivity.applicationContext, movetoanotheractivty)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The OR keeps CLEAR_TOP from the previous assignment, so the intent carries CLEAR_TOP,
        // CLEAR_TASK and NEW_TASK together.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mActivity.startActivity(intent)
        // Finishing the caller as well keeps it from remaining once the new task starts.
        mActivity.finish()
    }

    fun movetoactivtywithoutfinish(movetoanotheractivty: Class<*>?) {
        val intent = Intent(mActivity.applicationContext, movetoanotheractivty)
        mActivity.startActivity(intent)
    }

    /**
     * Read afresh from Settings.Secure on every access rather than cached.
     */
    val deviceID: String
        get() = Settings.Secure.getString(mActivity.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID)

    fun showToast(message: String?) {
        Toast.makeText(mActivity.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(view: View?, message: String?) {
        // Both !! operators throw NullPointerException if the view or the message is null.
        Snackbar.make(view!!, message!!, Snackbar.LENGTH_LONG).show()
    }

    fun showToastt(message: String?) {
        Toast.makeText(mActivity.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
