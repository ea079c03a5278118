/*
 * Defines an IOException subclass that only carries a message string.
 */
package com.syvatix.newcallkisan.mvvm.util

import java.io.IOException

class ApiException(message: String) : IOException(message)
