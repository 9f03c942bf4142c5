/*
 * Provides the Google Play specific PurchaseError subtype, with no extra data of its own.
 */
package com.valrelor.android.libs.payment

class GooglePlayPurchaseError : PurchaseError()
