package com.valrelor.android.libs.payment

import com.android.billingclient.api.h
import com.valrelor.android.models.UserMe

import io.reactivex.c.f

/**
 * Ignores the user it receives and emits the stored purchase, so the chain continues with that
 * purchase.
 */
internal class ConsumeOldInAppProductMapper(private val purchase: h) : f<UserMe, h> {
    override fun apply(it: UserMe) = purchase
}
