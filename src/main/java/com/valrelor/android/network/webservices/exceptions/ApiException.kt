/*
 * Carries the parsed error body of a failed call together with the Retrofit response.
 */
package com.valrelor.android.network.webservices.exceptions

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

import retrofit2.Response

open class ApiException(
    private val errorEnvelope: ErrorEnvelope,
    response: Response<*>
) : ResponseException(response) {

    fun errorEnvelope() = errorEnvelope
}
