/*
 * Sealed root of purchase successes. subscriptionFactory returns
 * SubscriptionFromStorePurchaseSuccess when isPurchaseFromGooglePlay is true and
 * SubscriptionPurchaseSuccess otherwise; inAppFactory returns InAppPurchaseSuccess.
 */
package com.valrelor.android.libs.payment

sealed class PurchaseSuccess {

    companion object {
        fun subscriptionFactory(isPurchaseFromGooglePlay: Boolean): PurchaseSuccess =
            if (isPurchaseFromGooglePlay) SubscriptionFromStorePurchaseSuccess()
            else SubscriptionPurchaseSuccess()

        fun inAppFactory(): PurchaseSuccess = InAppPurchaseSuccess()
    }

}
