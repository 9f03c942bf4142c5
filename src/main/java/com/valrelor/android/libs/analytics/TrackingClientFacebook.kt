/*
 * Forwards analytics events to the Facebook App Events SDK through one AppEventsLogger created
 * from the application context. Generic events go through track, which maps key/value extras into
 * a Bundle and, for screen events, also records the standard viewed-content event. The typed
 * methods map registration, purchases, checkout, rating, credit spending and levels onto
 * predefined event names. Only trackEventAppLaunch uses the static activateApp call instead of the
 * logger.
 */
package com.valrelor.android.libs.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal
import java.util.Currency

class TrackingClientFacebook(
    @ApplicationContext private val context: Context
) : TrackingClientFacebookType() {

    /**
     * Created once at construction, so every event from this client goes through the same logger.
     */
    private val appEventsLogger: AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * Only events whose type is "track" or "screen" are sent, and any other type logs nothing.
     * Extras are used as up to three key/value pairs, and an unpaired trailing value is dropped.
     */
    override fun track(event: Event, vararg extras: String) {
        if ("track" == event.type) {
            val params = Bundle()
            if (extras.size >= 2) {
                params.putString(extras[0], extras[1])
            }
            if (extras.size >= 4) {
                params.putString(extras[2], extras[3])
            }
            if (extras.size >= 6) {
                params.putString(extras[4], extras[5])
            }
            appEventsLogger.logEvent(event.fullTagFacebook(), params)
        } else if ("screen" == event.type) {
            // A screen event is logged twice: once under its own Facebook tag with the extras, and
            // once as viewed-content, whose bundle carries the event's full tag as content id plus
            // the same extras.
            val params = Bundle()
            val content = Bundle()
            content.putString("fb_content_id", event.fullTag())
            if (extras.size >= 2) {
                params.putString(extras[0], extras[1])
                content.putString(extras[0], extras[1])
            }
            if (extras.size >= 4) {
                params.putString(extras[2], extras[3])
                content.putString(extras[2], extras[3])
            }
            if (extras.size >= 6) {
                params.putString(extras[4], extras[5])
                content.putString(extras[4], extras[5])
            }
            appEventsLogger.logEvent(event.fullTagFacebook(), params)
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, content)
        }
    }

    override fun trackEventRegister(flow: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, flow)
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    override fun trackEventAppLaunch(application: Application) {
        AppEventsLogger.activateApp(application)
    }

    override fun trackEventPurchase(
        itemId: String?,
        success: Boolean,
        currency: String?,
        price: BigDecimal?
    ) {
        // A purchase is logged only when an item id is present and the purchase succeeded; a
        // failed purchase or one without an id sends nothing.
        itemId?.let {
            if (success) {
                val params = Bundle()
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, itemId)
                appEventsLogger.logPurchase(
                        price,
                        Currency.getInstance(currency),
                        params
                )
            }
        }
    }

    override fun trackEventStartCheckout(productId: String?, currency: String, price: BigDecimal) {
        productId?.let {
            val params = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            // The same parameters are sent as two events, added-to-cart then initiated-checkout,
            // each valued at the price as a double.
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price.toDouble(), params)
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price.toDouble(), params)
        }
    }

    override fun trackEventRated() {
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_RATED)
    }

    override fun trackEventSpentCredits(feature: String, price: Int) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, feature)
        // Spending credits reuses the added-to-cart event, with the feature as content id and the
        // credit count as the value, e.g. 50 becomes 50.0.
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price.toDouble(), params)
    }

    override fun trackEventAchievedLevel() {
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL)
    }

    override fun trackEventPushTokenObtained() {
        // Logged under a literal event name rather than an AppEventsConstants value.
        appEventsLogger.logEvent("fb_mobile_obtain_push_token")
    }
}
