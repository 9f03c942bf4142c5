/*
 * Same as ToPurchaseList: turns one Purchase into a list via ListUtils.toList.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase
import com.valrelor.android.libs.utils.ListUtils

internal object ToPurchaseListAlt : (Purchase) -> List<Purchase> {
    override fun invoke(purchase: Purchase) = ListUtils.toList(purchase)
}
