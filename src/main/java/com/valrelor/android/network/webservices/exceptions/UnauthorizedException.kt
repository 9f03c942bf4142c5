package com.valrelor.android.network.webservices.exceptions

/**
 * The API answered 401: the session is no longer valid.
 */
class UnauthorizedException(message: String?) : Exception(message)
