/*
 * Pairs the Activity that starts a billing flow with a "from" string.
 */
package com.valrelor.android.v3.features.signup.paywall

import android.app.Activity

data class BillingLaunch(
    val activity: Activity,
    val from : String
)
