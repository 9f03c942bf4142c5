/*
 * Drops the response code from a (code, purchase) pair and returns only the purchase.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Function

internal object PurchaseExtractor : Function<Pair<Int, Purchase>, Purchase> {
    override fun apply(pair: Pair<Int, Purchase>) = pair.second
}
