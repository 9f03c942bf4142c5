package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.f

/**
 * Same as WrapPurchaseInList: wraps one purchase in a list of size one.
 */
internal object WrapPurchaseInListAlt : f<h, List<h>> {
    override fun apply(purchase: h) = listOf(purchase)
}
