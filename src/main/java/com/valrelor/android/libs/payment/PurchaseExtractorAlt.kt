package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.f

/**
 * Same as PurchaseExtractor: returns the purchase half of the pair.
 */
internal object PurchaseExtractorAlt : f<Pair<Int, h>, h> {
    override fun apply(pair: Pair<Int, h>) = pair.second
}
