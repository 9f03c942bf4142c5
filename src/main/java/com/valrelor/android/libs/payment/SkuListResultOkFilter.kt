package com.valrelor.android.libs.payment

import com.android.billingclient.api.j

import io.reactivex.c.k

/**
 * Keeps only SKU detail results whose response code is 0, dropping any failed query.
 */
internal object SkuListResultOkFilter : k<Pair<Int, List<j>>> {
    // 0: billing response OK
    override fun test(pair: Pair<Int, List<j>>) = pair.first == 0
}
