/*
 * Models a request as loading, success holding non-null data, or error with an optional envelope.
 */
package com.valrelor.android.v3.base

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

sealed class State<out T> {

    object Loading : State<Nothing>()

    data class Success<out T : Any>(val data: T) : State<T>()

    data class Error(val error: ErrorEnvelope? = null) : State<Nothing>()
}
