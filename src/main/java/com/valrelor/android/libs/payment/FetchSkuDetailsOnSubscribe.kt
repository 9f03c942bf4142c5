/*
 * When subscribed, starts a request on billing's client with the stored params and a listener
 * bound to that subscriber's emitter.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.j
import com.android.billingclient.api.k

import io.reactivex.ObservableOnSubscribe

internal class FetchSkuDetailsOnSubscribe<T>(val billing: Billing,
                                             private val skuDetailsParams: k) : ObservableOnSubscribe<Pair<Int, List<j>>> {
    /**
     * Each subscriber triggers its own call; results arrive later through
     * FetchSkuDetailsResponseListener, not from this method.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Pair<Int, List<j>>>)
        = billing.billingClient.a(skuDetailsParams, FetchSkuDetailsResponseListener(this, emitter))
}
