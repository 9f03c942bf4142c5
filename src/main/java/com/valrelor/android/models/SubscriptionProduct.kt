/*
 * Plain, non-Parcelable value type for a subscription offer; only the first seven properties must
 * be passed, and the rest default to zero, false or empty.
 */
package com.valrelor.android.models

data class SubscriptionProduct(
    val sku: String,
    val duration: Int,
    val displayName: String,
    val isBestValue: Boolean,
    val isMostPopular: Boolean,
    val isTarget: Boolean,
    val crowns: Int,
    val duration_trial: Int = 0,
    val displayPrice: String = "",
    val trialPeriod: Int = 0,
    val currency: String = "",
    val priceAmount: Double = 0.0,
    val price: Double = 0.0,
    val isTrialFromGooglePlay: Boolean = false,
    val tag: String = ""
)
