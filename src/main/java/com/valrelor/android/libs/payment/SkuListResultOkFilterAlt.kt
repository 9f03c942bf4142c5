/*
 * Same test as SkuListResultOkFilter: a (code, list) pair passes only on code 0.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.SkuDetails

import io.reactivex.functions.Predicate

internal object SkuListResultOkFilterAlt : Predicate<Pair<Int, List<SkuDetails>>> {
    override fun test(pair: Pair<Int, List<SkuDetails>>) = pair.first == 0
}
