/*
 * Same as WrapPurchaseInList: maps a Purchase to a one-element list with listOf.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Function

internal object WrapPurchaseInListAlt : Function<Purchase, List<Purchase>> {
    override fun apply(purchase: Purchase) = listOf(purchase)
}
