/*
 * Declares the Firebase tracking contract that TrackingClientFirebase implements: init sets the
 * user identity for an existing session, next to the generic track method and the typed event
 * methods.
 */
package com.valrelor.android.libs.analytics

import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import java.math.BigDecimal

abstract class TrackingClientFirebaseType {

    abstract fun init()

    abstract fun track(event: Event, vararg extras: String)

    abstract fun trackEventAppLaunch()

    abstract fun trackEventRegister(userMe: UserMe, flow: String)

    abstract fun trackEventAchievedLevel()

    abstract fun trackEventLogin(envelope: ConnectEnvelope, loginType: Int)

    abstract fun trackEventStartCheckout(productId: String?, currency: String, price: BigDecimal)

    abstract fun trackEventSpentCredits(feature: String, price: Int)
}
