package com.valrelor.android.libs.payment

import com.android.billingclient.api.h
import com.valrelor.android.libs.utils.ListUtils

/**
 * Same as ToPurchaseList: passes the single purchase to ListUtils.toList.
 */
internal object ToPurchaseListAlt : (h) -> List<h> {
    override fun invoke(purchase: h) = ListUtils.toList(purchase)
}
