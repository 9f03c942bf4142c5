package com.valrelor.android.libs.payment

import com.android.billingclient.api.j

import io.reactivex.c.f

/**
 * Same as SkuListExtractor: returns the list part of the pair and discards the code.
 */
internal object SkuListExtractorAlt : f<Pair<Int, List<j>>, List<j>> {
    override fun apply(pair: Pair<Int, List<j>>) = pair.second
}
