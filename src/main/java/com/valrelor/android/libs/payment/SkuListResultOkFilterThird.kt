/*
 * Same code-0 check as SkuListResultOkFilter, applied to (code, SkuDetails list) pairs.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.SkuDetails

import io.reactivex.functions.Predicate

internal object SkuListResultOkFilterThird : Predicate<Pair<Int, List<SkuDetails>>> {
    override fun test(pair: Pair<Int, List<SkuDetails>>) = pair.first == 0
}
