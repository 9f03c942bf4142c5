/*
 * Reports a finished consume call by pushing the response code paired with the purchase into
 * billing's mPurchaseConsumeOnGooglePlay; the message is dropped.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.f
import com.android.billingclient.api.h

internal class PurchaseConsumeListener(private val purchase: h, private val billing: Billing) : f {
    override fun onConsumeResponse(responseCode: Int, message: String?)
            = billing.mPurchaseConsumeOnGooglePlay.onNext(Pair(responseCode, purchase))
}
