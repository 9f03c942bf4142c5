/*
 * Maps a plan envelope to an InAppProduct, replacing missing text fields with empty strings and
 * missing numbers with zero.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.InAppProduct
import com.valrelor.android.network.webservices.jsonmodels.prices.PlanEnvelope

object InAppProductAdapter {

    @JvmStatic
    fun fromJson(planEnvelope: PlanEnvelope): InAppProduct {

        // A plan counts as a discount only when it has a duration; without one, duration becomes 0
        // and isDiscount is false.
        return InAppProduct(
                planEnvelope.name ?: "",
                planEnvelope.credit ?: 0,
                planEnvelope.caption ?: "",
                planEnvelope.displayName ?: "",
                duration = planEnvelope.duration ?: 0,
                isDiscount = planEnvelope.duration != null
        )
    }
}
