package com.valrelor.android.libs.payment

import com.android.billingclient.api.h
import com.valrelor.android.models.UserMe

import io.reactivex.c.f

/**
 * Ignores the incoming user and returns the stored purchase, so a user update leads on to that
 * purchase.
 */
internal class ConsumePurchaseMapper(private val purchase: h) : f<UserMe, h> {
    override fun apply(it: UserMe) = purchase
}
