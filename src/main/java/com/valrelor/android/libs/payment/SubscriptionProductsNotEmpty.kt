/*
 * Passes a Prices value only when its subscriptionProducts collection has entries.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.models.Prices

import io.reactivex.functions.Predicate

internal object SubscriptionProductsNotEmpty : Predicate<Prices> {
    override fun test(it: Prices) = !it.subscriptionProducts.isEmpty()
}
