/*
 * Same test as PurchaseResultOkFilter: a pair passes only when its code equals 0.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Predicate

internal object PurchaseResultOkFilterAlt : Predicate<Pair<Int, Purchase>> {
    override fun test(pair: Pair<Int, Purchase>) = pair.first == 0
}
