package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.k

/**
 * Passes only non-empty lists, so FirstPurchase can index element 0.
 */
internal object PurchasesNotEmpty : k<List<h>> {
    override fun test(it: List<h>) = !it.isEmpty()
}
