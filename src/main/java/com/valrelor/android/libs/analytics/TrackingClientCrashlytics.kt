/*
 * Turns each analytics call into a plain-text breadcrumb and hands it to the injected crash
 * reporter, so a crash report carries a trail of recent user actions. Each override builds one
 * string and makes one logBreadCrumb call. No state is kept between calls, so the methods may be
 * called in any order. Free-form events go through track, which flattens string extras into the
 * message, while the typed methods use fixed formats.
 */
package com.valrelor.android.libs.analytics

import android.app.Activity
import android.app.Application
import android.net.Uri

import com.valrelor.android.libs.crashreports.CrashReporterType
import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope

import java.math.BigDecimal

class TrackingClientCrashlytics(
    private val crashReporter: CrashReporterType
) : TrackingClientCrashlyticsType() {

    /**
     * Extras are read as consecutive key/value pairs, and only the first three pairs are used; for
     * example, the five extras "a","1","b","2","c" give "Analytics : <tag> | a : 1 | b : 2", with
     * the unpaired "c" dropped.
     */
    override fun track(event: Event, vararg extras: String) {
        with(StringBuilder()) {
            append("Analytics : ")
            append(event.fullTag())
            if (extras.size >= 2) {
                append(" | ")
                append(extras[0])
                append(" : ")
                append(extras[1])
            }
            if (extras.size >= 4) {
                append(" | ")
                append(extras[2])
                append(" : ")
                append(extras[3])
            }
            if (extras.size >= 6) {
                append(" | ")
                append(extras[4])
                append(" : ")
                append(extras[5])
            }
            crashReporter.logBreadCrumb(this.toString())
        }
    }

    override fun trackEventRegister(userMe: UserMe, flow: String) {
        // Produces text such as "Event : trackRegister|<flow>|<gender tag>|<age>", with each value
        // printed through %s as its toString.
        val parameters = String.format(
                "Event : %s|%s|%s|%s",
                "trackRegister",
                flow,
                userMe.gender.tag,
                userMe.age
        )
        crashReporter.logBreadCrumb(parameters)
    }

    override fun trackEventLogin(envelope: ConnectEnvelope, loginType: Int) {
        val parameters = String.format("trackLogin %s", envelope.gender)
        crashReporter.logBreadCrumb("Event : $parameters")
    }

    override fun trackEventAppLaunch(application: Application) {
        crashReporter.logBreadCrumb("App launch")
    }

    override fun trackEventPurchase(itemId: String?, success: Boolean, currency: String?, price: BigDecimal?) {
        // Nullable arguments go to %s, which prints a null as the text "null" rather than failing,
        // so a purchase with an unknown item, currency or price still yields a breadcrumb.
        val parameters = String.format(
                "Event : %s|%s|%s|%s|%s",
                "trackPurchase",
                itemId,
                success,
                currency,
                price
        )
        crashReporter.logBreadCrumb(parameters)
    }

    override fun trackEventActivityResume(activity: Activity) {
        // localClassName is the activity class name relative to the app package, which keeps the
        // breadcrumb short.
        crashReporter.logBreadCrumb("Activity resumed : " + activity.localClassName)
    }

    override fun trackEventActivityPause(activity: Activity) {
        crashReporter.logBreadCrumb("Activity paused : " + activity.localClassName)
    }

    override fun trackEventDeeplinkOpen(uri: Uri) {
        crashReporter.logBreadCrumb("Deeplink open : $uri")
    }

    override fun trackEventStartCheckout(productId: String?, currency: String, price: BigDecimal) {
        val parameters = String.format(
                "Event : %s|%s|%s",
                "Start checkout",
                productId,
                currency
        )
        crashReporter.logBreadCrumb(parameters)
    }

    override fun trackEventRated() {
        crashReporter.logBreadCrumb("User rated")
    }

    override fun trackEventSpentCredits(feature: String, price: Int) {
        // Logs text such as "Crowns spent : <feature>, 50" for a price of 50.
        crashReporter.logBreadCrumb("Crowns spent : $feature, $price")
    }

    override fun trackEventAchievedLevel() {
        crashReporter.logBreadCrumb("User connected")
    }

    override fun trackEventPushTokenObtained() {
        crashReporter.logBreadCrumb("Token obtained")
    }
}
