/*
 * Forwards selected app analytics to the Adjust SDK. init must run first: it attaches the
 * logged-in user id as a session callback parameter, builds the production config and starts the
 * SDK. An attribution listener adds the click label whenever one arrives. track maps four specific
 * Event instances to Adjust event tokens and drops every other event. The other methods send
 * fixed-token events for registration, login and purchases, mirror activity resume and pause to
 * Adjust, and hand deep links to Adjust.
 */
package com.valrelor.android.libs.analytics

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.utils.CryptoConverter
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal

class TrackingClientAdjust(
  @param:ApplicationContext private val context: Context,
  private val currentUser: CurrentUserType, private val sharedPrefsUtils: SharedPrefsUtils
) : TrackingClientAdjustType() {

  override fun init() {

    if (currentUser.isLoggedIn()) {
      // requireNotNull throws if isLoggedIn reports true while user is null.
      Adjust.addSessionCallbackParameter("uid", requireNotNull(currentUser.user).id)
    }

    val yourAppToken = "YOUR_ADJUST_APP_TOKEN"
    val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
    val config = AdjustConfig(context, yourAppToken, environment)
    config.setLogLevel(LogLevel.ASSERT)
    // Buffering lets the SDK send events in batches instead of one request per event.
    config.setEventBufferingEnabled(true)
    config.setAppSecret(0, 0, 0, 0, 0)

    config.setOnAttributionChangedListener { attribution ->
      if (attribution.clickLabel != null) {
        Adjust.addSessionCallbackParameter("label", attribution.clickLabel)
      }
    }

    Adjust.onCreate(config)
  }

  override fun track(event: Event, vararg extras: String) {
    var adjustEvent: AdjustEvent? = null
    // The comparison is by reference (===), so only these exact Events instances match. An equal
    // Event built elsewhere falls through, and nothing is sent.
    if (event === Events.SIGNUP_V2_TRACK_START_FACEBOOK_SIGNUP || event === Events.SIGNUP_V2_TRACK_START_PHONE_SIGNUP) {
      adjustEvent = AdjustEvent("cz8a2n")
      // Extras are read as positional key/value pairs, and only the values at indexes 1, 3 and 5
      // are used. The value at index 5 goes through CryptoConverter.toSHA1 before it is attached.
      if (extras.isNotEmpty()) {
        adjustEvent.addCallbackParameter("signup_method", extras[1])
        adjustEvent.addCallbackParameter("signup_id", extras[3])
        adjustEvent.addCallbackParameter("signup_value", CryptoConverter.toSHA1(extras[5]))
      }
    } else if (event === Events.RATING_TRACK_RATED_USER) {
      adjustEvent = AdjustEvent("r0bpk9")
    } else if (event === Events.PREMIUMS_TRACK_CHAT_REQUEST_SUCCESS) {
      adjustEvent = AdjustEvent("cwap45")
    } else if (event === Events.PREMIUMS_TRACK_DISCOVER_SUCCESS) {
      adjustEvent = AdjustEvent("nb896k")
    }
    if (adjustEvent != null) {
      Adjust.trackEvent(adjustEvent)
    }
  }

  override fun trackEventRegister(signupId: String, userMe: UserMe, flow: String) {
    val event = AdjustEvent("g6v1iw")
    // An empty id is only reported. The uid parameter is still set and the event is still sent.
    if (TextUtils.isEmpty(userMe.id)) {
      OLog.reportText("Adjust uid null", Thread.currentThread().stackTrace)
    }

    Adjust.addSessionCallbackParameter("uid", userMe.id)
    event.addCallbackParameter("signup_id", signupId)
    Adjust.trackEvent(event)

    // Every registration sends the generic register event and then one of two gender-specific
    // events.
    if (GenderPredicate.isAWoman(userMe)) {
      Adjust.trackEvent(AdjustEvent("6lkoqf"))
    } else {
      Adjust.trackEvent(AdjustEvent("3teeo1"))
    }
  }

  override fun trackEventLogin(envelope: ConnectEnvelope, loginType: Int) {
    val event = AdjustEvent("qj3po0")
    // Login replaces the session uid with the envelope id, so later events carry that id.
    Adjust.addSessionCallbackParameter("uid", envelope.id)
    Adjust.trackEvent(event)
  }

  override fun trackEventActivityResume(activity: Activity) {
    // Paired with trackEventActivityPause, this tells Adjust when the app comes to the foreground
    // or goes to the background.
    Adjust.onResume()
  }

  override fun trackEventActivityPause(activity: Activity) {
    Adjust.onPause()
  }

  override fun trackEventPurchase(itemId: String?, success: Boolean, currency: String?,
                                  price: BigDecimal?, orderId: String?) {
    // Only a successful purchase with an item id is tracked. Revenue comes from price and
    // currency, and payment_id is added only when orderId is not null.
    if (success && itemId != null) {
      val event = AdjustEvent("lov6wk")
      event.setRevenue(price!!.toDouble(), currency)
      orderId?.let { event.addCallbackParameter("payment_id", it) }
      Adjust.trackEvent(event)
    }
  }

  override fun trackEventTrialPurchase(itemId: String?, success: Boolean,
                                       orderId: String?) {
    // Uses the same gating as trackEventPurchase but attaches no revenue.
    if (success && itemId != null) {
      val event = AdjustEvent("x1w8ab")
      orderId?.let { event.addCallbackParameter("payment_id", it) }
      Adjust.trackEvent(event)
    }
  }

  override fun trackEventDeeplinkOpen(uri: Uri) {
    // Passes the opened link to Adjust so it can attribute the app open.
    Adjust.appWillOpenUrl(uri, context)
  }
}
