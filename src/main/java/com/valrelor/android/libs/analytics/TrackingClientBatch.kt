/*
 * Reports events, registration, login and purchases to the Batch SDK's user API. It uses the
 * category and label that Event derives for Batch, and attaches extras as event data.
 */
package com.valrelor.android.libs.analytics

import com.batch.android.Batch
import com.batch.android.BatchEventData
import com.batch.android.json.JSONObject

import java.math.BigDecimal
import java.util.Currency

class TrackingClientBatch : TrackingClientBatchType() {
    override fun track(event: Event, vararg extras: String) {
        val data = BatchEventData()
        // Up to three key/value pairs from extras become event data. An odd leftover element and
        // anything past index 5 are dropped.
        if (extras.size >= 2) {
            data.put(extras[0], extras[1])
        }
        if (extras.size >= 4) {
            data.put(extras[2], extras[3])
        }
        if (extras.size >= 6) {
            data.put(extras[4], extras[5])
        }
        Batch.User.trackEvent(event.categoryBatch(), event.labelBatch(), data)
    }

    override fun trackEventRegister() {
        Batch.User.trackEvent("register")
    }

    override fun trackEventLogin() {
        Batch.User.trackEvent("login")
    }

    override fun trackEventPurchase(
        itemId: String?,
        success: Boolean,
        currency: String?,
        price: BigDecimal?
    ) {
        // With an item id, the transaction carries the item and currency. Without one, only the
        // amount is sent, and with no price nothing is tracked.
        if (!success) return
        if (itemId != null && price != null) {
            val extra = JSONObject()
            extra.put("item", itemId as Any?)
            extra.put("currency", Currency.getInstance(currency))
            Batch.User.trackTransaction(price.toDouble(), extra)
        } else if (price != null) {
            Batch.User.trackTransaction(price.toDouble())
        }
    }
}
