/*
 * Groups pricing data: credits maps string keys to Int values, alongside in-app and subscription
 * product lists and a list of SKU strings. Every field defaults to empty, and unlike the other
 * models this class is not Parcelable.
 */
package com.valrelor.android.models

data class Prices(val credits: Map<String, Int> = emptyMap(),
                  val inAppProducts: List<InAppProduct> = emptyList(),
                  val subscriptionProducts: List<SubscriptionProduct> = emptyList(),
                  val subscriptionTrialProducts: List<SubscriptionProduct> = emptyList(),
                  val subscriptionTrialOnStoreProducts: List<SubscriptionProduct> = emptyList(),
                  val skusSubscriptionTrialUsed: List<String> = emptyList(),
                  val subscriptionSignupProducts: List<SubscriptionProduct> = emptyList())
