package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.f

/**
 * Turns a single purchase into a one-element list for list-based consumers downstream.
 */
internal object WrapPurchaseInList : f<h, List<h>> {
    override fun apply(purchase: h) = listOf(purchase)
}
