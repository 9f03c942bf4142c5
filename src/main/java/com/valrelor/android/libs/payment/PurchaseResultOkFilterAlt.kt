package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.k

/**
 * Same as PurchaseResultOkFilter: only pairs whose code is 0 pass.
 */
internal object PurchaseResultOkFilterAlt : k<Pair<Int, h>> {
    override fun test(pair: Pair<Int, h>) = pair.first == 0
}
