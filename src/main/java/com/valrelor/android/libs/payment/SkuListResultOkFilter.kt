/*
 * Passes (code, SKU list) pairs only on code 0; the list, even if empty, is not checked.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.SkuDetails

import io.reactivex.functions.Predicate

internal object SkuListResultOkFilter : Predicate<Pair<Int, List<SkuDetails>>> {
    // 0: billing response OK
    override fun test(pair: Pair<Int, List<SkuDetails>>) = pair.first == 0
}
