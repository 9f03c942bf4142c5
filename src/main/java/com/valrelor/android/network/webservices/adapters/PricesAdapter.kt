/*
 * Assembles the Prices model from the prices envelope. Every optional list becomes an empty list
 * when absent, and credits become an empty map. Each subscription-type list is converted with
 * SubscriptionProductAdapter, while plain and discount plans go through mergeInAppPrices and
 * InAppProductAdapter into one inAppProducts list.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.Prices
import com.valrelor.android.network.webservices.jsonmodels.prices.PlanEnvelope
import com.valrelor.android.network.webservices.jsonmodels.prices.PricesEnvelope

object PricesAdapter {

    @JvmStatic
    fun fromJson(pricesEnvelope: PricesEnvelope): Prices {

        // googleTrials feed subscriptionTrialOnStoreProducts, separate from subscriptionsTrials,
        // and used trial plan identifiers pass through without conversion.
        return Prices(
                pricesEnvelope.credits ?: emptyMap(),
                inAppProducts = mergeInAppPrices(pricesEnvelope.plans, pricesEnvelope.discountPlans),
                subscriptionProducts = pricesEnvelope.subscriptions?.map { SubscriptionProductAdapter.fromJson(it) } ?: emptyList(),
                subscriptionTrialProducts = pricesEnvelope.subscriptionsTrials?.map { SubscriptionProductAdapter.fromJson(it) }
                        ?: emptyList(),
                subscriptionTrialOnStoreProducts = pricesEnvelope.googleTrials?.map { SubscriptionProductAdapter.fromJson(it) }
                        ?: emptyList(),
                skusSubscriptionTrialUsed = pricesEnvelope.usedTrialPlans ?: emptyList(),
                subscriptionSignupProducts = pricesEnvelope.signupTrials?.map { SubscriptionProductAdapter.fromJson(it) }
                        ?: emptyList()
        )
    }

    private fun mergeInAppPrices(inAppPlans: List<PlanEnvelope>?, discountInAppPlans: List<PlanEnvelope>?): List<InAppProduct> {
        // Regular plans are added first and discount plans after them, so two plans and one
        // discount plan give a three-item list with the discount last; a null input is skipped.
        val listInAppProducts = mutableListOf<InAppProduct>()
        inAppPlans?.let {
            listInAppProducts.addAll(it.map { InAppProductAdapter.fromJson(it) })
        }
        discountInAppPlans?.let {
            listInAppProducts.addAll(it.map { InAppProductAdapter.fromJson(it) })
        }
        return listInAppProducts
    }
}
