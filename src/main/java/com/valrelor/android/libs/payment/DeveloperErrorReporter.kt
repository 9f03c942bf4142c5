package com.valrelor.android.libs.payment

import com.android.billingclient.api.h
import com.valrelor.android.libs.OLog

import io.reactivex.c.e

/**
 * Logs code 5 with the current stack trace; the purchase passed in is ignored.
 */
internal object DeveloperErrorReporter : e<h> {
    override fun accept(purchase: h) {
        OLog.reportText("Billing: handle developer error 5", Thread.currentThread().stackTrace)
    }
}
