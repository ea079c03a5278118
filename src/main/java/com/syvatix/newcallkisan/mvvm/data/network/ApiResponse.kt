package com.syvatix.newcallkisan.mvvm.data.network

/**
 * What a view model posts to its LiveData for one request: its status, the parsed body when there
 * is one, and the message to show on failure.
 */
data class ApiResponse<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> loading(data: T?): ApiResponse<T> = ApiResponse(Status.LOADING, data, null)

        fun <T> success(data: T?): ApiResponse<T> = ApiResponse(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T?): ApiResponse<T> = ApiResponse(Status.ERROR, data, message)

        fun <T> sessionExpired(message: String?, data: T?): ApiResponse<T> =
            ApiResponse(Status.SESSION_EXPIRED, data, message)
    }
}
