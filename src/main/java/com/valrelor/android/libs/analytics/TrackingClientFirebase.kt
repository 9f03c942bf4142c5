/*
 * Sends analytics events to Firebase Analytics and keeps the Firebase user id and the gender and
 * age user properties in step with the signed-in user. init sets that identity from
 * CurrentUserType for a user who is already logged in. Registration and login set it from the user
 * data passed to them, so the identity is set however a session starts. The other methods log
 * standard Firebase events with bundles built from their arguments.
 */
package com.valrelor.android.libs.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal

class TrackingClientFirebase(
    @ApplicationContext private val context: Context,
    val currentUser: CurrentUserType
) : TrackingClientFirebaseType() {

    /**
     * Obtained once from the context; getInstance returns the app's shared analytics instance.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


    override fun init() {
        // Skipped for logged-out users, so no identity is attached; currentUser.user is read only
        // after this check.
        if (currentUser.isLoggedIn()) {
            firebaseAnalytics.setUserId(currentUser.user.id)
            firebaseAnalytics.setUserProperty("gender", currentUser.user.gender.tag)
            firebaseAnalytics.setUserProperty("age", currentUser.user.age.toString())
        }
    }

    /**
     * Extras fill the event bundle as up to three key/value pairs; an unpaired trailing value and
     * anything past the sixth extra are dropped.
     */
    override fun track(event: Event, vararg extras: String) {
        val bundle = Bundle()
        if (extras.size >= 2) {
            bundle.putString(extras[0], extras[1])
        }
        if (extras.size >= 4) {
            bundle.putString(extras[2], extras[3])
        }
        if (extras.size >= 6) {
            bundle.putString(extras[4], extras[5])
        }
        firebaseAnalytics.logEvent(event.fullTagFirebase(), bundle)
    }

    override fun trackEventAppLaunch() {
        // A null bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
    }

    override fun trackEventRegister(userMe: UserMe, flow: String) {
        val bundle = Bundle()
        bundle.putString("method", flow)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        firebaseAnalytics.setUserId(userMe.id)
        firebaseAnalytics.setUserProperty("gender", userMe.gender.tag)
        firebaseAnalytics.setUserProperty("age", userMe.age.toString())
    }

    override fun trackEventLogin(envelope: ConnectEnvelope, loginType: Int) {
        val bundle = Bundle()
        // The login type is sent as text under login_method, e.g. 2 becomes "2".
        bundle.putString("login_method", loginType.toString())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        firebaseAnalytics.setUserId(envelope.id)
        firebaseAnalytics.setUserProperty("gender", envelope.gender)
        firebaseAnalytics.setUserProperty("age", envelope.age.toString())
    }

    override fun trackEventStartCheckout(productId: String?, currency: String, price: BigDecimal) {
        val bundle = Bundle()
        bundle.putString("product_id", productId)
        bundle.putString("currency", currency)
        bundle.putDouble("value", price.toDouble())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }

    override fun trackEventAchievedLevel() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, null)
    }

    override fun trackEventSpentCredits(feature: String, price: Int) {
        val bundle = Bundle()
        bundle.putString("item_name", feature)
        // Spending is recorded under a fixed virtual currency name, with the count as a double,
        // e.g. 50 becomes 50.0.
        bundle.putString("virtual_currency_name", "crowns")
        bundle.putDouble("value", price.toDouble())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle)
    }
}
