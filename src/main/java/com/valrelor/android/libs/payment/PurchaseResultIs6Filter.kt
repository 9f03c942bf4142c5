/*
 * Passes only (code, purchase) pairs with code 6, the ERROR code named in ResponseCodeIs6.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Predicate

internal object PurchaseResultIs6Filter : Predicate<Pair<Int, Purchase>> {
    override fun test(pair: Pair<Int, Purchase>) = pair.first == 6
}
