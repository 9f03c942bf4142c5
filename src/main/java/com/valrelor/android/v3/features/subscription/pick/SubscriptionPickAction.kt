/*
 * Sealed action type whose single case carries the products to list for picking.
 */
package com.valrelor.android.v3.features.subscription.pick

import com.valrelor.android.models.SubscriptionProduct

sealed class SubscriptionPickAction {
    data class ShowSubscriptions(val subs: List<SubscriptionProduct>): SubscriptionPickAction()
}
