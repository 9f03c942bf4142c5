/*
 * Sends screen views, actions, installs and sign-ins to the app's own analytics web service
 * through ApiOnceAnalyticsType. Each call composes the returned stream with
 * Transformers.neverError and subscribes without handling any result, so each call fires and
 * forgets.
 */
package com.valrelor.android.libs.analytics

import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.network.webservices.ApiOnceAnalyticsType

import java.util.HashMap

class TrackingClientApi(private val apiOnceAnalytics: ApiOnceAnalyticsType) :
  TrackingClientApiType() {

  /**
   * Turns up to three key/value pairs from the flat vararg into a map. A trailing odd element and
   * anything past index 5 are dropped, and a repeated key keeps the later value. For example,
   * ("user_id","42","type","x") gives {user_id=42, type=x}.
   */
  private fun getExtraData(categoryTypeExtras: Array<out String>): Map<String, String> {
    val extras =
      HashMap<String, String>()

    if (categoryTypeExtras.size >= 2) {
      extras.put(categoryTypeExtras[0], categoryTypeExtras[1])
    }
    if (categoryTypeExtras.size >= 4) {
      extras.put(categoryTypeExtras[2], categoryTypeExtras[3])
    }
    if (categoryTypeExtras.size >= 6) {
      extras.put(categoryTypeExtras[4], categoryTypeExtras[5])
    }

    return extras
  }

  override fun track(event: Event, vararg extras: String) {
    // Only screen events with a non-empty route are sent. Every other event type, and any screen
    // without a route, is ignored here.
    if (event.type == Event.TYPE_SCREEN) {
      if (!event.route.isNullOrEmpty()) {
        val extrasBundle = getExtraData(extras)
        apiOnceAnalytics
          .sendScreenEvent(
            event,
            extrasBundle["user_id"],
            extrasBundle["match_id"],
            extrasBundle["type"]
          )
          .compose(Transformers.neverError())
          .subscribe()
      }
    }
  }

  override fun trackAction(event: Event, vararg extras: String) {
    val extrasBundle = getExtraData(extras)
    apiOnceAnalytics
      .sendActionEvent(
        event,
        extrasBundle["cta"],
        extrasBundle["user_id"],
        extrasBundle["type"]
      )
      .compose(Transformers.neverError())
      .subscribe()
  }

  override fun trackEventAppInstall(installation: String) {
    apiOnceAnalytics.sendInstallationEvent(installation).compose(Transformers.neverError()).subscribe()
  }

  override fun trackEventSignIn(provider: String?) {
    apiOnceAnalytics.sendSignInEvent(provider).compose(Transformers.neverError()).subscribe()
  }

  override fun init() {

  }
}
