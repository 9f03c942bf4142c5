/*
 * Sealed root of purchase failures. Its companion factories let callers get a PurchaseError
 * without naming a subclass: onceFactory wraps an envelope, and googlePlayFactory takes no data.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

sealed class PurchaseError {

    companion object {
        fun onceFactory(errorEnvelope: ErrorEnvelope): PurchaseError = OncePurchaseError(errorEnvelope)

        fun googlePlayFactory(): PurchaseError = GooglePlayPurchaseError()
    }

}
