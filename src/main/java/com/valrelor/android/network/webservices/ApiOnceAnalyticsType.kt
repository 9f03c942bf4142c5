/*
 * Declares the analytics calls that callers use, taking typed arguments instead of raw maps and
 * returning bodies without the Response wrapper; ApiOnceAnalyticsModule binds it to
 * ApiOnceAnalytics.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope

import io.reactivex.rxjava3.core.Observable

interface ApiOnceAnalyticsType {
    fun sendScreenEvent(event: Event, userId: String?, matchId: String?, type: String?): Observable<EmptyEnvelope>
    fun sendActionEvent(event: Event, cta: String?, userId: String?, type: String?): Observable<EmptyEnvelope>
    fun sendInstallationEvent(installation: String): Observable<EmptyEnvelope>
    fun sendSignInEvent(provider: String?): Observable<EmptyEnvelope>
}
