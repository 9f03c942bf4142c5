/*
 * Takes the first purchase of a list; an empty list throws IndexOutOfBoundsException.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase

import io.reactivex.functions.Function

internal object FirstPurchase : Function<List<Purchase>, Purchase> {
    override fun apply(it: List<Purchase>) = it[0]
}
