/*
 * Turns a failure from a network call into an ApiError that carries a message, a numeric code and
 * a status. Retrofit HTTP failures are sorted by status code. A 400 first tries to read the
 * server's own message and code from the error body. Timeouts and other I/O failures get their own
 * statuses. Everything else is reported as an unknown error with code 0.
 */
package com.syvatix.newcallkisan.coroutines.domain

import com.google.gson.Gson
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import java.io.IOException
import java.net.SocketTimeoutException

fun traceErrorException(throwable: Throwable): ApiError? {
    // SocketTimeoutException is a subclass of IOException, so its branch must stay above the
    // IOException one. Either of those two branches returns null when the exception has no
    // message.
    return when (throwable) {
        is retrofit2.HttpException -> {
            when (throwable.code()) {
                400 -> {
                    val gson = Gson()
                    // Any failure while reading or parsing the body gives null instead of
                    // throwing. The 400 then still maps to BAD_REQUEST, using the HTTP message.
                    val errorResponse: Validate_Login_OTP? = try {
                        gson.fromJson(
                                throwable.response()?.errorBody()?.charStream(),
                                Validate_Login_OTP::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // If the body parses but has no extras, the HTTP status message and code are
                    // used instead.
                    val extras = errorResponse?.extras
                    if (extras != null) ApiError(
                            extras.msg,
                            extras.code,
                            ApiError.ErrorStatus.BAD_REQUEST
                    ) else ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.BAD_REQUEST)
                }
                401 -> ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.UNAUTHORIZED)
                403 -> ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.FORBIDDEN)
                404 -> ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.NOT_FOUND)
                405 -> ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.METHOD_NOT_ALLOWED)
                409 -> ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.CONFLICT)
                // Codes not listed here, such as 502, are reported as code 0 with UNKNOWN_ERROR.
                500 -> ApiError(throwable.message(), throwable.code(), ApiError.ErrorStatus.INTERNAL_SERVER_ERROR)
                else -> ApiError(
                        "Unknown Error!",
                        0,
                        ApiError.ErrorStatus.UNKNOWN_ERROR
                )
            }
        }
        is SocketTimeoutException -> throwable.message?.let { ApiError(it, ApiError.ErrorStatus.TIMEOUT) }
        is IOException -> throwable.message?.let { ApiError(it, ApiError.ErrorStatus.NO_CONNECTION) }
        else -> ApiError(
                "Unknown Error!",
                0,
                ApiError.ErrorStatus.UNKNOWN_ERROR
        )
    }
}
