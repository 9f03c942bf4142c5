package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.f

/**
 * Keeps the purchase and drops the response code; use after a code filter.
 */
internal object PurchaseExtractor : f<Pair<Int, h>, h> {
    override fun apply(pair: Pair<Int, h>) = pair.second
}
