package com.syvatix.newcallkisan.mvvm.data.network

/**
 * The state an ApiResponse reports: still loading, done, failed, refused because the session
 * expired (server code 1), or held up by a slow connection.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    SESSION_EXPIRED,
    SLOW
}
