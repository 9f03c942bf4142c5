/*
 * Fans tracking calls out to six client objects. The generic track logs once and sends an event to
 * all six. Each named event method logs once and reaches a fixed subset of clients with the
 * arguments that client accepts. trackAction reaches only the API client and writes no log. Only
 * the Adjust, Firebase and API clients receive init.
 */
package com.valrelor.android.libs.analytics

import android.app.Activity
import android.app.Application
import android.net.Uri

import com.valrelor.android.libs.OLog
import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import java.math.BigDecimal

/**
 * Forwards tracking events to the individual analytics clients.
 */
class Analytics(
  private val mAdjustClient: TrackingClientAdjustType,
  private val mFacebookClient: TrackingClientFacebookType,
  private val mCrashlyticsClient: TrackingClientCrashlyticsType,
  private val mFirebaseClient: TrackingClientFirebaseType,
  private val mBatchClient: TrackingClientBatchType,
  private val mApiClient: TrackingClientApiType
) {

  /**
   * The Facebook, Crashlytics and Batch clients get no init call here.
   */
  fun init() {
    mAdjustClient.init()
    mFirebaseClient.init()
    mApiClient.init()
  }

  /**
   * Sends the event to every tracking client.
   */
  fun track(event: Event, vararg extras: String) {
    // With extras "a" and "b" the log reads track: { <full tag>, extras: a, b }, and with no
    // extras only the tag appears.
    OLog.d(TAG, "track: { " + event.fullTag() + displayExtras(*extras) + " }")
    mFacebookClient.track(event, *extras)
    mAdjustClient.track(event, *extras)
    mCrashlyticsClient.track(event, *extras)
    mFirebaseClient.track(event, *extras)
    mBatchClient.track(event, *extras)
    mApiClient.track(event, *extras)
  }

  // EVENTS DEFINITIONS

  fun trackRegister(signupId: String, userMe: UserMe, flow: String) {
    // The signup id goes to Adjust only, and Batch gets no arguments.
    OLog.d(TAG, "trackRegister: { userMe: $userMe, flow: $flow }")
    mFacebookClient.trackEventRegister(flow)
    mAdjustClient.trackEventRegister(signupId, userMe, flow)
    mCrashlyticsClient.trackEventRegister(userMe, flow)
    mFirebaseClient.trackEventRegister(userMe, flow)
    mBatchClient.trackEventRegister()
  }

  fun trackLogin(envelope: ConnectEnvelope, loginType: Int) {
    OLog.d(TAG, "trackLogin: { ConnectEnvelope: $envelope, flow: $loginType }")
    // Login reaches Adjust, Crashlytics, Firebase and Batch, but not Facebook or the API client.
    mAdjustClient.trackEventLogin(envelope, loginType)
    mCrashlyticsClient.trackEventLogin(envelope, loginType)
    mFirebaseClient.trackEventLogin(envelope, loginType)
    mBatchClient.trackEventLogin()
  }

  /**
   * Launch reaches Facebook and Crashlytics with the application, and Firebase without it.
   */
  fun trackAppLaunch(application: Application) {
    OLog.d(TAG, "trackAppLaunch: { Application: $application }")
    mFacebookClient.trackEventAppLaunch(application)
    mCrashlyticsClient.trackEventAppLaunch(application)
    mFirebaseClient.trackEventAppLaunch()
  }

  /**
   * Activity resume and pause go only to Adjust and Crashlytics.
   */
  fun trackActivityResume(activity: Activity) {
    OLog.d(TAG, "trackActivityResume: { Activity: $activity }")
    mAdjustClient.trackEventActivityResume(activity)
    mCrashlyticsClient.trackEventActivityResume(activity)
  }

  fun trackActivityPause(activity: Activity) {
    OLog.d(TAG, "trackActivityPause: { Activity: $activity }")
    mAdjustClient.trackEventActivityPause(activity)
    mCrashlyticsClient.trackEventActivityPause(activity)
  }

  /**
   * Checkout start goes to Facebook, Crashlytics and Firebase only.
   */
  fun trackStartCheckout(productId: String, currency: String, price: BigDecimal) {
    OLog.d(TAG, "trackStartCheckout: { productId: $productId, currency: $currency, price: $price }")
    mFacebookClient.trackEventStartCheckout(productId, currency, price)
    mCrashlyticsClient.trackEventStartCheckout(productId, currency, price)
    mFirebaseClient.trackEventStartCheckout(productId, currency, price)
  }

  /**
   * The orderId is passed only to the Adjust client, while the other three get the item, success
   * flag, currency and price.
   */
  fun trackPurchase(
    itemId: String?,
    success: Boolean,
    currency: String?,
    price: BigDecimal?,
    orderId: String?
  ) {
    OLog.d(TAG, "trackPurchase: { itemId: $itemId, success: $success, currency: $currency, price: $price }")
    mFacebookClient.trackEventPurchase(itemId, success, currency, price)
    mAdjustClient.trackEventPurchase(itemId, success, currency, price, orderId)
    mCrashlyticsClient.trackEventPurchase(itemId, success, currency, price)
    mBatchClient.trackEventPurchase(itemId, success, currency, price)
  }

  /**
   * Reaches the same clients as trackPurchase, but Adjust gets its trial method with the item,
   * success flag and order id, without currency or price.
   */
  fun trackTrial(
    itemId: String?,
    success: Boolean,
    currency: String?,
    price: BigDecimal?,
    orderId: String?) {
    OLog.d(TAG, "trackPurchase: { itemId: $itemId, success: $success }")
    mFacebookClient.trackEventPurchase(itemId, success, currency, price)
    mAdjustClient.trackEventTrialPurchase(itemId, success, orderId)
    mCrashlyticsClient.trackEventPurchase(itemId, success, currency, price)
    mBatchClient.trackEventPurchase(itemId, success, currency, price)
  }

  /**
   * Deeplink opens go to Adjust and Crashlytics only.
   */
  fun trackDeeplinkOpen(uri: Uri) {
    OLog.d(TAG, "trackDeeplinkOpen: { uri: $uri }")
    mAdjustClient.trackEventDeeplinkOpen(uri)
    mCrashlyticsClient.trackEventDeeplinkOpen(uri)
  }

  fun trackRated() {
    OLog.d(TAG, "trackRated")
    mFacebookClient.trackEventRated()
    mCrashlyticsClient.trackEventRated()
  }

  /**
   * Spent credits carry the feature name and price to Facebook, Crashlytics and Firebase.
   */
  fun trackSpentCredits(feature: String, price: Int) {
    OLog.d(TAG, "trackSpentCredits: { feature: $feature, price: $price }")
    mFacebookClient.trackEventSpentCredits(feature, price)
    mCrashlyticsClient.trackEventSpentCredits(feature, price)
    mFirebaseClient.trackEventSpentCredits(feature, price)
  }

  fun trackAchievedLevel() {
    OLog.d(TAG, "trackAchievedLevel")
    mFacebookClient.trackEventAchievedLevel()
    mCrashlyticsClient.trackEventAchievedLevel()
    mCrashlyticsClient.trackEventAchievedLevel()
    mFirebaseClient.trackEventAchievedLevel()
  }

  fun trackPushTokenObtained() {
    OLog.d(TAG, "trackPushTokenObtained")
    mFacebookClient.trackEventPushTokenObtained()
    mCrashlyticsClient.trackEventPushTokenObtained()
  }

  /**
   * App install and sign-in events go to the API client alone.
   */
  fun trackAppInstall(installation: String) {
    OLog.d(TAG, "trackAppInstall: { Installation: $installation }")
    mApiClient.trackEventAppInstall(installation)
  }

  fun trackSignIn(provider: String?) {
    OLog.d(TAG, "trackSignIn: { Provider: $provider }")
    mApiClient.trackEventSignIn(provider)
  }

  /**
   * Sends the event to the API client only.
   */
  fun trackAction(event: Event, vararg extras: String) {
    // No log line is written for this path.
    mApiClient.trackAction(event, *extras)
  }

  companion object {
    private const val TAG = "Analytics"
  }

  /**
   * Builds the extras part of the log line: empty when no extras are given, otherwise ", extras: "
   * followed by each extra and a ", " separator.
   */
  private fun displayExtras(vararg extras: String): String {
    var extrasTag = ""

    if (extras.isNotEmpty()) {
      extrasTag = StringBuilder()
        .apply {
          append(", extras: ")
          extras.forEach { extra -> this.append(extra); append(", ") }
          // Drops the separator appended after the last extra, so "a" and "b" end as "a, b" rather
          // than "a, b, ".
          delete(length - ", ".length, length)
        }
        .toString()
    }

    return extrasTag
  }
}
