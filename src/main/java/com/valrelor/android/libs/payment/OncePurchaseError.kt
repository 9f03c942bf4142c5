/*
 * Wraps the server ErrorEnvelope of a failed purchase and is built by PurchaseError.onceFactory.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

data class OncePurchaseError(val errorEnvelope: ErrorEnvelope) : PurchaseError()
