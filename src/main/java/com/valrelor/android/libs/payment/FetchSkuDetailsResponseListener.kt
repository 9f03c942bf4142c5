/*
 * Receives the result of the request started by FetchSkuDetailsOnSubscribe and emits it to that
 * subscriber as one pair.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.j
import com.android.billingclient.api.l

import io.reactivex.ObservableEmitter

internal class FetchSkuDetailsResponseListener(private val owner: FetchSkuDetailsOnSubscribe<*>,
                                               private val emitter: ObservableEmitter<Pair<Int, List<j>>>) : l {
    override fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: List<j>?) {
        // Billing's buildSkuDetailsResult turns the code and the possibly null list into the
        // emitted pair; onComplete follows, so the subscription ends after this item.
        emitter.onNext(owner.billing.buildSkuDetailsResult(responseCode, skuDetailsList))
        emitter.onComplete()
    }
}
