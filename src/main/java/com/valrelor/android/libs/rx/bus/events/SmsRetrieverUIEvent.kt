package com.valrelor.android.libs.rx.bus.events

/**
 * Travels on the SMS retriever bus and carries the verification code read from the SMS.
 */
class SmsRetrieverUIEvent(val code: String)
