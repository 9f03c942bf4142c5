package com.valrelor.android.libs.payment

import com.android.billingclient.api.j

import io.reactivex.c.f

/**
 * Drops the response code and keeps only the SKU detail list; apply after the code filter.
 */
internal object SkuListExtractor : f<Pair<Int, List<j>>, List<j>> {
    override fun apply(pair: Pair<Int, List<j>>) = pair.second
}
