package com.valrelor.android.libs.payment

import com.android.billingclient.api.j

import io.reactivex.c.k

/**
 * Same test as SkuListResultOkFilter: passes a result only when its code is 0.
 */
internal object SkuListResultOkFilterSecond : k<Pair<Int, List<j>>> {
    override fun test(pair: Pair<Int, List<j>>) = pair.first == 0
}
