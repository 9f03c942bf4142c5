/*
 * Lambda that hands each Prices value to the given CurrentPricesType's refresh.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.models.Prices

internal class RefreshCurrentPrices(private val type: CurrentPricesType) : (Prices) -> Unit {
    override fun invoke(prices: Prices) = type.refresh(prices)
}
