/*
 * Passes a (code, SkuDetails list) pair only when its code is 0; the list is not read.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.SkuDetails

import io.reactivex.functions.Predicate

internal object SkuListResultOkFilterSecond : Predicate<Pair<Int, List<SkuDetails>>> {
    override fun test(pair: Pair<Int, List<SkuDetails>>) = pair.first == 0
}
