/*
 * Passes only (code, purchase) pairs whose Int code equals 5; the purchase itself is not examined.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Predicate

internal object PurchaseResultIs5Filter : Predicate<Pair<Int, Purchase>> {
    // 5: billing response DEVELOPER_ERROR
    override fun test(pair: Pair<Int, Purchase>) = pair.first == 5
}
