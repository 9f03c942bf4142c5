package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.k

/**
 * Keeps a purchase result only when its code is 0, so failed purchases stop here.
 */
internal object PurchaseResultOkFilter : k<Pair<Int, h>> {
    override fun test(pair: Pair<Int, h>) = pair.first == 0
}
