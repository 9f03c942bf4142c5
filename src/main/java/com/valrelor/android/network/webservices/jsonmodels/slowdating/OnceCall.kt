/*
 * Holds one call record read from JSON: four ids, two tokens and a list of question strings, each
 * taking its declared default when its key is absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.slowdating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with OnceCallJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
data class OnceCall(

    @Json(name = "call_id")
    val callId: String = "",

    @Json(name = "caller_id")
    val callerId: String = "",

    @Json(name = "callee_id")
    val calleeId: String = "",

    @Json(name = "session_id")
    val sessionId: String = "",

    @Json(name = "caller_token")
    val callerToken: String = "",

    @Json(name = "callee_token")
    val calleeToken: String = "",

    @Json(name = "questions")
    val questions: List<String> = listOf()
)
