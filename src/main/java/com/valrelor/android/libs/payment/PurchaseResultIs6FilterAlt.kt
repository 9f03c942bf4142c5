/*
 * Same test as PurchaseResultIs6Filter: keeps pairs whose code is 6, ignoring the purchase.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Predicate

internal object PurchaseResultIs6FilterAlt : Predicate<Pair<Int, Purchase>> {
    override fun test(pair: Pair<Int, Purchase>) = pair.first == 6
}
