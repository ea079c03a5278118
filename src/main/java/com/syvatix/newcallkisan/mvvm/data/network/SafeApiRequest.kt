package com.syvatix.newcallkisan.mvvm.data.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvatix.newcallkisan.mvvm.util.ApiException
import retrofit2.Response

/**
 * Base of the repositories that call the coroutine ApiService: apiRequest runs one call and
 * returns its body, or throws ApiException with the server's extras.msg (else the HTTP status) when
 * the call fails or has no body.
 */
abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return body
        }
        val message = try {
            val error = JsonParser.parseString(response.errorBody()?.string() ?: "")
            val extras: JsonObject? = if (error.isJsonObject) error.asJsonObject.getAsJsonObject("extras") else null
            extras?.get("msg")?.asString
        } catch (e: Exception) {
            null
        }
        throw ApiException(message ?: "Error Code: ${response.code()}")
    }
}
