/*
 * Declares a message-only IOException subclass, distinct from java.net.SocketTimeoutException
 * despite the shared name.
 */
package com.syvatix.newcallkisan.mvvm.util

import java.io.IOException

class SocketTimeoutException(message: String): IOException(message)
