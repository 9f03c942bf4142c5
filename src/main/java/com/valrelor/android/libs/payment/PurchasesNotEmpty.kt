/*
 * Passes only non-empty purchase lists; placed before FirstPurchase, it keeps that index 0 lookup
 * from throwing.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Predicate

internal object PurchasesNotEmpty : Predicate<List<Purchase>> {
    override fun test(it: List<Purchase>) = !it.isEmpty()
}
