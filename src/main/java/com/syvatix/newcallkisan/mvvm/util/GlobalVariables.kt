/*
 * Keeps process-wide mutable user and session state in a companion object.
 */
package com.syvatix.newcallkisan.mvvm.util

class GlobalVariables {
    companion object {

        var IS_LOGGED_IN: Boolean = false

        var USER_NAME = ""
        /**
         * Reading any lateinit field before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var USER_ID: String
        lateinit var SESSION_ID: String
        lateinit var API_KEY: String
        lateinit var LATITUDE : String
        lateinit var LONGITUDE : String

    }
}
