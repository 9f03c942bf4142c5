package com.valrelor.android.libs.payment

import com.android.billingclient.api.h
import com.valrelor.android.libs.utils.ListUtils

/**
 * Builds the purchase list through ListUtils.toList, as a Kotlin function, not an Rx one.
 */
internal object ToPurchaseList : (h) -> List<h> {
    override fun invoke(purchase: h) = ListUtils.toList(purchase)
}
