/*
 * Maps a subscription envelope onto a SubscriptionProduct, putting an empty string, 0 or false in
 * place of each null field.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.network.webservices.jsonmodels.prices.SubscriptionEnvelope

object SubscriptionProductAdapter {
    /**
     * The arguments are positional, so their order must match the SubscriptionProduct constructor
     * parameter by parameter.
     */
    @JvmStatic
    fun fromJson(subscriptionEnvelope: SubscriptionEnvelope) =
        SubscriptionProduct(
            subscriptionEnvelope.name ?: "",
            subscriptionEnvelope.duration ?: 0,
            subscriptionEnvelope.displayName ?: "",
            subscriptionEnvelope.bestValue ?: false,
            subscriptionEnvelope.mostPopular ?: false,
            subscriptionEnvelope.target ?: false,
            subscriptionEnvelope.crowns ?: 0,
            subscriptionEnvelope.duration_trial ?: 0
        )
}
