/*
 * Maps any UserMe to the Purchase passed to the constructor; the user value is never read.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase
import com.valrelor.android.models.UserMe

import io.reactivex.functions.Function

internal class ConsumePurchaseMapper(private val purchase: Purchase) : Function<UserMe, Purchase> {
    override fun apply(it: UserMe) = purchase
}
