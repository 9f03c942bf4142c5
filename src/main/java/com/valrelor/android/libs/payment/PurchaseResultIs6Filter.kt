package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.k

/**
 * Passes purchase results only when the code is 6; the purchase itself is not inspected.
 */
internal object PurchaseResultIs6Filter : k<Pair<Int, h>> {
    override fun test(pair: Pair<Int, h>) = pair.first == 6
}
