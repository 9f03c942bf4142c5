/*
 * Discards each emitted UserMe and returns the Purchase captured at construction instead.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase
import com.valrelor.android.models.UserMe

import io.reactivex.functions.Function

internal class ConsumeOldInAppProductMapper(private val purchase: Purchase) : Function<UserMe, Purchase> {
    override fun apply(it: UserMe) = purchase
}
