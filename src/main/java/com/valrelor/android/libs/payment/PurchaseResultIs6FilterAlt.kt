package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.k

/**
 * Same as PurchaseResultIs6Filter: only pairs whose code is 6 pass.
 */
internal object PurchaseResultIs6FilterAlt : k<Pair<Int, h>> {
    override fun test(pair: Pair<Int, h>) = pair.first == 6
}
