/*
 * Declares the breadcrumb-logging contract that TrackingClientCrashlytics fills in: a generic
 * track entry point taking an event plus string extras, and one typed method per lifecycle,
 * account or commerce event. Callers can depend on this abstract type rather than the concrete
 * class, so another implementation can be supplied in its place.
 */
package com.valrelor.android.libs.analytics

import android.app.Activity
import android.app.Application
import android.net.Uri

import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import java.math.BigDecimal

abstract class TrackingClientCrashlyticsType {

    /**
     * The shown implementation reads extras as alternating key and value strings, up to three
     * pairs.
     */
    abstract fun track(event: Event, vararg extras: String)

    abstract fun trackEventRegister(userMe: UserMe, flow: String)

    abstract fun trackEventLogin(envelope: ConnectEnvelope, loginType: Int)

    abstract fun trackEventAppLaunch(application: Application)

    abstract fun trackEventPurchase(itemId: String?,
                                    success: Boolean,
                                    currency: String?,
                                    price: BigDecimal?)

    abstract fun trackEventActivityResume(activity: Activity)

    abstract fun trackEventActivityPause(activity: Activity)

    abstract fun trackEventDeeplinkOpen(uri: Uri)

    abstract fun trackEventStartCheckout(productId: String?, currency: String, price: BigDecimal)

    abstract fun trackEventRated()

    abstract fun trackEventSpentCredits(feature: String, price: Int)

    abstract fun trackEventAchievedLevel()

    abstract fun trackEventPushTokenObtained()
}
