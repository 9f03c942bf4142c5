/*
 * Passes only (code, purchase) pairs whose code is 0, the billing OK response.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Predicate

internal object PurchaseResultOkFilter : Predicate<Pair<Int, Purchase>> {
    override fun test(pair: Pair<Int, Purchase>) = pair.first == 0
}
