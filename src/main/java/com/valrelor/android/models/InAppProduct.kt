/*
 * Describes a purchasable product by sku, credit and display text; price, currency, duration,
 * best-offer and discount fields default to empty, zero or false.
 */
package com.valrelor.android.models

data class InAppProduct(
    val sku: String,
    val credit: Int,
    val caption: String,
    val displayName: String,
    val displayPrice: String = "",
    val currency: String = "",
    val price: Double = 0.0,
    val pricePerCrowns: Double = 0.0,
    val isBestOffer: Boolean = false,
    val duration: Int = 0,
    val isDiscount: Boolean = false
)
