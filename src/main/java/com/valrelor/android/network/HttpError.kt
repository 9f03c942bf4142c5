package com.valrelor.android.network

/**
 * HTTP codes of the API errors that the app handles by name.
 */
enum class HttpError(val code: Int) {
    /**
     * A signup request whose AuthorizationInfo signature header the server rejects.
     */
    WrongAuthorizationInfo(401)
}
