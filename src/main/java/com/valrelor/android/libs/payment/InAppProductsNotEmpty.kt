/*
 * Passes a Prices value only when its inAppProducts collection has entries.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.models.Prices

import io.reactivex.functions.Predicate

internal object InAppProductsNotEmpty : Predicate<Prices> {
    override fun test(it: Prices) = !it.inAppProducts.isEmpty()
}
