/*
 * Abstract contract for the web-service analytics client, where extras in track and trackAction
 * are flat key/value pairs.
 */
package com.valrelor.android.libs.analytics

abstract class TrackingClientApiType {

    abstract fun init()

    abstract fun track(event: Event, vararg extras: String)

    abstract fun trackAction(event: Event, vararg extras: String)

    abstract fun trackEventAppInstall(installation: String)

    abstract fun trackEventSignIn(provider: String?)

}
