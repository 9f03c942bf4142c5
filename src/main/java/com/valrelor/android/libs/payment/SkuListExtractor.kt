/*
 * Returns the SkuDetails list of a (code, list) pair; any check on the code must come before this.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.SkuDetails

import io.reactivex.functions.Function

internal object SkuListExtractor : Function<Pair<Int, List<SkuDetails>>, List<SkuDetails>> {
    override fun apply(pair: Pair<Int, List<SkuDetails>>) = pair.second
}
