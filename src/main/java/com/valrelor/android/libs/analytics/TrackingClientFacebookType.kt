/*
 * Declares the Facebook tracking contract that TrackingClientFacebook implements: a generic track
 * method for events with string extras, plus typed methods for registration, launch, purchase,
 * checkout, rating, credits, levels and push tokens.
 */
package com.valrelor.android.libs.analytics

import android.app.Application

import java.math.BigDecimal

abstract class TrackingClientFacebookType {

    abstract fun track(event: Event, vararg extras: String)

    abstract fun trackEventRegister(flow: String)

    abstract fun trackEventAppLaunch(application: Application)

    abstract fun trackEventPurchase(
        itemId: String?,
        success: Boolean,
        currency: String?,
        price: BigDecimal?
    )

    abstract fun trackEventStartCheckout(productId: String?, currency: String, price: BigDecimal)

    abstract fun trackEventRated()

    abstract fun trackEventSpentCredits(feature: String, price: Int)

    abstract fun trackEventAchievedLevel()

    abstract fun trackEventPushTokenObtained()
}
