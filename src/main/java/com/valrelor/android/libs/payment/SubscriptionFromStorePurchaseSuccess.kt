/*
 * Subscription success returned by PurchaseSuccess.subscriptionFactory when
 * isPurchaseFromGooglePlay is true.
 */
package com.valrelor.android.libs.payment

class SubscriptionFromStorePurchaseSuccess: PurchaseSuccess()
