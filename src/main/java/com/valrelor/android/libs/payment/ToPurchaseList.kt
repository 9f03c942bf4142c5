/*
 * Wraps a single Purchase into a list through ListUtils.toList, as a Kotlin function type.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase
import com.valrelor.android.libs.utils.ListUtils

internal object ToPurchaseList : (Purchase) -> List<Purchase> {
    override fun invoke(purchase: Purchase) = ListUtils.toList(purchase)
}
