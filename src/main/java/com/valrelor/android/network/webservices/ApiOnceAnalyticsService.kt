/*
 * Declares the analytics HTTP calls, each POSTing a flat map of string keys to nullable string
 * values as JSON to its own path, and emitting the raw Response so that HTTP error statuses arrive
 * as values.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiOnceAnalyticsService {
    @Headers("Content-Type: application/json")
    @POST("actions/")
    fun sendActionEvent(@Body body: Map<String, @JvmSuppressWildcards String?>): Observable<Response<EmptyEnvelope>>

    @Headers("Content-Type: application/json")
    @POST("pageviews/")
    fun sendScreenEvent(@Body body: Map<String, @JvmSuppressWildcards String?>): Observable<Response<EmptyEnvelope>>

    @Headers("Content-Type: application/json")
    @POST("installs/")
    fun sendInstallationEvent(@Body body: Map<String, @JvmSuppressWildcards String?>): Observable<Response<EmptyEnvelope>>

    @Headers("Content-Type: application/json")
    @POST("signins/")
    fun sendSignInEvent(@Body body: Map<String, @JvmSuppressWildcards String?>): Observable<Response<EmptyEnvelope>>
}
