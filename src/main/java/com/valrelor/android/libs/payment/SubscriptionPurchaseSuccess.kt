/*
 * Subscription success returned by PurchaseSuccess.subscriptionFactory when
 * isPurchaseFromGooglePlay is false.
 */
package com.valrelor.android.libs.payment

class SubscriptionPurchaseSuccess: PurchaseSuccess()
