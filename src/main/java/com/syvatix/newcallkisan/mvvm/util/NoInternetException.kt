/*
 * Declares an IOException subclass whose only content is the given message.
 */
package com.syvatix.newcallkisan.mvvm.util

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
