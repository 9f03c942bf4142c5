/*
 * Logs a fixed billing text with the calling thread's stack trace for each purchase it receives,
 * without reading the purchase.
 */
package com.valrelor.android.libs.payment

import com.android.billingclient.api.Purchase
import com.valrelor.android.libs.OLog

import io.reactivex.functions.Consumer

internal object DeveloperErrorReporter : Consumer<Purchase> {
    override fun accept(purchase: Purchase) {
        OLog.reportText("Billing: handle developer error 5", Thread.currentThread().stackTrace)
    }
}
