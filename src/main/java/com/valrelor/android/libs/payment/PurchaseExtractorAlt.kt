/*
 * Same mapping as PurchaseExtractor: keeps the pair's Purchase and discards the Int code.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Function

internal object PurchaseExtractorAlt : Function<Pair<Int, Purchase>, Purchase> {
    override fun apply(pair: Pair<Int, Purchase>) = pair.second
}
