/*
 * Marks a successful in-app purchase and is returned by PurchaseSuccess.inAppFactory.
 */
package com.valrelor.android.libs.payment

class InAppPurchaseSuccess: PurchaseSuccess()
