package com.valrelor.android.libs.payment

import com.android.billingclient.api.j

import io.reactivex.c.k

/**
 * Same test as SkuListResultOkFilter, a third copy; only response code 0 passes.
 */
internal object SkuListResultOkFilterThird : k<Pair<Int, List<j>>> {
    override fun test(pair: Pair<Int, List<j>>) = pair.first == 0
}
