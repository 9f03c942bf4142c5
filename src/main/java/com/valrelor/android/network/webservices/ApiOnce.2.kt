package com.valrelor.android.network.webservices

/**
 * These constants are file-private, so only code in this file can use them.
 */
private const val ANDROID_DEVICE_TYPE = "android"
private const val PAYMENT_RECEIPT_TYPE = "google"
