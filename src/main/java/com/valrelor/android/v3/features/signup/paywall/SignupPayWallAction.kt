/*
 * Results the signup paywall emits: a list of subscriptions to show, or a loading flag.
 */
package com.valrelor.android.v3.features.signup.paywall

import com.valrelor.android.models.SubscriptionProduct

sealed class SignupPayWallAction {
    data class ShowSubscriptions(val subs: List<SubscriptionProduct>) : SignupPayWallAction()

    data class Loading(val loading: Boolean) : SignupPayWallAction()
}
