package com.valrelor.android.libs.payment

import com.android.billingclient.api.j

import io.reactivex.c.k

/**
 * Same test as SkuListResultOkFilter: only results with response code 0 pass.
 */
internal object SkuListResultOkFilterAlt : k<Pair<Int, List<j>>> {
    override fun test(pair: Pair<Int, List<j>>) = pair.first == 0
}
