/*
 * Declares the Adjust tracking contract that TrackingClientAdjust fulfils, so callers can depend
 * on this abstract type instead of the SDK-backed class.
 */
package com.valrelor.android.libs.analytics

import android.app.Activity
import android.net.Uri

import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import java.math.BigDecimal

abstract class TrackingClientAdjustType {

  abstract fun init()

  /**
   * extras are flat positional key/value pairs, and an implementation may read specific indexes.
   */
  abstract fun track(event: Event, vararg extras: String)

  abstract fun trackEventActivityResume(activity: Activity)

  abstract fun trackEventActivityPause(activity: Activity)

  abstract fun trackEventRegister(signupId: String, userMe: UserMe, flow: String)

  abstract fun trackEventLogin(envelope: ConnectEnvelope, loginType: Int)

  abstract fun trackEventPurchase(itemId: String?, success: Boolean, currency: String?,
                                  price: BigDecimal?, orderId: String?)

  /**
   * Unlike trackEventPurchase, this carries no currency or price.
   */
  abstract fun trackEventTrialPurchase(itemId: String?, success: Boolean, orderId: String?)

  abstract fun trackEventDeeplinkOpen(uri: Uri)
}
