/*
 * Abstract contract for the Batch client: purchase takes no order id, and register and login take
 * no user data.
 */
package com.valrelor.android.libs.analytics

import java.math.BigDecimal

abstract class TrackingClientBatchType {

    abstract fun track(event: Event, vararg extras: String)

    abstract fun trackEventRegister()

    abstract fun trackEventLogin()

    abstract fun trackEventPurchase(
        itemId: String?,
        success: Boolean,
        currency: String?,
        price: BigDecimal?
    )

}
