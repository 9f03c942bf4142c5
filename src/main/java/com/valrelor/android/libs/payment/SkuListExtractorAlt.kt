/*
 * Same mapping as SkuListExtractor: keeps the pair's SkuDetails list and drops its response code.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.SkuDetails

import io.reactivex.functions.Function

internal object SkuListExtractorAlt : Function<Pair<Int, List<SkuDetails>>, List<SkuDetails>> {
    override fun apply(pair: Pair<Int, List<SkuDetails>>) = pair.second
}
