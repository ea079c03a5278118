/*
 * Holds compile-time string constants in a companion object: a user-facing network error message
 * and parameter keys for user id, name and profile id.
 */
package com.syvatix.newcallkisan.mvvm.util

class AppStringConstants {
    companion object {

        const val CHECK_INTERNET_CONNECTION = "Low Internet Connection \n\n or \n\n No Network Connection"

        const val PARAM_LATITUDE = ""
        const val PARAM_LONGITUDE = ""
        const val PARAM_API_KEY = ""
        const val PARAM_SESSION_ID = ""


        const val PARAM_USER_ID = "user_id"
        const val PARAM_USER_NAME = "user_name"
        const val PARAM_USER_PROFILE_ID = "profile_id"

    }
}
