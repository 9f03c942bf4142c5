/*
 * Wraps one Purchase in a read-only single-element list for RxJava map steps.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Function

internal object WrapPurchaseInList : Function<Purchase, List<Purchase>> {
    override fun apply(purchase: Purchase) = listOf(purchase)
}
