/*
 * Unchecked exception that keeps the Retrofit response of a call.
 */
package com.valrelor.android.network.webservices.exceptions

import retrofit2.Response

open class ResponseException(
    private val response: Response<*>
) : RuntimeException() {

    fun response() = response
}
