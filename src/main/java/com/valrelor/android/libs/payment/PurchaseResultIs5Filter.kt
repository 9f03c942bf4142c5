package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.k

/**
 * Passes only code 5, so developer errors reach DeveloperErrorReporter.
 */
internal object PurchaseResultIs5Filter : k<Pair<Int, h>> {
    // 5: billing response DEVELOPER_ERROR
    override fun test(pair: Pair<Int, h>) = pair.first == 5
}
