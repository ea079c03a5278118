package com.syvatix.newcallkisan.mvvm.data.network

/**
 * The state an ApiResponse reports: still loading, done, failed, or refused because the session
 * expired (server code 1).
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    SESSION_EXPIRED
}
