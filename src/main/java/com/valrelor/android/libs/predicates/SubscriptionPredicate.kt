/*
 * Answers subscription and VIP questions from feature flags, the user's VIP flag and the price
 * list. All methods but one only read their inputs; isSubscriptionFreeTrialActive also steps a
 * countdown held in the event store, so each call changes what later calls return.
 */
package com.valrelor.android.libs.predicates

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.models.Prices
import com.valrelor.android.models.appconfig.Features

object SubscriptionPredicate {

    @JvmStatic
    fun isDiscoverVIPInFeature(features: Features): Boolean =
            features.featureSubscription.isDiscoverInVIPEnable

    @JvmStatic
    fun isSubscriptionInWallet(features: Features): Boolean =
            features.featureSubscription.isSubscriptionInWalletEnable

    @JvmStatic
    fun isSubscriptionInProfile(features: Features): Boolean =
            features.featureSubscription.isSubscriptionInProfileEnable

    @JvmStatic
    fun isSubscriptionEnable(features: Features, currentUser: CurrentUserType): Boolean =
            features.featureSubscription.isEnable && !currentUser.isVIP

    /**
     * The three clauses cover every case except flag off with a non-VIP user, so this is true when
     * the flag is on or the user is VIP.
     */
    @JvmStatic
    fun isVIPFeatureEnable(features: Features, currentUser: CurrentUserType): Boolean =
            (features.featureSubscription.isEnable && currentUser.isVIP)
                    || (!features.featureSubscription.isEnable && currentUser.isVIP)
                    || (features.featureSubscription.isEnable && !currentUser.isVIP)

    /**
     * With no trial product it returns false and leaves the countdown alone. Otherwise the trial
     * check runs only when the stored count is 0, which resets it to the interval minus 1. With an
     * interval of 3, calls return check, false, false, check, and so on.
     */
    @JvmStatic
    fun isSubscriptionFreeTrialActive(prices: Prices, features: Features, eventStore: EventStoreType): Boolean {
        if (prices.subscriptionTrialProducts.isNotEmpty()) {
            return if (eventStore.displaySubscriptionTrialCount() == 0) {
                eventStore.setDisplaySubscriptionTrialCount(features.featureSubscription.intervalToDisplayFreeTrialInDays - 1)
                shouldDisplaySubscriptionTrail(prices, features)
            } else {
                eventStore.setDisplaySubscriptionTrialCount(eventStore.displaySubscriptionTrialCount() - 1)
                false
            }
        }
        return false
    }

    /**
     * A disabled trial flag returns false before the used-SKU check runs.
     */
    private fun shouldDisplaySubscriptionTrail(prices: Prices, features: Features): Boolean {
        if (isSubscriptionTrialNotAvailable(features)) {
            return false
        }
        return isSubscriptionTrialAlreadyUsed(prices)
    }

    private fun isSubscriptionTrialNotAvailable(features: Features): Boolean {
        return !features.featureSubscription.isFreeTrialEnable
    }

    /**
     * Calls first() on the trial product list, which the caller has already checked is non-empty.
     * Returns true when no used SKU is recorded, or when the first trial product's SKU is not
     * among the used ones.
     */
    private fun isSubscriptionTrialAlreadyUsed(prices: Prices): Boolean {
        return if (!prices.skusSubscriptionTrialUsed.isEmpty()) {
            val firstTrialProduct = prices.subscriptionTrialProducts.first().sku
            !prices.skusSubscriptionTrialUsed.contains(firstTrialProduct)
        } else {
            true
        }
    }
}
