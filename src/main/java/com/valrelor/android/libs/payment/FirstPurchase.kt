package com.valrelor.android.libs.payment

import com.android.billingclient.api.h

import io.reactivex.c.f

/**
 * Returns element 0; an empty list throws, so put PurchasesNotEmpty before it.
 */
internal object FirstPurchase : f<List<h>, h> {
    override fun apply(it: List<h>) = it[0]
}
