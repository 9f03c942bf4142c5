/*
 * Commands the crown store screen receives from its view model; ShowCrownOffers carries the offers
 * and discount flag.
 */
package com.valrelor.android.v3.features.crown

import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.SubscriptionProduct

sealed class BuyCrownAction {
    data class ShowCrownOffers(
        val products: List<InAppProduct>,
        val showDiscount: Boolean,
        val cheapestSub: SubscriptionProduct?
    ) : BuyCrownAction()
}
